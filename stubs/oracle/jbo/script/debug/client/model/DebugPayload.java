// Stand-in for the hosting framework's oracle.jbo.script.debug.client.model.DebugPayload: what a client and the debugger exchange.
package oracle.jbo.script.debug.client.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import oracle.jbo.script.debug.client.model.json.StackModel;
import oracle.jbo.script.debug.client.model.json.VariablesModel;

/**
 * A debug request and the state it answers with: the session, the command and breakpoints a
 * client sends; whether the session debugs and, while a script is suspended, where it stands
 * (class, line, code, object), its stack and its variables.
 */
public class DebugPayload {
    private String debugSessionId;
    private String command;
    private boolean debuggingEnabled;
    private boolean debugging;
    private boolean interrupted;
    private String className;
    private int line;
    private String code;
    private String object;
    private List<StackModel> stackItems = Collections.emptyList();
    private List<VariablesModel> variables = Collections.emptyList();
    private final List<BreakpointListItem> breakpoints = new ArrayList<>();

    public String getDebugSessionId() { return debugSessionId; }
    public void setDebugSessionId(String debugSessionId) { this.debugSessionId = debugSessionId; }
    public String getCommand() { return command; }
    public void setCommand(String command) { this.command = command; }
    /** Whether the client asks for debugging to be on. */
    public boolean isDebuggingEnabled() { return debuggingEnabled; }
    public void setDebuggingEnabled(boolean debuggingEnabled) { this.debuggingEnabled = debuggingEnabled; }
    /** Whether the session is debugging, as the controller last found. */
    public boolean isDebugging() { return debugging; }
    public void setDebugging(boolean debugging) { this.debugging = debugging; }
    public boolean isInterrupted() { return interrupted; }
    public String getClassName() { return className; }
    public int getLine() { return line; }
    public String getCode() { return code; }
    public String getObject() { return object; }
    public List<StackModel> getStackItems() { return stackItems; }
    public List<VariablesModel> getVariables() { return variables; }

    /** Records that a script is suspended at the given place, with its stack and variables. */
    public void setInterruption(String className, int line, String code, String object, List<StackModel> stackItems,
                                List<VariablesModel> variables) {
        this.interrupted = true;
        this.className = className;
        this.line = line;
        this.code = code;
        this.object = object;
        this.stackItems = stackItems == null ? Collections.emptyList() : new ArrayList<>(stackItems);
        this.variables = variables == null ? Collections.emptyList() : new ArrayList<>(variables);
    }

    /** Records that no script is suspended. */
    public void clearInterruption() {
        setInterruption(null, 0, null, null, null, null);
        this.interrupted = false;
    }

    /** Adds the breakpoint, replacing one on the same line of the same class. */
    public void addBreakpoint(BreakpointListItem breakpoint) {
        breakpoints.removeIf(b -> b.isSameLocation(breakpoint));
        breakpoints.add(breakpoint);
    }

    public List<BreakpointListItem> getBreakpoints() {
        return Collections.unmodifiableList(breakpoints);
    }
}
