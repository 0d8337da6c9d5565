// Stand-in for the hosting framework's oracle.jbo.server.EntityImpl: an entity instance (attribute values, state, changes) in a transaction.
package oracle.jbo.server;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.jbo.AttributeList;
import oracle.jbo.JboException;
import oracle.jbo.Key;
import oracle.jbo.Row;

public class EntityImpl implements Row {
    public static final byte STATUS_INITIALIZED = -1;
    public static final byte STATUS_NEW = 0;
    public static final byte STATUS_UNMODIFIED = 1;
    public static final byte STATUS_MODIFIED = 2;
    public static final byte STATUS_DELETED = 3;
    public static final byte STATUS_DEAD = 4;

    /** Version argument of getAttribute(int, byte): the value before the first change in the transaction. */
    public static final byte ORIGINAL_VERSION = 1;
    /** Version argument of getAttribute(int, byte): the value now. */
    public static final byte CURRENT_VERSION = 2;

    public static final int DML_INSERT = 1;
    public static final int DML_UPDATE = 2;
    public static final int DML_DELETE = 3;

    private EntityDefImpl entityDef;
    private DBTransactionImpl transaction;
    private Object[] values;
    private Object[] origValues;
    private boolean[] origSaved;
    private boolean[] changed;
    private byte state = STATUS_INITIALIZED;
    private boolean locked;

    void init(EntityDefImpl def, DBTransactionImpl txn) {
        entityDef = def;
        transaction = txn;
        int count = def.getAttributeCount();
        values = new Object[count];
        origValues = new Object[count];
        origSaved = new boolean[count];
        changed = new boolean[count];
        initialize();
    }

    /** Runs once when the instance is set up, before it is created as new or filled from its source. */
    protected void initialize() {
        // A plain entity starts with every attribute null.
    }

    public EntityDefImpl getEntityDef() {
        return entityDef;
    }

    public DBTransaction getDBTransaction() {
        return transaction;
    }

    public EntityCache getEntityCache() {
        return transaction.getEntityCache(entityDef);
    }

    public byte getEntityState() {
        return state;
    }

    void setEntityState(byte newState) {
        state = newState;
    }

    boolean isDeadOrDeleted() {
        return state == STATUS_DEAD || state == STATUS_DELETED;
    }

    public int getAttributeCount() {
        return entityDef.getAttributeCount();
    }

    /** The number of attributes of the entity's definition, its inherited ones included. */
    public int getBaseAttributeCount() {
        return values.length;
    }

    public int getAttributeIndexOf(String name) {
        return entityDef.getAttributeIndexOf(name);
    }

    public String[] getAttributeNames() {
        return entityDef.getAttributeNames();
    }

    /** The index of the attribute of that name; NoDefException when there is none. */
    private int indexOf(String name) {
        return entityDef.findAttributeDef(name).getIndex();
    }

    protected Object getAttributeInternal(int index) {
        AttributeDefImpl attr = entityDef.getAttributeDef(index);
        if (attr.isAccessor()) {
            return getAssociated(attr);
        }
        return values[index];
    }

    protected Object getAttributeInternal(String name) {
        return getAttributeInternal(indexOf(name));
    }

    protected void setAttributeInternal(int index, Object value) {
        AttributeDefImpl attr = entityDef.getAttributeDef(index);
        if (attr.isAccessor()) {
            setAssociated(attr, value);
            return;
        }
        if (isDeadOrDeleted()) {
            throw new JboException("Attribute " + attr.getName() + " cannot be set: the row of " + entityDef.getName() +
                                   " has been removed");
        }
        if (state == STATUS_UNMODIFIED) {
            lock();
        }
        if (!origSaved[index]) {
            origValues[index] = values[index];
            origSaved[index] = true;
        }
        values[index] = value;
        changed[index] = true;
        if (state == STATUS_UNMODIFIED) {
            state = STATUS_MODIFIED;
            transaction.addPending(this);
        }
    }

    /** Sets a value as read from the source: not a change. */
    protected void populateAttribute(int index, Object value) {
        values[index] = value;
    }

    /** Sets a value and counts it as changed, without the checks of a change. */
    protected void populateAttributeAsChanged(int index, Object value) {
        values[index] = value;
        changed[index] = true;
    }

    protected void setAttributeChanged(int index, boolean isChanged) {
        changed[index] = isChanged;
    }

    public boolean isAttributeChanged(int index) {
        return changed[index];
    }

    public Object getAttribute(int index) {
        try {
            return getAttrInvokeAccessor(index, entityDef.getAttributeDef(index));
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new JboException(e);
        }
    }

    public Object getAttribute(String name) {
        return getAttribute(indexOf(name));
    }

    /** The attribute's value in the given version (ORIGINAL_VERSION or CURRENT_VERSION). */
    public Object getAttribute(int index, byte version) {
        return version == ORIGINAL_VERSION ? getOrigData(index) : getAttribute(index);
    }

    public void setAttribute(int index, Object value) {
        AttributeDefImpl attr = entityDef.getAttributeDef(index);
        if (attr.getUpdateableFlag() == AttributeDefImpl.READONLY) {
            throw new JboException("Attribute " + attr.getName() + " of " + entityDef.getName() + " is read-only");
        }
        try {
            setAttrInvokeAccessor(index, value, attr);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new JboException(e);
        }
    }

    public void setAttribute(String name, Object value) {
        setAttribute(indexOf(name), value);
    }

    /** Reads an attribute for getAttribute: through the entity class's typed getter of it where it has one. */
    protected Object getAttrInvokeAccessor(int index, AttributeDefImpl attrDef) throws Exception {
        java.lang.reflect.Method getter = TypedAccessor.find(this, "get" + attrDef.getName(), 0);
        return getter == null ? getAttributeInternal(index) : TypedAccessor.invoke(getter, this);
    }

    /** Writes an attribute for setAttribute: through the entity class's typed setter of it where it has one. */
    protected void setAttrInvokeAccessor(int index, Object value, AttributeDefImpl attrDef) throws Exception {
        java.lang.reflect.Method setter = TypedAccessor.find(this, "set" + attrDef.getName(), 1);
        if (setter == null) {
            setAttributeInternal(index, value);
        } else {
            TypedAccessor.invoke(setter, this, value);
        }
    }

    /** The value the attribute had before its first change in this transaction. */
    public Object getOrigData(int index) {
        return origSaved[index] ? origValues[index] : values[index];
    }

    public int getAttributeChangedCount() {
        int count = 0;
        for (int i = 0; i < changed.length; i++) {
            if (changed[i] && !entityDef.getAttributeDef(i).isAccessor()) {
                count++;
            }
        }
        return count;
    }

    /** Changed attribute names to their current values, in attribute order. */
    public Map<String, Object> getChangedAttributeMap() {
        Map<String, Object> map = new LinkedHashMap<String, Object>();
        for (int i = 0; i < changed.length; i++) {
            AttributeDefImpl attr = entityDef.getAttributeDef(i);
            if (changed[i] && !attr.isAccessor()) {
                map.put(attr.getName(), values[i]);
            }
        }
        return map;
    }

    ArrayList<String> getChangedAttributeNames() {
        return new ArrayList<String>(getChangedAttributeMap().keySet());
    }

    /** The primary key's values as they are now. */
    public Key getPrimaryKey() {
        AttributeDefImpl[] keys = entityDef.getPrimaryKeyAttributeDefs();
        Object[] keyValues = new Object[keys.length];
        for (int i = 0; i < keys.length; i++) {
            keyValues[i] = values[keys[i].getIndex()];
        }
        return new Key(keyValues);
    }

    public Key getKey() {
        return getPrimaryKey();
    }

    boolean matches(String[] attrNames, Object[] expected) {
        for (int i = 0; i < attrNames.length; i++) {
            Object value = values[indexOf(attrNames[i])];
            Object other = i < expected.length ? expected[i] : null;
            if (value == null ? other != null : !value.equals(other)) {
                return false;
            }
        }
        return true;
    }

    /** Sets up a new entity: defaults, then the given attribute values, then defaults that depend on them. */
    protected void create(AttributeList nameValuePairs) {
        initDefaults();
        if (nameValuePairs != null) {
            for (String name : nameValuePairs.getAttributeNames()) {
                int index = getAttributeIndexOf(name);
                if (index >= 0 && !entityDef.getAttributeDef(index).isAccessor()) {
                    setAttribute(index, nameValuePairs.getAttribute(name));
                }
            }
        }
        initDefaultExpressionAttributes(nameValuePairs);
    }

    /** Sets default values on a new entity before the given values are set; entity classes add theirs. */
    protected void initDefaults() {
        // The definitions carry no default values of their own.
    }

    /** Sets defaults that depend on the values given at creation; entity classes add theirs. */
    protected void initDefaultExpressionAttributes(AttributeList nameValuePairs) {
        // The definitions carry no default expressions of their own.
    }

    public void remove() {
        if (state == STATUS_NEW || state == STATUS_INITIALIZED) {
            state = STATUS_DEAD;
            transaction.removePending(this);
            getEntityCache().remove(this);
        } else if (state == STATUS_UNMODIFIED || state == STATUS_MODIFIED) {
            lock();
            state = STATUS_DELETED;
            transaction.addPending(this);
        }
    }

    /** Locks the entity before its first change. */
    public void lock() {
        // In ADF, lock() takes a database lock on the row and can fail; this stub only sets a flag
        // and never fails.
        locked = true;
    }

    public boolean isLocked() {
        return locked;
    }

    void validateEntity() {
        entityDef.validate(this);
    }

    /** Posts the entity's change (insert, update or delete) to where it is kept. */
    protected void doDML(int operation, TransactionEvent e) {
        // A plain entity is kept only in the transaction; programmatic entities post through their providers.
    }

    int getDMLOperation() {
        return state == STATUS_NEW ? DML_INSERT : state == STATUS_DELETED ? DML_DELETE : DML_UPDATE;
    }

    /** After the transaction commits: changes become the entity's values, removed entities leave the cache. */
    public void afterCommit(TransactionEvent e) {
        if (state == STATUS_DELETED) {
            state = STATUS_DEAD;
            getEntityCache().remove(this);
        } else if (state == STATUS_NEW || state == STATUS_MODIFIED) {
            state = STATUS_UNMODIFIED;
        }
        Arrays.fill(changed, false);
        Arrays.fill(origSaved, false);
        Arrays.fill(origValues, null);
        locked = false;
    }

    /** On rollback: a new entity dies, a changed or removed one gets its values back. */
    void revert() {
        if (state == STATUS_NEW) {
            state = STATUS_DEAD;
            getEntityCache().remove(this);
        } else if (state == STATUS_MODIFIED || state == STATUS_DELETED) {
            for (int i = 0; i < values.length; i++) {
                if (origSaved[i]) {
                    values[i] = origValues[i];
                }
            }
            state = STATUS_UNMODIFIED;
        }
        Arrays.fill(changed, false);
        Arrays.fill(origSaved, false);
        Arrays.fill(origValues, null);
        locked = false;
    }

    /**
     * Takes the values read from the source, except for attributes changed in the transaction; an
     * instance being filled for the first time takes them all (what its initialize() set included).
     */
    void populateFrom(SparseArray data) {
        for (int i = 0; i < values.length; i++) {
            if (data.isSet(i) && (state == STATUS_INITIALIZED || !changed[i])) {
                values[i] = data.get(i);
            }
        }
    }

    /**
     * The rows an association accessor yields: one entity when its Cardinality is 1 (the first that
     * matches when it does not join on the destination's primary key) or, when not given, when it joins
     * on the destination's primary key; else an iterator.
     */
    private Object getAssociated(AttributeDefImpl attr) {
        EntityDefImpl destDef = EntityDefImpl.findDefObject(attr.getAccessorEntityName());
        String[] src = attr.getSourceAttrNames();
        String[] dst = attr.getDestinationAttrNames();
        Object[] keyValues = new Object[src.length];
        for (int i = 0; i < src.length; i++) {
            keyValues[i] = values[indexOf(src[i])];
        }
        int cardinality = attr.getAccessorCardinality();
        if (cardinality == 1 || (cardinality == 0 && joinsOnPrimaryKey(destDef, dst))) {
            for (Object v : keyValues) {
                if (v == null) {
                    return null;
                }
            }
            if (joinsOnPrimaryKey(destDef, dst)) {
                return destDef.findByPrimaryKey(transaction, new Key(keyValues));
            }
        }
        List<EntityImpl> found = new ArrayList<EntityImpl>();
        for (EntityImpl entity : transaction.getEntities(destDef, true)) {
            if (!entity.isDeadOrDeleted() && entity.matches(dst, keyValues)) {
                found.add(entity);
            }
        }
        Map<String, Object> where = new LinkedHashMap<String, Object>();
        for (int i = 0; i < dst.length; i++) {
            where.put(dst[i], keyValues[i]);
        }
        for (EntityImpl entity : transaction.readFromDataSource(destDef, new java.util.HashMap<String, Object>(where))) {
            if (!found.contains(entity) && !entity.isDeadOrDeleted()) {
                found.add(entity);
            }
        }
        if (cardinality == 1) {
            return found.isEmpty() ? null : found.get(0);
        }
        return new AssociationRowIterator(found, this, destDef, dst, keyValues);
    }

    private static boolean joinsOnPrimaryKey(EntityDefImpl def, String[] attrNames) {
        AttributeDefImpl[] keys = def.getPrimaryKeyAttributeDefs();
        if (keys.length == 0 || keys.length != attrNames.length) {
            return false;
        }
        for (int i = 0; i < keys.length; i++) {
            if (!keys[i].getName().equals(attrNames[i])) {
                return false;
            }
        }
        return true;
    }

    /** Setting a one-side accessor copies the joined attribute values from the given entity. */
    private void setAssociated(AttributeDefImpl attr, Object value) {
        if (value != null && !(value instanceof EntityImpl)) {
            throw new JboException("Accessor " + attr.getName() + " takes an entity, not " + value.getClass().getName());
        }
        String[] src = attr.getSourceAttrNames();
        String[] dst = attr.getDestinationAttrNames();
        for (int i = 0; i < src.length; i++) {
            EntityImpl other = (EntityImpl)value;
            setAttributeInternal(indexOf(src[i]), other == null ? null : other.getAttributeInternal(dst[i]));
        }
    }

    @Override
    public String toString() {
        return entityDef.getName() + getPrimaryKey();
    }
}
