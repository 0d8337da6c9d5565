package oracle.adfinternal.businesseditor.restapi.model.mds.webservices;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import oracle.adfinternal.businesseditor.restapi.model.mds.MetadataVOImplProvider;
import oracle.adfinternal.businesseditor.restapi.model.webservices.PolicyPropertyEOImpl;
import oracle.adfinternal.businesseditor.restapi.model.webservices.PolicyPropertyVOImpl;
import oracle.adfinternal.businesseditor.restapi.model.webservices.PolicyPropertyVORowImpl;
import oracle.jbo.DataFilter;
import oracle.jbo.server.ProgrammaticViewObjectImpl;

/**
 * Rows of the policy properties collection (PolicyPropertyVOImpl). Under a policy (the Properties
 * accessor of a policy row) the rows are that policy's properties, else all properties; when the
 * collection's bind variable Bind_policyPropertyName has a value, only the properties of that
 * name.
 */
public class PolicyPropertyVOProvider extends MetadataVOImplProvider {

    public PolicyPropertyVOProvider(ProgrammaticViewObjectImpl viewObject) {
        super(viewObject, WebServiceMetadata.POLICY_PROPERTY, PolicyPropertyVORowImpl.AttributesEnum.staticValues());
    }

    @Override
    protected List<Map<String, Object>> select(DataFilter dataFilter) {
        List<Map<String, Object>> properties = super.select(dataFilter);
        String name = getBindPolicyPropertyName();
        if (name == null) {
            return properties;
        }
        List<Map<String, Object>> selected = new ArrayList<Map<String, Object>>();
        for (Map<String, Object> property : properties) {
            if (name.equals(property.get(PolicyPropertyEOImpl.AttributesEnum.name.name()))) {
                selected.add(property);
            }
        }
        return selected;
    }

    /**
     * The value of the collection's Bind_policyPropertyName, or null when there is none.
     */
    private String getBindPolicyPropertyName() {
        if (getViewObject() instanceof PolicyPropertyVOImpl) {
            return ((PolicyPropertyVOImpl)getViewObject()).getBind_policyPropertyName();
        }
        return null;
    }
}
