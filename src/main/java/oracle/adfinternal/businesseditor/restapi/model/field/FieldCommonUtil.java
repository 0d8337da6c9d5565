/*
 * Static helpers that turn plain attribute names into API names and back, and that pull
 * business-object and field names out of data-provider maps. Both name conversions read the prefix
 * and suffix from BusinessEditorSettings on every call, so a change in settings applies to later
 * calls. The map lookups prefer a value stored directly in the map and otherwise derive it from
 * another entry. refFieldName builds on both conversions to name a reference field.
 */
package oracle.adfinternal.businesseditor.restapi.model.field;

import java.util.Map;

import oracle.adf.businesseditor.restapi.model.businessobject.BusinessObjectEOImpl;
import oracle.adf.businesseditor.restapi.model.field.FieldEOImpl;
import oracle.adf.model.businesseditor.settings.BusinessEditorSettings;
import oracle.adfinternal.businesseditor.restapi.model.util.RESTApiUtil;
import oracle.adfinternal.businesseditor.util.NameUtil;
import oracle.javatools.annotations.Restricted;
import oracle.jbo.ApplicationModule;
import oracle.jbo.DataFilter;
import oracle.jbo.RowContext;

public class FieldCommonUtil 
{
    
    protected FieldCommonUtil()
    {
    }
    
    
    public static final oracle.jbo.domain.Number DEFAULT_SET_ID = new oracle.jbo.domain.Number(-1);
    
    /**
     * Create attribute api name
     * 
     */
    @Restricted
    public static String attrApiName(String name)
    {
        return NameUtil.prefixAndSuffixName(name, getAttrNamePrefix(), getAttrNameSuffix());
    }
    
    public static String getAttrNamePrefix()
    {
        return BusinessEditorSettings.getInstance().getCustomAttributePrefix();
    }
    
    public static String getAttrNameSuffix()
    {
        return BusinessEditorSettings.getInstance().getCustomAttributeSuffix();
    }

    /**
     * From attribute api name to get the name
     * 
     */
    public static String attrNameFromApiName(String apiName)
    {
        // Inverse of attrApiName, and it uses the same prefix and suffix from the settings.
        return NameUtil.unprefixAndUnsuffixName(apiName, getAttrNamePrefix(), getAttrNameSuffix());
    }
    
    public static String getBusinessObjectApiName(DataFilter dataFilter)
    {       
        RowContext rowContext = dataFilter.getRowContext();
        Object boDataProvider = rowContext.getMasterRowDataProvider();
        // The master row's data provider counts only when it is a Map. Any other provider, or a
        // map without an apiName entry, yields null.
        if (boDataProvider instanceof Map)
        {
            return (String)((Map)boDataProvider).get(BusinessObjectEOImpl.AttributesEnum.apiName.name());
        }
        return null;
    }
    
    public static String getFieldApiNameFromDataProvider(Map boDataProvider)
    {
        String fieldApiName = (String)boDataProvider.get(FieldEOImpl.AttributesEnum.apiName.name());
        // A stored apiName wins. Without one, the API name is built from the plain name. With
        // neither entry the result is null.
        if(fieldApiName == null)
        {
            String fieldName = (String)boDataProvider.get(FieldEOImpl.AttributesEnum.name.name());
            if(fieldName != null)
            {
                fieldApiName = FieldCommonUtil.attrApiName(fieldName);
            }
        }
        return fieldApiName;
    }
    
    public static String getViewDefFullNameFromDataProvider(ApplicationModule am, Map boDataProvider)
    {
        String voDefFullName = (String)boDataProvider.get(FieldEOImpl.AttributesEnum.businessObjectFullName.name());
        // A stored full name wins. Without one, it is resolved from the business object API name
        // through the application module. With neither entry the result is null.
        if(voDefFullName == null)
        {
            String boApiName = (String)boDataProvider.get(FieldEOImpl.AttributesEnum.businessObjectApiName.name());
            if(boApiName != null)
            {
                voDefFullName = RESTApiUtil.getBusinessObjectFullName(am,boApiName);
            }
        }
        return voDefFullName;
    }
    
    static public String refFieldName(String dclApiName, String targetFieldApiName)
    {
        // Both inputs lose their prefix and suffix before they are joined with an underscore, and
        // the joined name is wrapped only once. As an example, if wrapping turns a name n into "P"
        // + n + "S", then "PDeptS" and "PNameS" give "Dept_Name" and then "PDept_NameS", not a
        // name that carries the prefix and suffix twice.
        String refName = attrNameFromApiName(dclApiName) + "_" + attrNameFromApiName(targetFieldApiName);
        return attrApiName(refName);
    }

}
