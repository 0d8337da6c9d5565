// Stand-in for the hosting framework's oracle.jbo.RangePagingDataFilter: a query for one range of rows.
package oracle.jbo;

public interface RangePagingDataFilter extends DataFilter {
    int getRangeStart();

    int getRangeSize();
}
