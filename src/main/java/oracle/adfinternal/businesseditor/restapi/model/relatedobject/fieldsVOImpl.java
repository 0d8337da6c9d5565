package oracle.adfinternal.businesseditor.restapi.model.relatedobject;

import java.util.Collection;

import oracle.adfinternal.businesseditor.restapi.model.RESTApiImplFactory;
import oracle.adfinternal.businesseditor.restapi.model.ResourceCollection;
import oracle.jbo.Key;
import oracle.jbo.RangePagingDataFilter;
import oracle.jbo.ScrollableDataFilter;

/**
 * Despite its name, this collection serves AllAllowedDisplayValueFields. Unlike the other field
 * collections, it declares no Bind_FieldApiName accessors.
 */
public class fieldsVOImpl extends ResourceCollection {
    /**This is the default constructor.
     */
    public fieldsVOImpl() {
    }

    /**
     * Defines the object based on which this collection of resource items will be built.
     * @return the resource name whose data builds this collection
     */
    @Override
    public RESTApiImplFactory.ResourceName getObjectType() {
        return RESTApiImplFactory.ResourceName.AllAllowedDisplayValueFields;
    }

    /**
     * Paging, key lookup and scrolling defer to ResourceCollection unchanged.
     */
    @Override
    public Collection<Object> getRangePagingData(RangePagingDataFilter filter) {
        return super.getRangePagingData(filter); 
    }
    
    @Override
    public Collection<Object> retrieveDataByKey(Key key, int size) {
        return super.retrieveDataByKey(key, size); 
    }
    
    @Override
    public Collection<Object> getScrollableData(ScrollableDataFilter filter) {
        return super.getScrollableData(filter); 
    }
}
