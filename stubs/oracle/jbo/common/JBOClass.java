// Stand-in for the hosting framework's oracle.jbo.common.JBOClass: class loading by name.
package oracle.jbo.common;

/**
 * Loads classes by name through the thread's context class loader, then this class's loader.
 */
public final class JBOClass {
    private JBOClass() {
    }

    public static Class<?> forName(String className) throws ClassNotFoundException {
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        if (loader != null) {
            try {
                return Class.forName(className, true, loader);
            } catch (ClassNotFoundException e) {
                // fall back to the loader that loaded the framework
            }
        }
        return Class.forName(className);
    }
}
