/*
 * Defines the view definition for formula fields whose subtype, as reported by getsubtype, is the
 * fixed string "Number"; both constructors pass straight to the base definition.
 */
package oracle.adf.businesseditor.restapi.model.field;

import oracle.adfinternal.businesseditor.restapi.model.field.BaseFieldsVODefImpl;
import oracle.adfinternal.businesseditor.restapi.model.field.FieldConstants;

public class NumberFormulaFieldsVODefImpl extends BaseFieldsVODefImpl implements FieldConstants
{
   public NumberFormulaFieldsVODefImpl(String objName)
  {
    super(objName);
  }

  public NumberFormulaFieldsVODefImpl()
  {
    super();
  }
  protected String getsubtype()
  {
    return "Number";
  }
}
