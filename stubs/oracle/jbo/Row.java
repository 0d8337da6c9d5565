// Stand-in for the hosting framework's oracle.jbo.Row: one row, read and written by attribute.
package oracle.jbo;

public interface Row extends AttributeList {
    Key getKey();

    void remove();
}
