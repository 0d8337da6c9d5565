/*
 * Exposes policy property rows, typed as PolicyPropertyVORowImpl, as a ResourceCollection tagged
 * with the PolicyProperty resource name. Its only state of its own is the Bind_policyPropertyName
 * bind variable, held in the variable manager, and the three data-retrieval methods pass straight
 * through to ResourceCollection.
 */
package oracle.adfinternal.businesseditor.restapi.model.webservices;

import oracle.adfinternal.businesseditor.restapi.model.RESTApiImplFactory;
import oracle.adfinternal.businesseditor.restapi.model.ResourceCollection;
import oracle.jbo.ScrollableDataFilter;

public class PolicyPropertyVOImpl extends  ResourceCollection<PolicyPropertyVORowImpl> {

    public PolicyPropertyVOImpl() {
    }

    @Override
    public RESTApiImplFactory.ResourceName getObjectType() {
        return RESTApiImplFactory.ResourceName.PolicyProperty;
    }

    
    /**
     * Reads the bind variable from the variable manager, which ensureVariableManager creates on
     * demand, and the key string must match the one the setter writes.
     */
    public String getBind_policyPropertyName() {
        return (String) ensureVariableManager().getVariableValue("Bind_policyPropertyName");
    }

    public void setBind_policyPropertyName(String value) {
        ensureVariableManager().setVariableValue("Bind_policyPropertyName", value);
    }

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
}
