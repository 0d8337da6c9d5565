/*
 * Serves the AllAllowedAdditionalReferenceFields resource as a ResourceCollection, with one bind
 * variable, Bind_FieldApiName, held in the collection's variable manager. Its paging, key lookup
 * and scrolling methods pass their arguments straight to the base class, so ResourceCollection
 * does the fetching. This class sets the resource type and stores the bind value.
 */
package oracle.adfinternal.businesseditor.restapi.model.relatedobject;

import java.util.Collection;

import oracle.adfinternal.businesseditor.restapi.model.RESTApiImplFactory;
import oracle.adfinternal.businesseditor.restapi.model.ResourceCollection;
import oracle.jbo.Key;
import oracle.jbo.RangePagingDataFilter;
import oracle.jbo.ScrollableDataFilter;

public class allAllowedAdditionalReferenceFieldsImpl extends ResourceCollection {
    /**This is the default constructor.
     */
    public allAllowedAdditionalReferenceFieldsImpl() {
    }

    /**
     * Defines the object based on which this collection of resource items will be built.
     * @return the resource name whose data builds this collection
     */
    @Override
    public RESTApiImplFactory.ResourceName getObjectType() {
        return RESTApiImplFactory.ResourceName.AllAllowedAdditionalReferenceFields;
    }

    public String getBind_FieldApiName() {
        // Returns whatever the variable manager holds under this name, cast to String.
        return (String) ensureVariableManager().getVariableValue("Bind_FieldApiName");
    }
    
    public void setBind_FieldApiName(String value) {
        // Writes under the same variable name that the getter reads, so both strings must stay
        // equal.
        ensureVariableManager().setVariableValue("Bind_FieldApiName", 
                                                 value);
    }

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
