// Stand-in for the hosting framework's personalization support: the part the view and entity personalization definitions share.
package oracle.jbo.server;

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
}
