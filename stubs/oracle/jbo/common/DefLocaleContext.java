// Stand-in for the hosting framework's oracle.jbo.common.DefLocaleContext: a LocaleContext over one Locale.
package oracle.jbo.common;

import java.util.Locale;

import oracle.jbo.LocaleContext;

/**
 * The locale that messages and formatting use; the JVM's default locale when built with null.
 */
public class DefLocaleContext implements LocaleContext {
    private final Locale locale;

    public DefLocaleContext(Locale locale) {
        this.locale = locale != null ? locale : Locale.getDefault();
    }

    public Locale getLocale() {
        return locale;
    }
}
