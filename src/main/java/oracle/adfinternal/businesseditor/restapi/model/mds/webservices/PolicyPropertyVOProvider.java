package oracle.adfinternal.businesseditor.restapi.model.mds.webservices;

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
        // Only PolicyPropertyVOImpl has this variable. For other classes the name is null and no
        // name filter applies.
        String name = getViewObject() instanceof PolicyPropertyVOImpl ?
                      ((PolicyPropertyVOImpl)getViewObject()).getBind_policyPropertyName() : null;
        // super.select already gives the master policy's properties. The name filter applies on
        // top of that.
        return withValue(super.select(dataFilter), PolicyPropertyEOImpl.AttributesEnum.name.name(), name);
    }
}
