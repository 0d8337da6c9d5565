// Stand-in for the hosting framework's oracle.jbo.ValidationException: a failed validation.
package oracle.jbo;

public class ValidationException extends JboException {
    public ValidationException(String message) {
        super(message);
    }

    public ValidationException(String bundleName, String errorCode, Object[] params) {
        super(bundleName, errorCode, params);
    }
}
