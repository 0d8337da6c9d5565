package oracle.adfinternal.businesseditor.restapi.model.field.common;

import java.util.List;
import java.util.Map;

import oracle.jbo.Row;

public interface BaseFieldsVORow extends Row {
    /**
     * Validates the default value, required and updateable expressions against an existing row.
     */
    public Map<String, List<Map<String, String>>> validate(String defaultValueExpression, String requiredExpression, String updateableExpression);

}
