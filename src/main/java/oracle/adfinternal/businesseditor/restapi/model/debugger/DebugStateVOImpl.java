/*
 * View object for a session's debug state, fed by two paths. A key lookup with a String first
 * value returns the current state from the DebugStateDataProvider singleton. A scrollable fetch
 * instead runs the payload given to setPayload through a newly created controller, copies the
 * payload's fields into the current row when one exists, and returns a single DebugStateInfo.
 * setPayload must therefore be called before that fetch.
 */
package oracle.adfinternal.businesseditor.restapi.model.debugger;

import java.util.ArrayList;
import java.util.Collection;

import oracle.adfinternal.businesseditor.restapi.model.debugger.dataprovider.DebugStateDataProvider;
import oracle.jbo.Key;
import oracle.jbo.RangePagingDataFilter;
import oracle.jbo.Row;
import oracle.jbo.ScrollableDataFilter;
import oracle.jbo.script.debug.client.controller.DebugControllerFactory;
import oracle.jbo.script.debug.client.controller.DebuggableController;
import oracle.jbo.script.debug.client.model.DebugPayload;
import oracle.jbo.server.ProgrammaticViewObjectImpl;

public class DebugStateVOImpl extends ProgrammaticViewObjectImpl {

    @Override
    @SuppressWarnings("rawtypes")
    public Collection<Object> getRangePagingData(RangePagingDataFilter rangePagingDataFilter) {
        return super.getRangePagingData(rangePagingDataFilter);
    }

    @Override
    @SuppressWarnings("rawtypes")
    public Collection<Object> retrieveDataByKey(Key viewKey, int rangeSize) {
        Object[] keyValues = viewKey.getKeyValues();
        ArrayList rows = new ArrayList();
        // A null, empty or non-String key gives an empty collection; otherwise the one row comes
        // from getCurrentState.
        if (keyValues != null && keyValues.length > 0 && keyValues[0] instanceof String) {
            String debugSessionId = (String)keyValues[0];
            rows.add(DebugStateDataProvider.getInstance().getCurrentState());
        }
        return rows;
    }

    @Override
    @SuppressWarnings("rawtypes")
    public Collection<Object> getScrollableData(ScrollableDataFilter scrollableDataFilter) {
        Collection<Object> data = new ArrayList<Object>(1);
        // This view object represents a single DebugState in the scripting session.
        // Run the current payload through a new controller, copy its state
        // into the current row and add a DebugStateInfo object to the returned
        // data collection.

        DebugControllerFactory factory = DebugControllerFactory.getInstance();
        // Unlike the key path, this factory is obtained without a session id, and createController
        // is called on every fetch.
        DebuggableController controller = factory.createController();
        
        // With no payload set, the fetch fails with IllegalStateException before any row is
        // touched.
        if (payload != null) {
            controller.setPayload(payload);
            controller.handleRequest();            
        } else {
            throw new IllegalStateException("payload is null");
        }

        // Update the current row, if there is one yet, with the current payload content
        Row currentRow = this.getCurrentRow();
        // Before a current row exists there is nothing to update, and only the returned
        // DebugStateInfo carries data.
        if (currentRow != null) {
            currentRow.setAttribute( DebugStateVORowImpl.DEBUGSESSIONID, payload.getDebugSessionId() );
            currentRow.setAttribute( DebugStateVORowImpl.CODE, payload.getCode() );
            currentRow.setAttribute( DebugStateVORowImpl.CURRENTCLASSNAME, payload.getClassName() );
            currentRow.setAttribute( DebugStateVORowImpl.CURRENTLINE, payload.getLine() );
            currentRow.setAttribute( DebugStateVORowImpl.DEBUGGING, payload.isDebugging() );
            // As in DebugStateEOImpl, interrupted is stored as 1 or 0 rather than as a boolean.
            currentRow.setAttribute( DebugStateVORowImpl.INTERRUPTED, payload.isInterrupted() ? 1 : 0 );
        }
        
        data.add(new DebugStateInfo());
        return data;
    }

    
    /**
     * State shared by setPayload and getScrollableData; it stays set across fetches until it is
     * replaced.
     */
    private DebugPayload payload;

    public void setPayload(DebugPayload payload) {
        this.payload = payload;
    }
    
    public DebugPayload getPayload() {
        return payload;
    }
    
    /**
     * Row data object for the scrollable path. Its constructor sets fixed values for
     * debugSessionId and code, which do not come from the payload.
     */
    public class DebugStateInfo {
        
        private String debugSessionId;
        private String code;
        
        public DebugStateInfo() {
            this.debugSessionId = "12345";
            this.code = "def bar = 2;";
        }

        public void setDebugSessionId(String debugSessionId) {
            this.debugSessionId = debugSessionId;
        }

        public String getDebugSessionId() {
            return debugSessionId;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getCode() {
            return code;
        }
    }
}
