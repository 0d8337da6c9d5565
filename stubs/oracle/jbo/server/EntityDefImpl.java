// Stand-in for the hosting framework's oracle.jbo.server.EntityDefImpl: an entity definition (row class, attributes, keys, associations, validators).
package oracle.jbo.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.jbo.JboException;
import oracle.jbo.Key;
import oracle.jbo.rules.JboValidatorHints;

import org.w3c.dom.Element;

public class EntityDefImpl extends RuleOwnerDef implements CustomizableEntityDef {
    private String rowClassName;
    private EntityDefImpl parentDef;
    private final Map<String, String[]> altKeys = new LinkedHashMap<String, String[]>();

    public EntityDefImpl() {
    }

    public static EntityDefImpl findDefObject(String fullName) {
        return (EntityDefImpl)DefManager.find(DefManager.ENTITY, fullName);
    }

    /** The definition of that name itself, not a sub-definition chosen for it. */
    public static EntityDefImpl findDefObjectNoSub(String fullName) {
        return findDefObject(fullName);
    }

    /** The same definition; its site customizations are made on it directly. */
    public static EntityDefImpl findDefObjectWithCustomizer(String fullName) {
        return findDefObject(fullName);
    }

    String getDefKind() {
        return DefManager.ENTITY;
    }

    static EntityDefImpl load(Element root, String fullName) {
        EntityDefImpl def = new EntityDefImpl();
        def.setName(DefManager.attr(root, "Name"));
        def.setFullName(fullName);
        def.rowClassName = DefManager.attr(root, "RowClass");
        String parentName = DefManager.attr(root, "Extends");
        if (parentName != null) {
            def.parentDef = findDefObject(parentName);
            for (AttributeDefImpl attr : def.parentDef.getAttributeDefs()) {
                def.addAttributeDef(attr.copyAt(attr.getIndex()));
            }
            def.getValidators().addAll(def.parentDef.getValidators());
            def.altKeys.putAll(def.parentDef.altKeys);
            if (def.rowClassName == null) {
                def.rowClassName = def.parentDef.rowClassName;
            }
        }
        org.w3c.dom.NodeList nodes = root.getChildNodes();
        for (int i = 0; i < nodes.getLength(); i++) {
            if (!(nodes.item(i) instanceof Element)) {
                continue;
            }
            Element child = (Element)nodes.item(i);
            String tag = child.getTagName();
            if ("Attribute".equals(tag)) {
                AttributeDefImpl attr =
                    new AttributeDefImpl(child.getAttribute("Name"), 0, DefManager.javaType(DefManager.attr(child, "Type")),
                                         "true".equals(child.getAttribute("PrimaryKey")));
                DefManager.readProperties(child, attr);
                def.addAttributeDef(attr);
                for (Element rule : DefManager.children(child, "Validator")) {
                    def.addValidator(new MethodValidator(rule.getAttribute("Method"), DefManager.attr(rule, "MessageKey"),
                                                           DefManager.attr(rule, "Bundle"), attr.getName()));
                }
            } else if ("AccessorAttribute".equals(tag)) {
                AttributeDefImpl attr = new AttributeDefImpl(child.getAttribute("Name"), 0, Object.class, false);
                attr.setAssociationAccessor(child.getAttribute("Entity"),
                                            DefManager.names(DefManager.attr(child, "SourceAttributes")),
                                            DefManager.names(DefManager.attr(child, "DestinationAttributes")),
                                            DefManager.attr(child, "Cardinality") == null ? 0 :
                                            Integer.parseInt(child.getAttribute("Cardinality")));
                DefManager.readProperties(child, attr);
                def.addAttributeDef(attr);
            } else if ("Validator".equals(tag)) {
                def.addValidator(new MethodValidator(child.getAttribute("Method"), DefManager.attr(child, "MessageKey"),
                                                       DefManager.attr(child, "Bundle")));
            } else if ("AltKey".equals(tag)) {
                def.altKeys.put(child.getAttribute("Name"), DefManager.names(DefManager.attr(child, "Attributes")));
            }
        }
        DefManager.readProperties(root, def);
        return def;
    }

    /** Adds an attribute to a definition built at run time; it takes the next index. */
    public AttributeDefImpl addAttribute(String attrName, Class javaType, boolean primaryKey) {
        AttributeDefImpl attr = new AttributeDefImpl(attrName, 0, javaType, primaryKey);
        addAttributeDef(attr);
        return attr;
    }

    boolean isSameOrSubDefOf(EntityDefImpl other) {
        for (EntityDefImpl d = this; d != null; d = d.parentDef) {
            if (d == other) {
                return true;
            }
        }
        return false;
    }

    public AttributeDefImpl[] getPrimaryKeyAttributeDefs() {
        List<AttributeDefImpl> keys = new ArrayList<AttributeDefImpl>();
        for (AttributeDefImpl attr : getAttributeDefs()) {
            if (attr.isPrimaryKey()) {
                keys.add(attr);
            }
        }
        return keys.toArray(new AttributeDefImpl[0]);
    }

    /** A new entity instance of this definition's row class, not yet initialized as new or existing. */
    EntityImpl newInstance(DBTransactionImpl txn) {
        EntityImpl entity =
            rowClassName != null ? (EntityImpl)DefManager.newInstance(rowClassName) : new ProgrammaticEntityImpl();
        entity.init(this, txn);
        return entity;
    }

    /**
     * The entity of this definition (or of a sub-definition) with that primary key: from the
     * transaction's caches, else read through getRowFromDataSource.
     */
    public EntityImpl findByPrimaryKey(DBTransaction txn, Key key) {
        DBTransactionImpl t = (DBTransactionImpl)txn;
        for (EntityImpl cached : t.getEntities(this, true)) {
            if (key.equals(cached.getPrimaryKey())) {
                return cached.isDeadOrDeleted() ? null : cached;
            }
        }
        AttributeDefImpl[] keyAttrs = getPrimaryKeyAttributeDefs();
        HashMap<String, Object> keyMap = new HashMap<String, Object>();
        Object[] values = key.getKeyValues();
        for (int i = 0; i < keyAttrs.length && i < values.length; i++) {
            keyMap.put(keyAttrs[i].getName(), values[i]);
        }
        List<EntityImpl> found = t.readFromDataSource(this, keyMap);
        return found.isEmpty() ? null : found.get(0);
    }

    /**
     * The entity whose alternate key attributes (an AltKey element of the definition) equal the key's
     * values, among the transaction's entities of this definition (and of its sub-definitions when asked).
     */
    public EntityImpl findByAltKey(DBTransaction txn, String altKeyName, Key key, boolean includeSubDefs,
                                   boolean readFromDataSource) {
        String[] attrNames = altKeys.get(altKeyName);
        if (attrNames == null) {
            throw new JboException("No alternate key " + altKeyName + " in " + getFullName());
        }
        DBTransactionImpl t = (DBTransactionImpl)txn;
        Object[] values = key.getKeyValues();
        for (EntityImpl entity : t.getEntities(this, includeSubDefs)) {
            if (!entity.isDeadOrDeleted() && entity.matches(attrNames, values)) {
                return entity;
            }
        }
        if (readFromDataSource) {
            HashMap<String, Object> map = new HashMap<String, Object>();
            for (int i = 0; i < attrNames.length && i < values.length; i++) {
                map.put(attrNames[i], values[i]);
            }
            List<EntityImpl> found = t.readFromDataSource(this, map);
            return found.isEmpty() ? null : found.get(0);
        }
        return null;
    }

    /** Runs the definition's method validators against the entity. */
    void validate(EntityImpl entity) {
        for (JboValidatorHints validator : getValidators()) {
            if (validator instanceof MethodValidator) {
                ((MethodValidator)validator).validate(entity);
            }
        }
    }

    /**
     * Whether this definition is the customizer of another one. Site customizations are made on the
     * definition itself (see findDefObjectWithCustomizer), so no definition is a separate customizer.
     */
    public boolean isDefCustomizer() {
        return false;
    }

    /** The separate definition that customizes this one: none, as customizations are made on the definition itself. */
    public EntityDefImpl lookupDefCustomizer() {
        return null;
    }
}
