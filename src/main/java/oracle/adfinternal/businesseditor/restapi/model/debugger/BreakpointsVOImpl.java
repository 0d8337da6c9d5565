package oracle.adfinternal.businesseditor.restapi.model.debugger;

import java.util.ArrayList;
import java.util.Collection;

import oracle.jbo.Key;
import oracle.jbo.RangePagingDataFilter;
import oracle.jbo.ScrollableDataFilter;
import oracle.jbo.script.debug.client.controller.DebugControllerFactory;
import oracle.jbo.script.debug.client.model.BreakpointListItem;
import oracle.jbo.script.debug.client.model.DebugPayload;
import oracle.jbo.server.ProgrammaticViewObjectImpl;

/**
 * View object for breakpoints; rows are built programmatically rather than read from a database.
 */
public class BreakpointsVOImpl extends ProgrammaticViewObjectImpl {

  @Override
  @SuppressWarnings("rawtypes")
  public Collection<Object> getRangePagingData(RangePagingDataFilter rangePagingDataFilter) {
    return super.getRangePagingData(rangePagingDataFilter);
  }

  @Override
  @SuppressWarnings("rawtypes")
  public Collection<Object> retrieveDataByKey(Key viewKey, int rangeSize) {
    // The key is the session id, a String, and the line; any other key yields an empty collection.
    Object[] keyValues = viewKey.getKeyValues();
    ArrayList rows = new ArrayList();
    if (keyValues != null && keyValues.length > 1 &&
        keyValues[0] instanceof String) {
        String debugSessionId = (String)keyValues[0];
        // The rows come from the breakpoints on that line that the session's current payload holds.
        DebugPayload payload = DebugControllerFactory.getInstance(debugSessionId).getCurrentController().getPayload();
        for (BreakpointListItem breakpoint : payload.getBreakpoints()) {
            if (Integer.valueOf(breakpoint.getLine()).equals(keyValues[1])) {
                rows.add(new BreakpointInfo(debugSessionId, breakpoint));
            }
        }
    }
    return rows;
    
  }

  @Override
  @SuppressWarnings("rawtypes")
  public Collection<Object> getScrollableData(ScrollableDataFilter scrollableDataFilter) {
    // Scrolling always returns an empty collection, so breakpoints are never listed through this
    // path.
    return new ArrayList<Object>(1);
  }

  /**
   * A breakpoint of a debug session as the data of a row: a getter for each attribute of
   * BreakpointsEO.
   */
  public static class BreakpointInfo {
    private final String debugSessionId;
    private final BreakpointListItem breakpoint;

    public BreakpointInfo(String debugSessionId, BreakpointListItem breakpoint) {
      this.debugSessionId = debugSessionId;
      this.breakpoint = breakpoint;
    }

    public String getDebugSessionId() {
      return debugSessionId;
    }

    public String getClassName() {
      return breakpoint.getClassName();
    }

    public int getLine() {
      return breakpoint.getLine();
    }

    public boolean isEnabled() {
      return breakpoint.isEnabled();
    }
  }
}
