/*
 * Models a business object as an entity row whose attribute values are mostly worked out when read
 * rather than simply stored. Most getters follow one pattern: on first call they compute a value,
 * from the row's own attributes for a new row or from getDataProvider() for an existing one, and
 * cache it in the properties map keyed by AttributesEnum. Existing rows are loaded by
 * getRowFromDataSource from the matching business-object view row. The record-name getters and
 * setters depend on one another through the record-name data type. The validation helpers return a
 * message key built on MSG_PREFIX, or null when the check passes.
 */
package oracle.adf.businesseditor.restapi.model.businessobject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import oracle.adf.businesseditor.alloc.CustomObjectTypeManager;
import oracle.adf.businesseditor.alloc.CustomObjectTypeStrategy;
import oracle.adf.businesseditor.model.util.Helper;
import oracle.adf.model.businesseditor.settings.BusinessEditorSettings;
import oracle.adf.share.ADFContext;
import oracle.adfinternal.businesseditor.restapi.model.BaseRESTApiEntityImpl;
import oracle.adfinternal.businesseditor.restapi.model.RESTApiImplFactory;
import oracle.adfinternal.businesseditor.restapi.model.businessobject.BusinessObjectCommonUtil;
import oracle.adfinternal.businesseditor.restapi.model.util.RESTApiUtil;
import oracle.jbo.AttributeList;
import oracle.jbo.Key;
import oracle.jbo.Row;
import oracle.jbo.RowIterator;
import oracle.jbo.ViewObject;
import oracle.jbo.server.EntityDefImpl;
import oracle.jbo.server.SparseArray;

// ---------------------------------------------------------------------
// ---    Entity Object Implementation: BusinessObjectEO
// ---------------------------------------------------------------------
public class BusinessObjectEOImpl extends BaseRESTApiEntityImpl {

    /**
     * The two record-name data type values. The record-name getters and setters compare against
     * them to decide which related flags and formats apply.
     */
    public static String AUTO_GENERATED_SEQ = "AutomaticallyGeneratedSequence";
    public static String TEXT = "Text";
    /**
     * Request-scope key under which create() stores the etag shared by every business object
     * created during the same request.
     */
    private static final String BO_ETAG = "__businessObjectEtag__";
    /**
     * Message keys are this package name followed by ".BusinessObjectEO." and a suffix, for
     * example ...BusinessObjectEO.OBJECT_NAME_TOO_LONG.
     */
    private static final String MSG_PREFIX = BusinessObjectEOImpl.class.getPackage().getName() + ".BusinessObjectEO.";

    /**
     * Looks up the strategy by the template id, so it follows whatever gettemplateId() has cached
     * or loaded.
     */
    public CustomObjectTypeStrategy getCustomObjectStrategy() {
        return CustomObjectTypeManager.getObjectStrategyUsingId(gettemplateId());
    }

    /**
     *
     * Return the type of the object
     */
    @Override
    public RESTApiImplFactory.ResourceName getObjectType() {
        // Identifies this entity to the REST factory as a BusinessObject resource.
        return RESTApiImplFactory.ResourceName.BusinessObject;
    }

    /**
     * Gives the new row an etag before the superclass create runs. The value is reused from
     * request scope when present, so several creates in one request share it.
     */
    @Override
    protected void create(AttributeList nameValuePair) {
        // The first create in a request stores the current time in milliseconds as a string, for
        // example "1700000000000". Later creates in the same request read that same string back.
        Object etag = ADFContext.getCurrent().getRequestScope().get(BO_ETAG);
        if (etag == null) {
            etag = Long.toString(System.currentTimeMillis());
            ADFContext.getCurrent().getRequestScope().put(BO_ETAG, etag);
        }
        setetag(etag.toString());
        super.create(nameValuePair);
    }

    /**
     * Builds exactly one raw row for the requested apiName, even when no business object matches
     * it. Every slot starts as null so that unset attributes read as null rather than as stale
     * data.
     */
    @Override
    protected ArrayList<SparseArray> getRowFromDataSource(HashMap<String, Object> origPrimaryKeyMap) {
        String apiName = (String) origPrimaryKeyMap.get(AttributesEnum.apiName.name());
        int count = getAttributeCount();
        SparseArray data = new SparseArray(count);
        for (int i = 0; i < count; i++) {
            data.set(i, null);
        }

        // Looks up the catalog row by apiName. If none is found, only apiName is filled in, and
        // publishedAsRESTFlag is false rather than null.
        BusinessObjectsVORowImpl bo = RESTApiUtil.getBusinessObjectRow(getDBTransaction().getRootApplicationModule(),
                                                                       apiName);
        String fullname = bo != null ? bo.getfullName() : null;
        boolean publishedAsREST = bo != null ? bo.getpublishedAsRESTFlag() : false;
        String parentBusinessObject = bo != null ? bo.getparentBusinessObject() : null;


        data.set(AttributesEnum.apiName.index(), apiName);
        data.set(AttributesEnum.fullName.index(), fullname);
        data.set(AttributesEnum.publishedAsRESTFlag.index(), publishedAsREST);
        data.set(AttributesEnum.parentBusinessObject.index(), parentBusinessObject);
        data.set(AttributesEnum.etag.index(), bo != null ? bo.getetag() : null);

        // The template id is filled in only when a strategy recognises the view's full name.
        // Otherwise that slot stays null, and gettemplateId() falls back to the data provider.
        CustomObjectTypeStrategy strategy = CustomObjectTypeManager.getObjectStrategyFromViewFullName(fullname);
        if (strategy != null) {
            data.set(AttributesEnum.templateId.index(), strategy.getId());
        }

        ArrayList<SparseArray> arrayOfRows = new ArrayList<SparseArray>(1);
        arrayOfRows.add(data);
        return arrayOfRows;
    }

    /**
     * True when the given parent name resolves to a business object full name through the root
     * application module.
     */
    public boolean validateParentBusinessObject(String parentBusinessObject) {
        return RESTApiUtil.getBusinessObjectFullName(getDBTransaction().getRootApplicationModule(),
                                                     parentBusinessObject) != null;
    }

    /**
     * Cache for getPrimaryEntityDefFullName(). The setter overrides it, and the getter derives it
     * from getfullName() only while it is still null.
     */
    private String primaryEntityDefFullName;

    public void setPrimaryEntityDefFullName(String fullname) {
        primaryEntityDefFullName = fullname;
    }

    /**
     * A derivation that yields null is not remembered, so it is repeated on every call until a
     * non-null value is found or set.
     */
    public String getPrimaryEntityDefFullName() {
        if (primaryEntityDefFullName == null) {
            primaryEntityDefFullName = Helper.getPrimaryEntityDefFullNameForViewDef(getfullName());
        }
        return primaryEntityDefFullName;
    }

    private Map<String, Object> extendedDataProvider = null;

    /**
     * The declaration order fixes each attribute's slot index. Inserting or reordering a constant
     * shifts every index constant below and the slots read by getRowFromDataSource. There are 31
     * constants, so count() is 31.
     */
    public enum AttributesEnum {
        name, apiName, fullName, displayLabel, displayLabelPlural, recordNameLabel, recordNameDataType,
        recordNameAutoSequenceFormat, allowDuplicateRecordNameFlag, recordNameCaseSensitiveFlag, description,
        parentBusinessObject, publishedAsRESTFlag, customFlag, newFlag, sortBy, sortByAscendingFlag, data,
        discriminator, templateId, tags, etag, Fields, Triggers, validators, Functions, ChildBusinessObjects,
        ParentBusinessObjectEO, relationships, resources, fieldSet;
        /**
         * Lazily holds values(), because values() returns a fresh array on every call.
         */
        private static AttributesEnum[] vals = null;
        private static final int firstIndex = 0;

        /**
         * With firstIndex 0, the index equals the ordinal, for example name is 0 and fieldSet is
         * 30.
         */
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

    /**
     * Index constants used with getAttributeInternal and setAttributeInternal, each equal to its
     * enum ordinal.
     */
    public static final int NAME = AttributesEnum.name.index();
    public static final int APINAME = AttributesEnum.apiName.index();
    public static final int FULLNAME = AttributesEnum.fullName.index();
    public static final int DISPLAYLABEL = AttributesEnum.displayLabel.index();
    public static final int DISPLAYLABELPLURAL = AttributesEnum.displayLabelPlural.index();
    public static final int RECORDNAMELABEL = AttributesEnum.recordNameLabel.index();
    public static final int RECORDNAMEDATATYPE = AttributesEnum.recordNameDataType.index();
    public static final int RECORDNAMEAUTOSEQUENCEFORMAT = AttributesEnum.recordNameAutoSequenceFormat.index();
    public static final int ALLOWDUPLICATERECORDNAMEFLAG = AttributesEnum.allowDuplicateRecordNameFlag.index();
    public static final int RECORDNAMECASESENSITIVEFLAG = AttributesEnum.recordNameCaseSensitiveFlag.index();
    public static final int DESCRIPTION = AttributesEnum.description.index();
    public static final int PARENTBUSINESSOBJECT = AttributesEnum.parentBusinessObject.index();
    public static final int PUBLISHEDASRESTFLAG = AttributesEnum.publishedAsRESTFlag.index();
    public static final int CUSTOMFLAG = AttributesEnum.customFlag.index();
    public static final int NEWFLAG = AttributesEnum.newFlag.index();
    public static final int SORTBY = AttributesEnum.sortBy.index();
    public static final int SORTBYASCENDINGFLAG = AttributesEnum.sortByAscendingFlag.index();
    public static final int DATA = AttributesEnum.data.index();
    public static final int DISCRIMINATOR = AttributesEnum.discriminator.index();
    public static final int TEMPLATEID = AttributesEnum.templateId.index();
    public static final int TAGS = AttributesEnum.tags.index();
    public static final int ETAG = AttributesEnum.etag.index();
    public static final int FIELDS = AttributesEnum.Fields.index();
    public static final int TRIGGERS = AttributesEnum.Triggers.index();
    public static final int VALIDATORS = AttributesEnum.validators.index();
    public static final int FUNCTIONS = AttributesEnum.Functions.index();
    public static final int CHILDBUSINESSOBJECTS = AttributesEnum.ChildBusinessObjects.index();
    public static final int PARENTBUSINESSOBJECTEO = AttributesEnum.ParentBusinessObjectEO.index();
    public static final int RELATIONSHIPS = AttributesEnum.relationships.index();
    public static final int RESOURCES = AttributesEnum.resources.index();
    public static final int FIELDSET = AttributesEnum.fieldSet.index();

    /**
     * Runs ensurePropertyMap at construction, before any getter here reads the properties map.
     */
    public BusinessObjectEOImpl() {
        ensurePropertyMap();
    }

    /**
     * Resolves the shared entity definition by its full name through the framework's definition
     * lookup.
     */
    public static synchronized EntityDefImpl getDefinitionObject() {

        return EntityDefImpl.findDefObject("oracle.adf.businesseditor.restapi.model.businessobject.BusinessObjectEO");

    }

    /**
     * Reads the stored attribute first. Only for an existing row with no stored name does it fall
     * back to the data provider. The result, even null, is cached so later calls skip both reads.
     */
    public String getname() {
        if (!properties.containsKey(AttributesEnum.name)) {
            String name = (String) getAttributeInternal(NAME);
            if (!isNew() && name == null) {
                name = (String) getDataProvider().get(AttributesEnum.name);
            }
            properties.put(AttributesEnum.name, name);
        }
        return (String) properties.get(AttributesEnum.name);
    }

    public void setname(String value) {
        setAttributeInternal(NAME, value);
    }

    /**
     * A new row derives its api name from getname() through customObjectApiName, while an existing
     * row uses the stored key attribute. When the cached value is null, every call rereads the
     * live attribute.
     */
    public String getapiName() {
        if (!properties.containsKey(AttributesEnum.apiName)) {
            String apiName = isNew() ? BusinessObjectCommonUtil.customObjectApiName(getname()) :
                             (String) getAttributeInternal(APINAME);
            properties.put(AttributesEnum.apiName, apiName);
        }
        String apiName = (String) properties.get(AttributesEnum.apiName);
        return apiName != null ? apiName : (String) getAttributeInternal(APINAME);
    }

    /**
     * Chains through getapiName() for new rows, so a new row's full name ultimately depends on its
     * name.
     */
    public String getfullName() {
        if (!properties.containsKey(AttributesEnum.fullName)) {
            String fullName = isNew() ? BusinessObjectCommonUtil.fullNameForCustomObjectVO(getapiName()) :
                              (String) getAttributeInternal(FULLNAME);
            properties.put(AttributesEnum.fullName, fullName);
        }
        return (String) properties.get(AttributesEnum.fullName);
    }

    /**
     * New rows read their own attribute and existing rows read the data provider. A null label
     * falls back to the name, so a row with name "Order" and no label reports "Order".
     */
    public String getdisplayLabel() {
        if (!properties.containsKey(AttributesEnum.displayLabel)) {
            String label = isNew() ? (String) getAttributeInternal(DISPLAYLABEL) :
                           (String) getDataProvider().get(AttributesEnum.displayLabel);
            if (label == null) {
                label = getname();
            }
            properties.put(AttributesEnum.displayLabel, label);
            return label;
        }
        return (String) properties.get(AttributesEnum.displayLabel);
    }

    /**
     * A null value is stored as the current name, matching the getter's fallback.
     */
    public void setdisplayLabel(String value) {
        setAttributeInternal(DISPLAYLABEL, (value != null ? value : getname()));
    }

    /**
     * Same source choice and name fallback as getdisplayLabel.
     */
    public String getdisplayLabelPlural() {
        if (!properties.containsKey(AttributesEnum.displayLabelPlural)) {
            String label = isNew() ? (String) getAttributeInternal(DISPLAYLABELPLURAL) :
                           (String) getDataProvider().get(AttributesEnum.displayLabelPlural);
            if (label == null) {
                label = getname();
            }
            properties.put(AttributesEnum.displayLabelPlural, label);
        }
        return (String) properties.get(AttributesEnum.displayLabelPlural);
    }

    public void setdisplayLabelPlural(String value) {
        setAttributeInternal(DISPLAYLABELPLURAL, (value != null ? value : getname()));
    }

    /**
     * Existing rows that are not custom always report null. Only new rows or custom objects carry
     * a record-name label.
     */
    public String getrecordNameLabel() {
        if (!properties.containsKey(AttributesEnum.recordNameLabel)) {
            String label = null;
            if (isNew()) {
                label = (String) getAttributeInternal(RECORDNAMELABEL);
            } else if (getcustomFlag()) {
                label = (String) getDataProvider().get(AttributesEnum.recordNameLabel);
            }
            properties.put(AttributesEnum.recordNameLabel, label);
        }
        return (String) properties.get(AttributesEnum.recordNameLabel);
    }

    public void setrecordNameLabel(String value) {
        setAttributeInternal(RECORDNAMELABEL, (value != null ? value : getname()));
    }

    /**
     * Defaults to TEXT, which is what existing non-custom objects report. New rows report their
     * stored attribute, which may be null. Existing custom objects derive the type: any non-blank
     * auto-sequence format means AUTO_GENERATED_SEQ, otherwise TEXT. This does not loop with
     * getrecordNameAutoSequenceFormat, because for an existing custom row that method reads the
     * data provider directly.
     */
    public String getrecordNameDataType() {
        if (!properties.containsKey(AttributesEnum.recordNameDataType)) {

            String recordNameDataType = TEXT;
            if (isNew()) {
                recordNameDataType = (String) getAttributeInternal(RECORDNAMEDATATYPE);
            } else if (getcustomFlag()) {
                recordNameDataType = getrecordNameAutoSequenceFormat() != null ? AUTO_GENERATED_SEQ : TEXT;
            }

            properties.put(AttributesEnum.recordNameDataType, recordNameDataType);
        }
        return (String) properties.get(AttributesEnum.recordNameDataType);
    }

    /**
     * A null value is not stored but still takes the else branch and clears the auto-sequence
     * format. The dependent values are reset through their own setters, so each setter's type
     * check decides what is actually written.
     */
    public void setrecordNameDataType(String value) {
        if (value != null) {
            setAttributeInternal(RECORDNAMEDATATYPE, value);
        }
        if (AUTO_GENERATED_SEQ.equals(value)) {
            setallowDuplicateRecordNameFlag(null);
            setrecordNameCaseSensitiveFlag(null);
        } else {
            setrecordNameAutoSequenceFormat(null);
        }
    }

    /**
     * For a new row, the stored format counts only when the data type is AUTO_GENERATED_SEQ. The
     * result is trimmed and a blank result becomes null, so "  X1  " caches "X1" and "   " caches
     * null.
     */
    public String getrecordNameAutoSequenceFormat() {
        if (!properties.containsKey(AttributesEnum.recordNameAutoSequenceFormat)) {

            String pattern = null;
            if (isNew()) {
                pattern =
                    AUTO_GENERATED_SEQ.equals(getrecordNameDataType()) ? (String) getAttributeInternal(RECORDNAMEAUTOSEQUENCEFORMAT) :
                    null;
            } else if (getcustomFlag()) {
                pattern = (String) getDataProvider().get(AttributesEnum.recordNameAutoSequenceFormat);
            }

            pattern = pattern != null ? pattern.trim() : null;

            properties.put(AttributesEnum.recordNameAutoSequenceFormat,
                           (pattern != null && pattern.length() > 0 ? pattern : null));
        }
        return (String) properties.get(AttributesEnum.recordNameAutoSequenceFormat);
    }

    /**
     * Any format is discarded unless the current data type is AUTO_GENERATED_SEQ.
     */
    public void setrecordNameAutoSequenceFormat(String value) {
        if (AUTO_GENERATED_SEQ.equals(getrecordNameDataType())) {
            setAttributeInternal(RECORDNAMEAUTOSEQUENCEFORMAT, value);
        } else {
            setAttributeInternal(RECORDNAMEAUTOSEQUENCEFORMAT, null);
        }
    }

    /**
     * Applies only to TEXT record names, and is null for every other type. A new row turns a
     * missing value into false. An existing custom row passes through the data provider's value,
     * which may be null.
     */
    public Boolean getallowDuplicateRecordNameFlag() {
        if (!properties.containsKey(AttributesEnum.allowDuplicateRecordNameFlag)) {
            Boolean duplicateAllowed = null;
            if (TEXT.equals(getrecordNameDataType())) {
                if (isNew()) {
                    duplicateAllowed = Boolean.TRUE.equals(getAttributeInternal(ALLOWDUPLICATERECORDNAMEFLAG));
                } else if (getcustomFlag()) {
                    duplicateAllowed =
                            (Boolean) getDataProvider().get(AttributesEnum.allowDuplicateRecordNameFlag);
                }
            }
            properties.put(AttributesEnum.allowDuplicateRecordNameFlag, duplicateAllowed);
        }
        return (Boolean) properties.get(AttributesEnum.allowDuplicateRecordNameFlag);
    }

    /**
     * For TEXT, null is stored as false. Turning duplicates on also clears case sensitivity
     * through its setter. For other types the flag is stored as null.
     */
    public void setallowDuplicateRecordNameFlag(Boolean value) {
        if (TEXT.equals(getrecordNameDataType())) {
            setAttributeInternal(ALLOWDUPLICATERECORDNAMEFLAG, Boolean.TRUE.equals(value));
            if (Boolean.TRUE.equals(value)) { // allow duplicates
                setrecordNameCaseSensitiveFlag(null);
            }
        } else {
            setAttributeInternal(ALLOWDUPLICATERECORDNAMEFLAG, null);
        }
    }

    /**
     * Like the duplicate flag, but an existing custom row with no stored value reports FALSE
     * rather than null.
     */
    public Boolean getrecordNameCaseSensitiveFlag() {
        if (!properties.containsKey(AttributesEnum.recordNameCaseSensitiveFlag)) {
            Boolean caseSensitive = null;
            if (TEXT.equals(getrecordNameDataType())) {
                if (isNew()) {
                    caseSensitive = Boolean.TRUE.equals(getAttributeInternal(RECORDNAMECASESENSITIVEFLAG));
                } else if (getcustomFlag()) {
                    caseSensitive =
                            (Boolean) getDataProvider().get(AttributesEnum.recordNameCaseSensitiveFlag);
                    if (caseSensitive == null) {
                        caseSensitive = Boolean.FALSE;
                    }
                }
            }
            properties.put(AttributesEnum.recordNameCaseSensitiveFlag, caseSensitive);
        }
        return (Boolean) properties.get(AttributesEnum.recordNameCaseSensitiveFlag);
    }

    /**
     * When duplicates are allowed, the flag is stored as null whatever value is passed in.
     * Otherwise null or false are both stored as false.
     */
    public void setrecordNameCaseSensitiveFlag(Boolean value) {
        if (TEXT.equals(getrecordNameDataType())) {
            if (Boolean.TRUE.equals(getallowDuplicateRecordNameFlag())) {
                // Always case insensitive
                setAttributeInternal(RECORDNAMECASESENSITIVEFLAG, null);
            } else {
                setAttributeInternal(RECORDNAMECASESENSITIVEFLAG, Boolean.TRUE.equals(value));
            }
        } else {
            setAttributeInternal(RECORDNAMECASESENSITIVEFLAG, null);
        }
    }

    /**
     * New rows read their own attribute and existing rows read the data provider, with no
     * custom-flag check.
     */
    public String getdescription() {
        if (!properties.containsKey(AttributesEnum.description)) {
            String description = isNew() ? (String) getAttributeInternal(DESCRIPTION) :
                                 (String) getDataProvider().get(AttributesEnum.description);
            properties.put(AttributesEnum.description, description);
        }
        return (String) properties.get(AttributesEnum.description);
    }

    public void setdescription(String value) {
        setAttributeInternal(DESCRIPTION, value);
    }

    /**
     * Existing rows read the parent from the data provider whether or not they are custom.
     */
    public String getparentBusinessObject() {
        if (!properties.containsKey(AttributesEnum.parentBusinessObject)) {
            String parent = null;
            if (isNew()) {
                parent = (String) getAttributeInternal(PARENTBUSINESSOBJECT);
            } else {
                parent = (String) getDataProvider().get(AttributesEnum.parentBusinessObject);
            }
            properties.put(AttributesEnum.parentBusinessObject, parent);
        }
        return (String) properties.get(AttributesEnum.parentBusinessObject);
    }

    public void setparentBusinessObject(String value) {
        setAttributeInternal(PARENTBUSINESSOBJECT, value);
    }

    /**
     * A new row always reports true without reading its attribute. An existing row reports the
     * stored value that getRowFromDataSource filled in.
     */
    public Boolean getpublishedAsRESTFlag() {
        if (!properties.containsKey(AttributesEnum.publishedAsRESTFlag)) {
            Boolean publishedAsREST = isNew() || (Boolean) getAttributeInternal(PUBLISHEDASRESTFLAG);
            properties.put(AttributesEnum.publishedAsRESTFlag, publishedAsREST);
        }
        return (Boolean) properties.get(AttributesEnum.publishedAsRESTFlag);
    }

    /**
     * A new row is always treated as custom. Existing rows take the flag from the data provider.
     * Several record-name getters gate on this value.
     */
    public Boolean getcustomFlag() {
        if (!properties.containsKey(AttributesEnum.customFlag)) {
            Boolean customObject = isNew() || (Boolean) getDataProvider().get(AttributesEnum.customFlag);
            properties.put(AttributesEnum.customFlag, customObject);
        }
        return (Boolean) properties.get(AttributesEnum.customFlag);
    }

    /**
     * Computed from isNew() rather than from the stored NEWFLAG attribute that setnewFlag writes.
     */
    public Boolean getnewFlag() {
        return isNew();
    }

    public void setnewFlag(Boolean value) {
        setAttributeInternal(NEWFLAG, value);
    }

    public String getdata() {
        return (String) getAttributeInternal(DATA);
    }

    public String getdiscriminator() {
        return (String) getAttributeInternal(DISCRIMINATOR);
    }

    public void setdiscriminator(String value) {
        setAttributeInternal(DISCRIMINATOR, value);
    }

    /**
     * Same stored-then-provider fallback and caching as getname, applied to the template id used
     * by getCustomObjectStrategy.
     */
    public String gettemplateId() {
        if (!properties.containsKey(AttributesEnum.templateId)) {
            String name = (String) getAttributeInternal(TEMPLATEID);
            if (!isNew() && name == null) {
                name = (String) getDataProvider().get(AttributesEnum.templateId);
            }
            properties.put(AttributesEnum.templateId, name);
        }
        return (String) properties.get(AttributesEnum.templateId);
    }

    public void settemplateId(String value) {
        setAttributeInternal(TEMPLATEID, value);
    }

    /**
     * Same stored-then-provider fallback and caching as getname.
     */
    public String gettags() {
        if (!properties.containsKey(AttributesEnum.tags)) {
            String tags = (String) getAttributeInternal(TAGS);
            if (!isNew() && tags == null) {
                tags = (String) getDataProvider().get(AttributesEnum.tags);
            }
            properties.put(AttributesEnum.tags, tags);
        }
        return (String) properties.get(AttributesEnum.tags);
    }

    public void settags(String value) {
        setAttributeInternal(TAGS, value);
    }

    public String getetag() {
        return (String) getAttributeInternal(ETAG);
    }

    public void setetag(String value) {
        setAttributeInternal(ETAG, value);
    }

    /**
     * Unlike most getters, this one rereads whenever the cached entry is missing or null, so a
     * null result does not stick. It reads only for new or custom rows.
     */
    public String getsortBy() {
        if (isNew() || getcustomFlag()) {
            if (!properties.containsKey(AttributesEnum.sortBy) || properties.get(AttributesEnum.sortBy) == null) {
                String sortBy =
                    isNew() ? (String) getAttributeInternal(SORTBY) : (String) getDataProvider().get(AttributesEnum.sortBy);
                properties.put(AttributesEnum.sortBy, sortBy);
            }
            return (String) properties.get(AttributesEnum.sortBy);
        }
        properties.put(AttributesEnum.sortByAscendingFlag, null);
        return (String) properties.get(AttributesEnum.sortBy);
    }

    public void setsortBy(String value) {
        setAttributeInternal(SORTBY, value);
    }

    /**
     * For an existing custom row, the ascending flag is read only when a sort attribute is
     * present. In every other non-new case, null is cached and returned.
     */
    public Boolean getsortByAscendingFlag() {
        if (isNew() || (getcustomFlag() && getsortBy() != null)) {
            if (!properties.containsKey(AttributesEnum.sortByAscendingFlag) ||
                properties.get(AttributesEnum.sortByAscendingFlag) == null) {
                Boolean sortByAsc =
                    isNew() ? (Boolean) getAttributeInternal(SORTBYASCENDINGFLAG) : (Boolean) getDataProvider().get(AttributesEnum.sortByAscendingFlag);
                properties.put(AttributesEnum.sortByAscendingFlag, sortByAsc);
            }
            return (Boolean) properties.get(AttributesEnum.sortByAscendingFlag);
        }
        properties.put(AttributesEnum.sortByAscendingFlag, null);
        return null;
    }

    public void setsortByAscendingFlag(Boolean value) {
        setAttributeInternal(SORTBYASCENDINGFLAG, value);
    }

    public RowIterator getFields() {
        return (RowIterator) getAttributeInternal(FIELDS);
    }

    public RowIterator getTriggers() {
        return (RowIterator) getAttributeInternal(TRIGGERS);
    }

    /**
     * Alias that returns the same iterator as getvalidators().
     */
    public RowIterator getValidators() {
        return getvalidators();
    }

    public RowIterator getvalidators() {
        return (RowIterator) getAttributeInternal(VALIDATORS);
    }

    public RowIterator getFunctions() {
        return (RowIterator) getAttributeInternal(FUNCTIONS);
    }

    public RowIterator getChildBusinessObjects() {
        return (RowIterator) getAttributeInternal(CHILDBUSINESSOBJECTS);
    }

    public BusinessObjectEOImpl getParentBusinessObjectEO() {
        return (BusinessObjectEOImpl) getAttributeInternal(PARENTBUSINESSOBJECTEO);
    }

    public void setParentBusinessObjectEO(BusinessObjectEOImpl value) {
        setAttributeInternal(PARENTBUSINESSOBJECTEO, value);
    }

    public RowIterator getrelationships() {
        return (RowIterator) getAttributeInternal(RELATIONSHIPS);
    }

    public RowIterator getresources() {
        return (RowIterator) getAttributeInternal(RESOURCES);
    }

    public RowIterator getfieldSet() {
        return (RowIterator) getAttributeInternal(FIELDSET);
    }

    /**
     * @param apiName key constituent

     * @return Key object based on constituents
     */
    public static Key createPrimaryKey(String apiName) {
        return new Key(new Object[] { apiName });
    }

    /**
     * Checks the trimmed, blank-to-null format that the getter returns, not the raw stored value.
     */
    public boolean validateAutoNumberFormat() {
        return BusinessObjectCommonUtil.isValidAutoNumberPattern(getrecordNameAutoSequenceFormat());
    }

    /**
     * The index must be below 31. A larger index throws ArrayIndexOutOfBoundsException from the
     * array lookup.
     */
    @Override
    public Enum getAttributeEnumForIndex(int index) {
        return AttributesEnum.staticValues()[index];
    }

    /**
     * Returns a message key or null. The illegal-character check runs first, so a name that fails
     * both checks reports OBJECT_NAME_ILLEGAL_CHAR.
     */
    public String isLongerThanMaxLengthInBytesOrContainsIllegalCharacters() {
        if (getHelper().containsIllegalCharacter(this)) {
            return MSG_PREFIX+"OBJECT_NAME_ILLEGAL_CHAR";
        }
        if (getHelper().isObjectNameTooLong(this)) {
            return MSG_PREFIX+"OBJECT_NAME_TOO_LONG";
        }
        return null;
    }

    /**
     * Looks the api name up in a temporary view object, reading at most one row. Only when that
     * finds nothing does it ask the helper whether the name exists.
     */
    public boolean customObjectExists() {
        String apiName = getapiName();
        ViewObject vo =
            getDBTransaction().getRootApplicationModule().createViewObject(null, "oracle.adf.businesseditor.restapi.model.businessobject.BusinessObjectsVO");
        try {
            Key key = new Key(new String[] { apiName });
            Row[] rows = vo.findByKey(key, 1);
            if (rows.length == 1) {
                return true;
            }
        } finally {
            // Removing the temporary view object in finally ensures it does not remain in the root
            // application module, even when findByKey throws.
            vo.remove();
        }
        return getHelper().objectNameExists(apiName);
    }

    /**
     * Returns the first rule the parent breaks, or null. When no settings object is registered in
     * application scope, both permissions default to true.
     */
    public String errorStringForChildObjectCreationViolation(String parentVoShortName) {
        Map<String, Object> appScope = ADFContext.findCurrent().getApplicationScope();
        BusinessEditorSettings bes =
            (BusinessEditorSettings) appScope.get("http://xmlns.oracle.com/adfm/businesseditor/settings");

        boolean allowsCustomObjectCreation = bes == null ? true : bes.allowCustomObjectCreation();
        boolean allowMultiLevelChildObjects = bes == null ? true : bes.allowMultiLevelChildObjects();

        if (allowsCustomObjectCreation) {
            BusinessObjectsVORowImpl businessObjectRow =
                RESTApiUtil.getBusinessObjectRow(getDBTransaction().getRootApplicationModule(), parentVoShortName);
            String defName = businessObjectRow.getfullName();
            // Blocks grandchild creation: when multi-level children are off and the chosen parent
            // itself has a parent, the multi-level key is returned before the helper check runs.
            if (!allowMultiLevelChildObjects && businessObjectRow.getparentBusinessObject() != null) {
                return MSG_PREFIX+"CANNOT_CREATE_MULTI_LEVEL_CHILD_OBJECT";
            }

            if (!getHelper().supportChildObjects(defName)) {
                return MSG_PREFIX+"CANNOT_CREATE_CHILD_OBJECT_FOR_ONE";
            }
            return null;
        } else {
            return MSG_PREFIX+"CANNOT_CREATE_CUSTOM_OBJECT";
        }
    }

    /**
     * Rejects names that already carry the configured prefix or suffix, with empty or null
     * settings counting as absent. For example, with prefix "X_" and no suffix, the name "X_Order"
     * returns CANNOT_START_WITH_PREFIX. A null name, or no prefix and no suffix, returns null.
     */
    public String errorStringForPrefixOrSuffixViolation() {
        String prefix = objPrefix();
        String suffix = objSuffix();

        boolean requiresPrefix = (prefix != null && prefix.length() > 0);
        boolean requiresSuffix = (suffix != null && suffix.length() > 0);

        if (getname() != null) {
            if (requiresPrefix && !requiresSuffix) {
                if (getname().startsWith(prefix)) {
                    return MSG_PREFIX+"CANNOT_START_WITH_PREFIX";
                }
            } else if (!requiresPrefix && requiresSuffix) {
                if (getname().endsWith(suffix)) {
                    return MSG_PREFIX+"CANNOT_END_WITH_SUFFIX";
                }
            } else if (requiresPrefix && requiresSuffix) {
                if (getname().startsWith(prefix) || getname().endsWith(suffix)) {
                    return MSG_PREFIX+"CANNOT_USE_PREFIX_OR_SUFFIX";
                }
            }
        }
        return null;
    }

    /**
     * Read from the global settings instance, not from the application-scope lookup used for the
     * child-object checks.
     */
    public String objPrefix() {
        return BusinessEditorSettings.getInstance().getCustomObjectPrefix();
    }

    public String objSuffix() {
        return BusinessEditorSettings.getInstance().getCustomObjectSuffix();
    }


    /**
     * Sets the attribute value; indexes beyond the declared attributes are set internally.
     * @param index the index identifying the attribute
     * @param val the value to assign
     */
    @Override
    public void setAttribute(int index, Object val) {
        // Indices below 31, the declared attributes, take the normal superclass path. Higher
        // indices bypass it through superSetAttributeInternal.
        int count = AttributesEnum.count();
        if (index < count) {
            super.setAttribute(index, val);
        } else {
            super.superSetAttributeInternal(index, val);
        }
    }

    @Override
    public Object getAttribute(int index) {
        // Mirrors setAttribute: declared attributes use the superclass getter, and higher indices
        // are read directly from internal storage.
        int count = AttributesEnum.count();
        if (index < count) {
            return super.getAttribute(index);
        }
        return getAttributeInternal(index);
    }

}
