package oracle.adfinternal.businesseditor.restapi.model.mds.field;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import oracle.adfinternal.businesseditor.restapi.model.field.FieldListEOImpl;
import oracle.jbo.DataFilter;
import oracle.jbo.server.ProgrammaticViewObjectImpl;
import oracle.jbo.server.ViewLinkAccessorInfo;

/**
 * Rows of the additional display or search fields of a dynamic choice list (FieldListsVOImpl).
 * Reached through an accessor of a lookup field, the rows are those of the list that accessor names
 * (their listType, as FieldListsVORowImpl sets it on a new row).
 */
public class FieldListVOProvider extends FieldResourceVOProvider {

    public FieldListVOProvider(ProgrammaticViewObjectImpl viewObject) {
        super(viewObject, FieldMetadata.FIELD_LIST, FieldListEOImpl.AttributesEnum.staticValues(),
              FieldListEOImpl.AttributesEnum.apiName.name(), FieldListEOImpl.AttributesEnum.listType.name(),
              FieldListEOImpl.AttributesEnum.fieldApiName.name(), FieldListEOImpl.AttributesEnum.businessObjectFullName.name());
    }

    @Override
    protected List<Map<String, Object>> select(DataFilter dataFilter) {
        List<Map<String, Object>> lists = super.select(dataFilter);
        // With no view object or no view link accessor, the collection is read on its own and
        // every list is a row.
        ViewLinkAccessorInfo info = getViewObject() == null ? null : getViewObject().getViewLinkAccessorInfo2();
        if (info == null) {
            return lists;
        }
        List<Map<String, Object>> selected = new ArrayList<Map<String, Object>>();
        for (Map<String, Object> list : lists) {
            // Only lists whose listType equals the accessor's name are kept, so lists created
            // through another accessor, or with no listType, are left out.
            if (info.getAccessorDef().getName().equals(list.get(FieldListEOImpl.AttributesEnum.listType.name()))) {
                selected.add(list);
            }
        }
        return selected;
    }
}
