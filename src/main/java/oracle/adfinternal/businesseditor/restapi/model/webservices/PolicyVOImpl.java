/*
 * Exposes policy rows, typed as PolicyVORowImpl, as a ResourceCollection tagged with the Policies
 * resource name, the same name PolicyEOImpl reports. Paging, key lookup and scrolling all delegate
 * unchanged to ResourceCollection, and the Bind_policyName bind variable lives in the variable
 * manager.
 */
package oracle.adfinternal.businesseditor.restapi.model.webservices;

import oracle.adfinternal.businesseditor.restapi.model.RESTApiImplFactory;
import oracle.adfinternal.businesseditor.restapi.model.ResourceCollection;
import oracle.jbo.ScrollableDataFilter;

public class PolicyVOImpl extends ResourceCollection<PolicyVORowImpl> {

    @Override
    public java.util.Collection<java.lang.Object> getRangePagingData(oracle.jbo.RangePagingDataFilter filter) {
        return super.getRangePagingData(filter);
    }

    @Override
    public java.util.Collection<java.lang.Object> retrieveDataByKey(oracle.jbo.Key key, int optimalRowsToReturn) {
        return super.retrieveDataByKey(key, optimalRowsToReturn);
    }

    @Override
    public java.util.Collection<java.lang.Object> getScrollableData(ScrollableDataFilter filter) {
        return super.getScrollableData(filter);
    }

    public PolicyVOImpl() {
    }

    @Override
    public RESTApiImplFactory.ResourceName getObjectType() {
        return RESTApiImplFactory.ResourceName.Policies;
    }
    /**
     * Casts the stored value to String, so the key Bind_policyName must only hold a String, and
     * setBind_policyName is the writer here.
     */
    public String getBind_policyName() {
        return (String) ensureVariableManager().getVariableValue("Bind_policyName");
    }

    public void setBind_policyName(String value) {
        ensureVariableManager().setVariableValue("Bind_policyName", value);
    }
}
