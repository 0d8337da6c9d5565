package oracle.adfinternal.businesseditor.restapi.model.relationship;

import java.util.Collection;

import oracle.adfinternal.businesseditor.restapi.model.RESTApiImplFactory;
import oracle.adfinternal.businesseditor.restapi.model.ResourceCollection;
import oracle.jbo.Key;
import oracle.jbo.RangePagingDataFilter;
import oracle.jbo.ScrollableDataFilter;

/**
 * Raw ResourceCollection with no row type parameter, so rows reach callers as plain Object. Its
 * type key is TargetObjectSimpleFilter.
 */
public class TargetObjectSimpleFilterVOImpl extends ResourceCollection {

     @Override
       public RESTApiImplFactory.ResourceName getObjectType(){
           return RESTApiImplFactory.ResourceName.TargetObjectSimpleFilter;
       }
    /**
     * Returns the filtered items for the viewable.
     *
     * @param filter the filter
     * @return filtered items for the viewable.
     */
    @Override
    public Collection<Object> getRangePagingData(RangePagingDataFilter filter) {
        // Passes straight to the superclass; this override only marks where filtering for this
        // resource type would be hooked in.
        return super.getRangePagingData(filter);
    }

    /**
     * Returns the set of items for the viewable with the key specified.
     *
     * @param key       the key
     * @param maxKeys   the maximum number to be fetched
     * @return Collection of rows for the key passed in.
     */
    @Override
    public Collection<Object> retrieveDataByKey(Key key,
                                                int maxKeys) {
        return super.retrieveDataByKey(key, maxKeys);
    }

    /**
     * Returns the scrollable data for the viewable.
     *
     * @param filter for the viewable
     * @return the data for the viewable.
     */
    @Override
    public Collection<Object> getScrollableData(ScrollableDataFilter filter) {
        // Delegates unchanged, so scrolling behaves the same as in any other ResourceCollection.
        return super.getScrollableData(filter);
    }


}
