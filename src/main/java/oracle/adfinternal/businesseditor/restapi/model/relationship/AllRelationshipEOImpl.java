package oracle.adfinternal.businesseditor.restapi.model.relationship;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import oracle.jbo.Key;
import oracle.jbo.server.EntityDefImpl;
import oracle.jbo.server.ProgrammaticEntityImpl;
import oracle.jbo.server.SparseArray;

public class AllRelationshipEOImpl extends ProgrammaticEntityImpl {
    /**
     * Attribute slots of the relationship entity, starting at 0; apiName comes first and is also
     * the sole key part in createPrimaryKey.
     */
    public static enum AttributesEnum {
        apiName,
        name,
        sourceObjectApiName,
        targetObjectApiName,
        cardinality,
        intersectionObjectApiName,
        type;
        /**
         * Lazily cached values() array; the unsynchronized null check can run more than once but
         * always yields the same contents.
         */
        private static AllRelationshipEOImpl.AttributesEnum[] vals = null;
        ;
        private static final int firstIndex = 0;

        public int index() {
            return AllRelationshipEOImpl.AttributesEnum.firstIndex() + ordinal();
        }

        public static final int firstIndex() {
            return firstIndex;
        }

        public static int count() {
            // Slot count for this entity, 0 + 7 = 7.
            return AllRelationshipEOImpl.AttributesEnum.firstIndex() + AllRelationshipEOImpl.AttributesEnum.staticValues().length;
        }

        public static final AllRelationshipEOImpl.AttributesEnum[] staticValues() {
            if (vals == null) {
                vals = AllRelationshipEOImpl.AttributesEnum.values();
            }
            return vals;
        }
    }

    ;
    /**
     * Indexes derive from enum order, so apiName is 0 and type is 6.
     */
    public static final int APINAME = AllRelationshipEOImpl.AttributesEnum.apiName.index();
    public static final int NAME = AllRelationshipEOImpl.AttributesEnum.name.index();
    public static final int SOURCEOBJECTAPINAME = AllRelationshipEOImpl.AttributesEnum.sourceObjectApiName.index();
    public static final int TARGETOBJECTAPINAME = AllRelationshipEOImpl.AttributesEnum.targetObjectApiName.index();
    public static final int CARDINALITY = AllRelationshipEOImpl.AttributesEnum.cardinality.index();
    public static final int INTERSECTIONOBJECTAPINAME = AllRelationshipEOImpl.AttributesEnum.intersectionObjectApiName.index();
    public static final int TYPE = AllRelationshipEOImpl.AttributesEnum.type.index();

    public AllRelationshipEOImpl() {
    }

    /**
     * @return the definition object for this instance class.
     */
    public static synchronized EntityDefImpl getDefinitionObject() {
        // Looks the definition up by its fully qualified name, so this string must match the
        // entity definition's name exactly.
        return EntityDefImpl.findDefObject("oracle.adfinternal.businesseditor.restapi.model.relationship.AllRelationshipEO");
    }

    /**
     * Gets the attribute value for the calculated attribute name.
     *
     * @return the name
     */
    public String getname() {
        return (String)getAttributeInternal(NAME);
    }

    /**
     * Gets the attribute value for the calculated attribute sourceObjectApiName.
     *
     * @return the sourceObjectApiName
     */
    public String getsourceObjectApiName() {
        return (String)getAttributeInternal(SOURCEOBJECTAPINAME);
    }

    /**
     * Gets the attribute value for the calculated attribute targetObjectApiName.
     *
     * @return the targetObjectApiName
     */
    public String gettargetObjectApiName() {
        return (String)getAttributeInternal(TARGETOBJECTAPINAME);
    }

    /**
     * Gets the attribute value for the calculated attribute cardinality.
     *
     * @return the cardinality
     */
    public String getcardinality() {
        return (String)getAttributeInternal(CARDINALITY);
    }

    /**
     * Gets the attribute value for the calculated attribute intersectionObjectApiName.
     *
     * @return the intersectionObjectApiName
     */
    public String getintersectionObjectApiName() {
        return (String)getAttributeInternal(INTERSECTIONOBJECTAPINAME);
    }

    /**
     * Gets the attribute value for the calculated attribute type.
     *
     * @return the type
     */
    public String gettype() {
        return (String)getAttributeInternal(TYPE);
    }

    /**
     * Sets the <code>value</code> for the calculated attribute attribute type.
     *
     * @param value value to set the  type
     */
    public void settype(String value) {
        // type is the only attribute here with a setter; the others are read-only through this
        // class.
        setAttributeInternal(TYPE, value);
    }

    /**
     * Creates a Key object based on given key constituents.
     *
     * @param apiName key constituent
     * @return a Key object based on given key constituents.
     */
    public static Key createPrimaryKey(String apiName) {
        // Single-part key holding just apiName, matching the first enum slot.
        return new Key(new Object[] { apiName });
    }

    /**
     * Gets the attribute value for the calculated attribute apiName.
     *
     * @return the apiName
     */
    public String getapiName() {
        return (String)getAttributeInternal(APINAME);
    }

    /**
     * Data Provider methods for database operations
     *
     * @param operationType type of the database operation
     * @param retAttrNames  manages returning new values
     * @return always null
     */
    protected HashMap<String, Object> postDataProvider(int operationType, ArrayList retAttrNames) {

        // Insert, update and delete all fall through to null, as does any other code, so no
        // returning attributes are produced.
        switch (operationType) {
        case DML_INSERT:
            return null;
        case DML_UPDATE:
            return null;
        case DML_DELETE:
            return null;
        }

        return null;
    }

    /**
     * Data Provider methods for database operations
     *
     * @param origPrimaryKeyMap
     * @return SparseArray
     */
    @Override
    protected List<SparseArray> getRowFromDataSource(HashMap<String, Object> origPrimaryKeyMap) {
        // Always returns null, so a lookup by original key yields no rows from this class.
        return null;
    }

    /**
     * Custom implementation of data-provider API
     *
     * @param lock
     */
    @Override
    protected void lockDataProvider(boolean lock) {
        super.lockDataProvider(lock);
    }

    /**
     * Custom implementation of data-provider API
     */
    @Override
    public void rollbackDataProvider() {
        super.rollbackDataProvider();
    }

    /**
     * Custom implementation of data-provider API
     *
     * @param commitActionType
     */
    @Override
    public void commitDataProvider(CommitActionType commitActionType) {
        super.commitDataProvider(commitActionType);
    }
}
