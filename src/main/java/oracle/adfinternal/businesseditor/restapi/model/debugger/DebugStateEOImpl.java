/*
 * Entity behind the debug-state rows that drives a debug session when a row is inserted. On
 * insert, postDataProvider calls evaluateDebuggerState. That method finds the session's current
 * controller from the debugSessionId attribute, lets the controller handle its request, and copies
 * the resulting payload's interrupted flag, code, class name, line and object into this entity's
 * attributes. Updates and deletes only print a message, refresh returns null, and lock, rollback
 * and commit defer to the base class.
 */
package oracle.adfinternal.businesseditor.restapi.model.debugger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import oracle.adf.share.logging.ADFLogger;
import oracle.jbo.Key;
import oracle.jbo.script.debug.client.controller.DebugControllerFactory;
import oracle.jbo.script.debug.client.controller.DebuggableController;
import oracle.jbo.script.debug.client.model.DebugPayload;
import oracle.jbo.server.EntityDefImpl;
import oracle.jbo.server.ProgrammaticEntityImpl;
import oracle.jbo.server.SparseArray;

// ---------------------------------------------------------------------
// ---    Custom Entity Object: DebugState
// ---------------------------------------------------------------------
public class DebugStateEOImpl extends ProgrammaticEntityImpl {
    // Generated indices of persistent Entity-derived attributes
    protected enum AttributesEnum {
        /**
         * Declaration order fixes each attribute's index. With firstIndex 0, debugSessionId is 0,
         * currentLine is 7 and Variables is 11, so reordering these constants shifts every index
         * after the moved one.
         */
        debugSessionId,
        command,
        code,
        currentClassName,
        debugging,
        interrupted,
        currentObject,
        currentLine,
        errorMessage,
        Breakpoints,
        StackItems,
        Variables,
        ;

        //** Generated internal members for indexed access to attributes.
        private static AttributesEnum[] vals = null;
        private static final int firstIndex = 0;

        /**
         * The index is the ordinal offset by firstIndex; for currentObject, ordinal 6 plus 0 gives
         * 6.
         */
        protected int index() {
            return firstIndex() + ordinal();
        }

        protected static final int firstIndex() {
            return firstIndex;
        }

        /**
         * Gives one past the last index: 0 plus 12 constants gives 12.
         */
        protected static int count() {
            return firstIndex() + staticValues().length;
        }

        /**
         * values() returns a new array on each call, so the first result is cached in vals and
         * reused.
         */
        protected static final AttributesEnum[] staticValues() {
            if (vals == null) {
                vals = AttributesEnum.values();
            }
            return vals;
        }
    }

    private static final ADFLogger logger = ADFLogger.createADFLogger(DebugStateEOImpl.class);

    /**
     * These indices are read once at class load from the enum above, so each one equals its
     * constant's ordinal.
     */
    public static final int DEBUGSESSIONID = AttributesEnum.debugSessionId.index();
    public static final int COMMAND = AttributesEnum.command.index();
    public static final int CODE = AttributesEnum.code.index();
    public static final int CURRENTCLASSNAME = AttributesEnum.currentClassName.index();
    public static final int DEBUGGING = AttributesEnum.debugging.index();
    public static final int INTERRUPTED = AttributesEnum.interrupted.index();
    public static final int CURRENTOBJECT = AttributesEnum.currentObject.index();
    public static final int CURRENTLINE = AttributesEnum.currentLine.index();
    public static final int ERRORMESSAGE = AttributesEnum.errorMessage.index();
    public static final int BREAKPOINTS = AttributesEnum.Breakpoints.index();
    public static final int STACKITEMS = AttributesEnum.StackItems.index();
    public static final int VARIABLES = AttributesEnum.Variables.index();

    /**
     * This is the default constructor (do not remove).
     */
    public DebugStateEOImpl() {
    }


    /**
     * Key factory constructor (do not remove). 
     * Key attributes: debugSessionId.
     */
    public static Key createPrimaryKey(String debugSessionId) {
        return new Key(new Object[] { debugSessionId });
    }


    /**
     * Return the definition object for this Entity Object (do not remove).
     */
    public static synchronized EntityDefImpl getDefinitionObject() {
        return EntityDefImpl.findDefObject("oracle.adfinternal.businesseditor.restapi.model.debugger.DebugStateEO");
    }


    /**
     * Callout to post entity changes of this object to the data store.
     */
    protected HashMap<String, Object> postDataProvider(int operationType,
                                                       ArrayList retAttrNames) {
        // Transfer activity based on the type of operation that this
        // Entity Object represents.
        switch (operationType) {
        // Only insert does work here; the map from evaluateDebuggerState is what this method hands
        // back to the framework.
        case 1: // insert
            System.out.println("Insert entity data into custom data sink.");
            return evaluateDebuggerState();
        case 2: // update
            System.out.println("Update modified entity data into custom data sink.");
            // Updates, deletes and unknown operation codes return null without touching the debug
            // session.
            return null;
        case 3: // delete
            System.out.println("Delete entity from custom data sink.");
            return null;
        default:
            return null;
        }
    }
    
    private HashMap<String, Object> evaluateDebuggerState() {
        HashMap<String, Object> stateMap = new HashMap<String, Object>();
        // The session id is read with the index constant from DebugStateVORowImpl. It selects the
        // DebugControllerFactory instance whose current controller is driven.
        String debugSessionId = (String)getAttribute(DebugStateVORowImpl.DEBUGSESSIONID);
        
        // Look up the controller of this debug session
        DebugControllerFactory factory = DebugControllerFactory.getInstance(debugSessionId);
        DebuggableController controller = factory.getCurrentController();
        // A failure in handleRequest is logged, and its localized message is stored in
        // errorMessage instead of being rethrown. The payload is therefore still read below and
        // the insert goes on.
        try {
            controller.handleRequest();
        } catch (Exception ex) {
            logger.severe(ex);
            this.setAttribute(DebugStateVORowImpl.ERRORMESSAGE, ex.getLocalizedMessage());
        }
        DebugPayload payload = controller.getPayload();
        
        // The boolean is stored as an int: 1 when interrupted, 0 otherwise.
        this.setAttribute(DebugStateVORowImpl.INTERRUPTED, payload.isInterrupted() ? 1 : 0);
        this.setAttribute(DebugStateVORowImpl.CODE, payload.getCode());
        this.setAttribute(DebugStateVORowImpl.CURRENTCLASSNAME, payload.getClassName());
        this.setAttribute(DebugStateVORowImpl.CURRENTLINE, payload.getLine());
        this.setAttribute(DebugStateVORowImpl.CURRENTOBJECT, payload.getObject());
        
        // The returned map is empty; the evaluated state reaches callers through the attributes
        // set above.
        return stateMap;
    }


    /*
     * Refresh is not supported; returning null leaves the current entity as-is.
     */
    @Override
    protected List<SparseArray> getRowFromDataSource(HashMap<String, Object> origPrimaryKeyMap) {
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
