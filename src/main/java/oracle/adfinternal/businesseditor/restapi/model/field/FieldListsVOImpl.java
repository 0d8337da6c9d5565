/*
 * Collection of field-list rows that reports the FieldList resource type. It keeps Bind_apiName as
 * a named where-clause parameter rather than in the variable manager.
 */
package oracle.adfinternal.businesseditor.restapi.model.field;

import oracle.adfinternal.businesseditor.restapi.model.RESTApiImplFactory;
import oracle.adfinternal.businesseditor.restapi.model.ResourceCollection;

public class FieldListsVOImpl extends ResourceCollection
{
    public FieldListsVOImpl()
    {
    }


    @Override
    public RESTApiImplFactory.ResourceName getObjectType() 
    {
        return RESTApiImplFactory.ResourceName.FieldList;
    }
    
    public String getBind_apiName()
    {
        return (String) getNamedWhereClauseParam("Bind_apiName");
    }

    public void setBind_apiName(String value)
    {
        setNamedWhereClauseParam("Bind_apiName", value);
    }

}
