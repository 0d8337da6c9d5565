/*
 * Hands out new debug session ids as rows. Key lookup and scrollable fetch both ignore their
 * arguments and return a one-element collection holding a DebugSessionUUID, whose constructor
 * draws a random UUID. Nothing is stored here, so two fetches give two different ids.
 */
package oracle.adfinternal.businesseditor.restapi.model.debugger;

import java.util.ArrayList;
import java.util.Collection;
import java.util.UUID;

import oracle.jbo.Key;
import oracle.jbo.RangePagingDataFilter;
import oracle.jbo.ScrollableDataFilter;
import oracle.jbo.server.ProgrammaticViewObjectImpl;

public class DebugSessionIdVOImpl extends ProgrammaticViewObjectImpl {

    @Override
    @SuppressWarnings("rawtypes")
    public Collection<Object> getRangePagingData(RangePagingDataFilter rangePagingDataFilter) {
        return super.getRangePagingData(rangePagingDataFilter);
    }

    @Override
    @SuppressWarnings("rawtypes")
    public Collection<Object> retrieveDataByKey(Key viewKey, int rangeSize) {
        // The key is not consulted, so a lookup by any key returns a fresh id rather than the one
        // asked for.
        return getDebugSessionId();
    }

    @Override
    @SuppressWarnings("rawtypes")
    public Collection<Object> getScrollableData(ScrollableDataFilter scrollableDataFilter) {
        return getDebugSessionId();
    }
    
    // Each call yields a single row holding a freshly generated session id.
    private Collection<Object> getDebugSessionId() {
        Collection<Object> data = new ArrayList<Object>(1);
        data.add(new DebugSessionUUID());
        return data;
    }    
    
    /**
     * Row data object whose getter and setter expose the debugSessionId attribute; the setter can
     * replace the generated id.
     */
    public class DebugSessionUUID {

        private String debugSessionId;

        public DebugSessionUUID() {
            UUID debugSessionUUID = UUID.randomUUID();  
            this.debugSessionId = debugSessionUUID.toString();  
        }

        public void setDebugSessionId(String debugSessionId) {
            this.debugSessionId = debugSessionId;
        }

        public String getDebugSessionId() {
            return debugSessionId;
        }
    }    
}
