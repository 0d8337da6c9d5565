// Stand-in for the hosting framework's oracle.adfinternal.model.logging.contextual.logger.functional.FunctionalLogger: a functional-area logger over java.util.logging.
package oracle.adfinternal.model.logging.contextual.logger.functional;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Logs through the java.util.logging logger of the given name, and marks the begin and end of
 * activities (nested per thread) with their elapsed time.
 */
public class FunctionalLogger {
    private final Logger logger;
    private final ThreadLocal<Deque<Object[]>> activities = ThreadLocal.withInitial(ArrayDeque::new);

    public FunctionalLogger(String name) {
        this.logger = Logger.getLogger(name);
    }

    public String getName() {
        return logger.getName();
    }

    public boolean isLoggable(Level level) {
        return logger.isLoggable(level);
    }

    public boolean isFine() { return isLoggable(Level.FINE); }
    public boolean isInfo() { return isLoggable(Level.INFO); }
    public boolean isWarning() { return isLoggable(Level.WARNING); }
    public boolean isSevere() { return isLoggable(Level.SEVERE); }

    public void fine(String message) { logger.log(Level.FINE, message); }
    public void info(String message) { logger.log(Level.INFO, message); }
    public void severe(String message) { logger.log(Level.SEVERE, message); }
    public void warning(Throwable thrown) { logger.log(Level.WARNING, String.valueOf(thrown.getMessage()), thrown); }

    public void beginActivity(Level level, String name) {
        beginActivity(level, name, null);
    }

    /** Logs the start of an activity with its attributes; it lasts until endCurrentActivity. */
    public void beginActivity(Level level, String name, Map<String, String> attributes) {
        activities.get().push(new Object[] { level, name, System.nanoTime() });
        if (logger.isLoggable(level)) {
            logger.log(level, "begin " + name + (attributes == null || attributes.isEmpty() ? "" : " " + attributes));
        }
    }

    /** Logs the end of the activity begun last in this thread, with its elapsed time; none open is a no-op. */
    public void endCurrentActivity() {
        Object[] activity = activities.get().poll();
        if (activity != null && logger.isLoggable((Level) activity[0])) {
            long ms = (System.nanoTime() - (Long) activity[2]) / 1_000_000L;
            logger.log((Level) activity[0], "end " + activity[1] + " (" + ms + " ms)");
        }
    }

    @Override
    public String toString() {
        return getName();
    }
}
