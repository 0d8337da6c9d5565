package oracle.adf.model.businesseditor.settings;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;

import java.nio.charset.StandardCharsets;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.TreeMap;

import oracle.adf.model.businesseditor.settings.rest.AccessorInformation;
import oracle.adf.model.businesseditor.settings.rest.RestApiConfiguration;
import oracle.adf.share.ADFContext;
import oracle.jbo.JboException;

/**
 * The settings of the business editor: how the names of custom objects, fields and functions are
 * made, the package of the custom object definitions, the prefixes of a vertical application, the
 * REST configuration and the flags that allow or forbid features.
 * <p>
 * The settings are read from the properties file {@link #SETTINGS_RESOURCE} on the class path.
 * One instance is shared by the application: {@link #getInstance()} keeps it in the application
 * scope of the ADFContext under {@link #APPLICATION_SCOPE_KEY}, where code may also read it
 * directly. An empty value in the file counts as not set.
 */
public final class BusinessEditorSettings {
    /**
     * Application scope key of the shared instance.
     */
    public static final String APPLICATION_SCOPE_KEY = "http://xmlns.oracle.com/adfm/businesseditor/settings";

    /**
     * Class path resource that holds the settings.
     */
    public static final String SETTINGS_RESOURCE = "business-editor-settings.properties";

    /**
     * Keys of the settings file; a key whose value is empty or blank counts as not set.
     */
    static final String CUSTOM_OBJECT_PREFIX = "customObjectPrefix";
    static final String CUSTOM_OBJECT_SUFFIX = "customObjectSuffix";
    static final String CUSTOM_ATTRIBUTE_PREFIX = "customAttributePrefix";
    static final String CUSTOM_ATTRIBUTE_SUFFIX = "customAttributeSuffix";
    static final String FUNCTION_PREFIX = "functionPrefix";
    static final String FUNCTION_SUFFIX = "functionSuffix";
    static final String DEFAULT_PACKAGE_NAME = "defaultPackageName";
    static final String PREFIX_FOR_VERTICAL = "prefixForVertical";
    static final String BIND_VARIABLE_NAME_PREFIX_FOR_VERTICAL = "bindVariableNamePrefixForVertical";
    static final String MAXIMUM_ATTRIBUTE_NAME_LENGTH = "maximumAttributeNameLength";
    static final String TEXT_ATTRIBUTE_MAX_LENGTH = "textAttributeMaxLength";
    static final String REST_RESOURCE_SERVLET_URL_PREFIX = "restResourceServletURLPrefix";
    static final String USE_REQUEST_LOCALE = "useRequestLocale";
    static final String ALLOW_CUSTOM_OBJECT_CREATION = "allowCustomObjectCreation";
    static final String ALLOW_MULTI_LEVEL_CHILD_OBJECTS = "allowMultiLevelChildObjects";
    static final String ALLOW_STANDARD_FIXED_CHOICE_LISTS_WITH_SETID_LOOKUP_TYPES =
        "allowStandardFixedChoiceListsWithSetIdLookupTypes";
    static final String DEF_OBJECTS_IN_SITE_CONFIG = "defObjectsInSiteConfig";
    static final String REST_EXTENDED_TYPES = "restExtendedTypes";
    static final String REST_BUSINESS_OBJECT_EXTENDED_VIEW_DEF = "rest.businessObjectExtendedViewDef";
    /**
     * Each key "rest.accessor.<name>" registers one accessor under that name, with the key's
     * value.
     */
    static final String REST_ACCESSOR_PREFIX = "rest.accessor.";
    static final String ENFORCE_LIMITED_EDIT_OBJECTS = "enforceLimitedEditObjects";
    /**
     * Each key "customObjectType.<template id>" gives the view package of that type.
     */
    static final String CUSTOM_OBJECT_TYPE_PREFIX = "customObjectType.";
    static final String ROW_ID_AM_DATASOURCE = "rowIdAMDatasource";

    /**
     * Used by enforceLimitedEditObjects to name every object.
     */
    private static final String ALL_OBJECTS = "*";

    private final Properties settings;
    private final List<ExtendedTypeInfo> restExtendedTypes;
    private final RestApiConfiguration restConfiguration;
    private final Map<String, String> customObjectTypes;
    private final Set<String> limitedEditObjects;

    /**
     * Settings made of the given properties, with the keys of the settings file.
     */
    public BusinessEditorSettings(Properties properties) {
        // The entries are copied, so later changes to the given object do not reach these
        // settings. putAll copies only the object's own entries, not its defaults.
        settings = new Properties();
        settings.putAll(properties);

        // The derived values are computed once here; the settings do not change after
        // construction, so the two stay in step.
        List<ExtendedTypeInfo> types = new ArrayList<ExtendedTypeInfo>();
        // For example, "Geo, ,Money" gives the two types Geo and Money, in file order.
        for (String name : getList(REST_EXTENDED_TYPES)) {
            types.add(new ExtendedTypeInfo(name));
        }
        restExtendedTypes = Collections.unmodifiableList(types);

        // Registered accessors in name order, so the order does not depend on the hash order of
        // the properties.
        Map<String, String> accessors = getEntriesWithPrefix(REST_ACCESSOR_PREFIX);
        String extendedViewDef = getString(REST_BUSINESS_OBJECT_EXTENDED_VIEW_DEF);
        // With neither an extended view definition nor an accessor set, there is no REST
        // configuration at all, and callers get null rather than an empty one.
        if (extendedViewDef == null && accessors.isEmpty()) {
            restConfiguration = null;
        } else {
            List<AccessorInformation> registered = new ArrayList<AccessorInformation>(accessors.size());
            for (Map.Entry<String, String> accessor : accessors.entrySet()) {
                registered.add(new AccessorInformation(accessor.getKey(), accessor.getValue()));
            }
            restConfiguration = new RestApiConfiguration(extendedViewDef, registered);
        }

        customObjectTypes = Collections.unmodifiableMap(getEntriesWithPrefix(CUSTOM_OBJECT_TYPE_PREFIX));
        // "*" in this list enforces limited edit for every object; duplicate names collapse into
        // one.
        limitedEditObjects = Collections.unmodifiableSet(new HashSet<String>(getList(ENFORCE_LIMITED_EDIT_OBJECTS)));
    }

    /**
     * Returns the settings of the application, reading the settings file on the first call.
     */
    public static BusinessEditorSettings getInstance() {
        // The check and the store happen under the class lock, so concurrent first calls read the
        // file once and share one instance. A value of another class found under the key is
        // replaced.
        Map<String, Object> applicationScope = ADFContext.getCurrent().getApplicationScope();
        synchronized (BusinessEditorSettings.class) {
            Object current = applicationScope.get(APPLICATION_SCOPE_KEY);
            if (current instanceof BusinessEditorSettings) {
                return (BusinessEditorSettings) current;
            }
            BusinessEditorSettings loaded = new BusinessEditorSettings(readSettingsFile());
            applicationScope.put(APPLICATION_SCOPE_KEY, loaded);
            return loaded;
        }
    }

    private static Properties readSettingsFile() {
        // The context class loader is tried first; the loader of this class is the fallback.
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        InputStream in = loader != null ? loader.getResourceAsStream(SETTINGS_RESOURCE) : null;
        if (in == null) {
            in = BusinessEditorSettings.class.getClassLoader().getResourceAsStream(SETTINGS_RESOURCE);
        }
        if (in == null) {
            // A missing file is an error, not a set of empty settings.
            throw new JboException("Business editor settings file " + SETTINGS_RESOURCE + " not found on the class path");
        }
        Properties properties = new Properties();
        // The file is read as UTF-8, unlike Properties.load on a stream, which uses ISO 8859-1.
        // Closing the reader also closes the stream.
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            properties.load(reader);
        } catch (IOException e) {
            throw new JboException("Cannot read the business editor settings file " + SETTINGS_RESOURCE, e);
        }
        return properties;
    }

    /**
     * Prefix of the API names of custom objects, null when none.
     */
    public String getCustomObjectPrefix() {
        return getString(CUSTOM_OBJECT_PREFIX);
    }

    /**
     * Suffix of the API names of custom objects, null when none.
     */
    public String getCustomObjectSuffix() {
        return getString(CUSTOM_OBJECT_SUFFIX);
    }

    /**
     * Prefix of the API names of custom fields, null when none.
     */
    public String getCustomAttributePrefix() {
        return getString(CUSTOM_ATTRIBUTE_PREFIX);
    }

    /**
     * Suffix of the API names of custom fields, null when none.
     */
    public String getCustomAttributeSuffix() {
        return getString(CUSTOM_ATTRIBUTE_SUFFIX);
    }

    /**
     * Prefix of the API names of user defined functions, null when none.
     */
    public String getFunctionPrefix() {
        return getString(FUNCTION_PREFIX);
    }

    /**
     * Suffix of the API names of user defined functions, null when none.
     */
    public String getFunctionSuffix() {
        return getString(FUNCTION_SUFFIX);
    }

    /**
     * Package under which the definitions of custom objects are made.
     */
    public String getDefaultPackageName() {
        return getString(DEFAULT_PACKAGE_NAME);
    }

    /**
     * Prefix that a vertical application puts before its accessor and filter names, null when no
     * vertical is configured.
     */
    public String getPrefixForVertical() {
        return getString(PREFIX_FOR_VERTICAL);
    }

    /**
     * Prefix that a vertical application puts, after a "v", before its bind variable names; null
     * when no vertical is configured.
     */
    public String getBindVariableNamePrefixForVertical() {
        return getString(BIND_VARIABLE_NAME_PREFIX_FOR_VERTICAL);
    }

    /**
     * Longest name, in characters, that a field may have.
     */
    public int getMaximumAttributeNameLength() {
        // When the setting is not present, the limit is Integer.MAX_VALUE, so in practice there is
        // none.
        return getInt(MAXIMUM_ATTRIBUTE_NAME_LENGTH, Integer.MAX_VALUE);
    }

    /**
     * Longest value, in characters, that a text field may be given.
     */
    public int getTextAttributeMaxLength() {
        return getInt(TEXT_ATTRIBUTE_MAX_LENGTH, Integer.MAX_VALUE);
    }

    /**
     * Path, relative to the REST base URL and ending with a slash, under which the REST resources
     * are served.
     */
    public String getRESTResourceServletURLPrefix() {
        return getString(REST_RESOURCE_SERVLET_URL_PREFIX);
    }

    /**
     * Field types that the REST API accepts beyond the standard data types.
     */
    public List<ExtendedTypeInfo> getRESTExtendedTypeList() {
        return restExtendedTypes;
    }

    /**
     * The REST configuration, or null when the settings make none.
     */
    public RestApiConfiguration getRestConfiguration() {
        return restConfiguration;
    }

    /**
     * True when messages are given in the locale of the request; otherwise in the base locale.
     */
    public boolean useUseRequestLocale() {
        return getBoolean(USE_REQUEST_LOCALE, false);
    }

    public boolean allowCustomObjectCreation() {
        // Custom objects may be created unless the setting says false.
        return getBoolean(ALLOW_CUSTOM_OBJECT_CREATION, true);
    }

    /**
     * True when a child object may itself have child objects.
     */
    public boolean allowMultiLevelChildObjects() {
        return getBoolean(ALLOW_MULTI_LEVEL_CHILD_OBJECTS, true);
    }

    /**
     * True when standard fixed choice lists may use lookup types with set ids; otherwise the set
     * id attributes are left out of the REST payloads.
     */
    public boolean isAllowStandardFixedChoiceListsWithSetIdLookupTypes() {
        return getBoolean(ALLOW_STANDARD_FIXED_CHOICE_LISTS_WITH_SETID_LOOKUP_TYPES, false);
    }

    /**
     * True when definition objects made by the editor are kept in the site configuration (site
     * scope) rather than in the session.
     */
    public boolean isDefObjectsInSiteConfig() {
        return getBoolean(DEF_OBJECTS_IN_SITE_CONFIG, false);
    }

    /**
     * True when limited edit is enforced for the object of the given API name.
     */
    public boolean isEnforceLimitedEdit(String objectApiName) {
        // A null name matches only through "*".
        return limitedEditObjects.contains(ALL_OBJECTS) || limitedEditObjects.contains(objectApiName);
    }

    /**
     * The custom object types: template id to the package of the view definitions of that type,
     * in id order.
     */
    public Map<String, String> getCustomObjectTypes() {
        return customObjectTypes;
    }

    /**
     * Name of the data source that the row id application module uses, null when it keeps its
     * own.
     */
    public String getRowIdAMDatasource() {
        return getString(ROW_ID_AM_DATASOURCE);
    }

    private String getString(String key) {
        String value = settings.getProperty(key);
        if (value == null) {
            return null;
        }
        // Values are trimmed, so "  " counts as not set and " true " reads as true.
        value = value.trim();
        return value.isEmpty() ? null : value;
    }

    private boolean getBoolean(String key, boolean defaultValue) {
        String value = getString(key);
        // Only "true", in any case, is true. Any other value that is set, such as "yes" or "1", is
        // false, not the default.
        return value == null ? defaultValue : Boolean.parseBoolean(value);
    }

    private int getInt(String key, int defaultValue) {
        String value = getString(key);
        if (value == null) {
            return defaultValue;
        }
        try {
            // The default applies only when the key is not set. A value that is not an int,
            // including one beyond the int range, throws an exception that names the key.
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            throw new JboException("Business editor setting " + key + " is not a number: " + value);
        }
    }

    /**
     * The comma separated values of a key, blanks dropped.
     */
    private List<String> getList(String key) {
        List<String> values = new ArrayList<String>();
        String value = getString(key);
        if (value != null) {
            // For example, "a,,b," gives a and b. split drops trailing empty parts, and the check
            // below drops blank ones.
            for (String part : value.split(",")) {
                String item = part.trim();
                if (!item.isEmpty()) {
                    values.add(item);
                }
            }
        }
        return values;
    }

    /**
     * The set keys that start with the prefix, the prefix taken off, with their values, in key
     * order.
     */
    private Map<String, String> getEntriesWithPrefix(String prefix) {
        // Keys sort as strings, so the id "T10" comes before "T2".
        Map<String, String> entries = new TreeMap<String, String>();
        // Only entries whose key and value are both strings are seen.
        for (String key : settings.stringPropertyNames()) {
            // A key that is the prefix alone names no entry and is skipped, as is an entry with an
            // empty value.
            if (key.startsWith(prefix) && key.length() > prefix.length()) {
                String value = getString(key);
                if (value != null) {
                    entries.put(key.substring(prefix.length()), value);
                }
            }
        }
        return entries;
    }
}
