package oracle.adf.businesseditor.restapi.model.field.client;

import oracle.adf.businesseditor.restapi.model.field.common.FieldsVO;
import oracle.adfinternal.businesseditor.restapi.model.field.client.BaseFieldsVOClient;

/**
 * Client class of a Field Metadata View Object (FieldsVO)
 * 
 */
public class FieldsVOClient extends BaseFieldsVOClient implements FieldsVO 
{
}
