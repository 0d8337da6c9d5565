/*
 * Entity for fields that add one ValueMap attribute, read as a row iterator, to the base field
 * entity. Its index comes right after all of the base attributes, and the primary key has two
 * parts.
 */
package oracle.adf.businesseditor.restapi.model.field;

import oracle.jbo.Key;
import oracle.jbo.RowIterator;
import oracle.jbo.server.EntityDefImpl;

public class PicklistFieldEOImpl extends FieldEOImpl {
    
        public String getextendedDataType()
        {
           return super.getextendedDataType();
        }
    
        public void setextendedDataType( String value )
        {
           super.setextendedDataType( value );
        }

    /**
      * AttributesEnum: generated enum for identifying attributes and accessors. DO NOT MODIFY.
      */
    public enum AttributesEnum {
        ValueMap;
        private static AttributesEnum[] vals = null;;
        /**
         * Computed when the enum class is initialised from the base field entity's attribute
         * count, so ValueMap's index equals that count; for example, with 40 base attributes
         * VALUEMAP is 40.
         */
        private static final int firstIndex =  EntityDefImpl.findDefObjectNoSub("oracle.adf.businesseditor.restapi.model.field.FieldEO").getAttributeCount();
        public int index() {
            return firstIndex() + ordinal();
        }
        public static final int firstIndex() {
            return firstIndex;
        }
        public static int count() {
            return (firstIndex() + (staticValues()).length);
        }
        public static final AttributesEnum[] staticValues() {
            if (vals == null) {
                vals = AttributesEnum.values();
            }
            return vals;
        }
    }
    public static final int VALUEMAP = AttributesEnum.ValueMap.index();
    
    /**
     * This is the default constructor (do not remove)
     */
    public PicklistFieldEOImpl() {
    }

    /** @return the definition object for this instance class.
     */
    public static synchronized EntityDefImpl getDefinitionObject() {
        return EntityDefImpl.findDefObject("oracle.adf.businesseditor.restapi.model.field.PicklistFieldEO");
    }

     public RowIterator getValueMap() {
         return (RowIterator)getAttributeInternal(VALUEMAP);
     }

    /**
     * Builds a two-part key in the order apiName, businessObjectFullName, unlike the three-part
     * key of the lookup field entity.
     */
    public static Key createPrimaryKey(String apiName, String businessObjectFullName) {
        return new Key(new Object[]{apiName, businessObjectFullName});
    }
}
