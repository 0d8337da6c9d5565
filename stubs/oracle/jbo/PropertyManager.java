// Stand-in for the hosting framework's oracle.jbo.PropertyManager: an object carrying named properties.
package oracle.jbo;

import java.util.Map;

public interface PropertyManager {
    void setProperty(String name, Object value);

    Object getProperty(String name);

    Map getProperties();
}
