/*
 * Collection of ProgrammaticViewDefVORowImpl rows reported as the ProgrammaticallyAccessibleVOs
 * resource; each data-fetch method passes straight to ResourceCollection, so paging, key lookup
 * and scrolling behave as in the base class.
 */
package oracle.adfinternal.businesseditor.restapi.model.groovy;

import java.util.Collection;

import oracle.adfinternal.businesseditor.restapi.model.RESTApiImplFactory;
import oracle.adfinternal.businesseditor.restapi.model.ResourceCollection;
import oracle.jbo.Key;
import oracle.jbo.RangePagingDataFilter;
import oracle.jbo.ScrollableDataFilter;

public class ProgrammaticViewDefVOImpl extends ResourceCollection<ProgrammaticViewDefVORowImpl> {
    /**
     * This is the default constructor.
     */
    public ProgrammaticViewDefVOImpl() {
    }

    public Collection<Object> getRangePagingData(RangePagingDataFilter i_filter) {
        return super.getRangePagingData(i_filter);
    }

    public Collection<Object> retrieveDataByKey(Key i_key, int i_size) {
        return super.retrieveDataByKey(i_key, i_size);
    }

    public Collection<Object> getScrollableData(ScrollableDataFilter i_filter) {
        return super.getScrollableData(i_filter);
    }

    /**
     * Returns the same resource name as ProgrammaticViewDefEOImpl, so the collection and its
     * entity report one resource type.
     */
    public RESTApiImplFactory.ResourceName getObjectType() {
        return RESTApiImplFactory.ResourceName.ProgrammaticallyAccessibleVOs;
    }
}
