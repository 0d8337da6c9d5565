/*
 * Collection of dependency-field rows, typed to DependencyFieldsVORowImpl, that reports the
 * DependencyField resource type and keeps a Bind_ApiName value in the collection's variable
 * manager.
 */
package oracle.adfinternal.businesseditor.restapi.model.field;

import oracle.adfinternal.businesseditor.restapi.model.RESTApiImplFactory;
import oracle.adfinternal.businesseditor.restapi.model.ResourceCollection;

public class DependencyFieldsVOImpl extends ResourceCollection<DependencyFieldsVORowImpl> 
{
    public DependencyFieldsVOImpl()
    {        
    }


    @Override
    public RESTApiImplFactory.ResourceName getObjectType() 
    {
        return RESTApiImplFactory.ResourceName.DependencyField;
    }
    
    public String getBind_ApiName()
    {
        // The getter and setter use the same variable name literal through ensureVariableManager,
        // so renaming it in only one of them would split the value in two.
        return (String) ensureVariableManager().getVariableValue("Bind_ApiName");
    }

    public void setBind_ApiName(String value)
    {
        ensureVariableManager().setVariableValue("Bind_ApiName", value);
    }
}
