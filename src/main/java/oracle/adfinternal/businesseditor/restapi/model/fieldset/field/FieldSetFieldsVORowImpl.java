package oracle.adfinternal.businesseditor.restapi.model.fieldset.field;

import java.util.HashMap;

import oracle.adfinternal.businesseditor.restapi.model.ResourceInstance;
import oracle.jbo.server.ViewAttributeDefImpl;

/**
 * Row of the field set fields collection, backed by a FieldSetFieldsEOImpl at entity index 0.
 */
public class FieldSetFieldsVORowImpl extends ResourceInstance {

    /**
     * This enum defines the attributes contained in this VO.
     * There is an index value defined for each attribute.
     */
    public enum AttributesEnum {

        apiName,
        fieldSet,
        visible,
        businessObjectApiName,
        businessObjectFullName,;

        /**
         * Filled lazily; repeated filling yields the same content.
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
            return (firstIndex() + staticValues().length);
        }

        public static final AttributesEnum[] staticValues() {
            if (vals == null) {
                vals = AttributesEnum.values();
            }
            return vals;
        }
    }

    public static final int APINAME = AttributesEnum.apiName.index();
    public static final int FIELDSET = AttributesEnum.fieldSet.index();
    public static final int VISIBLE = AttributesEnum.visible.index();
    public static final int BUSINESSOBJECTAPINAME = AttributesEnum.businessObjectApiName.index();
    public static final int BUSINESSOBJECTFULLNAME = AttributesEnum.businessObjectFullName.index();

    /**
     * This is the default constructor.
     */
    public FieldSetFieldsVORowImpl() {
    }

    /**
     * Gets FieldSetFieldsEO entity object.
     *
     * @return the FieldSetFieldsEO
     */
    public FieldSetFieldsEOImpl getFieldsEO() {
        // Entity usage 0 is the only entity this row reads; the cast needs a FieldSetFieldsEOImpl
        // there.
        return (FieldSetFieldsEOImpl) getEntity(0);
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

    public Object createRowData(HashMap selectedAttributeNameValues) {
        return super.createRowData(selectedAttributeNameValues);
    }

    public Object convertToSourceType(ViewAttributeDefImpl attributeDef, String requestedSourceTypeReference, Object val) {
        return super.convertToSourceType(attributeDef, requestedSourceTypeReference, val);
    }

    public Object convertToAttributeType(ViewAttributeDefImpl attributeDef, Class targetTypeClass, Object val) {
        return super.convertToAttributeType(attributeDef, targetTypeClass, val);
    }
}
