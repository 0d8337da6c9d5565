/*
 * Collection of LookupTypesVORowImpl rows that only names its resource type, LookupType, the same
 * name LookupTypeEOImpl reports; all fetching is inherited from ResourceCollection.
 */
package oracle.adfinternal.businesseditor.restapi.model.lookup;

import oracle.adfinternal.businesseditor.restapi.model.RESTApiImplFactory;
import oracle.adfinternal.businesseditor.restapi.model.ResourceCollection;

public class LookupTypesVOImpl extends ResourceCollection <LookupTypesVORowImpl>{
    /**
     * This is the default constructor.
     */
    public LookupTypesVOImpl() {
    }
    
    public RESTApiImplFactory.ResourceName getObjectType() {
        return RESTApiImplFactory.ResourceName.LookupType;
    }
}
