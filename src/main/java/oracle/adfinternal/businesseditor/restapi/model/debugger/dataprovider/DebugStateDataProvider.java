package oracle.adfinternal.businesseditor.restapi.model.debugger.dataprovider;

import oracle.adfinternal.businesseditor.restapi.model.debugger.dataprovider.model.DebugState;
import oracle.jbo.script.debug.client.controller.DebugControllerFactory;
import oracle.jbo.script.debug.client.controller.DebuggableController;
import oracle.jbo.script.debug.client.model.DebugPayload;

/**
 * Process-wide holder for the current debug session ID and controller; one session at a time is
 * tracked.
 */
public class DebugStateDataProvider {
    private static DebugStateDataProvider instance = null;

    private DebuggableController controller;
    private DebugState currentDebugState;
    private String debugSessionId;

    private DebugStateDataProvider() {}

    public static synchronized DebugStateDataProvider getInstance() {
        if (instance == null) {
            instance = new DebugStateDataProvider();
        }

        return instance;
    }

    /**
     * Called when starting a debug session. Gets the controller object
     * from DebugControllerFactory
     * @param debugSessionId the debug session ID string
     */
    public void initializeDebugStateProvider(final String debugSessionId) {
        // The session ID must be set before getCurrentState or the variable lookups run, since
        // they all resolve the controller through it.
        this.debugSessionId = debugSessionId;

        DebugControllerFactory factory = DebugControllerFactory.getInstance(debugSessionId);
        controller = factory.createController();
    }

    /**
     * Returns the DebugState object that represents the current JBO debug session's state
     */
    public DebugState getCurrentState() {
        // Builds a fresh state on each call, which makes the controller handle a request, so every
        // call queries the debugger again.
        currentDebugState = new DebugState(debugSessionId);

        return currentDebugState;
    }

    /**
     * Sets the debug controller DebugPayload to allow for non-default debugger actions
     */
    public void setPayload(final DebugPayload payload) {
        // Unlike getPayload, this does not check for a missing controller, so calling it before
        // initializeDebugStateProvider fails with a NullPointerException.
        controller.setPayload(payload);
    }

    /**
     * Gets the controller DebugPayload, i.e. a collection of flags that represents the controller's current state
     */
    public DebugPayload getPayload() {
        if (controller == null) {
            throw new IllegalStateException("controller is not initialized");
        }

        return controller.getPayload();
    }

    /**
     * Changes only the ID; the controller made for the earlier session stays in place.
     */
    public void setDebugSessionId(final String debugSessionId) {
        this.debugSessionId = debugSessionId;
    }

    public String getDebugSessionId() {
        return debugSessionId;
    }
}
