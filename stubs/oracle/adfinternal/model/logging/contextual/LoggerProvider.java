// Stand-in for the hosting framework's contextual-logging logger provider: makes the loggers of one functional area.
package oracle.adfinternal.model.logging.contextual;

/**
 * Makes loggers of one kind; the contextual logging manager tracks the open loggers per provider.
 */
public interface LoggerProvider<T> {
    T createLogger();
}
