package oracle.adfinternal.businesseditor.restapi.model.field;

import oracle.adf.businesseditor.restapi.model.field.FieldEOImpl;
import oracle.adfinternal.businesseditor.restapi.model.BaseRESTApiEntityImpl;
import oracle.adfinternal.businesseditor.restapi.model.RESTApiImplFactory;
import oracle.jbo.Key;
import oracle.jbo.RowIterator;
import oracle.jbo.server.EntityDefImpl;
import oracle.jbo.server.TransactionEvent;

public class ValueMapEOImpl extends BaseRESTApiEntityImpl {
    @Override
    public RESTApiImplFactory.ResourceName getObjectType() {
        return RESTApiImplFactory.ResourceName.ValueMap;
    }

    @Override
    public Enum getAttributeEnumForIndex(int index) {
       // The index must fall in 0 to count()-1, or the array lookup throws
       // ArrayIndexOutOfBoundsException.
       return AttributesEnum.staticValues()[index];
    }

    /**
     * Attribute order here fixes every index constant below, so reordering or inserting a constant
     * shifts PARENTLOOKUPCODE through CHILDLOOKUPCODE and must match the entity definition.
     */
    public enum AttributesEnum { 
        parentLookupCode, 
        parentLookupSetId,
        fieldApiName,
        businessObjectApiName,
        businessObjectFullName,
        FieldForValueMap,
        ChildLookupCode;

        /**
         * Lazily cached copy of values(); the unsynchronized check may build it twice under races,
         * which only repeats the same result.
         */
        private static AttributesEnum[] vals = null;
        private static final int firstIndex = 0;
        /**
         * With firstIndex 0 the index equals the ordinal, so parentLookupCode is 0 and
         * ChildLookupCode is 6.
         */
        public int index() {return firstIndex() + ordinal();}

        public static final int firstIndex() {return firstIndex;}
        /**
         * Returns 7 for the seven attributes, since firstIndex is 0.
         */
        public static int count() {return firstIndex() + staticValues().length;}
        public static final AttributesEnum[] staticValues() {
            if (vals == null) {vals = AttributesEnum.values();}
            return vals;
        }
    };
    /**
     * These constants are evaluated once at class load from the enum order above.
     */
    public static final int PARENTLOOKUPCODE = AttributesEnum.parentLookupCode.index();
    public static final int PARENTLOOKUPSETID = AttributesEnum.parentLookupSetId.index();
    public static final int FIELDAPINAME = AttributesEnum.fieldApiName.index();
    public static final int BUSINESSOBJECTAPINAME = AttributesEnum.businessObjectApiName.index();
    public static final int BUSINESSOBJECTFULLNAME = AttributesEnum.businessObjectFullName.index();
    public static final int FIELDFORVALUEMAP = AttributesEnum.FieldForValueMap.index();
    public static final int CHILDLOOKUPCODE = AttributesEnum.ChildLookupCode.index();


    
    /**@return the definition object for this instance class.
     */
    public static synchronized EntityDefImpl getDefinitionObject() {
        // The name string must match the entity definition's full name, or the lookup finds
        // nothing.
        return EntityDefImpl.findDefObject("oracle.adfinternal.businesseditor.restapi.model.field.ValueMapEO");
    }
    

    /**Gets the attribute value for the calculated attribute ParentLookupCode
     */
    public String getparentLookupCode() {
        return (String) getAttributeInternal(PARENTLOOKUPCODE);
    }

    /**Sets <code>value</code> as attribute value for calculated attribute ParentLookupCode
     */
    public void setparentLookupCode(String value) {
            setAttributeInternal(PARENTLOOKUPCODE, value);
    }

    /**Gets the attribute value for the entity attribute FieldForValueMap.
     */
    public FieldEOImpl getFieldForValueMap() {
        // Reads the associated field entity through the FieldForValueMap accessor slot.
        return (FieldEOImpl)getAttributeInternal(FIELDFORVALUEMAP);
    }

    /**Sets <code>value</code> as the entity attribute.
     */
    public void setFieldForValueMap(FieldEOImpl value) {
        setAttributeInternal(FIELDFORVALUEMAP, value);
    }

    /**@return the associated entity oracle.jbo.RowIterator.
     */
    public RowIterator getChildLookupCode() {
        // This attribute holds an association accessor, so the value is a row iterator over the
        // linked rows, not a single code.
        return (RowIterator)getAttributeInternal(CHILDLOOKUPCODE);
    }
    
    /**@return a Key object based on given key constitutents.
     */
    public static Key createPrimaryKey(String parentLookupCode, oracle.jbo.domain.Number parentLookupSetId, String fieldApiName, String businessObjectFullName) {
        return new Key(new Object[] {  parentLookupCode, parentLookupSetId, fieldApiName, businessObjectFullName});
    }    


    /**Gets the attribute value for the calculated attribute FieldApiName
     */
    public String getfieldApiName() {
        return (String) getAttributeInternal(FIELDAPINAME);
    }

    /**Sets <code>value</code> as attribute value for calculated attribute FieldApiName
     */
    public void setfieldApiName(String value) {
        setAttributeInternal(FIELDAPINAME, value);
    }

    /**Gets the attribute value for the calculated attribute BusinessObjectApiName
     */
    public String getbusinessObjectApiName() {
        return (String) getAttributeInternal(BUSINESSOBJECTAPINAME);
    }

    /**Sets <code>value</code> as attribute value for calculated attribute BusinessObjectApiName
     */
    public void setbusinessObjectApiName(String value) {
        setAttributeInternal(BUSINESSOBJECTAPINAME, value);
    }

    /**Gets the attribute value for the calculated attribute BusinessObjectFullName
     */
    public String getbusinessObjectFullName() {
        return (String) getAttributeInternal(BUSINESSOBJECTFULLNAME);
    }

    /**Sets <code>value</code> as attribute value for calculated attribute BusinessObjectFullName
     */
    public void setbusinessObjectFullName(String value) {
        setAttributeInternal(BUSINESSOBJECTFULLNAME, value);
    }

    /**Gets the attribute value for the calculated attribute ParentLookupSetId
     */
    public oracle.jbo.domain.Number getparentLookupSetId() {
        return (oracle.jbo.domain.Number) getAttributeInternal(PARENTLOOKUPSETID);
    }

    /**Sets <code>value</code> as attribute value for calculated attribute ParentLookupSetId
     */
    public void setparentLookupSetId(oracle.jbo.domain.Number value) {
        setAttributeInternal(PARENTLOOKUPSETID, value);
    }

    /**
     * Only delegates to the superclass; the override adds no locking of its own.
     */
    @Override
    public void lock() {
        super.lock();
    }

    /**
     * Only delegates to the superclass; the operation is passed on unchanged.
     */
    @Override
    protected void doDML(int operation, TransactionEvent e) {
        super.doDML(operation, e);
    }
}
