// Stand-in for the hosting framework's personalization support: the parts the view and entity personalization definitions share.
package oracle.jbo.server;

import java.util.Map;

final class PDefSupport {
    private PDefSupport() {
    }

    /** The personalized attribute of that name, added (typed like the base definition's attribute) when it is not there yet. */
    static PDefAttribute personalize(RowDef pdef, RowDef base, String attrName) {
        AttributeDefImpl existing = pdef.lookupAttributeDef(attrName);
        if (existing instanceof PDefAttribute) {
            return (PDefAttribute)existing;
        }
        AttributeDefImpl baseAttr = base == null ? null : base.lookupAttributeDef(attrName);
        PDefAttribute attr = new PDefAttribute(attrName, 0, baseAttr == null ? Object.class : baseAttr.getJavaType());
        pdef.addAttributeDef(attr);
        return attr;
    }

    /** The personalization as XML: its name, flags, properties and personalized attributes with theirs. */
    static String writeXML(String tag, RowDef pdef, String flags) {
        StringBuilder xml = new StringBuilder();
        xml.append('<').append(tag).append(" Name=\"").append(escape(pdef.getName())).append("\" FullName=\"")
            .append(escape(pdef.getFullName())).append('"').append(flags).append(">\n");
        appendProperties(xml, pdef.getProperties(), "  ");
        for (AttributeDefImpl attr : pdef.getAttributeDefs()) {
            xml.append("  <Attribute Name=\"").append(escape(attr.getName())).append("\">\n");
            appendProperties(xml, attr.getProperties(), "    ");
            xml.append("  </Attribute>\n");
        }
        xml.append("</").append(tag).append(">\n");
        return xml.toString();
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
