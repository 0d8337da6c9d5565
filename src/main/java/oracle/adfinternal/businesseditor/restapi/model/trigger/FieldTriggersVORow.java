/*
 * Row contract for field triggers with one method that validates a trigger definition.
 */
package oracle.adfinternal.businesseditor.restapi.model.trigger;

import java.util.List;
import java.util.Map;

import oracle.jbo.Row;

public interface FieldTriggersVORow extends Row {

    List<Map<String, String>> validate(String name, String definition);

}
