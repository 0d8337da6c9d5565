// Stand-in for the hosting framework's oracle.jbo.AttributeList: a list of named attribute values.
package oracle.jbo;

public interface AttributeList {
    Object getAttribute(String name);

    Object getAttribute(int index);

    void setAttribute(String name, Object value);

    void setAttribute(int index, Object value);

    int getAttributeCount();

    int getAttributeIndexOf(String name);

    String[] getAttributeNames();
}
