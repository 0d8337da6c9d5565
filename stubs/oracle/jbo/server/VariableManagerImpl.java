// Stand-in for the hosting framework's bind variable manager: the values of a view object instance's declared bind variables.
package oracle.jbo.server;

import java.util.LinkedHashMap;
import java.util.Map;

import oracle.jbo.NoDefException;
import oracle.jbo.VariableValueManager;

class VariableManagerImpl implements VariableValueManager {
    private final String ownerName;
    private final Map<String, Object> values = new LinkedHashMap<String, Object>();

    VariableManagerImpl(String ownerName, Map<String, Class> declared) {
        this.ownerName = ownerName;
        for (String name : declared.keySet()) {
            values.put(name, null);
        }
    }

    boolean hasVariable(String name) {
        return values.containsKey(name);
    }

    public Object getVariableValue(String name) {
        if (!values.containsKey(name)) {
            throw new NoDefException("Variable", ownerName + "." + name);
        }
        return values.get(name);
    }

    public void setVariableValue(String name, Object value) {
        if (!values.containsKey(name)) {
            throw new NoDefException("Variable", ownerName + "." + name);
        }
        values.put(name, value);
    }

    public String[] getVariableNames() {
        return values.keySet().toArray(new String[0]);
    }
}
