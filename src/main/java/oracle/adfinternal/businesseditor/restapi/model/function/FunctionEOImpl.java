package oracle.adfinternal.businesseditor.restapi.model.function;

import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import oracle.adf.businesseditor.model.ChangedProperty;
import oracle.adf.businesseditor.restapi.model.businessobject.BusinessObjectEOImpl;
import oracle.adfinternal.businesseditor.restapi.model.BaseRESTApiEntityImpl;
import oracle.adfinternal.businesseditor.restapi.model.RESTApiImplFactory;
import oracle.jbo.AttributeList;
import oracle.jbo.Key;
import oracle.jbo.RowIterator;
import oracle.jbo.server.EntityDefImpl;
import oracle.jbo.server.TransactionEvent;

/**
 * Entity for a function. Its primary key is seqNum, and most readable attributes are cached in the
 * properties map on first read.
 */
public class FunctionEOImpl extends BaseRESTApiEntityImpl {
    /**
     * Shared by all instances, so each instance in this JVM gets a distinct mId. The first one
     * gets 0.
     */
    private static AtomicLong seq = new AtomicLong(0);

    /**
     * Becomes the default seqNum, which is the primary key, when none has been set.
     */
    private final long mId = seq.getAndIncrement();

    /**
     * This enum defines the attributes contained in this entity.
     * There is an index value defined for each attribute.
     */
    public enum AttributesEnum {

        id,
        name,
        businessObjectApiName,
        businessObjectFullName,
        description,
        returnType,
        body,
        allowAllUsersToRunFlag,
        insertText,
        example,
        seqNum,
        visibility,
        etag,
        businessObjectForFunction,
        parameterList,;

        private static AttributesEnum[] vals = null;
        private static final int firstIndex = 0;

        public int index() {
            return firstIndex() + ordinal();
        }

        public static final int firstIndex() {
            return firstIndex;
        }

        public static int count() {
            return (firstIndex() + staticValues().length);
        }

        public static final AttributesEnum[] staticValues() {
            if (vals == null) {
                vals = AttributesEnum.values();
            }
            return vals;
        }
    }

    public static final int ID = AttributesEnum.id.index();
    public static final int NAME = AttributesEnum.name.index();
    public static final int BUSINESSOBJECTAPINAME = AttributesEnum.businessObjectApiName.index();
    public static final int BUSINESSOBJECTFULLNAME = AttributesEnum.businessObjectFullName.index();
    public static final int DESCRIPTION = AttributesEnum.description.index();
    public static final int RETURNTYPE = AttributesEnum.returnType.index();
    public static final int BODY = AttributesEnum.body.index();
    public static final int ALLOWALLUSERSTORUNFLAG = AttributesEnum.allowAllUsersToRunFlag.index();
    public static final int INSERTTEXT = AttributesEnum.insertText.index();
    public static final int EXAMPLE = AttributesEnum.example.index();
    public static final int SEQNUM = AttributesEnum.seqNum.index();
    public static final int VISIBILITY = AttributesEnum.visibility.index();
    public static final int ETAG = AttributesEnum.etag.index();
    public static final int BUSINESSOBJECTFORFUNCTION = AttributesEnum.businessObjectForFunction.index();
    public static final int PARAMETERLIST = AttributesEnum.parameterList.index();

    /**
     * This is the default constructor.
     */
    public FunctionEOImpl() {
        // Prepares the properties map that the caching getters rely on.
        ensurePropertyMap();
    }

    public Enum getAttributeEnumForIndex(int idx) {
        return AttributesEnum.staticValues()[idx];
    }

    @Override
    protected void initialize() {
        super.initialize();
        // Both initialize and initDefaults apply this default. Because each checks for null,
        // whichever runs first sets the value and the other leaves it alone.
        if (getAttributeInternal(SEQNUM) == null) {
            populateAttributeAsChanged(SEQNUM, mId);
        }
    }

    @Override
    protected void initDefaults() {
        super.initDefaults();
        if (getAttributeInternal(SEQNUM) == null) {
            populateAttributeAsChanged(SEQNUM, mId);
        }
    }

    @Override
    protected void initDefaultExpressionAttributes(AttributeList sdoAttributeList) {
        super.initDefaultExpressionAttributes(sdoAttributeList);

        // The id is derived from the current name and the existing ids. It must run after the
        // defaults so that the name and business object attributes are already set.
        int index = AttributesEnum.id.index();

        //generate uniqueness identifier
        String id = FunctionCommonUtil.getUniqueOperationId(this, getname());
        populateAttribute(index, id);
        // Marked as changed so the generated id counts as a modification and is carried with the
        // row.
        setAttributeChanged(index, true);

    }

    @Override
    protected void addAdditionalChangedProperties(List<ChangedProperty> changedAttrs) {
        super.addAdditionalChangedProperties(changedAttrs);

        String currentName = getname();
        //attribute is id not name
        String origName = (String) getAttribute(ID, ORIGINAL_VERSION);
        addChangedScriptNameIfNeeded(origName, currentName, changedAttrs);
    }

    /**
     * Gets Function entity definition object.
     */
    public static synchronized EntityDefImpl getDefinitionObject() {
        return EntityDefImpl.findDefObject("oracle.adfinternal.businesseditor.restapi.model.function.FunctionEO");
    }

    public RESTApiImplFactory.ResourceName getObjectType() {
        return RESTApiImplFactory.ResourceName.Function;
    }

    /**
     * Gets the attribute value for Function name, using the alias name id.
     *
     * @return the id
     */
    public String getid() {
        // Once cached, the map value is what this getter returns. setid and setId refresh it
        // through setAttributeInternal.
        if (!properties.containsKey(AttributesEnum.id)) {
            String id = (String) getAttributeInternal(ID);
            properties.put(AttributesEnum.id, id);
        }
        return (String) properties.get(AttributesEnum.id);
    }

    /**
     * Sets <code>value</code> as attribute value for Function name, using the alias name id.
     *
     * @param value value to set the  Function name
     */
    public void setid(String value) {
        setAttributeInternal(ID, value);
    }

    /**
     * Sets <code>value</code> as attribute value for Function name, using the alias name id.
     *
     * @param value value to set the  Function name
     */
    public void setId(String value) {
        setAttributeInternal(ID, value);
    }

    /**
     * Gets the attribute value for the calculated attribute name.
     *
     * @return the name
     */
    public String getname() {
        if (!properties.containsKey(AttributesEnum.name)) {
            // New rows read the attribute. Existing rows read from the data provider. The first
            // result is cached and later calls reuse it; setname refreshes it through
            // setAttributeInternal.
            String name = isNew() ? (String) getAttributeInternal(NAME) : (String) getDataProvider().get(AttributesEnum.name);
            properties.put(AttributesEnum.name, name);
        }
        return (String) properties.get(AttributesEnum.name);
    }

    /**
     * Sets <code>value</code> as attribute value for calculated attribute name.
     *
     * @param value value to set the name
     */
    public void setname(String value) {
        setAttributeInternal(NAME, value);
    }

    /**
     * Gets the attribute value for the calculated attribute description.
     *
     * @return the description
     */
    public String getdescription() {
        if (!properties.containsKey(AttributesEnum.description)) {
            String description =
                    isNew() ? (String) getAttributeInternal(DESCRIPTION) : (String) getDataProvider().get(AttributesEnum.description);
            properties.put(AttributesEnum.description, description);
        }
        return (String) properties.get(AttributesEnum.description);
    }

    /**
     * Sets <code>value</code> as attribute value for calculated attribute description.
     *
     * @param value value to set the description
     */
    public void setdescription(String value) {
        setAttributeInternal(DESCRIPTION, value);
    }

    /**
     * Gets the attribute value for the calculated attribute businessObjectApiName.
     *
     * @return the businessObjectApiName
     */
    public String getbusinessObjectApiName() {
        return (String) getAttributeInternal(BUSINESSOBJECTAPINAME);
    }

    /**
     * Sets <code>value</code> as attribute value for calculated attribute businessObjectApiName.
     *
     * @param value value to set the businessObjectApiName
     */
    public void setbusinessObjectApiName(String value) {
        setAttributeInternal(BUSINESSOBJECTAPINAME, value);
    }

    /**
     * Gets the attribute value for the calculated attribute body.
     *
     * @return the body
     */
    public String getbody() {
        if (!properties.containsKey(AttributesEnum.body)) {
            String body = isNew() ? (String) getAttributeInternal(BODY) : (String) getDataProvider().get(AttributesEnum.body);
            properties.put(AttributesEnum.body, body);
        }
        return (String) properties.get(AttributesEnum.body);
    }

    /**
     * Sets <code>value</code> as attribute value for calculated attribute body.
     *
     * @param value value to set the body
     */
    public void setbody(String value) {
        setAttributeInternal(BODY, value);
    }

    /**
     * Gets the attribute value for the calculated attribute returnType.
     *
     * @return the returnType
     */
    public String getreturnType() {
        if (!properties.containsKey(AttributesEnum.returnType)) {
            String returnType =
                    isNew() ? (String) getAttributeInternal(RETURNTYPE) : (String) getDataProvider().get(AttributesEnum.returnType);
            properties.put(AttributesEnum.returnType, returnType);
        }
        return (String) properties.get(AttributesEnum.returnType);
    }

    /**
     * Sets <code>value</code> as attribute value for calculated attribute returnType.
     *
     * @param value value to set the returnType
     */
    public void setreturnType(String value) {
        setAttributeInternal(RETURNTYPE, value);
    }

    /**
     * Gets the attribute value for the calculated attribute allowAllUsersToRunFlag.
     *
     * @return the allowAllUsersToRunFlag
     */
    public Boolean getallowAllUsersToRunFlag() {
        if (!properties.containsKey(AttributesEnum.allowAllUsersToRunFlag)) {
            // For new rows, null or any non-TRUE value reads as false. Existing rows unbox the
            // provider value.
            Boolean privilege = isNew() ? Boolean.TRUE.equals(getAttributeInternal(ALLOWALLUSERSTORUNFLAG)) :
                                ((Boolean) getDataProvider().get(AttributesEnum.allowAllUsersToRunFlag)).booleanValue();
            properties.put(AttributesEnum.allowAllUsersToRunFlag, privilege);
        }
        return (Boolean) properties.get(AttributesEnum.allowAllUsersToRunFlag);
    }

    /**
     * Sets <code>value</code> as attribute value for calculated attribute allowAllUsersToRunFlag.
     *
     * @param value value to set the allowAllUsersToRunFlag
     */
    public void setallowAllUsersToRunFlag(Boolean value) {
        // Null is stored as FALSE, so this attribute is never set to null through this setter.
        setAttributeInternal(ALLOWALLUSERSTORUNFLAG, value == null ? Boolean.FALSE : value);
    }

    /**
     * Gets the attribute value for the calculated attribute insertText.
     *
     * @return the insertText
     */
    public String getinsertText() {
        if (!properties.containsKey(AttributesEnum.insertText)) {
            String insertText =
                    isNew() ? (String) getAttributeInternal(INSERTTEXT) : (String) getDataProvider().get(AttributesEnum.insertText);
            properties.put(AttributesEnum.insertText, insertText);
        }
        return (String) properties.get(AttributesEnum.insertText);
    }

    /**
     * Sets <code>value</code> as attribute value for calculated attribute insertText.
     *
     * @param value value to set the insertText
     */
    public void setinsertText(String value) {
        setAttributeInternal(INSERTTEXT, value);
    }

    /**
     * Gets the attribute value for the calculated attribute example.
     *
     * @return the example
     */
    public String getexample() {
        if (!properties.containsKey(AttributesEnum.example)) {
            String example = isNew() ? (String) getAttributeInternal(EXAMPLE) : (String) getDataProvider().get(AttributesEnum.example);
            properties.put(AttributesEnum.example, example);
        }
        return (String) properties.get(AttributesEnum.example);
    }

    /**
     * Sets <code>value</code> as attribute value for calculated attribute example.
     *
     * @param value value to set the example
     */
    public void setexample(String value) {
        setAttributeInternal(EXAMPLE, value);
    }

    /**
     * Gets the attribute value for the calculated attribute seqNum.
     *
     * @return the seqNum
     */
    public Long getseqNum() {
        // Set from mId on initialization unless a value was already present.
        return (Long) getAttributeInternal(SEQNUM);
    }

    /**
     * Sets <code>value</code> as attribute value for calculated attribute seqNum.
     *
     * @param value value to set the seqNum
     */
    public void setseqNum(Long value) {
        setAttributeInternal(SEQNUM, value);
    }

    /**
     * Gets the attribute value for the calculated attribute visibility.
     *
     * @return the visibility
     */
    public String getvisibility() {
        if (!properties.containsKey(AttributesEnum.visibility)) {
            // Follows the same caching rule as the other getters: the value is read once and kept
            // in the properties map.
            String visibility =
                    isNew() ? (String) getAttributeInternal(VISIBILITY) : (String) getDataProvider().get(AttributesEnum.visibility);
            properties.put(AttributesEnum.visibility, visibility);
        }
        return (String) properties.get(AttributesEnum.visibility);
    }

    /**
     * Sets <code>value</code> as attribute value for calculated attribute visibility.
     *
     * @param value value to set the visibility
     */
    public void setvisibility(String value) {
        setAttributeInternal(VISIBILITY, value);
    }

    /**
     * Gets the attribute value for the calculated attribute etag.
     *
     * @return the etag
     */
    public String getetag() {
        return (String) getAttributeInternal(ETAG);
    }

    /**
     * Sets <code>value</code> as attribute value for calculated attribute etag.
     *
     * @param value value to set the etag
     */
    public void setetag(String value) {
        setAttributeInternal(ETAG, value);
    }

    /**
     * Gets the attribute value for the calculated attribute businessObjectFullName.
     *
     * @return the businessObjectFullName
     */
    public String getbusinessObjectFullName() {
        return (String) getAttributeInternal(BUSINESSOBJECTFULLNAME);
    }

    /**
     * Sets <code>value</code> as attribute value for calculated attribute businessObjectFullName.
     *
     * @param value value to set the businessObjectFullName
     */
    public void setbusinessObjectFullName(String value) {
        setAttributeInternal(BUSINESSOBJECTFULLNAME, value);
    }

    /**
     * Gets the entity object referenced by this association accessor.
     *
     * @return the businessObjectForFunction
     */
    public BusinessObjectEOImpl getbusinessObjectForFunction() {
        return (BusinessObjectEOImpl) getAttributeInternal(BUSINESSOBJECTFORFUNCTION);
    }

    /**
     * Sets <code>value</code> as the entity object referenced by this association accessor.
     *
     * @param value value to set the businessObjectForFunction
     */
    public void setbusinessObjectForFunction(BusinessObjectEOImpl value) {
        setAttributeInternal(BUSINESSOBJECTFORFUNCTION, value);
    }

    /**
     * Gets the view association accessor parameterList.
     */
    public RowIterator getparameterList() {
        return (RowIterator) getAttributeInternal(PARAMETERLIST);
    }

    /**
     * Creates a Key object based on given key constituents.
     *
     * @param seqNum
     * @return Key
     */
    public static Key createPrimaryKey(Long seqNum) {
        // seqNum is the only key part, which matches the mId default assigned at initialization.
        return new Key(new Object[]{seqNum});
    }

    /**
     * Locks the entity.
     */
    public void lock() {
        super.lock();
    }

    /**
     * Performs the DML operation.
     *
     * @param operation
     * @param e
     */
    protected void doDML(int operation, TransactionEvent e) {
        super.doDML(operation, e);
    }
}
