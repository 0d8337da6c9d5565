package oracle.adfinternal.businesseditor.restapi.model.field.common;

import java.util.List;
import java.util.Map;

import oracle.jbo.ViewObject;

/**
 * Validates the default value, required and updateable expressions of a field that does not exist
 * yet, by its name, and returns the findings keyed by expression attribute name.
 */
public interface BaseFieldsVO extends ViewObject {
    public Map<String, List<Map<String, String>>> validateNew(String name, String defaultValueExpression, String requiredExpression, String updateableExpression);

}
