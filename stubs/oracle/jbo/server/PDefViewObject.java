// Stand-in for the hosting framework's oracle.jbo.server.PDefViewObject: a session personalization of a view definition.
package oracle.jbo.server;

public class PDefViewObject extends RowDef implements CustomizableViewDef {
    static final String KIND = "PDefViewObject";

    private int selectClauseFlags;
    private int fromClauseFlags;
    private boolean editable;

    public PDefViewObject() {
    }

    /** The personalization registered for the view definition of that full name, or null. */
    public static PDefViewObject lookupDefObject(String fullName) {
        return (PDefViewObject)DefManager.lookup(KIND, fullName);
    }

    String getDefKind() {
        return KIND;
    }

    public int getSelectClauseFlags() {
        return selectClauseFlags;
    }

    public void setSelectClauseFlags(int flags) {
        selectClauseFlags = flags;
    }

    public int getFromClauseFlags() {
        return fromClauseFlags;
    }

    public void setFromClauseFlags(int flags) {
        fromClauseFlags = flags;
    }

    public boolean isEditable() {
        return editable;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    /** The view definition this one personalizes, or null when there is none by that name. */
    public ViewDefImpl getBaseDef() {
        try {
            return ViewDefImpl.findDefObject(getFullName());
        } catch (oracle.jbo.NoDefException e) {
            return null;
        }
    }

    public PDefAttribute personalizeAttribute(String attrName) {
        return PDefSupport.personalize(this, getBaseDef(), attrName);
    }

    public String writeXMLContents() {
        return PDefSupport.writeXML("PDefViewObject", this,
                                    " SelectClauseFlags=\"" + selectClauseFlags + "\" FromClauseFlags=\"" + fromClauseFlags + "\"");
    }
}
