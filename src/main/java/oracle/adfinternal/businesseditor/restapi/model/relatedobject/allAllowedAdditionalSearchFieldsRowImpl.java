package oracle.adfinternal.businesseditor.restapi.model.relatedobject;

import java.util.HashMap;

import oracle.adfinternal.businesseditor.restapi.model.ResourceInstance;
import oracle.jbo.server.ViewAttributeDefImpl;

/**
 * Row for one additional search field. Its slots run from apiName at 0 to displayLabel at 4.
 */
public class allAllowedAdditionalSearchFieldsRowImpl extends ResourceInstance {
    
    /**
     * Delegates unchanged to ResourceInstance.
     */
    @Override
    public Object createRowData(HashMap attrNameValueMap) {
        return super.createRowData(attrNameValueMap); 
    }
    
    /**
     * Delegates unchanged; converts an attribute value back to its source form.
     */
    @Override
    public Object convertToSourceType(ViewAttributeDefImpl attrDef, 
                                      String sourceName, Object src) {
        return super.convertToSourceType(attrDef, sourceName, src); 
    }
    
    /**
     * Delegates unchanged; converts a source value to the attribute class.
     */
    public Object convertToAttributeType(ViewAttributeDefImpl attrDef, 
                                         Class attrClass, Object src) {
        return super.convertToAttributeType(attrDef, attrClass, src); 
    }
    /**
     * AttributesEnum: generated enum for identifying attributes and accessors. DO NOT MODIFY.
     */
    public enum AttributesEnum {
        apiName, 
        businessObjectApiName, 
        businessObjectFullName, 
        name, 
        displayLabel;
        /**
         * Filled lazily by staticValues. A race here only stores an equal array.
         */
        private static AttributesEnum[] vals = null;
        private static final int firstIndex = 0;

        /**
         * Slot index equals the ordinal because firstIndex is 0; for example, name is slot 3.
         */
        public int index() {
            return firstIndex() + ordinal();
        }

        public static final int firstIndex() {
            return firstIndex;
        }

        /**
         * Gives 5 for this enum: offset 0 plus five constants.
         */
        public static int count() {
            return firstIndex() + staticValues().length;
        }

        /**
         * Callers share the cached array and must not change it.
         */
        public static final AttributesEnum[] staticValues() {
            if (vals == null) {
                vals = AttributesEnum.values();

            }
            return vals;
        }
    }

    /**
     * Fixed when the class loads; changing the enum order shifts every slot used below.
     */
    public static final int APINAME = AttributesEnum.apiName.index();

    public static final int BUSINESSOBJECTAPINAME = AttributesEnum.businessObjectApiName.index();

    public static final int BUSINESSOBJECTFULLNAME = AttributesEnum.businessObjectFullName.index();

    public static final int NAME = AttributesEnum.name.index();

    public static final int DISPLAYLABEL = AttributesEnum.displayLabel.index();


    /**
     * Gets the attribute value for the attribute apiName.
     * @return the apiName
     */
    public String getapiName() {
        return (String) getAttributeInternal(APINAME);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute apiName.
     * @param value value to set the apiName
     */
    public void setapiName(String value) {
        setAttributeInternal(APINAME, value);
    }

    /**
     * Gets the attribute value for the attribute businessObjectApiName.
     * @return the businessObjectApiName
     */
    public String getbusinessObjectApiName() {
        return (String) getAttributeInternal(BUSINESSOBJECTAPINAME);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute businessObjectApiName.
     * @param value value to set the businessObjectApiName
     */
    public void setbusinessObjectApiName(String value) {
        setAttributeInternal(BUSINESSOBJECTAPINAME, value);
    }

    /**
     * Gets the attribute value for the attribute businessObjectFullName.
     * @return the businessObjectFullName
     */
    public String getbusinessObjectFullName() {
        return (String) getAttributeInternal(BUSINESSOBJECTFULLNAME);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute businessObjectFullName.
     * @param value value to set the businessObjectFullName
     */
    public void setbusinessObjectFullName(String value) {
        setAttributeInternal(BUSINESSOBJECTFULLNAME, value);
    }

    /**
     * Gets the attribute value for the attribute name.
     * @return the name
     */
    public String getname() {
        return (String) getAttributeInternal(NAME);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute name.
     * @param value value to set the name
     */
    public void setname(String value) {
        setAttributeInternal(NAME, value);
    }

    /**
     * Gets the attribute value for the attribute displayLabel.
     * @return the displayLabel
     */
    public String getdisplayLabel() {
        return (String) getAttributeInternal(DISPLAYLABEL);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute displayLabel.
     * @param value value to set the displayLabel
     */
    public void setdisplayLabel(String value) {
        setAttributeInternal(DISPLAYLABEL, value);
    }
}
