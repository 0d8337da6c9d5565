package oracle.adfinternal.businesseditor.restapi.model.mds.relationship;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

import oracle.adf.businesseditor.restapi.model.businessobject.BusinessObjectEOImpl;
import oracle.adf.businesseditor.restapi.model.field.FieldEOImpl;
import oracle.adf.businesseditor.restapi.model.relationship.RelationshipConstants;
import oracle.adfinternal.businesseditor.restapi.model.businessobject.BusinessObjectCommonUtil;
import oracle.adfinternal.businesseditor.restapi.model.common.RESTApiCustomizationStrategy;
import oracle.adfinternal.businesseditor.restapi.model.field.FieldConstants;
import oracle.adfinternal.businesseditor.restapi.model.mds.MetadataChange;
import oracle.adfinternal.businesseditor.restapi.model.mds.MetadataEOImplProvider;
import oracle.adfinternal.businesseditor.restapi.model.mds.MetadataMessages;
import oracle.adfinternal.businesseditor.restapi.model.mds.MetadataRepository;
import oracle.adfinternal.businesseditor.restapi.model.mds.MetadataType;
import oracle.adfinternal.businesseditor.restapi.model.mds.businessobject.BusinessObjectDefinitions;
import oracle.adfinternal.businesseditor.restapi.model.mds.businessobject.BusinessObjectMetadata;
import oracle.adfinternal.businesseditor.restapi.model.mds.field.FieldDefinitions;
import oracle.adfinternal.businesseditor.restapi.model.mds.field.FieldMetadata;
import oracle.adfinternal.businesseditor.restapi.model.relationship.RelationshipEOImpl;
import oracle.jbo.server.ProgrammaticEntityImpl;

/**
 * Posts the changes of a relationship (RelationshipEOImpl and its one-to-many and many-to-many
 * kinds) to the repository and applies a new one to the framework definitions.
 * <p>
 * A new relationship takes what the entity derived for it and must be a valid Relationship
 * (RelationshipRecords.toRelationship). Once it is stored, what it stands for is made: the
 * reference field (a ForeignKey field named referenceFieldId) in the target object, or in the
 * source object of a many-to-one relationship; for a many-to-many relationship, the intersection
 * object (a custom business object) with a reference field to each side (referenceFieldId and
 * targetObjectReferenceFieldId, both required as referenceFieldRequiredFlag says); then the view
 * links (RelationshipDefinitions). The objects and fields go to the repository and to their
 * definitions through the entity's customization strategy. Removing a relationship removes its
 * reference field, or its intersection object with its fields; its data filter parts go with it.
 * A rollback takes all of it back from the repository.
 */
public class RelationshipEOProvider extends MetadataEOImplProvider {

    public RelationshipEOProvider(ProgrammaticEntityImpl entity) {
        super(entity, RelationshipMetadata.RELATIONSHIP, RelationshipEOImpl.AttributesEnum.staticValues());
    }

    private RelationshipEOImpl getRelationship() {
        return (RelationshipEOImpl)getEntity();
    }

    /**
     * Names a many-to-many relationship's intersection object's view definition as a custom
     * object's, and checks the relationship: its target object must exist (else the entity derived
     * no target full name) and, with its record kind's defaults, it must be a valid Relationship.
     */
    @Override
    protected void prepareInsert(Map<String, Object> record) {
        // This check comes first, so that a missing target object is reported by its API name
        // before any other check.
        if (get(record, RelationshipEOImpl.AttributesEnum.targetObjectFullName) == null) {
            throw MetadataMessages.error(RelationshipEOProvider.class, "TARGET_NOT_FOUND",
                                         get(record, RelationshipEOImpl.AttributesEnum.targetObjectApiName));
        }
        String intersection = get(record, RelationshipEOImpl.AttributesEnum.intersectionObject);
        // Only a many-to-many relationship that names an intersection object but has no full name
        // for it gets one here.
        if (isManyToMany(record) && intersection != null &&
            get(record, RelationshipEOImpl.AttributesEnum.intersectionObjectFullName) == null) {
            record.put(RelationshipEOImpl.AttributesEnum.intersectionObjectFullName.name(),
                       BusinessObjectCommonUtil.fullNameForCustomObjectVO(intersection));
        }
        // Defaults (type, discriminator, view link names) are filled before the check, so the
        // record that is checked is the record that is stored.
        getType().complete(record);
        // The result is not used. The call only serves to throw on an invalid relationship.
        RelationshipRecords.toRelationship(record);
    }

    /**
     * Checks a changed relationship as a new one: it must be a valid Relationship.
     */
    @Override
    protected void prepareUpdate(Map<String, Object> before, Map<String, Object> after) {
        // Defaults are not re-applied on update, and no parts or view links are rebuilt.
        RelationshipRecords.toRelationship(after);
    }

    @Override
    protected void commit(MetadataChange change) {
        // The relationship is stored first, and its parts and view links are made after it.
        super.commit(change);
        if (change.getKind() == MetadataChange.Kind.INSERT) {
            // Only an insert builds parts. An update changes the record alone.
            created(change.getAfter(), getRelationship().getCustomizationStrategy());
        } else if (change.getKind() == MetadataChange.Kind.DELETE) {
            // A delete removes the parts through this provider's apply, so the removals belong to
            // the same change set.
            removeParts(change.getBefore(), this::apply);
        }
    }

    /**
     * Removes what a removed relationship stood for from the repository: its reference field, or
     * its intersection object with its fields, each removal made through apply.
     */
    public static void removeParts(Map<String, Object> relationship, Consumer<MetadataChange> apply) {
        if (isManyToMany(relationship)) {
            remove(apply, BusinessObjectMetadata.BUSINESS_OBJECT, get(relationship, RelationshipEOImpl.AttributesEnum.intersectionObject));
        } else {
            // The field is looked up by its API name and the full name of the object that holds
            // it.
            remove(apply, FieldMetadata.FIELD, get(relationship, RelationshipEOImpl.AttributesEnum.referenceFieldId),
                   referenceObjectOf(relationship)[1]);
        }
    }

    private void created(Map<String, Object> relationship, RESTApiCustomizationStrategy strategy) {
        String[] referenceObject = referenceObjectOf(relationship);
        if (isManyToMany(relationship)) {
            // The intersection object is stored before its reference fields are added to it.
            Map<String, Object> object = new LinkedHashMap<String, Object>();
            object.put(BusinessObjectEOImpl.AttributesEnum.apiName.name(), referenceObject[0]);
            object.put(BusinessObjectEOImpl.AttributesEnum.name.name(), BusinessObjectCommonUtil.objectNameFromApiName(referenceObject[0]));
            object.put(BusinessObjectEOImpl.AttributesEnum.fullName.name(), referenceObject[1]);
            // The intersection object is marked custom, matching the full name that prepareInsert
            // gives it.
            object.put(BusinessObjectEOImpl.AttributesEnum.customFlag.name(), Boolean.TRUE);
            BusinessObjectMetadata.BUSINESS_OBJECT.complete(object);
            apply(MetadataChange.insert(BusinessObjectMetadata.BUSINESS_OBJECT, object));
            // Definitions made for the object are undone on rollback. The repository takes back
            // its own records.
            onRollback(BusinessObjectDefinitions.created(object, strategy)::undo);
        }
        // Both reference fields of a many-to-many relationship share this one required flag.
        Boolean required = (Boolean)relationship.get(RelationshipEOImpl.AttributesEnum.referenceFieldRequiredFlag.name());
        addReferenceField(referenceObject, get(relationship, RelationshipEOImpl.AttributesEnum.referenceFieldId),
                          get(relationship, RelationshipEOImpl.AttributesEnum.referenceFieldDisplayLabel), required, strategy);
        if (isManyToMany(relationship)) {
            addReferenceField(referenceObject, get(relationship, RelationshipEOImpl.AttributesEnum.targetObjectReferenceFieldId),
                              get(relationship, RelationshipEOImpl.AttributesEnum.targetObjectReferenceFieldDisplayLabel), required,
                              strategy);
        }
        // View links come last, because they look up the view definitions and reference field
        // attributes made above.
        RelationshipDefinitions.created(relationship, strategy);
    }

    private void addReferenceField(String[] object, String apiName, String label, Boolean required,
                                   RESTApiCustomizationStrategy strategy) {
        Map<String, Object> field = new LinkedHashMap<String, Object>();
        field.put(FieldEOImpl.AttributesEnum.apiName.name(), apiName);
        field.put(FieldEOImpl.AttributesEnum.businessObjectApiName.name(), object[0]);
        field.put(FieldEOImpl.AttributesEnum.businessObjectFullName.name(), object[1]);
        // The reference field is always a ForeignKey field.
        field.put(FieldEOImpl.AttributesEnum.type.name(), FieldConstants.DATATYPE_FOREIGN_KEY);
        field.put(FieldEOImpl.AttributesEnum.displayLabel.name(), label);
        field.put(FieldEOImpl.AttributesEnum.requiredFlag.name(), required);
        // Field defaults are filled before the field is stored and before its definition is made
        // from it.
        FieldMetadata.FIELD.complete(field);
        apply(MetadataChange.insert(FieldMetadata.FIELD, field));
        FieldDefinitions.apply(field, strategy);
    }

    /**
     * The API name and full name of the object that holds the relationship's reference field: the
     * intersection object of a many-to-many relationship, the source object of a many-to-one one,
     * else the target object.
     */
    private static String[] referenceObjectOf(Map<String, Object> relationship) {
        if (isManyToMany(relationship)) {
            return new String[] { get(relationship, RelationshipEOImpl.AttributesEnum.intersectionObject),
                                  get(relationship, RelationshipEOImpl.AttributesEnum.intersectionObjectFullName) };
        }
        // A null or unknown cardinality falls through to the target object.
        if (RelationshipConstants.Cardinality.ManyToOne.name().equals(get(relationship, RelationshipEOImpl.AttributesEnum.cardinality))) {
            return new String[] { get(relationship, RelationshipEOImpl.AttributesEnum.sourceObjectApiName),
                                  get(relationship, RelationshipEOImpl.AttributesEnum.sourceObjectFullName) };
        }
        return new String[] { get(relationship, RelationshipEOImpl.AttributesEnum.targetObjectApiName),
                              get(relationship, RelationshipEOImpl.AttributesEnum.targetObjectFullName) };
    }

    private static void remove(Consumer<MetadataChange> apply, MetadataType type, Object... key) {
        // A null first key part, or no record found, means there is nothing to remove, so a
        // repeated removal does nothing.
        Map<String, Object> record = key[0] == null ? null : MetadataRepository.getInstance().find(type, key);
        if (record != null) {
            apply.accept(MetadataChange.delete(type, record));
        }
    }

    private static boolean isManyToMany(Map<String, Object> relationship) {
        return RelationshipConstants.Cardinality.ManyToMany.name().equals(get(relationship, RelationshipEOImpl.AttributesEnum.cardinality));
    }

    private static String get(Map<String, Object> record, RelationshipEOImpl.AttributesEnum attribute) {
        return (String)record.get(attribute.name());
    }
}
