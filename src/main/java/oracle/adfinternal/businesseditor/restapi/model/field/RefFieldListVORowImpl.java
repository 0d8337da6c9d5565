package oracle.adfinternal.businesseditor.restapi.model.field;

import oracle.adfinternal.businesseditor.restapi.model.ResourceInstance;

/**
 * Reference-field row backed by a RefFieldListEOImpl.
 */
public class RefFieldListVORowImpl extends ResourceInstance 
{
    /**
     * This is the default constructor (do not remove).
     */
    public RefFieldListVORowImpl() 
    {
    }
    
    public RefFieldListEOImpl getRefFieldListEO()
    {
        // Entity index 0 must be a RefFieldListEOImpl, or the cast throws.
        return (RefFieldListEOImpl)getEntity(0);
    }
}
