// Stand-in for the hosting framework's oracle.jbo.VariableValueManager: named bind variable values.
package oracle.jbo;

public interface VariableValueManager {
    Object getVariableValue(String name);

    void setVariableValue(String name, Object value);

    String[] getVariableNames();
}
