// Stand-in for the hosting framework's oracle.jbo.RowContext: the master row a detail query runs for.
package oracle.jbo;

public interface RowContext {
    Row getMasterRow();

    Object getMasterRowDataProvider();
}
