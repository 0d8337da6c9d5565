package oracle.adfinternal.businesseditor.restapi.logging;

import oracle.adfinternal.businesseditor.logging.FinestLogger;
import oracle.adfinternal.businesseditor.logging.FunctionalAreaLogger;
import oracle.adfinternal.businesseditor.logging.FunctionalAreaLoggerProvider;
import oracle.adfinternal.model.logging.contextual.ContextualLoggingManager;
import oracle.adfinternal.model.logging.contextual.LogDomain;
import oracle.adfinternal.model.logging.contextual.logger.functional.FunctionalLogger;

/**
 * <p> This class is the wrapper for the contextual logging, on the RC initiating
 *  * log operations for calls concerning the REST related API.
 * </p>
 * <p> Arbitrator class for the logging. For general information about the logger framework classes and their
 * purpose, see the section for the Business Editor logger class in <code>BusinessEditorLoggerCommon</code>.
 * <br/>
 * This class defines an extension of the <code>FinestLogger</code>, for the purpose of providing support
 * for the creation of function area specific loggers based on
 * <code>FunctionalAreaLoggerProvider</code>.
 * <p/>
 * The key functionality provided is the ability to open contextual loggers for a specific function area.
 * Stand alone loggers are also supported.
 * <p/>
 */
public final class RESTBusinessEditorLogger extends FinestLogger {
    /**
     * Every RESTFunctionalArea logger name extends the root name given here, so the domain's root
     * provider sits above all area loggers in the dotted hierarchy.
     */
    static final LogDomain<FunctionalAreaLogger> REST_LOG_DOMAIN =
        new LogDomain("ADFm Business Editor", new FunctionalAreaLoggerProvider(RESTLogConstants.REST_ROOT_LOGGER));


    /**
     * Private constructor: the class is used only through its static methods and is never
     * instantiated.
     */
    private RESTBusinessEditorLogger() {
        super();
    }

    /**
     * Needed by {@code ContextualLoggingManager} to handle Logger OPEN/CLOSE calls.
     * @return the domain for the Business Editor component
     */
    public static LogDomain<FunctionalAreaLogger> getLogDomain() {
        // Always returns the same domain instance, created once when the class is initialised.
        return REST_LOG_DOMAIN;
    }

    /**
     * Factory method for providing a stand alone logger for the given functional area.
     * <br/>
     * <p> Note that the created {@code FunctionalLogger} instance will NOT be tracked in the logging context.</p>
     * @param area the required functional area, which controls the log level and log file used by the created logger.
     * @return the newly created standalone functional logger.
     */
    public static FunctionalLogger createStandaloneFunctionalLogger(RESTFunctionalArea area) {
        // The null check runs before any provider lookup, so a null area fails with
        // IllegalArgumentException rather than a NullPointerException.
        if (area == null) {
            throw new IllegalArgumentException();
        }
        // Each call creates a new logger that the context manager never sees, so the caller alone
        // must close or discard it.
        return area.getLoggerProvider().createLogger();
    }

    /**
     * Factory method for providing a CONTEXTUAL logger for the given functional area.<br/>
     * <p> Note that if a <code>FunctionalLogger</code> is already tracked in the logging context for the passed area
     * the same will be returned. This will be the case for an area for which {@code open()} as been
     * invoked and {@code close()} was not yet called. It is the responsibility of the caller to decide whether
     * to further operate on this returned Logger or not.</p>
     * <p> This logger instance will be tracked in the logging context.
     * </p>
     * @param area the required functional area, which controls the log level and log file used by the created logger.
     * @return The contextual logger for the given area.
     */
    public static FunctionalLogger open(RESTFunctionalArea area) {
        // Unlike the standalone factory there is no null check here, so a null area throws
        // NullPointerException at getLoggerProvider().
        ContextualLoggingManager<FunctionalAreaLogger> mgr = getManager();
        // The manager may hand back an already open logger for this area instead of a new one; the
        // cast assumes the provider always yields a FunctionalLogger.
        return (FunctionalLogger)mgr.openLogger(area.getLoggerProvider());
    }

    /**
     * Accessor for the <code>Logger</code> which is currently tracked in the context.
     * @return the logger tracked in the context, or null if there is no active logger in the current context.
     */
    public static FunctionalLogger getCurrentLogger() {
        // May be null when no open() is active in the current context, so callers must check
        // before use.
        return getCurrentLoggerInternal();
    }

    /**
     * Logging functional areas supported by the RESTBusinessEditorLogger.
     * New functional areas should be added to this enum in order to access the specific loggers.
     * <br/>
     * Each functional area is based on a {@code FunctionalAreaLoggerProvider}.
     */
    public enum RESTFunctionalArea {
        /** Diagnostic level for handling objects.*/
        BusinessObjects (new FunctionalAreaLoggerProvider(RESTLogConstants.BUSINESSOBJECTS_LOGGER)),
        /** Diagnostic level for handling data filters.*/
        DataFilters (new FunctionalAreaLoggerProvider(RESTLogConstants.DATAFILTERS_LOGGER)),
        /** Diagnostic level for handling data types.*/
        DataTypes (new FunctionalAreaLoggerProvider(RESTLogConstants.DATATYPES_LOGGER)),
        /** Diagnostic level for handling fields.*/
        Fields (new FunctionalAreaLoggerProvider(RESTLogConstants.FIELDS_LOGGER)),
        /** Diagnostic level for handling functions.*/
        Functions (new FunctionalAreaLoggerProvider(RESTLogConstants.FUNCTIONS_LOGGER)),
        /** Diagnostic level for handling function parameters.*/
        FunctionParameters (new FunctionalAreaLoggerProvider(RESTLogConstants.FUNCTION_PARAMETERS_LOGGER)),
        /** Diagnostic level for handling lookup types.*/
        Lookups (new FunctionalAreaLoggerProvider(RESTLogConstants.LOOKUPS_LOGGER)),
        /** Diagnostic level for handling relationships.*/
        Relationships (new FunctionalAreaLoggerProvider(RESTLogConstants.RELATIONSHIPS_LOGGER)),
        /** Diagnostic level for handling script classes.*/
        ScriptClasses (new FunctionalAreaLoggerProvider(RESTLogConstants.SCRIPTCLASSES_LOGGER)),
        /** Diagnostic level for handling triggers.*/
        Triggers (new FunctionalAreaLoggerProvider(RESTLogConstants.TRIGGERS_LOGGER)),
        /** Diagnostic level for handling validators.*/
        Validators (new FunctionalAreaLoggerProvider(RESTLogConstants.VALIDATORS_LOGGER)),
        /** Diagnostic level for handling value maps.*/
        ValueMaps (new FunctionalAreaLoggerProvider(RESTLogConstants.VALUEMAPS_LOGGER)),
        /** Diagnostic level for handling web services.*/
        WebServices (new FunctionalAreaLoggerProvider(RESTLogConstants.WEBSERVICES_LOGGER)),
        /** Diagnostic level for handling web service policies.*/
        WebServicePolicies (new FunctionalAreaLoggerProvider(RESTLogConstants.WEBSERVICE_POLICIES_LOGGER)),
        /** Diagnostic level for handling web service policy properties.*/
        WebServicePolicyProperties (new FunctionalAreaLoggerProvider(RESTLogConstants.WEBSERVICE_POLICY_PROPERTIES_LOGGER)),
        /** Diagnostic level for handling the REST Resources of business objects.*/
        BusinesObjectRESTResources(new FunctionalAreaLoggerProvider(RESTLogConstants.BUSINESSOBJECT_REST_RESOURCES_LOGGER)),
        /** Diagnostic level for handling the child resources of business objects.*/
        ChildResources(new FunctionalAreaLoggerProvider(RESTLogConstants.CHILD_RESOURCES_LOGGER)),
        /** Diagnostic level for handling fieldSets.*/
        FieldSets(new FunctionalAreaLoggerProvider(RESTLogConstants.FIELDSETS_LOGGER)),
        /** Diagnostic level for handling the fields added to FieldSets.*/
        FieldSetsFields(new FunctionalAreaLoggerProvider(RESTLogConstants.FIELDSETS_FIELDS_LOGGER));

        /**
         * Enums always serialise by name, so this field has no effect on their serialised form.
         */
        private final static long serialVersionUID = 2L;
        private final FunctionalAreaLoggerProvider provider;

        private RESTFunctionalArea(FunctionalAreaLoggerProvider provider) {
            this.provider = provider;
        }

        /**
         * Package-private so that only this package can reach the provider, while outside callers
         * pass the enum constant itself.
         */
        FunctionalAreaLoggerProvider getLoggerProvider() {
            return this.provider;
        }

        @Override
        public String toString() {
            // The string form comes from the provider, not from the constant's name, so it can
            // differ from name().
            return provider.toString();
        }
    }
}
