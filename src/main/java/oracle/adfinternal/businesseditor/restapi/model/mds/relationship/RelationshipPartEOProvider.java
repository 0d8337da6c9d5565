package oracle.adfinternal.businesseditor.restapi.model.mds.relationship;

import java.util.Map;

import oracle.adfinternal.businesseditor.restapi.model.RESTApiImplFactory.ResourceName;
import oracle.adfinternal.businesseditor.restapi.model.mds.MetadataEOImplProvider;
import oracle.adfinternal.businesseditor.restapi.model.mds.MetadataTypes;
import oracle.adfinternal.businesseditor.restapi.model.relationship.SourceObjectBindVariablesEOImpl;
import oracle.adfinternal.businesseditor.restapi.model.relationship.SourceObjectSimpleFilterEOImpl;
import oracle.adfinternal.businesseditor.restapi.model.relationship.TargetObjectBindVariablesEOImpl;
import oracle.adfinternal.businesseditor.restapi.model.relationship.TargetObjectSimpleFilterEOImpl;
import oracle.jbo.server.ProgrammaticEntityImpl;

/**
 * Posts the changes of a data filter part of a relationship (its simple filters and data filter
 * bind variables, target or source side) to the repository. A new simple filter without an id
 * gets the one its entity derives (getDefaultId: the search field's API name numbered within the
 * relationship), handed back to the entity.
 */
public class RelationshipPartEOProvider extends MetadataEOImplProvider {

    public RelationshipPartEOProvider(ProgrammaticEntityImpl entity, ResourceName resourceName) {
        super(entity, MetadataTypes.get(resourceName), entityAttributesOf(resourceName));
    }

    /**
     * Only the four data filter parts are accepted. Any other resource name fails here, when the
     * provider is constructed.
     */
    private static Enum[] entityAttributesOf(ResourceName resourceName) {
        switch (resourceName) {
        case TargetObjectSimpleFilter:
            return TargetObjectSimpleFilterEOImpl.AttributesEnum.staticValues();
        case SourceObjectSimpleFilter:
            return SourceObjectSimpleFilterEOImpl.AttributesEnum.staticValues();
        case TargetObjectBindVariables:
            return TargetObjectBindVariablesEOImpl.AttributesEnum.staticValues();
        case SourceObjectBindVariables:
            return SourceObjectBindVariablesEOImpl.AttributesEnum.staticValues();
        default:
            throw new IllegalArgumentException(resourceName + " is not a part of a relationship");
        }
    }

    @Override
    protected void prepareInsert(Map<String, Object> record) {
        // The key is the name of the target simple filter's id attribute. The same name is used
        // when the entity is a source simple filter.
        String id = TargetObjectSimpleFilterEOImpl.AttributesEnum.id.name();
        // An id the caller supplied is kept as it is, and no default is derived.
        if (record.get(id) != null) {
            return;
        }
        // Bind variables entities get no derived id, so their record keeps whatever id it has,
        // including none.
        if (getEntity() instanceof TargetObjectSimpleFilterEOImpl) {
            record.put(id, ((TargetObjectSimpleFilterEOImpl)getEntity()).getDefaultId());
        } else if (getEntity() instanceof SourceObjectSimpleFilterEOImpl) {
            record.put(id, ((SourceObjectSimpleFilterEOImpl)getEntity()).getDefaultId());
        }
    }
}
