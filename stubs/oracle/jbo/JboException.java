// Stand-in for the hosting framework's oracle.jbo.JboException: a run-time error whose message is given or looked up by key in a bundle.
package oracle.jbo;

import java.util.Locale;

import oracle.jbo.common.StringManager;

public class JboException extends RuntimeException {
    public JboException(String message) {
        super(message);
    }

    public JboException(Throwable cause) {
        super(cause == null ? null : cause.getMessage(), cause);
    }

    public JboException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * A message looked up by key in the named resource bundle and formatted with the parameters; the
     * key itself when the bundle or the key is missing.
     */
    public JboException(String bundleName, String errorCode, Object[] params) {
        super(StringManager.getLocalizedString(bundleName, errorCode, errorCode, Locale.getDefault(), params));
    }

    /**
     * Marks the error for the host's error handling (such as SYSTEM_ERROR). The REST host here answers
     * every JboException alike and nothing reads the marks, so they are not kept.
     */
    public void setProperty(String name, Object value) {
    }
}
