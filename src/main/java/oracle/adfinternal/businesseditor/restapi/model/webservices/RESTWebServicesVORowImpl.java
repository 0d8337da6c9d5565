package oracle.adfinternal.businesseditor.restapi.model.webservices;

import java.util.HashMap;
import java.util.Map;

import oracle.adfinternal.businesseditor.restapi.model.ResourceInstance;
import oracle.jbo.server.ViewAttributeDefImpl;

/**
 * Row for a REST web service connection. It exposes the connection name as its id.
 */
public class RESTWebServicesVORowImpl extends ResourceInstance 
{

    /**
     * This is the default constructor (do not remove).
     */
    public RESTWebServicesVORowImpl()
    {
    }
    
    private static final String ID = "id";
    private static final String CONNECTION_NAME = "connectionName";
    private static final String URL = "url";
    
    /**
     * Copies the input map so the caller's map is not modified, then sets id equal to
     * connectionName. If connectionName is absent, id, connectionName and url are all stored as
     * null.
     */
    @Override
    public Object createRowData(HashMap attrNameValueMap)
    {
        Map structData = new HashMap(attrNameValueMap);
        String url = (String)attrNameValueMap.get(URL);
        String id = (String)attrNameValueMap.get(CONNECTION_NAME);
        structData.put(CONNECTION_NAME, id);
        structData.put(URL, url);
        structData.put(ID, id);
        return structData;
    }
    

    /**
     * <b>Description of {@link ViewObject#convertToSourceType}</b>
     * <p>
     * Default conversion:
     * <ul>
     * <li> If sourceType is null, will return the <code>value</code> as is.
     * <li> If <code>value</code> is null, will return <code>value</code> as using default values doesn't make sense.
     * <li> If sourceType matches the datatype of the view attribute, will return <code>value</code> as is.
     * <li> Otherwise, will convert the <code>value</code> to java type given by sourceType
     * </ul>
     */
    @Override
    public Object convertToSourceType(ViewAttributeDefImpl attrDef, String sourceType, Object value)
    {
        return super.convertToSourceType(attrDef, sourceType, value);
    }

    /**
     * <b>Description of {@link ViewObject#convertToAttributeType}</b>
     * <p>
     * Default conversion:
     * <ul>
     * <li> If value is null, will return value as is.
     * <li> If value is a data type of view attribute, will return value as is.
     * <li> If value is a data type class of java type assigned to view attribute, as defined by it's converter or attribute control type, 
     *      will return value as is.
     * <li> Otherwise, will convert the value to java type as specified by the view attribute data type.
     * </ul>
     */
    public Object convertToAttributeType(ViewAttributeDefImpl attrDef, Class javaTypeClass, Object value)
    {
        return super.convertToAttributeType(attrDef, javaTypeClass, value);
    }


    /**
     * The row is assumed to be backed by a single entity, at entity index 0.
     */
    public RESTWebServiceEOImpl getRESTWebServiceEO() {
        return (RESTWebServiceEOImpl)getEntity(0);
    } 
}
