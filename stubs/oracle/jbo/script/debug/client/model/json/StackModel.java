// Stand-in for the hosting framework's oracle.jbo.script.debug.client.model.json.StackModel: one frame of a suspended script's stack.
package oracle.jbo.script.debug.client.model.json;

/**
 * A stack frame: the script (its name, type, the object and field it belongs to) and the class
 * and line it is at.
 */
public class StackModel {
    private final String name;
    private final String type;
    private final String ownerName;
    private final String shortOwnerName;
    private final String attrName;
    private final String className;
    private final int lineNum;

    public StackModel(String name, String type, String ownerName, String shortOwnerName, String attrName,
                      String className, int lineNum) {
        this.name = name;
        this.type = type;
        this.ownerName = ownerName;
        this.shortOwnerName = shortOwnerName;
        this.attrName = attrName;
        this.className = className;
        this.lineNum = lineNum;
    }

    public String getName() { return name; }
    public String getType() { return type; }
    public String getOwnerName() { return ownerName; }
    public String getShortOwnerName() { return shortOwnerName; }
    public String getAttrName() { return attrName; }
    public String getClassName() { return className; }
    public int getLineNum() { return lineNum; }
}
