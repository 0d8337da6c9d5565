// Stand-in for the hosting framework's oracle.jbo.ViewLink: a link between a master and a detail view object instance.
package oracle.jbo;

public interface ViewLink {
    ViewObject getSource();

    ViewObject getDestination();
}
