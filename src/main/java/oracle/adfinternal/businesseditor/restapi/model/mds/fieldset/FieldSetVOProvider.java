package oracle.adfinternal.businesseditor.restapi.model.mds.fieldset;

import java.util.List;
import java.util.Map;

import oracle.adfinternal.businesseditor.restapi.model.fieldset.FieldSetsEOImpl;
import oracle.adfinternal.businesseditor.restapi.model.fieldset.FieldSetsVOImpl;
import oracle.adfinternal.businesseditor.restapi.model.fieldset.FieldSetsVORowImpl;
import oracle.adfinternal.businesseditor.restapi.model.mds.MetadataVOImplProvider;
import oracle.jbo.DataFilter;
import oracle.jbo.server.ProgrammaticViewObjectImpl;

/**
 * Rows of a field sets collection (FieldSetsVOImpl): under a business object (the fieldSet view
 * link accessor of its row) its field sets; when the collection's bind variable
 * Bind_RowFinderFieldSetName has a value, only the field set of that name.
 */
public class FieldSetVOProvider extends MetadataVOImplProvider {

    public FieldSetVOProvider(ProgrammaticViewObjectImpl viewObject) {
        super(viewObject, FieldSetMetadata.FIELD_SET, FieldSetsVORowImpl.AttributesEnum.staticValues());
    }

    @Override
    protected List<Map<String, Object>> select(DataFilter dataFilter) {
        String name = getViewObject() instanceof FieldSetsVOImpl ?
                      ((FieldSetsVOImpl)getViewObject()).getBind_RowFinderFieldSetName() : null;
        return withValue(super.select(dataFilter), FieldSetsEOImpl.AttributesEnum.name.name(), name);
    }
}
