/*
 * Collection of simple-filter rows, typed to SimpleFilterVORowImpl, that reports the SimpleFilter
 * resource type, as SimpleFilterEOImpl also does.
 */
package oracle.adfinternal.businesseditor.restapi.model.field;

import oracle.adfinternal.businesseditor.restapi.model.RESTApiImplFactory;
import oracle.adfinternal.businesseditor.restapi.model.ResourceCollection;

public class SimpleFilterVOImpl extends ResourceCollection<SimpleFilterVORowImpl>
{
    public SimpleFilterVOImpl()
    {
    }

    @Override
    public RESTApiImplFactory.ResourceName getObjectType() 
    {
        return RESTApiImplFactory.ResourceName.SimpleFilter;
    }
}
