package oracle.adfinternal.businesseditor.restapi.model.mds;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.adfinternal.businesseditor.restapi.model.RESTApiVOImplProvider;
import oracle.jbo.DataFilter;
import oracle.jbo.Key;
import oracle.jbo.RangePagingDataFilter;
import oracle.jbo.Row;
import oracle.jbo.RowContext;
import oracle.jbo.server.ProgrammaticViewObjectImpl;

/**
 * Serves the rows of a resource collection from the records of one kind in the metadata
 * repository. Each row is a map keyed by the row's attribute names (the constants of the row
 * class's AttributesEnum); a row attribute takes the value of the record attribute of the same
 * name, compared without regard to case (a row's "lookupCode" or "LOOKUPTYPE" is the record's
 * "LookupCode" or "LookupType"). Row attributes with no record attribute of that name are left
 * out.
 * <p>
 * A query for a detail row set (its filter's row context has a master row data map) lists the
 * records that belong to the master record, found by the parent's key attributes in the master's
 * data; other queries list all records of the kind. Subclasses narrow the selection further
 * through select.
 */
public class MetadataVOImplProvider implements RESTApiVOImplProvider {

    private final ProgrammaticViewObjectImpl viewObject;
    private final MetadataType type;
    private final Enum[] rowAttributes;

    /**
     * @param viewObject the view object served, or null when the rows are asked for without one
     * @param type the record kind the rows come from
     * @param rowAttributes the row class's attributes, in row order
     */
    public MetadataVOImplProvider(ProgrammaticViewObjectImpl viewObject, MetadataType type, Enum[] rowAttributes) {
        this.viewObject = viewObject;
        this.type = type;
        // The array is cloned, so later changes to the caller's array do not change the row
        // layout.
        this.rowAttributes = rowAttributes.clone();
    }

    protected ProgrammaticViewObjectImpl getViewObject() {
        return viewObject;
    }

    protected MetadataType getType() {
        return type;
    }

    protected MetadataRepository getRepository() {
        return MetadataRepository.getInstance();
    }

    /**
     * Returns the row of the record whose key equals the given key (values in the order of the
     * record kind's key attributes), or no row.
     */
    @Override
    public List<Map> getUserDataByKey(Key key) {
        // A key matches at most one record, so the list is sized for one row.
        List<Map> rows = new ArrayList<Map>(1);
        Map<String, Object> record = getRepository().find(type, key.getKeyValues());
        if (record != null) {
            rows.add(toRowData(record));
        }
        return rows;
    }

    /**
     * Returns the rows the filter asks for: the selected records, and of those only the filter's
     * range when it pages by range.
     */
    @Override
    public List<Map> getUserDataForResources(DataFilter dataFilter) {
        List<Map<String, Object>> records = select(dataFilter);
        int start = 0;
        int end = records.size();
        if (dataFilter instanceof RangePagingDataFilter) {
            RangePagingDataFilter range = (RangePagingDataFilter)dataFilter;
            // The start is clamped to [0, size], so subList never throws. For 10 records, start 12
            // gives 10..10 (no rows), and start -3 gives 0.
            start = Math.min(Math.max(range.getRangeStart(), 0), end);
            // A range size of 0 or less means every record from the start to the end. With 10
            // records, start 3 and size 4 give records 3..6.
            if (range.getRangeSize() > 0) {
                end = Math.min(start + range.getRangeSize(), end);
            }
        }
        // start never exceeds end, so this capacity is never negative.
        List<Map> rows = new ArrayList<Map>(end - start);
        for (Map<String, Object> record : records.subList(start, end)) {
            rows.add(toRowData(record));
        }
        return rows;
    }

    /**
     * Returns the records a query asks for, in repository order: the children of the master record
     * for a detail query of a child kind, else all records of the kind.
     */
    protected List<Map<String, Object>> select(DataFilter dataFilter) {
        Object[] parentKey = getParentKey(dataFilter);
        if (parentKey != null) {
            return getRepository().listChildren(type, parentKey);
        }
        return getRepository().list(type);
    }

    /**
     * Returns the key of the master record a detail query runs for, read from the master row's
     * data by the parent kind's key attribute names; null when the kind has no parent, the query
     * has no master row data, or that data lacks a key value.
     */
    protected Object[] getParentKey(DataFilter dataFilter) {
        // A kind with no parent always lists all its records, even for a detail query.
        if (type.getParent() == null) {
            return null;
        }
        Map master = getMasterRowData(dataFilter);
        MetadataType parentType = MetadataTypes.get(type.getParent());
        // If there is no master data, or the parent kind is not registered in MetadataTypes, the
        // query falls back to all records of the kind.
        if (master == null || parentType == null) {
            return null;
        }
        List<String> keyAttributes = parentType.getKeyAttributes();
        Object[] key = new Object[keyAttributes.size()];
        for (int i = 0; i < key.length; i++) {
            key[i] = getIgnoreCase(master, keyAttributes.get(i));
            // If any parent key value is missing, the whole key is dropped. select then lists
            // every record rather than a partial match.
            if (key[i] == null) {
                return null;
            }
        }
        return parentType.toKey(key);
    }

    /**
     * Returns the master row's data map of a detail query, or null.
     */
    protected static Map getMasterRowData(DataFilter dataFilter) {
        RowContext context = dataFilter == null ? null : dataFilter.getRowContext();
        Object master = context == null ? null : context.getMasterRowDataProvider();
        // A master data provider that is not a Map counts as no master.
        return master instanceof Map ? (Map)master : null;
    }

    /**
     * Returns the master row of a detail query, or null.
     */
    protected static Row getMasterRow(DataFilter dataFilter) {
        RowContext context = dataFilter == null ? null : dataFilter.getRowContext();
        return context == null ? null : context.getMasterRow();
    }

    /**
     * Returns the records whose attribute holds the given value, or all of them when the value is
     * null (as when a row finder's bind variable has no value).
     */
    protected static List<Map<String, Object>> withValue(List<Map<String, Object>> records, String attribute,
                                                         Object value) {
        if (value == null) {
            return records;
        }
        List<Map<String, Object>> selected = new ArrayList<Map<String, Object>>();
        for (Map<String, Object> record : records) {
            // equals is type-sensitive: a Long 1 does not match an Integer 1. A record with no
            // value for the attribute never matches a non-null value.
            if (value.equals(record.get(attribute))) {
                selected.add(record);
            }
        }
        return selected;
    }

    /**
     * Returns the value of a map entry whose name equals the given name, compared first exactly
     * and then without regard to case; null when there is none.
     */
    protected static Object getIgnoreCase(Map map, String name) {
        // The exact name is checked first, so an entry stored with a null value returns that null.
        // The loop below is not given a chance to pick a different-cased entry.
        if (map.containsKey(name)) {
            return map.get(name);
        }
        for (Object entryName : map.keySet()) {
            // Non-String keys are skipped. Among names that differ only by case, the first in the
            // map's iteration order wins.
            if (entryName instanceof String && name.equalsIgnoreCase((String)entryName)) {
                return map.get(entryName);
            }
        }
        return null;
    }

    /**
     * Returns the row data of a record: each row attribute that names a record attribute, with its
     * value.
     */
    protected Map<String, Object> toRowData(Map<String, Object> record) {
        Map<String, Object> row = new HashMap<String, Object>();
        for (Enum attribute : rowAttributes) {
            // A row attribute with no record attribute gets no entry at all. A matched attribute
            // whose record value is null gets an entry holding null.
            String recordAttribute = findRecordAttribute(attribute.name());
            if (recordAttribute != null) {
                row.put(attribute.name(), record.get(recordAttribute));
            }
        }
        return row;
    }

    /**
     * Returns the record attribute of the given name, compared first exactly and then without regard
     * to case; null when there is none.
     */
    protected String findRecordAttribute(String rowAttribute) {
        // An exact match wins over a case-insensitive one. Otherwise the first name in
        // getAttributes order that matches ignoring case is used.
        if (type.hasAttribute(rowAttribute)) {
            return rowAttribute;
        }
        for (String name : type.getAttributes().keySet()) {
            if (name.equalsIgnoreCase(rowAttribute)) {
                return name;
            }
        }
        return null;
    }
}
