/*
 * Represents one debugger variable as a tree node. It holds the variable's ID within the session,
 * its parent's ID, its name, type and value, and its child variables. VariablesDataProvider fills
 * these fields, and getAttribute exposes the same values by name.
 */
package oracle.adfinternal.businesseditor.restapi.model.debugger.dataprovider.model;

import java.util.ArrayList;
import java.util.List;

public class Variable {
    private String debugSessionId;
    private int variableId;
    /**
     * Top-level variables use 0, and nested ones hold their parent's variableId.
     */
    private int parentVariableId;
    private String name;
    private String value;
    private String type;
    private String shortType;

    /**
     * Stays null until addChild is first called or setChildren assigns a list.
     */
    private List<Variable> children;
    /**
     * A 0/1 flag rather than a boolean, 0 by default, so a node that is never marked reads as
     * having no children.
     */
    private int hasChildren = 0;

    public Variable() {
        super();
    }

    public void setDebugSessionId(String debugSessionId) {
        this.debugSessionId = debugSessionId;
    }

    public String getDebugSessionId() {
        return debugSessionId;
    }

    public void setVariableId(int variableId) {
        this.variableId = variableId;
    }

    public int getVariableId() {
        return variableId;
    }

    public void setParentVariableId(int parentVariableId) {
        this.parentVariableId = parentVariableId;
    }

    public int getParentVariableId() {
        return parentVariableId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public void setShortType(String shortType) {
        this.shortType = shortType;
    }

    public String getShortType() {
        return shortType;
    }

    public void setChildren(List<Variable> children) {
        this.children = children;
    }

    public List<Variable> getChildren() {
        return children;
    }

    public void addChild(final Variable child) {
        // Creates the list on first use, so nodes that never get a child keep a null list.
        if (children == null) {
            children = new ArrayList<Variable>();
        }

        children.add(child);
    }

    public void setHasChildren(int hasChildren) {
        this.hasChildren = hasChildren;
    }

    public int getHasChildren() {
        return hasChildren;
    }

    public Object getAttribute(String attributeName) {
        System.out.println("Variable::getAttribute: " + attributeName);
        // Names must match the property names exactly, including case. The child list is returned
        // under "Variables", and any other name gives null. A null attributeName throws
        // NullPointerException at the first equals call.
        if (attributeName.equals("debugSessionId")) {
            return getDebugSessionId();
        }
        else if (attributeName.equals("variableId")) {
            return getVariableId();
        }
        else if (attributeName.equals("parentVariableId")) {
            return getParentVariableId();
        }
        else if (attributeName.equals("name")) {
            return getName();
        }
        else if (attributeName.equals("value")) {
            return getValue();
        }
        else if (attributeName.equals("type")) {
            return getType();
        }
        else if (attributeName.equals("shortType")) {
            return getShortType();
        }
        else if (attributeName.equals("hasChildren")) {
            return getHasChildren();
        }
        else if (attributeName.equals("Variables")) {
            return getChildren();
        }
        else {
            return null;
        }
    }
}
