package oracle.adfinternal.businesseditor.restapi.model.mds.businessobject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import oracle.adf.businesseditor.restapi.model.businessobject.BusinessObjectEOImpl;
import oracle.adf.businesseditor.restapi.model.businessobject.BusinessObjectsVORowImpl;
import oracle.adfinternal.businesseditor.restapi.model.mds.MetadataVOImplProvider;
import oracle.jbo.DataFilter;
import oracle.jbo.server.ProgrammaticViewObjectImpl;

/**
 * Rows of the business objects collection (BusinessObjectsVOImpl). Under a business object (the
 * businessObjects view link accessor of its row) the rows are its child objects, those whose
 * parentBusinessObject is its API name; else all business objects. A row's pluralLabel is the
 * record's displayLabelPlural.
 */
public class BusinessObjectVOProvider extends MetadataVOImplProvider {

    public BusinessObjectVOProvider(ProgrammaticViewObjectImpl viewObject) {
        super(viewObject, BusinessObjectMetadata.BUSINESS_OBJECT, BusinessObjectsVORowImpl.AttributesEnum.staticValues());
    }

    @Override
    protected List<Map<String, Object>> select(DataFilter dataFilter) {
        List<Map<String, Object>> objects = super.select(dataFilter);
        // Without a master row, the collection is read on its own and every business object is a
        // row.
        Map master = getMasterRowData(dataFilter);
        if (master == null) {
            return objects;
        }
        // The master row's attribute is looked up without regard to case.
        Object parent = getIgnoreCase(master, BusinessObjectsVORowImpl.AttributesEnum.apiName.name());
        // A master without an API name gives no rows, not all objects. Otherwise only the objects
        // whose parentBusinessObject equals it are kept.
        return parent == null ? new ArrayList<Map<String, Object>>() :
               withValue(objects, BusinessObjectEOImpl.AttributesEnum.parentBusinessObject.name(), parent);
    }

    @Override
    protected Map<String, Object> toRowData(Map<String, Object> record) {
        Map<String, Object> row = super.toRowData(record);
        // The row and record attributes have different names, so the base mapping does not fill
        // pluralLabel, and it is copied here.
        row.put(BusinessObjectsVORowImpl.AttributesEnum.pluralLabel.name(),
                record.get(BusinessObjectEOImpl.AttributesEnum.displayLabelPlural.name()));
        return row;
    }
}
