package oracle.adfinternal.businesseditor.restapi.model.field.common;

import java.util.List;
import java.util.Map;

import oracle.jbo.Row;

public interface BaseFieldsVORow extends Row {
    /**
     * Validates an existing row against a data type, field API name and namespace.
     */
    public Map<String, List<Map<String, String>>> validate(String dataType, String fieldApiName, String namespace);

}
