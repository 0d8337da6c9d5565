package oracle.adfinternal.businesseditor.restapi.model.debugger;

import java.util.ArrayList;
import java.util.Collection;

import oracle.adfinternal.businesseditor.restapi.model.debugger.dataprovider.BusinessObjectDataProvider;
import oracle.jbo.Key;
import oracle.jbo.RangePagingDataFilter;
import oracle.jbo.ScrollableDataFilter;
import oracle.jbo.server.ProgrammaticViewObjectImpl;

/**
 * View object for breakpoints; rows are built programmatically rather than read from a database.
 */
public class BreakpointsVOImpl extends ProgrammaticViewObjectImpl {

  @Override
  @SuppressWarnings("rawtypes")
  public Collection<Object> getRangePagingData(RangePagingDataFilter rangePagingDataFilter) {
    Collection<Object> value = super.getRangePagingData(rangePagingDataFilter);
    return value;
  }

  @Override
  @SuppressWarnings("rawtypes")
  public Collection<Object> retrieveDataByKey(Key viewKey, int rangeSize) {
    // Only the first key value is used, and only when it is a String; any other key yields an
    // empty collection.
    Object[] paramObjectArray = viewKey.getKeyValues();
    ArrayList rows = new ArrayList();
    if (paramObjectArray != null && paramObjectArray.length > 0 &&
        paramObjectArray[0] instanceof String) {
        String entityId = (String)paramObjectArray[0];
        // The row comes from the business object provider, keyed by the first key value taken as
        // an entity id.
        rows.add(BusinessObjectDataProvider.getInstance().getBusinessObject(getApplicationModule(), entityId));
    }
    return rows;
    
  }

  @Override
  @SuppressWarnings("rawtypes")
  public Collection<Object> getScrollableData(ScrollableDataFilter scrollableDataFilter) {
    // Scrolling always returns an empty collection, so breakpoints are never listed through this
    // path.
    Collection<Object> data = new ArrayList<Object>(1);
    return data;
  }
}
