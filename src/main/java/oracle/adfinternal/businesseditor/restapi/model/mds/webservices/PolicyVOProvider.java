package oracle.adfinternal.businesseditor.restapi.model.mds.webservices;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import oracle.adfinternal.businesseditor.restapi.model.mds.MetadataVOImplProvider;
import oracle.adfinternal.businesseditor.restapi.model.webservices.PolicyEOImpl;
import oracle.adfinternal.businesseditor.restapi.model.webservices.PolicyVOImpl;
import oracle.adfinternal.businesseditor.restapi.model.webservices.PolicyVORowImpl;
import oracle.adfinternal.businesseditor.restapi.model.webservices.RESTWebServiceEOImpl;
import oracle.jbo.DataFilter;
import oracle.jbo.server.ProgrammaticViewObjectImpl;

/**
 * Rows of the policies collection (PolicyVOImpl). Under a connection (the Policies accessor of a
 * REST or SOAP connection row) the rows are the policies whose connectionId is the connection's
 * id, else all policies; when the collection's bind variable Bind_policyName has a value, only the
 * policies of that name.
 */
public class PolicyVOProvider extends MetadataVOImplProvider {

    public PolicyVOProvider(ProgrammaticViewObjectImpl viewObject) {
        super(viewObject, WebServiceMetadata.POLICY, PolicyVORowImpl.AttributesEnum.staticValues());
    }

    @Override
    protected List<Map<String, Object>> select(DataFilter dataFilter) {
        Map master = getMasterRowData(dataFilter);
        // Both kinds of connection rows hold their id under the same name.
        Object connectionId = master == null ? null : getIgnoreCase(master, RESTWebServiceEOImpl.AttributesEnum.id.name());
        String policyName = getBindPolicyName();
        List<Map<String, Object>> selected = new ArrayList<Map<String, Object>>();
        for (Map<String, Object> policy : super.select(dataFilter)) {
            if (master != null && (connectionId == null ||
                                   !connectionId.equals(policy.get(PolicyEOImpl.AttributesEnum.connectionId.name())))) {
                continue;
            }
            if (policyName != null && !policyName.equals(policy.get(PolicyEOImpl.AttributesEnum.name.name()))) {
                continue;
            }
            selected.add(policy);
        }
        return selected;
    }

    /**
     * The value of the collection's Bind_policyName, or null when there is none.
     */
    private String getBindPolicyName() {
        if (getViewObject() instanceof PolicyVOImpl) {
            return ((PolicyVOImpl)getViewObject()).getBind_policyName();
        }
        return null;
    }
}
