/*
 * Row of the value map collection. Each attribute is read by an index taken from AttributesEnum.
 * createRowData builds the row's data map from the given name-value pairs and adds a default
 * parentLookupSetId when the caller gave none. getValueMap returns the backing value map entity,
 * which is held in entity slot ENTITY_VALUEMAP.
 */
package oracle.adfinternal.businesseditor.restapi.model.field;

import java.util.HashMap;
import java.util.Map;

import oracle.adfinternal.businesseditor.restapi.model.ResourceInstance;
import oracle.jbo.RowIterator;

public class ValueMapVORowImpl extends ResourceInstance {

    /**
     * Slot of the value map entity within this row; getValueMap passes it to getEntity.
     */
    public static final int ENTITY_VALUEMAP = 0;

    /**
     * Attributes Enum generated.
     */
    public enum AttributesEnum {
        parentLookupCode, 
        parentLookupSetId,
        fieldApiName,
        businessObjectApiName,
        businessObjectFullName,
        fieldsForValueMap,
        lookupCodes;

        /**
         * Filled by the first staticValues call and then reused, so later calls skip values() and
         * the array copy it makes.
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
            return firstIndex() + staticValues().length;
        }

        public static final AttributesEnum[] staticValues() {
            if (vals == null) {
                vals = AttributesEnum.values();
            }
            return vals;
        }
    };

    public static final int PARENTLOOKUPCODE = AttributesEnum.parentLookupCode.index();
    public static final int PARENTLOOKUPSETID = AttributesEnum.parentLookupSetId.index();
    public static final int FIELDAPINAME = AttributesEnum.fieldApiName.index();
    public static final int BUSINESSOBJECTAPINAME = AttributesEnum.businessObjectApiName.index();
    public static final int BUSINESSOBJECTFULLNAME = AttributesEnum.businessObjectFullName.index();
    public static final int FIELDSFORVALUEMAP = AttributesEnum.fieldsForValueMap.index();
    /**
     * Its name differs from the enum entry: it holds the index of lookupCodes, which is 6.
     */
    public static final int CHILDLOOKUPCODES = AttributesEnum.lookupCodes.index();

    @Override
    protected Object createRowData(HashMap attrNameValueMap) {
        // Copying leaves the caller's map unchanged when the default set id is added.
        Map dataProviderValueMap = new HashMap(attrNameValueMap);
        // Fall back to the default set id when none was supplied.
        if(!dataProviderValueMap.containsKey(AttributesEnum.parentLookupSetId.name())){
            dataProviderValueMap.put(AttributesEnum.parentLookupSetId.name(), FieldCommonUtil.DEFAULT_SET_ID);     
        }
        return dataProviderValueMap;
    }

    /**
     * Gets the attribute value for the calculated attribute FieldsForValueMap
     */
    public RowIterator getFieldsForValueMap() {
        // The cast holds only while the fieldsForValueMap attribute yields a RowIterator; any
        // other value throws ClassCastException.
        return (RowIterator)getAttributeInternal(FIELDSFORVALUEMAP);
    }

    /**
     * Gets the attribute value for the calculated attribute ChildLookupCodes
     */
    public RowIterator getChildLookupCodes() {
        return (RowIterator)getAttributeInternal(CHILDLOOKUPCODES);
    }

    public ValueMapEOImpl getValueMap() {
        // Entity slot 0 must hold a ValueMapEOImpl, or this cast throws.
        return (ValueMapEOImpl)getEntity(ENTITY_VALUEMAP);
    }
    
}
