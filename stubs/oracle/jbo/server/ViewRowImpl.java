// Stand-in for the hosting framework's oracle.jbo.server.ViewRowImpl: a row of a view object, whose attributes live in its entities or, when transient, in the row.
package oracle.jbo.server;

import oracle.jbo.ApplicationModule;
import oracle.jbo.AttributeList;
import oracle.jbo.JboException;
import oracle.jbo.Key;
import oracle.jbo.NameValuePairs;
import oracle.jbo.Row;
import oracle.jbo.ViewObject;

public class ViewRowImpl implements Row {
    private ViewObjectImpl viewObject;
    private ViewRowSetImpl rowSet;
    private ViewDefImpl viewDef;
    private Object[] values;
    private EntityImpl[] entities;
    private ViewRowSetImpl[] accessorRowSets;
    private boolean newRow;

    void init(ViewObjectImpl vo, ViewRowSetImpl rs, ViewDefImpl def) {
        viewObject = vo;
        rowSet = rs;
        viewDef = def;
        values = new Object[viewDef.getAttributeCount()];
        entities = new EntityImpl[viewDef.getEntityUsageCount()];
        accessorRowSets = new ViewRowSetImpl[values.length];
    }

    public ViewObject getViewObject() {
        return viewObject;
    }

    /** The row's definition: its view object's, or the sub-definition its discriminator picked. */
    public ViewDefImpl getViewDef() {
        return viewDef;
    }

    void setRowSet(ViewRowSetImpl rs) {
        rowSet = rs;
    }

    public ApplicationModule getApplicationModule() {
        return viewObject.getApplicationModule();
    }

    public EntityImpl getEntity(int usage) {
        return entities[usage];
    }

    void setEntity(int usage, EntityImpl entity) {
        entities[usage] = entity;
    }

    boolean isNewRow() {
        return entities.length > 0 && entities[0] != null ? entities[0].getEntityState() == EntityImpl.STATUS_NEW : newRow;
    }

    boolean isEntityRemoved() {
        return entities.length > 0 && entities[0] != null && entities[0].isDeadOrDeleted();
    }

    ViewAttributeDefImpl viewAttr(int index) {
        return (ViewAttributeDefImpl)viewDef.getAttributeDef(index);
    }

    public int getAttributeCount() {
        return viewDef.getAttributeCount();
    }

    public int getAttributeIndexOf(String name) {
        return viewDef.getAttributeIndexOf(name);
    }

    public String[] getAttributeNames() {
        return viewDef.getAttributeNames();
    }

    /** The index of the attribute of that name; NoDefException when there is none. */
    private int indexOf(String name) {
        return viewDef.findAttributeDef(name).getIndex();
    }

    /** The entity that a view attribute is mapped to, or null when the attribute is transient. */
    private EntityImpl entityFor(ViewAttributeDefImpl attr) {
        int usage = attr.getEntityUsageIndex();
        return usage < 0 ? null : entities[usage];
    }

    protected Object getAttributeInternal(int index) {
        ViewAttributeDefImpl attr = viewAttr(index);
        if (attr.isAccessor()) {
            return getAccessorRowSet(index, attr);
        }
        if (attr.getEntityUsageIndex() >= 0) {
            EntityImpl entity = entityFor(attr);
            return entity == null ? null : entity.getAttribute(attr.getEntityAttributeName());
        }
        return values[index];
    }

    protected Object getAttributeInternal(String name) {
        return getAttributeInternal(indexOf(name));
    }

    protected void setAttributeInternal(int index, Object value) {
        ViewAttributeDefImpl attr = viewAttr(index);
        if (attr.isAccessor()) {
            throw new JboException("Accessor " + attr.getName() + " of " + viewDef.getName() + " cannot be set");
        }
        if (attr.getEntityUsageIndex() >= 0) {
            EntityImpl entity = entityFor(attr);
            if (entity == null) {
                throw new JboException("Attribute " + attr.getName() + " of " + viewDef.getName() + " has no entity row");
            }
            entity.setAttribute(attr.getEntityAttributeName(), value);
        } else {
            values[index] = value;
        }
    }

    protected void setAttributeInternal(String name, Object value) {
        setAttributeInternal(indexOf(name), value);
    }

    /** Sets a value as read from the source: not a change of the entity. */
    protected void populateAttribute(int index, Object value) {
        ViewAttributeDefImpl attr = viewAttr(index);
        EntityImpl entity = entityFor(attr);
        if (entity != null) {
            entity.populateAttribute(entity.getAttributeIndexOf(attr.getEntityAttributeName()), value);
        } else if (!attr.isAccessor()) {
            values[index] = value;
        }
    }

    public Object getAttribute(int index) {
        try {
            return getAttrInvokeAccessor(index, viewAttr(index));
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new JboException(e);
        }
    }

    public Object getAttribute(String name) {
        return getAttribute(indexOf(name));
    }

    public void setAttribute(int index, Object value) {
        AttributeDefImpl attr = viewAttr(index);
        if (attr.getUpdateableFlag() == AttributeDefImpl.READONLY) {
            throw new JboException("Attribute " + attr.getName() + " of " + viewDef.getName() + " is read-only");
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

    /** Reads an attribute for getAttribute: through the row class's typed getter of it where it has one. */
    protected Object getAttrInvokeAccessor(int index, AttributeDefImpl attrDef) throws Exception {
        java.lang.reflect.Method getter = TypedAccessor.find(this, "get" + attrDef.getName(), 0);
        return getter == null ? getAttributeInternal(index) : TypedAccessor.invoke(getter, this);
    }

    /** Writes an attribute for setAttribute: through the row class's typed setter of it where it has one. */
    protected void setAttrInvokeAccessor(int index, Object value, AttributeDefImpl attrDef) throws Exception {
        java.lang.reflect.Method setter = TypedAccessor.find(this, "set" + attrDef.getName(), 1);
        if (setter == null) {
            setAttributeInternal(index, value);
        } else {
            TypedAccessor.invoke(setter, this, value);
        }
    }

    /** The values of the view definition's key attributes. */
    public Key getKey() {
        ViewAttributeDefImpl[] keys = viewDef.getKeyAttributeDefs();
        Object[] keyValues = new Object[keys.length];
        for (int i = 0; i < keys.length; i++) {
            keyValues[i] = getAttributeInternal(keys[i].getIndex());
        }
        return new Key(keyValues);
    }

    /**
     * Sets up a new row: a new entity for the first entity usage, created with the given values of
     * the attributes mapped to it; the given values of transient attributes go into the row.
     */
    protected void create(AttributeList nameValuePairs) {
        newRow = true;
        NameValuePairs entityValues = new NameValuePairs();
        if (nameValuePairs != null) {
            for (String name : nameValuePairs.getAttributeNames()) {
                AttributeDefImpl attr = viewDef.lookupAttributeDef(name);
                Object value = nameValuePairs.getAttribute(name);
                if (attr == null) {
                    entityValues.setAttribute(name, value);
                } else if (((ViewAttributeDefImpl)attr).getEntityUsageIndex() == 0) {
                    entityValues.setAttribute(((ViewAttributeDefImpl)attr).getEntityAttributeName(), value);
                } else if (((ViewAttributeDefImpl)attr).getEntityUsageIndex() < 0 && !attr.isAccessor()) {
                    values[attr.getIndex()] = value;
                }
            }
        }
        // Only the first entity usage gets a new entity here; ADF also creates new entities for
        // the row's other updatable, non-reference entity usages.
        if (entities.length > 0) {
            DBTransactionImpl txn = (DBTransactionImpl)viewObject.getDBTransaction();
            EntityImpl entity = txn.createNewEntity(viewDef.getEntityDef(0));
            entities[0] = entity;
            entity.create(entityValues);
        }
    }

    /** Removes the row: its entity is removed (and deleted at commit) and the row leaves its row set. */
    public void remove() {
        if (entities.length > 0 && entities[0] != null) {
            entities[0].remove();
        }
        if (rowSet != null) {
            rowSet.removeRow(this);
        }
    }

    /**
     * The detail row set of a view link accessor: a view object instance of the other end's
     * definition, with this row as its master; it runs its query again on each access.
     */
    private ViewRowSetImpl getAccessorRowSet(int index, ViewAttributeDefImpl attr) {
        ViewRowSetImpl rs = accessorRowSets[index];
        if (rs == null) {
            ViewLinkAccessorInfo info = ViewLinkAccessorInfo.forAccessor(viewDef, attr);
            ViewObjectImpl detail =
                ((ApplicationModuleImpl)getApplicationModule()).createAccessorViewObject(info.getDetailEnd().getOwner(), info);
            rs = detail.getDefaultRowSet();
            rs.setMaster(this, info.getMasterEnd().getAttributeDefImpls(), info.getDetailEnd().getAttributeDefImpls());
            accessorRowSets[index] = rs;
        } else {
            rs.markStale();
        }
        return rs;
    }

    /** Fills the row's attributes from values by index, taking each entity from the transaction's cache by its key or making it from these values. */
    void populate(Object[] attrValues) {
        DBTransactionImpl txn = (DBTransactionImpl)viewObject.getDBTransaction();
        for (int usage = 0; usage < entities.length; usage++) {
            EntityDefImpl entityDef = viewDef.getEntityDef(usage);
            SparseArray data = new SparseArray(entityDef.getAttributeCount());
            for (AttributeDefImpl a : viewDef.getAttributeDefs()) {
                ViewAttributeDefImpl va = (ViewAttributeDefImpl)a;
                if (va.getEntityUsageIndex() == usage) {
                    data.set(entityDef.getAttributeIndexOf(va.getEntityAttributeName()), attrValues[va.getIndex()]);
                }
            }
            AttributeDefImpl[] pk = entityDef.getPrimaryKeyAttributeDefs();
            Object[] keyValues = new Object[pk.length];
            boolean mapped = pk.length > 0;
            for (int i = 0; i < pk.length && mapped; i++) {
                mapped = data.isSet(pk[i].getIndex());
                keyValues[i] = data.get(pk[i].getIndex());
            }
            entities[usage] = txn.findOrAddExisting(entityDef, mapped ? new Key(keyValues) : null, data);
        }
        for (AttributeDefImpl a : viewDef.getAttributeDefs()) {
            ViewAttributeDefImpl va = (ViewAttributeDefImpl)a;
            if (va.getEntityUsageIndex() < 0 && !va.isAccessor()) {
                values[va.getIndex()] = attrValues[va.getIndex()];
            }
        }
    }

    /** The attribute values given at creation, by name, for the row's own data object. */
    static java.util.HashMap<String, Object> toMap(AttributeList list) {
        java.util.HashMap<String, Object> map = new java.util.HashMap<String, Object>();
        if (list != null) {
            for (String name : list.getAttributeNames()) {
                map.put(name, list.getAttribute(name));
            }
        }
        return map;
    }

    @Override
    public String toString() {
        return viewDef.getName() + getKey();
    }
}
