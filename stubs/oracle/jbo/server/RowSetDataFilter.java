// Stand-in for the hosting framework's data filters: what a row set's query asks a programmatic view object for.
package oracle.jbo.server;

import oracle.jbo.RangePagingDataFilter;
import oracle.jbo.Row;
import oracle.jbo.RowContext;
import oracle.jbo.ScrollableDataFilter;

abstract class RowSetDataFilter implements RowContext {
    final ViewRowSetImpl rowSet;
    private final ViewRowImpl masterRow;

    RowSetDataFilter(ViewRowSetImpl rowSet) {
        this.rowSet = rowSet;
        this.masterRow = rowSet.getMasterRow();
    }

    public RowContext getRowContext() {
        return this;
    }

    public Row getMasterRow() {
        return masterRow;
    }

    /** The master row's data object: what its row was made from. */
    public Object getMasterRowDataProvider() {
        return masterRow instanceof ProgrammaticViewRowImpl ? ((ProgrammaticViewRowImpl)masterRow).mDataProvider : null;
    }

    static final class Scrollable extends RowSetDataFilter implements ScrollableDataFilter {
        Scrollable(ViewRowSetImpl rowSet) {
            super(rowSet);
        }
    }

    static final class RangePaging extends RowSetDataFilter implements RangePagingDataFilter {
        RangePaging(ViewRowSetImpl rowSet) {
            super(rowSet);
        }

        public int getRangeStart() {
            return rowSet.getRangeStart();
        }

        public int getRangeSize() {
            return rowSet.getRangeSize();
        }
    }
}
