// Stand-in for the hosting framework's oracle.jbo.DataFilter: what a programmatic query is asked for.
package oracle.jbo;

public interface DataFilter {
    RowContext getRowContext();
}
