// Stand-in for the hosting framework's oracle.jbo.server.ProgrammaticEntityImpl: an entity whose rows are read and posted by its own code instead of a database.
package oracle.jbo.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProgrammaticEntityImpl extends EntityImpl {
    /** The step of the commit that commitDataProvider is called for. */
    public enum CommitActionType {
        COMMIT
    }

    /**
     * The rows whose attributes equal the given values (the primary key, or the joined attributes of
     * an association), one SparseArray per row in attribute index order; null when the entity class
     * reads no rows of its own.
     */
    protected List<SparseArray> getRowFromDataSource(HashMap<String, Object> attrValues) {
        return null;
    }

    /**
     * Posts the entity's change; the attribute names are those changed. Returns attribute values the
     * post produced, which the entity then takes.
     */
    protected HashMap<String, Object> postDataProvider(int operationType, ArrayList attrNames) {
        HashMap<String, Object> posted = new HashMap<String, Object>();
        for (Object name : attrNames) {
            posted.put((String)name, getAttributeInternal((String)name));
        }
        return posted;
    }

    /** Locks the entity's row where it is kept, before its first change. */
    protected void lockDataProvider(boolean exclusive) {
        super.lock();
    }

    /** Makes what postDataProvider posted final. */
    protected void commitDataProvider(CommitActionType commitActionType) {
        // Nothing is kept beyond the entity itself until an entity class posts somewhere.
    }

    /** Undoes what postDataProvider posted. */
    protected void rollbackDataProvider() {
        // Nothing is kept beyond the entity itself until an entity class posts somewhere.
    }

    @Override
    public void lock() {
        if (!isLocked()) {
            lockDataProvider(true);
        }
    }

    @Override
    protected void doDML(int operation, TransactionEvent e) {
        HashMap<String, Object> returned = postDataProvider(operation, getChangedAttributeNames());
        if (returned != null && operation != DML_DELETE) {
            for (Map.Entry<String, Object> entry : returned.entrySet()) {
                int index = getAttributeIndexOf(entry.getKey());
                if (index >= 0 && !getEntityDef().getAttributeDef(index).isAccessor()) {
                    populateAttribute(index, entry.getValue());
                }
            }
        }
        super.doDML(operation, e);
    }
}
