/*
 * Row class for the public fields view; it lists the row's attributes in an enum whose positions
 * serve as attribute indexes starting at zero, and takes all other row behaviour from the base row
 * class.
 */
package oracle.adf.businesseditor.restapi.model.field;

import oracle.adf.businesseditor.restapi.model.field.common.FieldsVORow;
import oracle.adfinternal.businesseditor.restapi.model.field.BaseFieldsVORowImpl;

public class FieldsVORowImpl extends BaseFieldsVORowImpl implements FieldsVORow
{
  public static final int MAXUSAGECONST = 1;
  /**
   * The order here fixes each attribute's index, since index() is firstIndex plus ordinal and
   * firstIndex is 0: apiName is 0, businessObjectFullName is 2, and usages, the last of 42
   * constants, is 41.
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
    customFlag,
    parentChoiceList,
    lookupType,
    multiSelectFlag,
    relationshipId,
    includeInServicePayloadFlag,
    extendedDataType,
    triggers,
    validators,
    dependencyFields,
    usages;
    private static AttributesEnum[] vals = null;;
    private static final int firstIndex = 0;
    public int index() {
      return firstIndex() + ordinal();
    }
    public static final int firstIndex() {
        return firstIndex;
    }
    public static int count() {
      // With firstIndex 0 and 42 constants this returns 42, one past the last index.
      return (firstIndex() + (staticValues()).length);
    }
    public static final AttributesEnum [] staticValues() {
      // values() returns a fresh copy on each call, so the copy is made once here and then reused.
      if (vals == null) {
          vals = AttributesEnum.values();
      }
      return vals;
    }
  }


}
