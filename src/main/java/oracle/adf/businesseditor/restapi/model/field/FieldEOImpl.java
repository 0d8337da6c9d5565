package oracle.adf.businesseditor.restapi.model.field;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.adf.businesseditor.model.util.Helper;
import oracle.adf.businesseditor.restapi.model.businessobject.BusinessObjectEOImpl;
import oracle.adf.model.businesseditor.settings.BusinessEditorSettings;
import oracle.adfinternal.businesseditor.restapi.model.BaseRESTApiEntityImpl;
import oracle.adfinternal.businesseditor.restapi.model.RESTApiImplFactory;
import oracle.adfinternal.businesseditor.restapi.model.RESTApiImplProviderFactory;
import oracle.adfinternal.businesseditor.restapi.model.RESTApiVOImplProvider;
import oracle.adfinternal.businesseditor.restapi.model.field.DataType;
import oracle.javatools.annotations.Restricted;
import oracle.jbo.Key;
import oracle.jbo.NoDefException;
import oracle.jbo.Row;
import oracle.jbo.RowIterator;
import oracle.jbo.RowSet;
import oracle.jbo.domain.TypeFactory;
import oracle.jbo.rules.JboPrecisionScaleValidator;
import oracle.jbo.server.EntityDefImpl;
import oracle.jbo.server.ProgrammaticViewObjectImpl;

@Restricted
public class FieldEOImpl extends BaseRESTApiEntityImpl {

  /**
   * Helper for the logic that depends on the field's data type.
   */
  private DataType typeHelper;

  /**
   * Cached value of maxLengthAllowed.
   */
  private Integer maxLengthAllowed = null;

  private static final String MSG_PREFIX = "oracle.adf.businesseditor.restapi.model.field.FieldEO.";
  private static final char DOTCHAR = '.';

  /**
   * Maximum length allowed for numeric fields.
   */
  private static final Integer MAX_LENGTH_FOR_NUMBER = 38;

  private static final String FIELDEO_FULL_NAME = "oracle.adf.businesseditor.restapi.model.field.FieldEO";

  /**
   * Returns the backing ResourceName for this Entity Object
   * @return Rest resource name
   */
  @Override
  public RESTApiImplFactory.ResourceName getObjectType() {
    return RESTApiImplFactory.ResourceName.Field;
  }

  /**
   * public static final's for each VO attribute
   */

  public enum AttributesEnum {
    apiName,
    businessObjectApiName,
    businessObjectFullName,
    name,
    type,
    displayLabel,
    description,
    helpText,
    updateableFlag,
    requiredFlag,
    indexedFlag,
    defaultValue,
    minValue,
    maxValue,
    minLength,
    maxLength,
    decimalPlaces,
    displayHeight,
    displayWidth,
    datetimeDisplayType,
    formulaType,
    defaultValueExpression,
    dynamicChoiceListRelatedObject,
    dynamicChoiceListDisplayField,
    dynamicChoiceListDataFilterType,
    dynamicChoiceListExistingFilter,
    dynamicChoiceListAdvancedFilterExpression,
    dynamicChoiceListAdvancedFilterIgnoreNullBindVarValues,
    searchableFlag,
    requiredExpression,
    updateableExpression,
    multiselectPicklistFlag,
    lookupType,
    parentChoiceList,
    customFlag,
    relationshipId,
    newFlag,
    maxLengthAllowed,
    includeInServicePayloadFlag,
    extendedDataType,
    Triggers,
    validators,
    businessObjectForField,
    dependencyFields,
    lookupTypes;
    /**
     * Lazily cached copy of values() so each lookup avoids cloning the array.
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
      return (firstIndex() + staticValues().length);
    }
    public static final AttributesEnum[] staticValues() {
      if (vals == null) {
        vals = AttributesEnum.values();
      }
      return vals;
    }
  }

  public static final int APINAME = AttributesEnum.apiName.index();
  public static final int BUSINESSOBJECTAPINAME = AttributesEnum.businessObjectApiName.index();
  public static final int BUSINESSOBJECTFULLNAME = AttributesEnum.businessObjectFullName.index();
  public static final int NAME = AttributesEnum.name.index();
  public static final int TYPE = AttributesEnum.type.index();
  public static final int DISPLAYLABEL = AttributesEnum.displayLabel.index();
  public static final int DESCRIPTION = AttributesEnum.description.index();
  public static final int HELPTEXT = AttributesEnum.helpText.index();
  public static final int UPDATEABLEFLAG = AttributesEnum.updateableFlag.index();
  public static final int REQUIREDFLAG = AttributesEnum.requiredFlag.index();
  public static final int INDEXEDFLAG = AttributesEnum.indexedFlag.index();
  public static final int DEFAULTVALUE = AttributesEnum.defaultValue.index();
  public static final int MINVALUE = AttributesEnum.minValue.index();
  public static final int MAXVALUE = AttributesEnum.maxValue.index();
  public static final int MINLENGTH = AttributesEnum.minLength.index();
  public static final int MAXLENGTH = AttributesEnum.maxLength.index();
  public static final int DECIMALPLACES = AttributesEnum.decimalPlaces.index();
  public static final int DISPLAYHEIGHT = AttributesEnum.displayHeight.index();
  public static final int DISPLAYWIDTH = AttributesEnum.displayWidth.index();
  public static final int DATETIMEDISPLAYTYPE = AttributesEnum.datetimeDisplayType.index();
  public static final int FORMULATYPE = AttributesEnum.formulaType.index();
  public static final int DEFAULTVALUEEXPRESSION = AttributesEnum.defaultValueExpression.index();
  public static final int DYNAMICCHOICELISTRELATEDOBJECT = AttributesEnum.dynamicChoiceListRelatedObject.index();
  public static final int DYNAMICCHOICELISTDISPLAYFIELD = AttributesEnum.dynamicChoiceListDisplayField.index();
  public static final int DYNAMICCHOICELISTDATAFILTERTYPE = AttributesEnum.dynamicChoiceListDataFilterType.index();
  public static final int DYNAMICCHOICELISTEXISTINGFILTER = AttributesEnum.dynamicChoiceListExistingFilter.index();
  public static final int DYNAMICCHOICELISTADVANCEDFILTER =
    AttributesEnum.dynamicChoiceListAdvancedFilterExpression.index();
  public static final int DYNAMICCHOICELISTADVANCEDFILTERINGORENULLBINDVARVALUES = AttributesEnum.dynamicChoiceListAdvancedFilterIgnoreNullBindVarValues.index();
  public static final int SEARCHABLEFLAG = AttributesEnum.searchableFlag.index();
  public static final int REQUIREDEXPRESSION = AttributesEnum.requiredExpression.index();
  public static final int UPDATEABLEEXPRESSION = AttributesEnum.updateableExpression.index();
  public static final int MULTISELECTPICKLISTFLAG = AttributesEnum.multiselectPicklistFlag.index();
  public static final int LOOKUPTYPE = AttributesEnum.lookupType.index();
  public static final int PARENTCHOICELIST = AttributesEnum.parentChoiceList.index();
  public static final int CUSTOMFLAG = AttributesEnum.customFlag.index();
  public static final int RELATIONSHIPID = AttributesEnum.relationshipId.index();
  public static final int NEWFLAG = AttributesEnum.newFlag.index();
  public static final int MAXLENGTHALLOWED = AttributesEnum.maxLengthAllowed.index();
  public static final int INCLUDEINSERVICEPAYLOADFLAG = AttributesEnum.includeInServicePayloadFlag.index();
  public static final int EXTENDEDDATATYPE = AttributesEnum.extendedDataType.index();
  public static final int TRIGGERS = AttributesEnum.Triggers.index();
  public static final int VALIDATORS = AttributesEnum.validators.index();
  public static final int BUSINESSOBJECTFORFIELD = AttributesEnum.businessObjectForField.index();
  public static final int DEPENDENCYFIELD = AttributesEnum.dependencyFields.index();
  public static final int LOOKUPTYPES = AttributesEnum.lookupTypes.index();


  public static final String DATAFILTER_SIMPLE = "simple";
  public static final String DATAFILTER_EXISTING = "existing";
  public static final String DATAFILTER_ADVANCED = "advanced";

  /**
   * This is the default constructor (do not remove).
   */
  public FieldEOImpl() {
  }

    /**
     * @return the definition object for this instance class.
     */
    public static synchronized EntityDefImpl getDefinitionObject() {
        return EntityDefImpl.findDefObjectWithCustomizer("oracle.adf.businesseditor.restapi.model.field.FieldEO");
    }


    /**
   * Gets the attribute value for apiName, using the alias name apiName.
   * @return the apiName.
   */
  public String getapiName() {
    /* The api name is read directly, not from the property map. */
    return (String)getAttributeInternal(APINAME);
  }

  /**
   * Gets the attribute value for businessObjectApiName.
   * @return the businessObjectApiName.
   */
  public String getbusinessObjectApiName() {
    return (String)getAttributeInternal(BUSINESSOBJECTAPINAME);
  }

  /**
   * Sets <code>value</code> as attribute value for businessObjectApiName.
   * @param value value to set the businessObjectApiName.
   */
  public void setbusinessObjectApiName(String value) {
    setAttributeInternal(BUSINESSOBJECTAPINAME, value);
  }

  /**
   * Gets the attribute value for businessObjectFullName.
   * @return the businessObjectFullName.
   */
  public String getbusinessObjectFullName() {
    return (String)getAttributeInternal(BUSINESSOBJECTFULLNAME);
  }

  /**
   * Sets <code>value</code> as attribute value for businessObjectFullName.
   * @param value value to set the businessObjectFullName.
   */
    public void setbusinessObjectFullName(String value) {
        setAttributeInternal(BUSINESSOBJECTFULLNAME, value);
    }

  /**
   * Gets the attribute value for Name, using the alias name Name.
   * @return the Name
   */
  public String getname() {
      String name = (String) getAttributeInternal(NAME);
      // With no stored name, one is derived from the api name.
      if(name == null){
          name = oracle.adfinternal.businesseditor.restapi.model.field.FieldCommonUtil.attrNameFromApiName(getapiName());
      }
    return name;
  }

  /**
   * Sets <code>value</code> as attribute value for Name.
   * @param value value to set the Name.
   */
  public void setname(String value) {
    setAttributeInternal(NAME, value);
  }

  /**
   * Gets the attribute value for Type, using the alias name Type.
   * @return the Type.
   */
  public String gettype() {
    ensurePropertyMap();

    // if new, return the saved type because the type
    // of a new field may still change
    if(isNew()) {
      String type = (String)getAttributeInternal(TYPE);
      properties.put(AttributesEnum.type, type);
    }
    return (String)properties.get(AttributesEnum.type);
  }

  /**
   * Sets <code>value</code> as attribute value for Type.
   * @param value value to set the Type.
   */
  public void settype(String value) {
    setAttributeInternal(TYPE, value);
  }

  /**
   * Gets the attribute value for DisplayLabel, using the alias name DisplayLabel.
   * @return the DisplayLabel
   */
  public String getdisplayLabel() {
    return (String)getAttributeFromPropertyMap(DISPLAYLABEL);
  }

  /**
   * Sets <code>value</code> as attribute value for DisplayLabel.
   * @param value value to set the DisplayLabel.
   */
  public void setdisplayLabel(String value) {
    // A null label is replaced with the field name before it is stored, so the label never becomes
    // null through this setter.
    if (value == null)
    {
        // When the display label is unset, fall back to the
        // field name, which is the default display label value.
        value = getname();
    }
    setAttributeInternal(DISPLAYLABEL, value);
  }


  /**
   * Gets the attribute value for Description, using the alias name Description.
   * @return the Description
   */
  public String getdescription() {
    return (String)getAttributeFromPropertyMap(DESCRIPTION);
  }

  /**
   * Sets <code>value</code> as attribute value for Description.
   * @param value value to set the Description.
   */
  public void setdescription(String value) {
    setAttributeInternal(DESCRIPTION, value);
  }


  /**
   * Gets the attribute value for HelpText, using the alias name HelpText.
   * @return the HelpText
   */
  public String gethelpText() {
    return (String)getAttributeFromPropertyMap(HELPTEXT);
  }

  /**
   * Sets <code>value</code> as attribute value for HelpText.
   * @param value value to set the HelpText.
   */
  public void sethelpText(String value) {
    setAttributeInternal(HELPTEXT, value);
  }


  /**
   * Gets the attribute value for RequiredFlag, using the alias name RequiredFlag.
   * @return the RequiredFlag
   */
  public Boolean getrequiredFlag() {
    return (Boolean)getAttributeFromPropertyMap(REQUIREDFLAG);
  }

  /**
   * Sets <code>value</code> as attribute value for RequiredFlag.
   * @param value value to set the RequiredFlag.
   */
  public void setrequiredFlag(Boolean value) {
    setAttributeInternal(REQUIREDFLAG, value);
  }

  /**
   * Gets the attribute value for UpdateableFlag, using the alias name UpdateableFlag.
   * @return the UpdateableFlag
   */
  public Boolean getupdateableFlag() {
    return (Boolean)getAttributeFromPropertyMap(UPDATEABLEFLAG);
  }

  /**
   * Sets <code>value</code> as attribute value for UpdateableFlag.
   * @param value value to set the UpdateableFlag.
   */
  public void setupdateableFlag(Boolean value) {
    setAttributeInternal(UPDATEABLEFLAG, value);
  }

  /**
   * Gets the attribute value for IndexedFlag, using the alias name IndexedFlag.
   * @return the IndexedFlag
   */
  public Boolean getindexedFlag() {
    return (Boolean)getAttributeFromPropertyMap(INDEXEDFLAG);
  }

  /**
   * Sets <code>value</code> as attribute value for IndexedFlag.
   * @param value value to set the IndexedFlag.
   */
  public void setindexedFlag(Boolean value) {
      // if the new value is null, keep the field's
      // current value.
      if(value == null && !isNew()) {
          value = (Boolean)getAttributeFromPropertyMap(INDEXEDFLAG);
      }
    setAttributeInternal(INDEXEDFLAG, value);
  }

  /**
   * Gets the attribute value for DefaultValue, using the alias name DefaultValue.
   * @return the DefaultValue
   */
  public String getdefaultValue() {
    return (String)getAttributeFromPropertyMap(DEFAULTVALUE);
  }

  /**
   * Sets <code>value</code> as attribute value for DefaultValue.
   * @param value value to set the DefaultValue.
   */
  public void setdefaultValue(String value) {
    setAttributeInternal(DEFAULTVALUE, value);
  }

  /**
   * Gets the attribute value for MinValue, using the alias name MinValue.
   * @return the MinValue
   */
  public oracle.jbo.domain.Number getminValue() {
    return (oracle.jbo.domain.Number)getAttributeFromPropertyMap(MINVALUE);
  }

  /**
   * Sets <code>value</code> as attribute value for MinValue.
   * @param value value to set the MinValue.
   */
  public void setminValue(oracle.jbo.domain.Number value) {
    setAttributeInternal(MINVALUE, value);
  }


  /**
   * Gets the attribute value for MaxValue, using the alias name MaxValue.
   * @return the MaxValue
   */
  public oracle.jbo.domain.Number getmaxValue() {
    return (oracle.jbo.domain.Number)getAttributeFromPropertyMap(MAXVALUE);
  }

  /**
   * Sets <code>value</code> as attribute value for MaxValue.
   * @param value value to set the MaxValue.
   */
  public void setmaxValue(oracle.jbo.domain.Number value) {
    setAttributeInternal(MAXVALUE, value);
  }


  /**
   * Gets the attribute value for MinLength, using the alias name MinLength.
   * @return the MinLength
   */
  public Integer getminLength() {
    return (Integer)getAttributeFromPropertyMap(MINLENGTH);
  }

  /**
   * Sets <code>value</code> as attribute value for MinLength.
   * @param value value to set the MinLength.
   */
  public void setminLength(Integer value) {
    setAttributeInternal(MINLENGTH, value);
  }


  /**
   * Gets the attribute value for MaxLength, using the alias name MaxLength.
   * @return the MaxLength
   */
  public Integer getmaxLength() {
      Integer value = (Integer)getAttributeFromPropertyMap(MAXLENGTH);
      // A stored zero becomes null only when the data type's default max length is also zero. A
      // zero with any other default is returned as is.
      if (value != null && value.intValue() == 0) {
          Object defaultMaxLength = getDataTypeHandler().getDefaultValueForProperty(AttributesEnum.maxLength);
          if (defaultMaxLength instanceof Integer && ((Integer) defaultMaxLength).intValue() == 0) {
              return null;// a zero default stands for no max length
          }
      }
      return value;
  }

  /**
   * Sets <code>value</code> as attribute value for MaxLength.
   * @param value value to set the MaxLength.
   */
  public void setmaxLength(Integer value) {
    setAttributeInternal(MAXLENGTH, value);
  }


  /**
   * Gets the attribute value for DecimalPlaces, using the alias name DecimalPlaces.
   * @return the DecimalPlaces
   */
  public Integer getdecimalPlaces() {
      Integer value = (Integer)getAttributeFromPropertyMap(DECIMALPLACES);
      // The stored value -127 is turned into null so callers see the decimal places as unset.
      if (value != null && value.intValue() == -127) {
          return null;// -127 stands for no decimal places set
      }
      return value;
  }

  /**
   * Sets <code>value</code> as attribute value for DecimalPlaces.
   * @param value value to set the DecimalPlaces.
   */
  public void setdecimalPlaces(Integer value) {
    setAttributeInternal(DECIMALPLACES, value);
  }


  /**
   * Gets the attribute value for DisplayHeight, using the alias name DisplayHeight.
   * @return the DisplayHeight
   */
  public Integer getdisplayHeight() {
    return (Integer)getAttributeFromPropertyMap(DISPLAYHEIGHT);
  }

  /**
   * Sets <code>value</code> as attribute value for DisplayHeight.
   * @param value value to set the DisplayHeight.
   */
  public void setdisplayHeight(Integer value) {
    setAttributeInternal(DISPLAYHEIGHT, value);
  }

  /**
   * Gets the attribute value for DisplayWidth, using the alias name DisplayWidth.
   * @return the DisplayWidth
   */
  public Integer getdisplayWidth() {
    return (Integer)getAttributeFromPropertyMap(DISPLAYWIDTH);
  }

  /**
   * Sets <code>value</code> as attribute value for DisplayWidth.
   * @param value value to set the DisplayWidth.
   */
  public void setdisplayWidth(Integer value) {
    setAttributeInternal(DISPLAYWIDTH, value);
  }


  /**
   * Gets the attribute value for DatetimeDisplayType, using the alias name DatetimeDisplayType.
   * @return the DatetimeDisplayType
   */
  public String getdatetimeDisplayType() {
    return (String)getAttributeFromPropertyMap(DATETIMEDISPLAYTYPE);
  }

  /**
   * Sets <code>value</code> as attribute value for DatetimeDisplayType.
   * @param value value to set the DatetimeDisplayType.
   */
  public void setdatetimeDisplayType(String value) {
    setAttributeInternal(DATETIMEDISPLAYTYPE, value);
  }


  /**
   * Gets the attribute value for FormulaType, using the alias name FormulaType.
   * @return the FormulaType
   */
  public String getformulaType() {
      return  (String)getAttributeFromPropertyMapWithoutDefault(FORMULATYPE);
  }

  /**
   * Sets <code>value</code> as attribute value for FormulaType.
   * @param value value to set the FormulaType.
   */
  public void setformulaType(String value) {
    setAttributeInternal(FORMULATYPE, value);
  }


  /**
   * Gets the attribute value for DefaultValueExpression, using the alias name DefaultValueExpression.
   * @return the DefaultValueExpression
   */
  public String getdefaultValueExpression() {
    return (String)getAttributeFromPropertyMap(DEFAULTVALUEEXPRESSION);
  }

  /**
   * Sets <code>value</code> as attribute value for DefaultValueExpression.
   * @param value value to set the DefaultValueExpression.
   */
  public void setdefaultValueExpression(String value) {
    setAttributeInternal(DEFAULTVALUEEXPRESSION, value);
  }

  /**
   * Gets the attribute value for DynamicChoiceListRelatedObject, using the alias name DynamicChoiceListRelatedObject.
   * @return the DynamicChoiceListRelatedObject
   */
  public String getdynamicChoiceListRelatedObject() {
    return (String)getAttributeFromPropertyMap(DYNAMICCHOICELISTRELATEDOBJECT);
  }

  /**
   * Sets <code>value</code> as attribute value for DynamicChoiceListRelatedObject.
   * @param value value to set the DynamicChoiceListRelatedObject.
   */
  public void setdynamicChoiceListRelatedObject(String value) {
    setAttributeInternal(DYNAMICCHOICELISTRELATEDOBJECT, value);
  }

  /**
   * Gets the attribute value for DynamicChoiceListDisplayField, using the alias name DynamicChoiceListDisplayField.
   * @return the DynamicChoiceListDisplayField
   */
  public String getdynamicChoiceListDisplayField() {
    return (String)getAttributeFromPropertyMap(DYNAMICCHOICELISTDISPLAYFIELD);
  }

  /**
   * Sets <code>value</code> as attribute value for DynamicChoiceListDisplayField.
   * @param value value to set the DynamicChoiceListDisplayField.
   */
  public void setdynamicChoiceListDisplayField(String value) {
    setAttributeInternal(DYNAMICCHOICELISTDISPLAYFIELD, value);
  }


  /**
   * Gets the attribute value for DynamicChoiceListDataFilterType, using the alias name DynamicChoiceListDataFilterType.
   * @return the DynamicChoiceListDataFilterType
   */
  public String getdynamicChoiceListDataFilterType() {
    return (String)getAttributeFromPropertyMap(DYNAMICCHOICELISTDATAFILTERTYPE);
  }

  /**
   * Sets <code>value</code> as attribute value for DynamicChoiceListDataFilterType.
   * @param value value to set the DynamicChoiceListDataFilterType.
   */
  public void setdynamicChoiceListDataFilterType(String value) {
      // Writes only to the property map and never to the entity attribute. properties must already
      // be built, or this throws NullPointerException.
      properties.put(AttributesEnum.dynamicChoiceListDataFilterType, value);
  }

  /**
   * Gets the attribute value for DynamicChoiceListExistingFilter, using the alias name DynamicChoiceListExistingFilter.
   * @return the DynamicChoiceListExistingFilter
   */
  public String getdynamicChoiceListExistingFilter() {
    return (String)getAttributeFromPropertyMap(DYNAMICCHOICELISTEXISTINGFILTER);
  }

  /**
   * Sets <code>value</code> as attribute value for DynamicChoiceListExistingFilter.
   * @param value value to set the DynamicChoiceListExistingFilter.
   */
  public void setdynamicChoiceListExistingFilter(String value) {
    setAttributeInternal(DYNAMICCHOICELISTEXISTINGFILTER, value);
  }

  /**
   * Gets the attribute value for DynamicChoiceListAdvancedFilter, using the alias name DynamicChoiceListAdvancedFilter.
   * @return the DynamicChoiceListAdvancedFilter
   */
  public String getdynamicChoiceListAdvancedFilterExpression() {
    return (String)getAttributeFromPropertyMap(DYNAMICCHOICELISTADVANCEDFILTER);
  }

  /**
   * Sets <code>value</code> as attribute value for DynamicChoiceListAdvancedFilter.
   * @param value value to set the DynamicChoiceListAdvancedFilter.
   */
  public void setdynamicChoiceListAdvancedFilterExpression(String value) {
    setAttributeInternal(DYNAMICCHOICELISTADVANCEDFILTER, value);
  }

    /**
     * Gets the attribute value for DynamicChoiceListAdvancedFilterIgnoreNullBindVarValues, using the alias name
     * DynamicChoiceListAdvancedFilterIgnoreNullBindVarValues.
     * @return the DynamicChoiceListAdvancedFilterIgnoreNullBindVarValues
     */
    public Boolean getdynamicChoiceListAdvancedFilterIgnoreNullBindVarValues() {
       Boolean value = (Boolean)getAttributeFromPropertyMap(DYNAMICCHOICELISTADVANCEDFILTERINGORENULLBINDVARVALUES);
        // A missing value reads as false, never null.
        return value == null?false:value;
    }

    /**
     * Sets <code>value</code> as attribute value for DynamicChoiceListAdvancedFilterIgnoreNullBindVarValues.
     * @param value value to set the DynamicChoiceListAdvancedFilterIgnoreNullBindVarValues.
     */
    public void setdynamicChoiceListAdvancedFilterIgnoreNullBindVarValues(Boolean value) {
        setAttributeInternal(DYNAMICCHOICELISTADVANCEDFILTERINGORENULLBINDVARVALUES, value);
    }

  /**
   * Gets the attribute value for Searchable, using the alias name Searchable.
   * @return the Searchable
   */
  public Boolean getsearchableFlag() {
    return (Boolean)getAttributeFromPropertyMap(SEARCHABLEFLAG);
  }

  /**
   * Sets <code>value</code> as attribute value for SearchableFlag.
   * @param value value to set the SearchableFlag.
   */
  public void setsearchableFlag(Boolean value) {
    setAttributeInternal(SEARCHABLEFLAG, value);
  }


    /**
  * Gets the attribute value for RequiredExpression, using the alias name RequiredExpression.
  * @return the RequiredExpression
  */
  public String getrequiredExpression() {
    return (String)getAttributeFromPropertyMap(REQUIREDEXPRESSION);
  }

  /**
   * Sets <code>value</code> as attribute value for RequiredExpression.
   * @param value value to set the RequiredExpression.
   */
  public void setrequiredExpression(String value) {
    setAttributeInternal(REQUIREDEXPRESSION, value);
  }

    /**
  * Gets the attribute value for UpdateableExpression, using the alias name UpdateableExpression.
  * @return the UpdateableExpression
  */
  public String getupdateableExpression() {
    return (String)getAttributeFromPropertyMap(UPDATEABLEEXPRESSION);
  }

  /**
   * Sets <code>value</code> as attribute value for UpdateableExpression.
   * @param value value to set the UpdateableExpression.
   */
  public void setupdateableExpression(String value) {
    setAttributeInternal(UPDATEABLEEXPRESSION, value);
  }

  /**
   * Gets the attribute value for CustomFlag, using the alias name CustomFlag.
   * @return the CustomFlag
   */
  public Boolean getcustomFlag() {
    Boolean value = (Boolean)getAttributeFromPropertyMap(CUSTOMFLAG);
    // A missing flag counts as custom: only an explicit false returns false.
    return value == null || value == true;
  }


  /**
   * Gets the attribute value for NewFlag, using the alias name NewFlag.
   * @return the NewFlag
   */
  public Boolean getnewFlag() {
    return isNew();
  }

  /**
   * Sets <code>value</code> as attribute value for NewFlag.
   * @param value value to set the NewFlag.
   */
  public void setnewFlag(Boolean value) {
    setAttributeInternal(NEWFLAG, value);
  }

  /**
   * Gets the attribute value for MaxLengthAllowed, using the alias name MaxLengthAllowed.
   * @return the MaxLengthAllowed
   */
  public Integer getmaxLengthAllowed() {
      // Computed once and cached for the lifetime of this instance, so a later type change is not
      // reflected in the cached value.
      if (maxLengthAllowed == null) {
          updateMaxLengthAllowed();
      }
      return maxLengthAllowed;
  }

    /**
     * This method is called by getmaxLengthAllowed(). The value depends on the data type
     * of the field. It is determined based on:
     *
     * 1. If it is a 'text' field, then the max length is the length as defined at the Business Editor Settings page
     * 2. If it is a numeric field, then the max length is the max length for number
     * 3. Everything else (i.e for date, date time, object ...), there is no max length limit.
     */
    private void updateMaxLengthAllowed() {
        // Numeric check comes first, so a numeric formula field never reaches the Formula branch.
        if (isNumericType()) {
            maxLengthAllowed = MAX_LENGTH_FOR_NUMBER;
        } else if (String.class.getCanonicalName().equals(
            RESTApiImplProviderFactory.getDataTypeLogic().getJavaTypeFromTypeAndFormulaType(gettype(), getformulaType()))) {
            maxLengthAllowed = BusinessEditorSettings.getInstance().getTextAttributeMaxLength();
        } else if ("Formula".equals(this.gettype())) {
          if ("Number".equals(this.getformulaType())) {
            maxLengthAllowed = MAX_LENGTH_FOR_NUMBER;
          } else if ("Text".equals(getformulaType())) {
            maxLengthAllowed = BusinessEditorSettings.getInstance().getTextAttributeMaxLength();
          } else {
            maxLengthAllowed = Integer.MAX_VALUE;
          }
        } else {
            // Date, datetime and other types have no practical limit.
            maxLengthAllowed = Integer.MAX_VALUE;
        }
    }

    /**
   * Sets <code>value</code> as attribute value for MaxLengthAllowed.
   * @param value value to set the MaxLengthAllowed.
   */
  public void setmaxLengthAllowed(Integer value) {
    setAttributeInternal(MAXLENGTHALLOWED, value);
  }

  /**
   * Gets the attribute value for IncludeInServicePayloadFlag, using the alias name IncludeInServicePayloadFlag.
   * @return the IncludeInServicePayloadFlag
   */
  public Boolean getincludeInServicePayloadFlag() {
    return (Boolean)getAttributeFromPropertyMap(INCLUDEINSERVICEPAYLOADFLAG);
  }

  /**
   * Sets <code>value</code> as attribute value for IncludeInServicePayloadFlag.
   * @param value value to set the IncludeInServicePayloadFlag.
   */
  public void setincludeInServicePayloadFlag(Boolean value) {
    setAttributeInternal(INCLUDEINSERVICEPAYLOADFLAG, value);
  }

    /**
   * Gets the attribute value for RelationshipId, using the alias name RelationshipId.
   * @return the RelationshipId
   */
  public oracle.jbo.domain.Number getrelationshipId() {
    return (oracle.jbo.domain.Number)getAttributeFromPropertyMap(RELATIONSHIPID);
  }

  /**
   * Sets <code>value</code> as attribute value for RelationshipId.
   * @param value value to set the RelationshipId.
   */
  public void setrelationshipId(oracle.jbo.domain.Number value) {
    setAttributeInternal(RELATIONSHIPID, value);
  }

  /**
   * Gets the attribute value for MultiselectPicklistFlag, using the alias name MultiselectPicklistFlag.
   * @return the MultiselectPicklistFlag
   */
  public Boolean getmultiselectPicklistFlag() {
    return (Boolean)getAttributeFromPropertyMap(MULTISELECTPICKLISTFLAG);
  }

  /**
   * Sets <code>value</code> as attribute value for MultiselectPicklistFlag.
   * @param value value to set the MultiselectPicklistFlag.
   */
  public void setmultiselectPicklistFlag(Boolean value) {
    setAttributeInternal(MULTISELECTPICKLISTFLAG, value);
  }

  /**
   * Gets the attribute value for LookupType, using the alias name LookupType.
   * @return the LookupType
   */
  public String getlookupType() {
    return (String)getAttributeFromPropertyMap(LOOKUPTYPE);
  }

  /**
   * Sets <code>value</code> as attribute value for LookupType.
   * @param value value to set the LookupType.
   */
  public void setlookupType(String value) {
    setAttributeInternal(LOOKUPTYPE, value);
  }

  /**
   * Gets the attribute value for ParentChoiceList, using the alias name ParentChoiceList.
   * @return the ParentChoiceList
   */
  public String getparentChoiceList() {
    return (String)getAttributeFromPropertyMap(PARENTCHOICELIST);
  }

  /**
   * Sets <code>value</code> as attribute value for ParentChoiceList.
   * @param value value to set the ParentChoiceList.
   */
  public void setparentChoiceList(String value) {
    setAttributeInternal(PARENTCHOICELIST, value);
  }

    /**
   * Gets the composition association accessor attribute (link) Triggers using the alias name Triggers.
   * @return the Triggers
   */
  public RowIterator getTriggers() {
    return (RowIterator)getAttributeInternal(TRIGGERS);
  }

    /**
   * Gets the composition association accessor attribute (link) Validators using the alias name Validators.
   * @return the Validators
   */
  public RowIterator getValidators() {
    return (RowIterator)getAttributeInternal(VALIDATORS);
  }

    /**
 * Gets the associated BusinessObjectEOImpl of this field.
 * @return the BusinessObjectEOImpl
 */
  public BusinessObjectEOImpl getBusinessObjectForField() {
      return (BusinessObjectEOImpl)getAttributeInternal(BUSINESSOBJECTFORFIELD);
  }

  /**
   * @return the Dependency Field for this field.
   *
   */
  public RowIterator getDependencyField() {
      return (RowIterator)getAttributeInternal(DEPENDENCYFIELD);
  }

    /**
    * @return a RowSet of LookupTypes
    */
    public RowSet getlookupTypes() {
      return (RowSet) getAttributeInternal(LOOKUPTYPES);
  }

    /**
   * Sets <code>value</code> as the associated BusinessObjectEOImpl of this field.
    * @param value value to set the BusinessObjectEOImpl.
   */
  public void setBusinessObjectForField(BusinessObjectEOImpl value) {
    setAttributeInternal(BUSINESSOBJECTFORFIELD, value);
  }


  /**
   * Gets the attribute value for Extended Data Type, using the alias name ExtendedtDataType.
   * @return the ExtendedDataType
   */
  public String getextendedDataType() {
      return (String)getAttributeFromPropertyMap(EXTENDEDDATATYPE);
  }

  /**
   * Sets <code>value</code> as attribute value for ExtendedtDataType.
   * @param value value to set the ExtendedtDataType.
   */
  public void setextendedDataType(String value) {
      setAttributeInternal(EXTENDEDDATATYPE, value);
  }

  /**
   * Returns a Key object based on this entities natural key
   * @param apiName Api name of user field
   * @param businessObjectApiName Api name of user defined object definition
   * @param businessObjectFullName object full name
   * @return primary key of field entity
   */
  public static Key createPrimaryKey(String apiName, String businessObjectApiName, String businessObjectFullName) {
    return new Key(new Object[] {apiName, businessObjectApiName, businessObjectFullName});
  }

  /**
   * Returns a Key object based on this entities natural key,
   * @param apiName Api name of user field
   * @param businessObjectFullName object full name
   * @return primary key of field entity
   */
  public static Key createPrimaryKey(String apiName, String businessObjectFullName) {
    // Builds a key with no business object api name, for lookups made by full name only.
    return new Key(new Object[] {apiName, null, businessObjectFullName});
  }


  @Override
  protected void ensurePropertyMap() {
    // Built lazily once. A new field starts empty, while an existing field is loaded from the
    // provider's data and then extended with extended-data-type properties.
    if (properties == null) {

      if(isNew()) {
          properties = new HashMap<>();
      } else {
          // if property not set and field is existing, add properties from RV
          properties = getImplProvider().getDataProviderForResource();
          // add extendedDataType properties if any
          getDataTypeHandler().addExtendedDataTypeProperties(properties);
      }

    }
  }

  @Override
  protected void setAttributeInternal(int index, Object val) {
      // if val is null and not NEW then use the default val
      if(val == null && !isNew()){
          val = getDataTypeHandler().getDefaultValueForProperty(this.getAttributeEnumForIndex(index));
      }
      super.setAttributeInternal(index, val);
  }

  /**
   * Get field attribute value from property map.
   * If value not in property map, then return a default value if has one.
   * @param index
   * @return
   */
 protected Object getAttributeFromPropertyMap(int index) {
    ensurePropertyMap();
    Enum property = getAttributeEnumForIndex(index);
    // Missing entries are filled from the attribute value, or the type default if that is null,
    // and then cached, so later changes through setAttributeInternal are not seen here.
    if(!properties.containsKey(property)) {
        Object value = super.getAttributeInternal(index);
        if(value == null) {
            value = getDataTypeHandler().getDefaultValueForProperty(property);
        }
        properties.put(property,value);
     }
     return properties.get(property);
 }

    /**
     * Get field attribute value from property map.
     * For a new field not yet in the property map, the attribute value is
     * stored in the map first, without applying a default value.
     * @param index
     * @return
     */
    private Object getAttributeFromPropertyMapWithoutDefault(int index) {
        ensurePropertyMap();
        Enum property = getAttributeEnumForIndex(index);
        // Unlike the method above, no default is applied, and existing fields read only what the
        // map already holds.
        if (isNew() && !properties.containsKey(property)) {
          Object value = super.getAttributeInternal(index);
          properties.put(property, value);
        }
        return properties.get(property);
    }

    @Override
    public Enum getAttributeEnumForIndex(int index){
      // Relies on attribute indexes matching enum ordinals, which holds because firstIndex is 0.
      return AttributesEnum.staticValues()[index];
  }


    /**
   * Validates that the defaultValue set on the business object attribute is valid
   * for the java type of the business object attribute. The value is convertable
   * into a value of the business object attribute's java type.
   * @return if the field's attribute default value can be converted.
   */
  public boolean validateNewObjectAttributeDefaultValue() {
    String defaultValue = getdefaultValue();
    if (defaultValue!=null) {
     try {
        String sType = getDataTypeHandler().getJavaType();
        // Any exception while converting the default to the field's Java type means the default is
        // invalid.
        TypeFactory.getInstance(sType, defaultValue);
     } catch (Exception e) {
        return false;
     }
    }
    return true;
  }

  public String validateListDisplayField() {

      // A list on the field's own object is valid if the display field exists among that object's
      // fields. This throws if the related object is null.
      if (this.getdynamicChoiceListRelatedObject().equals(this.getbusinessObjectApiName())) {
          Row[] rows =
              this.getBusinessObjectForField().getFields().findByKey(new Key(new Object[] { getdynamicChoiceListDisplayField(),
                                                                                           this.getbusinessObjectApiName(),
                                                                                           this.getbusinessObjectFullName() }), 1);
          if (rows.length > 0) {
              return null;
          }
      }

      String listObject = this.getdynamicChoiceListRelatedObject();
      // For a lookup field with a related full name, the display field is looked up on that
      // object. No match, or an unknown definition, gives rule 5b.
      if (this instanceof LookupFieldEOImpl) {
          String listObjectFullName = ((LookupFieldEOImpl)this).getdynamicChoiceListRelatedObjectFullName();
          if(listObjectFullName != null) {
              Key key = new Key(new Object[]{getdynamicChoiceListDisplayField(), listObject, listObjectFullName});
              RESTApiVOImplProvider voImpl = RESTApiImplProviderFactory.getProvider((ProgrammaticViewObjectImpl) null, getObjectType());
              try{
                  List<Map> map = voImpl.getUserDataByKey(key);
                  if(map.size() != 0){
                      return null;
                  }
                  return MSG_PREFIX + "FieldEO_Rule_5b";
              }catch (NoDefException ex){
                  return MSG_PREFIX + "FieldEO_Rule_5b";
              }
          }
      }
      // Every other case, including a self-referencing list whose display field is missing, gives
      // rule 5a.
      return MSG_PREFIX + "FieldEO_Rule_5a";
  }

  public String errorStringForPrefixOrSuffixViolation() {
    final String prefix = attrPrefix(), suffix = attrSuffix();

    // An empty or null prefix or suffix means it is not configured.
    boolean requiresPrefix = prefix != null && prefix.length() > 0;
    boolean requiresSuffix = suffix != null && suffix.length() > 0;

    // A name that already starts with the configured prefix or ends with the configured suffix is
    // reported, with a distinct rule for each configuration.
    if (requiresPrefix && !requiresSuffix && getname().startsWith(prefix)) {
      return MSG_PREFIX + "FieldEO_Rule_6a";
    }
    if (!requiresPrefix && requiresSuffix && getname().endsWith(suffix)) {
      return MSG_PREFIX + "FieldEO_Rule_6b";
    }
    if (requiresPrefix && requiresSuffix && (getname().startsWith(prefix) || getname().endsWith(suffix))) {
      return MSG_PREFIX + "FieldEO_Rule_6c";
    }
    return null;
  }

    public String attrPrefix() {
        return BusinessEditorSettings.getInstance().getCustomAttributePrefix();
    }
    public String attrSuffix() {
        return BusinessEditorSettings.getInstance().getCustomAttributeSuffix();
    }

  public boolean validateMaxLengthForType(){
      // Reads the raw stored value rather than getmaxLength(), so that a zero can be told apart
      // from an unset value.
      Integer len = (Integer)getAttributeFromPropertyMap(MAXLENGTH);
      if (len != null) {
          // Zero is accepted only when the data type's own default is also zero, meaning "no max
          // length". In every other case zero fails the len > 0 test below.
          if (len.intValue() == 0) {
              Object defaultMaxLength = getDataTypeHandler().getDefaultValueForProperty(AttributesEnum.maxLength);
              if (defaultMaxLength instanceof Integer && ((Integer) defaultMaxLength).intValue() == 0) {
                  return true;// a zero default stands for no max length
              }
          }
          // The limit comes from getmaxLengthAllowed(), which is 38 for numeric fields, the
          // configured text length for text fields, and Integer.MAX_VALUE otherwise.
          return len > 0 && len <= getmaxLengthAllowed();
      } else {
          return true;
      }
  }

  public boolean validateMinLengthForType(){
      Integer len = getminLength();
      if (len != null) {
          // A minimum length must be positive and no larger than the type's allowed maximum. A
          // null minimum passes.
          return len > 0 && len <= getmaxLengthAllowed();
      } else {
          return true;
      }
  }

  public boolean validateDefaultValueGreaterThanMinLength(){
      Integer minLength = getminLength();
      String defaultValue = getdefaultValue();
      if (defaultValue !=null && minLength !=null) {
        // A default shorter than minLength fails. A null default or null minLength passes.
        if (defaultValue.length() < minLength)
          return false;
      }

      return true;

  }


  public boolean validateDefaultValueGreaterThanMaxLength() {

      if (getdefaultValue() == null || getmaxLength() == null) {
          return true;
      }
      // Length limits on the default apply only to Text fields and to numeric fields with a
      // literal default. Other types always pass.
      if (!("Text".equals(gettype()) || this.isLiteralDefaultValueForNumericType())) {
          return true;
      }
      Integer maximumLength = getmaxLength();
      String defaultValue = getdefaultValue();
      return defaultValue.length() <= maximumLength;
  }

    private boolean isLiteralDefaultValueForNumericType() {
        return getdefaultValue() != null && this.isNumericType();
    }

  public boolean validateDefaultValueLessThanMaxValue(){
      try {
          if (!isLiteralDefaultValueForNumericType()) {
              return true;
          }
          oracle.jbo.domain.Number maxValue = getmaxValue();
          // A default that does not parse as a number raises SQLException, which makes this check
          // fail.
          oracle.jbo.domain.Number defaultValue = new oracle.jbo.domain.Number(getdefaultValue());
          // maxValue is passed to compareTo without a null check.
          return (defaultValue.compareTo(maxValue) <= 0);
      } catch (SQLException ex) {
          return false;
      }
  }

  public boolean validateMaxValueShortThanMaxLength(){
      if(this.isNumericType()){
          Integer maxLen = getmaxLength();
          oracle.jbo.domain.Number maxValue = getmaxValue();
          // Compares the printed length of maxValue, sign and dot included, with maxLength. Both
          // must be non-null for a numeric field.
          return maxValue.toString().length() <= maxLen;
      }
      else
          return true;
  }

  public boolean validateMinValueShortThanMaxLength(){
      if(isNumericType()){
          Integer maxLen = getmaxLength();
          oracle.jbo.domain.Number minValue = getminValue();
          // Same printed-length check for minValue, where a minus sign counts toward the length.
          return minValue.toString().length() <= maxLen;
      } else {
          return true;
      }
  }

  public boolean validateDecimalPlaceNotExceedMaxLength(){
      if(isNumericType()){
          Integer maxLen = getmaxLength();
          Integer decPlace = getdecimalPlaces();
          // A scale of decPlace needs at least decPlace + 1 digits of total length, for example 2
          // decimals need a length of 3 or more. Both values are unboxed, so neither may be null
          // for a numeric field.
          return decPlace + 1 <= maxLen;
      } else {
          return true;
      }
  }

  public boolean validateDefaultValueForPrecisionAndScale(){
      // The precision check runs only once the decimal-place check passes, so an over-scaled
      // default is reported by that rule rather than this one.
      if(isLiteralDefaultValueForNumericType() && validateDefaultValueForDecimalPlace()){
          return JboPrecisionScaleValidator.validateValue(getdefaultValue(), getmaxLength(), getdecimalPlaces());
      } else {
          return true;
      }
  }

  public boolean validateMaxValueForPrecisionAndScale(){
      // Precision check on maxValue, run only when its decimal places fit.
      if(isNumericType() && validateMaxValueForDecimalPlace()){
          return JboPrecisionScaleValidator.validateValue(getmaxValue(), getmaxLength(), getdecimalPlaces());
      } else {
          return true;
      }
  }

  public boolean validateMinValueForPrecisionAndScale(){
      // Precision check on minValue, run only when its decimal places fit.
      if(isNumericType() && validateMinValueForDecimalPlace()){
          return JboPrecisionScaleValidator.validateValue(getminValue(), getmaxLength(), getdecimalPlaces());
      } else {
          return true;
      }
  }

  public double getMaxValueForPrecisionScale(){
      int maxLen = getmaxLength();
      int decPlace = getdecimalPlaces();
      // Worked example: maxLength 5 and decimalPlaces 2 give 10^3 - 1/10^1 = 999.9. The value
      // follows from the precision and scale the getters return, and both must be non-null, since
      // unboxing a null Integer into int throws.
      return Math.pow(10, maxLen -decPlace) - 1/Math.pow(10,decPlace-1);
  }

  public double getMinValueForPrecisionScale(){
      int decPlace = getdecimalPlaces();
      // With one decimal place the lower bound is the exact negation of the upper bound.
      if(decPlace == 1)
          return -1 * getMaxValueForPrecisionScale();

      int maxLen = getmaxLength();
      // For scale other than 1 the subtracted step is 1/10^(decPlace-2), so with maxLength 5 and
      // decimalPlaces 2 the result is -(10^3 - 1) = -999. Scale 1 is handled above by mirroring
      // the maximum.
      return -1 * (Math.pow(10, maxLen -decPlace) - 1/Math.pow(10,decPlace-2));
  }

  public boolean validateDefaultValueGreaterThanMinValue(){
      try {
          if (!isLiteralDefaultValueForNumericType()) {
              return true;
          }
          oracle.jbo.domain.Number minValue = getminValue();
          oracle.jbo.domain.Number defaultValue = new oracle.jbo.domain.Number(getdefaultValue());
          // The default must be at least minValue, and a default that does not parse fails through
          // the catch below.
          return defaultValue.compareTo(minValue) >= 0;
      } catch (SQLException ex) {
          return false;
      }
  }

  public boolean validateDefaultValueForDecimalPlace(){
      if(isLiteralDefaultValueForNumericType()){
          String defaultValueStr = getdefaultValue();

          if(defaultValueStr.indexOf(DOTCHAR) > -1){
              //is a decimal, get the length after dot.
              Integer decPlace = getdecimalPlaces();
              // Counts the digits after the first dot: for "12.345" that is 6 - 2 - 1 = 3, which
              // must not exceed decimalPlaces. getdecimalPlaces() must be non-null here, since the
              // comparison unboxes it.
              return (defaultValueStr.length() - defaultValueStr.indexOf(DOTCHAR) - 1) <= decPlace;
          } else {
              return true;
          }

      }
      else
          return true;
  }


  public boolean validateMinValueForDecimalPlace(){
      if(isNumericType()){
          String minValueStr = getminValue().toString();

          if(minValueStr.indexOf(DOTCHAR) > -1){
              //is a decimal, get the length after dot.
              Integer decPlace = getdecimalPlaces();
              // Same digit count as for the default value, applied to the string form of minValue.
              // minValue must be non-null for a numeric field or toString throws.
              return (minValueStr.length() - minValueStr.indexOf(DOTCHAR) - 1) <= decPlace;
          } else {
              return true;
          }
      } else {
          return true;
      }
  }

  public boolean validateMaxValueForDecimalPlace(){
      if (isNumericType()) {
          String maxValueStr = getmaxValue().toString();

          if(maxValueStr.indexOf(DOTCHAR) > -1){
              //is a decimal, get the length after dot.
              Integer decPlace = getdecimalPlaces();
              // Same digit count applied to the string form of maxValue. maxValue must be non-null
              // for a numeric field.
              return (maxValueStr.length() - maxValueStr.indexOf(DOTCHAR) - 1) <= decPlace;
          } else {
              return true;
          }
      } else {
          return true;
      }
  }

    /**
     * Method used internally to retrieve data type handler for this
     * instance
     * @return DataType implementation
     */
    private DataType getDataTypeHandler()
    {
        // Resolved once and cached, so a change of type after the first call keeps the old
        // handler.
        if(typeHelper == null)
            typeHelper = getHelper().getDataType(this);
        return typeHelper;
    }

    public String validateNameLength(String name){
        // check the name length against the configured maximum
        int maxNameLengthChars = BusinessEditorSettings.getInstance().getMaximumAttributeNameLength();
        // Returns a message key when the name is too long and null when it fits. name must be
        // non-null.
        if(name.length() > maxNameLengthChars){
            return MSG_PREFIX + "ATTR_NAME_TOO_LONG";
        }
        return null;
    }
    
    private boolean isNumericType() {
        final String className =
            RESTApiImplProviderFactory.getDataTypeLogic().getJavaTypeFromTypeAndFormulaType(gettype(), getformulaType());
        // Numeric-ness follows the Java type resolved from both type and formula type.
        return Helper.isNumericType(className);
    }
}
