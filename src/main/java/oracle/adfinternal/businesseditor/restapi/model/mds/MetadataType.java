package oracle.adfinternal.businesseditor.restapi.model.mds;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import oracle.adfinternal.businesseditor.restapi.model.RESTApiImplFactory;
import oracle.jbo.JboException;
import oracle.jbo.domain.Date;
import oracle.jbo.domain.Number;
import oracle.jbo.server.AttributeDefImpl;
import oracle.jbo.server.EntityDefImpl;

/**
 * Describes one kind of record that the metadata repository holds: the resource it serves, its
 * attributes with their Java types (named as the attributes of the resource's entity), the
 * attributes that form its key, and optionally the kind of record it belongs to.
 * <p>
 * A child kind names its parent kind and, for each key attribute of the parent, the attribute of
 * the child holding the same value; the repository removes the children of a removed parent and a
 * detail query selects a parent's children through these attributes.
 */
public final class MetadataType {

    private final RESTApiImplFactory.ResourceName resourceName;
    private final Map<String, Class<?>> attributes;
    private final List<String> keyAttributes;
    private final RESTApiImplFactory.ResourceName parent;
    private final List<String> parentAttributes;
    private final Consumer<Map<String, Object>> defaults;
    private final Consumer<MetadataRepository> loaded;

    private MetadataType(Builder builder) {
        this.resourceName = builder.resourceName;
        // Copies, so using the builder further does not change a built type.
        this.attributes = Collections.unmodifiableMap(new LinkedHashMap<String, Class<?>>(builder.attributes));
        this.keyAttributes = Collections.unmodifiableList(new ArrayList<String>(builder.keyAttributes));
        this.parent = builder.parent;
        this.parentAttributes = Collections.unmodifiableList(new ArrayList<String>(builder.parentAttributes));
        this.defaults = builder.defaults;
        this.loaded = builder.loaded;
    }

    /**
     * Starts the description of the record kind that serves the given resource.
     */
    public static Builder builder(RESTApiImplFactory.ResourceName resourceName) {
        return new Builder(resourceName);
    }

    public RESTApiImplFactory.ResourceName getResourceName() {
        return resourceName;
    }

    /**
     * Attribute names in declaration order, each with the Java type of its values.
     */
    public Map<String, Class<?>> getAttributes() {
        return attributes;
    }

    public boolean hasAttribute(String name) {
        return attributes.containsKey(name);
    }

    public List<String> getKeyAttributes() {
        return keyAttributes;
    }

    /**
     * The kind of record this one belongs to, or null for a top-level kind.
     */
    public RESTApiImplFactory.ResourceName getParent() {
        return parent;
    }

    /**
     * The attributes of this kind that hold the parent's key values, in the parent's key order.
     */
    public List<String> getParentAttributes() {
        return parentAttributes;
    }

    /**
     * Returns the key values of the given record, in key order.
     */
    public Object[] keyOf(Map<String, Object> record) {
        Object[] key = new Object[keyAttributes.size()];
        for (int i = 0; i < key.length; i++) {
            // An attribute the record lacks gives a null key value, which the repository's key
            // check rejects.
            key[i] = record.get(keyAttributes.get(i));
        }
        return key;
    }

    /**
     * Returns the parent key values held by the given record, or null for a top-level kind.
     */
    public Object[] parentKeyOf(Map<String, Object> record) {
        if (parent == null) {
            return null;
        }
        Object[] key = new Object[parentAttributes.size()];
        for (int i = 0; i < key.length; i++) {
            key[i] = record.get(parentAttributes.get(i));
        }
        return key;
    }

    /**
     * Converts the given key values to the types of the key attributes, so that a key given as text
     * (as in a URL) finds a record whose key holds numbers.
     */
    public Object[] toKey(Object[] values) {
        // A key of the wrong length fails. Given one value for a two-attribute key, the message
        // ends "a key has 2 value(s) [...], got 1".
        if (values == null || values.length != keyAttributes.size()) {
            throw new JboException(resourceName + ": a key has " + keyAttributes.size() + " value(s) " + keyAttributes +
                                   ", got " + (values == null ? 0 : values.length));
        }
        Object[] key = new Object[values.length];
        for (int i = 0; i < values.length; i++) {
            key[i] = convert(keyAttributes.get(i), values[i]);
        }
        return key;
    }

    /**
     * Returns a record of this kind holding the values of the given map whose names are attributes
     * of this kind, each converted to the attribute's type; other names are left out.
     */
    public Map<String, Object> toRecord(Map<String, ?> values) {
        Map<String, Object> record = new LinkedHashMap<String, Object>();
        for (String name : attributes.keySet()) {
            // containsKey rather than a null test keeps an explicit null. An update then clears
            // that attribute, while an absent name leaves the stored value.
            if (values.containsKey(name)) {
                record.put(name, convert(name, values.get(name)));
            }
        }
        return record;
    }

    /**
     * Fills the attributes of a new record that were left unset with the values this kind derives
     * for them (such as a key made from other attributes). Runs for seed records and inserts.
     */
    public void complete(Map<String, Object> record) {
        if (defaults != null) {
            // defaults sees the values already set; using putIfNull keeps it from overwriting
            // them.
            defaults.accept(record);
        }
    }

    /**
     * Sets an attribute of a record that holds no value for it (as a kind's defaults do); a null
     * value sets nothing.
     */
    public static void putIfNull(Map<String, Object> record, Enum attribute, Object value) {
        if (record.get(attribute.name()) == null && value != null) {
            record.put(attribute.name(), value);
        }
    }

    /**
     * Runs once a repository has loaded its seed, with that repository, so that the kind can set
     * up what its records stand for outside the repository (such as the framework definitions
     * that business objects name).
     */
    public void loaded(MetadataRepository repository) {
        if (loaded != null) {
            loaded.accept(repository);
        }
    }

    /**
     * Converts a value to the type of the named attribute. Text converts to numbers, dates and
     * booleans; numbers convert among the numeric types; a value that does not convert fails with a
     * JboException naming the attribute.
     */
    public Object convert(String attribute, Object value) {
        Class<?> type = attributes.get(attribute);
        if (type == null) {
            throw new JboException(resourceName + " has no attribute " + attribute);
        }
        // null, and values already of the attribute's type, pass unchanged.
        if (value == null || type.isInstance(value)) {
            return value;
        }
        try {
            if (type == String.class) {
                // Any value becomes text through toString, so the number 10 becomes "10".
                return value.toString();
            }
            if (type == Integer.class) {
                // A number converts with intValue, which drops a fraction and wraps a value out of
                // range (2.9 gives 2). Text is trimmed and must be a whole number, so "2.9" fails.
                return value instanceof java.lang.Number ? Integer.valueOf(((java.lang.Number)value).intValue()) :
                       Integer.valueOf(value.toString().trim());
            }
            if (type == Long.class) {
                // Same rules as for Integer, using longValue.
                return value instanceof java.lang.Number ? Long.valueOf(((java.lang.Number)value).longValue()) :
                       Long.valueOf(value.toString().trim());
            }
            if (type == Boolean.class) {
                return toBoolean(value);
            }
            if (type == Number.class) {
                // A BigDecimal goes in directly; any other value goes through its text, so Integer
                // 5 becomes the Number read from "5".
                return value instanceof BigDecimal ? new Number((BigDecimal)value) : new Number(value.toString());
            }
            if (type == Date.class) {
                // A text date must be in a form the domain Date accepts; the seed writes
                // yyyy-mm-dd.
                return value instanceof java.util.Date ? new Date((java.util.Date)value) : new Date(value.toString());
            }
        } catch (NumberFormatException e) {
            throw invalidValue(attribute, value, e);
        } catch (SQLException e) {
            throw invalidValue(attribute, value, e);
        } catch (IllegalArgumentException e) {
            throw invalidValue(attribute, value, e);
        }
        // A type with no branch above fails for every value not already of that type.
        throw invalidValue(attribute, value, null);
    }

    private Boolean toBoolean(Object value) {
        String text = value.toString().trim();
        // Case is ignored, and only true/false and Y/N count, so "yes" fails.
        if ("true".equalsIgnoreCase(text) || "Y".equalsIgnoreCase(text)) {
            return Boolean.TRUE;
        }
        if ("false".equalsIgnoreCase(text) || "N".equalsIgnoreCase(text)) {
            return Boolean.FALSE;
        }
        throw new IllegalArgumentException(text);
    }

    private JboException invalidValue(String attribute, Object value, Exception cause) {
        String message =
            resourceName + "." + attribute + ": " + value + " is not a " + attributes.get(attribute).getSimpleName();
        return cause == null ? new JboException(message) : new JboException(message, cause);
    }

    @Override
    public String toString() {
        return resourceName + attributes.keySet().toString();
    }

    /**
     * Collects the parts of a MetadataType.
     */
    public static final class Builder {
        private final RESTApiImplFactory.ResourceName resourceName;
        private final Map<String, Class<?>> attributes = new LinkedHashMap<String, Class<?>>();
        private final List<String> keyAttributes = new ArrayList<String>();
        private RESTApiImplFactory.ResourceName parent;
        private final List<String> parentAttributes = new ArrayList<String>();
        private Consumer<Map<String, Object>> defaults;
        private Consumer<MetadataRepository> loaded;

        private Builder(RESTApiImplFactory.ResourceName resourceName) {
            this.resourceName = resourceName;
        }

        /**
         * Adds an attribute; attributes keep the order in which they are added.
         */
        public Builder attribute(Enum name, Class<?> type) {
            // Adding a name again replaces its type but keeps its first position.
            attributes.put(name.name(), type);
            return this;
        }

        /**
         * Adds the attributes of the named entity definition that the given constants name, in the
         * constants' order, typed as the definition types them; accessors and the constants left out
         * are skipped.
         */
        public Builder attributesOf(String entityDefName, Enum[] names, Enum... leftOut) {
            EntityDefImpl entityDef = EntityDefImpl.findDefObject(entityDefName);
            List<Enum> skipped = java.util.Arrays.asList(leftOut);
            for (Enum name : names) {
                AttributeDefImpl attrDef = entityDef.lookupAttributeDef(name.name());
                // Names the definition does not have are skipped silently.
                if (attrDef != null && !attrDef.isAccessor() && !skipped.contains(name)) {
                    attribute(name, attrDef.getJavaType());
                }
            }
            return this;
        }

        /**
         * Names the key attributes, in key order; each must have been added.
         */
        public Builder key(Enum... names) {
            for (Enum name : names) {
                // Key attributes must be added before key is called, or this fails.
                requireAttribute(name.name());
                keyAttributes.add(name.name());
            }
            return this;
        }

        /**
         * Names the parent kind and the attributes of this kind that hold its key values.
         */
        public Builder parent(RESTApiImplFactory.ResourceName parentName, Enum... names) {
            this.parent = parentName;
            // Names accumulate across calls, so calling parent twice appends to the first list.
            for (Enum name : names) {
                requireAttribute(name.name());
                parentAttributes.add(name.name());
            }
            return this;
        }

        /**
         * Sets what fills the unset attributes of a new record (see MetadataType.complete).
         */
        public Builder defaults(Consumer<Map<String, Object>> defaults) {
            this.defaults = defaults;
            return this;
        }

        /**
         * Sets what runs once a repository has loaded its seed (see MetadataType.loaded).
         */
        public Builder loaded(Consumer<MetadataRepository> loaded) {
            this.loaded = loaded;
            return this;
        }

        public MetadataType build() {
            // Every record is found by its key, so a kind without key attributes cannot be built.
            if (keyAttributes.isEmpty()) {
                throw new IllegalStateException(resourceName + " has no key attributes");
            }
            return new MetadataType(this);
        }

        private void requireAttribute(String name) {
            if (!attributes.containsKey(name)) {
                throw new IllegalStateException(resourceName + " has no attribute " + name);
            }
        }
    }
}
