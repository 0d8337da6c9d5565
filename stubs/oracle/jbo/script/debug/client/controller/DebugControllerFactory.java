// Stand-in for the hosting framework's oracle.jbo.script.debug.client.controller.DebugControllerFactory: one debug session and its controllers.
package oracle.jbo.script.debug.client.controller;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import oracle.jbo.script.debug.client.model.BreakpointListItem;
import oracle.jbo.script.debug.client.model.DebugPayload;
import oracle.jbo.script.debug.client.model.json.StackModel;
import oracle.jbo.script.debug.client.model.json.VariablesModel;

/**
 * A debug session, found by its id, with the state its controllers share: whether it debugs, its
 * breakpoints, and where a script of the session is suspended. The script engine reports each
 * line it reaches through {@link #reachLine}.
 */
public class DebugControllerFactory {
    private static final Map<String, DebugControllerFactory> SESSIONS = new ConcurrentHashMap<>();

    private final String debugSessionId;
    private final List<BreakpointListItem> breakpoints = new ArrayList<>();
    private DebuggableController currentController;
    private boolean debugging;
    private boolean stepping;
    /** Where a script of the session is suspended, if one is. */
    private final DebugPayload state = new DebugPayload();

    protected DebugControllerFactory(String debugSessionId) {
        this.debugSessionId = debugSessionId;
    }

    /** The session that has no id. */
    public static DebugControllerFactory getInstance() {
        return getInstance(null);
    }

    /** The session of that id, started on first use. */
    public static DebugControllerFactory getInstance(String debugSessionId) {
        String id = debugSessionId == null ? "" : debugSessionId;
        return SESSIONS.computeIfAbsent(id, DebugControllerFactory::new);
    }

    public String getDebugSessionId() {
        return debugSessionId.isEmpty() ? null : debugSessionId;
    }

    /** A new controller for the session, which becomes its current one. */
    public synchronized DebuggableController createController() {
        currentController = new DebuggableController(this);
        return currentController;
    }

    /** The controller created last, or a new one when there is none. */
    public synchronized DebuggableController getCurrentController() {
        return currentController != null ? currentController : createController();
    }

    synchronized void addBreakpoints(Collection<BreakpointListItem> items) {
        for (BreakpointListItem item : items) {
            breakpoints.removeIf(b -> b.isSameLocation(item));
            breakpoints.add(item);
        }
    }

    /** Copies whether the session debugs and where a script is suspended into target. */
    synchronized void copyStateTo(DebugPayload target) {
        target.setDebugging(debugging);
        if (state.isInterrupted()) {
            target.setInterruption(state.getClassName(), state.getLine(), state.getCode(), state.getObject(),
                                   state.getStackItems(), state.getVariables());
        } else {
            target.clearInterruption();
        }
    }

    synchronized List<VariablesModel> getSuspendedVariables() {
        return state.getVariables();
    }

    /** Applies a client's command: debugging on or off, resume, step (stop at the next line) or stop. */
    synchronized void applyCommand(boolean debuggingEnabled, String command) {
        String c = command == null ? "" : command.trim().toLowerCase();
        debugging = debuggingEnabled && !c.equals("stop");
        if (!debugging || c.equals("resume") || c.equals("continue") || c.startsWith("step")) {
            state.clearInterruption();
            stepping = debugging && c.startsWith("step");
        }
    }

    /**
     * Reported by the script engine at each line it runs: while the session debugs, the script
     * is suspended there when stepping or when an enabled breakpoint is on that line of that
     * class. Returns whether it was suspended.
     */
    public synchronized boolean reachLine(String className, int line, String code, String object,
                                          List<StackModel> stack, List<VariablesModel> variables) {
        if (!debugging || state.isInterrupted()) {
            return false;
        }
        boolean atBreakpoint = breakpoints.stream()
            .anyMatch(b -> b.isEnabled() && b.getLine() == line && b.getClassName() != null && b.getClassName().equals(className));
        if (!stepping && !atBreakpoint) {
            return false;
        }
        stepping = false;
        state.setInterruption(className, line, code, object, stack, variables);
        return true;
    }
}
