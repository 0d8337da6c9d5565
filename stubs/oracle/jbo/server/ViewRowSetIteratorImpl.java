// Stand-in for the hosting framework's row set iterator: a second cursor over a row set's rows.
package oracle.jbo.server;

import oracle.jbo.AttributeList;
import oracle.jbo.Row;
import oracle.jbo.RowSet;
import oracle.jbo.RowSetIterator;

class ViewRowSetIteratorImpl extends RowListIterator implements RowSetIterator {
    private final ViewRowSetImpl rowSet;
    private final String name;

    ViewRowSetIteratorImpl(ViewRowSetImpl rowSet, String name) {
        super(rowSet.getRowList());
        this.rowSet = rowSet;
        this.name = name;
    }

    public RowSet getRowSet() {
        return rowSet;
    }

    public String getName() {
        return name;
    }

    public Row createRow() {
        return rowSet.createRow();
    }

    public Row createAndInitRow(AttributeList initialValues) {
        return rowSet.createAndInitRow(initialValues);
    }

    public void closeRowSetIterator() {
        reset();
    }
}
