/*
 * Reports FunctionParameter as its resource type and keeps a row-finder id in the
 * "Bind_RowFinderId" variable through the variable manager.
 */
package oracle.adfinternal.businesseditor.restapi.model.function;

import oracle.adfinternal.businesseditor.restapi.model.RESTApiImplFactory;
import oracle.adfinternal.businesseditor.restapi.model.ResourceCollection;
import oracle.jbo.AttributeList;
import oracle.jbo.server.ViewRowImpl;
import oracle.jbo.server.ViewRowSetImpl;

public class ParametersVOImpl extends ResourceCollection<ParametersVORowImpl> {

    @Override
    public RESTApiImplFactory.ResourceName getObjectType() {
        return RESTApiImplFactory.ResourceName.FunctionParameter;
    }
    
    @Override
    public ViewRowImpl createInstance(ViewRowSetImpl viewRowSetImpl, AttributeList attrValList) {
        // Only delegates to the superclass and adds no behavior of its own.
        return super.createInstance(viewRowSetImpl, attrValList);
    }
    /**
     * Getter and setter must use the same variable name for the stored value to be read back.
     */
    public String getBind_RowFinderId(){
        return  (String) ensureVariableManager().getVariableValue("Bind_RowFinderId");
    }
    public void setBind_RowFinderId(String value){
        ensureVariableManager().setVariableValue("Bind_RowFinderId", value);
    }
}
