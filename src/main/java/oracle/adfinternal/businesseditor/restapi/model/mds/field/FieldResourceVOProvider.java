package oracle.adfinternal.businesseditor.restapi.model.mds.field;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import oracle.adfinternal.businesseditor.restapi.model.mds.MetadataType;
import oracle.adfinternal.businesseditor.restapi.model.mds.MetadataVOImplProvider;
import oracle.jbo.DataFilter;
import oracle.jbo.Key;
import oracle.jbo.server.AssociationEnd;
import oracle.jbo.server.AttributeDefImpl;
import oracle.jbo.server.ProgrammaticViewObjectImpl;
import oracle.jbo.server.ViewLinkAccessorInfo;

/**
 * Serves the rows of the fields of business objects, or of one kind of part of a field, from the
 * metadata repository.
 * <p>
 * A query through a view link accessor keeps, of the records MetadataVOImplProvider selects, those
 * whose attributes of the link's detail end equal the master row's values of the link's master end
 * (so that the fields of a value map, reached from its end of the link, are its field). A row
 * looked up by key is a record whose key attributes, in the view's key order, equal the key's
 * values; a value left null (as FieldEOImpl.createPrimaryKey leaves the object's API name) matches
 * any.
 */
public class FieldResourceVOProvider extends MetadataVOImplProvider {

    private final String[] keyAttributes;

    /**
     * @param viewObject the view object served, or null when rows are asked for without one
     * @param type the record kind
     * @param rowAttributes the row's attributes, in row order
     * @param keyAttributes the view's key attributes, in key order
     */
    public FieldResourceVOProvider(ProgrammaticViewObjectImpl viewObject, MetadataType type, Enum[] rowAttributes,
                                   String... keyAttributes) {
        super(viewObject, type, rowAttributes);
        // The key names are copied, so later changes to the caller's array do not change the key
        // order used here.
        this.keyAttributes = keyAttributes.clone();
    }

    @Override
    public List<Map> getUserDataByKey(Key key) {
        List<Map> rows = new ArrayList<Map>(1);
        // Every record of the kind is scanned. The list is sized for one row, but a key with null
        // values can match several records.
        for (Map<String, Object> record : getRepository().list(getType())) {
            if (matches(record, keyAttributes, key.getKeyValues())) {
                rows.add(toRowData(record));
            }
        }
        return rows;
    }

    @Override
    protected List<Map<String, Object>> select(DataFilter dataFilter) {
        List<Map<String, Object>> records = super.select(dataFilter);
        Map master = getMasterRowData(dataFilter);
        ViewLinkAccessorInfo info = getViewObject() == null ? null : getViewObject().getViewLinkAccessorInfo2();
        // Without a master row or a view link accessor, the records are returned as the superclass
        // selected them.
        if (master == null || info == null) {
            return records;
        }
        AssociationEnd source = info.getViewLinkDef().getSourceEnd();
        AssociationEnd destination = info.getViewLinkDef().getDestinationEnd();
        // The direction of the accessor decides which end is the master. Through the destination
        // accessor, the source end holds the master's attributes.
        AttributeDefImpl[] masterAttrs = (info.isDestinationAccessor() ? source : destination).getAttributeDefImpls();
        AttributeDefImpl[] detailAttrs = (info.isDestinationAccessor() ? destination : source).getAttributeDefImpls();
        String[] names = new String[detailAttrs.length];
        Object[] values = new Object[detailAttrs.length];
        // The ends are paired by position: the i-th detail attribute is compared with the master's
        // i-th value. The master end needs at least as many attributes as the detail end.
        for (int i = 0; i < names.length; i++) {
            names[i] = detailAttrs[i].getName();
            // The master row's value is looked up without regard to case.
            values[i] = getIgnoreCase(master, masterAttrs[i].getName());
        }
        List<Map<String, Object>> joined = new ArrayList<Map<String, Object>>();
        for (Map<String, Object> record : records) {
            if (matches(record, names, values)) {
                joined.add(record);
            }
        }
        return joined;
    }

    /**
     * Whether the record's attributes of those names (compared without regard to case) have those
     * values; a null value matches any.
     */
    private boolean matches(Map<String, Object> record, String[] names, Object[] values) {
        for (int i = 0; i < names.length; i++) {
            Object value = values[i];
            // A null value matches any record, so a partial key or master row narrows only on the
            // values it has.
            if (value == null) {
                continue;
            }
            // When findRecordAttribute finds a record attribute, the value is converted by the
            // record kind before comparing. Otherwise it is compared as given.
            String attribute = findRecordAttribute(names[i]);
            if (attribute != null) {
                value = getType().convert(attribute, value);
            }
            // equals is called on the given value, so a record holding null for that attribute
            // fails the match.
            if (!value.equals(getIgnoreCase(record, names[i]))) {
                return false;
            }
        }
        return true;
    }
}
