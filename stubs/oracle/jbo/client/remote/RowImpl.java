// Stand-in for the hosting framework's oracle.jbo.client.remote.RowImpl: a client-side proxy of a server row.
package oracle.jbo.client.remote;

import oracle.jbo.Key;
import oracle.jbo.Row;

public class RowImpl implements Row {
    private Row target;
    private final ApplicationModuleProxy proxy = new ApplicationModuleProxy();

    /** Attaches the proxy to the server row it stands for. */
    public void attach(Row serverRow) {
        target = serverRow;
    }

    Row getTarget() {
        return target;
    }

    public ApplicationModuleProxy getApplicationModuleProxy() {
        return proxy;
    }

    public Key getKey() {
        return target.getKey();
    }

    public void remove() {
        target.remove();
    }

    public Object getAttribute(String name) {
        return target.getAttribute(name);
    }

    public Object getAttribute(int index) {
        return target.getAttribute(index);
    }

    public void setAttribute(String name, Object value) {
        target.setAttribute(name, value);
    }

    public void setAttribute(int index, Object value) {
        target.setAttribute(index, value);
    }

    public int getAttributeCount() {
        return target.getAttributeCount();
    }

    public int getAttributeIndexOf(String name) {
        return target.getAttributeIndexOf(name);
    }

    public String[] getAttributeNames() {
        return target.getAttributeNames();
    }
}
