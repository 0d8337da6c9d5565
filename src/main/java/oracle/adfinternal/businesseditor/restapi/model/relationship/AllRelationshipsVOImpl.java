/*
 * Collection side of the all-relationships resource. It reports its resource kind as
 * AllRelationships and passes range-paged, by-key and scrollable reads unchanged to
 * ResourceCollection.
 */
package oracle.adfinternal.businesseditor.restapi.model.relationship;

import java.util.Collection;

import oracle.adfinternal.businesseditor.restapi.model.RESTApiImplFactory;
import oracle.adfinternal.businesseditor.restapi.model.ResourceCollection;
import oracle.jbo.Key;
import oracle.jbo.RangePagingDataFilter;
import oracle.jbo.ScrollableDataFilter;

public class AllRelationshipsVOImpl extends ResourceCollection  {
    /**
     * This is the default constructor.
     */
    public AllRelationshipsVOImpl() {
    }


    @Override
    public RESTApiImplFactory.ResourceName getObjectType() {
        // This enum value is what ties the collection to its resource kind; the three read
        // overrides below only call the parent.
        return RESTApiImplFactory.ResourceName.AllRelationships;
    }

    @Override
    public Collection<Object> getRangePagingData(RangePagingDataFilter rangePagingDataFilter) {
        return super.getRangePagingData(rangePagingDataFilter);
    }

    @Override
    public Collection<Object> retrieveDataByKey(Key key, int noOfRows) {
        return super.retrieveDataByKey(key, noOfRows);
    }

    @Override
    public Collection<Object> getScrollableData(ScrollableDataFilter scrollableDataFilter) {
        return super.getScrollableData(scrollableDataFilter);
    }
}
