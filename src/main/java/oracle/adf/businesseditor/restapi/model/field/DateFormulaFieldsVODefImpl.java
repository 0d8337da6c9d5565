/*
 * Defines the view definition for formula fields whose subtype, as reported by getsubtype, is the
 * fixed string "Date"; both constructors pass straight to the base definition.
 */
package oracle.adf.businesseditor.restapi.model.field;

import oracle.adfinternal.businesseditor.restapi.model.field.BaseFieldsVODefImpl;
import oracle.adfinternal.businesseditor.restapi.model.field.FieldConstants;

public class DateFormulaFieldsVODefImpl extends BaseFieldsVODefImpl implements FieldConstants
{
   public DateFormulaFieldsVODefImpl(String objName)
  {
    super(objName);
  }

  public DateFormulaFieldsVODefImpl()
  {
    super();
  }
  protected String getsubtype()
  {
    return "Date";
  }  
}
