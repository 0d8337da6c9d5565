/*
 * Serves relationship rows for a collection keyed by API name. A lookup by key scans every
 * relationship record the repository lists for RelationshipMetadata.RELATIONSHIP and keeps those
 * whose apiName equals the key value. Each kept record becomes a row through toRowData, which
 * builds the row from the Relationship that RelationshipRecords derives rather than from the raw
 * record.
 */
package oracle.adfinternal.businesseditor.restapi.model.mds.relationship;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.adf.businesseditor.restapi.model.relationship.Relationship;
import oracle.adfinternal.businesseditor.restapi.model.mds.MetadataVOImplProvider;
import oracle.adfinternal.businesseditor.restapi.model.relationship.AllRelationshipEOImpl;
import oracle.adfinternal.businesseditor.restapi.model.relationship.RelationshipEOImpl;
import oracle.jbo.Key;
import oracle.jbo.server.ProgrammaticViewObjectImpl;

/**
 * Rows of the all relationships collection (AllRelationshipsVOImpl): each relationship of the
 * repository as a Relationship (RelationshipRecords), keyed by its API name; its cardinality and
 * type are the names of their constants.
 */
public class AllRelationshipsVOProvider extends MetadataVOImplProvider {

    public AllRelationshipsVOProvider(ProgrammaticViewObjectImpl viewObject) {
        super(viewObject, RelationshipMetadata.RELATIONSHIP, AllRelationshipEOImpl.AttributesEnum.staticValues());
    }

    /**
     * The row of the relationship whose API name is the key's single value.
     */
    @Override
    public List<Map> getUserDataByKey(Key key) {
        List<Map> rows = new ArrayList<Map>(1);
        // Only the first key value is read; when it is null, no record matches and the returned
        // list is empty.
        Object apiName = key.getKeyValues()[0];
        for (Map<String, Object> record : getRepository().list(getType())) {
            if (apiName != null && apiName.equals(record.get(RelationshipEOImpl.AttributesEnum.apiName.name()))) {
                rows.add(toRowData(record));
            }
        }
        return rows;
    }

    @Override
    protected Map<String, Object> toRowData(Map<String, Object> record) {
        // The row holds only the seven attributes put below, each taken from the derived
        // Relationship rather than read from the record.
        Relationship relationship = RelationshipRecords.toRelationship(record);
        Map<String, Object> row = new HashMap<String, Object>();
        row.put(AllRelationshipEOImpl.AttributesEnum.apiName.name(), relationship.getApiName());
        row.put(AllRelationshipEOImpl.AttributesEnum.name.name(), relationship.getName());
        row.put(AllRelationshipEOImpl.AttributesEnum.sourceObjectApiName.name(), relationship.getSourceObjectApiName());
        row.put(AllRelationshipEOImpl.AttributesEnum.targetObjectApiName.name(), relationship.getTargetObjectApiName());
        // Cardinality and type are stored as their enum constant names, so both getters must
        // return non-null values here.
        row.put(AllRelationshipEOImpl.AttributesEnum.cardinality.name(), relationship.getCardinality().name());
        row.put(AllRelationshipEOImpl.AttributesEnum.intersectionObjectApiName.name(),
                relationship.getIntersectionObjectApiName());
        row.put(AllRelationshipEOImpl.AttributesEnum.type.name(), relationship.getType().name());
        return row;
    }
}
