// Stand-in for the hosting framework's oracle.jbo.script.debug.client.controller.DebuggableController: handles one client's debug requests.
package oracle.jbo.script.debug.client.controller;

import java.util.List;

import oracle.jbo.script.debug.client.model.DebugPayload;
import oracle.jbo.script.debug.client.model.json.VariablesModel;

/**
 * Takes a client's payload, applies its command to the session once, and fills the payload with
 * the session's state.
 */
public class DebuggableController {
    private final DebugControllerFactory session;
    private DebugPayload payload;
    private DebugPayload handled;

    DebuggableController(DebugControllerFactory session) {
        this.session = session;
        this.payload = new DebugPayload();
        payload.setDebugSessionId(session.getDebugSessionId());
    }

    public synchronized DebugPayload getPayload() {
        return payload;
    }

    /** Takes payload as the current request; its breakpoints join the session's. */
    public synchronized void setPayload(DebugPayload payload) {
        if (payload == null) {
            throw new IllegalArgumentException("payload is null");
        }
        this.payload = payload;
        session.addBreakpoints(payload.getBreakpoints());
    }

    /**
     * Applies the payload's command to the session (a payload's command is applied once), then
     * copies the session's state into the payload: debugging, and where a script is suspended.
     */
    public synchronized void handleRequest() {
        session.addBreakpoints(payload.getBreakpoints());
        if (handled != payload) {
            session.applyCommand(payload.isDebuggingEnabled(), payload.getCommand());
            handled = payload;
        }
        session.copyStateTo(payload);
    }

    /** The variable whose id (its hashCode) is variableId among the suspended script's variables, or null. */
    public VariablesModel getVariable(int variableId) {
        return find(session.getSuspendedVariables(), variableId);
    }

    /** The children of the variable whose id is variableId, or null when there is no such variable. */
    public List<VariablesModel> getChildrenForParentVariable(int variableId) {
        VariablesModel parent = getVariable(variableId);
        return parent == null ? null : parent.getChildren();
    }

    private static VariablesModel find(List<VariablesModel> variables, int id) {
        for (VariablesModel v : variables) {
            if (v.hashCode() == id) {
                return v;
            }
            VariablesModel inner = find(v.getChildren(), id);
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }
}
