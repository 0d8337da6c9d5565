/*
 * Entity object for debugger expressions, keyed by entity id and class name. Its static helpers
 * build that two-part key and look up the entity definition by its fully qualified name. Each
 * data-provider hook either prints a console message, returns null, or passes straight to the
 * ProgrammaticEntityImpl superclass.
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
    
public class ExpressionEOImpl extends ProgrammaticEntityImpl {

    public ExpressionEOImpl() {
        super();
    }


    // ---------------------------------------------------------------------
    // ---    Generated method for accessing an EntityDef instance of
    // ---    an Entity object in the data model layer.
    // ---------------------------------------------------------------------

    public static Key createPrimaryKey(String entityId, String className) {
        // Key values are ordered entity id first, then class name, and callers building a key must
        // use the same order.
        return new Key(new Object[] { entityId, className });
    }

    /**
     * Returns the definition object for this entity.
     */
    public static synchronized EntityDefImpl getDefinitionObject() {
        // Looks the definition up by its fully qualified name, so renaming or moving the
        // ExpressionEO definition means changing this string too.
        return EntityDefImpl.findDefObject("oracle.adfinternal.businesseditor.restapi.model.debugger.ExpressionEO");
    }
    
    // ---------------------------------------------------------------------
    // ---    The Custom Data provider for the Entity Object
    // ---------------------------------------------------------------------

    protected HashMap<String, Object> postDataProvider(final int operationType, final ArrayList retAttrNames) {
        // Only prints a message: 1, 2 and 3 select the insert, update and delete messages, and any
        // other value prints nothing. The method returns null for every operation type.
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
        // Returns null for every primary key instead of a list of rows.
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
