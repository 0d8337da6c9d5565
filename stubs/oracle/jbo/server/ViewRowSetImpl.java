// Stand-in for the hosting framework's oracle.jbo.server.ViewRowSetImpl: the rows of one query of a view object instance, with its cursor, range and master row.
package oracle.jbo.server;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.jbo.AttributeList;
import oracle.jbo.Key;
import oracle.jbo.NameValuePairs;
import oracle.jbo.Row;
import oracle.jbo.RowSet;
import oracle.jbo.RowSetIterator;
import oracle.jbo.ViewObject;

public class ViewRowSetImpl extends RowListIterator<ViewRowImpl> implements RowSet {
    private final ViewObjectImpl viewObject;
    private boolean executed;
    private int rangeStart;
    private int rangeSize = -1;
    /** A fixed master row (an accessor's row set), or null. */
    private ViewRowImpl masterRow;
    /** The attributes of the master row that the detail rows are joined on. */
    private AttributeDefImpl[] masterAttrs;
    /** The attributes of this set's rows that the master's values go into. */
    private AttributeDefImpl[] detailAttrs;
    /** The query's source of data objects while it is fetched. */
    private Iterator<?> userData;

    ViewRowSetImpl(ViewObjectImpl viewObject) {
        super(new ArrayList<ViewRowImpl>());
        this.viewObject = viewObject;
    }

    public ViewObject getViewObject() {
        return viewObject;
    }

    void setMaster(ViewRowImpl masterRow, AttributeDefImpl[] masterAttrs, AttributeDefImpl[] detailAttrs) {
        this.masterRow = masterRow;
        this.masterAttrs = masterAttrs;
        this.detailAttrs = detailAttrs;
        executed = false;
    }

    /** The master row: the fixed one of an accessor's row set, else the current row of the source of the view object's view link, or null. */
    ViewRowImpl getMasterRow() {
        if (masterRow != null) {
            return masterRow;
        }
        ViewLinkImpl link = viewObject.getMasterLink();
        return link == null ? null : (ViewRowImpl)link.getSource().getCurrentRow();
    }

    private AttributeDefImpl[] getMasterAttrs() {
        if (masterRow != null) {
            return masterAttrs;
        }
        ViewLinkImpl link = viewObject.getMasterLink();
        return link == null ? null : link.getViewLinkDef().getSourceEnd().getAttributeDefImpls();
    }

    private AttributeDefImpl[] getDetailAttrs() {
        if (masterRow != null) {
            return detailAttrs;
        }
        ViewLinkImpl link = viewObject.getMasterLink();
        return link == null ? null : link.getViewLinkDef().getDestinationEnd().getAttributeDefImpls();
    }

    boolean hasMissingMaster() {
        return viewObject.getMasterLink() != null && masterRow == null && getMasterRow() == null;
    }

    /** The master row's joined values, as Bind_ plus the master attribute's name. */
    Map<String, Object> getWhereClauseParams() {
        Map<String, Object> params = new LinkedHashMap<String, Object>();
        ViewRowImpl master = getMasterRow();
        AttributeDefImpl[] attrs = getMasterAttrs();
        if (master != null && attrs != null) {
            for (AttributeDefImpl attr : attrs) {
                params.put("Bind_" + attr.getName(), master.getAttribute(attr.getName()));
            }
        }
        return params;
    }

    /**
     * The query's parameters as {name, value} pairs: the master row's joined values, then (when asked)
     * the view object's other bind variables.
     */
    public Object[] getParameters(boolean includeVariables) {
        Map<String, Object> params = getWhereClauseParams();
        if (includeVariables) {
            VariableManagerImpl variables = viewObject.getVariableManager();
            for (String name : variables.getVariableNames()) {
                if (!params.containsKey(name)) {
                    params.put(name, variables.getVariableValue(name));
                }
            }
        }
        Object[] result = new Object[params.size()];
        int i = 0;
        for (Map.Entry<String, Object> e : params.entrySet()) {
            result[i++] = new Object[] { e.getKey(), e.getValue() };
        }
        return result;
    }

    /**
     * Runs the query: the master's joined values go into the bind variables of those names, the view
     * object fetches the rows, and new rows not yet committed stay in the set.
     */
    public void executeQuery() {
        List<ViewRowImpl> fetched = new ArrayList<ViewRowImpl>();
        // The rows of the last query go first, so that a query that fails leaves none of them behind.
        rows.removeIf(row -> !row.isNewRow() || row.isEntityRemoved());
        current = -1;
        executed = false;
        if (!hasMissingMaster()) {
            VariableManagerImpl variables = viewObject.getVariableManager();
            for (Map.Entry<String, Object> e : getWhereClauseParams().entrySet()) {
                if (variables.hasVariable(e.getKey())) {
                    variables.setVariableValue(e.getKey(), e.getValue());
                }
            }
            viewObject.executeQueryForCollection(this, getParameters(true), 0);
            while (viewObject.hasNextForCollection(this)) {
                ViewRowImpl row = viewObject.createRowFromResultSet(this, null);
                if (row != null && !row.isEntityRemoved()) {
                    fetched.add(row);
                }
            }
            userData = null;
        }
        for (ViewRowImpl row : rows) {
            if (row.isNewRow() && !fetched.contains(row) && !row.isEntityRemoved()) {
                fetched.add(row);
            }
        }
        rows.clear();
        rows.addAll(fetched);
        current = -1;
        executed = true;
    }

    /** The rows are read after the query has run. */
    @Override
    void ensureRows() {
        if (!executed) {
            executeQuery();
        }
    }

    public boolean isExecuted() {
        return executed;
    }

    void markStale() {
        executed = false;
    }

    void setUserData(Iterator<?> data) {
        userData = data;
    }

    Iterator<?> getUserData() {
        return userData;
    }

    public long getEstimatedRowCount() {
        // Counts the rows this set holds, unlike ADF, whose estimate can run a separate count
        // query without fetching the rows.
        return getRowCount();
    }

    public void setRangeSize(int size) {
        if (size != rangeSize) {
            rangeSize = size;
            executed = false;
        }
    }

    public int getRangeSize() {
        return rangeSize;
    }

    public void setRangeStart(int start) {
        if (start != rangeStart) {
            rangeStart = start;
            executed = false;
        }
    }

    public int getRangeStart() {
        return rangeStart;
    }

    public Row createRow() {
        return createAndInitRow(null);
    }

    /** A new row (not inserted) with the given values; in a detail set, the joined attributes not given take the master's values. */
    public Row createAndInitRow(AttributeList initialValues) {
        ViewRowImpl master = getMasterRow();
        AttributeDefImpl[] from = getMasterAttrs();
        AttributeDefImpl[] to = getDetailAttrs();
        if (master == null || from == null || to == null) {
            return viewObject.createInstance(this, initialValues);
        }
        NameValuePairs values = new NameValuePairs();
        if (initialValues != null) {
            for (String name : initialValues.getAttributeNames()) {
                values.setAttribute(name, initialValues.getAttribute(name));
            }
        }
        for (int i = 0; i < to.length && i < from.length; i++) {
            if (values.getAttribute(to[i].getName()) == null) {
                values.setAttribute(to[i].getName(), master.getAttribute(from[i].getName()));
            }
        }
        return viewObject.createInstance(this, values);
    }

    /** Adds a created row to the set and makes it the current row. */
    public void insertRow(Row row) {
        ViewRowImpl viewRow = (ViewRowImpl)row;
        if (!rows.contains(viewRow)) {
            rows.add(viewRow);
        }
        viewRow.setRowSet(this);
        current = rows.indexOf(viewRow);
    }

    void removeRow(ViewRowImpl row) {
        int index = rows.indexOf(row);
        if (index >= 0) {
            rows.remove(index);
            if (current >= index) {
                current--;
            }
        }
    }

    @Override
    public Row[] findByKey(Key key, int maxNumOfRows) {
        return viewObject.findByKeyInRowSet(this, key, maxNumOfRows);
    }

    /** A second cursor over the rows; the name is the caller's, and nothing here reads it. */
    public RowSetIterator createRowSetIterator(String name) {
        ensureRows();
        // The name is dropped here, unlike ADF, where findRowSetIterator can look the iterator up
        // by that name.
        return new ViewRowSetIteratorImpl(this);
    }
}
