package oracle.adfinternal.businesseditor.restapi.model.mds.resource;

import java.util.Map;

import oracle.adfinternal.businesseditor.restapi.model.RESTApiImplFactory;
import oracle.adfinternal.businesseditor.restapi.model.mds.MetadataType;
import oracle.adfinternal.businesseditor.restapi.model.resource.ResourcesEOImpl;

/**
 * The repository's record kind for the REST resources of business objects. Attribute names are
 * those of ResourcesEOImpl, without its accessors.
 * <p>
 * A resource serves the records of one business object at its dataURL, keyed like
 * ResourcesEOImpl by its name and that object's API name and full name, and goes with that object.
 * It may name a field set of the object (the fields it exposes) and a parent resource (it is then
 * a child resource, reached under a record of the parent: parentResource,
 * parentBusinessObjectApiName and parentBusinessObjectFullName hold the parent's key). One resource
 * of an object may be its default resource.
 */
public final class ResourceMetadata {

    /**
     * Holds the RESOURCE type only and is never instantiated.
     */
    private ResourceMetadata() {
    }

    /**
     * A REST resource of a business object.
     */
    public static final MetadataType RESOURCE =
        MetadataType.builder(RESTApiImplFactory.ResourceName.RESTResource)
        .attributesOf("oracle.adfinternal.businesseditor.restapi.model.resource.ResourcesEO",
                      ResourcesEOImpl.AttributesEnum.values())
        .key(ResourcesEOImpl.AttributesEnum.name, ResourcesEOImpl.AttributesEnum.businessObjectApiName,
             ResourcesEOImpl.AttributesEnum.businessObjectFullName)
        .parent(RESTApiImplFactory.ResourceName.BusinessObject, ResourcesEOImpl.AttributesEnum.businessObjectApiName)
        .defaults(ResourceMetadata::completeResource)
        .build();

    /**
     * A resource is not its object's default resource unless it says so.
     */
    private static void completeResource(Map<String, Object> resource) {
        // Map.putIfAbsent also replaces a null value. So both a missing key and a null become
        // FALSE, while an explicit TRUE or FALSE stays.
        resource.putIfAbsent(ResourcesEOImpl.AttributesEnum.defaultResource.name(), Boolean.FALSE);
    }
}
