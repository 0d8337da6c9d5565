// Stand-in for the hosting framework's oracle.jbo.server.ViewObjectImpl: a view object instance (definition, default row set, bind variables) of an application module.
package oracle.jbo.server;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.jbo.ApplicationModule;
import oracle.jbo.AttributeList;
import oracle.jbo.JboException;
import oracle.jbo.Key;
import oracle.jbo.Row;
import oracle.jbo.RowSet;
import oracle.jbo.RowSetIterator;
import oracle.jbo.VariableValueManager;
import oracle.jbo.ViewObject;

public class ViewObjectImpl implements ViewObject {
    private String name;
    private ViewDefImpl viewDef;
    private ApplicationModuleImpl applicationModule;
    private ViewRowSetImpl defaultRowSet;
    private VariableManagerImpl variables;
    private ViewLinkAccessorInfo accessorInfo;
    private ViewLinkImpl masterLink;

    public ViewObjectImpl() {
    }

    void init(String instanceName, ViewDefImpl def, ApplicationModuleImpl am, ViewLinkAccessorInfo info) {
        name = instanceName;
        viewDef = def;
        applicationModule = am;
        accessorInfo = info;
        variables = new VariableManagerImpl(def.getFullName(), def.getVariables());
        defaultRowSet = new ViewRowSetImpl(this);
        create();
    }

    /** Runs once when the instance is made; view object classes add their set-up. */
    protected void create() {
        // A plain instance needs nothing beyond its definition.
    }

    public String getName() {
        return name;
    }

    public ViewDefImpl getDef() {
        return viewDef;
    }

    public String getDefFullName() {
        return viewDef.getFullName();
    }

    public ApplicationModule getApplicationModule() {
        return applicationModule;
    }

    public DBTransaction getDBTransaction() {
        return applicationModule.getDBTransaction();
    }

    /** How this instance was reached from a master row, or null for an instance of the module's data model. */
    public ViewLinkAccessorInfo getViewLinkAccessorInfo2() {
        return accessorInfo;
    }

    ViewLinkImpl getMasterLink() {
        return masterLink;
    }

    void setMasterLink(ViewLinkImpl link) {
        masterLink = link;
        defaultRowSet.markStale();
    }

    ViewRowSetImpl getDefaultRowSet() {
        return defaultRowSet;
    }

    VariableManagerImpl getVariableManager() {
        return variables;
    }

    public VariableValueManager ensureVariableManager() {
        return variables;
    }

    public Object getNamedWhereClauseParam(String paramName) {
        return variables.getVariableValue(paramName);
    }

    public void setNamedWhereClauseParam(String paramName, Object value) {
        variables.setVariableValue(paramName, value);
    }

    public RowSet[] getRowSets() {
        return new RowSet[] { defaultRowSet };
    }

    public AttributeDefImpl lookupAttributeDef(String attrName) {
        return viewDef.lookupAttributeDef(attrName);
    }

    public AttributeDefImpl findAttributeDef(String attrName) {
        return viewDef.findAttributeDef(attrName);
    }

    /**
     * Adds a view link accessor to this view object's definition: the link's destination rows for
     * each row of this one. Arguments left null are taken from the view link definition; nothing here
     * reads an end's name, so destEndName is not kept.
     */
    public void createViewLinkAccessor(String accessorName, AttributeDefImpl[] sourceAttrs, AttributeDefImpl[] destAttrs,
                                       ViewLinkDefImpl viewLinkDef, String whereClause, ViewDefImpl destViewDef,
                                       String destEndName) {
        if (viewDef.lookupAttributeDef(accessorName) != null) {
            throw new JboException("Attribute " + accessorName + " already exists in " + viewDef.getFullName());
        }
        if (sourceAttrs != null) {
            viewLinkDef.getSourceEnd().setAttributeDefImpls(sourceAttrs);
        }
        if (destViewDef != null) {
            viewLinkDef.getDestinationEnd().setOwner(destViewDef);
        }
        if (destAttrs != null) {
            viewLinkDef.getDestinationEnd().setAttributeDefImpls(destAttrs);
        }
        if (whereClause != null) {
            viewLinkDef.setProperty("WhereClause", whereClause);
        }
        viewDef.addViewLinkAccessor(accessorName, viewLinkDef);
    }

    /**
     * Whether rows are tracked by their key. This stand-in keeps a row set's rows in the order they
     * were fetched whether or not their keys are unique, and nothing reads the setting, so it is not kept.
     */
    public void setManageRowsByKey(boolean manageRowsByKey) {
    }

    /**
     * A new row in the row set, set up through its create with the given values (not inserted); a
     * discriminator value among them that names a SubType makes a row of that sub-definition.
     */
    public ViewRowImpl createInstance(ViewRowSetImpl rowSet, AttributeList attrValList) {
        ViewDefImpl def = attrValList == null ? viewDef : viewDef.subDefForValues(attrValList::getAttribute);
        ViewRowImpl row = def == viewDef ? createNewRowForCollection(rowSet) : newRow(rowSet, def);
        row.create(attrValList);
        return row;
    }

    /** A row object of the definition's row class for the row set. */
    protected ViewRowImpl createNewRowForCollection(Object qc) {
        return newRow(qc, viewDef);
    }

    /** A row object of the given definition (this instance's or one of its sub-definitions) for the row set. */
    ViewRowImpl newRow(Object qc, ViewDefImpl def) {
        String rowClass = def.getRowClassName();
        ViewRowImpl row = rowClass != null ? (ViewRowImpl)DefManager.newInstance(rowClass) : newDefaultRow();
        row.init(this, (ViewRowSetImpl)qc, def);
        return row;
    }

    ViewRowImpl newDefaultRow() {
        return new ViewRowImpl();
    }

    /** Starts the query of a row set: the rows of this instance are the cached entities of its first entity usage. */
    protected void executeQueryForCollection(Object qc, Object[] params, int numUserParams) {
        // This stub fetches nothing from the database, unlike ADF, whose default executes the view
        // object's SQL query for the row set.
        List<EntityImpl> entities = new ArrayList<EntityImpl>();
        if (viewDef.getEntityUsageCount() > 0) {
            DBTransactionImpl txn = (DBTransactionImpl)getDBTransaction();
            entities.addAll(txn.getEntities(viewDef.getEntityDef(0), true));
        }
        ((ViewRowSetImpl)qc).setUserData(entities.iterator());
    }

    protected Iterator getUserDataForCollection(Object qc) {
        return ((ViewRowSetImpl)qc).getUserData();
    }

    /**
     * Marks the row set's fetch as complete. A row set here fetches until hasNextForCollection
     * answers false and nothing reads the mark, so it is not kept.
     */
    protected void setFetchCompleteForCollection(Object qc, boolean complete) {
    }

    protected boolean hasNextForCollection(Object qc) {
        Iterator data = getUserDataForCollection(qc);
        return data != null && data.hasNext();
    }

    /** The next row of the query: a row over the next entity. */
    protected ViewRowImpl createRowFromResultSet(Object qc, ResultSet resultSet) {
        // This stub ignores the resultSet argument, while ADF reads the new row's attribute values
        // from that JDBC result set.
        EntityImpl entity = (EntityImpl)getUserDataForCollection(qc).next();
        ViewRowImpl row = createNewRowForCollection(qc);
        row.setEntity(0, entity);
        return row;
    }

    /** The rows of the row set with that key. */
    Row[] findByKeyInRowSet(ViewRowSetImpl rowSet, Key key, int maxNumOfRows) {
        rowSet.ensureRows();
        return rowSet.rowsWithKey(key, maxNumOfRows).toArray(new Row[0]);
    }

    public Row[] findByKey(Key key, int maxNumOfRows) {
        return findByKeyInRowSet(defaultRowSet, key, maxNumOfRows);
    }

    public void executeQuery() {
        defaultRowSet.executeQuery();
    }

    public boolean isExecuted() {
        return defaultRowSet.isExecuted();
    }

    public ViewObject getViewObject() {
        return this;
    }

    public long getEstimatedRowCount() {
        return defaultRowSet.getEstimatedRowCount();
    }

    public int getRowCount() {
        return defaultRowSet.getRowCount();
    }

    public void setRangeSize(int size) {
        defaultRowSet.setRangeSize(size);
    }

    public int getRangeSize() {
        return defaultRowSet.getRangeSize();
    }

    public void setRangeStart(int start) {
        defaultRowSet.setRangeStart(start);
    }

    public int getRangeStart() {
        return defaultRowSet.getRangeStart();
    }

    public Row createRow() {
        return defaultRowSet.createRow();
    }

    public Row createAndInitRow(AttributeList initialValues) {
        return defaultRowSet.createAndInitRow(initialValues);
    }

    public void insertRow(Row row) {
        defaultRowSet.insertRow(row);
    }

    public RowSetIterator createRowSetIterator(String iteratorName) {
        return defaultRowSet.createRowSetIterator(iteratorName);
    }

    public boolean hasNext() {
        return defaultRowSet.hasNext();
    }

    public Row next() {
        return defaultRowSet.next();
    }

    public boolean hasPrevious() {
        return defaultRowSet.hasPrevious();
    }

    public Row previous() {
        return defaultRowSet.previous();
    }

    public Row first() {
        return defaultRowSet.first();
    }

    public Row last() {
        return defaultRowSet.last();
    }

    public Row getCurrentRow() {
        return defaultRowSet.getCurrentRow();
    }

    public boolean setCurrentRow(Row row) {
        return defaultRowSet.setCurrentRow(row);
    }

    public void reset() {
        defaultRowSet.reset();
    }

    public Row[] getAllRowsInRange() {
        return defaultRowSet.getAllRowsInRange();
    }

    /** Takes the instance out of its application module. */
    public void remove() {
        applicationModule.removeViewObject(this);
    }

    @Override
    public String toString() {
        return name + " (" + viewDef.getFullName() + ")";
    }
}
