/*
 * Serves the AllAllowedAdditionalDisplayValueFields resource as a ResourceCollection and carries
 * one bind variable, Bind_FieldApiName, kept in the collection's variable manager. The paging, key
 * lookup and scrolling overrides hand their arguments straight to the base class, so
 * ResourceCollection does the row fetching. This class sets the resource type and holds the bind
 * value.
 */
package oracle.adfinternal.businesseditor.restapi.model.relatedobject;

import java.util.Collection;

import oracle.adfinternal.businesseditor.restapi.model.RESTApiImplFactory;
import oracle.adfinternal.businesseditor.restapi.model.ResourceCollection;
import oracle.jbo.Key;
import oracle.jbo.RangePagingDataFilter;
import oracle.jbo.ScrollableDataFilter;

public class allAllowedAdditionalDisplayValueFieldsVOImpl extends ResourceCollection {
    /**This is the default constructor.
     */
    public allAllowedAdditionalDisplayValueFieldsVOImpl() {
    }

    /**
     * Defines the object based on which this collection of resource items will be built.
     * @return the resource name whose data builds this collection
     */
    @Override
    public RESTApiImplFactory.ResourceName getObjectType() {
        return RESTApiImplFactory.ResourceName.AllAllowedAdditionalDisplayValueFields;
    }

    /**
     * The cast assumes that only a String, or null, was stored under this variable name.
     */
    public String getBind_FieldApiName() {
        return (String) ensureVariableManager().getVariableValue("Bind_FieldApiName");
    }
    
    public void setBind_FieldApiName(String value) {
        // Uses the same variable name as the getter, so changing one string without the other
        // makes them read and write different variables.
        ensureVariableManager().setVariableValue("Bind_FieldApiName", 
                                                 value);
    }

    @Override
    public Collection<Object> getRangePagingData(RangePagingDataFilter filter) {
        return super.getRangePagingData(filter); 
    }
    
    /**
     * Lookup by key and size is done by the base class unchanged.
     */
    @Override
    public Collection<Object> retrieveDataByKey(Key key, int size) {
        return super.retrieveDataByKey(key, size); 
    }
    
    @Override
    public Collection<Object> getScrollableData(ScrollableDataFilter filter) {
        return super.getScrollableData(filter); 
    }
}
