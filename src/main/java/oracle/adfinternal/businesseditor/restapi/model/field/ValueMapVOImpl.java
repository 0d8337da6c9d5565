package oracle.adfinternal.businesseditor.restapi.model.field;

import oracle.adfinternal.businesseditor.restapi.model.RESTApiImplFactory;
import oracle.adfinternal.businesseditor.restapi.model.ResourceCollection;

/**
 * Collection of value map rows, reporting the ValueMap resource type.
 */
public class ValueMapVOImpl extends ResourceCollection<ValueMapVORowImpl> {
    @Override
    public RESTApiImplFactory.ResourceName getObjectType() {
        return RESTApiImplFactory.ResourceName.ValueMap;
    }
}
