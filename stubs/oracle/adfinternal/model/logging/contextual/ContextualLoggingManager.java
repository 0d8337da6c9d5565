// Stand-in for the hosting framework's oracle.adfinternal.model.logging.contextual.ContextualLoggingManager: tracks the loggers open in each thread.
package oracle.adfinternal.model.logging.contextual;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps, per thread, the loggers of one domain that are open, most recent first. Opening a
 * provider's logger again while it is open gives the same logger.
 */
public class ContextualLoggingManager<T> {
    private static final Map<LogDomain<?>, ContextualLoggingManager<?>> MANAGERS = new ConcurrentHashMap<>();

    private final LogDomain<T> domain;
    private final ThreadLocal<Deque<Open<T>>> open = ThreadLocal.withInitial(ArrayDeque::new);

    private static final class Open<T> {
        final LoggerProvider<? extends T> provider;
        final T logger;

        Open(LoggerProvider<? extends T> provider, T logger) {
            this.provider = provider;
            this.logger = logger;
        }
    }

    protected ContextualLoggingManager(LogDomain<T> domain) {
        this.domain = domain;
    }

    /** The manager of the domain, made on first use. */
    @SuppressWarnings("unchecked")
    public static <T> ContextualLoggingManager<T> getInstance(LogDomain<T> domain) {
        return (ContextualLoggingManager<T>) MANAGERS.computeIfAbsent(domain, d -> new ContextualLoggingManager<>(domain));
    }

    /** The provider's logger open in this thread, or a new one from the provider, now the current one. */
    public T openLogger(LoggerProvider<? extends T> provider) {
        Deque<Open<T>> stack = open.get();
        for (Open<T> entry : stack) {
            if (entry.provider == provider) {
                return entry.logger;
            }
        }
        T logger = provider.createLogger();
        stack.push(new Open<>(provider, logger));
        return logger;
    }

    /** The logger opened last in this thread and not closed, or null. */
    public T getCurrentLogger() {
        Open<T> top = open.get().peek();
        return top == null ? null : top.logger;
    }

    /** Stops tracking the logger in this thread. */
    public void closeLogger(Object logger) {
        Iterator<Open<T>> it = open.get().iterator();
        while (it.hasNext()) {
            if (it.next().logger == logger) {
                it.remove();
                return;
            }
        }
    }
}
