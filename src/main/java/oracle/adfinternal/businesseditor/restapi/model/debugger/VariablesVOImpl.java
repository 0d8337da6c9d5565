/*
 * View object for debugger variables that serves both levels of the variable tree. Under a
 * DebugState master it lists that state's top-level variables. Under a Variable master it lists
 * that variable's children from VariablesDataProvider's cache. Key lookups resolve the first key
 * value as a variable id through the same cache.
 */
package oracle.adfinternal.businesseditor.restapi.model.debugger;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import oracle.adfinternal.businesseditor.restapi.model.debugger.dataprovider.VariablesDataProvider;
import oracle.adfinternal.businesseditor.restapi.model.debugger.dataprovider.model.DebugState;
import oracle.adfinternal.businesseditor.restapi.model.debugger.dataprovider.model.Variable;
import oracle.jbo.Key;
import oracle.jbo.RangePagingDataFilter;
import oracle.jbo.ScrollableDataFilter;
import oracle.jbo.server.ProgrammaticViewObjectImpl;

// ---------------------------------------------------------------------
// ---    Programmatic View Object for query collections
// ---------------------------------------------------------------------
    
public class VariablesVOImpl extends ProgrammaticViewObjectImpl {

    public VariablesVOImpl() {
        super();
    }

    public Collection<Object> getRangePagingData(RangePagingDataFilter filter) {
        return super.getRangePagingData(filter);
    }

    public Collection<Object> retrieveDataByKey(Key key, int size) {          
        // Only the first key value is read, as an Integer variable id. A null or empty key array
        // returns an empty list.
        Object[] values = key.getKeyValues();
        ArrayList rows = new ArrayList<>();
        if(values != null && values.length > 0) {
            int currentVariableId = (int) values[0];
            List<Variable> variables = VariablesDataProvider.findVariableInCache(currentVariableId);
            rows.addAll(variables);
        }
        return rows;
    }
    
    public Collection<Object> getScrollableData(ScrollableDataFilter filter) {

        Object masterData = filter.getRowContext().getMasterRowDataProvider();
        Collection<Object> data = new ArrayList<Object>();
        // Master types are checked in turn. A master that is neither a DebugState nor a Variable,
        // including null, yields an empty collection, and so does a DebugState whose variables are
        // null.
        if(masterData instanceof DebugState) {
            DebugState debugState = (DebugState) masterData;
            List<Variable> variables = debugState.getVariables();
            if(variables != null) {
                data.addAll(variables);
            }
        } else if(masterData instanceof Variable) {
            Variable parentVariable = (Variable) masterData;               
            int currentVariableId = parentVariable.getVariableId();
            data.addAll(VariablesDataProvider.findChildrenInCache(currentVariableId));
        }
        return data;
    }
}
