// Stand-in for the hosting framework's oracle.jbo.common.DefLocaleContext: a LocaleContext over one Locale.
package oracle.jbo.common;

import java.util.Locale;

import oracle.jbo.LocaleContext;

/**
 * The locale context of a locale. Nothing here reads the locale back, so it is not kept.
 */
public class DefLocaleContext implements LocaleContext {
    /**
     * The locale is dropped here, while the framework's class keeps it.
     */
    public DefLocaleContext(Locale locale) {
    }
}
