// Stand-in for the hosting framework's oracle.jbo.common.StringManager: messages read from ResourceBundles.
package oracle.jbo.common;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import oracle.adf.share.ADFContext;

/**
 * Looks message keys up in a named ResourceBundle and fills their {0}-style parameters.
 */
public final class StringManager {
    private StringManager() {
    }

    /** The message for key in the current context's locale; defaultValue (or the key) when absent. */
    public static String getString(String bundleName, String key, String defaultValue) {
        return getString(bundleName, key, defaultValue, null);
    }

    /** Like {@link #getString(String, String, String)}, with the message's parameters filled from params. */
    public static String getString(String bundleName, String key, String defaultValue, Object[] params) {
        return getLocalizedString(bundleName, key, defaultValue, null, params);
    }

    /** The message for key in locale (the current context's locale when null), parameters filled. */
    public static String getLocalizedString(String bundleName, String key, String defaultValue, Locale locale,
                                            Object... params) {
        Locale loc = locale != null ? locale : ADFContext.getCurrent().getLocale();
        String text = lookup(bundleName, key, loc);
        if (text == null) {
            text = defaultValue != null ? defaultValue : key;
        }
        return format(text, loc, params);
    }

    /** The bundle's text for key, or null when the bundle or the key is missing. */
    static String lookup(String bundleName, String key, Locale locale) {
        if (bundleName == null || key == null) {
            return null;
        }
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        if (loader == null) {
            loader = StringManager.class.getClassLoader();
        }
        try {
            ResourceBundle bundle = ResourceBundle.getBundle(bundleName, locale, loader);
            return bundle.containsKey(key) ? bundle.getString(key) : null;
        } catch (MissingResourceException e) {
            return null;
        }
    }

    /** Fills the {n} parameters of text; text without parameters is returned as it is. */
    static String format(String text, Locale locale, Object[] params) {
        if (text == null || params == null || params.length == 0) {
            return text;
        }
        return new MessageFormat(text, locale).format(params);
    }
}
