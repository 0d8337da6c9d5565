// Stand-in for the hosting framework's oracle.jbo.server.PDefAttribute: an attribute of a session personalization definition.
package oracle.jbo.server;

public class PDefAttribute extends AttributeDefImpl {
    public PDefAttribute(String name, int index, Class javaType) {
        super(name, index, javaType, false);
    }
}
