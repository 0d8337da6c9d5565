/*
 * Entity object for call-stack entries of a debug session, keyed by session id, class name and
 * line. AttributesEnum fixes the nine attribute positions by declaration order, and the int
 * constants expose them. createPrimaryKey builds the three-part key, and getDefinitionObject finds
 * the StackItemsEO definition by name. postDataProvider only prints, getRowFromDataSource returns
 * null, and the lock, rollback and commit hooks pass to the superclass.
 */
package oracle.adfinternal.businesseditor.restapi.model.debugger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import oracle.jbo.Key;
import oracle.jbo.server.EntityDefImpl;
import oracle.jbo.server.ProgrammaticEntityImpl;
import oracle.jbo.server.SparseArray;

// ---------------------------------------------------------------------
// ---    Programmatic Entity Object for query collections
// ---------------------------------------------------------------------
    
public class StackItemsEOImpl extends ProgrammaticEntityImpl {

    public StackItemsEOImpl() {
        super();
    }

    protected enum AttributesEnum {
        debugSessionId, attrName, className, line, name, type, ownerName, shortOwnerName, DebugState
        ;
        private static AttributesEnum[] vals = null;
        private static final int firstIndex = 0;
        /**
         * The index is firstIndex 0 plus the ordinal: debugSessionId is 0, line is 3 and
         * DebugState is 8.
         */
        protected int index() {
            return firstIndex() + ordinal();
        }
        protected static final int firstIndex() {
            return firstIndex;
        }
        /**
         * Returns 0 plus 9 constants, that is 9.
         */
        protected static int count() {
            return (firstIndex() + staticValues().length);
        }
        /**
         * Caches the values() array on first use, so repeated calls do not clone it again.
         */
        protected static final AttributesEnum[] staticValues() {
            if (vals == null) {
                    vals = AttributesEnum.values();
            }
            return vals;
        }
    }
    /**
     * Each constant tracks declaration order, so reordering AttributesEnum renumbers every
     * constant after the change.
     */
    public static final int DEBUGSESSIONID = AttributesEnum.debugSessionId.index(); 
    public static final int ATTRNAME = AttributesEnum.attrName.index(); 
    public static final int CLASSNAME = AttributesEnum.className.index(); 
    public static final int LINE = AttributesEnum.line.index(); 
    public static final int NAME = AttributesEnum.name.index(); 
    public static final int TYPE = AttributesEnum.type.index(); 
    public static final int OWNERNAME = AttributesEnum.ownerName.index(); 
    public static final int SHORTOWNERNAME = AttributesEnum.shortOwnerName.index();
    public static final int DEBUGSTATE = AttributesEnum.DebugState.index(); 

    public static Key createPrimaryKey(String debugSessionId, String className, Integer line) {
        // Key values go in the order session id, class name, line, so the same class and line in
        // two sessions yield distinct keys.
        return new Key(new Object[] { debugSessionId, className, line });
    }

    /**
     * Returns the definition object for this entity.
     */
    public static synchronized EntityDefImpl getDefinitionObject() {
        return EntityDefImpl.findDefObject("oracle.adfinternal.businesseditor.restapi.model.debugger.StackItemsEO");
    }
    
    // ---------------------------------------------------------------------
    // ---    The Custom Data provider for the Entity Object
    // ---------------------------------------------------------------------

    protected HashMap<String, Object> postDataProvider(final int operationType, final ArrayList retAttrNames) {
        // Prints one of three messages for operation types 1, 2 and 3, prints nothing for any
        // other value, and returns null in every case.
        switch (operationType) {
            case 1:
                System.out.println("Insert entity data into custom data sink.");           
                break;
            case 2:
                System.out.println("Update modified entity data into custom data sink.");
                break;
            case 3:
                System.out.println("Delete entity from custom data sink.");
                break;
        }
        return null;
    }

    protected List<SparseArray> getRowFromDataSource(HashMap<String,Object> origPrimaryKeyMap) {
        // Returns null whatever key map is given.
        return null;
    }

    protected void lockDataProvider(final boolean noWait) {
        super.lockDataProvider(noWait);
    }

    public void rollbackDataProvider() {
        super.rollbackDataProvider();
    }

    public void commitDataProvider(final ProgrammaticEntityImpl.CommitActionType commitActionType) {
        super.commitDataProvider(commitActionType);
    }

}
