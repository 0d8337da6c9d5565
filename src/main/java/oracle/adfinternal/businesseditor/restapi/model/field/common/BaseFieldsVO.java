package oracle.adfinternal.businesseditor.restapi.model.field.common;

import java.util.List;
import java.util.Map;

import oracle.jbo.ViewObject;

/**
 * Validates a field that does not exist yet, by field and business object names and data type, and
 * returns the findings keyed by name.
 */
public interface BaseFieldsVO extends ViewObject {
    public Map<String, List<Map<String, String>>> validateNew(String fieldApiName, String businessObjectApiName, String businessObjectFullName, String dataType);

}
