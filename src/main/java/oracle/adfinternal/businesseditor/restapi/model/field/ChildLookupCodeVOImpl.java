/*
 * Provides the collection of ChildLookupCodeVORowImpl rows and reports the ChildLookupCode
 * resource name, the same one ChildLookupCodeEOImpl returns.
 */
package oracle.adfinternal.businesseditor.restapi.model.field;

import oracle.adfinternal.businesseditor.restapi.model.RESTApiImplFactory;
import oracle.adfinternal.businesseditor.restapi.model.ResourceCollection;

public class ChildLookupCodeVOImpl extends ResourceCollection<ChildLookupCodeVORowImpl> {
    

    @Override
    public RESTApiImplFactory.ResourceName getObjectType() {
        return RESTApiImplFactory.ResourceName.ChildLookupCode;
    }

}
