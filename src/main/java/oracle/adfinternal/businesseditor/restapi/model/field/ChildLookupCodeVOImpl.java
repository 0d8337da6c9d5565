package oracle.adfinternal.businesseditor.restapi.model.field;

import oracle.adfinternal.businesseditor.restapi.model.RESTApiImplFactory;
import oracle.adfinternal.businesseditor.restapi.model.ResourceCollection;
import oracle.adfinternal.businesseditor.restapi.model.function.ParametersVORowImpl;

/**
 * The collection reports the same resource name as ChildLookupCodeEOImpl, so both resolve to the
 * ChildLookupCode resource.
 */
public class ChildLookupCodeVOImpl extends ResourceCollection<ParametersVORowImpl> {
    

    @Override
    public RESTApiImplFactory.ResourceName getObjectType() {
        return RESTApiImplFactory.ResourceName.ChildLookupCode;
    }

}
