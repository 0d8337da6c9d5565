// Stand-in for the hosting framework's oracle.jbo.client.Configuration: creates and releases root application modules.
package oracle.jbo.client;

import oracle.jbo.ApplicationModule;
import oracle.jbo.server.ApplicationModuleDefImpl;
import oracle.jbo.server.ApplicationModuleImpl;
import oracle.jbo.server.SessionImpl;

public class Configuration {
    private Configuration() {
    }

    /**
     * A new root module of the definition (by full name), of its ComponentClass, prepared once for a
     * new session. The configuration name is not used: there is one configuration.
     */
    public static ApplicationModule createRootApplicationModule(String amDefName, String configName) {
        ApplicationModuleImpl am = ApplicationModuleImpl.createRootModule(ApplicationModuleDefImpl.findDefObject(amDefName));
        am.prepareApplicationModuleSession(new SessionImpl());
        return am;
    }

    /** Drops the module's pending changes, and its instances when remove is true. */
    public static void releaseRootApplicationModule(ApplicationModule am, boolean remove) {
        ((ApplicationModuleImpl)am).release(remove);
    }
}
