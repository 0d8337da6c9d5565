package oracle.adfinternal.businesseditor.restapi.model.debugger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import oracle.jbo.Key;
import oracle.jbo.server.EntityDefImpl;
import oracle.jbo.server.ProgrammaticEntityImpl;
import oracle.jbo.server.SparseArray;

// ---------------------------------------------------------------------
// ---    Custom Entity Object: DebugSessionId
// ---------------------------------------------------------------------
public class DebugSessionIdEOImpl extends ProgrammaticEntityImpl {
    // Generated indices of persistent Entity-derived attributes
    protected enum AttributesEnum {
        /**
         * The single attribute sits at index 0.
         */
        debugSessionId,
        ;

        //** Generated internal members for indexed access to attributes.
        private static AttributesEnum[] vals = null;
        private static final int firstIndex = 0;

        protected int index() {
            return firstIndex() + ordinal();
        }

        protected static final int firstIndex() {
            return firstIndex;
        }

        protected static int count() {
            return firstIndex() + staticValues().length;
        }

        protected static final AttributesEnum[] staticValues() {
            if (vals == null) {
                vals = AttributesEnum.values();
            }
            return vals;
        }
    }

    /**
     * Equals 0 because firstIndex is 0 and debugSessionId is the first constant.
     */
    public static final int DEBUGSESSIONID = AttributesEnum.debugSessionId.index();

    /**
     * This is the default constructor (do not remove).
     */
    public DebugSessionIdEOImpl() {
    }


    /**
     * Key factory constructor (do not remove). 
     * Key attributes: debugSessionId.
     */
    public static Key createPrimaryKey(String debugSessionId) {
        // The key holds just the session id.
        return new Key(new Object[] { debugSessionId });
    }


    /**
     * Return the definition object for this Entity Object (do not remove).
     */
    public static synchronized EntityDefImpl getDefinitionObject() {
        // The name must match the DebugSessionIdEO definition or the lookup fails.
        return EntityDefImpl.findDefObject("oracle.adfinternal.businesseditor.restapi.model.debugger.DebugSessionIdEO");
    }


    /**
     * Callout to post entity changes of this object to the data store.
     */
    protected HashMap<String, Object> postDataProvider(int operationType,
                                                       ArrayList retAttrNames) {
        // Transfer activity based on the type of operation that this
        // Entity Object represents.
        switch (operationType) {
        // Every operation returns null after printing, so no values are returned to the entity.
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
        // Null keeps the cached entity on refresh.
        return null;
    }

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
