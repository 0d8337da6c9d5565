package oracle.adfinternal.businesseditor.restapi.model.lookup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import oracle.adfinternal.businesseditor.restapi.model.BaseRESTApiEntityImpl;
import oracle.adfinternal.businesseditor.restapi.model.RESTApiImplFactory;
import oracle.adfinternal.businesseditor.restapi.model.util.RESTApiUtil;
import oracle.jbo.Key;
import oracle.jbo.RowIterator;
import oracle.jbo.server.EntityDefImpl;
import oracle.jbo.server.ProgrammaticEntityImpl;
import oracle.jbo.server.SparseArray;

public class LookupTypeEOImpl extends BaseRESTApiEntityImpl {

    @Override
    public RESTApiImplFactory.ResourceName getObjectType() {
        return RESTApiImplFactory.ResourceName.LookupType;
    }

    /**
     * Reads the lookup type row for the given primary key.
     * @param i_primaryKey primary key
     * @return the Row attributes for this key, or null if no such lookup type exists
     */
    protected List<SparseArray> getRowFromDataSource(HashMap<String, Object> i_primaryKey) {
        // The key map is read by the enum constant's name, so renaming LookupType breaks the
        // lookup.
        String lookupType = (String)i_primaryKey.get(AttributesEnum.LookupType.name());
        // Sized for every attribute, though only LookupType, Meaning and Description are filled;
        // LookupEO stays unset.
        SparseArray data = new SparseArray(AttributesEnum.count());
        LookupTypesVORowImpl lookupTypeRow =
            RESTApiUtil.findLookupTypeRow(getDBTransaction().getRootApplicationModule(), lookupType);
        // Returning null signals that no lookup type exists for the key.
        if (lookupTypeRow == null) {
            return null;
        }
        // Copies by index from the view row's own enum, so both enums must keep matching attribute
        // meanings.
        data.set(AttributesEnum.LookupType.index(), lookupTypeRow.getAttribute(LookupTypesVORowImpl.AttributesEnum.LOOKUPTYPE.index()));
        data.set(AttributesEnum.Meaning.index(), lookupTypeRow.getAttribute(LookupTypesVORowImpl.AttributesEnum.MEANING.index()));
        data.set(AttributesEnum.Description.index(),
                 lookupTypeRow.getAttribute(LookupTypesVORowImpl.AttributesEnum.DESCRIPTION.index()));

        // A primary-key read yields at most one row, hence capacity 1.
        ArrayList<SparseArray> arrayOfRows = new ArrayList<SparseArray>(1);
        arrayOfRows.add(data);
        return arrayOfRows;
    }

    @Override
    public Enum getAttributeEnumForIndex(int i_attrIndex) {
        return AttributesEnum.staticValues()[i_attrIndex];
    }

    /**
     * Enum order defines attribute indexes and the SparseArray slots filled in
     * getRowFromDataSource.
     */
    public enum AttributesEnum {
        LookupType,
        Meaning,
        Description,
        LookupEO;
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

    public static final int LOOKUPTYPE = AttributesEnum.LookupType.index();
    public static final int MEANING = AttributesEnum.Meaning.index();
    public static final int DESCRIPTION = AttributesEnum.Description.index();
    public static final int LOOKUPEO = AttributesEnum.LookupEO.index();

    /**
     * @return the definition object for this instance class.
     */
    public static synchronized EntityDefImpl getDefinitionObject() {
        return EntityDefImpl.findDefObject("oracle.adfinternal.businesseditor.restapi.model.lookup.LookupTypeEO");
    }

    /**
     * Gets the attribute value for LookupType, using the alias name LookupType.
     * @return the attribute value
     */
    public String getLookupType() {
        return (String)getAttributeInternal(LOOKUPTYPE);
    }

    /**
     * Sets <code>value</code> as the attribute value for LookupType using the alias name LookupType.
     * @param value value to set the LookupType
     */
    public void setLookupType(String value) {
        setAttributeInternal(LOOKUPTYPE, value);
    }

    /**
     * Gets the attribute value for MEANING, using the alias name Meaning.
     * @return the attribute value
     */
    public String getMeaning() {
        return (String)getAttributeInternal(MEANING);
    }

    /**
     * Sets <code>value</code> as the attribute value for MEANING using the alias name Meaning.
     * @param value value to set the Meaning
     */
    public void setMeaning(String value) {
        setAttributeInternal(MEANING, value);
    }

    /**
     * Gets the attribute value for DESCRIPTION, using the alias name Description.
     * @return the attribute value
     */
    public String getDescription() {
        return (String)getAttributeInternal(DESCRIPTION);
    }

    /**
     * Sets <code>value</code> as the attribute value for DESCRIPTION using the alias name Description.
     * @param value value to set the Description
     */
    public void setDescription(String value) {
        setAttributeInternal(DESCRIPTION, value);
    }

    /**
     * Gets the RowIterator for the child rows of LookupEO.
     * @return the RowIterator value
     */
    public RowIterator getLookupEO() {
        return (RowIterator)getAttributeInternal(LOOKUPEO);
    }


    /**
     * @param lookupType key constituent

     * @return a Key object based on given key constituents.
     */
    public static Key createPrimaryKey(String lookupType) {
        // LookupType alone forms the key; it matches the LookupType part of LookupEOImpl's key.
        return new Key(new Object[] { lookupType });
    }

    protected HashMap<String, Object> postDataProvider(int i_operationType, ArrayList i_affectedAttrs) {
        return super.postDataProvider(i_operationType, i_affectedAttrs);
    }

    protected void lockDataProvider(boolean i_isExclusive) {
        super.lockDataProvider(i_isExclusive);
    }

    public void rollbackDataProvider() {
        super.rollbackDataProvider();
    }

    public void commitDataProvider(ProgrammaticEntityImpl.CommitActionType i_commitActionType) {
        super.commitDataProvider(i_commitActionType);
    }
}
