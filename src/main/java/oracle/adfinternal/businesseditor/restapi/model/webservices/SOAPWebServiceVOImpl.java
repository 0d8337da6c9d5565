/*
 * View object over SOAP web service resources, typed to SOAPWebServiceVORowImpl rows. Paging,
 * lookup by key and scrollable fetches each defer to ResourceCollection unchanged, and it reports
 * SOAPWebService as its resource type, matching SOAPWebServiceEOImpl.
 */
package oracle.adfinternal.businesseditor.restapi.model.webservices;

import java.util.Collection;

import oracle.adfinternal.businesseditor.restapi.model.RESTApiImplFactory;
import oracle.adfinternal.businesseditor.restapi.model.ResourceCollection;
import oracle.jbo.Key;
import oracle.jbo.RangePagingDataFilter;
import oracle.jbo.ScrollableDataFilter;

public class SOAPWebServiceVOImpl extends ResourceCollection<SOAPWebServiceVORowImpl> {
    /**
     * This is the default constructor (do not remove).
     */
    public SOAPWebServiceVOImpl() {
    }

    /**
     * <b>Description of {@link ViewObject#getRangePagingData}</b>
     * <p>
     */
    @Override
    public Collection<Object> getRangePagingData(RangePagingDataFilter pagingData) {
        // The filter goes through untouched, so page size and offset handling are those of the
        // superclass.
        return super.getRangePagingData(pagingData);
    }

    /**
     * <b>Description of {@link ViewObject#retrieveDataByKey}</b>
     * <p>
     */
    @Override
    public Collection<Object> retrieveDataByKey(Key key, int size) {
        return super.retrieveDataByKey(key, size);
    }

    /**
     * <b>Description of {@link ViewObject#getScrollableData}</b>
     */
    public Collection<Object> getScrollableData(ScrollableDataFilter scrollData) {
        return super.getScrollableData(scrollData);
    }

    /**
     * This name must stay in step with SOAPWebServiceEOImpl.getObjectType, which returns the same
     * constant.
     */
    public RESTApiImplFactory.ResourceName getObjectType() {
        return RESTApiImplFactory.ResourceName.SOAPWebService;
    }    
}
