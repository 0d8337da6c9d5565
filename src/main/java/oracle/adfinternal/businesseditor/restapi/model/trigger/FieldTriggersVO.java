/*
 * Field trigger view object contract adding a check of a new trigger's definition.
 */
package oracle.adfinternal.businesseditor.restapi.model.trigger;

import java.util.List;
import java.util.Map;

import oracle.jbo.ViewObject;

public interface FieldTriggersVO extends ViewObject {
    List<Map<String, String>> validateNew(String name, String definition);
}
