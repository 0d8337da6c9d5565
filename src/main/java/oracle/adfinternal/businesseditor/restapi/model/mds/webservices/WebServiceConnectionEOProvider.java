package oracle.adfinternal.businesseditor.restapi.model.mds.webservices;

import java.util.LinkedHashMap;
import java.util.Map;

import oracle.adfinternal.businesseditor.restapi.model.mds.MetadataChange;
import oracle.adfinternal.businesseditor.restapi.model.mds.MetadataEOImplProvider;
import oracle.adfinternal.businesseditor.restapi.model.mds.MetadataType;
import oracle.adfinternal.businesseditor.restapi.model.webservices.PolicyEOImpl;
import oracle.jbo.server.ProgrammaticEntityImpl;

/**
 * Posts the changes of a web service connection (REST: RESTWebServiceEOImpl, whose methods go with
 * it as its child records; or SOAP: SOAPWebServiceEOImpl) to the repository. The policies of the
 * connection follow it: removing the connection removes its policies (and their properties),
 * renaming it points them at the new name. They change when the connection's change is applied
 * and are taken back with it.
 */
public class WebServiceConnectionEOProvider extends MetadataEOImplProvider {

    /**
     * @param type WebServiceMetadata.REST_WEB_SERVICE or SOAP_WEB_SERVICE, keyed by the connection's id
     */
    public WebServiceConnectionEOProvider(ProgrammaticEntityImpl entity, MetadataType type, Enum[] entityAttributes) {
        super(entity, type, entityAttributes);
    }

    /**
     * Applies the connection's change, then removes or moves its policies.
     */
    @Override
    protected void commit(MetadataChange change) {
        // The connection's own record is changed first. Its policies follow through apply, which
        // ties them to the same rollback.
        super.commit(change);
        // keyOf(...)[0] is the id, the only key attribute of both connection kinds.
        Object storedId = change.getBefore() == null ? null : getType().keyOf(change.getBefore())[0];
        Object newId = change.getAfter() == null ? null : getType().keyOf(change.getAfter())[0];
        // An insert, or an update that keeps the id, leaves the policies alone.
        if (storedId == null || storedId.equals(newId)) {
            return;
        }
        String connectionId = PolicyEOImpl.AttributesEnum.connectionId.name();
        // Policies are a top-level kind, so they are found by scanning all of them for the old id.
        for (Map<String, Object> policy : getRepository().list(WebServiceMetadata.POLICY)) {
            if (!storedId.equals(policy.get(connectionId))) {
                continue;
            }
            // A delete has no after-record, so newId is null and the policies go with the
            // connection.
            if (newId == null) {
                apply(MetadataChange.delete(WebServiceMetadata.POLICY, policy));
            } else {
                // Copied so that the before-record given to update keeps the old connectionId.
                Map<String, Object> moved = new LinkedHashMap<String, Object>(policy);
                moved.put(connectionId, newId);
                apply(MetadataChange.update(WebServiceMetadata.POLICY, policy, moved));
            }
        }
    }
}
