package oracle.adfinternal.businesseditor.restapi.model.debugger.dataprovider;

/**
 * One stack frame of the current debug session, copied by DebugState from the debugger's stack
 * model. StackItemsVOImpl hands these objects out as row data, so each attribute of StackItemsEO
 * (debugSessionId, attrName, className, line, name, type, ownerName, shortOwnerName) has a getter
 * of the same name here.
 */
public class StackDataProvider {
    /**
     * Mutable bean with no validation: each reference field stays null until its setter runs.
     */
    private String debugSessionId;
    private String attrName;
    private String className;
    /**
     * Because line is a primitive, a frame whose line was never set reports 0, not null. That 0
     * also becomes part of the frame's key.
     */
    private int line;
    private String name;
    private String type;
    private String ownerName;
    private String shortOwnerName;

    public StackDataProvider() {
        super();
    }

    public void setDebugSessionId(final String debugSessionId) {
        this.debugSessionId = debugSessionId;
    }

    public String getDebugSessionId() {
        return debugSessionId;
    }

    public void setAttrName(final String attrName) {
        this.attrName = attrName;
    }

    public String getAttrName() {
        return attrName;
    }

    public void setClassName(final String className) {
        this.className = className;
    }

    public String getClassName() {
        return className;
    }

    /**
     * Together with the session ID and class name, the line identifies the frame (see
     * StackItemsEOImpl.createPrimaryKey).
     */
    public void setLine(final int line) {
        this.line = line;
    }

    public int getLine() {
        return line;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setType(final String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public void setOwnerName(final String ownerName) {
        this.ownerName = ownerName;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public void setShortOwnerName(final String shortOwnerName) {
        this.shortOwnerName = shortOwnerName;
    }

    public String getShortOwnerName() {
        return shortOwnerName;
    }
}
