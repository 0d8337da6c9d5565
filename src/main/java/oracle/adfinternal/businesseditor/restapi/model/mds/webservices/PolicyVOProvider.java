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
        // POLICY declares no parent, so the connection master is applied here on connectionId.
        List<Map<String, Object>> policies = super.select(dataFilter);
        Map master = getMasterRowData(dataFilter);
        if (master != null) {
            // Both kinds of connection rows hold their id under the same name.
            Object connectionId = getIgnoreCase(master, RESTWebServiceEOImpl.AttributesEnum.id.name());
            // A master row without an id gives no policies rather than all of them.
            policies = connectionId == null ? new ArrayList<Map<String, Object>>() :
                       withValue(policies, PolicyEOImpl.AttributesEnum.connectionId.name(), connectionId);
        }
        // A null name, or a view object of another class, leaves the list unfiltered by name.
        String policyName = getViewObject() instanceof PolicyVOImpl ? ((PolicyVOImpl)getViewObject()).getBind_policyName() : null;
        return withValue(policies, PolicyEOImpl.AttributesEnum.name.name(), policyName);
    }
}
