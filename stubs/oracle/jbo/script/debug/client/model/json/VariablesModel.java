// Stand-in for the hosting framework's oracle.jbo.script.debug.client.model.json.VariablesModel: a variable of a suspended script.
package oracle.jbo.script.debug.client.model.json;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A variable in scope where a script is suspended: its name, type, value as text, and the
 * variables it holds (fields of an object, elements of a list).
 */
public class VariablesModel {
    private final String name;
    private final String type;
    private final String value;
    private final List<VariablesModel> children = new ArrayList<>();

    public VariablesModel(String name, String type, String value) {
        this.name = name;
        this.type = type;
        this.value = value;
    }

    public String getName() { return name; }
    public String getType() { return type; }
    public String getValue() { return value; }

    /** The type name without its package: "String" for "java.lang.String". */
    public String getShortType() {
        return type == null ? null : type.substring(type.lastIndexOf('.') + 1);
    }

    public void addChild(VariablesModel child) {
        children.add(child);
    }

    public List<VariablesModel> getChildren() {
        return Collections.unmodifiableList(children);
    }
}
