// Stand-in for the hosting framework's oracle.jbo.ScrollableDataFilter: a query for all rows.
package oracle.jbo;

public interface ScrollableDataFilter extends DataFilter {
}
