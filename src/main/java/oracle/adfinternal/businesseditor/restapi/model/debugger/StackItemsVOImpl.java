/*
 * View object listing the stack entries of a debug state. getScrollableData reads the
 * StackDataProvider list from the master row's DebugState and copies it into a new collection.
 * Paging and key retrieval defer to the superclass.
 */
package oracle.adfinternal.businesseditor.restapi.model.debugger;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import oracle.adfinternal.businesseditor.restapi.model.debugger.dataprovider.StackDataProvider;
import oracle.adfinternal.businesseditor.restapi.model.debugger.dataprovider.model.DebugState;
import oracle.jbo.Key;
import oracle.jbo.RangePagingDataFilter;
import oracle.jbo.ScrollableDataFilter;
import oracle.jbo.server.ProgrammaticViewObjectImpl;

// ---------------------------------------------------------------------
// ---    Programmatic View Object for query collections
// ---------------------------------------------------------------------
    
public class StackItemsVOImpl extends ProgrammaticViewObjectImpl {

    public StackItemsVOImpl() {
        super();
    }

    public Collection<Object> getRangePagingData(RangePagingDataFilter filter) {

        return super.getRangePagingData(filter);
    }

    public Collection<Object> retrieveDataByKey(Key key, int size) {

        return super.retrieveDataByKey(key, size);
    }
    
    public Collection<Object> getScrollableData(ScrollableDataFilter filter) {

        // The master provider must be a DebugState; any other type throws ClassCastException here.
        DebugState debugState = (DebugState) filter.getRowContext().getMasterRowDataProvider();
        Collection<Object> data = new ArrayList<Object>();
        List<StackDataProvider> stack = debugState.getStackItems();
        // A null stack gives an empty result instead of a null collection.
        if(stack != null) {
            data.addAll(stack);
        }
        return data;
    }
}
