// Stand-in for the hosting framework's oracle.jbo.Session: the user session an application module is prepared for.
package oracle.jbo;

import java.util.Hashtable;

public interface Session {
    Hashtable getUserData();

    LocaleContext getLocaleContext();
}
