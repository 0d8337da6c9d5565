/*
 * Simple-filter row whose getter casts its first backing entity, the one at index 0, to
 * SimpleFilterEOImpl.
 */
package oracle.adfinternal.businesseditor.restapi.model.field;

import oracle.adfinternal.businesseditor.restapi.model.ResourceInstance;

public class SimpleFilterVORowImpl extends ResourceInstance
{
    public SimpleFilterVORowImpl()
    {
    }
    
    public SimpleFilterEOImpl getSimpleFilter()
    {
        return (SimpleFilterEOImpl)getEntity(0);
    }
}
