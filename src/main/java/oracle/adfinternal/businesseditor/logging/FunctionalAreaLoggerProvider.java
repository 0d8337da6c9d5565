package oracle.adfinternal.businesseditor.logging;

import oracle.adfinternal.model.logging.contextual.LoggerProvider;

/**
 * <p>Makes the loggers of one functional area, named by the area's logger channel. The contextual
 * logging manager tracks the open loggers per provider, so each functional area has one provider.
 * </p>
 */
public class FunctionalAreaLoggerProvider implements LoggerProvider<FunctionalAreaLogger> {
    private final String loggerName;

    /**
     * @param loggerName the logger channel of the functional area
     */
    public FunctionalAreaLoggerProvider(String loggerName) {
        // Rejected here, since every logger this provider makes takes this name as its channel.
        if (loggerName == null) {
            throw new IllegalArgumentException();
        }
        this.loggerName = loggerName;
    }

    /**
     * Creates a new logger for the functional area.
     */
    @Override
    public FunctionalAreaLogger createLogger() {
        // Makes a new logger on every call and keeps no reference to it.
        return new FunctionalAreaLogger(loggerName);
    }

    /**
     * The logger channel of the functional area.
     */
    @Override
    public String toString() {
        return loggerName;
    }
}
