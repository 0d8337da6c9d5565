package oracle.adf.businesseditor.model.util;

import java.util.Iterator;
import java.util.NoSuchElementException;

import oracle.jbo.Row;
import oracle.jbo.RowSet;
import oracle.jbo.RowSetIterator;

/**
 * Goes through the rows of a row set with an iterator of its own, so the row set's current row
 * stays where it is. The iterator is closed when the last row has been given, or by
 * {@link #close()} when the caller stops early.
 *
 * @param <R> the row class of the row set
 */
public final class LightRowSetIterator<R extends Row> implements Iterator<R>, AutoCloseable {
    private final RowSetIterator iterator;
    private final int rangeSize;
    private int given;
    private boolean closed;

    /**
     * An iterator over all the rows of the row set.
     */
    public LightRowSetIterator(RowSet rowSet) {
        this(rowSet, -1);
    }

    /**
     * An iterator over the first rows of the row set.
     *
     * @param rowSet the row set
     * @param rangeSize the number of rows to go through; a negative number for all rows
     */
    public LightRowSetIterator(RowSet rowSet, int rangeSize) {
        // A secondary iterator of its own, with no name, leaves the row set's default iterator and
        // current row untouched. It holds resources until closeRowSetIterator is called.
        this.iterator = rowSet.createRowSetIterator(null);
        this.rangeSize = rangeSize;
    }

    @Override
    public boolean hasNext() {
        if (closed) {
            return false;
        }
        // A range of 0 gives no rows. The iterator closes itself on the first hasNext that answers
        // false, so a loop that runs to the end needs no call to close.
        if ((rangeSize >= 0 && given >= rangeSize) || !iterator.hasNext()) {
            close();
            return false;
        }
        return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    public R next() {
        // Because next goes through hasNext, calling it past the end throws NoSuchElementException
        // instead of reading a closed iterator.
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        given++;
        return (R) iterator.next();
    }

    /**
     * Closes the row set iterator; later calls to hasNext answer false.
     */
    @Override
    public void close() {
        // The flag makes a second close do nothing, so a try-with-resources block after a full
        // loop does not close the iterator twice.
        if (!closed) {
            closed = true;
            iterator.closeRowSetIterator();
        }
    }
}
