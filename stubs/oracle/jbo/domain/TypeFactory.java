// Stand-in for the hosting framework's oracle.jbo.domain.TypeFactory: converts values to attribute types.
package oracle.jbo.domain;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.math.BigDecimal;

import oracle.jbo.common.JBOClass;

/**
 * Builds values of a Java or domain type from other values, most often from their text.
 */
public final class TypeFactory {
    private TypeFactory() {
    }

    /**
     * The value of text as an instance of the class named typeName; fails when the class is
     * unknown or the text is not a valid value of it.
     */
    public static Object getInstance(String typeName, String text) throws Exception {
        return getInstance(JBOClass.forName(typeName), text);
    }

    /**
     * value converted to type: unchanged when it already is one, else built from it (numbers and
     * dates from each other, anything else from its text). A null value stays null.
     */
    public static Object getInstance(Class<?> type, Object value) throws Exception {
        if (value == null || type.isInstance(value)) {
            return value;
        }
        if (type == String.class) {
            return value.toString();
        }
        if (type == Number.class && value instanceof java.lang.Number) {
            return new Number(new BigDecimal(value.toString()));
        }
        if (type == Date.class && value instanceof java.util.Date) {
            return new Date((java.util.Date) value);
        }
        // A boolean becomes the number 1 or 0.
        String text = value instanceof Boolean && java.lang.Number.class.isAssignableFrom(type) ?
            ((Boolean) value ? "1" : "0") : value.toString().trim();
        if (type == Boolean.class || type == boolean.class) {
            if (!"true".equalsIgnoreCase(text) && !"false".equalsIgnoreCase(text)) {
                throw new IllegalArgumentException("Invalid boolean: " + text);
            }
            return Boolean.valueOf(text);
        }
        if (type == Character.class && text.length() == 1) {
            return text.charAt(0);
        }
        try {
            Method valueOf = type.getMethod("valueOf", String.class);
            if (Modifier.isStatic(valueOf.getModifiers()) && type.isAssignableFrom(valueOf.getReturnType())) {
                return valueOf.invoke(null, text);
            }
        } catch (NoSuchMethodException e) {
            // no valueOf(String): try a constructor
        } catch (InvocationTargetException e) {
            throw unwrap(e);
        }
        try {
            Constructor<?> ctor = type.getConstructor(String.class);
            return ctor.newInstance(text);
        } catch (InvocationTargetException e) {
            throw unwrap(e);
        }
    }

    private static Exception unwrap(InvocationTargetException e) {
        Throwable cause = e.getCause();
        return cause instanceof Exception ? (Exception) cause : e;
    }
}
