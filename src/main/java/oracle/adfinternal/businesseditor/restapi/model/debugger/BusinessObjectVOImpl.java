/*
 * Serves business-object rows to the framework by key. A key whose first value is a String entity
 * id yields one row, built by BusinessObjectDataProvider against this view object's application
 * module, and any other key yields none. Range paging and scrollable fetches fall through to the
 * base class.
 */
package oracle.adfinternal.businesseditor.restapi.model.debugger;

import java.util.ArrayList;
import java.util.Collection;

import oracle.adfinternal.businesseditor.restapi.model.debugger.dataprovider.BusinessObjectDataProvider;
import oracle.jbo.Key;
import oracle.jbo.RangePagingDataFilter;
import oracle.jbo.ScrollableDataFilter;
import oracle.jbo.server.ProgrammaticViewObjectImpl;

public class BusinessObjectVOImpl extends ProgrammaticViewObjectImpl {
    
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
        // Only the first key value is read. A null array, an empty key or a non-String id returns
        // an empty collection, so a call returns at most one row.
        if (keyValues != null && keyValues.length > 0 &&
            keyValues[0] instanceof String) {
            String entityId = (String)keyValues[0];
            rows.add(BusinessObjectDataProvider.getInstance().getBusinessObject(getApplicationModule(), entityId));
        }
        return rows;
    }

    @Override
    @SuppressWarnings("rawtypes")
    public Collection<Object> getScrollableData(ScrollableDataFilter scrollableDataFilter) {
        return super.getScrollableData(scrollableDataFilter);
    }
}
