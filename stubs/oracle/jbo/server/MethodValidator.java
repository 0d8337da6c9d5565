// Stand-in for the hosting framework's method validator: a rule of an entity definition that calls a method of the entity.
package oracle.jbo.server;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import oracle.jbo.JboException;
import oracle.jbo.ValidationException;
import oracle.jbo.rules.JboValidatorHints;

public class MethodValidator implements JboValidatorHints {
    private final String methodName;
    private final String messageKey;
    private final String bundleName;

    public MethodValidator(String methodName, String messageKey, String bundleName) {
        this.methodName = methodName;
        this.messageKey = messageKey;
        this.bundleName = bundleName;
    }

    public String getName() {
        return methodName;
    }

    public String getExpression() {
        return null;
    }

    public String getMessageKey() {
        return messageKey;
    }

    /**
     * Calls the entity's method: false fails with this rule's message key, a returned String fails
     * with that message key, true or null passes.
     */
    public void validate(EntityImpl entity) {
        Object result;
        try {
            Method method = entity.getClass().getMethod(methodName);
            result = method.invoke(entity);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException)cause;
            }
            throw new JboException(cause);
        } catch (ReflectiveOperationException e) {
            throw new JboException("Validator method " + methodName + " not found on " + entity.getClass().getName(), e);
        }
        if (Boolean.FALSE.equals(result)) {
            throw new ValidationException(bundleName, messageKey, null);
        }
        if (result instanceof String) {
            throw new ValidationException(bundleName, (String)result, null);
        }
    }
}
