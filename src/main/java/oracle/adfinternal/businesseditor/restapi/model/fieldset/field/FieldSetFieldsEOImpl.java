package oracle.adfinternal.businesseditor.restapi.model.fieldset.field;

import oracle.adfinternal.businesseditor.restapi.model.BaseRESTApiEntityImpl;
import oracle.adfinternal.businesseditor.restapi.model.RESTApiImplFactory;
import oracle.adfinternal.businesseditor.restapi.model.fieldset.FieldSetsEOImpl;
import oracle.jbo.Key;
import oracle.jbo.server.EntityDefImpl;
import oracle.jbo.server.ProgrammaticEntityImpl;

/**
 * Entity for one field of a field set. Its key has four parts (see createPrimaryKey), and its
 * parent is reached through the FieldSetsEO association accessor.
 */
public class FieldSetFieldsEOImpl extends BaseRESTApiEntityImpl {
    /**
     * This enum defines the attributes contained in this entity.
     * There is an index value defined for each attribute.
     */
    public enum AttributesEnum {

        apiName,
        fieldSet,
        visible,
        businessObjectApiName,
        businessObjectFullName,
        /**
         * FieldSetsEO is the association accessor and is not part of the key. As the last constant
         * it takes index 5.
         */
        FieldSetsEO,;

        /**
         * Filled lazily on first use. Any thread that fills it stores the same values() content.
         */
        private static AttributesEnum[] vals = null;
        private static final int firstIndex = 0;

        public int index() {
            return firstIndex() + ordinal();
        }

        public static final int firstIndex() {
            return firstIndex;
        }

        public static int count() {
            // With firstIndex 0 this equals the number of constants, 6 here.
            return (firstIndex() + staticValues().length);
        }

        public static final AttributesEnum[] staticValues() {
            if (vals == null) {
                vals = AttributesEnum.values();
            }
            return vals;
        }
    }

    /**
     * These constants are computed once when the class loads and are passed straight to
     * getAttributeInternal and setAttributeInternal.
     */
    public static final int APINAME = AttributesEnum.apiName.index();
    public static final int FIELDSET = AttributesEnum.fieldSet.index();
    public static final int VISIBLE = AttributesEnum.visible.index();
    public static final int BUSINESSOBJECTAPINAME = AttributesEnum.businessObjectApiName.index();
    public static final int BUSINESSOBJECTFULLNAME = AttributesEnum.businessObjectFullName.index();
    public static final int FIELDSETSEO = AttributesEnum.FieldSetsEO.index();

    public FieldSetFieldsEOImpl() {
    }

    /**
     * An index outside 0 to count()-1 throws ArrayIndexOutOfBoundsException.
     */
    public Enum getAttributeEnumForIndex(int idx) {
        return AttributesEnum.staticValues()[idx];
    }

    /**
     * Gets FieldSetFieldsEO entity definition object.
     */
    public static synchronized EntityDefImpl getDefinitionObject() {
        // The name must match the entity definition that the framework has registered; a different
        // string finds a different definition or none.
        return EntityDefImpl.findDefObject("oracle.adfinternal.businesseditor.restapi.model.fieldset.field.FieldSetFieldsEO");
    }


    public RESTApiImplFactory.ResourceName getObjectType() {
        return RESTApiImplFactory.ResourceName.FieldSetField;
    }

    /**
     * Gets the attribute value for the calculated attribute apiName.
     *
     * @return the apiName
     */
    public String getapiName() {
        return (String) getAttributeInternal(APINAME);
    }

    /**
     * Sets <code>value</code> as attribute value for calculated attribute apiName.
     *
     * @param value value to set the apiName
     */
    public void setapiName(String value) {
        setAttributeInternal(APINAME, value);
    }

    /**
     * Gets the attribute value for the calculated attribute fieldSet.
     *
     * @return the fieldSet
     */
    public String getfieldSet() {
        return (String) getAttributeInternal(FIELDSET);
    }

    /**
     * Sets <code>value</code> as attribute value for calculated attribute fieldSet.
     *
     * @param value value to set the fieldSet
     */
    public void setfieldSet(String value) {
        setAttributeInternal(FIELDSET, value);
    }

    /**
     * Gets the attribute value for the calculated attribute visible.
     *
     * @return the visible
     */
    public Boolean getvisible() {
        return (Boolean) getAttributeInternal(VISIBLE);
    }

    /**
     * Sets <code>value</code> as attribute value for calculated attribute visible.
     *
     * @param value value to set the visible
     */
    public void setvisible(Boolean value) {
        setAttributeInternal(VISIBLE, value);
    }

    /**
     * Gets the attribute value for the calculated attribute businessObjectApiName.
     *
     * @return the businessObjectApiName
     */
    public String getbusinessObjectApiName() {
        return (String) getAttributeInternal(BUSINESSOBJECTAPINAME);
    }

    /**
     * Sets <code>value</code> as attribute value for calculated attribute businessObjectApiName.
     *
     * @param value value to set the businessObjectApiName
     */
    public void setbusinessObjectApiName(String value) {
        setAttributeInternal(BUSINESSOBJECTAPINAME, value);
    }

    /**
     * Gets the attribute value for the calculated attribute businessObjectFullName.
     *
     * @return the businessObjectFullName
     */
    public String getbusinessObjectFullName() {
        return (String) getAttributeInternal(BUSINESSOBJECTFULLNAME);
    }

    /**
     * Sets <code>value</code> as attribute value for calculated attribute businessObjectFullName.
     *
     * @param value value to set the businessObjectFullName
     */
    public void setbusinessObjectFullName(String value) {
        setAttributeInternal(BUSINESSOBJECTFULLNAME, value);
    }

    /**
     * Gets the entity object referenced by this association accessor.
     *
     * @return the FieldSetsEO
     */
    public FieldSetsEOImpl getFieldSetsEO() {
        // The cast needs the association to resolve to a FieldSetsEOImpl instance.
        return (FieldSetsEOImpl) getAttributeInternal(FIELDSETSEO);
    }

    /**
     * Sets <code>value</code> as the entity object referenced by this association accessor.
     *
     * @param value value to set the FieldSetsEO
     */
    public void setFieldSetsEO(FieldSetsEOImpl value) {
        setAttributeInternal(FIELDSETSEO, value);
    }

    /**
     * Creates a Key object based on given key constituents.
     */
    public static Key createPrimaryKey(String apiName, String fieldSet, String businessObjectApiName, String businessObjectFullName) {
        // The key parts are in the order apiName, fieldSet, businessObjectApiName,
        // businessObjectFullName. Lookups must build keys in this same order.
        return new Key(new Object[]{apiName, fieldSet, businessObjectApiName, businessObjectFullName});
    }

    /**
     * Lock data provider if attached
     */
    protected void lockDataProvider(boolean chkModByOthers) {
        super.lockDataProvider(chkModByOthers);
    }

    /**
     * Rollback data provider if attached
     */
    public void rollbackDataProvider() {
        super.rollbackDataProvider();
    }

    /**
     * Commit data provider if attached
     *
     * @param phase
     */
    public void commitDataProvider(ProgrammaticEntityImpl.CommitActionType phase) {
        super.commitDataProvider(phase);
    }
}
