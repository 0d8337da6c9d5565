package oracle.adfinternal.businesseditor.restapi.i18n;

import java.util.Locale;

import oracle.adf.model.businesseditor.settings.BusinessEditorSettings;
import oracle.adf.share.ADFContext;
import oracle.jbo.LocaleContext;
import oracle.jbo.common.DefLocaleContext;

/**
 * LocaleUtil
 */
public final class LocaleUtil 
{
    private LocaleUtil()
    {
    }
    
    /**
     * Returns the LocaleContext
     * @return LocaleContext 
     */
    public static LocaleContext getLocaleContext()
    {
        return new DefLocaleContext(getLocale());
    }

    /**
     * Returns the Locale
     * @return the request locale if enabled in the settings, otherwise Locale.ROOT
     */  
    public static Locale getLocale()
    {
        // With the request-locale setting off, every caller gets Locale.ROOT, so lookups resolve
        // to base bundle entries regardless of the user's locale.
        BusinessEditorSettings beSettings = BusinessEditorSettings.getInstance();
        Locale locale = Locale.ROOT;
        if (beSettings.useUseRequestLocale())
        {
            ADFContext adfCx = ADFContext.getCurrent();
            // Taken from the current ADF context, so this needs an active context when the setting
            // is on.
            locale = adfCx.getLocale();
        }
        return locale;
    }
}
