// Stand-in for the hosting framework's oracle.jbo.server.ViewLinkDefImpl: a view link definition joining a source and a destination view definition.
package oracle.jbo.server;

import oracle.jbo.JboException;

import org.w3c.dom.Element;

public class ViewLinkDefImpl extends DefObject {
    private final AssociationEnd sourceEnd = new AssociationEnd();
    private final AssociationEnd destinationEnd = new AssociationEnd();

    public ViewLinkDefImpl() {
    }

    /**
     * A view link definition made at run time, with its storage scope and short name. This stand-in
     * keeps every definition in one registry whatever its scope, so the scope is not kept.
     */
    public ViewLinkDefImpl(int storageScope, String name) {
        setName(name);
    }

    public static ViewLinkDefImpl findDefObject(String fullName) {
        return (ViewLinkDefImpl)DefManager.find(DefManager.VIEW_LINK, fullName);
    }

    String getDefKind() {
        return DefManager.VIEW_LINK;
    }

    static ViewLinkDefImpl load(Element root, String fullName) {
        ViewLinkDefImpl def = new ViewLinkDefImpl();
        def.setName(DefManager.attr(root, "Name"));
        def.setFullName(fullName);
        for (Element end : DefManager.children(root, "ViewLinkDefEnd")) {
            AssociationEnd target = "true".equals(end.getAttribute("Source")) ? def.sourceEnd : def.destinationEnd;
            target.setOwnerName(end.getAttribute("Owner"));
            target.setAttributeNames(DefManager.names(DefManager.attr(end, "Attributes")));
            target.setAccessorName(DefManager.attr(end, "AccessorName"));
        }
        DefManager.readProperties(root, def);
        return def;
    }

    public AssociationEnd getSourceEnd() {
        return sourceEnd;
    }

    public AssociationEnd getDestinationEnd() {
        return destinationEnd;
    }

    /** Checks that both ends have an owner and join on the same number of attributes. */
    @Override
    public void resolveDefObject() {
        super.resolveDefObject();
        if (sourceEnd.getOwner() == null || destinationEnd.getOwner() == null) {
            throw new JboException("View link " + getFullName() + " needs an owner on both ends");
        }
        AttributeDefImpl[] src = sourceEnd.getAttributeDefImpls();
        AttributeDefImpl[] dst = destinationEnd.getAttributeDefImpls();
        if (src == null || dst == null || src.length != dst.length) {
            throw new JboException("View link " + getFullName() + " must join the same number of attributes on both ends");
        }
    }

    @Override
    void finishLoading() {
        // Owners are resolved on first use, since an owner's own accessors may name this link.
    }
}
