package oracle.adf.businesseditor.restapi.model.businessobject;

import java.util.HashMap;
import java.util.Map;

import oracle.adfinternal.businesseditor.restapi.model.ResourceInstance;
import oracle.adfinternal.businesseditor.restapi.model.businessobject.BusinessObjectCommonUtil;
import oracle.jbo.RowIterator;

/**
 * One business object resource row; attributes are read and written by position in AttributesEnum.
 */
public class BusinessObjectsVORowImpl extends ResourceInstance {
  /**
   * Index passed to getEntity for the single backing entity.
   */
  public static final int ENTITY_BUSINESSOBJECT = 0;

  /**
   * Names and indexes of all VO (not EO) attributes, sequential indexes
   */
  public static enum AttributesEnum {
    /**
     * Declaration order sets each attribute index, so inserting or reordering entries moves every
     * constant below.
     */
    name,
    apiName,
    fullName,
    displayLabel,
    pluralLabel,
    recordNameLabel,
    recordNameDataType,
    recordNameAutoSequenceFormat,
    allowDuplicateRecordNameFlag,
    recordNameCaseSensitiveFlag,
    description,
    parentBusinessObject,
    publishedAsRESTFlag,
    customFlag,
    sortBy,
    sortByAscendingFlag,
    data,
    discriminator,
    templateId,
    tags,
    etag,
    type,
    formulaType,
    fields,
    triggers,
    validators,
    functions,
    businessObjects,
    usages,
    relationships,
    resources,
    fieldSet;

    /**
     * Filled on first use; an unsynchronized race only means values() may be called more than
     * once.
     */
    static AttributesEnum[] vals = null;
    /**
     * All indexes start at zero because these attributes are not preceded by any others.
     */
    private static final int firstIndex = 0;

  
    /**
     * Return the index within the values array
     * @return the index
     */
    public int index() {
      // Example: with firstIndex 0, apiName is ordinal 1, so its index is 1.
      return firstIndex() + ordinal();
    }

    public static final int firstIndex() {
      return firstIndex;
    }

    public static int count() {
      // Example: 32 entries from index 0 give a count of 32.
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
   * These constants are fixed when the class loads and must stay aligned with the attribute order
   * of the view definition.
   */
  public static final int NAME = AttributesEnum.name.index();
  public static final int APINAME = AttributesEnum.apiName.index();
  public static final int FULLNAME = AttributesEnum.fullName.index();
  public static final int DISPLAYLABEL = AttributesEnum.displayLabel.index();
  public static final int PLURALLABEL = AttributesEnum.pluralLabel.index();
  public static final int RECORDNAMELABEL = AttributesEnum.recordNameLabel.index();
  public static final int RECORDNAMEDATATYPE = AttributesEnum.recordNameDataType.index();
  public static final int RECORDNAMEAUTOSEQUENCEFORMAT = AttributesEnum.recordNameAutoSequenceFormat.index();
  public static final int ALLOWDUPLICATERECORDNAMEFLAG = AttributesEnum.allowDuplicateRecordNameFlag.index();
  public static final int RECORDNAMECASESENSITIVEFLAG = AttributesEnum.recordNameCaseSensitiveFlag.index();
  public static final int DESCRIPTION = AttributesEnum.description.index();
  public static final int PARENTBUSINESSOBJECT = AttributesEnum.parentBusinessObject.index();
  public static final int PUBLISHEDASRESTFLAG = AttributesEnum.publishedAsRESTFlag.index();
  public static final int CUSTOMFLAG = AttributesEnum.customFlag.index();
  public static final int SORTBY = AttributesEnum.sortBy.index();
  public static final int SORTBYASCENDINGFLAG = AttributesEnum.sortByAscendingFlag.index();
  public static final int DATA = AttributesEnum.data.index();
  public static final int DISCRIMINATOR = AttributesEnum.discriminator.index();
  public static final int TEMPLATEID = AttributesEnum.templateId.index();
  public static final int TAGS = AttributesEnum.tags.index();
  public static final int ETAG = AttributesEnum.etag.index();
  public static final int TYPE = AttributesEnum.type.index();
  public static final int FORMULATYPE = AttributesEnum.formulaType.index();
  public static final int FIELDS = AttributesEnum.fields.index();
  public static final int TRIGGERS = AttributesEnum.triggers.index();
  public static final int VALIDATORS = AttributesEnum.validators.index();
  public static final int FUNCTIONS = AttributesEnum.functions.index();
  /**
   * Same index as BUSINESSOBJECTS; both names refer to the businessObjects accessor.
   */
  public static final int CHILDBUSINESSOBJECTS = AttributesEnum.businessObjects.index();
  public static final int BUSINESSOBJECTS = AttributesEnum.businessObjects.index();
  public static final int USAGES = AttributesEnum.usages.index();
  public static final int RELATIONSHIPS = AttributesEnum.relationships.index();
  public static final int RESOURCES = AttributesEnum.resources.index();
  public static final int FIELDSET = AttributesEnum.fieldSet.index();

  /**
   * Copies the given attribute values; when no apiName is given, apiName and fullName
   *   are derived from name.
   */
  protected Object createRowData(HashMap attrNameValueMap) {
    // The caller's map is copied first, so adding derived keys never changes the input.
    Map map = new HashMap(attrNameValueMap);
    // A supplied apiName is kept as is, even null, and fullName is then not derived.
    if(!attrNameValueMap.containsKey(AttributesEnum.apiName.name())) {
        String nameValue = (String)attrNameValueMap.get(AttributesEnum.name.name());
        // With neither apiName nor name present, the copy is returned without either derived key.
        if(nameValue != null) {
           String apiNameValue = BusinessObjectCommonUtil.customObjectApiName(nameValue);
           map.put(AttributesEnum.apiName.name(), apiNameValue);
           // fullName is derived from the derived apiName, not straight from name, so the two stay
           // consistent.
           map.put(AttributesEnum.fullName.name(), BusinessObjectCommonUtil.fullNameForCustomObjectVO(apiNameValue));
        }
    } 
    return map;
  }

  /**
   * Gets Entity object BusinessObject
   */
  public BusinessObjectEOImpl getBusinessObject() {
    return (BusinessObjectEOImpl) getEntity(ENTITY_BUSINESSOBJECT);
  }

  /**
   * Gets attribute value for name
   */
  public String getname() {
    // The casts in these accessors throw ClassCastException if a stored value is of another type.
    return (String) getAttributeInternal(NAME);
  }

  /**
   * Sets <code>value</code> as attribute value for name
   */
  public void setname(String value) {
    setAttributeInternal(NAME, value);
  }

  /**
   * Gets attribute value for apiName
   */
  public String getapiName() {
    return (String) getAttributeInternal(APINAME);
  }

  /**
   * Sets <code>value</code> as attribute value for apiName
   */
  public void setapiName(String value) {
    setAttributeInternal(APINAME, value);
  }

  /**
   * Gets attribute value for fullName
   */
  public String getfullName() {
    return (String) getAttributeInternal(FULLNAME);
  }

  /**
   * Sets <code>value</code> as attribute value for fullName
   */
  public void setfullName(String value) {
    setAttributeInternal(FULLNAME, value);
  }

  /**
   * Gets attribute value for displayLabel
   */
  public String getdisplayLabel() {
    return (String) getAttributeInternal(DISPLAYLABEL);
  }

  /**
   * Sets <code>value</code> as attribute value for displayLabel
   */
  public void setdisplayLabel(String value) {
    setAttributeInternal(DISPLAYLABEL, value);
  }

  /**
   * Gets attribute value for pluralLabel
   */
  public String getpluralLabel() {
    return (String) getAttributeInternal(PLURALLABEL);
  }

  /**
   * Sets <code>value</code> as attribute value for pluralLabel
   */
  public void setpluralLabel(String value) {
    setAttributeInternal(PLURALLABEL, value);
  }

  /**
   * Gets attribute value for description
   */
  public String getdescription() {
    return (String) getAttributeInternal(DESCRIPTION);
  }

  /**
   * Sets <code>value</code> as attribute value for description
   */
  public void setdescription(String value) {
    setAttributeInternal(DESCRIPTION, value);
  }

  /**
   * Gets attribute value for parentBusinessObject
   */
  public String getparentBusinessObject() {
    return (String) getAttributeInternal(PARENTBUSINESSOBJECT);
  }

  /**
   * Sets <code>value</code> as attribute value for parentBusinessObject
   */
  public void setparentBusinessObject(String value) {
    setAttributeInternal(PARENTBUSINESSOBJECT, value);
  }

  /**
   * Gets attribute value for publishedAsRESTFlag
   */
  public Boolean getpublishedAsRESTFlag() {
    return (Boolean) getAttributeInternal(PUBLISHEDASRESTFLAG);
  }

  /**
   * Sets <code>value</code> as attribute value for publishedAsRESTFlag
   */
  public void setpublishedAsRESTFlag(Boolean value) {
    setAttributeInternal(PUBLISHEDASRESTFLAG, value);
  }

  /**
   * Gets attribute value for customFlag
   */
  public Boolean getcustomFlag() {
    return (Boolean) getAttributeInternal(CUSTOMFLAG);
  }

  /**
   * Sets <code>value</code> as attribute value for customFlag
   */
  public void setcustomFlag(Boolean value) {
    setAttributeInternal(CUSTOMFLAG, value);
  }

  /**
   * Gets attribute value for sortBy
   */
  public String getsortBy() {
    return (String) getAttributeInternal(SORTBY);
  }

  /**
   * Sets <code>value</code> as attribute value for sortBy
   */
  public void setsortBy(String value) {
    setAttributeInternal(SORTBY, value);
  }

  /**
   * Gets attribute value for sortByAscendingFlag
   */
  public Boolean getsortByAscendingFlag() {
    return (Boolean) getAttributeInternal(SORTBYASCENDINGFLAG);
  }

  /**
   * Sets <code>value</code> as attribute value for sortByAscendingFlag
   */
  public void setsortByAscendingFlag(Boolean value) {
    setAttributeInternal(SORTBYASCENDINGFLAG, value);
  }

  /**
   * Gets attribute value for recordNameLabel
   */
  public String getrecordNameLabel() {
    return (String) getAttributeInternal(RECORDNAMELABEL);
  }

  /**
   * Sets <code>value</code> as attribute value for recordNameLabel
   */
  public void setrecordNameLabel(String value) {
    setAttributeInternal(RECORDNAMELABEL, value);
  }

  /**
   * Gets attribute value for recordNameDataType
   */
  public String getrecordNameDataType() {
    return (String) getAttributeInternal(RECORDNAMEDATATYPE);
  }

  /**
   * Sets <code>value</code> as attribute value for recordNameDataType
   */
  public void setrecordNameDataType(String value) {
    setAttributeInternal(RECORDNAMEDATATYPE, value);
  }

  /**
   * Gets attribute value for recordNameAutoSequenceFormat
   */
  public String getrecordNameAutoSequenceFormat() {
    return (String) getAttributeInternal(RECORDNAMEAUTOSEQUENCEFORMAT);
  }

  /**
   * Sets <code>value</code> as attribute value for recordNameAutoSequenceFormat
   */
  public void setrecordNameAutoSequenceFormat(String value) {
    setAttributeInternal(RECORDNAMEAUTOSEQUENCEFORMAT, value);
  }

  /**
   * Gets attribute value for allowDuplicateRecordNameFlag
   */
  public Boolean getallowDuplicateRecordNameFlag() {
    return (Boolean) getAttributeInternal(ALLOWDUPLICATERECORDNAMEFLAG);
  }

  /**
   * Sets <code>value</code> as attribute value for allowDuplicateRecordNameFlag
   */
  public void setallowDuplicateRecordNameFlag(Boolean value) {
    setAttributeInternal(ALLOWDUPLICATERECORDNAMEFLAG, value);
  }

  /**
   * Gets attribute value for recordNameCaseSensitiveFlag
   */
  public Boolean getrecordNameCaseSensitiveFlag() {
    return (Boolean) getAttributeInternal(RECORDNAMECASESENSITIVEFLAG);
  }

  /**
   * Sets <code>value</code> as attribute value for recordNameCaseSensitiveFlag
   */
  public void setrecordNameCaseSensitiveFlag(Boolean value) {
    setAttributeInternal(RECORDNAMECASESENSITIVEFLAG, value);
  }

  /**
   * Gets attribute value for data
   */
  public String getdata() {
    return (String) getAttributeInternal(DATA);
  }

  /**
   * Sets <code>value</code> as attribute value for data
   */
  public void setdata(String value) {
    setAttributeInternal(DATA, value);
  }

  /**
   * Gets attribute value for discriminator
   */
  public String getdiscriminator() {
    return (String) getAttributeInternal(DISCRIMINATOR);
  }

  /**
   * Sets <code>value</code> as attribute value for discriminator
   */
  public void setdiscriminator(String value) {
    setAttributeInternal(DISCRIMINATOR, value);
  }

  /**
   * Gets attribute value for templateId
   */
  public String gettemplateId() {
    return (String) getAttributeInternal(TEMPLATEID);
  }

  /**
   * Sets <code>value</code> as attribute value for templateId
   */
  public void settemplateId(String value) {
    setAttributeInternal(TEMPLATEID, value);
  }

  /**
   * Gets attribute value for tags
   */
  public String gettags() {
    return (String) getAttributeInternal(TAGS);
  }

  /**
   * Sets <code>value</code> as attribute value for tags
   */
  public void settags(String value) {
    setAttributeInternal(TAGS, value);
  }

  /**
   * Gets attribute value for etag
   */
  public String getetag() {
    return (String) getAttributeInternal(ETAG);
  }

  /**
   * Sets <code>value</code> as attribute value for etag
   */
  public void setetag(String value) {
    setAttributeInternal(ETAG, value);
  }

  /**
   * Gets attribute value for type
   */
  public String gettype() {
    return (String) getAttributeInternal(TYPE);
  }

  /**
   * Sets <code>value</code> as attribute value for type
   */
  public void settype(String value) {
    setAttributeInternal(TYPE, value);
  }

  /**
   * Gets attribute value for formulaType
   */
  public String getformulaType() {
    return (String) getAttributeInternal(FORMULATYPE);
  }

  /**
   * Sets <code>value</code> as attribute value for formulaType
   */
  public void setformulaType(String value) {
    setAttributeInternal(FORMULATYPE, value);
  }

  /**
   * Gets the view accessor <code>RowIterator</code> for the fields resource collection associated with this resource.
   */
  public RowIterator getfields() {
    // Lower-case and capitalized getters for the same accessor return the same attribute and are
    // interchangeable.
    return (RowIterator)getAttributeInternal(FIELDS);
  }

  /**
   * Gets the view accessor <code>RowIterator</code> for the triggers resource collection associated with this resource.
   */
  public RowIterator gettriggers() {
    return (RowIterator)getAttributeInternal(TRIGGERS);
  }

  /**
   * Gets the view accessor <code>RowIterator</code> for the validators resource collection associated with this resource.
   */
  public RowIterator getvalidators() {
    return (RowIterator)getAttributeInternal(VALIDATORS);
  }

  /**
   * Gets the view accessor <code>RowIterator</code> for the functions resource collection associated with this resource.
   */
  public RowIterator getfunctions() {
    return (RowIterator)getAttributeInternal(FUNCTIONS);
  }

  /**
   * Gets the view accessor <code>RowIterator</code> for the businessObjects resource collection associated with this resource.
   */
  public RowIterator getbusinessObjects() {
    return (RowIterator)getAttributeInternal(BUSINESSOBJECTS);
  }

  /**
   * Gets the view accessor <code>RowIterator</code> for the usages resource collection associated with this resource.
   */
  public RowIterator getusages() {
    return (RowIterator)getAttributeInternal(USAGES);
  }

  /**
   * Gets the view accessor <code>RowIterator</code> for the relationships resource collection associated with this resource.
   */
  public RowIterator getrelationships() {
    return (RowIterator)getAttributeInternal(RELATIONSHIPS);
  }

  /**
   * Gets the view accessor <code>RowIterator</code> for the resources resource collection associated with this resource.
   */
  public RowIterator getresources() {
    return (RowIterator)getAttributeInternal(RESOURCES);
  }

  /**
   * Gets the view accessor <code>RowIterator</code> for the fieldSet resource collection associated with this resource.
   */
  public RowIterator getfieldSet() {
    return (RowIterator)getAttributeInternal(FIELDSET);
  }

  /**
   * Gets the view accessor <code>RowIterator</code> for the fields resource collection associated with this resource.
   */
  public RowIterator getFields() {
    return (RowIterator)getAttributeInternal(FIELDS);
  }

  /**
   * Gets the view accessor <code>RowIterator</code> for the triggers resource collection associated with this resource.
   */
  public RowIterator getTriggers() {
    return (RowIterator)getAttributeInternal(TRIGGERS);
  }

  /**
   * Gets the view accessor <code>RowIterator</code> for the validators resource collection associated with this resource.
   */
  public RowIterator getValidators() {
    return (RowIterator)getAttributeInternal(VALIDATORS);
  }

  /**
   * Gets the view accessor <code>RowIterator</code> for the functions resource collection associated with this resource.
   */
  public RowIterator getFunctions() {
    return (RowIterator)getAttributeInternal(FUNCTIONS);
  }

  /**
   * Gets the view accessor <code>RowIterator</code> for the businessObjects resource collection associated with this resource.
   */
  public RowIterator getChildBusinessObjects() {
    // Reads the same attribute as getbusinessObjects, under a different name.
    return (RowIterator)getAttributeInternal(CHILDBUSINESSOBJECTS);
  }

  /**
   * Gets the view accessor <code>RowIterator</code> for the usages resource collection associated with this resource.
   */
  public RowIterator getUsages() {
    return (RowIterator)getAttributeInternal(USAGES);
  }
}
