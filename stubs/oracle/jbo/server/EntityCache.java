// Stand-in for the hosting framework's oracle.jbo.server.EntityCache: a transaction's entities of one definition, found by primary key.
package oracle.jbo.server;

import java.util.ArrayList;
import java.util.List;

import oracle.jbo.Key;

public class EntityCache {
    private final EntityDefImpl entityDef;
    private final List<EntityImpl> entities = new ArrayList<EntityImpl>();

    EntityCache(EntityDefImpl entityDef) {
        this.entityDef = entityDef;
    }

    public EntityDefImpl getEntityDef() {
        return entityDef;
    }

    public AttributeDefImpl getAttributeDef(int index) {
        return entityDef.getAttributeDef(index);
    }

    /** The cached entity whose primary key is the key now, or null. */
    public EntityImpl find(Key key) {
        for (EntityImpl entity : entities) {
            if (key.equals(entity.getPrimaryKey())) {
                return entity;
            }
        }
        return null;
    }

    void add(EntityImpl entity) {
        if (!entities.contains(entity)) {
            entities.add(entity);
        }
    }

    void remove(EntityImpl entity) {
        entities.remove(entity);
    }

    List<EntityImpl> getEntities() {
        return entities;
    }
}
