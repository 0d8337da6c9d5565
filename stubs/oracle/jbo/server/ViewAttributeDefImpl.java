// Stand-in for the hosting framework's oracle.jbo.server.ViewAttributeDefImpl: a view attribute, mapped to an entity attribute, transient, or a view link accessor.
package oracle.jbo.server;

public class ViewAttributeDefImpl extends AttributeDefImpl {
    private final int entityUsageIndex;
    private final String entityAttrName;
    private final boolean keyAttribute;
    private final String viewLinkName;
    private ViewLinkDefImpl viewLinkDef;

    ViewAttributeDefImpl(String name, int index, Class javaType, int entityUsageIndex, String entityAttrName,
                         boolean keyAttribute) {
        super(name, index, javaType, false);
        this.entityUsageIndex = entityUsageIndex;
        this.entityAttrName = entityAttrName;
        this.keyAttribute = keyAttribute;
        this.viewLinkName = null;
    }

    /** A view link accessor attribute, resolved on first use. */
    ViewAttributeDefImpl(String name, int index, String viewLinkName, ViewLinkDefImpl viewLinkDef) {
        super(name, index, oracle.jbo.RowIterator.class, false);
        this.entityUsageIndex = -1;
        this.entityAttrName = null;
        this.keyAttribute = false;
        this.viewLinkName = viewLinkName;
        this.viewLinkDef = viewLinkDef;
    }

    /** -1 for a transient attribute or an accessor. */
    public int getEntityUsageIndex() {
        return entityUsageIndex;
    }

    public String getEntityAttributeName() {
        return entityAttrName;
    }

    public boolean isKeyAttribute() {
        return keyAttribute;
    }

    @Override
    public boolean isAccessor() {
        return viewLinkName != null || viewLinkDef != null;
    }

    public ViewLinkDefImpl getViewLinkDef() {
        if (viewLinkDef == null && viewLinkName != null) {
            viewLinkDef = ViewLinkDefImpl.findDefObject(viewLinkName);
        }
        return viewLinkDef;
    }

    ViewAttributeDefImpl copyViewAttrAt(int newIndex) {
        ViewAttributeDefImpl copy = viewLinkName != null || viewLinkDef != null ?
            new ViewAttributeDefImpl(getName(), newIndex, viewLinkName, viewLinkDef) :
            new ViewAttributeDefImpl(getName(), newIndex, getJavaType(), entityUsageIndex, entityAttrName, keyAttribute);
        copy.setUpdateableFlag(getUpdateableFlag());
        copy.getProperties().putAll(getProperties());
        return copy;
    }
}
