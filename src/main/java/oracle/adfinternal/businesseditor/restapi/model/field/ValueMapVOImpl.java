package oracle.adfinternal.businesseditor.restapi.model.field;

import oracle.adfinternal.businesseditor.restapi.model.RESTApiImplFactory;
import oracle.adfinternal.businesseditor.restapi.model.ResourceCollection;
import oracle.adfinternal.businesseditor.restapi.model.function.ParametersVORowImpl;

/**
 * This collection is typed on ParametersVORowImpl but reports the ValueMap resource type.
 */
public class ValueMapVOImpl extends ResourceCollection<ParametersVORowImpl> {
    @Override
    public RESTApiImplFactory.ResourceName getObjectType() {
        return RESTApiImplFactory.ResourceName.ValueMap;
    }
}
