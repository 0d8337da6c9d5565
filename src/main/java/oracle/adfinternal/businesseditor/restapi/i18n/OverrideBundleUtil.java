package oracle.adfinternal.businesseditor.restapi.i18n;

import java.util.Locale;

import oracle.adf.model.businesseditor.settings.BusinessEditorSettings;
import oracle.adf.share.ADFContext;
import oracle.adfinternal.businesseditor.restapi.logging.RESTBusinessEditorLogger;
import oracle.adfinternal.businesseditor.restapi.model.BusinessEditorConstants;
import oracle.jbo.LocaleContext;
import oracle.jbo.PropertyManager;
import oracle.jbo.common.DefLocaleContext;
import oracle.jbo.common.JboStringResourceHelper;

/**
 * OverrideBundleUtil that can be used to utilize the ADF translation
 * service instead of the property based bundles
 */
public class OverrideBundleUtil implements BusinessEditorConstants
{
    private static final String GLOBAL_JEDI_BUNDLE = "oracle.adf.businesseditor.model.util.BaseRuntimeResourceBundle";
  
    protected OverrideBundleUtil()
    {
    }
    
    /**
     * Returns the Local Context
     * @return LocaleContext LocaleContext
     */
    public static LocaleContext getLocaleContext()
    {
        return new DefLocaleContext(getLocale());
    }
    
    /**
     * Returns the locale
     * @return Locale Locale
     */
    public static Locale getLocale()
    {
        BusinessEditorSettings beSettings = BusinessEditorSettings.getInstance();
        Locale locale = Locale.ROOT;
        if (beSettings.useUseRequestLocale())
        {
            ADFContext adfCx = ADFContext.getCurrent();
            locale = adfCx.getLocale();
        }
        return locale;
    }
  
    /**
     * Escapes single quotes with another single quote.
     *
     * @param str The str used to escape a single code.
     *
     * @return The str with a single quote appended by another single quote.
     */
    public static String escapeQuotes(String str)
    {
      // Doubles each single quote, e.g. it's becomes it''s; null or quote-free input is returned
      // unchanged.
      return (str != null && str.indexOf("'") != -1)? str.replaceAll("'","''") : str;
    }
  
    /**
     * Used to set resource bundle override with translatable property
     * --> It sets resources to override bundle
     * --> It changes object property value with resource bundle string ref
     *
     * @param obj
     * @param resId
     * @param propName
     * @param value
     * @param saveOrigBundle
     *
     * @deprecated -- please call the new version w/o 'boolean saveOrigBundle'
     * @see OverrideBundleUtil#setTranslatableProperty(PropertyManager obj, String resId, String propName, String value)
     *
     */
    @Deprecated
    public static void setTranslatableProperty(PropertyManager obj, String resId, String propName, String value, boolean saveOrigBundle)
    {
      // ignore value of saveOrigBundle
      setTranslatableProperty(obj, resId, propName, value);
    }

    /**
     * Convinience method for setting up resourceBundle overrides.
     *
     * @param obj
     * @param resId
     * @param propName
     * @param value
     *
     * @see JboStringResourceHelper#setResource
     */
    public static void setTranslatableProperty(PropertyManager obj, String resId, String propName, String value)
    {
      // Stores the text in the global bundle before the property points at it, so the reference
      // written next resolves to the new value.
      setResource(resId, value);
      obj.setProperty(propName, buildGlobalResourceBundleReference(resId));
    }

    /**
     * Points the property at an existing entry in the global bundle without writing any text for
     * resId.
     */
    public static void setTranslatableProperty(PropertyManager obj, String resId, String propName)
    {
      obj.setProperty(propName, buildGlobalResourceBundleReference(resId));
    }


     /**
     * Sets a resource into an overrided resource bundle. Uses the current globalResourceBundleId
     * and Locale.
     *
     * @param resourceName
     * @param resourceValue
     * @param saveOrigValue
     *
     * @see JboStringResourceHelper#setResource
     *
     * @deprecated -- please call the new version w/o 'boolean saveOrigValue'
     */
    @Deprecated
    public static void setResource(String resourceName, String resourceValue, boolean saveOrigValue)
    {
      // ignore value of saveOrigValue
      setResource(resourceName, resourceValue);
    }
    
    /**
     * Writes under the current locale from getLocale, so with the request-locale setting off the
     * value goes to the root locale entry.
     */
    public static void setResource(String resourceName, String resourceValue)
    {
      String resourceBundleId = getGlobalResourceBundleId();
      if (RESTBusinessEditorLogger.isFine())
      {
        RESTBusinessEditorLogger.fine("setResource resourceBundleId:"+resourceBundleId
                                +" resourceName: "+resourceName+" resourceValue: "+resourceValue);
      }
      JboStringResourceHelper.setResource(resourceBundleId, resourceName, resourceValue, getLocale());
    }
  
    /**
     * Gets the global resource bundle reference
     * @param sId
     * @return String String value
     */
    public static String buildGlobalResourceBundleReference(String sId)
    {
      return JboStringResourceHelper.buildGlobalResourceBundleReference(getGlobalResourceBundleId(), sId);
    }
  
    /**
     * Gets the message ID from global resource bundle reference
     * @param sId
     * @return String String
     */
    public static String parseOutMessageIdFromGlobalResourceBundleReference(String sId)
    {
      return JboStringResourceHelper.parseOutMessageIdFromGlobalResourceBundleReference(sId);
    }
  
    /**
     * Returns the resource string
     * @param errorMsgId
     * @return String the resource string
     */
    public static String  getResourceString(String errorMsgId)
    {
      // Uses an empty string as the default when errorMsgId is not found in the global bundle.
      return JboStringResourceHelper.getResourceString(getGlobalResourceBundleId(), errorMsgId, "", getLocale(), (Object[])null);
    }
  
    /**
     * Gets the global resource bundle ID
     * @return String String
     */
    public static String getGlobalResourceBundleId()
    {
      // Every override read and write in this class goes to this one bundle id.
      return GLOBAL_JEDI_BUNDLE;
    }
    
    private static final String ADF_BUNDLE_PREFIX     =  "${adfBundle['";
    private static final String ADF_BUNDLE_INFIX      =  "']['";
    private static final String ADF_BUNDLE_SUFFIX        =  "']}";
    private static final String STR_TOKEN          =  "%s";
    /**
     * Format template for an adfBundle expression, with the two %s filled by bundle name and key,
     * e.g. a and k give ${adfBundle['a']['k']}.
     */
    private static final String ADF_BUNDLE_EXPR          =  ADF_BUNDLE_PREFIX+STR_TOKEN+ADF_BUNDLE_INFIX+STR_TOKEN+ADF_BUNDLE_SUFFIX;
}
