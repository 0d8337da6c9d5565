/*
 * Collection of reference-field-list rows. Its only behaviour is to report the ReferenceFields
 * resource type, which RefFieldListEOImpl also reports.
 */
package oracle.adfinternal.businesseditor.restapi.model.field;

import oracle.adfinternal.businesseditor.restapi.model.RESTApiImplFactory;
import oracle.adfinternal.businesseditor.restapi.model.ResourceCollection;

public class RefFieldListVOImpl extends ResourceCollection 
{
    /**
     * This is the default constructor (do not remove).
     */
    public RefFieldListVOImpl() 
    {
    }


    @Override
    public RESTApiImplFactory.ResourceName getObjectType() 
    {
        return RESTApiImplFactory.ResourceName.ReferenceFields;
    }
}
