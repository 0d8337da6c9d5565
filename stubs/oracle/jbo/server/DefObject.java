// Stand-in for the hosting framework's definition base class: a named definition with properties, kept in the definition registry.
package oracle.jbo.server;

import java.util.LinkedHashMap;
import java.util.Map;

import oracle.jbo.PropertyManager;

public abstract class DefObject implements PropertyManager {
    private String name;
    private String fullName;
    private final Map<String, Object> properties = new LinkedHashMap<String, Object>();

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
        if (name == null && fullName != null) {
            name = fullName.substring(fullName.lastIndexOf('.') + 1);
        }
    }

    public void setProperty(String propName, Object value) {
        properties.put(propName, value);
    }

    public Object getProperty(String propName) {
        return properties.get(propName);
    }

    public Map getProperties() {
        return properties;
    }

    /** The registry kind this definition is found under (Entity, ViewObject, ...). */
    abstract String getDefKind();

    /** Makes this run-time definition findable by its full name. */
    public void registerDefObject() {
        DefManager.register(this);
    }

    /** This stand-in keeps the definitions of every scope (session, site) in the one registry. */
    public void registerSessionDefObject() {
        registerDefObject();
    }

    public void registerSiteDefObject() {
        registerDefObject();
    }

    /** Runs once after the definition is read from its XML and registered. */
    void finishLoading() {
        resolveDefObject();
    }

    /** Finishes a definition built at run time, once its parts are set. */
    public void resolveDefObject() {
        if (fullName == null) {
            throw new oracle.jbo.JboException("A definition needs a full name before it is resolved: " + name);
        }
    }

    @Override
    public String toString() {
        return getDefKind() + " " + fullName;
    }
}
