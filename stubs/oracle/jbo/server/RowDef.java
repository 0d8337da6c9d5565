// Stand-in for the hosting framework's oracle.jbo.server.RowDef: a definition of rows, with attributes indexed in order.
package oracle.jbo.server;

import java.util.ArrayList;
import java.util.List;

import oracle.jbo.NoDefException;

public abstract class RowDef extends DefObject {
    private final List<AttributeDefImpl> attributes = new ArrayList<AttributeDefImpl>();

    void addAttributeDef(AttributeDefImpl attr) {
        attr.setIndex(attributes.size());
        attributes.add(attr);
    }

    public int getAttributeCount() {
        return attributes.size();
    }

    public AttributeDefImpl[] getAttributeDefs() {
        return attributes.toArray(new AttributeDefImpl[0]);
    }

    public AttributeDefImpl getAttributeDef(int index) {
        return attributes.get(index);
    }

    String[] getAttributeNames() {
        String[] names = new String[attributes.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = attributes.get(i).getName();
        }
        return names;
    }

    /** The attribute of that name, or null. */
    public AttributeDefImpl lookupAttributeDef(String attrName) {
        for (AttributeDefImpl attr : attributes) {
            if (attr.getName().equals(attrName)) {
                return attr;
            }
        }
        return null;
    }

    /** The attribute of that name; NoDefException when there is none. */
    public AttributeDefImpl findAttributeDef(String attrName) {
        AttributeDefImpl attr = lookupAttributeDef(attrName);
        if (attr == null) {
            throw new NoDefException("Attribute", getFullName() + "." + attrName);
        }
        return attr;
    }

    public int getAttributeIndexOf(String attrName) {
        AttributeDefImpl attr = lookupAttributeDef(attrName);
        return attr == null ? -1 : attr.getIndex();
    }
}
