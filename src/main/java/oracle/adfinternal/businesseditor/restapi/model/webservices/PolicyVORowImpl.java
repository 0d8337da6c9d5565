package oracle.adfinternal.businesseditor.restapi.model.webservices;

import java.util.HashMap;

import oracle.adfinternal.businesseditor.restapi.model.ResourceInstance;
import oracle.jbo.server.ViewAttributeDefImpl;

/**
 * Row for a policy of a web service connection, keyed by name and connectionId.
 */
public class PolicyVORowImpl extends ResourceInstance {
    /**
     * This is the default constructor (do not remove).
     */
    public PolicyVORowImpl() {
    }

    /**
     * Attribute order here must match the index constants below and the attribute order in the
     * view definition, since index() is firstIndex plus ordinal.
     */
    public enum AttributesEnum {
        /**
         * These are the key attributes of PolicyEOImpl in the same order; its associations are not
         * attributes of the row.
         */
        name, connectionId;
        private static AttributesEnum[] vals = null;
        private static final int firstIndex = 0;
        /**
         * There are only two constants: name is index 0 and connectionId is index 1.
         */
        public int index() { return firstIndex() + ordinal(); }
        public static final int firstIndex(){ return firstIndex; }
        /**
         * This returns 0 + 2 = 2, one past connectionId.
         */
        public static int count() { return firstIndex() + staticValues().length; }
        public static final AttributesEnum[] staticValues() {
            // This fills the cache on first use and returns the same shared array afterwards.
            // Callers must not change it.
            if (vals == null) {vals = AttributesEnum.values();}
            return vals;
        }
    }

    /**
     * These constants are fixed when the class loads. Swapping the two enum constants would swap
     * what getName and getConnectionId return.
     */
    public static final int NAME = AttributesEnum.name.index();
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
    public PolicyEOImpl getPolicyEO() {
        return (PolicyEOImpl)getEntity(0);
    }

    /**
     * Gets the attribute value for name.
     * @return the value of name
     */
    public String getName() {
        // The String cast throws ClassCastException if a non-String value sits at index 0. Null is
        // returned unchanged.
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
