package oracle.adfinternal.businesseditor.restapi.model.relationship;

import java.util.Collection;

import oracle.jbo.Key;
import oracle.jbo.RangePagingDataFilter;
import oracle.jbo.ScrollableDataFilter;

/**
 * View object for one-to-many relationships; createInstance and the discriminator setup are
 * inherited from RelationshipsVOImpl.
 */
public class OneToMRelationshipsVOImpl extends RelationshipsVOImpl {
    /**
     * This api should not be called directly, the domain object will instance a query collection
     *  and call this method, query collection will addAll returned objects. PLEASE BE AWARE THAT WE
     *  SHOULD NOT SET ANY PROPERTY OF RESULTING ROW IN THIS FUNCTION.
     *
     *
     * @param filter
     * @return The Data collection of range paging query.
     */
    @Override
    public Collection<Object> getRangePagingData(RangePagingDataFilter filter) {
        // Only delegates, so rows come back exactly as the parent builds them; per the contract
        // above, no row property may be set here.
        return super.getRangePagingData(filter);
    }

    /**
     * This api should not be called directly, the domain object will instance a query collection
     *  and call this method, query collection will addAll returned objects. PLEASE BE AWARE THAT WE
     *  SHOULD NOT SET ANY PROPERTY OF RESULTING ROW IN THIS FUNCTION.
     *
     *
     * @param key
     * @param size
     * @return The Data collection of find by key query. In most cases, should be a single value.
     */
    @Override
    public Collection<Object> retrieveDataByKey(Key key, int size) {
        // Only delegates, with key and size passed through unchanged.
        return super.retrieveDataByKey(key, size);
    }

    /**
     * This api should not be called directly, the domain object will instance a query collection
     *  and call this method, query collection will addAll returned objects. PLEASE BE AWARE THAT WE
     *  SHOULD NOT SET ANY PROPERTY OF RESULTING ROW IN THIS FUNCTION.
     *
     *
     * @param filter
     * @return The Data collection of scrollable query.
     */
    @Override
    public Collection<Object> getScrollableData(ScrollableDataFilter filter) {
        // Only delegates, with the scrollable filter passed through unchanged.
        return super.getScrollableData(filter);
    }
}
