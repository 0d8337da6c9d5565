// Stand-in for the hosting framework's oracle.jbo.script.debug.client.model.BreakpointListItem: a breakpoint on a line of a script class.
package oracle.jbo.script.debug.client.model;

/**
 * A breakpoint: a line of the script class of that name, and whether it is enabled.
 */
public class BreakpointListItem {
    private String className;
    private int line;
    private boolean enabled = true;

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public int getLine() {
        return line;
    }

    public void setLine(int line) {
        this.line = line;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /** Whether this breakpoint is on the same line of the same class as other. */
    public boolean isSameLocation(BreakpointListItem other) {
        return line == other.line && className != null && className.equals(other.className);
    }
}
