/*
 * Entity object for debugger variables, keyed by a single integer variable id.
 * getRowFromDataSource resolves that id through VariablesDataProvider's cache. It converts each
 * cached Variable into a SparseArray by reading attributes by name, in the entity's attribute
 * order. The remaining hooks either print a message or defer to the superclass.
 */
package oracle.adfinternal.businesseditor.restapi.model.debugger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import oracle.adfinternal.businesseditor.restapi.model.debugger.dataprovider.VariablesDataProvider;
import oracle.adfinternal.businesseditor.restapi.model.debugger.dataprovider.model.Variable;
import oracle.jbo.Key;
import oracle.jbo.server.EntityDefImpl;
import oracle.jbo.server.ProgrammaticEntityImpl;
import oracle.jbo.server.SparseArray;

// ---------------------------------------------------------------------
// ---    Programmatic Entity Object for query collections
// ---------------------------------------------------------------------
    
public class VariablesEOImpl extends ProgrammaticEntityImpl {

    public VariablesEOImpl() {
        super();
    }


    // ---------------------------------------------------------------------
    // ---    Generated method for accessing an EntityDef instance of
    // ---    an Entity object in the data model layer.
    // ---------------------------------------------------------------------

    public static Key createPrimaryKey(Integer variableId) {
        // The key has one value, the boxed variable id.
        return new Key(new Object[] { variableId });
    }

    /**
     * Returns the definition object for this entity.
     */
    public static synchronized EntityDefImpl getDefinitionObject() {
        return EntityDefImpl.findDefObject("oracle.adfinternal.businesseditor.restapi.model.debugger.VariablesEO");
    }
    
    // ---------------------------------------------------------------------
    // ---    The Custom Data provider for the Entity Object
    // ---------------------------------------------------------------------

    protected HashMap<String, Object> postDataProvider(final int operationType, final ArrayList retAttrNames) {
        // Console message only: 1, 2 and 3 print the insert, update and delete messages, other
        // values print nothing, and null is returned in every case.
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
        // The map must hold an Integer under variableId, because the cast unboxes it; a missing
        // entry throws NullPointerException.
        int currentVariableId = (int) origPrimaryKeyMap.get("variableId");
        List<Variable> variables = VariablesDataProvider.findVariableInCache(currentVariableId);         
        ArrayList<SparseArray> rows = new ArrayList<SparseArray>(variables.size());
        for(int i=0; i < variables.size(); i++) {
            Variable rowDataProvider = variables.get(i);               
            // Each row gets one slot per base attribute. For example, with 4 base attributes and 2
            // cached variables, the result is 2 arrays of 4 slots each.
            int count = this.getBaseAttributeCount();
            SparseArray data = new SparseArray(this.getBaseAttributeCount());
            for(int j=0; j < count; j++) {
                // Slot j takes the Variable's value for the attribute named like entity attribute
                // j. The match is therefore by name, not by position inside the Variable.
                Object value = rowDataProvider.getAttribute(this.getEntityCache().getAttributeDef(j).getName());
                data.set(j, value);
            }
            rows.add(data);
        }            
        return rows;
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
