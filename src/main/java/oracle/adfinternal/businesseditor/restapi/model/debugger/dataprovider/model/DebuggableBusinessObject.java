package oracle.adfinternal.businesseditor.restapi.model.debugger.dataprovider.model;

import java.util.List;

/**
 * A simple class used to encapsulate a business object's expression data gotten from the expression tree. The fields are either
 * data used in the BusinessObjectTreeRoot code or translated entity expression data. The expressions list contains DebuggableExpression
 * objects, each of which is an entityId - className - label - expression tuple
 */
public class DebuggableBusinessObject {
    private String entityId;
    private String entityDefFullName;
    private String viewDefFullName;
    private List<DebuggableExpression> expressions;

    public DebuggableBusinessObject() {
        super();
    }

    public void setEntityId(String entityId) {
        this.entityId = entityId;
    }

    public String getEntityId() {
        return entityId;
    }

    public void setEntityDefFullName(String entityDefFullName) {
        this.entityDefFullName = entityDefFullName;
    }

    public String getEntityDefFullName() {
        return entityDefFullName;
    }

    public void setViewDefFullName(String viewDefFullName) {
        this.viewDefFullName = viewDefFullName;
    }

    public String getViewDefFullName() {
        return viewDefFullName;
    }

    /**
     * The list is stored as passed, so later changes to it show here.
     */
    public void setExpressions(List<DebuggableExpression> expressions) {
        this.expressions = expressions;
    }

    public List<DebuggableExpression> getExpressions() {
        return expressions;
    }
}
