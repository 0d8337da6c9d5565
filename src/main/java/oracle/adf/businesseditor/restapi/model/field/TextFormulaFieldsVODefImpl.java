/*
 * Defines the view definition for formula fields whose subtype, as reported by getsubtype, is the
 * fixed string "Text"; both constructors pass straight to the base definition.
 */
package oracle.adf.businesseditor.restapi.model.field;

import oracle.adfinternal.businesseditor.restapi.model.field.BaseFieldsVODefImpl;
import oracle.adfinternal.businesseditor.restapi.model.field.FieldConstants;

public class TextFormulaFieldsVODefImpl extends BaseFieldsVODefImpl implements FieldConstants
{
   public TextFormulaFieldsVODefImpl(String objName)
  {
    super(objName);
  }

  public TextFormulaFieldsVODefImpl()
  {
    super();
  }
  protected String getsubtype()
  {
    return "Text";
  }
  
}
