// Stand-in for the hosting framework's oracle.jbo.script.debug.client.tree.ExpressionBrowserTreeNode: a node of a business object's expression tree.
package oracle.jbo.script.debug.client.tree;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A group of a business object's scripts (a node with children), or one script (a leaf): its
 * label, the id of its script class and its text.
 */
public class ExpressionBrowserTreeNode {
    private final String displayName;
    private final String expressionId;
    private final String expression;
    private final List<ExpressionBrowserTreeNode> children = new ArrayList<>();

    /** A group node. */
    public ExpressionBrowserTreeNode(String displayName) {
        this(displayName, null, null);
    }

    /** A script node. */
    public ExpressionBrowserTreeNode(String displayName, String expressionId, String expression) {
        this.displayName = displayName;
        this.expressionId = expressionId;
        this.expression = expression;
    }

    public void addChild(ExpressionBrowserTreeNode child) {
        children.add(child);
    }

    public List<ExpressionBrowserTreeNode> getChildren() {
        return Collections.unmodifiableList(children);
    }

    public int getChildrenCount() {
        return children.size();
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getExpressionId() {
        return expressionId;
    }

    public String getExpression() {
        return expression;
    }
}
