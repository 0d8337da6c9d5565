package oracle.adfinternal.businesseditor.restapi.model.mds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.adfinternal.businesseditor.restapi.model.RESTApiEOImplProvider;
import oracle.jbo.server.EntityImpl;
import oracle.jbo.server.ProgrammaticEntityImpl;
import oracle.jbo.server.TransactionEvent;

/**
 * Posts the changes of one entity to the records of one kind in the metadata repository, the
 * entity's attributes being the record's attributes of the same names.
 * <p>
 * postDataProvider works out the change (insert, update or delete) against the record as it is
 * and keeps it pending; commitDataProvider applies it (commit), with what a subclass makes go with
 * it; rollbackDataProvider drops a pending change or takes back, last first, what was applied;
 * afterCommit forgets it. The record of an existing entity is found by the entity's key as it was
 * before this transaction's changes.
 */
public class MetadataEOImplProvider implements RESTApiEOImplProvider {

    private final ProgrammaticEntityImpl entity;
    private final MetadataType type;
    private final Enum[] entityAttributes;

    private MetadataChange pending;
    /**
     * What takes back the changes this transaction applied, in the order applied.
     */
    private final List<Runnable> undo = new ArrayList<Runnable>();

    /**
     * @param entity the entity served
     * @param type the record kind its changes go to
     * @param entityAttributes the entity class's attributes, in attribute order
     */
    public MetadataEOImplProvider(ProgrammaticEntityImpl entity, MetadataType type, Enum[] entityAttributes) {
        this.entity = entity;
        this.type = type;
        // Copied so that later changes to the caller's array do not change which attributes are
        // served.
        this.entityAttributes = entityAttributes.clone();
    }

    protected ProgrammaticEntityImpl getEntity() {
        return entity;
    }

    protected MetadataType getType() {
        return type;
    }

    protected MetadataRepository getRepository() {
        // Looked up on each call, so after MetadataRepository.reset the provider works on the new
        // repository.
        return MetadataRepository.getInstance();
    }

    /**
     * Returns the stored values of the entity's record, keyed by the entity's attribute constants;
     * fails when the record no longer exists.
     */
    @Override
    public Map<Enum, Object> getDataProviderForResource() {
        Map<String, Object> record = findStoredRecord();
        Map<Enum, Object> data = new HashMap<Enum, Object>();
        for (Enum attribute : entityAttributes) {
            if (type.hasAttribute(attribute.name())) {
                data.put(attribute, record.get(attribute.name()));
            }
        }
        return data;
    }

    /**
     * Works out the entity's change and keeps it pending until commitDataProvider. Returns the
     * values of the requested attributes as the change leaves them, together with the values the
     * repository derived for a new record (such as a generated key), for the entity to take.
     *
     * @param operationType EntityImpl.DML_INSERT, DML_UPDATE or DML_DELETE
     * @param retAttrNames names of the attributes whose values the entity asks back
     * @param changedAttributes the entity's changed attributes by name, with their new values
     */
    @Override
    public Map<String, Object> postDataProvider(int operationType, ArrayList retAttrNames,
                                                Map<String, Object> changedAttributes) {
        HashMap<String, Object> returned = new HashMap<String, Object>();
        Map<String, Object> after = null;
        switch (operationType) {
        case EntityImpl.DML_INSERT:
            {
                // given holds the entity's changed values converted to the attribute types. after
                // starts as a copy of it, which prepareInsert and complete may extend.
                Map<String, Object> given = type.toRecord(changedAttributes);
                after = new LinkedHashMap<String, Object>(given);
                prepareInsert(after);
                type.complete(after);
                // Only values that prepareInsert or complete added or changed go back, and nulls
                // never do. If complete adds a derived key to the given values, only that key is
                // returned.
                for (Map.Entry<String, Object> value : after.entrySet()) {
                    Object old = given.get(value.getKey());
                    if (value.getValue() != null && !value.getValue().equals(old)) {
                        returned.put(value.getKey(), value.getValue());
                    }
                }
                pending = MetadataChange.insert(type, after);
                break;
            }
        case EntityImpl.DML_UPDATE:
            {
                // The stored record is found by the original key, so an update that changes the
                // key still finds it. Starting from it keeps the attributes the entity did not
                // change.
                Map<String, Object> before = findStoredRecord();
                after = new LinkedHashMap<String, Object>(before);
                after.putAll(type.toRecord(changedAttributes));
                prepareUpdate(before, after);
                pending = MetadataChange.update(type, before, after);
                break;
            }
        case EntityImpl.DML_DELETE:
            {
                // find, not findStoredRecord: a record that is already gone leaves nothing pending
                // instead of failing.
                Map<String, Object> before = getRepository().find(type, getStoredKey());
                pending = before == null ? null : MetadataChange.delete(type, before);
                break;
            }
        default:
            throw new IllegalArgumentException("Unknown operation " + operationType);
        }
        // For a delete, after is null and nothing is asked back.
        if (after != null && retAttrNames != null) {
            for (Object name : retAttrNames) {
                if (type.hasAttribute((String)name)) {
                    returned.put((String)name, after.get(name));
                }
            }
        }
        return returned;
    }

    /**
     * Applies the pending change (commit).
     */
    @Override
    public void commitDataProvider(ProgrammaticEntityImpl.CommitActionType commitActionType) {
        if (pending != null) {
            // Cleared before applying, so a change is applied at most once even when commit fails.
            MetadataChange change = pending;
            pending = null;
            commit(change);
        }
    }

    /**
     * Applies the entity's change to the repository. A subclass adds what goes with it through
     * apply and onRollback, so that a rollback takes it back too.
     */
    protected void commit(MetadataChange change) {
        apply(change);
    }

    /**
     * Applies a change to the repository (with the changes it brings to child records), to be
     * taken back if the transaction rolls back.
     */
    protected void apply(MetadataChange change) {
        MetadataRepository repository = getRepository();
        List<MetadataChange> applied = repository.apply(change);
        // Registered only when apply succeeds, since a failing repository.apply has already taken
        // back its own partial changes. The action holds the repository it applied to, so it
        // undoes there even after a reset.
        onRollback(() -> repository.undo(applied));
    }

    /**
     * Has the given action run if the transaction rolls back, before those registered earlier.
     */
    protected void onRollback(Runnable action) {
        undo.add(action);
    }

    /**
     * Drops the pending change, or takes back what this transaction applied, last first.
     */
    @Override
    public void rollbackDataProvider() {
        pending = null;
        // Last first, because a later change may rest on an earlier one, such as a child inserted
        // under a parent that was inserted before it.
        for (int i = undo.size() - 1; i >= 0; i--) {
            undo.get(i).run();
        }
        // Cleared so that a second rollback does not take the changes back again.
        undo.clear();
    }

    /**
     * Checks that the record of an existing entity is still there before the entity changes.
     */
    @Override
    public void lockDataProvider() {
        // A new entity has no stored record yet.
        if (entity.getEntityState() != EntityImpl.STATUS_NEW) {
            findStoredRecord();
        }
    }

    /**
     * The transaction committed: what was applied stays and is forgotten here.
     */
    @Override
    public void afterCommit(TransactionEvent e) {
        pending = null;
        undo.clear();
    }

    /**
     * Lets a subclass set values of a new record before the record kind fills its unset
     * attributes. The record holds the entity's changed attributes.
     */
    protected void prepareInsert(Map<String, Object> record) {
    }

    /**
     * Lets a subclass check or adjust an updated record; before is the stored record.
     */
    protected void prepareUpdate(Map<String, Object> before, Map<String, Object> after) {
    }

    /**
     * Returns the key of the entity's stored record: its key attributes as they were before this
     * transaction changed them.
     */
    protected Object[] getStoredKey() {
        List<String> keyAttributes = type.getKeyAttributes();
        Object[] key = new Object[keyAttributes.size()];
        for (int i = 0; i < key.length; i++) {
            // getOrigData gives the value from before this transaction's changes, so a changed key
            // still names the stored record.
            key[i] = entity.getOrigData(entity.getAttributeIndexOf(keyAttributes.get(i)));
        }
        return key;
    }

    /**
     * Returns the entity's stored record; fails when it no longer exists.
     */
    protected Map<String, Object> findStoredRecord() {
        Object[] key = getStoredKey();
        Map<String, Object> record = getRepository().find(type, key);
        if (record == null) {
            throw MetadataMessages.error(MetadataEOImplProvider.class, "RECORD_NOT_FOUND",
                                         type.getResourceName(), Arrays.asList(key));
        }
        return record;
    }
}
