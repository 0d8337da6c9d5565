package oracle.adfinternal.businesseditor.restapi.model.mds.relatedobject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import oracle.adf.businesseditor.restapi.model.field.FieldEOImpl;
import oracle.adfinternal.businesseditor.restapi.model.mds.MetadataVOImplProvider;
import oracle.adfinternal.businesseditor.restapi.model.mds.field.FieldMetadata;
import oracle.adfinternal.businesseditor.restapi.model.relatedobject.allAllowedAdditionalDisplayValueFieldsVOImpl;
import oracle.adfinternal.businesseditor.restapi.model.relatedobject.allAllowedAdditionalReferenceFieldsImpl;
import oracle.adfinternal.businesseditor.restapi.model.relatedobject.allAllowedAdditionalSearchFieldsImpl;
import oracle.adfinternal.businesseditor.restapi.model.relatedobject.fieldsVORowImpl;
import oracle.jbo.DataFilter;
import oracle.jbo.server.ProgrammaticViewObjectImpl;

/**
 * Rows of the fields of a related object that a dynamic choice list may use: as its display value
 * (fieldsVOImpl), and as additional display value, search and reference fields
 * (allAllowedAdditional...). Under a related object (its view link accessors) the rows are that
 * object's fields, else all fields. The additional fields leave out the field that the
 * collection's Bind_FieldApiName names (the list's display value field), when it has a value.
 */
public class AllowedFieldVOProvider extends MetadataVOImplProvider {

    public AllowedFieldVOProvider(ProgrammaticViewObjectImpl viewObject) {
        // Every variant shares the field record kind and the row attributes of fieldsVORowImpl.
        super(viewObject, FieldMetadata.FIELD, fieldsVORowImpl.AttributesEnum.staticValues());
    }

    @Override
    protected List<Map<String, Object>> select(DataFilter dataFilter) {
        List<Map<String, Object>> fields = super.select(dataFilter);
        String displayField = getBindFieldApiName();
        // No exclusion applies when the bind variable is unset or the view object has none, for
        // example fieldsVOImpl. Every field is then kept.
        if (displayField == null) {
            return fields;
        }
        // Selected rows go into a new list in the parent's order, and the parent's list is left as
        // it was.
        List<Map<String, Object>> selected = new ArrayList<Map<String, Object>>();
        for (Map<String, Object> field : fields) {
            // The comparison starts from displayField, so a field with a null apiName is kept and
            // does not fail.
            if (!displayField.equals(field.get(FieldEOImpl.AttributesEnum.apiName.name()))) {
                selected.add(field);
            }
        }
        return selected;
    }

    /**
     * Each of the three additional-field collections is checked in turn. Any other view object
     * gives null.
     */
    private String getBindFieldApiName() {
        if (getViewObject() instanceof allAllowedAdditionalDisplayValueFieldsVOImpl) {
            return ((allAllowedAdditionalDisplayValueFieldsVOImpl)getViewObject()).getBind_FieldApiName();
        }
        if (getViewObject() instanceof allAllowedAdditionalSearchFieldsImpl) {
            return ((allAllowedAdditionalSearchFieldsImpl)getViewObject()).getBind_FieldApiName();
        }
        if (getViewObject() instanceof allAllowedAdditionalReferenceFieldsImpl) {
            return ((allAllowedAdditionalReferenceFieldsImpl)getViewObject()).getBind_FieldApiName();
        }
        return null;
    }
}
