package oracle.adfinternal.businesseditor.model;

import oracle.jbo.AttributeList;
import oracle.jbo.Row;
import oracle.jbo.RowIterator;

/**
 * A row iterator whose rows are all of one row class, so that its navigation and row creation
 * methods give that class without a cast.
 *
 * @param <R> the row class
 */
public interface TypedRowIterator<R extends Row> extends RowIterator {
    @Override
    R first();

    @Override
    R next();

    @Override
    R previous();

    @Override
    R last();

    @Override
    R getCurrentRow();

    @Override
    R createRow();

    @Override
    R createAndInitRow(AttributeList initialValues);
}
