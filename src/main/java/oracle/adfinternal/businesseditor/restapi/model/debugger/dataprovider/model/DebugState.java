/*
 * Captures one snapshot of a debug session's state when it is constructed. The constructor looks
 * up the session's current controller, has it handle the pending request, and then copies the
 * resulting payload into plain fields. Stack frames and variables are converted into
 * StackDataProvider and Variable objects only when execution is interrupted. After construction
 * the object is a plain bean, and its setters change only this copy, never the controller.
 */
package oracle.adfinternal.businesseditor.restapi.model.debugger.dataprovider.model;

import java.util.ArrayList;
import java.util.List;

import oracle.adfinternal.businesseditor.restapi.model.debugger.dataprovider.StackDataProvider;
import oracle.adfinternal.businesseditor.restapi.model.debugger.dataprovider.VariablesDataProvider;
import oracle.jbo.script.debug.client.controller.DebugControllerFactory;
import oracle.jbo.script.debug.client.controller.DebuggableController;
import oracle.jbo.script.debug.client.model.DebugPayload;
import oracle.jbo.script.debug.client.model.json.StackModel;
import oracle.jbo.script.debug.client.model.json.VariablesModel;

public class DebugState {
    private String debugSessionId;
    private String currentObject;
    private int currentLine;
    private String currentClassName;
    private String code;
    private String command;
    private boolean debugging;
    /**
     * Stored as an int: 1 when the payload reports an interruption and 0 otherwise.
     */
    private int interrupted;
    /**
     * Not filled by the constructor; it is set only through setErrorMessage.
     */
    private String errorMessage;
    /**
     * Both lists stay null unless the payload was interrupted when the snapshot was taken.
     */
    private List<StackDataProvider> stackItems;
    private List<Variable> variables;
    private int variableId = 0;

    public DebugState(String debugSessionId) {
        super();

        this.debugSessionId = debugSessionId;

        DebugControllerFactory factory = DebugControllerFactory.getInstance(debugSessionId);
        DebuggableController controller = factory.getCurrentController();

        // handleRequest runs before getPayload, so every field below is read from the payload
        // after the request has been handled.
        controller.handleRequest();

        DebugPayload payload = controller.getPayload();

        currentObject = payload.getObject();
        currentLine = payload.getLine();
        currentClassName = payload.getClassName();
        code = payload.getCode();
        command = payload.getCommand();
        debugging = payload.isDebugging();
        interrupted = payload.isInterrupted() ? 1 : 0;

        // The other fields are only fetched if the current context is interrupted
        if (payload.isInterrupted()) {
            final List<StackModel> items = payload.getStackItems();
            // Each stack frame is copied field by field into a new StackDataProvider tagged with
            // this session ID, and the list keeps the payload's order.
            stackItems = new ArrayList<>();

            for (StackModel stackItem : items) {
                StackDataProvider stackItemModel = new StackDataProvider();
                stackItemModel.setDebugSessionId(debugSessionId);
                stackItemModel.setAttrName(stackItem.getAttrName());
                stackItemModel.setClassName(stackItem.getClassName());
                stackItemModel.setLine(stackItem.getLineNum());
                stackItemModel.setName(stackItem.getName());
                stackItemModel.setOwnerName(stackItem.getOwnerName());
                stackItemModel.setShortOwnerName(stackItem.getShortOwnerName());
                stackItemModel.setType(stackItem.getType());

                stackItems.add(stackItemModel);
            }

            final List<VariablesModel> variablesList = payload.getVariables();
            variables = new ArrayList<>();
            variableId = 0;

            for (VariablesModel variable : variablesList) {
                // Top-level variables get parent ID 0. createVariableNode builds each one's full
                // subtree, and its child nodes carry their parent's hash-based ID.
                final Variable variableNode = VariablesDataProvider.createVariableNode(variable, 0, debugSessionId);
                variables.add(variableNode);
            }
        }
    }

    public void setDebugSessionId(String debugSessionId) {
        this.debugSessionId = debugSessionId;
    }

    public String getDebugSessionId() {
        return debugSessionId;
    }

    public void setCurrentObject(String currentObject) {
        this.currentObject = currentObject;
    }

    public String getCurrentObject() {
        return currentObject;
    }

    public void setCurrentLine(int currentLine) {
        this.currentLine = currentLine;
    }

    public int getCurrentLine() {
        return currentLine;
    }

    public void setCurrentClassName(String currentClassName) {
        this.currentClassName = currentClassName;
    }

    public String getCurrentClassName() {
        return currentClassName;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public void setCommand(String command) {
        this.command = command;
    }

    public String getCommand() {
        return command;
    }

    public void setDebugging(boolean debugging) {
        this.debugging = debugging;
    }

    public boolean isDebugging() {
        return debugging;
    }

    public void setInterrupted(int interrupted) {
        this.interrupted = interrupted;
    }

    public int getInterrupted() {
        return interrupted;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setStackItems(List<StackDataProvider> stackItems) {
        this.stackItems = stackItems;
    }

    public List<StackDataProvider> getStackItems() {
        return stackItems;
    }

    public void setVariables(List<Variable> variables) {
        this.variables = variables;
    }

    public List<Variable> getVariables() {
        return variables;
    }
}
