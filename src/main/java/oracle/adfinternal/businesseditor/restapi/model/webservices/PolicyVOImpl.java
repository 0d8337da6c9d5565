package oracle.adfinternal.businesseditor.restapi.model.webservices;

import oracle.adfinternal.businesseditor.restapi.model.RESTApiImplFactory;
import oracle.adfinternal.businesseditor.restapi.model.ResourceCollection;
import oracle.jbo.ScrollableDataFilter;

/**
 * Collection of policy rows, filterable through the Bind_policyName variable.
 */
public class PolicyVOImpl extends ResourceCollection<PolicyVORowImpl> {

    @Override
    public java.util.Collection<java.lang.Object> getRangePagingData(oracle.jbo.RangePagingDataFilter filter) {
        java.util.Collection<java.lang.Object> value = super.getRangePagingData(filter);
        return value;
    }

    @Override
    public java.util.Collection<java.lang.Object> retrieveDataByKey(oracle.jbo.Key key, int optimalRowsToReturn) {
        java.util.Collection<java.lang.Object> value = super.retrieveDataByKey(key, optimalRowsToReturn);
        return value;
    }

    @Override
    public java.util.Collection<java.lang.Object> getScrollableData(ScrollableDataFilter filter) {
        java.util.Collection<java.lang.Object> value = super.getScrollableData(filter);
        return value;
    }

    public PolicyVOImpl() {
    }

    @Override
    public RESTApiImplFactory.ResourceName getObjectType() {
        return RESTApiImplFactory.ResourceName.Policies;
    }
    public String getBind_policyName() {
        // Returns null until a value has been set for this bind variable.
        return (String) ensureVariableManager().getVariableValue("Bind_policyName");
    }

    public void setBind_policyName(String value) {
        // The variable name must match the bind variable declared on the view object definition.
        ensureVariableManager().setVariableValue("Bind_policyName", value);
    }
}
