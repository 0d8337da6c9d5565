// Stand-in for the hosting framework's oracle.jbo.uicli.binding.JUFormBinding: a page's binding container.
package oracle.jbo.uicli.binding;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Holds a page's control bindings by name.
 */
public class JUFormBinding {
    private final Map<String, Object> controlBindings = new LinkedHashMap<>();

    public void addControlBinding(String name, Object binding) {
        controlBindings.put(name, binding);
    }

    /** The control binding of that name, or null. */
    public Object findControlBinding(String name) {
        return controlBindings.get(name);
    }
}
