// Stand-in for the hosting framework's oracle.jbo.LocaleContext: the locale that messages are given in.
package oracle.jbo;

import java.util.Locale;

public interface LocaleContext {
    Locale getLocale();
}
