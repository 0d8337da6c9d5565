package oracle.adfinternal.businesseditor.restapi.model.webservices;

import java.util.HashMap;

import oracle.adfinternal.businesseditor.restapi.model.ResourceInstance;
import oracle.jbo.server.ViewAttributeDefImpl;

/**
 * Row for one property of a policy, keyed by policyName, name and connectionId.
 */
public class PolicyPropertyVORowImpl extends ResourceInstance {
    /**
     * This is the default constructor (do not remove).
     */
    public PolicyPropertyVORowImpl() {
    }

    /**
     * Attribute order here must match the index constants below and the attribute order in the
     * view definition, since index() is firstIndex plus ordinal.
     */
    public enum AttributesEnum {
        /**
         * These are the attributes of PolicyPropertyEOImpl in the same order.
         */
        policyName, name, value, userName, password, connectionId;
        private static AttributesEnum[] vals = null;
        private static final int firstIndex = 0;
        /**
         * The index is 0 plus the ordinal: policyName 0, name 1, value 2, userName 3, password 4,
         * connectionId 5.
         */
        public int index() { return firstIndex() + ordinal(); }
        public static final int firstIndex(){ return firstIndex; }
        /**
         * This returns 0 + 6 = 6, one more than the last index (connectionId at 5).
         */
        public static int count() { return firstIndex() + staticValues().length; }
        /**
         * The values() array is cached after the first call. The same array is handed to every
         * caller, so it must not be modified.
         */
        public static final AttributesEnum[] staticValues() {
            if (vals == null) {vals = AttributesEnum.values();}
            return vals;
        }
    }

    /**
     * These constants are computed at class initialisation from enum order. Reordering the enum
     * silently remaps every accessor below.
     */
    public static final int POLICYNAME = AttributesEnum.policyName.index();
    public static final int NAME = AttributesEnum.name.index();
    public static final int VALUE = AttributesEnum.value.index();
    public static final int USERNAME = AttributesEnum.userName.index();
    public static final int PASSWORD = AttributesEnum.password.index();
    public static final int CONNECTIONID = AttributesEnum.connectionId.index();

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
    public PolicyPropertyEOImpl getPolicyPropertyEO() {
        // This cast depends on the first entity usage of the row being a PolicyPropertyEOImpl.
        return (PolicyPropertyEOImpl)getEntity(0);
    }

    /**
     * Gets the attribute value for policyName.
     * @return the value of policyName
     */
    public String getPolicyName() {
        // Each getter casts to String, so a value of another type stored at that index throws
        // ClassCastException. Null passes through.
        return (String) getAttributeInternal(POLICYNAME);
    }

    /**
     * Sets <code>value</code> as the attribute value for policyName.
     * @param value value to set the policyName
     */
    public void setPolicyName(String value) {
        setAttributeInternal(POLICYNAME, value);
    }

    /**
     * Gets the attribute value for name.
     * @return the value of name
     */
    public String getName() {
        return (String) getAttributeInternal(NAME);
    }

    /**
     * Sets <code>value</code> as the attribute value for name.
     * @param value value to set the name
     */
    public void setName(String value) {
        setAttributeInternal(NAME, value);
    }

    /**
     * Gets the attribute value for value.
     * @return the value of value
     */
    public String getValue() {
        return (String) getAttributeInternal(VALUE);
    }

    /**
     * Sets <code>value</code> as the attribute value for value.
     * @param value value to set the value
     */
    public void setValue(String value) {
        setAttributeInternal(VALUE, value);
    }

    /**
     * Gets the attribute value for userName.
     * @return the value of userName
     */
    public String getUserName() {
        return (String) getAttributeInternal(USERNAME);
    }

    /**
     * Sets <code>value</code> as the attribute value for userName.
     * @param value value to set the userName
     */
    public void setUserName(String value) {
        setAttributeInternal(USERNAME, value);
    }

    /**
     * Gets the attribute value for password.
     * @return the value of password
     */
    public String getPassword() {
        return (String) getAttributeInternal(PASSWORD);
    }

    /**
     * Sets <code>value</code> as the attribute value for password.
     * @param value value to set the password
     */
    public void setPassword(String value) {
        setAttributeInternal(PASSWORD, value);
    }

    /**
     * Gets the attribute value for connectionId.
     * @return the value of connectionId
     */
    public String getConnectionId() {
        return (String) getAttributeInternal(CONNECTIONID);
    }

    /**
     * Sets <code>value</code> as the attribute value for connectionId.
     * @param value value to set the connectionId
     */
    public void setConnectionId(String value) {
        setAttributeInternal(CONNECTIONID, value);
    }
}
