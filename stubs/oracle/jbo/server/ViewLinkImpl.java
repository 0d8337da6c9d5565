// Stand-in for the hosting framework's oracle.jbo.server.ViewLinkImpl: a view link instance joining two view object instances of an application module.
package oracle.jbo.server;

import oracle.jbo.ViewLink;
import oracle.jbo.ViewObject;

public class ViewLinkImpl implements ViewLink {
    private final ViewLinkDefImpl viewLinkDef;
    private final ViewObjectImpl source;
    private final ViewObjectImpl destination;

    ViewLinkImpl(ViewLinkDefImpl viewLinkDef, ViewObjectImpl source, ViewObjectImpl destination) {
        this.viewLinkDef = viewLinkDef;
        this.source = source;
        this.destination = destination;
    }

    public ViewLinkDefImpl getViewLinkDef() {
        return viewLinkDef;
    }

    public ViewObject getSource() {
        return source;
    }

    public ViewObject getDestination() {
        return destination;
    }
}
