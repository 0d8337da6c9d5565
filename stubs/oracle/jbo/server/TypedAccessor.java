// Stand-in for the hosting framework's routing of getAttribute/setAttribute to a row or entity class's typed getter and setter ("get"/"set" + the attribute's name).
package oracle.jbo.server;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;

final class TypedAccessor {
    private static final Map<String, Optional<Method>> METHODS = new ConcurrentHashMap<String, Optional<Method>>();

    private TypedAccessor() {
    }

    /**
     * The method of that name with that many parameters that the object's class, or one of its
     * superclasses below the framework's own (oracle.jbo.*), declares; null where there is none.
     */
    static Method find(Object target, String methodName, int paramCount) {
        return METHODS.computeIfAbsent(target.getClass().getName() + '#' + methodName + '/' + paramCount, k -> {
            for (Class<?> c = target.getClass(); !c.getName().startsWith("oracle.jbo."); c = c.getSuperclass()) {
                for (Method m : c.getDeclaredMethods()) {
                    if (m.getName().equals(methodName) && m.getParameterCount() == paramCount) {
                        m.setAccessible(true);
                        return Optional.of(m);
                    }
                }
            }
            return Optional.empty();
        }).orElse(null);
    }

    /** Calls the method, passing on what it throws. */
    static Object invoke(Method method, Object target, Object... args) throws Exception {
        try {
            return method.invoke(target, args);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof Exception) {
                throw (Exception)cause;
            }
            throw (Error)cause;
        }
    }
}
