/*
 * Checks proposed new functions and holds a row-finder id in a named bind variable. Validation
 * reads the business object full name from the row sets' bind values and passes it with the
 * function's name, body, return type and parameters to GroovyUtils.validate.
 */
package oracle.adfinternal.businesseditor.restapi.model.function;

import java.util.List;
import java.util.Map;

import oracle.adf.businesseditor.util.GroovyUtils;
import oracle.adfinternal.businesseditor.restapi.model.RESTApiImplFactory;
import oracle.adfinternal.businesseditor.restapi.model.ResourceCollection;
import oracle.adfinternal.businesseditor.restapi.model.function.common.FunctionsVO;
import oracle.adfinternal.businesseditor.restapi.model.util.RESTApiUtil;
import oracle.jbo.RowSet;

public class FunctionsVOImpl extends ResourceCollection<FunctionsVORowImpl> implements FunctionsVO {
    private static final String BIND_FULLNAME = "Bind_fullName";

    @Override
    public RESTApiImplFactory.ResourceName getObjectType() {
        return RESTApiImplFactory.ResourceName.Function;
    }

    /**
     * Getter and setter use the same variable name, so the setter's value is what the getter reads
     * back.
     */
    public String getBind_RowFinderId(){
        return  (String) ensureVariableManager().getVariableValue("Bind_RowFinderId");
    }
    public void setBind_RowFinderId(String value){
        ensureVariableManager().setVariableValue("Bind_RowFinderId", value);
    }
    
    @Override
    public List<Map<String, String>> validateNew(String name, String returnType, String body, List<Map<String, String>> parameterList) {
        RowSet[] rowSet = getRowSets();
        // The full name comes from the "Bind_fullName" bind value, so checks run against that
        // business object.
        String boDefFullName = RESTApiUtil.getBindParamaterValue(rowSet, BIND_FULLNAME);
        // GroovyUtils.validate takes body before returnType, the reverse of this method's order.
        return GroovyUtils.validate(name, body, returnType, parameterList, boDefFullName);
    }
}
