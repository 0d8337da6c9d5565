package oracle.adfinternal.businesseditor.restapi.model.mds;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One change of one record of the metadata repository: the record as it was before (null for an
 * insert) and as it is after (null for a delete). Applying a change checks that the repository
 * still holds the "before" record; undoing it puts the "before" record back.
 */
public final class MetadataChange {

    /**
     * What a change does to its record.
     */
    public enum Kind {
        INSERT,
        UPDATE,
        DELETE
    }

    private final MetadataType type;
    private final Kind kind;
    private final Map<String, Object> before;
    private final Map<String, Object> after;
    /**
     * -1 until the repository applies an update or delete and records the stored record's place
     * here. An insert keeps -1, which undo never reads because an insert has no before record.
     */
    private long beforeSequence = -1;

    private MetadataChange(MetadataType type, Kind kind, Map<String, Object> before, Map<String, Object> after) {
        this.type = type;
        this.kind = kind;
        // Copies, so changing the caller's map later cannot change what this change checks against
        // or puts back.
        this.before = before == null ? null : Collections.unmodifiableMap(new LinkedHashMap<String, Object>(before));
        this.after = after == null ? null : Collections.unmodifiableMap(new LinkedHashMap<String, Object>(after));
    }

    public static MetadataChange insert(MetadataType type, Map<String, Object> record) {
        return new MetadataChange(type, Kind.INSERT, null, record);
    }

    public static MetadataChange update(MetadataType type, Map<String, Object> before, Map<String, Object> after) {
        return new MetadataChange(type, Kind.UPDATE, before, after);
    }

    public static MetadataChange delete(MetadataType type, Map<String, Object> before) {
        return new MetadataChange(type, Kind.DELETE, before, null);
    }

    public MetadataType getType() {
        return type;
    }

    public Kind getKind() {
        return kind;
    }

    /**
     * The record before the change, or null for an insert.
     */
    public Map<String, Object> getBefore() {
        return before;
    }

    /**
     * The record after the change, or null for a delete.
     */
    public Map<String, Object> getAfter() {
        return after;
    }

    /**
     * The key the change finds its record by: the "before" key, or for an insert the new key.
     */
    public Object[] getKey() {
        // For an update this is the old key, so a change that alters the key still finds the
        // stored record.
        return type.keyOf(before != null ? before : after);
    }

    /**
     * The place the "before" record had among the records of its kind, kept by the repository
     * when it applies the change so that undoing the change puts the record back in its place.
     */
    long getBeforeSequence() {
        return beforeSequence;
    }

    void setBeforeSequence(long sequence) {
        this.beforeSequence = sequence;
    }

    @Override
    public String toString() {
        return kind + " " + type.getResourceName() + Arrays.toString(getKey());
    }
}
