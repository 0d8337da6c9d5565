package oracle.adfinternal.businesseditor.restapi.model.mds.relationship;

import java.util.Map;

import oracle.adf.businesseditor.restapi.model.relationship.RelationshipConstants;
import oracle.adf.model.businesseditor.settings.BusinessEditorSettings;
import oracle.adfinternal.businesseditor.restapi.model.RESTApiImplFactory.ResourceName;
import oracle.adfinternal.businesseditor.restapi.model.mds.MetadataType;
import oracle.adfinternal.businesseditor.restapi.model.relationship.RelationshipEOImpl;
import oracle.adfinternal.businesseditor.restapi.model.relationship.SourceObjectBindVariablesEOImpl;
import oracle.adfinternal.businesseditor.restapi.model.relationship.SourceObjectSimpleFilterEOImpl;
import oracle.adfinternal.businesseditor.restapi.model.relationship.TargetObjectBindVariablesEOImpl;
import oracle.adfinternal.businesseditor.restapi.model.relationship.TargetObjectSimpleFilterEOImpl;

/**
 * The repository's record kinds for relationships between business objects and the data filter
 * parts of a relationship. Attribute names and types are those of the entity definitions
 * (RelationshipEO, TargetObjectSimpleFilterEO, ...), without their association accessors.
 * <p>
 * A relationship is keyed like RelationshipEOImpl by its source object's full name and its API
 * name, and belongs to its source object by sourceObjectApiName. Its simple filters and data
 * filter bind variables, on the target side and (for a many-to-many relationship) on the source
 * side, belong to it by their businessObjectFullName and relationshipApiName.
 */
public final class RelationshipMetadata {

    /**
     * Entity definition names are built from this package plus the EO name, for example PACKAGE +
     * RelationshipEO.
     */
    private static final String PACKAGE = "oracle.adfinternal.businesseditor.restapi.model.relationship.";
    /**
     * Package part, after the default package, of the view link definitions of relationships.
     */
    static final String VIEW_LINKS_PACKAGE = ".viewLinks.";
    /**
     * Ending of the second view link definition of a many-to-many relationship (target to
     * intersection object).
     */
    static final String SECOND_VIEW_LINK_SUFFIX = "2";

    private RelationshipMetadata() {
    }

    /**
     * An API name is unique only within its source object. Once the records are loaded,
     * registerAll builds the view links of every relationship.
     */
    public static final MetadataType RELATIONSHIP =
        MetadataType.builder(ResourceName.Relationship)
        .attributesOf(PACKAGE + "RelationshipEO", RelationshipEOImpl.AttributesEnum.values())
        .key(RelationshipEOImpl.AttributesEnum.sourceObjectFullName, RelationshipEOImpl.AttributesEnum.apiName)
        .parent(ResourceName.BusinessObject, RelationshipEOImpl.AttributesEnum.sourceObjectApiName)
        .defaults(RelationshipMetadata::completeRelationship)
        .loaded(RelationshipDefinitions::registerAll)
        .build();

    /**
     * A filter's parent key is businessObjectFullName and relationshipApiName. These hold the
     * relationship's source object full name and API name, and id tells filters of one
     * relationship apart.
     */
    public static final MetadataType TARGET_OBJECT_SIMPLE_FILTER =
        MetadataType.builder(ResourceName.TargetObjectSimpleFilter)
        .attributesOf(PACKAGE + "TargetObjectSimpleFilterEO", TargetObjectSimpleFilterEOImpl.AttributesEnum.values())
        .key(TargetObjectSimpleFilterEOImpl.AttributesEnum.businessObjectFullName,
             TargetObjectSimpleFilterEOImpl.AttributesEnum.relationshipApiName, TargetObjectSimpleFilterEOImpl.AttributesEnum.id)
        .parent(ResourceName.Relationship, TargetObjectSimpleFilterEOImpl.AttributesEnum.businessObjectFullName,
                TargetObjectSimpleFilterEOImpl.AttributesEnum.relationshipApiName)
        .build();

    public static final MetadataType SOURCE_OBJECT_SIMPLE_FILTER =
        MetadataType.builder(ResourceName.SourceObjectSimpleFilter)
        .attributesOf(PACKAGE + "SourceObjectSimpleFilterEO", SourceObjectSimpleFilterEOImpl.AttributesEnum.values())
        .key(SourceObjectSimpleFilterEOImpl.AttributesEnum.businessObjectFullName,
             SourceObjectSimpleFilterEOImpl.AttributesEnum.relationshipApiName, SourceObjectSimpleFilterEOImpl.AttributesEnum.id)
        .parent(ResourceName.Relationship, SourceObjectSimpleFilterEOImpl.AttributesEnum.businessObjectFullName,
                SourceObjectSimpleFilterEOImpl.AttributesEnum.relationshipApiName)
        .build();

    /**
     * Bind variables are keyed by name, so one relationship holds at most one variable per name on
     * each side.
     */
    public static final MetadataType TARGET_OBJECT_BIND_VARIABLE =
        MetadataType.builder(ResourceName.TargetObjectBindVariables)
        .attributesOf(PACKAGE + "TargetObjectBindVariablesEO", TargetObjectBindVariablesEOImpl.AttributesEnum.values())
        .key(TargetObjectBindVariablesEOImpl.AttributesEnum.businessObjectFullName,
             TargetObjectBindVariablesEOImpl.AttributesEnum.relationshipApiName,
             TargetObjectBindVariablesEOImpl.AttributesEnum.variableName)
        .parent(ResourceName.Relationship, TargetObjectBindVariablesEOImpl.AttributesEnum.businessObjectFullName,
                TargetObjectBindVariablesEOImpl.AttributesEnum.relationshipApiName)
        .build();

    public static final MetadataType SOURCE_OBJECT_BIND_VARIABLE =
        MetadataType.builder(ResourceName.SourceObjectBindVariables)
        .attributesOf(PACKAGE + "SourceObjectBindVariablesEO", SourceObjectBindVariablesEOImpl.AttributesEnum.values())
        .key(SourceObjectBindVariablesEOImpl.AttributesEnum.businessObjectFullName,
             SourceObjectBindVariablesEOImpl.AttributesEnum.relationshipApiName,
             SourceObjectBindVariablesEOImpl.AttributesEnum.variableName)
        .parent(ResourceName.Relationship, SourceObjectBindVariablesEOImpl.AttributesEnum.businessObjectFullName,
                SourceObjectBindVariablesEOImpl.AttributesEnum.relationshipApiName)
        .build();

    /**
     * A relationship's discriminator is ManyToMany for a many-to-many one and OneToMany for any
     * other (as RelationshipsVOImpl sets it on a new row); its type is Standard unless it says
     * otherwise (as for a Relationship); its view link definition is named by its API name in
     * the viewLinks package under the default package, a many-to-many relationship's second one
     * likewise with SECOND_VIEW_LINK_SUFFIX.
     */
    private static void completeRelationship(Map<String, Object> relationship) {
        // A null or unknown cardinality is treated as not many-to-many.
        boolean manyToMany = RelationshipConstants.Cardinality.ManyToMany.name()
            .equals(relationship.get(RelationshipEOImpl.AttributesEnum.cardinality.name()));
        // The discriminator takes only two values: one-to-one and many-to-one relationships also
        // get OneToMany.
        MetadataType.putIfNull(relationship, RelationshipEOImpl.AttributesEnum.discriminator,
                               (manyToMany ? RelationshipConstants.Cardinality.ManyToMany : RelationshipConstants.Cardinality.OneToMany).name());
        MetadataType.putIfNull(relationship, RelationshipEOImpl.AttributesEnum.type,
                               RelationshipConstants.RelationshipType.Standard.name());
        String apiName = (String)relationship.get(RelationshipEOImpl.AttributesEnum.apiName.name());
        // Without an API name, no view link names are derived.
        if (apiName != null) {
            // With default package p and API name Emp, the names are p.viewLinks.Emp and, for
            // many-to-many, p.viewLinks.Emp2. The default package must have no trailing dot.
            String viewLink = BusinessEditorSettings.getInstance().getDefaultPackageName() + VIEW_LINKS_PACKAGE + apiName;
            // A name the relationship already has is kept.
            MetadataType.putIfNull(relationship, RelationshipEOImpl.AttributesEnum.viewLinkFullName, viewLink);
            if (manyToMany) {
                MetadataType.putIfNull(relationship, RelationshipEOImpl.AttributesEnum.viewLinkFullName2,
                                       viewLink + SECOND_VIEW_LINK_SUFFIX);
            }
        }
    }
}
