package oracle.adfinternal.businesseditor.restapi.model.mds.webservices;

import oracle.adfinternal.businesseditor.restapi.model.mds.MetadataEOImplProvider;
import oracle.adfinternal.businesseditor.restapi.model.webservices.PolicyPropertyEOImpl;
import oracle.jbo.server.ProgrammaticEntityImpl;

/**
 * Posts the changes of a policy property (PolicyPropertyEOImpl) to the repository; the policy it
 * belongs to must exist.
 */
public class PolicyPropertyEOProvider extends MetadataEOImplProvider {

    public PolicyPropertyEOProvider(ProgrammaticEntityImpl entity) {
        super(entity, WebServiceMetadata.POLICY_PROPERTY, PolicyPropertyEOImpl.AttributesEnum.staticValues());
    }
}
