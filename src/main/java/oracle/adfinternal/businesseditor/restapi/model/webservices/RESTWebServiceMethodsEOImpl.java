package oracle.adfinternal.businesseditor.restapi.model.webservices;

import java.util.ArrayList;
import java.util.HashMap;

import oracle.adfinternal.businesseditor.restapi.model.BaseRESTApiEntityImpl;
import oracle.adfinternal.businesseditor.restapi.model.RESTApiImplFactory;
import oracle.jbo.Key;
import oracle.jbo.server.AttributeDefImpl;
import oracle.jbo.server.EntityDefImpl;
import oracle.jbo.server.ProgrammaticEntityImpl;

/**
 * Entity for one method of a REST web service. Most getters read a value once, cache it in the
 * inherited properties map and return the cached value on every later call.
 */
public class RESTWebServiceMethodsEOImpl extends BaseRESTApiEntityImpl {
    /**
 * AttributesEnum: generated enum for identifying attributes and accessors. DO NOT MODIFY.
 */
    public enum AttributesEnum {
        /**
         * Enum order must match the numeric index constants below, since index() is derived from
         * ordinal(). For example, formatType has ordinal 3, which equals FORMATTYPE.
         */
        resourceId,
        methodName,
        displayName,
        formatType,
        requestPayLoadType,
        responsePayLoadType,
        requestSchema,
        responseSchema,
        requestCodeSample,
        responseCodeSample,
        methodIncluded,
        RESTWebServiceEO;
        /**
         * Filled lazily on first use without synchronization. A race only repeats values(), which
         * returns an equal array each time.
         */
        private static RESTWebServiceMethodsEOImpl.AttributesEnum[] vals = null;
        private static final int firstIndex = 0;

        /**
         * Zero-based attribute index, equal to firstIndex plus the ordinal. It is used against the
         * attribute definitions of the entity.
         */
        public int index() {
            return RESTWebServiceMethodsEOImpl.AttributesEnum.firstIndex() + ordinal();
        }

        public static final int firstIndex() {
            return firstIndex;
        }

        /**
         * Number of attributes including the RESTWebServiceEO accessor, 12 here.
         */
        public static int count() {
            return RESTWebServiceMethodsEOImpl.AttributesEnum.firstIndex() + RESTWebServiceMethodsEOImpl.AttributesEnum.staticValues().length;
        }

        public static final RESTWebServiceMethodsEOImpl.AttributesEnum[] staticValues() {
            if (vals == null) {
                vals = RESTWebServiceMethodsEOImpl.AttributesEnum.values();
            }
            return vals;
        }
    }


    /**
 * RESOURCEID: Attribute index value.
 *
 * @see #getResourceId()
 */
    public static final int RESOURCEID = 0;
    /**
 * METHODNAME: Attribute index value.
 *
 * @see #getMethodName()
 */
    public static final int METHODNAME = 1;
    /**
 * DISPLAYNAME: Attribute index value.
 *
 * @see #getDisplayName()
 */
    public static final int DISPLAYNAME = 2;
    /**
 * FORMATTYPE: Attribute index value.
 *
 * @see #getFormatType()
 */
    public static final int FORMATTYPE = 3;
    /**
 * REQUESTPAYLOADTYPE: Attribute index value.
 *
 * @see #getRequestPayLoadType()
 */
    public static final int REQUESTPAYLOADTYPE = 4;
    /**
 * RESPONSEPAYLOADTYPE: Attribute index value.
 *
 * @see #getResponsePayLoadType()
 */
    public static final int RESPONSEPAYLOADTYPE = 5;
    /**
 * REQUESTSCHEMA: Attribute index value.
 *
 * @see #getRequestSchema()
 */
    public static final int REQUESTSCHEMA = 6;
    /**
 * RESPONSESCHEMA: Attribute index value.
 *
 * @see #getResponseSchema()
 */
    public static final int RESPONSESCHEMA = 7;
    /**
 * REQUESTCODESAMPLE: Attribute index value.
 *
 * @see #getRequestCodeSample()
 */
    public static final int REQUESTCODESAMPLE = 8;
    /**
 * RESPONSECODESAMPLE: Attribute index value.
 *
 * @see #getResponseCodeSample()
 */
    public static final int RESPONSECODESAMPLE = 9;
    /**
 * METHODINCLUDED: Attribute index value.
 *
 * @see #getMethodIncluded()
 */
    public static final int METHODINCLUDED = 10;
    /**
 * RESTWEBSERVICEEO: Attribute index value.
 *
 * @see #getRESTWebServiceEO()
 */
    public static final int RESTWEBSERVICEEO = 11;

    /**
     * The property map must exist before any getter runs, because every cached getter reads it.
     */
    public RESTWebServiceMethodsEOImpl() {
        ensurePropertyMap();
    }

    @Override
    public RESTApiImplFactory.ResourceName getObjectType() {
        return RESTApiImplFactory.ResourceName.RESTWebServiceMethods;
    }

    /**
     * Maps a numeric attribute index back to its enum constant. An index outside 0..11 throws
     * ArrayIndexOutOfBoundsException.
     */
    public Enum getAttributeEnumForIndex(int index) {
        return RESTWebServiceMethodsEOImpl.AttributesEnum.staticValues()[index];
    }

    /**
 * getDefinitionObject
 * @return the definition object for this instance class.
 */
    public static synchronized EntityDefImpl getDefinitionObject() {
        return EntityDefImpl.findDefObject("oracle.adfinternal.businesseditor.restapi.model.webservices.RESTWebServiceMethodsEO");
    }


    /**
 * Gets the attribute value for the calculated attribute ResourceId.
 * @return the ResourceId
 */
    public String getResourceId() {
        // Only the first call reads the attribute. The key is stored even when the value is null,
        // so a null is cached too and is not read again.
        if (!properties.containsKey(RESTWebServiceMethodsEOImpl.AttributesEnum.resourceId)) {
            String resourceId = (String)getAttributeInternal(RESOURCEID);
            properties.put(RESTWebServiceMethodsEOImpl.AttributesEnum.resourceId, resourceId);
        }
        return (String)properties.get(RESTWebServiceMethodsEOImpl.AttributesEnum.resourceId);
    }


    /**
 * Sets <code>value</code> as attribute value for ResourceId.
 * @param value value to set the  ResourceId
 */
    public void setResourceId(String value) {
        setAttributeInternal(RESOURCEID, value);
    }
    /**
 * Gets the attribute value for the calculated attribute MethodName.
 * @return the MethodName
 */
    public String getMethodName() {
        if (!properties.containsKey(RESTWebServiceMethodsEOImpl.AttributesEnum.methodName)) {
            // A new row takes its value from its own attribute storage. An existing row takes it
            // from the data provider. Either way the result is cached, and a later setMethodName
            // does not update what this getter returns.
            String methodName = isNew() ? (String)getAttributeInternal(METHODNAME) : (String)getDataProvider().get(RESTWebServiceMethodsEOImpl.AttributesEnum.methodName);
            properties.put(RESTWebServiceMethodsEOImpl.AttributesEnum.methodName, methodName);
        }
        return (String)properties.get(RESTWebServiceMethodsEOImpl.AttributesEnum.methodName);
    }


    /**
 * Sets <code>value</code> as attribute value for MethodName.
 * @param value value to set the  MethodName
 */
    public void setMethodName(String value) {
        // Writes only the attribute storage. Any value already cached in properties stays
        // unchanged.
        setAttributeInternal(METHODNAME, value);
    }
    /**
 * Gets the attribute value for the calculated attribute DisplayName.
 * @return the DisplayName
 */
    public String getDisplayName() {
        if (!properties.containsKey(RESTWebServiceMethodsEOImpl.AttributesEnum.displayName)) {
            String displayName = (String)getAttributeInternal(DISPLAYNAME);
            properties.put(RESTWebServiceMethodsEOImpl.AttributesEnum.displayName, displayName);
        }
        return (String)properties.get(RESTWebServiceMethodsEOImpl.AttributesEnum.displayName);
    }


    /**
 * Sets <code>value</code> as attribute value for DisplayName.
 * @param value value to set the  DisplayName
 */
    public void setDisplayName(String value) {
        setAttributeInternal(DISPLAYNAME, value);
    }
    /**
 * Gets the attribute value for the calculated attribute FormatType.
 * @return the FormatType
 */
    public String getFormatType() {
        if (!properties.containsKey(RESTWebServiceMethodsEOImpl.AttributesEnum.formatType)) {
            // Same pattern as getMethodName: attribute storage for new rows, data provider for
            // existing ones, then cached.
            String format = isNew() ?  (String)getAttributeInternal(FORMATTYPE) : (String)getDataProvider().get(RESTWebServiceMethodsEOImpl.AttributesEnum.formatType);
            properties.put(RESTWebServiceMethodsEOImpl.AttributesEnum.formatType, format);
        }
        return (String)properties.get(RESTWebServiceMethodsEOImpl.AttributesEnum.formatType);
    }


    /**
 * Sets <code>value</code> as attribute value for FormatType.
 * @param value value to set the  FormatType
 */
    public void setFormatType(String value) {
        setAttributeInternal(FORMATTYPE, value);
    }
    /**
 * Gets the attribute value for the calculated attribute RequestPayLoadType.
 * @return the RequestPayLoadType
 */
    public String getRequestPayLoadType() {
        if (!properties.containsKey(RESTWebServiceMethodsEOImpl.AttributesEnum.requestPayLoadType)) {
            String reqPayloadType = isNew() ? (String)getAttributeInternal(REQUESTPAYLOADTYPE) : (String)getDataProvider().get(RESTWebServiceMethodsEOImpl.AttributesEnum.requestPayLoadType);
            properties.put(RESTWebServiceMethodsEOImpl.AttributesEnum.requestPayLoadType, reqPayloadType);
        }
        return (String)properties.get(RESTWebServiceMethodsEOImpl.AttributesEnum.requestPayLoadType);
    }


    /**
 * Sets <code>value</code> as attribute value for RequestPayLoadType.
 * @param value value to set the  RequestPayLoadType
 */
    public void setRequestPayLoadType(String value) {
        setAttributeInternal(REQUESTPAYLOADTYPE, value);
    }
    /**
 * Gets the attribute value for the calculated attribute ResponsePayLoadType.
 * @return the ResponsePayLoadType
 */
    public String getResponsePayLoadType() {
        if (!properties.containsKey(RESTWebServiceMethodsEOImpl.AttributesEnum.responsePayLoadType)) {
            String respPayloadType = isNew() ? (String)getAttributeInternal(RESPONSEPAYLOADTYPE) : (String)getDataProvider().get(RESTWebServiceMethodsEOImpl.AttributesEnum.responsePayLoadType);
            properties.put(RESTWebServiceMethodsEOImpl.AttributesEnum.responsePayLoadType, respPayloadType);
        }
        return (String)properties.get(RESTWebServiceMethodsEOImpl.AttributesEnum.responsePayLoadType);
    }

    /**
 * Sets <code>value</code> as attribute value for ResponsePayLoadType.
 * @param value value to set the  ResponsePayLoadType
 */
    public void setResponsePayLoadType(String value) {
        setAttributeInternal(RESPONSEPAYLOADTYPE, value);
    }
    /**
 * getRequestSchema
 * @return a String
 */
    public String getRequestSchema() {
        if (!properties.containsKey(RESTWebServiceMethodsEOImpl.AttributesEnum.requestSchema)) {
            String reqSchema = isNew() ? (String)getAttributeInternal(REQUESTSCHEMA) : (String)getDataProvider().get(RESTWebServiceMethodsEOImpl.AttributesEnum.requestSchema);
            properties.put(RESTWebServiceMethodsEOImpl.AttributesEnum.requestSchema, reqSchema);
        }
        return (String)properties.get(RESTWebServiceMethodsEOImpl.AttributesEnum.requestSchema);
    }


    /**
 * setRequestSchema
 */
    public void setRequestSchema(String value) {
        setAttributeInternal(REQUESTSCHEMA, value);
    }
    /**
 * getResponseSchema
 * @return a String
 */
    public String getResponseSchema() {
        if (!properties.containsKey(RESTWebServiceMethodsEOImpl.AttributesEnum.responseSchema)) {
            String respSchema = isNew() ? (String)getAttributeInternal(RESPONSESCHEMA) : (String)getDataProvider().get(RESTWebServiceMethodsEOImpl.AttributesEnum.responseSchema);
            properties.put(RESTWebServiceMethodsEOImpl.AttributesEnum.responseSchema, respSchema);
        }
        return (String)properties.get(RESTWebServiceMethodsEOImpl.AttributesEnum.responseSchema);
    }

    /**
 * setResponseSchema
 */
    public void setResponseSchema(String value) {
        setAttributeInternal(RESPONSESCHEMA, value);
    }

    /**
 * getRequestCodeSample
 * @return a String
 */
    public String getRequestCodeSample() {
        if (!properties.containsKey(RESTWebServiceMethodsEOImpl.AttributesEnum.requestCodeSample)) {
            String reqCodeSample = isNew() ? (String)getAttributeInternal(REQUESTCODESAMPLE) : (String)getDataProvider().get(RESTWebServiceMethodsEOImpl.AttributesEnum.requestCodeSample);
            properties.put(RESTWebServiceMethodsEOImpl.AttributesEnum.requestCodeSample, reqCodeSample);
        }
        return (String)properties.get(RESTWebServiceMethodsEOImpl.AttributesEnum.requestCodeSample);
    }

    /**
 * setRequestCodeSample
 */
    public void setRequestCodeSample(String value) {
        setAttributeInternal(REQUESTCODESAMPLE, value);
    }
    /**
 * getResponseCodeSample
 * @return a String
 */
    public String getResponseCodeSample() {
        if (!properties.containsKey(RESTWebServiceMethodsEOImpl.AttributesEnum.responseCodeSample)) {
            String respCodeSample = isNew() ? (String)getAttributeInternal(RESPONSECODESAMPLE) : (String)getDataProvider().get(RESTWebServiceMethodsEOImpl.AttributesEnum.responseCodeSample);
            properties.put(RESTWebServiceMethodsEOImpl.AttributesEnum.responseCodeSample, respCodeSample);
        }
        return (String)properties.get(RESTWebServiceMethodsEOImpl.AttributesEnum.responseCodeSample);
    }

    /**
 * setResponseCodeSample
 */
    public void setResponseCodeSample(String value) {
        setAttributeInternal(RESPONSECODESAMPLE, value);
    }
    /**
 * getMethodIncluded
 * @return a Boolean
 */
    public Boolean getMethodIncluded() {
        if (!properties.containsKey(RESTWebServiceMethodsEOImpl.AttributesEnum.methodIncluded)) {
            // The result can be null if neither source holds a value. Callers that unbox to
            // boolean must check for null first.
            Boolean methodIncluded = isNew() ? (Boolean)getAttributeInternal(METHODINCLUDED) : (Boolean)getDataProvider().get(RESTWebServiceMethodsEOImpl.AttributesEnum.methodIncluded);
            properties.put(RESTWebServiceMethodsEOImpl.AttributesEnum.methodIncluded, methodIncluded);
        }
        return (Boolean)properties.get(RESTWebServiceMethodsEOImpl.AttributesEnum.methodIncluded);
    }

    /**
 * setMethodIncluded
 */
    public void setMethodIncluded(Boolean value) {
        setAttributeInternal(METHODINCLUDED, value);
    }
    /**
 * getAttrInvokeAccessor: generated method. Do not modify.
 * @param index the index identifying the attribute
 * @param attrDef the attribute
 * @return the attribute value
 * @throws Exception
 */
    protected Object getAttrInvokeAccessor(int index,
                                           AttributeDefImpl attrDef) throws Exception {
        // Each case must agree with the index constants and the enum order. Unknown indexes go to
        // the superclass.
        switch (index) {
        case RESOURCEID:
            return getResourceId();
        case METHODNAME:
            return getMethodName();
        case DISPLAYNAME:
            return getDisplayName();
        case FORMATTYPE:
            return getFormatType();
        case REQUESTPAYLOADTYPE:
            return getRequestPayLoadType();
        case RESPONSEPAYLOADTYPE:
            return getResponsePayLoadType();
        case REQUESTSCHEMA:
            return getRequestSchema();
        case RESPONSESCHEMA:
            return getResponseSchema();
        case REQUESTCODESAMPLE:
            return getRequestCodeSample();
        case RESPONSECODESAMPLE:
            return getResponseCodeSample();
        case METHODINCLUDED:
            return getMethodIncluded();
        case RESTWEBSERVICEEO:
            return getRESTWebServiceEO();
        default:
            return super.getAttrInvokeAccessor(index, attrDef);
        }
    }

    /**
 * setAttrInvokeAccessor: generated method. Do not modify.
 * @param index the index identifying the attribute
 * @param value the value to assign to the attribute
 * @param attrDef the attribute
 * @throws Exception
 */
    protected void setAttrInvokeAccessor(int index, Object value,
                                         AttributeDefImpl attrDef) throws Exception {
        // The casts assume the value already has the attribute's Java type. Any other type raises
        // ClassCastException.
        switch (index) {
        case RESOURCEID:
            setResourceId((String)value);
            return;
        case METHODNAME:
            setMethodName((String)value);
            return;
        case DISPLAYNAME:
            setDisplayName((String)value);
            return;
        case FORMATTYPE:
            setFormatType((String)value);
            return;
        case REQUESTPAYLOADTYPE:
            setRequestPayLoadType((String)value);
            return;
        case RESPONSEPAYLOADTYPE:
            setResponsePayLoadType((String)value);
            return;
        case REQUESTSCHEMA:
            setRequestSchema((String)value);
            return;
        case RESPONSESCHEMA:
            setResponseSchema((String)value);
            return;
        case REQUESTCODESAMPLE:
            setRequestCodeSample((String)value);
            return;
        case RESPONSECODESAMPLE:
            setResponseCodeSample((String)value);
            return;
        case METHODINCLUDED:
            setMethodIncluded((Boolean)value);
            return;
        case RESTWEBSERVICEEO:
            setRESTWebServiceEO((RESTWebServiceEOImpl)value);
            return;
        default:
            super.setAttrInvokeAccessor(index, value, attrDef);
            return;
        }
    }

    /**
 * Gets the associated entity RESTWebServiceEO.
 */
    public RESTWebServiceEOImpl getRESTWebServiceEO() {
        return (RESTWebServiceEOImpl)getAttributeInternal(RESTWEBSERVICEEO);
    }

    /**
 * Sets <code>value</code> as the associated entity RESTWebServiceEO.
 */
    public void setRESTWebServiceEO(RESTWebServiceEOImpl value) {
        setAttributeInternal(RESTWEBSERVICEEO, value);
    }

    /**
 * createPrimaryKey:     generated method.  This method should be overridden and customized in the subclass.
 * @param resourceId value to form part of the unique primary key
 * @param displayName value to form part of the unique primary key
 * @return the constructed Key
 */
    public static Key createPrimaryKey(String resourceId,
                                       String displayName) {
        // The key order is resourceId then displayName, and lookups must pass the values in the
        // same order.
        return new Key(new Object[] { resourceId, displayName });
    }

    /**
 * postDataProvider: method called in response to a modification on the data may be necessary
 * Some post processing must be done
 * @param operationType, the kind of operation perfomed on the ordinal
 * @param attrs, list of attributes that are impacted by the post
 * @return list of attributes modified by this post
 */
    protected HashMap<String, Object> postDataProvider(int operationType,
                                                       ArrayList attrs) {
        //Subclasses implement if needed
        return super.postDataProvider(operationType, attrs);
    }

    /**
 * lockDataProvider: method called to implement the lock of the data represented by this ordinal
 * @param writeLock, whether a write lock or a read lock is requested
 */
    protected void lockDataProvider(boolean writeLock) {
        //Subclasses implement if needed
        super.lockDataProvider(writeLock);
    }

    /**
 * rollbackDataProvider: notification to undo a change done to this ordinal 
 * and restore the data represented by this ordinal to a previous state
 */
    public void rollbackDataProvider() {
        //Subclasses implement if needed
        super.rollbackDataProvider();
    }

    /**
 * commitDataProvider: notification to save the data represented by this ordinal
 * @param commitActionType refers to the type of commit (INSERT, UPDATE, DELETE, INSERT_UPDATE)
 */
    public void commitDataProvider(ProgrammaticEntityImpl.CommitActionType commitActionType) {
        //Subclasses implement if needed
        super.commitDataProvider(commitActionType);
    }

}
