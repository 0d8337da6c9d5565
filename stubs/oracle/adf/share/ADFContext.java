// Stand-in for the hosting framework's oracle.adf.share.ADFContext: per-thread request scope, application scope and locale.
package oracle.adf.share;

import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * The context of the request that the current thread serves: a request scope of its own, the
 * application scope that all threads share, and the request's locale.
 */
public class ADFContext {
    private static final ThreadLocal<ADFContext> CURRENT = new ThreadLocal<>();
    private static final Map<String, Object> APPLICATION_SCOPE = Collections.synchronizedMap(new HashMap<>());

    private final Map<String, Object> requestScope = new HashMap<>();

    protected ADFContext() {
    }

    /** The current thread's context; one is set up for the thread on first use. */
    public static ADFContext getCurrent() {
        ADFContext context = CURRENT.get();
        return context != null ? context : initADFContext();
    }

    /** The context the current thread is in; like getCurrent, it is set up when there is none yet. */
    public static ADFContext findCurrent() {
        return getCurrent();
    }

    /** Starts a new context (an empty request scope, the default locale) for the current thread. */
    public static ADFContext initADFContext() {
        ADFContext context = new ADFContext();
        CURRENT.set(context);
        return context;
    }

    /** Ends the current thread's context; the next getCurrent starts a new one. */
    public static void resetADFContext() {
        CURRENT.remove();
    }

    /** Values kept for the length of the current request, private to its thread. */
    public Map<String, Object> getRequestScope() {
        return requestScope;
    }

    /** Values shared by every request of the application. */
    public Map<String, Object> getApplicationScope() {
        return APPLICATION_SCOPE;
    }

    /** The request's locale: the REST host here gives requests no locale of their own, so the JVM's default. */
    public Locale getLocale() {
        return Locale.getDefault();
    }
}
