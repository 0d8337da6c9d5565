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
    /** The attribute an attribute-level rule belongs to, or null for a rule of the whole entity. */
    private final String attributeName;

    public MethodValidator(String methodName, String messageKey, String bundleName) {
        this(methodName, messageKey, bundleName, null);
    }

    /** A rule of the named attribute: its method takes the attribute's new value. */
    public MethodValidator(String methodName, String messageKey, String bundleName, String attributeName) {
        this.methodName = methodName;
        this.messageKey = messageKey;
        this.bundleName = bundleName;
        this.attributeName = attributeName;
    }

    public String getName() {
        return methodName;
    }

    public String getExpression() {
        return null;
    }

    /**
     * Calls the entity's method: false fails with this rule's message key, a returned String fails
     * with that message key, true or null passes. An attribute-level rule runs only when its
     * attribute was changed to a value, and its method is given that new value.
     */
    public void validate(EntityImpl entity) {
        Object result;
        try {
            if (attributeName != null) {
                int index = entity.getAttributeIndexOf(attributeName);
                Object value = index < 0 || !entity.isAttributeChanged(index) ? null : entity.getAttribute(index);
                if (value == null) {
                    return;
                }
                result = findOneArgumentMethod(entity.getClass()).invoke(entity, value);
            } else {
                Method method = entity.getClass().getMethod(methodName);
                result = method.invoke(entity);
            }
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

    private Method findOneArgumentMethod(Class<?> entityClass) throws NoSuchMethodException {
        for (Method method : entityClass.getMethods()) {
            if (method.getName().equals(methodName) && method.getParameterCount() == 1) {
                return method;
            }
        }
        throw new NoSuchMethodException(methodName);
    }
}
