package oracle.adfinternal.businesseditor.restapi.model.relatedobject;

import java.util.HashMap;

import oracle.adfinternal.businesseditor.restapi.model.ResourceInstance;
import oracle.jbo.server.ViewAttributeDefImpl;

public class fieldsVORowImpl extends ResourceInstance {
    /**
     * Attribute slots of a fields row, indexed by ordinal; the declaration order is the attribute
     * index order, so inserting or reordering constants shifts every index below.
     */
    public static enum AttributesEnum {
        apiName,
        businessObjectApiName,
        businessObjectFullName,
        name,
        displayLabel;
        /**
         * Cached copy of values(), filled lazily on first call; the check is not synchronized, so
         * two threads may each build an equal array.
         */
        private static AttributesEnum[] vals = null;
        ;
        /**
         * Zero because this row type has no parent attributes to skip; every index equals the
         * ordinal.
         */
        private static final int firstIndex = 0;

        public int index() {
            // Position of this attribute in the row's attribute array, for example displayLabel is
            // 0 + 4 = 4.
            return firstIndex() + ordinal();
        }

        public static final int firstIndex() {
            return firstIndex;
        }

        public static int count() {
            // Total slot count including any inherited ones, here 0 + 5 = 5.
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
     * Index constants are computed once at class load from the enum, so they follow its
     * declaration order rather than the order of the accessors below.
     */
    public static final int APINAME = AttributesEnum.apiName.index();
    public static final int BUSINESSOBJECTAPINAME = AttributesEnum.businessObjectApiName.index();
    public static final int BUSINESSOBJECTFULLNAME = AttributesEnum.businessObjectFullName.index();
    public static final int NAME = AttributesEnum.name.index();
    public static final int DISPLAYLABEL = AttributesEnum.displayLabel.index();

    /**
     * This is the default constructor.
     */
    public fieldsVORowImpl() {
    }


    /**
     * Gets the attribute value for apiName using the alias name apiName.
     *
     * @return the value of apiName
     */
    public String getapiName() {
        // Cast assumes the stored value is a String or null; any other type throws
        // ClassCastException.
        return (String) getAttributeInternal(APINAME);
    }

    /**
     * Sets <code>value</code> as attribute value for apiName.
     *
     * @param value value to set the apiName
     */
    public void setapiName(String value) {
        setAttributeInternal(APINAME, value);
    }

    /**
     * Gets the attribute value for name using the alias name name.
     *
     * @return the value of name
     */
    public String getname() {
        return (String) getAttributeInternal(NAME);
    }

    /**
     * Sets <code>value</code> as attribute value for name.
     *
     * @param value value to set the name
     */
    public void setname(String value) {
        setAttributeInternal(NAME, value);
    }

    /**
     * Gets the attribute value for displayLabel using the alias name displayLabel.
     *
     * @return the value of displayLabel
     */
    public String getdisplayLabel() {
        return (String) getAttributeInternal(DISPLAYLABEL);
    }

    /**
     * Sets <code>value</code> as attribute value for displayLabel.
     *
     * @param value value to set the displayLabel
     */
    public void setdisplayLabel(String value) {
        setAttributeInternal(DISPLAYLABEL, value);
    }

    /**
     * Gets the attribute value for businessObjectFullName using the alias name businessObjectFullName.
     *
     * @return the value of businessObjectFullName
     */
    public String getbusinessObjectFullName() {
        return (String) getAttributeInternal(BUSINESSOBJECTFULLNAME);
    }

    /**
     * Sets <code>value</code> as attribute value for businessObjectFullName.
     *
     * @param value value to set the businessObjectFullName
     */
    public void setbusinessObjectFullName(String value) {
        setAttributeInternal(BUSINESSOBJECTFULLNAME, value);
    }

    /**
     * Gets the attribute value for businessObjectApiName using the alias name businessObjectApiName.
     *
     * @return the value of businessObjectApiName
     */
    public String getbusinessObjectApiName() {
        return (String) getAttributeInternal(BUSINESSOBJECTAPINAME);
    }

    /**
     * Sets <code>value</code> as attribute value for businessObjectApiName.
     *
     * @param value value to set the businessObjectApiName
     */
    public void setbusinessObjectApiName(String value) {
        setAttributeInternal(BUSINESSOBJECTAPINAME, value);
    }

    /**
     * @param attrDef Definition object of column attribute
     * @param sourceType JDBC type of column attribute
     * @param val Value to be converted
     * @return Generic Object
     * Converts the java type of val to JDBC type when it requires
     */
    @Override
    public Object convertToSourceType(ViewAttributeDefImpl attrDef, String sourceType, final Object val) {
        // Delegates unchanged to the base conversion; kept as an override point for per-column
        // conversion.
        return super.convertToSourceType(attrDef, sourceType, val);
    }

    /**
     * @param attrDef Definition object of column attribute
     * @param javaTypeClass Java type of column attribute
     * @param val Value to be converted
     * @return Generic Object
     * Converts the JDBC type of val to Java type of the attribute when it requires
     */
    public Object convertToAttributeType(ViewAttributeDefImpl attrDef, Class javaTypeClass, final Object val) {
        return super.convertToAttributeType(attrDef, javaTypeClass, val);
    }

    /**
     * @param attrNameValueMap Attribute name versus value map
     * @return Generic Object
     * Creates ViewRow out of the data-map returned
     */
    @Override
    public Object createRowData(HashMap attrNameValueMap) {
        // Row construction from the name to value map is left entirely to ResourceInstance.
        return super.createRowData(attrNameValueMap);
    }
}
