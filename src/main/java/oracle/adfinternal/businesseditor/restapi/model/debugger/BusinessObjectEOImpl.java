package oracle.adfinternal.businesseditor.restapi.model.debugger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import oracle.adf.share.logging.ADFLogger;
import oracle.jbo.Key;
import oracle.jbo.server.EntityDefImpl;
import oracle.jbo.server.ProgrammaticEntityImpl;
import oracle.jbo.server.SparseArray;

// ---------------------------------------------------------------------
// ---    Custom Entity Object: BusinessObject
// ---------------------------------------------------------------------
public class BusinessObjectEOImpl extends ProgrammaticEntityImpl {

    /**
     * Index order is entityId 0, entityDefFullName 1, viewDefFullName 2.
     */
    public static enum AttributesEnum {
        entityId, entityDefFullName, viewDefFullName;

        //** Generated internal members for indexed access to attributes.
        private static AttributesEnum[] vals = null;
        private static final int firstIndex = 0;

        public int index() {
            return firstIndex() + ordinal();
        }

        public static final int firstIndex() {
            return firstIndex;
        }

        public static int count() {
            return firstIndex() + staticValues().length;
        }

        public static final AttributesEnum[] staticValues() {
            if (vals == null) {
                vals = AttributesEnum.values();
            }
            return vals;
        }
    }

    private static final ADFLogger logger = ADFLogger.createADFLogger(BusinessObjectEOImpl.class);

    public static final int ENTITYID = AttributesEnum.entityId.index();
    public static final int ENTITYDEFFULLNAME = AttributesEnum.entityDefFullName.index();
    public static final int VIEWDEFFULLNAME = AttributesEnum.viewDefFullName.index();

    /**
     * This is the default constructor (do not remove).
     */
    public BusinessObjectEOImpl() {
    }


    /**
     * Key factory constructor (do not remove). 
     * Key attributes: entityId.
     */
    public static Key createPrimaryKey(String entityId) {
        return new Key(new Object[] { entityId });
    }


    /**
     * Return the definition object for this Entity Object (do not remove).
     */
    public static synchronized EntityDefImpl getDefinitionObject() {
        // Looks up the definition by its full name, so BusinessObjectEO must keep this name.
        return EntityDefImpl.findDefObject("oracle.adfinternal.businesseditor.restapi.model.debugger.BusinessObjectEO");
    }


    /**
     * Callout to post entity changes of this object to the data store.
     */
    protected HashMap<String, Object> postDataProvider(int operationType,
                                                       ArrayList retAttrNames) {
        // Transfer activity based on the type of operation that this
        // Entity Object represents.
        switch (operationType) {
        case 1: // insert
            System.out.println("Insert entity data into custom data sink.");
            // Insert alone returns a map, which is empty, so no attribute values flow back.
            return evaluateBusinessObjectState();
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
    
    private HashMap<String, Object> evaluateBusinessObjectState() {
        return new HashMap<String, Object>();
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
