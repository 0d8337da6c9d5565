/*
 * Collection of usage rows that reports the Usage resource type and, after the base class's create
 * step, switches off managing its rows by key.
 */
package oracle.adfinternal.businesseditor.restapi.model.usage;

import oracle.adfinternal.businesseditor.restapi.model.RESTApiImplFactory;
import oracle.adfinternal.businesseditor.restapi.model.ResourceCollection;

@SuppressWarnings("CollectionIssues")
public class UsageVOImpl
extends ResourceCollection<UsageVORowImpl>
{

    @Override
    public RESTApiImplFactory.ResourceName getObjectType() {
        return RESTApiImplFactory.ResourceName.Usage;
    }

    @Override
    protected void create() {
        super.create();
        setManageRowsByKey(false);
}


}
