package oracle.adfinternal.businesseditor.restapi.model.resource;

import java.util.Collection;

import oracle.adfinternal.businesseditor.restapi.model.RESTApiImplFactory;
import oracle.adfinternal.businesseditor.restapi.model.ResourceCollection;
import oracle.jbo.Key;
import oracle.jbo.RangePagingDataFilter;
import oracle.jbo.ScrollableDataFilter;

/**
 * Typed view collection whose rows are ResourcesVORowImpl.
 */
public class ResourcesVOImpl extends ResourceCollection<ResourcesVORowImpl> {

    /**
     * This is the default constructor.
     */
    public ResourcesVOImpl() {
    }

    /**
     * Returns the filtered items for the viewable.
     *
     * @param filter the filter
     * @return filtered items for the viewable.
     */
    @Override
    public Collection<Object> getRangePagingData(RangePagingDataFilter filter) {
        // Delegates unchanged; paging comes entirely from ResourceCollection.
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
        // maxKeys is passed through unchanged, so whatever bound the superclass applies is kept.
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
        return super.getScrollableData(filter);
    }

    /**
     * Gets the value of the named variable Bind_RowFinderValidatorName.
     */
    public String getBind_RowFinderValidatorName() {
        // The variable name must match the bind variable defined for this view object, or the
        // manager cannot resolve it. The value is cast to String.
        return (String)ensureVariableManager().getVariableValue("Bind_RowFinderValidatorName");
    }

    /**
     * Sets <code>value</code> to the variable Bind_RowFinderValidatorName.
     */
    public void setBind_RowFinderValidatorName(String value) {
        // ensureVariableManager creates the manager on first use, so this setter works before any
        // query has run.
        ensureVariableManager().setVariableValue("Bind_RowFinderValidatorName", value);
    }


    @Override
    public RESTApiImplFactory.ResourceName getObjectType() {
        // Shares RESTResource with ResourcesEOImpl, so the row level and the entity level resolve
        // to one resource type.
        return RESTApiImplFactory.ResourceName.RESTResource;
    }
}
