package oracle.adfinternal.businesseditor.restapi.model.field.datatypes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import oracle.adfinternal.businesseditor.restapi.model.BaseRESTApiEntityImpl;
import oracle.adfinternal.businesseditor.restapi.model.RESTApiImplFactory;
import oracle.jbo.Key;
import oracle.jbo.server.EntityDefImpl;
import oracle.jbo.server.ProgrammaticEntityImpl;
import oracle.jbo.server.SparseArray;

public class DataTypesEOImpl extends BaseRESTApiEntityImpl {
    /**
     * Order fixes NAME 0, HANDLERCLASS 1 and STORAGELOGICALTYPE 2, and these indexes size and fill
     * the sparse rows.
     */
    public static enum AttributesEnum {
        name, handlerClass, storageLogicalType;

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
    }

    public static final int NAME = AttributesEnum.name.index();
    public static final int HANDLERCLASS = AttributesEnum.handlerClass.index();
    public static final int STORAGELOGICALTYPE = AttributesEnum.storageLogicalType.index();
    /**
     * The entity definition's full name used by getDefinitionObject.
     */
    private static final String entityDefFullName = "oracle.adfinternal.businesseditor.restapi.model.field.datatypes.DataTypesEO";

    @Override
    public RESTApiImplFactory.ResourceName getObjectType() {
        return RESTApiImplFactory.ResourceName.DataType;
    }

    @Override
    public Enum getAttributeEnumForIndex(int index) {
        return AttributesEnum.staticValues()[index];
    }

    @Override
    protected HashMap<String, Object> postDataProvider(int operationType, ArrayList retAttrNames) {
        return null;
    }

    @Override
    protected List<SparseArray> getRowFromDataSource(HashMap<String, Object> origPrimaryKeyMap) {
        // The array is sized by count(), which is 3, and every slot is set to null first so the
        // other attributes read as null rather than missing.
        SparseArray data = new SparseArray(AttributesEnum.count());
        for (AttributesEnum attrEnum : AttributesEnum.values()) {
            data.set(attrEnum.index(), null);
        }
        // Only the name comes from the primary key map; a missing name gives a row whose name is
        // null.
        String name = (String)origPrimaryKeyMap.get(AttributesEnum.name.name());
        data.set(AttributesEnum.name.index(), name);
        // Always returns exactly one row, whether or not the name matches any known data type.
        ArrayList<SparseArray> arrayOfRows = new ArrayList(1);
        arrayOfRows.add(data);
        return arrayOfRows;
    }
    
    /**
     * Only delegates to the superclass.
     */
    @Override
    protected void lockDataProvider(boolean entityIsModified) {
        super.lockDataProvider(entityIsModified);
    }
    
    @Override
    public void rollbackDataProvider() {
        super.rollbackDataProvider();
    }
    
    @Override
    public void commitDataProvider(ProgrammaticEntityImpl.CommitActionType commitActionType) {
        super.commitDataProvider(commitActionType);
    }
    
    /**
     * @return the definition object for this instance class.
     */
    public static synchronized EntityDefImpl getDefinitionObject() {
        return EntityDefImpl.findDefObject(entityDefFullName);
    }

    /**
     * Gets the attribute value for the name, using the alias
     * name.
     * @return the name
     */
    public String getname() {
        return (String)getAttributeInternal(NAME);
    }

    /**
     * Sets <code>value</code> as the attribute value for name.
     * @param value value to set the name
     */
    public void setname(String value) {
        setAttributeInternal(NAME, value);
    }

    /**
     * Gets the attribute value for the handlerClass, using the alias
     * name.
     * @return the handlerClass
     */
    public String gethandlerClass() {
        return (String)getAttributeInternal(HANDLERCLASS);
    }

    /**
     * Sets <code>value</code> as the attribute value for handlerClass.
     * @param value value to set the handlerClass
     */
    public void sethandlerClass(String value) {
        setAttributeInternal(HANDLERCLASS, value);
    }

    /**
     * Gets the attribute value for the storageLogicalType, using the alias
     * name.
     * @return the storageLogicalType
     */
    public String getstorageLogicalType() {
        return (String)getAttributeInternal(STORAGELOGICALTYPE);
    }

    /**
     * Sets <code>value</code> as the attribute value for storageLogicalType.
     * @param value value to set the storageLogicalType
     */
    public void setstorageLogicalType(String value) {
        setAttributeInternal(STORAGELOGICALTYPE, value);
    }


    /**
     * @return a Key object based on given key concrete constituents.
     */
    public static Key createPrimaryKey(String name) {
        return new Key(new Object[] { name });
    }

}
