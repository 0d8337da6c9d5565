package oracle.adfinternal.businesseditor.restapi.model.mds.webservices;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.adfinternal.businesseditor.restapi.model.mds.MetadataChange;
import oracle.adfinternal.businesseditor.restapi.model.mds.MetadataEOImplProvider;
import oracle.adfinternal.businesseditor.restapi.model.mds.MetadataRepository;
import oracle.adfinternal.businesseditor.restapi.model.mds.MetadataType;
import oracle.adfinternal.businesseditor.restapi.model.webservices.PolicyEOImpl;
import oracle.jbo.server.EntityImpl;
import oracle.jbo.server.ProgrammaticEntityImpl;
import oracle.jbo.server.TransactionEvent;

/**
 * Posts the changes of a web service connection (REST or SOAP) to the repository. The policies of
 * the connection follow it: removing the connection removes its policies (and their properties),
 * renaming it points them at the new name. They change when the connection's change is applied
 * and are taken back with it.
 */
public abstract class WebServiceConnectionEOProvider extends MetadataEOImplProvider {

    private final String idAttribute;

    /**
     * The connection's id as stored and as the pending change leaves it (null: removed), while the
     * policies have yet to follow a change of it; null when they need not.
     */
    private String[] policiesToFollow;
    private List<MetadataChange> appliedToPolicies;
    private MetadataRepository policiesChangedIn;

    /**
     * @param idAttribute the entity attribute holding the connection's id
     */
    protected WebServiceConnectionEOProvider(ProgrammaticEntityImpl entity, MetadataType type, Enum[] entityAttributes,
                                             Enum idAttribute) {
        super(entity, type, entityAttributes);
        this.idAttribute = idAttribute.name();
    }

    @Override
    public Map<String, Object> postDataProvider(int operationType, ArrayList retAttrNames,
                                                Map<String, Object> changedAttributes) {
        Map<String, Object> returned = super.postDataProvider(operationType, retAttrNames, changedAttributes);
        policiesToFollow = null;
        if (operationType == EntityImpl.DML_DELETE) {
            policiesToFollow = new String[] { (String)getStoredKey()[0], null };
        } else if (operationType == EntityImpl.DML_UPDATE && changedAttributes.containsKey(idAttribute)) {
            String storedId = (String)getStoredKey()[0];
            String newId = (String)changedAttributes.get(idAttribute);
            if (newId != null && !newId.equals(storedId)) {
                policiesToFollow = new String[] { storedId, newId };
            }
        }
        return returned;
    }

    /**
     * Applies the connection's change, then removes or moves its policies.
     */
    @Override
    public void commitDataProvider(ProgrammaticEntityImpl.CommitActionType commitActionType) {
        super.commitDataProvider(commitActionType);
        if (policiesToFollow == null) {
            return;
        }
        String storedId = policiesToFollow[0];
        String newId = policiesToFollow[1];
        policiesToFollow = null;
        MetadataRepository repository = getRepository();
        appliedToPolicies = new ArrayList<MetadataChange>();
        policiesChangedIn = repository;
        String connectionId = PolicyEOImpl.AttributesEnum.connectionId.name();
        for (Map<String, Object> policy : repository.list(WebServiceMetadata.POLICY)) {
            if (!storedId.equals(policy.get(connectionId))) {
                continue;
            }
            MetadataChange change;
            if (newId == null) {
                change = MetadataChange.delete(WebServiceMetadata.POLICY, policy);
            } else {
                Map<String, Object> moved = new LinkedHashMap<String, Object>(policy);
                moved.put(connectionId, newId);
                change = MetadataChange.update(WebServiceMetadata.POLICY, policy, moved);
            }
            appliedToPolicies.addAll(repository.apply(change));
        }
    }

    /**
     * Takes back what the policies went through, then the connection's own change.
     */
    @Override
    public void rollbackDataProvider() {
        policiesToFollow = null;
        if (appliedToPolicies != null) {
            List<MetadataChange> undone = appliedToPolicies;
            MetadataRepository repository = policiesChangedIn;
            appliedToPolicies = null;
            policiesChangedIn = null;
            repository.undo(undone);
        }
        super.rollbackDataProvider();
    }

    @Override
    public void afterCommit(TransactionEvent e) {
        policiesToFollow = null;
        appliedToPolicies = null;
        policiesChangedIn = null;
        super.afterCommit(e);
    }
}
