// Stand-in for the hosting framework's oracle.jbo.server.CustomizableAttributeDef: an attribute definition whose properties can be changed.
package oracle.jbo.server;

public interface CustomizableAttributeDef {
    String getName();

    void setProperty(String name, Object value);

    Object getProperty(String name);
}
