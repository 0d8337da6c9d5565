package oracle.adfinternal.businesseditor.restapi.model.relatedobject;

import java.util.HashMap;

import oracle.adfinternal.businesseditor.restapi.model.ResourceInstance;
import oracle.jbo.RowIterator;
import oracle.jbo.server.ViewAttributeDefImpl;

/**
 * Row for one related object. The first four slots hold plain values; slots 4 to 7 hold child row
 * iterators.
 */
public class dynamicChoiceListRelatedObjectsVORowImpl extends ResourceInstance {
    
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
        name, 
        fullName, 
        displayLabel, 
        /**
         * The four accessor constants must stay after the plain attributes, so that the value
         * slots 0 to 3 do not move.
         */
        allAllowedDisplayValueFields, 
        allAllowedAdditionalDisplayValueFields, 
        allAllowedAdditionalSearchFields, 
        allAllowedAdditionalReferenceFields;
        /**
         * Filled lazily by staticValues. A race here only stores an equal array.
         */
        private static AttributesEnum[] vals = null;
        private static final int firstIndex = 0;

        /**
         * With firstIndex 0, displayLabel is slot 3 and allAllowedAdditionalReferenceFields is
         * slot 7.
         */
        public int index() {
            return firstIndex() + ordinal();
        }

        public static final int firstIndex() {
            return firstIndex;
        }

        /**
         * Gives 8 here: four value attributes plus four accessors.
         */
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

    /**
     * Fixed when the class loads; changing the enum order shifts every slot used below.
     */
    public static final int APINAME = AttributesEnum.apiName.index();

    public static final int NAME = AttributesEnum.name.index();

    public static final int FULLNAME = AttributesEnum.fullName.index();

    public static final int DISPLAYLABEL = AttributesEnum.displayLabel.index();

    public static final int ALLALLOWEDDISPLAYVALUEFIELDS = AttributesEnum.allAllowedDisplayValueFields.index();

    public static final int ALLALLOWEDADDITIONALDISPLAYVALUEFIELDS = AttributesEnum.allAllowedAdditionalDisplayValueFields.index();

    public static final int ALLALLOWEDADDITIONALSEARCHFIELDS = AttributesEnum.allAllowedAdditionalSearchFields.index();

    public static final int ALLALLOWEDADDITIONALREFERENCEFIELDS = AttributesEnum.allAllowedAdditionalReferenceFields.index();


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
     * Gets the attribute value for the attribute fullName.
     * @return the fullName
     */
    public String getfullName() {
        return (String) getAttributeInternal(FULLNAME);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute fullName.
     * @param value value to set the fullName
     */
    public void setfullName(String value) {
        setAttributeInternal(FULLNAME, value);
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

    /**
     * Gets the view accessor <code>RowIterator</code> allAllowedDisplayValueFields.
     */
    public RowIterator getallAllowedDisplayValueFields() {
        // Accessor slots hold RowIterator objects, so this cast fails if a plain value is stored
        // there. These attributes have getters only, no setters.
        return (RowIterator) getAttributeInternal(ALLALLOWEDDISPLAYVALUEFIELDS);
    }

    /**
     * Gets the view accessor <code>RowIterator</code> allAllowedAdditionalDisplayValueFields.
     */
    public RowIterator getallAllowedAdditionalDisplayValueFields() {
        return (RowIterator) getAttributeInternal(ALLALLOWEDADDITIONALDISPLAYVALUEFIELDS);
    }

    /**
     * Gets the view accessor <code>RowIterator</code> allAllowedAdditionalSearchFields.
     */
    public RowIterator getallAllowedAdditionalSearchFields() {
        return (RowIterator) getAttributeInternal(ALLALLOWEDADDITIONALSEARCHFIELDS);
    }

    /**
     * Gets the view accessor <code>RowIterator</code> allAllowedAdditionalReferenceFields.
     */
    public RowIterator getallAllowedAdditionalReferenceFields() {
        return (RowIterator) getAttributeInternal(ALLALLOWEDADDITIONALREFERENCEFIELDS);
    }
}
