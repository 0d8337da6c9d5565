package oracle.adfinternal.businesseditor.restapi.model.lookup;

import java.util.HashMap;

import oracle.adfinternal.businesseditor.restapi.model.ResourceInstance;
import oracle.jbo.server.ViewAttributeDefImpl;

/**
 * Row class for the lookup types resource; the accessors work through the slot indexes defined
 * below, so those indexes must follow the view definition's attribute order. LookupTypeEOImpl
 * copies LOOKUPTYPE, MEANING and DESCRIPTION from this row by index when it reads a lookup type.
 */
public class LookupTypesVORowImpl extends ResourceInstance {

    /**
     * This is the default constructor.
     */
    public LookupTypesVORowImpl() {
    }

    /**
     * Delegates unchanged to ResourceInstance; kept as an override point for building row data
     * from an attribute name to value map.
     */
    @Override
    public Object createRowData(HashMap attrNameValueMap) {
        return super.createRowData(attrNameValueMap);
    }

    /**
     * Delegates unchanged; the override point for converting an attribute value back to its source
     * type.
     */
    @Override
    public Object convertToSourceType(ViewAttributeDefImpl attrDef,
                                      String sourceName, Object src) {
        return super.convertToSourceType(attrDef, sourceName, src);
    }

    /**
     * Delegates unchanged; the override point for converting a source value into the attribute's
     * declared class.
     */
    public Object convertToAttributeType(ViewAttributeDefImpl attrDef,
                                         Class attrClass, Object src) {
        return super.convertToAttributeType(attrDef, attrClass, src);
    }

    /**
     * Gets LookupTypeEO entity object.
     * @return the LookupTypeEO
     */
    public LookupTypeEOImpl getLookupTypeEO() {
        // Entity slot 0 is the row's only entity usage, LookupTypeEO.
        return (LookupTypeEOImpl) getEntity(0);
    }

    /**
     * AttributesEnum: enum for identifying attributes. The constants are read by index only, so
     * LOOKUPTYPE is slot 0, MEANING slot 1 and DESCRIPTION slot 2.
     */
    public enum AttributesEnum {
        LOOKUPTYPE,
        MEANING,
        DESCRIPTION;
        /**
         * Filled lazily by staticValues. Two threads racing here only each store an equal array
         * from values().
         */
        private static AttributesEnum[] vals = null;
        private static final int firstIndex = 0;

        /**
         * The slot is the ordinal plus firstIndex, which is 0, so slot and ordinal are equal.
         * Reordering the constants moves every slot and breaks the getters, the setters and
         * LookupTypeEOImpl's copy by index.
         */
        public int index() {
            return firstIndex() + ordinal();
        }

        public static final int firstIndex() {
            return firstIndex;
        }

        public static int count() {
            // This is firstIndex plus the number of constants, here 0 + 3 = 3. A new constant
            // would take slot 3 and raise the count to 4.
            return firstIndex() + staticValues().length;
        }

        public static final AttributesEnum[] staticValues() {
            if (vals == null) {
                vals = AttributesEnum.values();
            }
            return vals;
        }
    }

    /**
     * These slot numbers are fixed when the class is initialised. They are read through the enum,
     * so they cannot drift from the enum order.
     */
    public static final int LOOKUPTYPE = AttributesEnum.LOOKUPTYPE.index();

    public static final int MEANING = AttributesEnum.MEANING.index();

    public static final int DESCRIPTION = AttributesEnum.DESCRIPTION.index();

    /**
     * Gets the attribute value for the attribute LookupType.
     * @return the LookupType
     */
    public String getLookupType() {
        // The value in the slot must be a String, or the cast throws ClassCastException. A null
        // value is returned as null.
        return (String) getAttributeInternal(LOOKUPTYPE);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute LookupType.
     * @param value value to set the LookupType
     */
    public void setLookupType(String value) {
        setAttributeInternal(LOOKUPTYPE, value);
    }

    /**
     * Gets the attribute value for the attribute Meaning.
     * @return the Meaning
     */
    public String getMeaning() {
        return (String) getAttributeInternal(MEANING);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute Meaning.
     * @param value value to set the Meaning
     */
    public void setMeaning(String value) {
        setAttributeInternal(MEANING, value);
    }

    /**
     * Gets the attribute value for the attribute Description.
     * @return the Description
     */
    public String getDescription() {
        return (String) getAttributeInternal(DESCRIPTION);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute Description.
     * @param value value to set the Description
     */
    public void setDescription(String value) {
        setAttributeInternal(DESCRIPTION, value);
    }
}
