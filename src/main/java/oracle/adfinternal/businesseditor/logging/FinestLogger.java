package oracle.adfinternal.businesseditor.logging;

import java.util.Map;
import java.util.logging.Level;

import oracle.adfinternal.model.logging.contextual.ContextualLoggingManager;
import oracle.adfinternal.model.logging.contextual.LogDomain;
import oracle.adfinternal.model.logging.contextual.logger.functional.FunctionalLogger;

/**
 * <p>Base of the business editor loggers, used through its static methods.</p>
 * <p>Messages and activities go to the logger that is open in the logging context of the current
 * thread (see {@link #getManager()}), so they land in the log of the functional area being worked
 * on; when none is open they go to the root logger of the business editor,
 * {@link LogConstants#ROOT_LOGGER}. The level checks answer for the same logger, so a caller checks
 * the level and then logs to the logger that was checked.</p>
 * <p>Subclasses add the functional areas of a component and the factory methods that open their
 * loggers.</p>
 */
public abstract class FinestLogger {
    /**
     * The domain whose open loggers the logging context tracks; its root logger takes the
     * messages given while no functional area logger is open.
     */
    private static final LogDomain<FunctionalAreaLogger> BUSINESS_EDITOR_DOMAIN =
        new LogDomain<FunctionalAreaLogger>("Business Editor",
                                            new FunctionalAreaLoggerProvider(LogConstants.ROOT_LOGGER));

    /**
     * Made once, not tracked in the logging context.
     */
    private static final FunctionalLogger ROOT_LOGGER = BUSINESS_EDITOR_DOMAIN.getRootProvider().createLogger();

    protected FinestLogger() {
        super();
    }

    /**
     * The manager of the logging context, which tracks the functional area loggers open in each
     * thread.
     */
    protected static ContextualLoggingManager<FunctionalAreaLogger> getManager() {
        // The manager is looked up by the single static domain, so every subclass shares the same
        // manager and the same per-thread loggers.
        return ContextualLoggingManager.getInstance(BUSINESS_EDITOR_DOMAIN);
    }

    /**
     * @return the logger open in the logging context of this thread, or null when none is open
     */
    protected static FunctionalLogger getCurrentLoggerInternal() {
        return getManager().getCurrentLogger();
    }

    /**
     * The open logger, or the root logger when none is open.
     */
    private static FunctionalLogger getLogger() {
        FunctionalLogger current = getCurrentLoggerInternal();
        // The root logger is made once and never registered in the logging context, so
        // getCurrentLoggerInternal still returns null while nothing is open.
        return current != null ? current : ROOT_LOGGER;
    }

    /**
     * Each call looks the logger up again. A level check and the message after it reach the same
     * logger only if the thread opens or closes no logger between them.
     */
    public static boolean isFine() {
        return getLogger().isFine();
    }

    public static boolean isInfo() {
        return getLogger().isInfo();
    }

    public static boolean isWarning() {
        return getLogger().isWarning();
    }

    public static boolean isSevere() {
        return getLogger().isSevere();
    }

    public static void fine(String message) {
        getLogger().fine(message);
    }

    public static void info(String message) {
        getLogger().info(message);
    }

    public static void severe(String message) {
        getLogger().severe(message);
    }

    public static void warning(Exception exception) {
        getLogger().warning(exception);
    }

    /**
     * Begins an activity, which lasts until the matching {@link #endCurrentActivity()}; activities
     * nest.
     * @param level the level at which the begin and the end of the activity are logged
     * @param activity what is being done
     */
    public static void beginActivity(Level level, String activity) {
        // The activity goes to the logger that is current when it begins. endCurrentActivity acts
        // on whichever logger is current when it is called, so both calls must run while the same
        // logger is open.
        getLogger().beginActivity(level, activity);
    }

    /**
     * Begins an activity with data that describes it, such as the caller.
     * @param level the level at which the begin and the end of the activity are logged
     * @param activity what is being done
     * @param data names and values logged with the begin of the activity
     */
    public static void beginActivity(Level level, String activity, Map<String, String> data) {
        getLogger().beginActivity(level, activity, data);
    }

    /**
     * Ends the activity begun last in this thread, logging its elapsed time.
     */
    public static void endCurrentActivity() {
        getLogger().endCurrentActivity();
    }
}
