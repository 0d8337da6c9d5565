/*
 * Collection of data type rows. The range paging, key lookup and scrollable data overrides pass
 * their arguments to ResourceCollection unchanged and return its result. getObjectType reports
 * DataType, which sets this collection's resource kind.
 */
package oracle.adfinternal.businesseditor.restapi.model.field.datatypes;

import java.util.Collection;

import oracle.adfinternal.businesseditor.restapi.model.RESTApiImplFactory;
import oracle.adfinternal.businesseditor.restapi.model.ResourceCollection;
import oracle.jbo.Key;
import oracle.jbo.RangePagingDataFilter;
import oracle.jbo.ScrollableDataFilter;

public class DataTypesVOImpl extends ResourceCollection<DataTypesVORowImpl> {
    @Override
    public Collection<Object> getRangePagingData(RangePagingDataFilter voFilter) {
        return super.getRangePagingData(voFilter);
    }

    @Override
    public Collection<Object> retrieveDataByKey(Key origPrimaryKey, int noOfRecords) {
        return super.retrieveDataByKey(origPrimaryKey, noOfRecords);
    }

    @Override
    public Collection<Object> getScrollableData(ScrollableDataFilter vo) {
        return super.getScrollableData(vo);
    }

    @Override
    public RESTApiImplFactory.ResourceName getObjectType() {
        return RESTApiImplFactory.ResourceName.DataType;
    }
}
