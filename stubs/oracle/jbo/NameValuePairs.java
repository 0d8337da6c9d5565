// Stand-in for the hosting framework's oracle.jbo.NameValuePairs: an AttributeList kept in insertion order.
package oracle.jbo;

import java.util.ArrayList;
import java.util.List;

public class NameValuePairs implements AttributeList {
    private final List<String> names = new ArrayList<String>();
    private final List<Object> values = new ArrayList<Object>();

    public NameValuePairs() {
    }

    public Object getAttribute(String name) {
        int i = names.indexOf(name);
        return i < 0 ? null : values.get(i);
    }

    public Object getAttribute(int index) {
        return values.get(index);
    }

    public void setAttribute(String name, Object value) {
        int i = names.indexOf(name);
        if (i < 0) {
            names.add(name);
            values.add(value);
        } else {
            values.set(i, value);
        }
    }

    public void setAttribute(int index, Object value) {
        values.set(index, value);
    }

    public int getAttributeCount() {
        return names.size();
    }

    public int getAttributeIndexOf(String name) {
        return names.indexOf(name);
    }

    public String[] getAttributeNames() {
        return names.toArray(new String[0]);
    }
}
