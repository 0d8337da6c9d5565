package oracle.adfinternal.businesseditor.model;

import oracle.jbo.Row;
import oracle.jbo.RowIterator;

/**
 * A row iterator whose rows are all of one row class, so that going to the next row gives that
 * class without a cast.
 *
 * @param <R> the row class
 */
public interface TypedRowIterator<R extends Row> extends RowIterator {
    /**
     * Narrows the return type, so implementations must hold only rows of R.
     */
    @Override
    R next();
}
