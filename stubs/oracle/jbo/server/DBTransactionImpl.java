// Stand-in for the hosting framework's transaction: the entity caches of a root application module, its pending changes, commit and rollback.
package oracle.jbo.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.jbo.ApplicationModule;
import oracle.jbo.Key;

public class DBTransactionImpl implements DBTransaction {
    private final ApplicationModuleImpl rootModule;
    private final Map<EntityDefImpl, EntityCache> caches = new LinkedHashMap<EntityDefImpl, EntityCache>();
    private final List<EntityImpl> pending = new ArrayList<EntityImpl>();

    DBTransactionImpl(ApplicationModuleImpl rootModule) {
        this.rootModule = rootModule;
    }

    public ApplicationModule getRootApplicationModule() {
        return rootModule;
    }

    public EntityCache getEntityCache(EntityDefImpl def) {
        EntityCache cache = caches.get(def);
        if (cache == null) {
            cache = new EntityCache(def);
            caches.put(def, cache);
        }
        return cache;
    }

    /** The cached entities of a definition, and of its sub-definitions when asked. */
    List<EntityImpl> getEntities(EntityDefImpl def, boolean includeSubDefs) {
        List<EntityImpl> list = new ArrayList<EntityImpl>();
        for (EntityCache cache : caches.values()) {
            EntityDefImpl cacheDef = cache.getEntityDef();
            if (cacheDef == def || (includeSubDefs && cacheDef.isSameOrSubDefOf(def))) {
                list.addAll(cache.getEntities());
            }
        }
        return list;
    }

    void addPending(EntityImpl entity) {
        if (!pending.contains(entity)) {
            pending.add(entity);
        }
    }

    void removePending(EntityImpl entity) {
        pending.remove(entity);
    }

    /** A new entity of the definition, in state new, cached and pending. */
    EntityImpl createNewEntity(EntityDefImpl def) {
        EntityImpl entity = def.newInstance(this);
        entity.setEntityState(EntityImpl.STATUS_NEW);
        getEntityCache(def).add(entity);
        addPending(entity);
        return entity;
    }

    /**
     * The cached entity with that key, its attributes not changed in the transaction refreshed from the
     * caller's values; or a new unmodified one filled by them and cached.
     */
    EntityImpl findOrAddExisting(EntityDefImpl def, Key key, SparseArray data) {
        EntityCache cache = getEntityCache(def);
        EntityImpl entity = key == null ? null : cache.find(key);
        if (entity == null) {
            entity = def.newInstance(this);
            entity.populateFrom(data);
            entity.setEntityState(EntityImpl.STATUS_UNMODIFIED);
            if (key != null) {
                cache.add(entity);
            }
        } else if (entity.getEntityState() == EntityImpl.STATUS_UNMODIFIED ||
                   entity.getEntityState() == EntityImpl.STATUS_MODIFIED) {
            entity.populateFrom(data);
        }
        return entity;
    }

    /** Asks the definition's entity class for the rows whose attributes equal the given values. */
    List<EntityImpl> readFromDataSource(EntityDefImpl def, HashMap<String, Object> attrValues) {
        List<EntityImpl> result = new ArrayList<EntityImpl>();
        EntityImpl probe = def.newInstance(this);
        if (!(probe instanceof ProgrammaticEntityImpl)) {
            return result;
        }
        List<SparseArray> rows = ((ProgrammaticEntityImpl)probe).getRowFromDataSource(attrValues);
        if (rows == null) {
            return result;
        }
        AttributeDefImpl[] keyAttrs = def.getPrimaryKeyAttributeDefs();
        for (SparseArray row : rows) {
            if (row == null) {
                continue;
            }
            Object[] keyValues = new Object[keyAttrs.length];
            for (int i = 0; i < keyAttrs.length; i++) {
                int index = keyAttrs[i].getIndex();
                keyValues[i] = row.isSet(index) ? row.get(index) : attrValues.get(keyAttrs[i].getName());
            }
            EntityImpl entity = findOrAddExisting(def, keyAttrs.length == 0 ? null : new Key(keyValues), row);
            if (!entity.isDeadOrDeleted()) {
                result.add(entity);
            }
        }
        return result;
    }

    /**
     * Validates each new, changed or removed entity, posts each change, then makes them final; a
     * failure undoes the posted changes and leaves the entities pending.
     */
    public void commit() {
        List<EntityImpl> changes = new ArrayList<EntityImpl>(pending);
        TransactionEvent event = new TransactionEvent();
        List<EntityImpl> posted = new ArrayList<EntityImpl>();
        try {
            for (EntityImpl entity : changes) {
                if (entity.getEntityState() != EntityImpl.STATUS_DELETED) {
                    entity.validateEntity();
                }
            }
            for (EntityImpl entity : changes) {
                posted.add(entity);
                entity.doDML(entity.getDMLOperation(), event);
            }
            for (EntityImpl entity : changes) {
                if (entity instanceof ProgrammaticEntityImpl) {
                    ((ProgrammaticEntityImpl)entity).commitDataProvider(ProgrammaticEntityImpl.CommitActionType.COMMIT);
                }
            }
        } catch (RuntimeException e) {
            for (int i = posted.size() - 1; i >= 0; i--) {
                if (posted.get(i) instanceof ProgrammaticEntityImpl) {
                    ((ProgrammaticEntityImpl)posted.get(i)).rollbackDataProvider();
                }
            }
            throw e;
        }
        pending.removeAll(changes);
        for (EntityImpl entity : changes) {
            entity.afterCommit(event);
        }
    }

    /** Drops the pending changes: new entities die, changed and removed ones get their values back. */
    public void rollback() {
        List<EntityImpl> changes = new ArrayList<EntityImpl>(pending);
        pending.clear();
        for (EntityImpl entity : changes) {
            entity.revert();
        }
        // As the framework does by default (clear cache on rollback): rows read afterwards get new entities.
        caches.clear();
        rootModule.afterRollback();
    }
}
