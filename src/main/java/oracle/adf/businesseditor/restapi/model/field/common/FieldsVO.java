package oracle.adf.businesseditor.restapi.model.field.common;

import oracle.adfinternal.businesseditor.restapi.model.field.common.BaseFieldsVO;

/**
 * Base/common interface of a Field Metadata View Object (FieldsVO)
 */
public interface FieldsVO extends BaseFieldsVO
{
}
