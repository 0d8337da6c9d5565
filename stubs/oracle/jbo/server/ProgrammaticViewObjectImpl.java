// Stand-in for the hosting framework's oracle.jbo.server.ProgrammaticViewObjectImpl: a view object whose rows come from data objects that its own code supplies.
package oracle.jbo.server;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.List;

import oracle.jbo.Key;
import oracle.jbo.RangePagingDataFilter;
import oracle.jbo.Row;
import oracle.jbo.ScrollableDataFilter;

public class ProgrammaticViewObjectImpl extends ViewObjectImpl {

    /** All data objects of the query, one per row; none unless the view object class supplies them. */
    protected Collection<Object> getScrollableData(ScrollableDataFilter filter) {
        return new ArrayList<Object>();
    }

    /** The data objects of the filter's range: by default the range taken out of getScrollableData. */
    protected Collection<Object> getRangePagingData(RangePagingDataFilter filter) {
        List<Object> all =
            new ArrayList<Object>(getScrollableData(new RowSetDataFilter.Scrollable(((RowSetDataFilter)filter).rowSet)));
        int from = Math.min(Math.max(filter.getRangeStart(), 0), all.size());
        int to = filter.getRangeSize() < 0 ? all.size() : Math.min(from + filter.getRangeSize(), all.size());
        return new ArrayList<Object>(all.subList(from, to));
    }

    /** The data objects of the rows with that key: by default those of getScrollableData whose key attributes match. */
    protected Collection<Object> retrieveDataByKey(Key key, int size) {
        List<Object> found = new ArrayList<Object>();
        ViewAttributeDefImpl[] keyAttrs = getDef().getKeyAttributeDefs();
        Object[] keyValues = key.getKeyValues();
        for (Object data : getScrollableData(new RowSetDataFilter.Scrollable(getDefaultRowSet()))) {
            boolean match = keyAttrs.length == keyValues.length;
            for (int i = 0; i < keyAttrs.length && match; i++) {
                Object value = ProgrammaticViewRowImpl.readFromData(data, keyAttrs[i].getName());
                match = value == null ? keyValues[i] == null : value.equals(keyValues[i]);
            }
            if (match) {
                found.add(data);
                if (size > 0 && found.size() >= size) {
                    break;
                }
            }
        }
        return found;
    }

    /** Asks getRangePagingData when the row set has a range, else getScrollableData, and fetches the rows from that data. */
    @Override
    protected void executeQueryForCollection(Object qc, Object[] params, int numUserParams) {
        ViewRowSetImpl rowSet = (ViewRowSetImpl)qc;
        Collection<Object> data =
            rowSet.getRangeSize() > 0 ? getRangePagingData(new RowSetDataFilter.RangePaging(rowSet)) :
            getScrollableData(new RowSetDataFilter.Scrollable(rowSet));
        Iterator<Object> items = data == null ? Collections.emptyIterator() : data.iterator();
        setUserDataForCollection(qc, (Iterator<Map>)(Iterator)items);
    }

    /** Sets the data objects the row set's rows are fetched from. */
    protected void setUserDataForCollection(Object qc, Iterator<Map> data) {
        ((ViewRowSetImpl)qc).setUserData(data);
    }

    /** The next row of the query: made from the next data object. */
    @Override
    protected ViewRowImpl createRowFromResultSet(Object qc, ResultSet resultSet) {
        return rowFromData(qc, getUserDataForCollection(qc).next());
    }

    /** The row of a data object: of the sub-definition that the data's discriminator value names, if any. */
    private ViewRowImpl rowFromData(Object qc, Object data) {
        ViewDefImpl def = getDef().subDefForValues(name -> ProgrammaticViewRowImpl.readFromData(data, name));
        ViewRowImpl row = def == getDef() ? createNewRowForCollection(qc) : newRow(qc, def);
        if (!(row instanceof ProgrammaticViewRowImpl)) {
            throw new oracle.jbo.JboException("The row class of " + getDefFullName() + " must extend ProgrammaticViewRowImpl");
        }
        ((ProgrammaticViewRowImpl)row).initDataProvider(data);
        return row;
    }

    @Override
    ViewRowImpl newDefaultRow() {
        return new ProgrammaticViewRowImpl();
    }

    /** The rows already fetched with that key, else rows made from retrieveDataByKey. */
    @Override
    Row[] findByKeyInRowSet(ViewRowSetImpl rowSet, Key key, int maxNumOfRows) {
        List<Row> found = rowSet.rowsWithKey(key, maxNumOfRows);
        if (found.isEmpty()) {
            Collection<Object> data = retrieveDataByKey(key, maxNumOfRows);
            if (data != null) {
                for (Object item : data) {
                    ViewRowImpl row = rowFromData(rowSet, item);
                    if (!row.isEntityRemoved()) {
                        found.add(row);
                    }
                    if (maxNumOfRows > 0 && found.size() >= maxNumOfRows) {
                        break;
                    }
                }
            }
        }
        return found.toArray(new Row[0]);
    }
}
