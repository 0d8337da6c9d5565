// Stand-in for the hosting framework's oracle.jbo.JboException: a run-time error with an optional message key and properties.
package oracle.jbo;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class JboException extends RuntimeException {
    private final String errorCode;
    private final Map<String, Object> properties = new HashMap<String, Object>();

    public JboException(String message) {
        super(message);
        this.errorCode = null;
    }

    public JboException(Throwable cause) {
        super(cause == null ? null : cause.getMessage(), cause);
        this.errorCode = null;
    }

    public JboException(String message, Throwable cause) {
        super(message, cause);
        this.errorCode = null;
    }

    /**
     * A message looked up by key in the named resource bundle and formatted with the parameters.
     */
    public JboException(String bundleName, String errorCode, Object[] params) {
        super(bundleMessage(bundleName, errorCode, params));
        this.errorCode = errorCode;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setProperty(String name, Object value) {
        properties.put(name, value);
    }

    public Object getProperty(String name) {
        return properties.get(name);
    }

    /**
     * The bundle's text for the key, formatted with the parameters; the key itself when the bundle
     * or the key is missing.
     */
    static String bundleMessage(String bundleName, String key, Object[] params) {
        String text = key;
        if (bundleName != null && key != null) {
            try {
                text = ResourceBundle.getBundle(bundleName, Locale.getDefault()).getString(key);
            } catch (MissingResourceException e) {
                text = key;
            }
        }
        return params == null || params.length == 0 || text == null ? text : MessageFormat.format(text, params);
    }
}
