package oracle.adfinternal.businesseditor.restapi.model.mds.webservices;

import java.util.Map;

import oracle.adfinternal.businesseditor.restapi.model.mds.MetadataEOImplProvider;
import oracle.adfinternal.businesseditor.restapi.model.mds.MetadataMessages;
import oracle.adfinternal.businesseditor.restapi.model.mds.MetadataRepository;
import oracle.adfinternal.businesseditor.restapi.model.webservices.PolicyEOImpl;
import oracle.jbo.server.ProgrammaticEntityImpl;

/**
 * Posts the changes of a policy (PolicyEOImpl) to the repository. The connection a new or moved
 * policy names must exist, as a REST or a SOAP connection, when the change is applied (so a
 * connection created in the same transaction counts). Removing a policy removes its properties.
 */
public class PolicyEOProvider extends MetadataEOImplProvider {

    /**
     * The connection the pending change attaches the policy to, or null when it attaches it to none
     * anew.
     */
    private String connectionToCheck;

    public PolicyEOProvider(ProgrammaticEntityImpl entity) {
        super(entity, WebServiceMetadata.POLICY, PolicyEOImpl.AttributesEnum.staticValues());
    }

    @Override
    protected void prepareInsert(Map<String, Object> record) {
        connectionToCheck = (String)record.get(PolicyEOImpl.AttributesEnum.connectionId.name());
    }

    @Override
    protected void prepareUpdate(Map<String, Object> before, Map<String, Object> after) {
        String connectionId = PolicyEOImpl.AttributesEnum.connectionId.name();
        Object moved = after.get(connectionId);
        connectionToCheck = moved != null && !moved.equals(before.get(connectionId)) ? (String)moved : null;
    }

    @Override
    public void commitDataProvider(ProgrammaticEntityImpl.CommitActionType commitActionType) {
        String connectionId = connectionToCheck;
        connectionToCheck = null;
        if (connectionId != null && !connectionExists(getRepository(), connectionId)) {
            throw MetadataMessages.error(PolicyEOProvider.class, "CONNECTION_NOT_FOUND",
                                         "The web service connection {0} does not exist.", connectionId);
        }
        super.commitDataProvider(commitActionType);
    }

    @Override
    public void rollbackDataProvider() {
        connectionToCheck = null;
        super.rollbackDataProvider();
    }

    /**
     * Whether the repository holds a REST or a SOAP connection with that id.
     */
    static boolean connectionExists(MetadataRepository repository, String connectionId) {
        Object[] key = new Object[] { connectionId };
        return repository.find(WebServiceMetadata.REST_WEB_SERVICE, key) != null ||
               repository.find(WebServiceMetadata.SOAP_WEB_SERVICE, key) != null;
    }
}
