// Stand-in for the hosting framework's row set iterator: a second cursor over a row set's rows.
package oracle.jbo.server;

import java.util.ArrayList;

import oracle.jbo.AttributeList;
import oracle.jbo.Row;
import oracle.jbo.RowSetIterator;

class ViewRowSetIteratorImpl extends RowListIterator<ViewRowImpl> implements RowSetIterator {
    private final ViewRowSetImpl rowSet;

    /** A cursor over the rows the row set has now. */
    ViewRowSetIteratorImpl(ViewRowSetImpl rowSet) {
        // A copy, unlike ADF's shared rows: the set's later inserts and removals stay unseen here.
        super(new ArrayList<ViewRowImpl>(rowSet.rows));
        this.rowSet = rowSet;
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
