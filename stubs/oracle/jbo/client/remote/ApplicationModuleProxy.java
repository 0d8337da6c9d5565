// Stand-in for the hosting framework's client-side application module proxy: calls exported methods of server objects.
package oracle.jbo.client.remote;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import oracle.jbo.JboException;

public class ApplicationModuleProxy {
    /**
     * Calls the exported method of the proxy's server object with these arguments; the type names
     * (generic arguments dropped) choose among methods of that name.
     */
    public Object riInvokeExportedMethod(Object proxy, String methodName, String[] typeNames, Object[] args) {
        Object target = proxy instanceof ViewUsageImpl ? ((ViewUsageImpl)proxy).getTarget() : ((RowImpl)proxy).getTarget();
        if (target == null) {
            throw new JboException("Client proxy " + proxy.getClass().getName() + " is not attached to a server object");
        }
        for (Method method : target.getClass().getMethods()) {
            if (method.getName().equals(methodName) && parametersMatch(method.getParameterTypes(), typeNames)) {
                try {
                    return method.invoke(target, args);
                } catch (InvocationTargetException e) {
                    Throwable cause = e.getCause();
                    throw cause instanceof RuntimeException ? (RuntimeException)cause : new JboException(cause);
                } catch (IllegalAccessException e) {
                    throw new JboException(e);
                }
            }
        }
        throw new JboException("No exported method " + methodName + " on " + target.getClass().getName());
    }

    private static boolean parametersMatch(Class<?>[] types, String[] typeNames) {
        if (types.length != typeNames.length) {
            return false;
        }
        for (int i = 0; i < types.length; i++) {
            String raw = typeNames[i];
            int generic = raw.indexOf('<');
            if (generic >= 0) {
                raw = raw.substring(0, generic);
            }
            if (!types[i].getName().equals(raw.trim())) {
                return false;
            }
        }
        return true;
    }
}
