package oracle.adfinternal.businesseditor.restapi.model.field;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.adf.businesseditor.restapi.model.field.FieldEOImpl;
import oracle.adf.businesseditor.util.GroovyUtils;
import oracle.adf.share.security.AllowUntrustedScriptAccess;
import oracle.adfinternal.businesseditor.restapi.model.ResourceInstance;
import oracle.adfinternal.businesseditor.restapi.model.field.common.BaseFieldsVORow;
import oracle.jbo.RowIterator;

/**
 * Public getters and setters here form the attribute surface of a field resource. Attribute
 * positions come from AttributesEnum, not from the order of the methods.
 */
@AllowUntrustedScriptAccess
public class BaseFieldsVORowImpl extends ResourceInstance implements BaseFieldsVORow {
    public static final int APINAME =
        AttributesEnum.apiName.index();

    public static final int BUSINESSOBJECTAPINAME =
        AttributesEnum.businessObjectApiName.index();

    public static final int BUSINESSOBJECTFULLNAME =
        AttributesEnum.businessObjectFullName.index();
        
    public static final int NAME =
        AttributesEnum.name.index();

    public static final int TYPE =
        AttributesEnum.type.index();

    public static final int DISPLAYLABEL =
        AttributesEnum.displayLabel.index();

    public static final int DESCRIPTION =
        AttributesEnum.description.index();

    public static final int HELPTEXT =
        AttributesEnum.helpText.index();

    public static final int UPDATEABLEFLAG =
        AttributesEnum.updateableFlag.index();

    public static final int REQUIREDFLAG =
        AttributesEnum.requiredFlag.index();

    public static final int INDEXEDFLAG =
        AttributesEnum.indexedFlag.index();

    public static final int DEFAULTVALUE =
        AttributesEnum.defaultValue.index();

    public static final int MINVALUE =
        AttributesEnum.minValue.index();

    public static final int MAXVALUE =
        AttributesEnum.maxValue.index();

    public static final int MINLENGTH =
        AttributesEnum.minLength.index();

    public static final int MAXLENGTH =
        AttributesEnum.maxLength.index();

    public static final int DECIMALPLACES =
        AttributesEnum.decimalPlaces.index();

    public static final int DISPLAYHEIGHT =
        AttributesEnum.displayHeight.index();

    public static final int DISPLAYWIDTH =
        AttributesEnum.displayWidth.index();

    public static final int DATETIMEDISPLAYTYPE =
        AttributesEnum.datetimeDisplayType.index();

    public static final int FORMULATYPE =
        AttributesEnum.formulaType.index();

    public static final int DEFAULTVALUEEXPRESSION =
        AttributesEnum.defaultValueExpression.index();

    public static final int DYNAMICCHOICELISTRELATEDOBJECT =
        AttributesEnum.dynamicChoiceListRelatedObject.index();

    public static final int DYNAMICCHOICELISTDISPLAYFIELD =
        AttributesEnum.dynamicChoiceListDisplayField.index();

    public static final int DYNAMICCHOICELISTDATAFILTERTYPE =
        AttributesEnum.dynamicChoiceListDataFilterType.index();

    public static final int DYNAMICCHOICELISTEXISTINGFILTER =
        AttributesEnum.dynamicChoiceListExistingFilter.index();

    public static final int DYNAMICCHOICELISTADVANCEDFILTEREXPRESSION =
        AttributesEnum.dynamicChoiceListAdvancedFilterExpression.index();

    public static final int DYNAMICCHOICELISTADVANCEDFILTERIGNORENULLBINDVARVALUES =
        AttributesEnum.dynamicChoiceListAdvancedFilterIgnoreNullBindVarValues.index();

    public static final int SEARCHABLEFLAG =
        AttributesEnum.searchableFlag.index();

    public static final int REQUIREDEXPRESSION =
        AttributesEnum.requiredExpression.index();

    public static final int UPDATEABLEEXPRESSION =
        AttributesEnum.updateableExpression.index();

    public static final int CUSTOMFLAG =
        AttributesEnum.customFlag.index();

    public static final int PARENTCHOICELIST =
        AttributesEnum.parentChoiceList.index();

    public static final int LOOKUPTYPE =
        AttributesEnum.lookupType.index();

    public static final int MULTISELECTFLAG =
        AttributesEnum.multiSelectFlag.index();

    public static final int RELATIONSHIPID =
        AttributesEnum.relationshipId.index();

    public static final int INCLUDEINSERVICEPAYLOADFLAG =
        AttributesEnum.includeInServicePayloadFlag.index();

    public static final int EXTENDEDDATATYPE =
        AttributesEnum.extendedDataType.index();

    public static final int TRIGGERS =
        AttributesEnum.triggers.index();

    public static final int VALIDATORS =
        AttributesEnum.validators.index();

    public static final int DEPENDENCYFIELDS =
        AttributesEnum.dependencyFields.index();

    public static final int USAGES =
        AttributesEnum.usages.index();

    /**
     * The constant order fixes every index constant above, because index() is firstIndex plus
     * ordinal. Inserting, removing or reordering a constant shifts every later attribute index.
     * That order must match the attribute order this row is bound to.
     */
    public enum AttributesEnum {
        apiName, businessObjectApiName, businessObjectFullName, name, type, displayLabel, description, helpText,
        updateableFlag, requiredFlag, indexedFlag, defaultValue, minValue, maxValue,
        minLength, maxLength, decimalPlaces, displayHeight, displayWidth, datetimeDisplayType,
        formulaType, defaultValueExpression, dynamicChoiceListRelatedObject, dynamicChoiceListDisplayField,
        dynamicChoiceListDataFilterType, dynamicChoiceListExistingFilter,
        dynamicChoiceListAdvancedFilterExpression,
        dynamicChoiceListAdvancedFilterIgnoreNullBindVarValues,
        searchableFlag, requiredExpression, updateableExpression, customFlag,
        parentChoiceList, lookupType, multiSelectFlag, relationshipId,
        includeInServicePayloadFlag, extendedDataType, triggers, validators,
        dependencyFields, usages;
        /**
         * This is filled lazily by staticValues() and is not synchronized. Two threads may each
         * build their own values() array, and both arrays hold the same constants.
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
         * count() is the first index plus the number of constants. With firstIndex 0 and 42
         * constants it returns 42, one past the last valid index.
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

    /**Gets FieldEO entity object.
     */
    public FieldEOImpl getField() {
        // The field entity is always taken as entity 0, so this row expects it to be the first
        // entity it is based on.
        return (FieldEOImpl) getEntity(0);
    }

    /**Gets the attribute value for apiName
     */
    public String getapiName() {
        return (String) getAttributeInternal(APINAME);
    }

    /**Sets <code>value</code> as attribute value for apiName
     */
    public void setapiName(String value) {
        setAttributeInternal(APINAME, value);
    }

    /**Gets the attribute value for businessObjectApiName
     */
    public String getbusinessObjectApiName() {
        return (String) getAttributeInternal(BUSINESSOBJECTAPINAME);
    }

    /**Sets <code>value</code> as attribute value for businessObjectApiName
     */
    public void setbusinessObjectApiName(String value) {
        setAttributeInternal(BUSINESSOBJECTAPINAME, value);
    }

    /**Gets the attribute value for businessObjectFullName
     */
    public String getbusinessObjectFullName() {
        return (String) getAttributeInternal(BUSINESSOBJECTFULLNAME);
    }

    /**Sets <code>value</code> as attribute value for businessObjectFullName
     */
    public void setbusinessObjectFullName(String value) {
        setAttributeInternal(BUSINESSOBJECTFULLNAME, value);
    }
    
    /**Gets the attribute value for the property name
     */
    public String getname() {
        return (String) getAttributeInternal(NAME);
    }

    /**Sets <code>value</code> as attribute value for property name
     */
    public void setname(String value) {
        setAttributeInternal(NAME, value);
    }

    /**Gets the attribute value for the property type
     */
    public String gettype() {
        return (String) getAttributeInternal(TYPE);
    }

    /**Sets <code>value</code> as attribute value for property type
     */
    public void settype(String value) {
        setAttributeInternal(TYPE, value);
    }

    /**Gets the attribute value for the property displayLabel
     */
    public String getdisplayLabel() {
        return (String) getAttributeInternal(DISPLAYLABEL);
    }

    /**Sets <code>value</code> as attribute value for property displayLabel
     */
    public void setdisplayLabel(String value) {
        setAttributeInternal(DISPLAYLABEL, value);
    }

    /**Gets the attribute value for the property description
     */
    public String getdescription() {
        return (String) getAttributeInternal(DESCRIPTION);
    }

    /**Sets <code>value</code> as attribute value for property description
     */
    public void setdescription(String value) {
        setAttributeInternal(DESCRIPTION, value);
    }

    /**Gets the attribute value for the property helpText
     */
    public String gethelpText() {
        return (String) getAttributeInternal(HELPTEXT);
    }

    /**Sets <code>value</code> as attribute value for property helpText
     */
    public void sethelpText(String value) {
        setAttributeInternal(HELPTEXT, value);
    }

    /**Gets the attribute value for the property updateableFlag
     */
    public Boolean getupdateableFlag() {
        return (Boolean) getAttributeInternal(UPDATEABLEFLAG);
    }

    /**Sets <code>value</code> as attribute value for property updateableFlag
     */
    public void setupdateableFlag(Boolean value) {
        setAttributeInternal(UPDATEABLEFLAG, value);
    }

    /**Gets the attribute value for the property requiredFlag
     */
    public Boolean getrequiredFlag() {
        return (Boolean) getAttributeInternal(REQUIREDFLAG);
    }

    /**Sets <code>value</code> as attribute value for property requiredFlag
     */
    public void setrequiredFlag(Boolean value) {
        setAttributeInternal(REQUIREDFLAG, value);
    }

    /**Gets the attribute value for the property indexedFlag
     */
    public Boolean getindexedFlag() {
        return (Boolean) getAttributeInternal(INDEXEDFLAG);
    }

    /**Sets <code>value</code> as attribute value for property indexedFlag
     */
    public void setindexedFlag(Boolean value) {
        setAttributeInternal(INDEXEDFLAG, value);
    }

    /**Gets the attribute value for the property defaultValue
     */
    public String getdefaultValue() {
        return (String) getAttributeInternal(DEFAULTVALUE);
    }

    /**Sets <code>value</code> as attribute value for property defaultValue
     */
    public void setdefaultValue(String value) {
        setAttributeInternal(DEFAULTVALUE, value);
    }

    /**Gets the attribute value for the property minValue
     */
    public oracle.jbo.domain.Number getminValue() {
        return (oracle.jbo.domain.Number) getAttributeInternal(MINVALUE);
    }

    /**Sets <code>value</code> as attribute value for property minValue
     */
    public void setminValue(oracle.jbo.domain.Number value) {
        setAttributeInternal(MINVALUE, value);
    }

    /**Gets the attribute value for the property maxValue
     */
    public oracle.jbo.domain.Number getmaxValue() {
        return (oracle.jbo.domain.Number) getAttributeInternal(MAXVALUE);
    }

    /**Sets <code>value</code> as attribute value for property maxValue
     */
    public void setmaxValue(oracle.jbo.domain.Number value) {
        setAttributeInternal(MAXVALUE, value);
    }

    /**Gets the attribute value for the property minLength
     */
    public Integer getminLength() {
        return (Integer) getAttributeInternal(MINLENGTH);
    }

    /**Sets <code>value</code> as attribute value for property minLength
     */
    public void setminLength(Integer value) {
        setAttributeInternal(MINLENGTH, value);
    }

    /**Gets the attribute value for the property maxLength
     */
    public Integer getmaxLength() {
        return (Integer) getAttributeInternal(MAXLENGTH);
    }

    /**Sets <code>value</code> as attribute value for property maxLength
     */
    public void setmaxLength(Integer value) {
        setAttributeInternal(MAXLENGTH, value);
    }

    /**Gets the attribute value for the property decimalPlaces
     */
    public Integer getdecimalPlaces() {
        return (Integer) getAttributeInternal(DECIMALPLACES);
    }

    /**Sets <code>value</code> as attribute value for property decimalPlaces
     */
    public void setdecimalPlaces(Integer value) {
        setAttributeInternal(DECIMALPLACES, value);
    }

    /**Gets the attribute value for the property displayHeight
     */
    public Integer getdisplayHeight() {
        return (Integer) getAttributeInternal(DISPLAYHEIGHT);
    }

    /**Sets <code>value</code> as attribute value for property displayHeight
     */
    public void setdisplayHeight(Integer value) {
        setAttributeInternal(DISPLAYHEIGHT, value);
    }

    /**Gets the attribute value for the property displayWidth
     */
    public Integer getdisplayWidth() {
        return (Integer) getAttributeInternal(DISPLAYWIDTH);
    }

    /**Sets <code>value</code> as attribute value for property displayWidth
     */
    public void setdisplayWidth(Integer value) {
        setAttributeInternal(DISPLAYWIDTH, value);
    }

    /**Gets the attribute value for the property datetimeDisplayType
     */
    public String getdatetimeDisplayType() {
        return (String) getAttributeInternal(DATETIMEDISPLAYTYPE);
    }

    /**Sets <code>value</code> as attribute value for property datetimeDisplayType
     */
    public void setdatetimeDisplayType(String value) {
        setAttributeInternal(DATETIMEDISPLAYTYPE, value);
    }

    /**Gets the attribute value for the property formulaType
     */
    public String getformulaType() {
        return (String) getAttributeInternal(FORMULATYPE);
    }

    /**Sets <code>value</code> as attribute value for property formulaType
     */
    public void setformulaType(String value) {
        setAttributeInternal(FORMULATYPE, value);
    }

    /**Gets the attribute value for the property defaultValueExpression
     */
    public String getdefaultValueExpression() {
        return (String) getAttributeInternal(DEFAULTVALUEEXPRESSION);
    }

    /**Sets <code>value</code> as attribute value for property defaultValueExpression
     */
    public void setdefaultValueExpression(String value) {
        setAttributeInternal(DEFAULTVALUEEXPRESSION, value);
    }

    /**Gets the attribute value for the property dynamicChoiceListRelatedObject
     */
    public String getdynamicChoiceListRelatedObject() {
        return (String) getAttributeInternal(DYNAMICCHOICELISTRELATEDOBJECT);
    }

    /**Sets <code>value</code> as attribute value for property dynamicChoiceListRelatedObject
     */
    public void setdynamicChoiceListRelatedObject(String value) {
        setAttributeInternal(DYNAMICCHOICELISTRELATEDOBJECT, value);
    }

    /**Gets the attribute value for the property dynamicChoiceListDisplayField
     */
    public String getdynamicChoiceListDisplayField() {
        return (String) getAttributeInternal(DYNAMICCHOICELISTDISPLAYFIELD);
    }

    /**Sets <code>value</code> as attribute value for property dynamicChoiceListDisplayField
     */
    public void setdynamicChoiceListDisplayField(String value) {
        setAttributeInternal(DYNAMICCHOICELISTDISPLAYFIELD, value);
    }

    /**Gets the attribute value for the property searchableFlag
     */
    public Boolean getsearchableFlag() {
        return (Boolean) getAttributeInternal(SEARCHABLEFLAG);
    }

    /**Sets <code>value</code> as attribute value for property searchableFlag
     */
    public void setsearchableFlag(Boolean value) {
        setAttributeInternal(SEARCHABLEFLAG, value);
    }

    /**Gets the attribute value for the property requiredExpression
     */
    public String getrequiredExpression() {
        return (String) getAttributeInternal(REQUIREDEXPRESSION);
    }

    /**Sets <code>value</code> as attribute value for property requiredExpression
     */
    public void setrequiredExpression(String value) {
        setAttributeInternal(REQUIREDEXPRESSION, value);
    }

    /**Gets the attribute value for the property updateableExpression
     */
    public String getupdateableExpression() {
        return (String) getAttributeInternal(UPDATEABLEEXPRESSION);
    }

    /**Sets <code>value</code> as attribute value for property updateableExpression
     */
    public void setupdateableExpression(String value) {
        setAttributeInternal(UPDATEABLEEXPRESSION, value);
    }

    /**Gets the attribute value for the property customFlag
     */
    public Boolean getcustomFlag() {
        return (Boolean) getAttributeInternal(CUSTOMFLAG);
    }

    /**Sets <code>value</code> as attribute value for property customFlag
     */
    public void setcustomFlag(Boolean value) {
        setAttributeInternal(CUSTOMFLAG, value);
    }

    /**Gets the attribute value for the property parentChoiceList
     */
    public String getparentChoiceList() {
        return (String) getAttributeInternal(PARENTCHOICELIST);
    }

    /**Sets <code>value</code> as attribute value for property parentChoiceList
     */
    public void setparentChoiceList(String value) {
        setAttributeInternal(PARENTCHOICELIST, value);
    }

    /**Gets the attribute value for the property lookupType
     */
    public String getlookupType() {
        return (String) getAttributeInternal(LOOKUPTYPE);
    }

    /**Sets <code>value</code> as attribute value for property lookupType
     */
    public void setlookupType(String value) {
        setAttributeInternal(LOOKUPTYPE, value);
    }

    /**Gets the attribute value for the property multiSelectFlag
     */
    public Boolean getmultiSelectFlag() {
        return (Boolean) getAttributeInternal(MULTISELECTFLAG);
    }

    /**Sets <code>value</code> as attribute value for property multiSelectFlag
     */
    public void setmultiSelectFlag(Boolean value) {
        setAttributeInternal(MULTISELECTFLAG, value);
    }

    /**Gets the attribute value for the property relationshipId
     */
    public oracle.jbo.domain.Number getrelationshipId() {
        return (oracle.jbo.domain.Number) getAttributeInternal(RELATIONSHIPID);
    }

    /**Sets <code>value</code> as attribute value for property relationshipId
     */
    public void setrelationshipId(oracle.jbo.domain.Number value) {
        setAttributeInternal(RELATIONSHIPID, value);
    }

    /**Gets the attribute value for the property includeInServicePayloadFlag
     */
    public Boolean getincludeInServicePayloadFlag() {
        return (Boolean) getAttributeInternal(INCLUDEINSERVICEPAYLOADFLAG);
    }

    /**Sets <code>value</code> as attribute value for property includeInServicePayloadFlag
     */
    public void setincludeInServicePayloadFlag(Boolean value) {
        setAttributeInternal(INCLUDEINSERVICEPAYLOADFLAG, value);
    }

    /**Gets the attribute value for the property extendedDataType
     */
    public String getextendedDataType() {
        return (String) getAttributeInternal(EXTENDEDDATATYPE);
    }

    /**Sets <code>value</code> as attribute value for property extendedDataType
     */
    public void setextendedDataType(String value) {
        setAttributeInternal(EXTENDEDDATATYPE, value);
    }

    /**Gets the <code>RowIterator</code> triggers.
     */
    public RowIterator gettriggers() {
        return (RowIterator) getAttributeInternal(TRIGGERS);
    }

    /**Gets the <code>RowIterator</code> validators.
     */
    public RowIterator getvalidators() {
        return (RowIterator) getAttributeInternal(VALIDATORS);
    }

    /**Gets the <code>RowIterator</code> DependencyFields.
     */
    public RowIterator getDependencyFields() {
        return (RowIterator) getAttributeInternal(DEPENDENCYFIELDS);
    }

    /**Gets the <code>RowIterator</code> usages.
     */
    public RowIterator getusages() {
        return (RowIterator) getAttributeInternal(USAGES);
    }

    /**Gets the property triggers.
     */
    public RowIterator getTriggers() {
        return (RowIterator) getAttributeInternal(TRIGGERS);
    }

    /**Gets the property validators.
     */
    public RowIterator getValidators() {
        return (RowIterator) getAttributeInternal(VALIDATORS);
    }

    /**Gets the property usages.
     */
    public RowIterator getUsages() {
        return (RowIterator) getAttributeInternal(USAGES);
    }
    
    public String getdynamicChoiceListDataFilterType() {
        return (String) getAttributeInternal(DYNAMICCHOICELISTDATAFILTERTYPE);
    }

    public void setdynamicChoiceListDataFilterType(String value) {
        setAttributeInternal(DYNAMICCHOICELISTDATAFILTERTYPE, value);
    }

    public String getdynamicChoiceListExistingFilter() {
        return (String) getAttributeInternal(DYNAMICCHOICELISTEXISTINGFILTER);
    }

    public void setdynamicChoiceListExistingFilter(String value) {
        setAttributeInternal(DYNAMICCHOICELISTEXISTINGFILTER, value);
    }

    public String getdynamicChoiceListAdvancedFilterExpression() {
        return (String) getAttributeInternal(DYNAMICCHOICELISTADVANCEDFILTEREXPRESSION);
    }

    public void setdynamicChoiceListAdvancedFilterExpression(String value) {
        setAttributeInternal(DYNAMICCHOICELISTADVANCEDFILTEREXPRESSION, value);
    }

    public Boolean getdynamicChoiceListAdvancedFilterIgnoreNullBindVarValues() {
        return (Boolean) getAttributeInternal(DYNAMICCHOICELISTADVANCEDFILTERIGNORENULLBINDVARVALUES);
    }

    public void setdynamicChoiceListAdvancedFilterIgnoreNullBindVarValues(Boolean value) {
        setAttributeInternal(DYNAMICCHOICELISTADVANCEDFILTERIGNORENULLBINDVARVALUES, value);
    }

    /**
     * Each of the three expressions is checked only when it is not null, so a null argument skips
     * its check and never produces an entry. Every check runs as a plain expression against this
     * row's business object full name and field API name. The returned map keeps the order
     * default, required, updateable. It is unmodifiable and holds only the expressions that
     * produced at least one message. With no messages at all, the map is empty rather than null.
     */
    @Override
    public Map<String, List<Map<String, String>>> validate(String defaultValueExpression,
                                                           String requiredExpression,
                                                           String updateableExpression) {
        // Both names are read once here and shared by all three checks. Setting either attribute
        // before calling changes the context every expression is checked against.
        String boDefFullName = this.getbusinessObjectFullName();
        String fieldApiName = this.getapiName();
        Map<String, List<Map<String, String>>> results = new LinkedHashMap<String, List<Map<String, String>>>();
        // Validate defaultValueExpression
        if (defaultValueExpression != null) {
            List<Map<String, String>> result =
                GroovyUtils.validate(defaultValueExpression, GroovyUtils.ExpressionType.Expression.name(), boDefFullName,
                                     fieldApiName);
            // A null result and an empty result both mean no messages, so neither adds a key.
            // Callers can test for an empty map instead of scanning the entries.
            if (result != null && !result.isEmpty()) {
                // The key is the entity's attribute name, not this row's. Renaming either enum
                // constant changes the keys that callers look up.
                results.put(FieldEOImpl.AttributesEnum.defaultValueExpression.name(),
                            result);
            }
        }
        // Validate requiredExpression
        if (requiredExpression != null) {
            List<Map<String, String>> result =
                GroovyUtils.validate(requiredExpression, GroovyUtils.ExpressionType.Expression.name(), boDefFullName,
                                     fieldApiName);
            if (result != null && !result.isEmpty()) {
                results.put(FieldEOImpl.AttributesEnum.requiredExpression.name(),
                            result);
            }
        }
        // Validate updateableExpression
        if (updateableExpression != null) {
            List<Map<String, String>> result =
                GroovyUtils.validate(updateableExpression, GroovyUtils.ExpressionType.Expression.name(),
                                     boDefFullName, fieldApiName);
            if (result != null && !result.isEmpty()) {
                results.put(FieldEOImpl.AttributesEnum.updateableExpression.name(),
                            result);
            }
        }
        // This is a read-only view of a local map. Callers cannot add or remove entries, and
        // nothing here changes the map after it is returned.
        return Collections.unmodifiableMap(results);
    }
    
    /**
     * This builds the row data from a copy of the incoming attribute map, so the caller's map is
     * never changed. When no apiName key is present, one is derived from the name attribute. The
     * check is on the key, not the value, so an explicit apiName mapped to null is kept and
     * nothing is derived.
     */
    @Override
    protected Object createRowData(HashMap attrNameValueMap) {
        Map map = new HashMap(attrNameValueMap);
        if (!attrNameValueMap.containsKey(AttributesEnum.apiName.name())) {
            String name = (String)attrNameValueMap.get(AttributesEnum.name.name());
            if (name != null) {
                // The derived value is added only when name is non-null. If both apiName and name
                // are absent, the row data has no apiName key.
                map.put(AttributesEnum.apiName.name(), FieldCommonUtil.attrApiName(name));
            }
        }
        return map;
    }
}
