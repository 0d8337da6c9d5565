// Stand-in for the hosting framework's oracle.jbo.common.JboStringResourceHelper: bundle strings with run-time overrides.
package oracle.jbo.common;

import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Strings of named bundles that can be overridden at run time per locale, and references of the
 * form <code>${adfBundle['bundle']['key']}</code> to them.
 */
public final class JboStringResourceHelper {
    private static final String PREFIX = "${adfBundle['";
    private static final String INFIX = "']['";
    private static final String SUFFIX = "']}";

    /** bundle id, then locale, then key: the values set through setResource. */
    private static final Map<String, Map<Locale, Map<String, String>>> OVERRIDES = new ConcurrentHashMap<>();

    private JboStringResourceHelper() {
    }

    /** Stores value as the text of key in the bundle for locale (the root locale when null). */
    public static void setResource(String bundleId, String key, String value, Locale locale) {
        Map<String, String> entries = OVERRIDES.computeIfAbsent(bundleId, b -> new ConcurrentHashMap<>())
            .computeIfAbsent(locale != null ? locale : Locale.ROOT, l -> new ConcurrentHashMap<>());
        if (value == null) {
            entries.remove(key);
        } else {
            entries.put(key, value);
        }
    }

    /**
     * The text of key: an override for the locale or one of its parents first, then the bundle on
     * the class path, then defaultValue; parameters filled from args.
     */
    public static String getResourceString(String bundleId, String key, String defaultValue, Locale locale,
                                           Object[] args) {
        Locale loc = locale != null ? locale : Locale.ROOT;
        String text = findOverride(bundleId, key, loc);
        if (text == null) {
            text = StringManager.lookup(bundleId, key, loc);
        }
        if (text == null) {
            text = defaultValue;
        }
        return StringManager.format(text, loc, args);
    }

    private static String findOverride(String bundleId, String key, Locale locale) {
        Map<Locale, Map<String, String>> byLocale = OVERRIDES.get(bundleId);
        if (byLocale == null || key == null) {
            return null;
        }
        Locale[] chain = { locale, new Locale(locale.getLanguage(), locale.getCountry()),
                           new Locale(locale.getLanguage()), Locale.ROOT };
        for (Locale candidate : chain) {
            Map<String, String> entries = byLocale.get(candidate);
            if (entries != null && entries.containsKey(key)) {
                return entries.get(key);
            }
        }
        return null;
    }

    /** The reference to key in bundle bundleId, e.g. <code>${adfBundle['a.B']['k']}</code>. */
    public static String buildGlobalResourceBundleReference(String bundleId, String key) {
        return PREFIX + bundleId + INFIX + key + SUFFIX;
    }

    /** The key named by a reference built by buildGlobalResourceBundleReference, or null for other text. */
    public static String parseOutMessageIdFromGlobalResourceBundleReference(String reference) {
        if (reference == null || !reference.startsWith(PREFIX) || !reference.endsWith(SUFFIX)) {
            return null;
        }
        String inner = reference.substring(PREFIX.length(), reference.length() - SUFFIX.length());
        int at = inner.lastIndexOf(INFIX);
        return at < 0 ? null : inner.substring(at + INFIX.length());
    }
}
