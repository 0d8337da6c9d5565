package oracle.adfinternal.businesseditor.restapi.model.webservices;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import oracle.adfinternal.businesseditor.restapi.model.BaseRESTApiEntityImpl;
import oracle.adfinternal.businesseditor.restapi.model.RESTApiImplFactory;
import oracle.jbo.AttributeList;
import oracle.jbo.Key;
import oracle.jbo.RowIterator;
import oracle.jbo.server.EntityDefImpl;
import oracle.jbo.server.ProgrammaticEntityImpl;
import oracle.jbo.server.SparseArray;

/**
 * Entity for a REST web service, keyed by id alone; url is read from the data provider once the
 * row exists.
 */
public class RESTWebServiceEOImpl extends BaseRESTApiEntityImpl {
    public enum AttributesEnum {
        id, url, etag, RESTWebServiceMethodsEO, PolicyEO, Methods, Policies;
        /**
         * Package-visible and lazily filled; concurrent first calls only assign equal arrays.
         */
        static AttributesEnum[] vals = null;
        private static final int firstIndex = 0;
        public int index() { return firstIndex() + ordinal(); }
        public static final int firstIndex() { return firstIndex; }
        public static int count() { return firstIndex() + staticValues().length; }
        public static final AttributesEnum[] staticValues() {
            if (vals == null) { vals = AttributesEnum.values(); }
            return vals;
        }
    }
    /**
     * Each constant is the enum ordinal because firstIndex is 0, e.g. ETAG is 2 and POLICIES is 6.
     */
    public static final int ID = AttributesEnum.id.index();
    public static final int URL = AttributesEnum.url.index();
    public static final int ETAG = AttributesEnum.etag.index();
    public static final int RESTWEBSERVICEMETHODSEO = AttributesEnum.RESTWebServiceMethodsEO.index();
    public static final int POLICYEO = AttributesEnum.PolicyEO.index();
    public static final int METHODS = AttributesEnum.Methods.index();
    public static final int POLICIES = AttributesEnum.Policies.index();

    public RESTWebServiceEOImpl() {
        ensurePropertyMap();
    }

    public String getetag() {
        return (String) getAttributeInternal(ETAG);
    }

    public void setetag(String value) {
        setAttributeInternal(ETAG, value);
    }

    /**@return the definition object for this instance class.
     */
    public static synchronized EntityDefImpl getDefinitionObject() {
        return EntityDefImpl.findDefObject("oracle.adfinternal.businesseditor.restapi.model.webservices.RESTWebServiceEO");
    }

    /**Add attribute defaulting logic in this method.
     * @param nameValuePair list of attribute names/values to initialize the row
     */
    protected void create(AttributeList nameValuePair) {
        // etag is the creation time in milliseconds, e.g. "1700000000000"; it is set before
        // super.create so it holds even if nameValuePair has no etag.
        String etag = Long.toString(System.currentTimeMillis());
        setetag(etag);
        super.create(nameValuePair);
    }

    /**
     * Gets the attribute value for the id, using the alias name Id
     * @return the id
     */
    public String getid() {
        // id is cached on first read; setid afterwards does not change what getid returns on this
        // instance.
        if (!properties.containsKey(AttributesEnum.id)) {
            String id = (String) getAttributeInternal(ID);
            properties.put(AttributesEnum.id, id);
        }
        return (String) properties.get(AttributesEnum.id);
    }

    /**
     * Sets <code>value</code> as the attribute value for the id
     * @param value value to set the Id
     */
    public void setid(String value) {
        setAttributeInternal(ID, value);
    }

    /**
     * Gets the attribute value for URL, using the alias name URL
     * @return the value of URL
     */
    public String geturl() {
        if (!properties.containsKey(AttributesEnum.url)) {
            String url = null;
            // New rows take url from the pending attribute, existing rows from the data provider;
            // the first result, even null, is cached.
            if (this.isNew()) {
                url = (String) getAttributeInternal(URL);
            } else {
                url = (String)getDataProvider().get(AttributesEnum.url);
            }
            properties.put(AttributesEnum.url, url);
        }
        return (String) properties.get(AttributesEnum.url);
    }

    /**
     * Sets <code>value</code> as the attribute value for URL
     * @param value value to set the URL
     */
    public void seturl(String value) {
        setAttributeInternal(URL, value);
    }

    /**
     * @return the associated entity oracle.jbo.RowIterator.
     */
    public RowIterator getRESTWebServiceMethodsEO() {
        return (RowIterator)getAttributeInternal(RESTWEBSERVICEMETHODSEO);
    }

    /**
     * @return the associated entity oracle.jbo.RowIterator.
     */
    public RowIterator getPolicyEO() {
        return (RowIterator)getAttributeInternal(POLICYEO);
    }

    /**
     * @return the associated entity oracle.jbo.RowIterator.
     */
    public RowIterator getMethods() {
        return (RowIterator)getAttributeInternal(METHODS);
    }

    /**
     * @return the associated entity oracle.jbo.RowIterator.
     */
    public RowIterator getPolicies() {
        return (RowIterator)getAttributeInternal(POLICIES);
    }

    /**@return a Key object based on given key constituents. */
    public static Key createPrimaryKey(String id) {
        return new Key(new Object[] { id });
    }

    @Override
    protected HashMap<String, Object> postDataProvider(int operationType, ArrayList retAttrNames) {
        return super.postDataProvider(operationType, retAttrNames);
    }

    @Override
    protected void lockDataProvider(boolean exclusive) {
        super.lockDataProvider(exclusive);
    }

    @Override
    public void rollbackDataProvider() {
        super.rollbackDataProvider();
    }

    @Override
    public void commitDataProvider(ProgrammaticEntityImpl.CommitActionType commitType) {
        super.commitDataProvider(commitType);
    }

    @Override
    protected List<SparseArray> getRowFromDataSource(HashMap<String, Object> origPrimaryKeyMap) {
        // Builds a single row holding only the id from the original key; every other attribute,
        // etag included, is null.
        SparseArray data = new SparseArray(AttributesEnum.count());
        // Every slot is set to null explicitly so each index from 0 to count()-1 is present in the
        // sparse array.
        for (RESTWebServiceEOImpl.AttributesEnum attrEnum : RESTWebServiceEOImpl.AttributesEnum.values()) {
            data.set(attrEnum.index(), null);
        }

        // Looks up the key map by the enum name "id"; if it is missing the row gets a null id.
        String id = (String) origPrimaryKeyMap.get(RESTWebServiceEOImpl.AttributesEnum.id.name());
        data.set(RESTWebServiceEOImpl.AttributesEnum.id.index(), id);

        // Always a one-element list; no existence check is made against any data source.
        ArrayList<SparseArray> arrayOfRows = new ArrayList<SparseArray>(1);
        arrayOfRows.add(data);
        return arrayOfRows;
    }

    @Override
    public RESTApiImplFactory.ResourceName getObjectType() {
        return RESTApiImplFactory.ResourceName.RESTWebService;
    }

    @Override
    public Enum getAttributeEnumForIndex(int index) {
        // Index must lie in 0..6 or an ArrayIndexOutOfBoundsException is thrown.
        return AttributesEnum.staticValues()[index];
    }

}
