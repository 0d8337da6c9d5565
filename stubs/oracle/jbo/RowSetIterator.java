// Stand-in for the hosting framework's oracle.jbo.RowSetIterator: a second cursor over a row set's rows.
package oracle.jbo;

public interface RowSetIterator extends RowIterator {
    void closeRowSetIterator();
}
