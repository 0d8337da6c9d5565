package oracle.adf.businesseditor.model.util;

import java.util.Locale;

import oracle.adf.model.businesseditor.settings.BusinessEditorSettings;
import oracle.adf.share.ADFContext;
import oracle.jbo.NoDefException;
import oracle.jbo.server.ViewDefImpl;

/**
 * Helper functions of the business editor model that depend on the settings, the request and the
 * definitions of the business objects.
 */
public final class Helper {
    /**
     * System property through which the row id application module finds its data source.
     */
    static final String ROW_ID_AM_DATASOURCE_PROPERTY = "jbo.rowidam.datasourcename";

    private Helper() {
        super();
    }

    /**
     * Gives the row id application module the data source named in the settings, unless a data
     * source is already configured for it. Without a data source in the settings nothing changes.
     */
    public static synchronized void configureRowIdAMDatasourceIfNecessary() {
        // A data source already set as a system property wins over the settings. The lock keeps
        // two callers of this method from both passing the check before either one sets the
        // property.
        if (System.getProperty(ROW_ID_AM_DATASOURCE_PROPERTY) == null) {
            String datasource = BusinessEditorSettings.getInstance().getRowIdAMDatasource();
            if (datasource != null) {
                System.setProperty(ROW_ID_AM_DATASOURCE_PROPERTY, datasource);
            }
        }
    }

    /**
     * The locale of the messages that come with the business editor: the locale of the current
     * request, whatever the settings say about custom strings.
     */
    public static Locale getLocaleForOutofBoxMessageStrings() {
        return ADFContext.getCurrent().getLocale();
    }

    /**
     * Returns the full name of the entity definition behind the first entity usage of the view
     * definition.
     *
     * @param viewDefFullName the full name of a business object's view definition
     * @return the entity definition's full name, or null when the name is null, the view
     *         definition does not exist (yet) or has no entity usage
     */
    public static String getPrimaryEntityDefFullNameForViewDef(String viewDefFullName) {
        if (viewDefFullName == null) {
            return null;
        }
        ViewDefImpl viewDef;
        // An unknown name throws NoDefException, for example for a custom object whose definition
        // is not made yet; that counts as having no entity.
        try {
            viewDef = ViewDefImpl.findDefObject(viewDefFullName);
        } catch (NoDefException e) {
            return null;
        }
        // Only the first entity usage counts, and a view definition on no entity gives null.
        if (viewDef == null || viewDef.getEntityUsageCount() == 0) {
            return null;
        }
        return viewDef.getEntityDef(0).getFullName();
    }

    /**
     * True when values of the named Java type are numbers: a primitive number type or a subclass
     * of java.lang.Number, such as java.math.BigDecimal or oracle.jbo.domain.Number.
     *
     * @param className the full name of a Java type
     */
    public static boolean isNumericType(String className) {
        if (className == null) {
            return false;
        }
        // Class.forName cannot load the primitive names, so they are answered here; "char" and
        // "boolean" fall through and come out false.
        switch (className) {
        case "byte":
        case "short":
        case "int":
        case "long":
        case "float":
        case "double":
            return true;
        default:
            break;
        }
        try {
            // With initialize false, asking about a type does not run its static initializers.
            // Only the loader of this class is asked, so a class visible only to another loader
            // counts as not numeric.
            Class<?> type = Class.forName(className, false, Helper.class.getClassLoader());
            return Number.class.isAssignableFrom(type);
        } catch (ClassNotFoundException e) {
            return false;
        } catch (LinkageError e) {
            return false;
        }
    }

    /**
     * True when customizations are made on the base definitions and kept in the site
     * configuration, false when they are kept in personalization definitions of the session. The
     * settings decide, through the storage of the definition objects.
     */
    public static boolean useBaseDefCustomizationAPI() {
        return BusinessEditorSettings.getInstance().isDefObjectsInSiteConfig();
    }
}
