/*
 * Public view object class for fields; it adds nothing to the base implementation and only also
 * declares the field constants and FieldsVO interfaces.
 */
package oracle.adf.businesseditor.restapi.model.field;

import oracle.adf.businesseditor.restapi.model.field.common.FieldsVO;
import oracle.adfinternal.businesseditor.restapi.model.field.BaseFieldsVOImpl;
import oracle.adfinternal.businesseditor.restapi.model.field.FieldConstants;

public class FieldsVOImpl  extends BaseFieldsVOImpl implements FieldConstants, FieldsVO
{
  public FieldsVOImpl()
  {
    super();
  }
}
