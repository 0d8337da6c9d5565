// Stand-in for the hosting framework's oracle.jbo.server.ViewLinkAccessorInfo: how a detail view object was reached (its view link and accessor).
package oracle.jbo.server;

public class ViewLinkAccessorInfo {
    private final ViewLinkDefImpl viewLinkDef;
    private final ViewAttributeDefImpl accessorDef;
    private final boolean toDestination;

    ViewLinkAccessorInfo(ViewLinkDefImpl viewLinkDef, ViewAttributeDefImpl accessorDef, boolean toDestination) {
        this.viewLinkDef = viewLinkDef;
        this.accessorDef = accessorDef;
        this.toDestination = toDestination;
    }

    public ViewLinkDefImpl getViewLinkDef() {
        return viewLinkDef;
    }

    /** The accessor attribute of the master row. */
    public ViewAttributeDefImpl getAccessorDef() {
        return accessorDef;
    }

    /** Whether the accessor yields the link's destination rows (else its source rows). */
    public boolean isDestinationAccessor() {
        return toDestination;
    }

    /** The end whose attributes the master row gives. */
    AssociationEnd getMasterEnd() {
        return toDestination ? viewLinkDef.getSourceEnd() : viewLinkDef.getDestinationEnd();
    }

    /** The end whose rows the accessor yields. */
    AssociationEnd getDetailEnd() {
        return toDestination ? viewLinkDef.getDestinationEnd() : viewLinkDef.getSourceEnd();
    }

    /** The accessor info for an accessor attribute of a row of the given definition. */
    static ViewLinkAccessorInfo forAccessor(ViewDefImpl masterDef, ViewAttributeDefImpl accessor) {
        ViewLinkDefImpl vl = accessor.getViewLinkDef();
        String name = accessor.getName();
        boolean toDestination;
        if (name.equals(vl.getDestinationEnd().getAccessorName())) {
            toDestination = true;
        } else if (name.equals(vl.getSourceEnd().getAccessorName())) {
            toDestination = false;
        } else {
            ViewDefImpl sourceOwner = vl.getSourceEnd().getOwner();
            toDestination = sourceOwner != null && masterDef.isSameOrSubDefOf(sourceOwner);
        }
        return new ViewLinkAccessorInfo(vl, accessor, toDestination);
    }
}
