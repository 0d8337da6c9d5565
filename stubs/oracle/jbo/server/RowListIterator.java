// Stand-in for the hosting framework's row iterators over a list of rows taken when the iterator is made.
package oracle.jbo.server;

import java.util.ArrayList;
import java.util.List;

import oracle.jbo.Key;
import oracle.jbo.Row;
import oracle.jbo.RowIterator;

abstract class RowListIterator implements RowIterator {
    private final List<Row> rows;
    private int current = -1;

    RowListIterator(List<? extends Row> rows) {
        this.rows = new ArrayList<Row>(rows);
    }

    public boolean hasNext() {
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
        current = rows.isEmpty() ? -1 : 0;
        return getCurrentRow();
    }

    public Row last() {
        current = rows.size() - 1;
        return getCurrentRow();
    }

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
        return rows.toArray(new Row[0]);
    }

    public int getRowCount() {
        return rows.size();
    }

    /** The iterator's rows with that key. */
    public Row[] findByKey(Key key, int maxNumOfRows) {
        List<Row> found = new ArrayList<Row>();
        for (Row row : rows) {
            if (key.equals(row.getKey())) {
                found.add(row);
                if (maxNumOfRows > 0 && found.size() >= maxNumOfRows) {
                    break;
                }
            }
        }
        return found.toArray(new Row[0]);
    }

    /** Adds a row created through the iterator and makes it current. */
    void addCreated(Row row) {
        rows.add(row);
        current = rows.size() - 1;
    }
}
