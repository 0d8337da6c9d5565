package oracle.adfinternal.businesseditor.restapi.model.mds.businessobject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import oracle.adf.businesseditor.restapi.model.businessobject.BusinessObjectEOImpl;
import oracle.adfinternal.businesseditor.restapi.model.mds.MetadataChange;
import oracle.adfinternal.businesseditor.restapi.model.mds.MetadataEOImplProvider;
import oracle.adfinternal.businesseditor.restapi.model.mds.MetadataMessages;
import oracle.adfinternal.businesseditor.restapi.model.mds.function.FunctionMetadata;
import oracle.adfinternal.businesseditor.restapi.model.mds.relationship.RelationshipEOProvider;
import oracle.adfinternal.businesseditor.restapi.model.mds.relationship.RelationshipMetadata;
import oracle.adfinternal.businesseditor.restapi.model.relationship.RelationshipEOImpl;
import oracle.jbo.server.ProgrammaticEntityImpl;

/**
 * Posts the changes of a business object (BusinessObjectEOImpl) to the repository and applies
 * them to the object's framework definitions.
 * <p>
 * A new business object takes what the entity derives for it (its API name and full name from
 * its name, its labels, its flags and record name settings) and must not clash with an existing
 * object (BusinessObjectEOImpl.customObjectExists). Removing a business object removes its child
 * objects, and theirs, and the functions of them all with it, and the relationships from or to
 * any of them with what each stands for (its reference field or intersection object). Once a
 * creation or change is applied, the object's definitions are registered or changed through the
 * entity's customization strategy (BusinessObjectDefinitions); a rollback takes back the
 * properties it set.
 */
public class BusinessObjectEOProvider extends MetadataEOImplProvider {

    public BusinessObjectEOProvider(ProgrammaticEntityImpl entity) {
        super(entity, BusinessObjectMetadata.BUSINESS_OBJECT, BusinessObjectEOImpl.AttributesEnum.staticValues());
    }

    private BusinessObjectEOImpl getBusinessObject() {
        return (BusinessObjectEOImpl)getEntity();
    }

    @Override
    protected void prepareInsert(Map<String, Object> record) {
        BusinessObjectEOImpl object = getBusinessObject();
        // put skips null values, so attributes the entity leaves null are absent from the record
        // rather than present with null.
        put(record, BusinessObjectEOImpl.AttributesEnum.apiName, object.getapiName());
        put(record, BusinessObjectEOImpl.AttributesEnum.fullName, object.getfullName());
        put(record, BusinessObjectEOImpl.AttributesEnum.displayLabel, object.getdisplayLabel());
        put(record, BusinessObjectEOImpl.AttributesEnum.displayLabelPlural, object.getdisplayLabelPlural());
        put(record, BusinessObjectEOImpl.AttributesEnum.recordNameLabel, object.getrecordNameLabel());
        put(record, BusinessObjectEOImpl.AttributesEnum.recordNameDataType, object.getrecordNameDataType());
        put(record, BusinessObjectEOImpl.AttributesEnum.recordNameAutoSequenceFormat,
            object.getrecordNameAutoSequenceFormat());
        put(record, BusinessObjectEOImpl.AttributesEnum.allowDuplicateRecordNameFlag,
            object.getallowDuplicateRecordNameFlag());
        put(record, BusinessObjectEOImpl.AttributesEnum.recordNameCaseSensitiveFlag,
            object.getrecordNameCaseSensitiveFlag());
        put(record, BusinessObjectEOImpl.AttributesEnum.publishedAsRESTFlag, object.getpublishedAsRESTFlag());
        put(record, BusinessObjectEOImpl.AttributesEnum.customFlag, object.getcustomFlag());
        // The clash check runs after the record is filled. It aborts the insert with the object's
        // API name in the message.
        if (object.customObjectExists()) {
            throw MetadataMessages.error(BusinessObjectEOProvider.class, "OBJECT_EXISTS", object.getapiName());
        }
    }

    private static void put(Map<String, Object> record, BusinessObjectEOImpl.AttributesEnum attribute, Object value) {
        if (value != null) {
            record.put(attribute.name(), value);
        }
    }

    /**
     * Applies the change: a removal after the removals of the relationships, child objects and
     * functions; then the change to the object's definitions.
     */
    @Override
    protected void commit(MetadataChange change) {
        if (change.getKind() == MetadataChange.Kind.DELETE) {
            // This holds the descendants, each child followed by its own descendants. The object
            // itself is appended last.
            List<Map<String, Object>> removed =
                childrenOf(change.getBefore().get(BusinessObjectEOImpl.AttributesEnum.apiName.name()));
            removed.add(change.getBefore());
            // Relationships are removed first, using the API names of every object being removed,
            // this one included.
            removeRelationships(removed);
            // The sublist leaves out the last element, the object itself, which super.commit
            // removes.
            for (Map<String, Object> child : removed.subList(0, removed.size() - 1)) {
                apply(MetadataChange.delete(getType(), child));
            }
            // Functions are matched by the fullName and apiName of each removed object. The
            // records are taken from before the removal.
            removeFunctions(removed);
        }
        super.commit(change);
        if (change.getKind() == MetadataChange.Kind.INSERT) {
            // Definitions change only after the record change has been applied, and their undo is
            // queued for rollback. A deletion leaves the definitions untouched.
            onRollback(BusinessObjectDefinitions.created(change.getAfter(),
                                                         getBusinessObject().getCustomizationStrategy())::undo);
        } else if (change.getKind() == MetadataChange.Kind.UPDATE) {
            onRollback(BusinessObjectDefinitions.changed(change.getBefore(), change.getAfter(),
                                                         getBusinessObject().getCustomizationStrategy())::undo);
        }
    }

    /**
     * Removes the functions of the given objects (FunctionMetadata.belongsTo), with their
     * parameters.
     */
    private void removeFunctions(List<Map<String, Object>> objects) {
        for (Map<String, Object> function : getRepository().list(FunctionMetadata.FUNCTION)) {
            for (Map<String, Object> object : objects) {
                if (FunctionMetadata.belongsTo(function, (String)object.get(BusinessObjectEOImpl.AttributesEnum.fullName.name()),
                                               (String)object.get(BusinessObjectEOImpl.AttributesEnum.apiName.name()))) {
                    apply(MetadataChange.delete(FunctionMetadata.FUNCTION, function));
                    // break makes sure a function that belongs to several removed objects is
                    // deleted only once.
                    break;
                }
            }
        }
    }

    /**
     * Removes the relationships from or to the given objects, each with what it stands for
     * (RelationshipEOProvider.removeParts).
     */
    private void removeRelationships(List<Map<String, Object>> objects) {
        List<Object> apiNames = new ArrayList<Object>();
        for (Map<String, Object> object : objects) {
            apiNames.add(object.get(BusinessObjectEOImpl.AttributesEnum.apiName.name()));
        }
        for (Map<String, Object> relationship : getRepository().list(RelationshipMetadata.RELATIONSHIP)) {
            if (apiNames.contains(relationship.get(RelationshipEOImpl.AttributesEnum.sourceObjectApiName.name())) ||
                apiNames.contains(relationship.get(RelationshipEOImpl.AttributesEnum.targetObjectApiName.name()))) {
                apply(MetadataChange.delete(RelationshipMetadata.RELATIONSHIP, relationship));
                // What the relationship stands for is removed through the same apply, after the
                // relationship record itself.
                RelationshipEOProvider.removeParts(relationship, this::apply);
            }
        }
    }

    /**
     * The child objects of the object with the given API name, and theirs, deepest last.
     */
    private List<Map<String, Object>> childrenOf(Object apiName) {
        List<Map<String, Object>> children = new ArrayList<Map<String, Object>>();
        for (Map<String, Object> object : getRepository().list(getType())) {
            // A null API name matches no child, so an object without one has no children.
            if (apiName != null && apiName.equals(object.get(BusinessObjectEOImpl.AttributesEnum.parentBusinessObject.name()))) {
                children.add(object);
                children.addAll(childrenOf(object.get(BusinessObjectEOImpl.AttributesEnum.apiName.name())));
            }
        }
        return children;
    }
}
