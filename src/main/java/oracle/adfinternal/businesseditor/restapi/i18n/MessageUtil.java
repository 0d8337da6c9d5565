/*
 * Looks up localized REST service messages in one fixed bundle, using the locale chosen for
 * out-of-box message strings.
 */
package oracle.adfinternal.businesseditor.restapi.i18n;

import oracle.adf.businesseditor.model.util.Helper;
import oracle.jbo.common.StringManager;

/**
 * MessageUtil
 */
public final class MessageUtil 
{
    static final String MODEL_BUNDLE = "oracle.adfinternal.businesseditor.restapi.i18n.bundle.RESTServiceBundle"; //$NON-NLS-1$
    
    /**
     * Gets the localized message
     * 
     * @param clz
     * @param bundleKey
     * @param args
     * @return 
     */
    public static String getLocalizedMessage(Class clz, String bundleKey, Object... args)
    {
        // The key is the class name, then ._ERR, then bundleKey with no separator, so bundleKey
        // NOT_FOUND on class com.x.Foo gives com.x.Foo._ERRNOT_FOUND; null goes in as the default
        // text and args are passed on for formatting.
        return StringManager.getLocalizedString(MODEL_BUNDLE, 
                                    clz.getName()+"._ERR"+bundleKey, //$NON-NLS-1$
                                    null, Helper.getLocaleForOutofBoxMessageStrings(), args);
    }
}
