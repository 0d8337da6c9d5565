// Stand-in for the hosting framework's oracle.adf.share.logging.ADFLogger: a logger over java.util.logging.
package oracle.adf.share.logging;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Logs through the java.util.logging logger named after the class it was created for.
 */
public class ADFLogger {
    private final Logger logger;

    protected ADFLogger(Logger logger) {
        this.logger = logger;
    }

    public static ADFLogger createADFLogger(Class<?> forClass) {
        return new ADFLogger(Logger.getLogger(forClass.getName()));
    }

    public boolean isInfo() {
        return logger.isLoggable(Level.INFO);
    }

    public void info(String message) {
        logger.log(Level.INFO, message);
    }

    public void severe(Throwable thrown) {
        logger.log(Level.SEVERE, String.valueOf(thrown.getMessage()), thrown);
    }
}
