/*
 * View object class for lookup fields; it adds no behaviour to the base fields view.
 */
package oracle.adf.businesseditor.restapi.model.field;

import oracle.adfinternal.businesseditor.restapi.model.field.BaseFieldsVOImpl;

public class LookupFieldsVOImpl  extends BaseFieldsVOImpl
{
    public LookupFieldsVOImpl()
    {
        super();
    }
}
