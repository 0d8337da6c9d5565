/*
 * Field trigger collection reusing the trigger collection entirely, with validateNew passing
 * straight through to TriggersVOImpl's context-gathering check.
 */
package oracle.adfinternal.businesseditor.restapi.model.trigger;

import java.util.List;
import java.util.Map;

public class FieldTriggersVOImpl extends TriggersVOImpl {

    @Override
    public List<Map<String, String>> validateNew(String name, String definition)  {
       return super.validateNew(name, definition);
    }
}
