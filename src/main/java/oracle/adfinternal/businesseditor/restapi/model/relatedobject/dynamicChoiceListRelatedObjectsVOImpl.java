package oracle.adfinternal.businesseditor.restapi.model.relatedobject;

import oracle.adfinternal.businesseditor.restapi.model.RESTApiImplFactory;
import oracle.adfinternal.businesseditor.restapi.model.ResourceCollection;

/**
 * Typed collection of related object rows for the DynamicChoiceListRelatedObject resource. It adds
 * no bind variables and no paging overrides of its own.
 */
public class dynamicChoiceListRelatedObjectsVOImpl extends ResourceCollection<dynamicChoiceListRelatedObjectsVORowImpl> {
    /**This is the default constructor.
     */
    public dynamicChoiceListRelatedObjectsVOImpl() {
    }

    /**
     * Defines the object based on which this collection of resource items will be built.
     * @return the resource name whose data builds this collection
     */
    @Override
    public RESTApiImplFactory.ResourceName getObjectType() {
        return RESTApiImplFactory.ResourceName.DynamicChoiceListRelatedObject;
    }
    
}
