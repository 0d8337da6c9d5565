package oracle.adfinternal.businesseditor.restapi.model.mds.resource;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import oracle.adfinternal.businesseditor.restapi.model.mds.MetadataVOImplProvider;
import oracle.adfinternal.businesseditor.restapi.model.resource.ResourcesEOImpl;
import oracle.adfinternal.businesseditor.restapi.model.resource.ResourcesVOImpl;
import oracle.adfinternal.businesseditor.restapi.model.resource.ResourcesVORowImpl;
import oracle.jbo.DataFilter;
import oracle.jbo.Row;
import oracle.jbo.server.ProgrammaticViewObjectImpl;

/**
 * Rows of a resources collection (ResourcesVOImpl): under a business object (the resources view
 * link accessor of its row) the resources of that object; under a resource (the resources
 * accessor of a resource row) its child resources. When the collection's row finder variable
 * Bind_RowFinderValidatorName has a value, only the resource of that name.
 */
public class ResourceVOProvider extends MetadataVOImplProvider {

    /**
     * Key under which a resource record holds its name, used for the row finder filter.
     */
    private static final String NAME = ResourcesEOImpl.AttributesEnum.name.name();

    public ResourceVOProvider(ProgrammaticViewObjectImpl viewObject) {
        super(viewObject, ResourceMetadata.RESOURCE, ResourcesVORowImpl.AttributesEnum.staticValues());
    }

    @Override
    protected List<Map<String, Object>> select(DataFilter dataFilter) {
        // Under a resource row, children come from a full scan and the base select's rows are not
        // used. Under a business object, the base select applies.
        Row master = getMasterRow(dataFilter);
        List<Map<String, Object>> resources =
            master instanceof ResourcesVORowImpl ? childrenOf((ResourcesVORowImpl)master) : super.select(dataFilter);
        // The row finder name narrows both child and business object rows. A null name leaves them
        // as they are.
        String name = getViewObject() instanceof ResourcesVOImpl ?
                      ((ResourcesVOImpl)getViewObject()).getBind_RowFinderValidatorName() : null;
        return withValue(resources, NAME, name);
    }

    /**
     * The resources whose parent is the given resource.
     */
    private List<Map<String, Object>> childrenOf(ResourcesVORowImpl parent) {
        List<Map<String, Object>> children = new ArrayList<Map<String, Object>>();
        // This scans every resource of the type, so cost grows with the total number of resources.
        for (Map<String, Object> resource : getRepository().list(getType())) {
            // All three parts of the parent key must match. A resource of the same name under
            // another business object is not a child. A resource with no parentResource never
            // matches.
            if (parent.getname().equals(resource.get(ResourcesEOImpl.AttributesEnum.parentResource.name())) &&
                parent.getbusinessObjectApiName().equals(resource.get(ResourcesEOImpl.AttributesEnum.parentBusinessObjectApiName.name())) &&
                parent.getbusinessObjectFullName().equals(resource.get(ResourcesEOImpl.AttributesEnum.parentBusinessObjectFullName.name()))) {
                children.add(resource);
            }
        }
        return children;
    }
}
