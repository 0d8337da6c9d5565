// Stand-in for the hosting framework's oracle.jbo.server.PDefViewObject: a session personalization of a view definition.
package oracle.jbo.server;

import java.util.Map;

public class PDefViewObject extends RowDef implements CustomizableViewDef {
    static final String KIND = "PDefViewObject";

    private int selectClauseFlags;
    private int fromClauseFlags;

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

    /** Opens the personalization for changes. Every definition here can be changed, so the flag is not kept. */
    public void setEditable(boolean editable) {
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

    /** The personalization as XML: its name, flags, properties and personalized attributes with theirs. */
    public String writeXMLContents() {
        StringBuilder xml = new StringBuilder();
        xml.append("<PDefViewObject Name=\"").append(escape(getName())).append("\" FullName=\"").append(escape(getFullName()))
            .append("\" SelectClauseFlags=\"").append(selectClauseFlags).append("\" FromClauseFlags=\"").append(fromClauseFlags)
            .append("\">\n");
        appendProperties(xml, getProperties(), "  ");
        for (AttributeDefImpl attr : getAttributeDefs()) {
            xml.append("  <Attribute Name=\"").append(escape(attr.getName())).append("\">\n");
            appendProperties(xml, attr.getProperties(), "    ");
            xml.append("  </Attribute>\n");
        }
        return xml.append("</PDefViewObject>\n").toString();
    }

    private static void appendProperties(StringBuilder xml, Map<?, ?> properties, String indent) {
        for (Map.Entry<?, ?> e : properties.entrySet()) {
            xml.append(indent).append("<Property Name=\"").append(escape(String.valueOf(e.getKey())))
                .append("\" Value=\"").append(escape(String.valueOf(e.getValue()))).append("\"/>\n");
        }
    }

    private static String escape(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;");
    }
}
