package oracle.adfinternal.businesseditor.restapi.model.mds.relationship;

import java.util.Map;

import oracle.adf.businesseditor.restapi.model.relationship.Relationship;
import oracle.adf.businesseditor.restapi.model.relationship.RelationshipConstants;
import oracle.adfinternal.businesseditor.restapi.model.mds.MetadataMessages;
import oracle.adfinternal.businesseditor.restapi.model.relationship.RelationshipEOImpl;

/**
 * Turns relationship records into Relationship objects. A record becomes a many-to-many
 * Relationship (with its intersection object) when its cardinality is ManyToMany, else one of its
 * cardinality; the Relationship constructors check that it has what a relationship needs.
 */
public final class RelationshipRecords {

    /**
     * Holds static conversions only and is never instantiated.
     */
    private RelationshipRecords() {
    }

    /**
     * The Relationship a relationship record stands for; fails with a ValidationException when
     * the record lacks what a relationship needs, or a JboException when its cardinality or type is
     * not one of the constants of RelationshipConstants.
     */
    public static Relationship toRelationship(Map<String, Object> record) {
        String name = get(record, RelationshipEOImpl.AttributesEnum.name);
        String apiName = get(record, RelationshipEOImpl.AttributesEnum.apiName);
        String source = get(record, RelationshipEOImpl.AttributesEnum.sourceObjectApiName);
        String target = get(record, RelationshipEOImpl.AttributesEnum.targetObjectApiName);
        // A missing cardinality or type stays null here. The Relationship constructors then decide
        // whether that is acceptable.
        RelationshipConstants.Cardinality cardinality =
            constant(RelationshipConstants.Cardinality.class, get(record, RelationshipEOImpl.AttributesEnum.cardinality));
        RelationshipConstants.RelationshipType type =
            constant(RelationshipConstants.RelationshipType.class, get(record, RelationshipEOImpl.AttributesEnum.type));
        // Only ManyToMany takes the intersection object, and that constructor implies the
        // cardinality. Any other cardinality, null included, ignores intersectionObject.
        if (cardinality == RelationshipConstants.Cardinality.ManyToMany) {
            return new Relationship(name, apiName, source, target, get(record, RelationshipEOImpl.AttributesEnum.intersectionObject),
                                    type);
        }
        return new Relationship(name, apiName, source, target, cardinality, type);
    }

    /**
     * A null value gives null. Otherwise the name must match a constant exactly, case included, so
     * "manyToMany" fails. The library's IllegalArgumentException becomes an UNKNOWN_CONSTANT error
     * naming the value and the enum.
     */
    private static <E extends Enum<E>> E constant(Class<E> constants, String value) {
        if (value == null) {
            return null;
        }
        try {
            return Enum.valueOf(constants, value);
        } catch (IllegalArgumentException e) {
            throw MetadataMessages.error(RelationshipRecords.class, "UNKNOWN_CONSTANT", value,
                                         constants.getSimpleName());
        }
    }

    /**
     * Values are cast to String, so a record holding a non-String under these names fails with
     * ClassCastException.
     */
    private static String get(Map<String, Object> record, RelationshipEOImpl.AttributesEnum attribute) {
        return (String)record.get(attribute.name());
    }
}
