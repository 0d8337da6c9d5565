// Stand-in for the hosting framework's oracle.jbo.RowSet: a queried collection of rows, with a range, that rows are created in.
package oracle.jbo;

public interface RowSet extends RowIterator {
    void executeQuery();

    boolean isExecuted();

    ViewObject getViewObject();

    long getEstimatedRowCount();

    void setRangeSize(int size);

    int getRangeSize();

    void setRangeStart(int start);

    int getRangeStart();

    void insertRow(Row row);

    RowSetIterator createRowSetIterator(String name);
}
