package oracle.adfinternal.businesseditor.restapi.model.mds;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import oracle.adfinternal.businesseditor.restapi.logging.RESTBusinessEditorLogger;
import oracle.adfinternal.businesseditor.restapi.model.RESTApiImplFactory;
import oracle.jbo.JboException;

/**
 * The in-memory metadata store that the providers of DefaultRESTApiImplFactory read and change.
 * It holds, for each record kind registered in MetadataTypes, the records of that kind by key, in
 * the order they were added. A record is a map from attribute name (the names of the resource's
 * entity attributes) to a value of the attribute's type.
 * <p>
 * The store is filled from the seed file SEED_RESOURCE on first use. Its seed form is a JSON
 * object with one member per resource, named as the ResourceName constant, holding an array of
 * records:
 * <pre>
 * { "LookupType": [ { "LookupType": "YES_NO", "Meaning": "Yes or No" } ],
 *   "Lookup":     [ { "LookupType": "YES_NO", "LookupCode": "Y", "Meaning": "Yes" } ] }
 * </pre>
 * Dates are written as "yyyy-mm-dd", numbers as JSON numbers; attributes a record kind derives
 * (such as a lookup's key) may be left out. Once the seed is in, each record kind is told
 * (MetadataType.loaded).
 * <p>
 * Records change only through MetadataChange objects: apply checks and applies one (with the
 * changes it brings to child records) and returns what it did, undo takes that back. All methods
 * are synchronized on the repository; returned records are copies.
 */
public final class MetadataRepository {

    /**
     * Class path resource the repository is seeded from.
     */
    public static final String SEED_RESOURCE = "oracle/adfinternal/businesseditor/restapi/model/mds/MetadataSeed.json";

    /**
     * Read and replaced only in static synchronized methods, so always under the class lock.
     */
    private static MetadataRepository current;

    /**
     * Records of each kind, by key values, each with the sequence number that orders it.
     */
    private final Map<RESTApiImplFactory.ResourceName, Map<List<Object>, Entry>> records =
        new EnumMap<RESTApiImplFactory.ResourceName, Map<List<Object>, Entry>>(RESTApiImplFactory.ResourceName.class);
    /**
     * Only grows, so a new record always gets a number above every existing one. Undo puts back
     * the old number, so a restored record regains its place.
     */
    private long nextSequence = 0;

    private MetadataRepository() {
    }

    /**
     * Returns the repository in use, loading it from the seed file on first use.
     */
    public static synchronized MetadataRepository getInstance() {
        // When loading fails, current stays null and the next call tries the seed again.
        if (current == null) {
            current = fromSeed();
        }
        return current;
    }

    /**
     * Drops the repository in use; the next getInstance() loads the seed file again. Changes made
     * since the seed was loaded are lost.
     */
    public static synchronized void reset() {
        current = null;
    }

    /**
     * Replaces the repository in use by one loaded from the given seed (same form as the seed
     * file); the stream is read to its end but not closed.
     */
    public static synchronized void reset(InputStream seed) {
        // current is replaced only after load succeeds, so a bad seed leaves the repository in use
        // unchanged.
        current = load(seed);
    }

    private static MetadataRepository fromSeed() {
        ClassLoader loader = MetadataRepository.class.getClassLoader();
        InputStream in = loader.getResourceAsStream(SEED_RESOURCE);
        if (in == null) {
            throw new JboException("Metadata seed " + SEED_RESOURCE + " is not on the class path");
        }
        try {
            return load(in);
        } finally {
            try {
                // A close failure is only logged, so a fully loaded repository is still returned.
                in.close();
            } catch (IOException e) {
                if (RESTBusinessEditorLogger.isWarning()) {
                    RESTBusinessEditorLogger.warning(e);
                }
            }
        }
    }

    /**
     * Builds a repository from a seed in the form described on the class. A member that names no
     * registered record kind, an attribute the kind does not have, a value of the wrong type, a
     * duplicate key or a child without its parent fails with a JboException.
     */
    public static MetadataRepository load(InputStream seed) {
        ObjectMapper mapper = new ObjectMapper();
        // Decimals are read as BigDecimal so that convert turns them into Number without passing
        // through a double, keeping their digits.
        mapper.enable(DeserializationFeature.USE_BIG_DECIMAL_FOR_FLOATS);
        JsonNode root;
        try {
            root = mapper.readTree(seed);
        } catch (IOException e) {
            throw new JboException("Metadata seed cannot be read: " + e.getMessage(), e);
        }
        if (root == null || !root.isObject()) {
            throw new JboException("Metadata seed must be a JSON object with one member per resource");
        }
        Map<MetadataType, JsonNode> sections = new LinkedHashMap<MetadataType, JsonNode>();
        Iterator<Map.Entry<String, JsonNode>> fields = root.fields();
        while (fields.hasNext()) {
            Map.Entry<String, JsonNode> field = fields.next();
            MetadataType type = null;
            try {
                // valueOf throws IllegalArgumentException for a name that is no ResourceName. That
                // case and an unregistered kind both end in the same error.
                type = MetadataTypes.get(RESTApiImplFactory.ResourceName.valueOf(field.getKey()));
            } catch (IllegalArgumentException e) {
                type = null;
            }
            if (type == null) {
                throw new JboException("Metadata seed: no record kind for resource " + field.getKey());
            }
            if (!field.getValue().isArray()) {
                throw new JboException("Metadata seed: " + field.getKey() + " must be an array of records");
            }
            sections.put(type, field.getValue());
        }

        MetadataRepository repository = new MetadataRepository();
        // Registered kinds are loaded parents first, whatever the order of the seed's members.
        for (MetadataType type : MetadataTypes.all()) {
            JsonNode section = sections.get(type);
            if (section == null) {
                continue;
            }
            for (JsonNode node : section) {
                @SuppressWarnings("unchecked")
                Map<String, Object> values = mapper.convertValue(node, LinkedHashMap.class);
                // Checked here because toRecord silently drops names the kind does not have.
                for (String name : values.keySet()) {
                    if (!type.hasAttribute(name)) {
                        throw new JboException("Metadata seed: " + type.getResourceName() + " has no attribute " + name);
                    }
                }
                Map<String, Object> record = type.toRecord(values);
                // complete runs before apply so that derived key values exist before the key
                // check.
                type.complete(record);
                // Going through apply makes seed records meet the same rules as later inserts: a
                // null or duplicate key, or a missing parent, fails.
                repository.apply(MetadataChange.insert(type, record));
            }
        }
        // Runs only after every kind is filled, so a callback can read records of other kinds.
        for (MetadataType type : MetadataTypes.all()) {
            type.loaded(repository);
        }
        return repository;
    }

    /**
     * Returns all records of the given kind, in the order they were added.
     */
    public synchronized List<Map<String, Object>> list(MetadataType type) {
        List<Map<String, Object>> result = new ArrayList<Map<String, Object>>();
        for (Entry entry : sortedEntries(type)) {
            result.add(copy(entry.record));
        }
        return result;
    }

    /**
     * Returns the records of a child kind that belong to the parent record with the given key, in
     * the order they were added.
     */
    public synchronized List<Map<String, Object>> listChildren(MetadataType childType, Object[] parentKey) {
        // Parent key values are compared by equals without conversion, so they must already have
        // the attribute types: "1" does not match 1.
        List<Object> wanted = Arrays.asList(parentKey);
        List<Map<String, Object>> result = new ArrayList<Map<String, Object>>();
        for (Entry entry : sortedEntries(childType)) {
            if (wanted.equals(Arrays.asList(childType.parentKeyOf(entry.record)))) {
                result.add(copy(entry.record));
            }
        }
        return result;
    }

    /**
     * Returns the record of the given kind with the given key values (converted to the key
     * attributes' types), or null when there is none.
     */
    public synchronized Map<String, Object> find(MetadataType type, Object[] key) {
        Entry entry = recordsOf(type).get(Arrays.asList(type.toKey(key)));
        return entry == null ? null : copy(entry.record);
    }

    /**
     * Applies one change and returns the changes made, in the order made: for a delete, the
     * deletes of the record's children come first; for an update that changes the key, the
     * updates of the children that hold the old key follow. An insert whose key is taken, an
     * insert or update whose parent record is missing, or an update of a record that is missing
     * or no longer as it was fails with a JboException and changes nothing. A delete of a record
     * that is already gone does nothing.
     */
    public synchronized List<MetadataChange> apply(MetadataChange change) {
        List<MetadataChange> applied = new ArrayList<MetadataChange>();
        // All or nothing: if a cascaded step fails, the steps already done are taken back before
        // the exception is passed on.
        try {
            applyInto(change, applied);
        } catch (RuntimeException e) {
            undo(applied);
            throw e;
        }
        return applied;
    }

    /**
     * Takes back changes returned by apply, last first, putting each record back as it was, in
     * its old place.
     */
    public synchronized void undo(List<MetadataChange> applied) {
        for (int i = applied.size() - 1; i >= 0; i--) {
            MetadataChange change = applied.get(i);
            MetadataType type = change.getType();
            Map<List<Object>, Entry> byKey = recordsOf(type);
            // Removal comes before the put, so an update that kept its key ends up holding the
            // before record rather than having it removed.
            if (change.getAfter() != null) {
                byKey.remove(Arrays.asList(type.keyOf(change.getAfter())));
            }
            if (change.getBefore() != null) {
                // The old sequence number puts the record back in its old place in listings, even
                // though the map's own order changes.
                byKey.put(Arrays.asList(type.keyOf(change.getBefore())),
                          new Entry(change.getBeforeSequence(), copy(change.getBefore())));
            }
        }
    }

    private void applyInto(MetadataChange change, List<MetadataChange> applied) {
        MetadataType type = change.getType();
        Map<List<Object>, Entry> byKey = recordsOf(type);
        switch (change.getKind()) {
        case INSERT:
            {
                List<Object> key = Arrays.asList(type.keyOf(change.getAfter()));
                checkKey(type, key);
                if (byKey.containsKey(key)) {
                    throw MetadataMessages.error(MetadataRepository.class, "DUPLICATE_KEY",
                                                 type.getResourceName(), key);
                }
                checkParent(type, change.getAfter());
                // Stored as a copy, since records handed out are copies and a stored map must
                // never be shared.
                byKey.put(key, new Entry(nextSequence++, copy(change.getAfter())));
                applied.add(change);
                break;
            }
        case UPDATE:
            {
                List<Object> oldKey = Arrays.asList(type.keyOf(change.getBefore()));
                List<Object> newKey = Arrays.asList(type.keyOf(change.getAfter()));
                Entry entry = byKey.get(oldKey);
                if (entry == null) {
                    throw MetadataMessages.error(MetadataRepository.class, "RECORD_NOT_FOUND",
                                                 type.getResourceName(), oldKey);
                }
                // The whole record is compared, so any attribute changed since before was read
                // makes the update fail.
                if (!entry.record.equals(change.getBefore())) {
                    throw MetadataMessages.error(MetadataRepository.class, "RECORD_CHANGED",
                                                 type.getResourceName(), oldKey);
                }
                checkKey(type, newKey);
                // An update that keeps its key is not a duplicate of itself.
                if (!newKey.equals(oldKey) && byKey.containsKey(newKey)) {
                    throw MetadataMessages.error(MetadataRepository.class, "DUPLICATE_KEY",
                                                 type.getResourceName(), newKey);
                }
                checkParent(type, change.getAfter());
                // The record keeps its place, and the change records that place so undo can
                // restore it.
                change.setBeforeSequence(entry.sequence);
                byKey.remove(oldKey);
                byKey.put(newKey, new Entry(entry.sequence, copy(change.getAfter())));
                applied.add(change);
                // Children are moved after the parent is stored under its new key, so their parent
                // check finds it.
                if (!newKey.equals(oldKey)) {
                    moveChildren(type, oldKey.toArray(), newKey.toArray(), applied);
                }
                break;
            }
        case DELETE:
            {
                List<Object> key = Arrays.asList(type.keyOf(change.getBefore()));
                Entry entry = byKey.get(key);
                if (entry == null) {
                    // Already gone: nothing is recorded, so undo has nothing to restore.
                    break;
                }
                // Children go first, each deleted together with its own children, so undo, running
                // last first, puts the parent back before them.
                for (MetadataType childType : childTypesOf(type)) {
                    for (Map<String, Object> child : listChildren(childType, key.toArray())) {
                        applyInto(MetadataChange.delete(childType, child), applied);
                    }
                }
                // The recorded delete holds the stored record, not the given before, so undo
                // restores what was actually stored. The given before only supplies the key and is
                // not compared.
                MetadataChange delete = MetadataChange.delete(type, entry.record);
                delete.setBeforeSequence(entry.sequence);
                byKey.remove(key);
                applied.add(delete);
                break;
            }
        }
    }

    /**
     * Points the children of a record whose key changed at its new key.
     */
    private void moveChildren(MetadataType type, Object[] oldKey, Object[] newKey, List<MetadataChange> applied) {
        for (MetadataType childType : childTypesOf(type)) {
            for (Map<String, Object> child : listChildren(childType, oldKey)) {
                Map<String, Object> moved = copy(child);
                List<String> parentAttributes = childType.getParentAttributes();
                for (int i = 0; i < parentAttributes.size(); i++) {
                    // Parent attributes follow the parent's key order, so position i takes the
                    // parent's i-th key value.
                    moved.put(parentAttributes.get(i), newKey[i]);
                }
                applyInto(MetadataChange.update(childType, child, moved), applied);
            }
        }
    }

    private void checkKey(MetadataType type, List<Object> key) {
        // Any null key value fails, including one null in a partial key.
        if (key.contains(null)) {
            throw MetadataMessages.error(MetadataRepository.class, "KEY_REQUIRED",
                                         type.getResourceName(), type.getKeyAttributes());
        }
    }

    private void checkParent(MetadataType type, Map<String, Object> record) {
        if (type.getParent() == null) {
            return;
        }
        MetadataType parentType = MetadataTypes.get(type.getParent());
        List<Object> parentKey = Arrays.asList(type.parentKeyOf(record));
        // A parent kind that is not registered is not checked.
        if (parentType != null && !recordsOf(parentType).containsKey(parentKey)) {
            throw MetadataMessages.error(MetadataRepository.class, "PARENT_NOT_FOUND",
                                         parentType.getResourceName(), parentKey);
        }
    }

    private List<MetadataType> childTypesOf(MetadataType type) {
        List<MetadataType> children = new ArrayList<MetadataType>();
        for (MetadataType candidate : MetadataTypes.all()) {
            if (candidate.getParent() == type.getResourceName()) {
                children.add(candidate);
            }
        }
        return children;
    }

    private Map<List<Object>, Entry> recordsOf(MetadataType type) {
        Map<List<Object>, Entry> byKey = records.get(type.getResourceName());
        // Created on first use, even by a read, so every kind looked at has a map.
        if (byKey == null) {
            byKey = new LinkedHashMap<List<Object>, Entry>();
            records.put(type.getResourceName(), byKey);
        }
        return byKey;
    }

    private List<Entry> sortedEntries(MetadataType type) {
        List<Entry> entries = new ArrayList<Entry>(recordsOf(type).values());
        // Sorted by sequence because the map's order does not keep a record's place: an update
        // removes the record and re-adds it at the end.
        Collections.sort(entries, (a, b) -> Long.compare(a.sequence, b.sequence));
        return entries;
    }

    private static Map<String, Object> copy(Map<String, Object> record) {
        // Shallow: the attribute values themselves are shared with the stored record.
        return new LinkedHashMap<String, Object>(record);
    }

    /**
     * A stored record with the number that gives its place among the records of its kind.
     */
    private static final class Entry {
        private final long sequence;
        private final Map<String, Object> record;

        private Entry(long sequence, Map<String, Object> record) {
            this.sequence = sequence;
            this.record = record;
        }
    }
}
