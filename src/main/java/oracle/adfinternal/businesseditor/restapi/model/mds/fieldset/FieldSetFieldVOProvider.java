package oracle.adfinternal.businesseditor.restapi.model.mds.fieldset;

import java.util.List;
import java.util.Map;

import oracle.adfinternal.businesseditor.restapi.model.fieldset.field.FieldSetFieldsEOImpl;
import oracle.adfinternal.businesseditor.restapi.model.fieldset.field.FieldSetFieldsVOImpl;
import oracle.adfinternal.businesseditor.restapi.model.fieldset.field.FieldSetFieldsVORowImpl;
import oracle.adfinternal.businesseditor.restapi.model.mds.MetadataVOImplProvider;
import oracle.jbo.DataFilter;
import oracle.jbo.server.ProgrammaticViewObjectImpl;

/**
 * Rows of a field set's fields collection (FieldSetFieldsVOImpl): under a field set (the fields
 * view link accessor of its row) its fields; when the collection's bind variable
 * Bind_RowFinderFieldName has a value, only the field with that API name.
 */
public class FieldSetFieldVOProvider extends MetadataVOImplProvider {

    public FieldSetFieldVOProvider(ProgrammaticViewObjectImpl viewObject) {
        super(viewObject, FieldSetMetadata.FIELD_SET_FIELD, FieldSetFieldsVORowImpl.AttributesEnum.staticValues());
    }

    @Override
    protected List<Map<String, Object>> select(DataFilter dataFilter) {
        // Another view object has no Bind_RowFinderFieldName, so the name is null there, the same
        // as when the variable has no value.
        String apiName = getViewObject() instanceof FieldSetFieldsVOImpl ?
                         ((FieldSetFieldsVOImpl)getViewObject()).getBind_RowFinderFieldName() : null;
        // This only narrows what the base select returns, by API name.
        return withValue(super.select(dataFilter), FieldSetFieldsEOImpl.AttributesEnum.apiName.name(), apiName);
    }
}
