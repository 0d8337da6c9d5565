/*
 * Builds a flat description of a business object's expressions for the debugger. getBusinessObject
 * resolves the view and entity definition names for an entity ID and asks BusinessObjectTreeRoot
 * for the expression tree. It then flattens that tree to its leaves with getAllLeafNodes and
 * copies each leaf into a DebuggableExpression. One shared instance is handed out by getInstance;
 * it keeps no per-call state, so each call works only from its arguments.
 */
package oracle.adfinternal.businesseditor.restapi.model.debugger.dataprovider;

import java.util.ArrayList;
import java.util.List;

import oracle.adfinternal.businesseditor.restapi.model.businessobject.BusinessObjectCommonUtil;
import oracle.adfinternal.businesseditor.restapi.model.debugger.dataprovider.model.DebuggableBusinessObject;
import oracle.adfinternal.businesseditor.restapi.model.debugger.dataprovider.model.DebuggableExpression;
import oracle.adfinternal.businesseditor.restapi.model.util.RESTApiUtil;
import oracle.jbo.ApplicationModule;
import oracle.jbo.script.debug.client.tree.BusinessObjectTreeRoot;
import oracle.jbo.script.debug.client.tree.ExpressionBrowserTreeNode;

public class BusinessObjectDataProvider {
    private static BusinessObjectDataProvider instance = null;

    private BusinessObjectDataProvider() {}

    /**
     * Creates the single instance on the first call and returns that same object on every later
     * call.
     */
    public static BusinessObjectDataProvider getInstance() {
        if (instance == null) {
            instance = new BusinessObjectDataProvider();
        }

        return instance;
    }

    /**
     * @param entityId business object entity ID
     * @return an instance of DebuggableBusinessObject containing expressions from the business object expression tree
     */
    public DebuggableBusinessObject getBusinessObject(final ApplicationModule applicationModule, final String entityId) {
        String viewDefFullName = RESTApiUtil.getBusinessObjectFullName(applicationModule, entityId);

        // When the REST utility cannot resolve a name for the entity ID, the ID is treated as a
        // custom object and its view definition name is built from it instead.
        if (viewDefFullName == null) {
            viewDefFullName = BusinessObjectCommonUtil.fullNameForCustomObjectVO(entityId);
        }

        // Unlike the view name, the entity definition name is always built with the custom-object
        // rule, with no lookup first.
        final String entityDefFullName = BusinessObjectCommonUtil.fullNameForCustomObjectEO(entityId);
        final DebuggableBusinessObject businessObject = new DebuggableBusinessObject();
        businessObject.setEntityId(entityId);
        businessObject.setEntityDefFullName(entityDefFullName);
        businessObject.setViewDefFullName(viewDefFullName);

        // use the BusinessObjectTreeRoot class to reuse existing logic to obtain an entity expression tree
        final BusinessObjectTreeRoot root = new BusinessObjectTreeRoot(entityId, viewDefFullName);
        final List<ExpressionBrowserTreeNode> treeNodes = root.generateTreeFromRoot();
        final List<ExpressionBrowserTreeNode> leafNodes = getAllLeafNodes(treeNodes);
        final List<DebuggableExpression> expressions = new ArrayList<>();

        // copy entity expression data from the tree to a simple model class
        for (ExpressionBrowserTreeNode node : leafNodes) {
            final DebuggableExpression expression = new DebuggableExpression();
            // The node's expression ID goes into the className field, and the node's display name
            // becomes the label.
            expression.setClassName(node.getExpressionId());
            expression.setEntityId(entityId);
            expression.setLabel(node.getDisplayName());
            expression.setExpression(node.getExpression());
            expressions.add(expression);
        }

        businessObject.setExpressions(expressions);

        return businessObject;
    }

    /**
     * @return all leaf nodes of the input tree, i.e. expressions
     */
    private List<ExpressionBrowserTreeNode> getAllLeafNodes(final List<ExpressionBrowserTreeNode> treeNodes) {
        final List<ExpressionBrowserTreeNode> leafNodes = new ArrayList<>();

        // Depth-first walk that keeps tree order: a node without children is a leaf and is kept,
        // and any other node is replaced by the leaves beneath it. For A with children B (a leaf)
        // and C (with children D and E), the result is [B, D, E]. An empty input list gives an
        // empty result.
        for (ExpressionBrowserTreeNode node : treeNodes) {
            if (node.getChildrenCount() == 0) {
                leafNodes.add(node);
            }
            else {
                leafNodes.addAll(getAllLeafNodes(node.getChildren()));
            }
        }

        return leafNodes;
    }
}
