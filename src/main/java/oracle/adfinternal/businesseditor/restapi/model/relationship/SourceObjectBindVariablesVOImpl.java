package oracle.adfinternal.businesseditor.restapi.model.relationship;

import java.util.Collection;

import oracle.adfinternal.businesseditor.restapi.model.RESTApiImplFactory;
import oracle.adfinternal.businesseditor.restapi.model.ResourceCollection;
import oracle.jbo.Key;
import oracle.jbo.RangePagingDataFilter;
import oracle.jbo.ScrollableDataFilter;

/**
 * View object for source object bind variables. Every data fetch delegates unchanged to
 * ResourceCollection.
 */
public class SourceObjectBindVariablesVOImpl extends ResourceCollection {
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
        // Only delegates; per the contract above, the returned rows must not be modified here.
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

    /**
     * This returns the same resource name as SourceObjectBindVariablesEOImpl, so the view object
     * and entity map to one resource.
     */
    @Override
    public RESTApiImplFactory.ResourceName getObjectType() {
        return RESTApiImplFactory.ResourceName.SourceObjectBindVariables;
    }
    /**
     * Gets the value of the variable Bind_VariableName. 
     * @return the value of the variable Bind_VariableName
     */
    public String getBind_VariableName() {
        // The value is read through the variable manager, which is created on demand if it does
        // not exist yet.
        return (String)ensureVariableManager().getVariableValue("Bind_VariableName");
    }
    /**
     * Sets <code>value</code> as the value to the variable Bind_VariableName.
     * @param value value to bind as the bind variable Bind_VariableName
     */
    public void setBind_VariableName(String value) {
        ensureVariableManager().setVariableValue("Bind_VariableName", value);
    }
}
