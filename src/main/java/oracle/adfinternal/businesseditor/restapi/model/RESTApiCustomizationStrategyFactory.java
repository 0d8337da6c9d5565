/*
 * Lazily picks one customization strategy and caches it in a static field shared by all callers.
 * It uses the site-definition strategy when Helper reports that the base-definition customization
 * API is in use, and the PDef strategy otherwise.
 */
package oracle.adfinternal.businesseditor.restapi.model;

import oracle.adf.businesseditor.model.util.Helper;
import oracle.adfinternal.businesseditor.restapi.model.common.PDefCustomizationStrategy;
import oracle.adfinternal.businesseditor.restapi.model.common.RESTApiCustomizationStrategy;
import oracle.adfinternal.businesseditor.restapi.model.common.SiteDefCustomizationStrategy;

public class RESTApiCustomizationStrategyFactory {
    private static RESTApiCustomizationStrategy currentStrategy = null;

    private RESTApiCustomizationStrategyFactory() {
        super();
    }

    public static RESTApiCustomizationStrategy getCurrent() {
        if (currentStrategy == null) {
            RESTApiCustomizationStrategyFactory factory = new RESTApiCustomizationStrategyFactory();
            // The choice is made only on the first call; a later change to the Helper setting does
            // not replace the cached strategy.
            if (factory.useBaseDefCustomizationAPI()) {
                currentStrategy = new SiteDefCustomizationStrategy();
            } else {                
                currentStrategy = new PDefCustomizationStrategy();
            }
        }
        return currentStrategy;
    }

    private boolean useBaseDefCustomizationAPI() {
        return Helper.useBaseDefCustomizationAPI();
    }
}
