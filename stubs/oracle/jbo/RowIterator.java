// Stand-in for the hosting framework's oracle.jbo.RowIterator: a cursor over rows.
package oracle.jbo;

public interface RowIterator {
    boolean hasNext();

    Row next();

    boolean hasPrevious();

    Row previous();

    Row first();

    Row last();

    Row getCurrentRow();

    boolean setCurrentRow(Row row);

    void reset();

    Row[] getAllRowsInRange();

    int getRowCount();

    Row createRow();

    Row createAndInitRow(AttributeList initialValues);

    Row[] findByKey(Key key, int maxNumOfRows);
}
