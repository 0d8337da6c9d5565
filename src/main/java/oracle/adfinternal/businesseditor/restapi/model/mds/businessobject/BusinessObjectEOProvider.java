package oracle.adfinternal.businesseditor.restapi.model.mds.businessobject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import oracle.adf.businesseditor.restapi.model.businessobject.BusinessObjectEOImpl;
import oracle.adfinternal.businesseditor.restapi.model.mds.MetadataChange;
import oracle.adfinternal.businesseditor.restapi.model.mds.MetadataEOImplProvider;
import oracle.adfinternal.businesseditor.restapi.model.mds.MetadataMessages;
import oracle.adfinternal.businesseditor.restapi.model.mds.MetadataRepository;
import oracle.adfinternal.businesseditor.restapi.model.mds.function.FunctionMetadata;
import oracle.adfinternal.businesseditor.restapi.model.mds.relationship.RelationshipEOProvider;
import oracle.adfinternal.businesseditor.restapi.model.mds.relationship.RelationshipMetadata;
import oracle.adfinternal.businesseditor.restapi.model.relationship.RelationshipEOImpl;
import oracle.jbo.server.EntityImpl;
import oracle.jbo.server.ProgrammaticEntityImpl;
import oracle.jbo.server.TransactionEvent;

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

    private Map<String, Object> before;
    private int operation;
    private List<MetadataChange> cascaded;
    private MetadataRepository cascadedIn;
    private BusinessObjectDefinitions.PropertyChanges definitionChanges;

    public BusinessObjectEOProvider(ProgrammaticEntityImpl entity) {
        super(entity, BusinessObjectMetadata.BUSINESS_OBJECT, BusinessObjectEOImpl.AttributesEnum.staticValues());
    }

    private BusinessObjectEOImpl getBusinessObject() {
        return (BusinessObjectEOImpl)getEntity();
    }

    @Override
    public Map<String, Object> postDataProvider(int operationType, ArrayList retAttrNames,
                                                Map<String, Object> changedAttributes) {
        operation = operationType;
        return super.postDataProvider(operationType, retAttrNames, changedAttributes);
    }

    @Override
    protected void prepareInsert(Map<String, Object> record) {
        BusinessObjectEOImpl object = getBusinessObject();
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
        if (object.customObjectExists()) {
            throw MetadataMessages.error(BusinessObjectEOProvider.class, "OBJECT_EXISTS",
                                         "A business object with the name {0} already exists.", object.getapiName());
        }
    }

    private static void put(Map<String, Object> record, BusinessObjectEOImpl.AttributesEnum attribute, Object value) {
        if (value != null) {
            record.put(attribute.name(), value);
        }
    }

    @Override
    protected void prepareUpdate(Map<String, Object> before, Map<String, Object> after) {
        this.before = before;
    }

    /**
     * Applies the pending change: for a removal, the removals of the relationships, child objects
     * and functions first; then the change to the object's definitions.
     */
    @Override
    public void commitDataProvider(ProgrammaticEntityImpl.CommitActionType commitActionType) {
        if (operation == EntityImpl.DML_DELETE) {
            cascadedIn = getRepository();
            cascaded = new ArrayList<MetadataChange>();
            try {
                List<Map<String, Object>> removed = childrenOf(getStoredKey()[0]);
                removed.add(cascadedIn.find(getType(), getStoredKey()));
                removeRelationships(removed);
                for (Map<String, Object> child : removed.subList(0, removed.size() - 1)) {
                    cascaded.addAll(cascadedIn.apply(MetadataChange.delete(getType(), child)));
                }
                removeFunctions(removed);
            } catch (RuntimeException e) {
                undoCascade();
                throw e;
            }
        }
        try {
            super.commitDataProvider(commitActionType);
        } catch (RuntimeException e) {
            undoCascade();
            throw e;
        }
        if (operation == EntityImpl.DML_INSERT) {
            definitionChanges =
                BusinessObjectDefinitions.created(findStoredRecord(), getBusinessObject().getCustomizationStrategy());
        } else if (operation == EntityImpl.DML_UPDATE && before != null) {
            Map<String, Object> after = getRepository().find(getType(), new Object[] { currentApiName() });
            if (after != null) {
                definitionChanges =
                    BusinessObjectDefinitions.changed(before, after, getBusinessObject().getCustomizationStrategy());
            }
        }
    }

    /**
     * Removes the functions of the given objects (FunctionMetadata.belongsTo), with their
     * parameters.
     */
    private void removeFunctions(List<Map<String, Object>> objects) {
        for (Map<String, Object> function : cascadedIn.list(FunctionMetadata.FUNCTION)) {
            for (Map<String, Object> object : objects) {
                if (object != null &&
                    FunctionMetadata.belongsTo(function, (String)object.get(BusinessObjectEOImpl.AttributesEnum.fullName.name()),
                                               (String)object.get(BusinessObjectEOImpl.AttributesEnum.apiName.name()))) {
                    cascaded.addAll(cascadedIn.apply(MetadataChange.delete(FunctionMetadata.FUNCTION, function)));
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
            if (object != null) {
                apiNames.add(object.get(BusinessObjectEOImpl.AttributesEnum.apiName.name()));
            }
        }
        for (Map<String, Object> relationship : cascadedIn.list(RelationshipMetadata.RELATIONSHIP)) {
            if (apiNames.contains(relationship.get(RelationshipEOImpl.AttributesEnum.sourceObjectApiName.name())) ||
                apiNames.contains(relationship.get(RelationshipEOImpl.AttributesEnum.targetObjectApiName.name()))) {
                cascaded.addAll(cascadedIn.apply(MetadataChange.delete(RelationshipMetadata.RELATIONSHIP, relationship)));
                RelationshipEOProvider.removeParts(cascadedIn, relationship, cascaded);
            }
        }
    }

    /**
     * The child objects of the object with the given API name, and theirs, deepest last.
     */
    private List<Map<String, Object>> childrenOf(Object apiName) {
        List<Map<String, Object>> children = new ArrayList<Map<String, Object>>();
        for (Map<String, Object> object : getRepository().list(getType())) {
            if (apiName != null && apiName.equals(object.get(BusinessObjectEOImpl.AttributesEnum.parentBusinessObject.name()))) {
                children.add(object);
                children.addAll(childrenOf(object.get(BusinessObjectEOImpl.AttributesEnum.apiName.name())));
            }
        }
        return children;
    }

    private Object currentApiName() {
        return getEntity().getAttribute(BusinessObjectEOImpl.APINAME);
    }

    @Override
    public void rollbackDataProvider() {
        super.rollbackDataProvider();
        undoCascade();
        if (definitionChanges != null) {
            definitionChanges.undo();
            definitionChanges = null;
        }
    }

    @Override
    public void afterCommit(TransactionEvent e) {
        super.afterCommit(e);
        cascaded = null;
        cascadedIn = null;
        definitionChanges = null;
        before = null;
        operation = 0;
    }

    private void undoCascade() {
        if (cascaded != null) {
            List<MetadataChange> undone = cascaded;
            cascaded = null;
            cascadedIn.undo(undone);
        }
    }
}
