package oracle.adfinternal.businesseditor.restapi.model.lookup;

import java.util.HashMap;

import oracle.adfinternal.businesseditor.restapi.model.ResourceInstance;
import oracle.jbo.domain.Date;
import oracle.jbo.server.ViewAttributeDefImpl;

/**
 * Row class for the lookups resource; every attribute accessor works through the slot indexes
 * defined below, so those indexes must follow the AttributesEnum order.
 */
public class LookupsVORowImpl extends ResourceInstance {
    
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
     * Gets LookupEO entity object.
     * @return the LookupEO
     */
    public LookupEOImpl getLookupEO() {
        // Entity slot 0 is taken to be LookupEO, and the cast throws ClassCastException if a
        // different entity sits there.
        return (LookupEOImpl) getEntity(0);
    }

    /**
     * AttributesEnum: generated enum for identifying attributes and accessors. DO NOT MODIFY.
     */
    public enum AttributesEnum {
        lookupCode, 
        lookupType, 
        meaning, 
        displaySequence, 
        description, 
        enabled, 
        startDateActive, 
        endDateActive, 
        setId, 
        lookupKey;
        /**
         * Filled lazily by staticValues. Two threads racing here only each store an equal array
         * from values().
         */
        private static AttributesEnum[] vals = null;
        private static final int firstIndex = 0;

        /**
         * Slot index is the offset plus the declaration position, so with firstIndex 0, lookupCode
         * is 0 and lookupKey is 9.
         */
        public int index() {
            return firstIndex() + ordinal();
        }

        public static final int firstIndex() {
            return firstIndex;
        }

        /**
         * Offset plus number of constants. With an offset of 0 and ten constants this is 10, one
         * past the last slot.
         */
        public static int count() {
            return firstIndex() + staticValues().length;
        }

        /**
         * Caches values() so repeated calls do not copy the array each time. Callers share the
         * cached array and must not modify it.
         */
        public static final AttributesEnum[] staticValues() {
            if (vals == null) {
                vals = AttributesEnum.values();

            }
            return vals;
        }
    }

    /**
     * These constants are fixed when the class loads, so reordering the enum constants moves every
     * slot the getters and setters use.
     */
    public static final int LOOKUPCODE = AttributesEnum.lookupCode.index();

    public static final int LOOKUPTYPE = AttributesEnum.lookupType.index();

    public static final int MEANING = AttributesEnum.meaning.index();

    public static final int DISPLAYSEQUENCE = AttributesEnum.displaySequence.index();

    public static final int DESCRIPTION = AttributesEnum.description.index();

    public static final int ENABLED = AttributesEnum.enabled.index();

    public static final int STARTDATEACTIVE = AttributesEnum.startDateActive.index();

    public static final int ENDDATEACTIVE = AttributesEnum.endDateActive.index();

    public static final int SETID = AttributesEnum.setId.index();

    public static final int LOOKUPKEY = AttributesEnum.lookupKey.index();


    /**
     * Gets the attribute value for the attribute lookupCode.
     * @return the lookupCode
     */
    public String getlookupCode() {
        return (String) getAttributeInternal(LOOKUPCODE);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute lookupCode.
     * @param value value to set the lookupCode
     */
    public void setlookupCode(String value) {
        setAttributeInternal(LOOKUPCODE, value);
    }

    /**
     * Gets the attribute value for the attribute lookupType.
     * @return the lookupType
     */
    public String getlookupType() {
        return (String) getAttributeInternal(LOOKUPTYPE);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute lookupType.
     * @param value value to set the lookupType
     */
    public void setlookupType(String value) {
        setAttributeInternal(LOOKUPTYPE, value);
    }

    /**
     * Gets the attribute value for the attribute meaning.
     * @return the meaning
     */
    public String getmeaning() {
        return (String) getAttributeInternal(MEANING);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute meaning.
     * @param value value to set the meaning
     */
    public void setmeaning(String value) {
        setAttributeInternal(MEANING, value);
    }

    /**
     * Gets the attribute value for the attribute displaySequence.
     * @return the displaySequence
     */
    public Integer getdisplaySequence() {
        // The cast assumes the stored value is an Integer; any other type throws
        // ClassCastException. A null value is returned as null.
        return (Integer) getAttributeInternal(DISPLAYSEQUENCE);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute displaySequence.
     * @param value value to set the displaySequence
     */
    public void setdisplaySequence(Integer value) {
        setAttributeInternal(DISPLAYSEQUENCE, value);
    }

    /**
     * Gets the attribute value for the attribute description.
     * @return the description
     */
    public String getdescription() {
        return (String) getAttributeInternal(DESCRIPTION);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute description.
     * @param value value to set the description
     */
    public void setdescription(String value) {
        setAttributeInternal(DESCRIPTION, value);
    }

    /**
     * Gets the attribute value for the attribute enabled.
     * @return the enabled
     */
    public Boolean getenabled() {
        // The stored value must be a Boolean, not another flag representation, or this cast
        // throws.
        return (Boolean) getAttributeInternal(ENABLED);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute enabled.
     * @param value value to set the enabled
     */
    public void setenabled(Boolean value) {
        setAttributeInternal(ENABLED, value);
    }

    /**
     * Gets the attribute value for the attribute startDateActive.
     * @return the startDateActive
     */
    public Date getstartDateActive() {
        // Returns the ADF domain Date, not java.util.Date.
        return (Date) getAttributeInternal(STARTDATEACTIVE);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute startDateActive.
     * @param value value to set the startDateActive
     */
    public void setstartDateActive(Date value) {
        setAttributeInternal(STARTDATEACTIVE, value);
    }

    /**
     * Gets the attribute value for the attribute endDateActive.
     * @return the endDateActive
     */
    public Date getendDateActive() {
        return (Date) getAttributeInternal(ENDDATEACTIVE);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute endDateActive.
     * @param value value to set the endDateActive
     */
    public void setendDateActive(Date value) {
        setAttributeInternal(ENDDATEACTIVE, value);
    }

    /**
     * Gets the attribute value for the attribute setId.
     * @return the setId
     */
    public oracle.jbo.domain.Number getsetId() {
        // Returns the ADF domain Number, named in full so it does not clash with java.lang.Number.
        return (oracle.jbo.domain.Number) getAttributeInternal(SETID);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute setId.
     * @param value value to set the setId
     */
    public void setsetId(oracle.jbo.domain.Number value) {
        setAttributeInternal(SETID, value);
    }

    /**
     * Gets the attribute value for the attribute lookupKey.
     * @return the lookupKey
     */
    public String getlookupKey() {
        return (String) getAttributeInternal(LOOKUPKEY);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute lookupKey.
     * @param value value to set the lookupKey
     */
    public void setlookupKey(String value) {
        setAttributeInternal(LOOKUPKEY, value);
    }
}
