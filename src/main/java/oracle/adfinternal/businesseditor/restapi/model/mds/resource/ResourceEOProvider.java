package oracle.adfinternal.businesseditor.restapi.model.mds.resource;

import oracle.adfinternal.businesseditor.restapi.model.mds.MetadataChange;
import oracle.adfinternal.businesseditor.restapi.model.mds.MetadataEOImplProvider;
import oracle.adfinternal.businesseditor.restapi.model.mds.MetadataMessages;
import oracle.adfinternal.businesseditor.restapi.model.mds.fieldset.FieldSetMetadata;
import oracle.adfinternal.businesseditor.restapi.model.resource.ResourcesEOImpl;
import oracle.jbo.server.ProgrammaticEntityImpl;

/**
 * Posts the changes of a REST resource (ResourcesEOImpl) to the repository. A new or changed
 * resource needs a business object that exists; the field set it names must be one of that
 * object's field sets, and the parent resource it names must exist.
 */
public class ResourceEOProvider extends MetadataEOImplProvider {

    public ResourceEOProvider(ProgrammaticEntityImpl entity) {
        super(entity, ResourceMetadata.RESOURCE, ResourcesEOImpl.AttributesEnum.staticValues());
    }

    /**
     * Checks what the resource names before its change is applied, so that a field set or parent
     * resource made earlier in the same commit counts.
     */
    @Override
    protected void commit(MetadataChange change) {
        // Deletes skip the checks, so a resource can be removed even when its field set or parent
        // is already gone.
        if (change.getKind() != MetadataChange.Kind.DELETE) {
            checkReferences((ResourcesEOImpl)getEntity());
        }
        // The change is applied only after the checks pass, so a failing check leaves the
        // repository untouched.
        super.commit(change);
    }

    private void checkReferences(ResourcesEOImpl resource) {
        // Field set key order: field set name, business object API name, full name. It must match
        // the key FieldSetMetadata.FIELD_SET declares.
        String apiName = resource.getbusinessObjectApiName();
        if (resource.getfieldSet() != null &&
            getRepository().find(FieldSetMetadata.FIELD_SET, new Object[] { resource.getfieldSet(), apiName,
                                                                            resource.getbusinessObjectFullName() }) == null) {
            throw MetadataMessages.error(ResourceEOProvider.class, "FIELD_SET_NOT_FOUND",
                                         apiName, resource.getfieldSet());
        }
        // The parent is looked up in this same type, in RESOURCE's key order: name, API name, full
        // name. Both parent object parts come from the resource.
        if (resource.getparentResource() != null &&
            getRepository().find(getType(), new Object[] { resource.getparentResource(),
                                                           resource.getparentBusinessObjectApiName(),
                                                           resource.getparentBusinessObjectFullName() }) == null) {
            throw MetadataMessages.error(ResourceEOProvider.class, "PARENT_RESOURCE_NOT_FOUND",
                                         resource.getparentBusinessObjectApiName(), resource.getparentResource());
        }
    }
}
