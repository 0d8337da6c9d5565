// Stand-in for the hosting framework's session: the user data and locale an application module is prepared with.
package oracle.jbo.server;

import java.util.Hashtable;
import java.util.Locale;

import oracle.jbo.LocaleContext;
import oracle.jbo.Session;
import oracle.jbo.common.DefLocaleContext;

public class SessionImpl implements Session {
    private final Hashtable userData = new Hashtable();
    private final LocaleContext localeContext;

    public SessionImpl(Locale locale) {
        localeContext = new DefLocaleContext(locale);
    }

    public Hashtable getUserData() {
        return userData;
    }

    public LocaleContext getLocaleContext() {
        return localeContext;
    }
}
