// Stand-in for the hosting framework's oracle.jbo.server.AssociationEnd: one end of a view link (owner definition, attributes, accessor name).
package oracle.jbo.server;

public class AssociationEnd {
    private String ownerName;
    private ViewDefImpl owner;
    private String[] attrNames;
    private AttributeDefImpl[] attrs;
    private String accessorName;

    /** Names the end. Nothing here reads an end's name, so it is not kept. */
    public void setName(String name) {
    }

    public ViewDefImpl getOwner() {
        if (owner == null && ownerName != null) {
            owner = ViewDefImpl.findDefObject(ownerName);
        }
        return owner;
    }

    public void setOwner(ViewDefImpl owner) {
        this.owner = owner;
        this.ownerName = owner == null ? null : owner.getFullName();
        if (attrs == null && attrNames == null) {
            return;
        }
        if (attrNames == null && attrs != null) {
            attrNames = new String[attrs.length];
            for (int i = 0; i < attrs.length; i++) {
                attrNames[i] = attrs[i].getName();
            }
        }
        attrs = null;
    }

    void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
        this.owner = null;
    }

    /** The attributes joined on, from the owner definition. */
    public AttributeDefImpl[] getAttributeDefImpls() {
        if (attrs == null && attrNames != null && getOwner() != null) {
            AttributeDefImpl[] resolved = new AttributeDefImpl[attrNames.length];
            for (int i = 0; i < attrNames.length; i++) {
                resolved[i] = getOwner().findAttributeDef(attrNames[i]);
            }
            attrs = resolved;
        }
        return attrs;
    }

    public void setAttributeDefImpls(AttributeDefImpl[] attrs) {
        this.attrs = attrs;
        this.attrNames = null;
    }

    void setAttributeNames(String[] names) {
        this.attrNames = names;
        this.attrs = null;
    }

    /**
     * 1 for the one side, -1 for the many side. An accessor here always yields a row set and nothing
     * reads the cardinality, so it is not kept.
     */
    public void setCardinality(int cardinality) {
    }

    /** The accessor on the other end's rows that yields this end's rows. */
    public String getAccessorName() {
        return accessorName;
    }

    public void setAccessorName(String accessorName) {
        this.accessorName = accessorName;
    }
}
