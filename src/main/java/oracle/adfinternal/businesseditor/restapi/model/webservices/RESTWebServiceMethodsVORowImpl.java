package oracle.adfinternal.businesseditor.restapi.model.webservices;

import java.util.HashMap;

import oracle.adfinternal.businesseditor.restapi.model.ResourceInstance;
import oracle.jbo.server.ViewAttributeDefImpl;

/**
 * Row for one method of a REST web service connection, a child of the connection row through
 * RESTWebServiceToMethodsVL.
 */
public class RESTWebServiceMethodsVORowImpl extends ResourceInstance {
    /**
     * This is the default constructor (do not remove).
     */
    public RESTWebServiceMethodsVORowImpl() {
    }

    /**
     * Attribute order here must match the index constants below and the attribute order in the
     * view definition, since index() is firstIndex plus ordinal.
     */
    public enum AttributesEnum {
        /**
         * These are the attributes of RESTWebServiceMethodsEOImpl in the same order, without its
         * RESTWebServiceEO association.
         */
        resourceId, methodName, displayName, formatType, requestPayLoadType, responsePayLoadType, requestSchema, responseSchema, requestCodeSample, responseCodeSample, methodIncluded;
        private static AttributesEnum[] vals = null;
        private static final int firstIndex = 0;
        /**
         * The index is 0 plus the ordinal. For example, requestSchema is 6, responseCodeSample is
         * 9 and methodIncluded is 10.
         */
        public int index() { return firstIndex() + ordinal(); }
        public static final int firstIndex(){ return firstIndex; }
        /**
         * Eleven constants give 0 + 11 = 11, one past methodIncluded at 10.
         */
        public static int count() { return firstIndex() + staticValues().length; }
        public static final AttributesEnum[] staticValues() {
            // values() copies the array on every call. This caches one shared array, which callers
            // must treat as read-only.
            if (vals == null) {vals = AttributesEnum.values();}
            return vals;
        }
    }

    /**
     * These constants are evaluated once, at class initialisation, from the enum order. Adding an
     * attribute anywhere but the end shifts the index of every constant after it.
     */
    public static final int RESOURCEID = AttributesEnum.resourceId.index();
    public static final int METHODNAME = AttributesEnum.methodName.index();
    public static final int DISPLAYNAME = AttributesEnum.displayName.index();
    public static final int FORMATTYPE = AttributesEnum.formatType.index();
    /**
     * The request and response constants come in pairs, adjacent in the enum: payload types at 4
     * and 5, schemas at 6 and 7, code samples at 8 and 9.
     */
    public static final int REQUESTPAYLOADTYPE = AttributesEnum.requestPayLoadType.index();
    public static final int RESPONSEPAYLOADTYPE = AttributesEnum.responsePayLoadType.index();
    public static final int REQUESTSCHEMA = AttributesEnum.requestSchema.index();
    public static final int RESPONSESCHEMA = AttributesEnum.responseSchema.index();
    public static final int REQUESTCODESAMPLE = AttributesEnum.requestCodeSample.index();
    public static final int RESPONSECODESAMPLE = AttributesEnum.responseCodeSample.index();
    public static final int METHODINCLUDED = AttributesEnum.methodIncluded.index();

    /**
     * Delegates unchanged to ResourceInstance, which keeps its own copy of the map.
     */
    @Override
    public Object createRowData(HashMap attrNameValueMap) {
        return super.createRowData(attrNameValueMap);
    }

    /**
     * <b>Description of {@link ViewObject#convertToSourceType}</b>
     * <p>
     * Delegates unchanged to the default conversion.
     */
    @Override
    public Object convertToSourceType(ViewAttributeDefImpl attrDef, String sourceType, Object value) {
        return super.convertToSourceType(attrDef, sourceType, value);
    }

    /**
     * <b>Description of {@link ViewObject#convertToAttributeType}</b>
     * <p>
     * Delegates unchanged to the default conversion.
     */
    public Object convertToAttributeType(ViewAttributeDefImpl attrDef, Class javaTypeClass, Object value) {
        return super.convertToAttributeType(attrDef, javaTypeClass, value);
    }

    /**
     * The row is assumed to be backed by a single entity, at entity index 0.
     */
    public RESTWebServiceMethodsEOImpl getRESTWebServiceMethodsEO() {
        // This cast depends on the first entity usage of the row being a
        // RESTWebServiceMethodsEOImpl.
        return (RESTWebServiceMethodsEOImpl)getEntity(0);
    }

    /**
     * Gets the attribute value for resourceId.
     * @return the value of resourceId
     */
    public String getResourceId() {
        // The getter casts to String, so a stored value of another type at this index throws
        // ClassCastException. A null value passes through.
        return (String) getAttributeInternal(RESOURCEID);
    }

    /**
     * Sets <code>value</code> as the attribute value for resourceId.
     * @param value value to set the resourceId
     */
    public void setResourceId(String value) {
        setAttributeInternal(RESOURCEID, value);
    }

    /**
     * Gets the attribute value for methodName.
     * @return the value of methodName
     */
    public String getMethodName() {
        return (String) getAttributeInternal(METHODNAME);
    }

    /**
     * Sets <code>value</code> as the attribute value for methodName.
     * @param value value to set the methodName
     */
    public void setMethodName(String value) {
        setAttributeInternal(METHODNAME, value);
    }

    /**
     * Gets the attribute value for displayName.
     * @return the value of displayName
     */
    public String getDisplayName() {
        return (String) getAttributeInternal(DISPLAYNAME);
    }

    /**
     * Sets <code>value</code> as the attribute value for displayName.
     * @param value value to set the displayName
     */
    public void setDisplayName(String value) {
        setAttributeInternal(DISPLAYNAME, value);
    }

    /**
     * Gets the attribute value for formatType.
     * @return the value of formatType
     */
    public String getFormatType() {
        return (String) getAttributeInternal(FORMATTYPE);
    }

    /**
     * Sets <code>value</code> as the attribute value for formatType.
     * @param value value to set the formatType
     */
    public void setFormatType(String value) {
        setAttributeInternal(FORMATTYPE, value);
    }

    /**
     * Gets the attribute value for requestPayLoadType.
     * @return the value of requestPayLoadType
     */
    public String getRequestPayLoadType() {
        return (String) getAttributeInternal(REQUESTPAYLOADTYPE);
    }

    /**
     * Sets <code>value</code> as the attribute value for requestPayLoadType.
     * @param value value to set the requestPayLoadType
     */
    public void setRequestPayLoadType(String value) {
        setAttributeInternal(REQUESTPAYLOADTYPE, value);
    }

    /**
     * Gets the attribute value for responsePayLoadType.
     * @return the value of responsePayLoadType
     */
    public String getResponsePayLoadType() {
        return (String) getAttributeInternal(RESPONSEPAYLOADTYPE);
    }

    /**
     * Sets <code>value</code> as the attribute value for responsePayLoadType.
     * @param value value to set the responsePayLoadType
     */
    public void setResponsePayLoadType(String value) {
        setAttributeInternal(RESPONSEPAYLOADTYPE, value);
    }

    /**
     * Gets the attribute value for requestSchema.
     * @return the value of requestSchema
     */
    public String getRequestSchema() {
        return (String) getAttributeInternal(REQUESTSCHEMA);
    }

    /**
     * Sets <code>value</code> as the attribute value for requestSchema.
     * @param value value to set the requestSchema
     */
    public void setRequestSchema(String value) {
        setAttributeInternal(REQUESTSCHEMA, value);
    }

    /**
     * Gets the attribute value for responseSchema.
     * @return the value of responseSchema
     */
    public String getResponseSchema() {
        return (String) getAttributeInternal(RESPONSESCHEMA);
    }

    /**
     * Sets <code>value</code> as the attribute value for responseSchema.
     * @param value value to set the responseSchema
     */
    public void setResponseSchema(String value) {
        setAttributeInternal(RESPONSESCHEMA, value);
    }

    /**
     * Gets the attribute value for requestCodeSample.
     * @return the value of requestCodeSample
     */
    public String getRequestCodeSample() {
        return (String) getAttributeInternal(REQUESTCODESAMPLE);
    }

    /**
     * Sets <code>value</code> as the attribute value for requestCodeSample.
     * @param value value to set the requestCodeSample
     */
    public void setRequestCodeSample(String value) {
        setAttributeInternal(REQUESTCODESAMPLE, value);
    }

    /**
     * Gets the attribute value for responseCodeSample.
     * @return the value of responseCodeSample
     */
    public String getResponseCodeSample() {
        return (String) getAttributeInternal(RESPONSECODESAMPLE);
    }

    /**
     * Sets <code>value</code> as the attribute value for responseCodeSample.
     * @param value value to set the responseCodeSample
     */
    public void setResponseCodeSample(String value) {
        setAttributeInternal(RESPONSECODESAMPLE, value);
    }

    /**
     * Gets the attribute value for methodIncluded.
     * @return the value of methodIncluded
     */
    public Boolean getMethodIncluded() {
        // methodIncluded is the only attribute here not typed String. It is read as a Boolean, so
        // a null value is returned as null rather than unboxed.
        return (Boolean) getAttributeInternal(METHODINCLUDED);
    }

    /**
     * Sets <code>value</code> as the attribute value for methodIncluded.
     * @param value value to set the methodIncluded
     */
    public void setMethodIncluded(Boolean value) {
        // A null argument is passed straight to setAttributeInternal. Nothing in this setter turns
        // it into true or false.
        setAttributeInternal(METHODINCLUDED, value);
    }
}
