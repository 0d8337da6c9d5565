// Stand-in for the hosting framework's oracle.jbo.server.SparseArray: a growable array of attribute values by index, which knows the slots that were set.
package oracle.jbo.server;

import java.util.Arrays;

public class SparseArray {
    private Object[] values;
    private boolean[] set;

    public SparseArray(int initialSize) {
        values = new Object[Math.max(initialSize, 0)];
        set = new boolean[values.length];
    }

    public void set(int index, Object value) {
        if (index >= values.length) {
            int size = Math.max(index + 1, values.length * 2);
            values = Arrays.copyOf(values, size);
            set = Arrays.copyOf(set, size);
        }
        values[index] = value;
        set[index] = true;
    }

    public Object get(int index) {
        return index < values.length ? values[index] : null;
    }

    /** Whether a value (possibly null) was put at the index. */
    public boolean isSet(int index) {
        return index < set.length && set[index];
    }
}
