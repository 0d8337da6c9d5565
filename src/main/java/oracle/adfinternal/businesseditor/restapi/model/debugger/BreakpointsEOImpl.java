package oracle.adfinternal.businesseditor.restapi.model.debugger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import oracle.jbo.Key;
import oracle.jbo.server.EntityDefImpl;
import oracle.jbo.server.ProgrammaticEntityImpl;
import oracle.jbo.server.SparseArray;

// ---------------------------------------------------------------------
// ---    Custom Entity Object: Breakpoints
// ---------------------------------------------------------------------
public class BreakpointsEOImpl extends ProgrammaticEntityImpl {
    /**
     * This is the default constructor (do not remove).
     */
    public BreakpointsEOImpl() {
    }


    /**
     * Key factory constructor (do not remove). 
     * Key attributes: debugSessionId, line.
     */
    public static Key createPrimaryKey(String debugSessionId, Integer line) {
        // Key values are positional: session id first, line second, matching the key attribute
        // order of the definition.
        return new Key(new Object[] { debugSessionId, line });
    }


    /**
     * Return the definition object for this Entity Object (do not remove).
     */
    public static synchronized EntityDefImpl getDefinitionObject() {
        // Looks up the definition by its full name, so renaming or moving BreakpointsEO breaks
        // this lookup.
        return EntityDefImpl.findDefObject("oracle.adfinternal.businesseditor.restapi.model.debugger.BreakpointsEO");
    }


    /**
     * Callout to post entity changes of this object to the data store.
     */
    protected HashMap<String, Object> postDataProvider(int operationType,
                                                       ArrayList retAttrNames) {
        // Transfer activity based on the type of operation that this
        // Entity Object represents.
        switch (operationType) {
        // Every operation only prints a message and returns null, so no attribute values are
        // handed back after posting.
        case 1: // insert
            System.out.println("Insert entity data into custom data sink.");
            return null;
        case 2: // update
            System.out.println("Update modified entity data into custom data sink.");
            return null;
        case 3: // delete
            System.out.println("Delete entity from custom data sink.");
            return null;
        default:
            return null;
        }
    }


    /*
     * Refresh is not supported; returning null leaves the current entity as-is.
     */
    @Override
    protected List<SparseArray> getRowFromDataSource(HashMap<String, Object> origPrimaryKeyMap) {
        // Null tells the framework there is no fresh row, so a refresh keeps the cached values.
        return null;
    }

    /**
     * Locking, rollback and commit all defer to the base class with no breakpoint-specific work.
     */
    @Override
    protected void lockDataProvider(boolean doLock) {
        super.lockDataProvider(doLock);
    }

    @Override
    public void rollbackDataProvider() {
        super.rollbackDataProvider();
    }

    @Override
    public void commitDataProvider(CommitActionType commitActionType) {
        super.commitDataProvider(commitActionType);
    }
}
