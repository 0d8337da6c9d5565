/*
 * Row of the field-list collection that, on creation, records the name of the accessor it was
 * created through as its list type. Its getter casts the first backing entity to FieldListEOImpl.
 */
package oracle.adfinternal.businesseditor.restapi.model.field;

import oracle.adfinternal.businesseditor.restapi.model.ResourceInstance;
import oracle.jbo.AttributeList;
import oracle.jbo.server.ViewLinkAccessorInfo;
import oracle.jbo.server.ViewObjectImpl;

public class FieldListsVORowImpl extends ResourceInstance
{
    public FieldListsVORowImpl()
    {
    }


    @Override
    protected void create(AttributeList nvp)
    {
        // With a null attribute list, or with no view-link accessor info, creation goes ahead
        // unchanged and listType is not filled in.
        if(nvp!=null)
        {
            // the list type is the name of the accessor this row was created through
            ViewObjectImpl vo = (ViewObjectImpl)getViewObject();
            ViewLinkAccessorInfo vlInfo = vo.getViewLinkAccessorInfo2();
            if(vlInfo != null)
            {
                String assocEndName  = vlInfo.getAccessorDef().getName();
                nvp.setAttribute(FieldListEOImpl.AttributesEnum.listType.name(), assocEndName);
            }
        }
        // listType is put into the attribute list before super.create, so the new entity receives
        // it among its initial values.
        super.create(nvp);
    }
    
    public FieldListEOImpl getFieldList()
    {
        return (FieldListEOImpl)getEntity(0);
    }
}
