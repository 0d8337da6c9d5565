/*
 * Row of the dependency-field collection whose getter casts its first backing entity, the one at
 * index 0, to DependencyFieldEOImpl.
 */
package oracle.adfinternal.businesseditor.restapi.model.field;

import oracle.adfinternal.businesseditor.restapi.model.ResourceInstance;

public class DependencyFieldsVORowImpl extends ResourceInstance 
{
    
    public DependencyFieldsVORowImpl()
    {
    }
    
    public DependencyFieldEOImpl getDependencyField()
    {
        return (DependencyFieldEOImpl)getEntity(0);
    }
    
}
