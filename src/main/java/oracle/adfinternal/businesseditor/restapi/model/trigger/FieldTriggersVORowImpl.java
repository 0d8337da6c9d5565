/*
 * Field trigger row that keeps all the behavior of TriggersVORowImpl, overriding the type
 * accessors and validate only to delegate to it, and adding a MAXUSAGECONST constant of 1.
 */
package oracle.adfinternal.businesseditor.restapi.model.trigger;

import java.util.List;
import java.util.Map;

public class FieldTriggersVORowImpl extends TriggersVORowImpl {
    public FieldTriggersVORowImpl() {
    }

    public static final int MAXUSAGECONST = 1;

    public String gettype() {
        return super.gettype();
    }

    public void settype(String value) {
       super.settype(value);
    }

    public List<Map<String, String>> validate(String name, String definition) {

        return super.validate(name, definition);

    }
}
