package oracle.adf.businesseditor.restapi.model.field.common;

import oracle.adfinternal.businesseditor.restapi.model.field.common.BaseFieldsVORow;

/**
 * Base/common interface of a Field Metadata View Row (FieldsVORow)
 * 
 */
public interface FieldsVORow extends BaseFieldsVORow 
{
}
