package oracle.adfinternal.businesseditor.restapi.model.mds.webservices;

import oracle.adfinternal.businesseditor.restapi.model.mds.MetadataChange;
import oracle.adfinternal.businesseditor.restapi.model.mds.MetadataEOImplProvider;
import oracle.adfinternal.businesseditor.restapi.model.mds.MetadataMessages;
import oracle.adfinternal.businesseditor.restapi.model.webservices.PolicyEOImpl;
import oracle.jbo.server.ProgrammaticEntityImpl;

/**
 * Posts the changes of a policy (PolicyEOImpl) to the repository. The connection a new or moved
 * policy names must exist, as a REST or a SOAP connection, when the change is applied (so a
 * connection created in the same transaction counts). Removing a policy removes its properties.
 */
public class PolicyEOProvider extends MetadataEOImplProvider {

    public PolicyEOProvider(ProgrammaticEntityImpl entity) {
        super(entity, WebServiceMetadata.POLICY, PolicyEOImpl.AttributesEnum.staticValues());
    }

    /**
     * Checks the connection that the change attaches the policy to (the one a new policy names, or
     * the one a changed policy names anew), then applies the change.
     */
    @Override
    protected void commit(MetadataChange change) {
        String connectionId = PolicyEOImpl.AttributesEnum.connectionId.name();
        // A delete has no after-record and is not checked.
        Object connection = change.getAfter() == null ? null : change.getAfter().get(connectionId);
        // An unchanged connectionId is not checked again. Only a new policy, or a move to another
        // connection, is.
        if (connection != null && (change.getBefore() == null || !connection.equals(change.getBefore().get(connectionId))) &&
            !connectionExists(connection)) {
            // Thrown before super.commit, so none of this change reaches the repository.
            throw MetadataMessages.error(PolicyEOProvider.class, "CONNECTION_NOT_FOUND", connection);
        }
        super.commit(change);
    }

    /**
     * Whether the repository holds a REST or a SOAP connection with that id.
     */
    private boolean connectionExists(Object connectionId) {
        Object[] key = new Object[] { connectionId };
        // REST and SOAP ids share one name space, so a match in either kind passes.
        return getRepository().find(WebServiceMetadata.REST_WEB_SERVICE, key) != null ||
               getRepository().find(WebServiceMetadata.SOAP_WEB_SERVICE, key) != null;
    }
}
