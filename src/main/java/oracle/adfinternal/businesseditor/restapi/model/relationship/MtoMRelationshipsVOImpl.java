/*
 * Collection for many-to-many relationships that reuses the one-to-many collection. Each read
 * override (range paging, by key, scrollable) forwards its arguments unchanged to
 * OneToMRelationshipsVOImpl, so paging and lookups behave exactly as in the parent.
 */
package oracle.adfinternal.businesseditor.restapi.model.relationship;

import java.util.Collection;

import oracle.jbo.Key;
import oracle.jbo.RangePagingDataFilter;
import oracle.jbo.ScrollableDataFilter;

public class MtoMRelationshipsVOImpl extends OneToMRelationshipsVOImpl {
    /**
     * This is the default constructor.
     */
    public MtoMRelationshipsVOImpl() {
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
