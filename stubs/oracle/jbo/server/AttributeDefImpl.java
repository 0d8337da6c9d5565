// Stand-in for the hosting framework's oracle.jbo.server.AttributeDefImpl: one attribute of a definition (name, index, Java type, key flag, properties).
package oracle.jbo.server;

import java.util.LinkedHashMap;
import java.util.Map;

import oracle.jbo.PropertyManager;

public class AttributeDefImpl implements CustomizableAttributeDef, PropertyManager {
    public static final byte READONLY = 0;
    public static final byte UPDATEABLE = 2;

    private final String name;
    private int index;
    private final Class javaType;
    private final boolean primaryKey;
    private byte updateableFlag = UPDATEABLE;
    private final Map<String, Object> properties = new LinkedHashMap<String, Object>();

    /** Set for an entity association accessor: the entity reached and the attributes joined on. */
    private String accessorEntityName;
    private String[] sourceAttrNames;
    private String[] destinationAttrNames;
    /** 1 when the accessor yields one entity, -1 for many, 0 when the definition does not say. */
    private int accessorCardinality;

    public AttributeDefImpl(String name, int index, Class javaType, boolean primaryKey) {
        this.name = name;
        this.index = index;
        this.javaType = javaType;
        this.primaryKey = primaryKey;
    }

    public String getName() {
        return name;
    }

    public int getIndex() {
        return index;
    }

    void setIndex(int index) {
        this.index = index;
    }

    public Class getJavaType() {
        return javaType;
    }

    public boolean isPrimaryKey() {
        return primaryKey;
    }

    public byte getUpdateableFlag() {
        return updateableFlag;
    }

    public void setUpdateableFlag(byte flag) {
        updateableFlag = flag;
    }

    public void setProperty(String propName, Object value) {
        properties.put(propName, value);
    }

    public Object getProperty(String propName) {
        return properties.get(propName);
    }

    public Map getProperties() {
        return properties;
    }

    void setAssociationAccessor(String entityName, String[] sourceAttrs, String[] destinationAttrs, int cardinality) {
        accessorCardinality = cardinality;
        accessorEntityName = entityName;
        sourceAttrNames = sourceAttrs;
        destinationAttrNames = destinationAttrs;
    }

    /** Whether this attribute yields other rows (an association or view link accessor). */
    public boolean isAccessor() {
        return accessorEntityName != null;
    }

    String getAccessorEntityName() {
        return accessorEntityName;
    }

    String[] getSourceAttrNames() {
        return sourceAttrNames;
    }

    int getAccessorCardinality() {
        return accessorCardinality;
    }

    String[] getDestinationAttrNames() {
        return destinationAttrNames;
    }

    /** A copy of this attribute at another index, for a sub-definition that inherits it. */
    AttributeDefImpl copyAt(int newIndex) {
        AttributeDefImpl copy = new AttributeDefImpl(name, newIndex, javaType, primaryKey);
        copy.updateableFlag = updateableFlag;
        copy.properties.putAll(properties);
        copy.accessorEntityName = accessorEntityName;
        copy.sourceAttrNames = sourceAttrNames;
        copy.destinationAttrNames = destinationAttrNames;
        copy.accessorCardinality = accessorCardinality;
        return copy;
    }

    @Override
    public String toString() {
        return name;
    }
}
