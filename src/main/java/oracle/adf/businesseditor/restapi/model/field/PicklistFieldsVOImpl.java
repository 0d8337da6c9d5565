/*
 * View object class for picklist fields; it adds no behaviour to the base fields view.
 */
package oracle.adf.businesseditor.restapi.model.field;

import oracle.adfinternal.businesseditor.restapi.model.field.BaseFieldsVOImpl;

public class PicklistFieldsVOImpl  extends BaseFieldsVOImpl
{
    public PicklistFieldsVOImpl()
    {
        super();
    }
}
