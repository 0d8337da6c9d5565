/*
 * Holds one child lookup code as an entity with eight attributes, each read and written through an
 * integer slot that AttributesEnum derives from its ordinal. The typed getters and setters cast
 * whatever is stored in that slot, so the enum order, the index constants and the accessors must
 * stay aligned. Instances are identified by a five-part composite key built in createPrimaryKey.
 * Locking and DML pass unchanged to the base entity class.
 */
package oracle.adfinternal.businesseditor.restapi.model.field;

import oracle.adfinternal.businesseditor.restapi.model.BaseRESTApiEntityImpl;
import oracle.adfinternal.businesseditor.restapi.model.RESTApiImplFactory;
import oracle.jbo.Key;
import oracle.jbo.server.EntityDefImpl;
import oracle.jbo.server.TransactionEvent;

public class ChildLookupCodeEOImpl extends BaseRESTApiEntityImpl {
    /**
     * Returns the same resource name that ChildLookupCodeVOImpl reports.
     */
    @Override
    public RESTApiImplFactory.ResourceName getObjectType() {
        return RESTApiImplFactory.ResourceName.ChildLookupCode;
    }

    /**
     * Turns a slot index back into its enum constant. Because firstIndex is 0, the index equals
     * the ordinal: 3 yields parentLookupCode, and anything outside 0 to 7 throws
     * ArrayIndexOutOfBoundsException.
     */
    @Override
    public Enum getAttributeEnumForIndex(int index) {
        return AttributesEnum.staticValues()[index];
    }

    /**
     * Each index is firstIndex plus the ordinal, so NAME is 0 and VALUEMAPFORCHILDLOOKUPCODE is 7.
     */
    public static final int NAME = AttributesEnum.name.index();

    public static final int SETID = AttributesEnum.setId.index();

    public static final int FIELDAPINAME = AttributesEnum.fieldApiName.index();

    public static final int PARENTLOOKUPCODE =
        AttributesEnum.parentLookupCode.index();

    public static final int BUSINESSOBJECTAPINAME =
        AttributesEnum.businessObjectApiName.index();

    public static final int PARENTLOOKUPSETID =
        AttributesEnum.parentLookupSetId.index();

    public static final int BUSINESSOBJECTFULLNAME =
        AttributesEnum.businessObjectFullName.index();

    public static final int VALUEMAPFORCHILDLOOKUPCODE =
        AttributesEnum.ValueMapForChildLookupCode.index();

    /**
     * The order of these constants fixes every slot index used below, so inserting or moving one
     * shifts the index of every later attribute.
     */
    public enum AttributesEnum {
        name, setId, fieldApiName, parentLookupCode, businessObjectApiName,
        parentLookupSetId, businessObjectFullName, ValueMapForChildLookupCode;
        /**
         * Caches the array from values(), which builds a new copy on each call; staticValues fills
         * it on first use.
         */
        private static AttributesEnum[] vals = null;

        private static final int firstIndex = 0;


        public int index() {
            return firstIndex() + ordinal();
        }

        public static final int firstIndex() {
            return firstIndex;
        }

        /**
         * Adds firstIndex to the number of constants, giving 0 + 8 = 8 here.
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

    public String getname() {
        return (String)getAttributeInternal(NAME);
    }

    public void setname(String value) {
        setAttributeInternal(NAME, value);
    }

    public oracle.jbo.domain.Number getsetId() {
        return (oracle.jbo.domain.Number)getAttributeInternal(SETID);
    }

    public void setsetId(oracle.jbo.domain.Number value) {
        setAttributeInternal(SETID, value);
    }

    public String getfieldApiName() {
        return (String)getAttributeInternal(FIELDAPINAME);
    }

    public void setfieldApiName(String value) {
        setAttributeInternal(FIELDAPINAME, value);
    }

    public String getparentLookupCode() {
        return (String)getAttributeInternal(PARENTLOOKUPCODE);
    }

    public void setparentLookupCode(String value) {
        setAttributeInternal(PARENTLOOKUPCODE, value);
    }

    public String getbusinessObjectApiName() {
        return (String)getAttributeInternal(BUSINESSOBJECTAPINAME);
    }

    public void setbusinessObjectApiName(String value) {
        setAttributeInternal(BUSINESSOBJECTAPINAME, value);
    }

    public oracle.jbo.domain.Number getparentLookupSetId() {
        return (oracle.jbo.domain.Number)getAttributeInternal(PARENTLOOKUPSETID);
    }

    public void setparentLookupSetId(oracle.jbo.domain.Number value) {
        setAttributeInternal(PARENTLOOKUPSETID, value);
    }

    public String getbusinessObjectFullName() {
        return (String)getAttributeInternal(BUSINESSOBJECTFULLNAME);
    }

    public void setbusinessObjectFullName(String value) {
        setAttributeInternal(BUSINESSOBJECTFULLNAME, value);
    }

    /**
     * Slot 7 holds a ValueMapEOImpl rather than a scalar; the cast throws ClassCastException if
     * anything else was stored there.
     */
    public ValueMapEOImpl getValueMapForChildLookupCode() {
        return (ValueMapEOImpl)getAttributeInternal(VALUEMAPFORCHILDLOOKUPCODE);
    }

    public void setValueMapForChildLookupCode(ValueMapEOImpl value) {
        setAttributeInternal(VALUEMAPFORCHILDLOOKUPCODE, value);
    }

    /**
     * @param name name attribute value
     * @param setId setId attribute value
     * @param fieldApiName fieldApiName attribute value
     * @param parentLookupCode parentLookupCode attribute value
     * @param parentLookupSetId parentLookupSetId attribute value
     * @return the composite instance of primary key
     */
    public static Key createPrimaryKey(String name, oracle.jbo.domain.Number setId,
                                       String fieldApiName,
                                       String parentLookupCode,
                                       oracle.jbo.domain.Number parentLookupSetId) {
        // The key parts are name, setId, fieldApiName, parentLookupCode and parentLookupSetId, in
        // that order, so callers must pass values in this order. The business object names are not
        // part of the key.
        return new Key(new Object[] { name, setId, fieldApiName,
                       parentLookupCode, parentLookupSetId });
    }

    /**
     * @return the definition object for this instance class.
     */
    public static synchronized EntityDefImpl getDefinitionObject() {
        // Finds the definition by its fully qualified name and is synchronized on the class
        // object.
        return EntityDefImpl.findDefObject("oracle.adfinternal.businesseditor.restapi.model.field.ChildLookupCodeEO");
    }


    /**
     * Locks this entity.
     */
    @Override
    public void lock() {
        super.lock();
    }

    /**
     * @param operation
     * @param e
     */
    @Override
    protected void doDML(int operation, TransactionEvent e) {
        // Passes the operation code and event straight to the base class, so DML behaves as
        // BaseRESTApiEntityImpl defines it.
        super.doDML(operation, e);
    }
}
