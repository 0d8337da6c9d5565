package oracle.adf.businesseditor.restapi.model.field.client;

import oracle.adf.businesseditor.restapi.model.field.common.FieldsVORow;
import oracle.adfinternal.businesseditor.restapi.model.field.client.BaseFieldsVORowClient;

/**
 * Client class of a Field Metadata View Row (FieldsVORow)
 *  
 */
public class FieldsVORowClient extends BaseFieldsVORowClient implements FieldsVORow 
{
}
