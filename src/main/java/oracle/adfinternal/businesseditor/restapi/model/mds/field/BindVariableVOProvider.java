package oracle.adfinternal.businesseditor.restapi.model.mds.field;

import java.util.Map;

import oracle.adf.businesseditor.restapi.model.field.FieldEOImpl;
import oracle.adfinternal.businesseditor.restapi.model.field.DataFilterBindVariableEOImpl;
import oracle.jbo.server.ProgrammaticViewObjectImpl;

/**
 * Rows of the bind variables of a dynamic choice list's data filter (DataFilterBindVariableVOImpl).
 * Besides the record's attributes, a row shows the API name, type and formula type of the field
 * whose list the variable belongs to.
 */
public class BindVariableVOProvider extends FieldResourceVOProvider {

    /**
     * The field attributes shown on each row, under the same names the field record uses.
     */
    private static final String[] FIELD_ATTRIBUTES = { FieldEOImpl.AttributesEnum.apiName.name(),
                                                       FieldEOImpl.AttributesEnum.type.name(),
                                                       FieldEOImpl.AttributesEnum.formulaType.name() };

    public BindVariableVOProvider(ProgrammaticViewObjectImpl viewObject) {
        super(viewObject, FieldMetadata.BIND_VARIABLE, DataFilterBindVariableEOImpl.AttributesEnum.staticValues(),
              DataFilterBindVariableEOImpl.AttributesEnum.fieldApiName.name(),
              DataFilterBindVariableEOImpl.AttributesEnum.businessObjectFullName.name(),
              DataFilterBindVariableEOImpl.AttributesEnum.variableName.name());
    }

    @Override
    protected Map<String, Object> toRowData(Map<String, Object> record) {
        Map<String, Object> row = super.toRowData(record);
        // The variable's parent key (field API name, object full name) is exactly the FIELD key,
        // so the field is found directly. If no field is found, the row keeps only what the base
        // mapping gave it.
        Map<String, Object> field = getRepository().find(FieldMetadata.FIELD, getType().parentKeyOf(record));
        if (field != null) {
            for (String attribute : FIELD_ATTRIBUTES) {
                row.put(attribute, field.get(attribute));
            }
        }
        return row;
    }
}
