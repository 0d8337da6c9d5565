/*
 * Collection of LookupsVORowImpl rows for the Lookup resource, adding typed access to the
 * Bind_LookupKey bind variable; the three fetch methods simply delegate to ResourceCollection.
 */
package oracle.adfinternal.businesseditor.restapi.model.lookup;

import java.util.Collection;

import oracle.adfinternal.businesseditor.restapi.model.RESTApiImplFactory;
import oracle.adfinternal.businesseditor.restapi.model.ResourceCollection;
import oracle.jbo.Key;
import oracle.jbo.RangePagingDataFilter;
import oracle.jbo.ScrollableDataFilter;

public class LookupsVOImpl extends ResourceCollection <LookupsVORowImpl>{
    /**
     * This is the default constructor.
     */
    public LookupsVOImpl() {
    }


    /**
     * Returns the variable value for Bind_LookupKey.
     * @return variable value for Bind_LookupKey
     */
    public String getBind_LookupKey() {
        // The variable manager is created on first use; the cast assumes the stored value is a
        // String, and a value of another type throws ClassCastException.
        return (String) ensureVariableManager().getVariableValue("Bind_LookupKey");
    }

    /**
     * Sets <code>value</code> for variable Bind_LookupKey.
     * @param value value to bind as Bind_LookupKey
     */
    public void setBind_LookupKey(String value) {
        // Uses the same name literal as the getter; the two strings must stay identical or reads
        // and writes reach different variables.
        ensureVariableManager().setVariableValue("Bind_LookupKey", value);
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
     * Lookup is also the resource name LookupEOImpl returns.
     */
    public RESTApiImplFactory.ResourceName getObjectType() {
        return RESTApiImplFactory.ResourceName.Lookup;
    }
}
