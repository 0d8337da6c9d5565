package oracle.adfinternal.businesseditor.restapi.model.lookup;

import java.util.ArrayList;
import java.util.HashMap;

import oracle.adfinternal.businesseditor.restapi.model.BaseRESTApiEntityImpl;
import oracle.adfinternal.businesseditor.restapi.model.RESTApiImplFactory;
import oracle.jbo.Key;
import oracle.jbo.domain.Date;
import oracle.jbo.domain.Number;
import oracle.jbo.server.EntityDefImpl;
import oracle.jbo.server.ProgrammaticEntityImpl;

public class LookupEOImpl extends BaseRESTApiEntityImpl {

    /**
     * Enum order defines attribute indexes; it must stay aligned with the entity definition and
     * the data provider keys.
     */
    public enum AttributesEnum {
        LookupCode,
        LookupType,
        Meaning,
        DisplaySequence,
        Description,
        Enabled,
        StartDateActive,
        EndDateActive,
        SetId,
        LookupKey,
        LookupTypeEO;
        private static AttributesEnum[] vals = null;
        private static final int firstIndex = 0;

        public int index() {
            return firstIndex() + ordinal();
        }

        public static final int firstIndex() {
            return firstIndex;
        }

        public static int count() {
            return firstIndex() + staticValues().length;
        }

        public static final AttributesEnum[] staticValues() {
            if (vals == null) {
                vals = AttributesEnum.values();
            }
            return vals;
        }
    }

    public static final int LOOKUPCODE = AttributesEnum.LookupCode.index();
    public static final int LOOKUPTYPE = AttributesEnum.LookupType.index();
    public static final int MEANING = AttributesEnum.Meaning.index();
    public static final int DISPLAYSEQUENCE = AttributesEnum.DisplaySequence.index();
    public static final int DESCRIPTION = AttributesEnum.Description.index();
    public static final int ENABLED = AttributesEnum.Enabled.index();
    public static final int STARTDATEACTIVE = AttributesEnum.StartDateActive.index();
    public static final int ENDDATEACTIVE = AttributesEnum.EndDateActive.index();
    public static final int SETID = AttributesEnum.SetId.index();
    public static final int LOOKUPKEY = AttributesEnum.LookupKey.index();
    public static final int LOOKUPTYPEEO = AttributesEnum.LookupTypeEO.index();
    /**
     * Sentinel stored for "no set"; getSetId turns it into null.
     */
    public static final Number DEFAULT_SET_ID = new Number(-1);

    /**
     * This is the default constructor.
     */
    public LookupEOImpl() {
        // Must run before any cached getter reads the properties map.
        ensurePropertyMap();
    }

    /**
     * @return the definition object for this instance class.
     */
    public static synchronized EntityDefImpl getDefinitionObject() {
        return EntityDefImpl.findDefObject("oracle.adfinternal.businesseditor.restapi.model.lookup.LookupEO");
    }

    /**
     * Gets the attribute value for LookupCode, using the alias name LookupCode.
     * @return the attribute value
     */
    public String getLookupCode() {
        return (String)getAttributeInternal(LOOKUPCODE);
    }

    /**
     * Sets <code>value</code> as the attribute value for LookupCode using the alias name LookupCode.
     * @param value value to set the LookupCode
     */
    public void setLookupCode(String value) {
        setAttributeInternal(LOOKUPCODE, value);
    }

    /**
     * Gets the attribute value for LookupType, using the alias name LookupType.
     * @return the attribute value
     */
    public String getLookupType() {
        return (String)getAttributeInternal(LOOKUPTYPE);
    }

    /**
     * Sets <code>value</code> as the attribute value for LookupType using the alias name LookupType.
     * @param value value to set the LookupType
     */
    public void setLookupType(String value) {
        setAttributeInternal(LOOKUPTYPE, value);
    }

    /**
     * Gets the attribute value for Meaning, using the alias name Meaning.
     * @return the attribute value
     */
    public String getMeaning() {
        if (!properties.containsKey(AttributesEnum.Meaning)) {
            // New rows have no data-provider record yet, so they read the in-memory attribute;
            // existing rows read the provider. The result is cached, so later setMeaning calls are
            // not reflected here.
            String meaning =
                isNew() ? (String)getAttributeInternal(MEANING) : (String)getDataProvider().get(AttributesEnum.Meaning);
            properties.put(AttributesEnum.Meaning, meaning);
        }
        return (String)properties.get(AttributesEnum.Meaning);
    }

    /**
     * Sets <code>value</code> as the attribute value for Meaning using the alias name Meaning.
     * @param value value to set the Meaning
     */
    public void setMeaning(String value) {
        setAttributeInternal(MEANING, value);
    }

    /**
     * Gets the attribute value for DisplaySequence, using the alias name DisplaySequence.
     * @return the attribute value
     */
    public Integer getDisplaySequence() {

        if (!properties.containsKey(AttributesEnum.DisplaySequence)) {
            // Same new-versus-existing source choice and first-read caching as getMeaning; the
            // cast fails if the provider holds a non-Integer.
            Integer seq =
                isNew() ? (Integer)getAttributeInternal(DISPLAYSEQUENCE) :
                (Integer)getDataProvider().get(AttributesEnum.DisplaySequence);
            properties.put(AttributesEnum.DisplaySequence, seq);
        }
        return (Integer)properties.get(AttributesEnum.DisplaySequence);
    }

    /**
     * Sets <code>value</code> as the attribute value for DisplaySequence using the alias name DisplaySequence.
     * @param value value to set the DisplaySequence
     */
    public void setDisplaySequence(Integer value) {
        setAttributeInternal(DISPLAYSEQUENCE, value);
    }

    /**
     * Gets the attribute value for Description, using the alias name Description.
     * @return the attribute value
     */
    public String getDescription() {

        if (!properties.containsKey(AttributesEnum.Description)) {
            // Same source choice and caching as getMeaning.
            String desc =
                isNew() ? (String)getAttributeInternal(DESCRIPTION) : (String)getDataProvider().get(AttributesEnum.Description);
            properties.put(AttributesEnum.Description, desc);
        }
        return (String)properties.get(AttributesEnum.Description);
    }

    /**
     * Sets <code>value</code> as the attribute value for Description using the alias name Description.
     * @param value value to set the Description
     */
    public void setDescription(String value) {
        setAttributeInternal(DESCRIPTION, value);
    }

    /**
     * Gets the attribute value for Enabled, using the alias name Enabled.
     * @return the attribute value
     */
    public Boolean getEnabled() {

        if (!properties.containsKey(AttributesEnum.Enabled)) {
            // Same source choice and caching; a null from the source stays cached as null even
            // though the setter never stores null.
            Boolean enabled =
                isNew() ? (Boolean)getAttributeInternal(ENABLED) : (Boolean)getDataProvider().get(AttributesEnum.Enabled);
            properties.put(AttributesEnum.Enabled, enabled);
        }
        return (Boolean)properties.get(AttributesEnum.Enabled);
    }

    /**
     * Sets <code>value</code> as the attribute value for Enabled using the alias name Enabled.
     * @param value value to set the Enabled
     */
    public void setEnabled(Boolean value) {
        // a null value is stored as enabled
        setAttributeInternal(ENABLED, value != null ? value.booleanValue() : Boolean.TRUE);
    }

    /**
     * Gets the attribute value for StartDateActive, using the alias name StartDateActive.
     * @return the attribute value
     */
    public Date getStartDateActive() {
        if (!properties.containsKey(AttributesEnum.StartDateActive)) {
            // Same source choice and caching as the other date-free getters; the provider value
            // must already be a jbo Date.
            Date startDateActive =
                isNew() ? (Date)getAttributeInternal(STARTDATEACTIVE) :
                (Date)getDataProvider().get(AttributesEnum.StartDateActive);
            properties.put(AttributesEnum.StartDateActive, startDateActive);
        }
        return (Date)properties.get(AttributesEnum.StartDateActive);
    }

    /**
     * Sets <code>value</code> as the attribute value for StartDateActive using the alias name StartDateActive.
     * @param value value to set the StartDateActive
     */
    public void setStartDateActive(Date value) {
        setAttributeInternal(STARTDATEACTIVE, value);
    }

    /**
     * Gets the attribute value for EndDateActive, using the alias name EndDateActive.
     * @return the attribute value
     */
    public Date getEndDateActive() {
        if (!properties.containsKey(AttributesEnum.EndDateActive)) {
            // Same source choice and caching as getStartDateActive.
            Date endDateActive =
                isNew() ? (Date)getAttributeInternal(ENDDATEACTIVE) : (Date)getDataProvider().get(AttributesEnum.EndDateActive);
            properties.put(AttributesEnum.EndDateActive, endDateActive);
        }
        return (Date)properties.get(AttributesEnum.EndDateActive);
    }

    /**
     * Sets <code>value</code> as the attribute value for EndDateActive using the alias name EndDateActive.
     * @param value value to set the EndDateActive
     */
    public void setEndDateActive(Date value) {
        setAttributeInternal(ENDDATEACTIVE, value);
    }

    /**
     * Gets the attribute value for SetId, using the alias name SetId.
     * @return the attribute value
     */
    public Number getSetId() {

        /* 
         * Attribute is expected to be null if its value equals -1
         */
        Number setId = (Number)getAttributeInternal(SETID);
        // Maps the -1 sentinel to null, e.g. a stored -1 reads as null while 5 reads as 5; a null
        // stored value also returns null.
        return DEFAULT_SET_ID.equals(setId) ? null : setId;
    }


    /**
     * Sets <code>value</code> as the attribute value for SetId using the alias name SetId.
     * @param value value to set the SetId
     */
    public void setSetId(Number value) {
        setAttributeInternal(SETID, value);
    }

    /**
     * Gets the attribute value for LookupKey, using the alias name LookupKey.
     * @return the attribute value
     */
    public String getLookupKey() {
        return (String)getAttributeInternal(LOOKUPKEY);
    }

    /**
     * Sets <code>value</code> as the attribute value for LookupKey using the alias name LookupKey.
     * @param value value to set the LookupKey
     */
    public void setLookupKey(String value) {
        setAttributeInternal(LOOKUPKEY, value);
    }

    /**
     * Gets the entity instance of LookupTypeEO associated with this entity.
     * @return the associated entity instance.
     */
    public LookupTypeEOImpl getLookupTypeEO() {
        return (LookupTypeEOImpl)getAttributeInternal(LOOKUPTYPEEO);
    }

    /**
     * Sets <code>value</code> as the associated entity LookupTypeEO.
     */
    public void setLookupTypeEO(LookupTypeEOImpl value) {
        setAttributeInternal(LOOKUPTYPEEO, value);
    }


    /**
     * @param lookupType key constituent
     * @param lookupKey key constituent

     * @return a Key object based on given key constituents.
     */
    public static Key createPrimaryKey(String lookupType, String lookupKey) {
        // LookupType plus LookupKey form the key, in that order; LookupCode is not part of it.
        return new Key(new Object[] { lookupType, lookupKey });
    }


    protected HashMap<String, Object> postDataProvider(int i_operationType, ArrayList i_affectedAttrs) {
        return super.postDataProvider(i_operationType, i_affectedAttrs);
    }

    protected void lockDataProvider(boolean i_isExclusive) {
        super.lockDataProvider(i_isExclusive);
    }

    public void rollbackDataProvider() {
        super.rollbackDataProvider();
    }

    public void commitDataProvider(ProgrammaticEntityImpl.CommitActionType i_commitActionType) {
        super.commitDataProvider(i_commitActionType);
    }

    @Override
    public RESTApiImplFactory.ResourceName getObjectType() {
        return RESTApiImplFactory.ResourceName.Lookup;
    }

    @Override
    public Enum getAttributeEnumForIndex(int i_attrIndex) {
        // Throws ArrayIndexOutOfBoundsException for an index outside 0..count()-1.
        return AttributesEnum.staticValues()[i_attrIndex];
    }

}
