package oracle.adfinternal.businesseditor.logging;

import oracle.adfinternal.model.logging.contextual.logger.functional.FunctionalLogger;

/**
 * <p>Logger of one functional area of the business editor. Its name is the channel of the area,
 * so its level and log file are those configured for that channel.</p>
 * Instances are made by the area's {@link FunctionalAreaLoggerProvider}.
 */
public class FunctionalAreaLogger extends FunctionalLogger {

    /**
     * @param name the logger channel of the functional area
     */
    protected FunctionalAreaLogger(String name) {
        // The name is passed unchanged to FunctionalLogger. When FunctionalAreaLoggerProvider
        // makes the logger, the name is never null.
        super(name);
    }
}
