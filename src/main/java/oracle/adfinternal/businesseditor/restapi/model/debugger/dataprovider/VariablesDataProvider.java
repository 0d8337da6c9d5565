/*
 * Turns debugger variable models from the current controller of the active debug session into
 * Variable trees. The session ID is read from the DebugStateDataProvider singleton, so it must be
 * set there before these static lookups run. Each lookup then asks DebugControllerFactory for that
 * session's current controller. createVariableNode does the recursive conversion and is also used
 * by DebugState for the top-level variables.
 */
package oracle.adfinternal.businesseditor.restapi.model.debugger.dataprovider;

import java.util.ArrayList;
import java.util.List;

import oracle.adfinternal.businesseditor.restapi.model.debugger.dataprovider.model.Variable;
import oracle.jbo.script.debug.client.controller.DebugControllerFactory;
import oracle.jbo.script.debug.client.controller.DebuggableController;
import oracle.jbo.script.debug.client.model.json.VariablesModel;

public class VariablesDataProvider {
    private List<Variable> variableCache;

    public static List<Variable> findChildrenInCache(final int currentVariableId) {
        final String debugSessionId = DebugStateDataProvider.getInstance().getDebugSessionId();
        final DebugControllerFactory controllerFactory = DebugControllerFactory.getInstance(debugSessionId);
        final DebuggableController controller = controllerFactory.getCurrentController();
        final List<VariablesModel> children = controller.getChildrenForParentVariable(currentVariableId);

        final List<Variable> data = new ArrayList<Variable>();
        // A null child list gives an empty result rather than an error.
        if (children != null) {
            for(VariablesModel child : children) {
                data.add(createVariableNode(child, currentVariableId, debugSessionId));
            }
        }
        return data;
    }

    public static List<Variable> findVariableInCache(final int currentVariableId) {
        final String debugSessionId = DebugStateDataProvider.getInstance().getDebugSessionId();
        final DebugControllerFactory controllerFactory = DebugControllerFactory.getInstance(debugSessionId);
        final DebuggableController controller = controllerFactory.getCurrentController();
        final VariablesModel variable = controller.getVariable(currentVariableId);

        final List<Variable> data = new ArrayList<Variable>();
        // Always returns a one-element list, and the requested ID is passed as the parent ID of
        // the returned node.
        data.add(createVariableNode(variable, currentVariableId, debugSessionId));
        return data;
    }


    public static Variable createVariableNode(final VariablesModel variable, final int parentVariableId, final String debugSessionId) {
        final Variable variableItemModel = new Variable();
        variableItemModel.setDebugSessionId(debugSessionId);
        // The variable must be non-null, because hashCode is called on it first. A node's ID is
        // its model's hashCode, and that value becomes the parent ID of each of its children,
        // which links the nodes back together.
        variableItemModel.setVariableId(variable.hashCode());
        variableItemModel.setParentVariableId(parentVariableId);
        variableItemModel.setName(variable.getName());
        variableItemModel.setType(variable.getType());
        variableItemModel.setShortType(variable.getShortType());
        variableItemModel.setValue(variable.getValue());

        final List<VariablesModel> children = variable.getChildren();
        if (children != null) {
            // hasChildren is a 0/1 flag: a list of three children gives 1, while an empty list or
            // a null list gives 0.
            variableItemModel.setHasChildren(children.size() == 0 ? 0 : 1);
            for (VariablesModel child : children) {
                final Variable childNode = createVariableNode(child, variableItemModel.getVariableId(), debugSessionId);
                variableItemModel.addChild(childNode);
            }
        }
        else {
            variableItemModel.setHasChildren(0);
        }

        return variableItemModel;
    }
}
