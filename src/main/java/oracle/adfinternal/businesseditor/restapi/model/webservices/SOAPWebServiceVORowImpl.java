package oracle.adfinternal.businesseditor.restapi.model.webservices;

import java.util.HashMap;
import java.util.Map;

import oracle.adfinternal.businesseditor.restapi.model.ResourceInstance;
import oracle.jbo.server.ViewAttributeDefImpl;

/**
 * Row for a SOAP web service connection. Its id mirrors the connection name.
 */
public class SOAPWebServiceVORowImpl extends ResourceInstance {
    /**
     * This is the default constructor (do not remove).
     */
    public SOAPWebServiceVORowImpl() {
    }
    
    private static final String ID = "id";
    private static final String CONN_NAME = "connectionName";
    private static final String WSDL_URL = "wsdlUrl";
    private static final String USE_WSDL_IDENTITY = "useWSDLIdentity";
    
    @Override
    public Object createRowData(HashMap attrNameValueMap) {
        // Works on a copy of the caller's map. Missing keys become explicit null entries, and id
        // is set to the connectionName value.
        Map structData = new HashMap(attrNameValueMap);
        String id = (String)attrNameValueMap.get(CONN_NAME);
        String url = (String)attrNameValueMap.get(WSDL_URL);
        // The cast fails with ClassCastException if the map holds a non-Boolean value, such as a
        // String, under useWSDLIdentity.
        Boolean useWSDLIdentity = (Boolean)attrNameValueMap.get(USE_WSDL_IDENTITY);
        
        structData.put(CONN_NAME, id);
        structData.put(WSDL_URL, url);
        structData.put(USE_WSDL_IDENTITY, useWSDLIdentity);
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
    public Object convertToSourceType(ViewAttributeDefImpl attrDef, String sourceType, Object value) {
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
    public Object convertToAttributeType(ViewAttributeDefImpl attrDef, Class javaTypeClass, Object value) {
        return super.convertToAttributeType(attrDef, javaTypeClass, value);
    }

    /**
     * Assumes the single backing entity sits at index 0.
     */
    public SOAPWebServiceEOImpl getSOAPWebServiceEO() {
        return (SOAPWebServiceEOImpl)getEntity(0);
    }
}
