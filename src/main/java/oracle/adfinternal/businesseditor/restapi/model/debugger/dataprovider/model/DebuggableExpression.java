/*
 * Holds one expression copied from a leaf of a business object's expression tree, together with
 * the entity ID it belongs to.
 */
package oracle.adfinternal.businesseditor.restapi.model.debugger.dataprovider.model;

/**
 * A simple class mirroring expression data received from the BusinessObjectTree nodes
 */
public class DebuggableExpression {
    private String entityId;
    /**
     * Filled from the tree node's expression ID, not from a Java class name.
     */
    private String className;
    private String label;
    private String expression;

    public DebuggableExpression() {
        super();
    }

    public void setEntityId(String entityId) {
        this.entityId = entityId;
    }

    public String getEntityId() {
        return entityId;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getClassName() {
        return className;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    public void setExpression(String expression) {
        this.expression = expression;
    }

    public String getExpression() {
        return expression;
    }
}
