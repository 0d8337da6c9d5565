// Stand-in for the hosting framework's row iterators: a cursor over a list of rows.
package oracle.jbo.server;

import java.util.ArrayList;
import java.util.List;

import oracle.jbo.Key;
import oracle.jbo.Row;
import oracle.jbo.RowIterator;

abstract class RowListIterator<R extends Row> implements RowIterator {
    /** The rows in order; a row set changes them when it runs its query. */
    final List<R> rows;
    /** The index of the current row, -1 before the first. */
    int current = -1;

    RowListIterator(List<R> rows) {
        this.rows = rows;
    }

    /** Runs before the rows are read; a row set runs its query here when it has not yet. */
    void ensureRows() {
    }

    public boolean hasNext() {
        ensureRows();
        return current + 1 < rows.size();
    }

    public Row next() {
        if (!hasNext()) {
            current = rows.size();
            return null;
        }
        return rows.get(++current);
    }

    public boolean hasPrevious() {
        ensureRows();
        return current > 0;
    }

    public Row previous() {
        if (!hasPrevious()) {
            current = -1;
            return null;
        }
        return rows.get(--current);
    }

    public Row first() {
        ensureRows();
        current = rows.isEmpty() ? -1 : 0;
        return getCurrentRow();
    }

    public Row last() {
        ensureRows();
        current = rows.size() - 1;
        return getCurrentRow();
    }

    /** The current row, without running a query. */
    public Row getCurrentRow() {
        return current >= 0 && current < rows.size() ? rows.get(current) : null;
    }

    public boolean setCurrentRow(Row row) {
        int index = rows.indexOf(row);
        if (index >= 0) {
            current = index;
        }
        return index >= 0;
    }

    public void reset() {
        current = -1;
    }

    public Row[] getAllRowsInRange() {
        ensureRows();
        return rows.toArray(new Row[0]);
    }

    public int getRowCount() {
        ensureRows();
        return rows.size();
    }

    /** The iterator's rows with that key. */
    public Row[] findByKey(Key key, int maxNumOfRows) {
        return rowsWithKey(key, maxNumOfRows).toArray(new Row[0]);
    }

    /** The rows already here (no query runs) whose key is the given one. */
    List<Row> rowsWithKey(Key key, int maxNumOfRows) {
        List<Row> found = new ArrayList<Row>();
        for (R row : rows) {
            if (key.equals(row.getKey())) {
                found.add(row);
                if (maxNumOfRows > 0 && found.size() >= maxNumOfRows) {
                    break;
                }
            }
        }
        return found;
    }

    /** Adds a row created through the iterator and makes it current. */
    void addCreated(R row) {
        rows.add(row);
        current = rows.size() - 1;
    }
}
