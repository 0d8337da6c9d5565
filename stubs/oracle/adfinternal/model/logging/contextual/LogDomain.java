// Stand-in for the hosting framework's oracle.adfinternal.model.logging.contextual.LogDomain: a named family of contextual loggers.
package oracle.adfinternal.model.logging.contextual;

/**
 * A component's logging domain: its name and the provider of its root logger.
 */
public class LogDomain<T> {
    private final String name;
    private final LoggerProvider<? extends T> rootProvider;

    public LogDomain(String name, LoggerProvider<? extends T> rootProvider) {
        this.name = name;
        this.rootProvider = rootProvider;
    }

    public LoggerProvider<? extends T> getRootProvider() {
        return rootProvider;
    }

    @Override
    public String toString() {
        return name;
    }
}
