/*
 * Static helpers for the REST model. Two of them find a business object row or a lookup type row
 * by a one-part key, each through a temporary view object that is removed afterwards. Another
 * reads a named bind parameter from a row set. The rest convert between object names and API
 * names, using the custom prefix and suffix from BusinessEditorSettings.
 */
package oracle.adfinternal.businesseditor.restapi.model.util;

import oracle.adf.businesseditor.restapi.model.businessobject.BusinessObjectsVORowImpl;
import oracle.adf.model.businesseditor.settings.BusinessEditorSettings;
import oracle.adf.model.businesseditor.settings.rest.RestApiConfiguration;
import oracle.adfinternal.businesseditor.restapi.model.lookup.LookupTypesVORowImpl;
import oracle.adfinternal.businesseditor.util.NameUtil;
import oracle.jbo.ApplicationModule;
import oracle.jbo.Key;
import oracle.jbo.Row;
import oracle.jbo.RowSet;
import oracle.jbo.ViewObject;
import oracle.jbo.server.ViewRowSetImpl;


@SuppressWarnings("WeakerAccess")
public final class RESTApiUtil {

    //make static only
    private RESTApiUtil() {
    }

    /**
     * Returns null when no business object row matches boApiName.
     */
    public static String getBusinessObjectFullName(ApplicationModule am, String boApiName) {
        String businessObjectFullName = null;
        BusinessObjectsVORowImpl bo = getBusinessObjectRow(am, boApiName);
        if( bo != null ) {
            businessObjectFullName = bo.getfullName();
        }
        return businessObjectFullName;
    }

    public static BusinessObjectsVORowImpl getBusinessObjectRow(ApplicationModule am, String boApiName) {
        BusinessObjectsVORowImpl bo = null;
        // Starts from the stock business object view definition; a non-null extended view
        // definition in the REST configuration replaces it, so the lookup runs against the
        // extended view.
        String businessObjectVO = "oracle.adf.businesseditor.restapi.model.businessobject.BusinessObjectsVO";
        RestApiConfiguration restConfig=BusinessEditorSettings.getInstance().getRestConfiguration();
        if( restConfig != null ) {
            String extendedViewDef=restConfig.getBusinessObjectExtendedViewDef();
            if( extendedViewDef != null ) {
                businessObjectVO = extendedViewDef;
            }
        }
        ViewObject vo = am.createViewObject(null,businessObjectVO);
        if( vo != null ) {
            try {
                // The key has one part, boApiName, and findByKey asks for at most one row; a
                // result of any other length leaves bo null.
                Key key=new Key(new String[]{boApiName});
                Row[] rows=vo.findByKey(key,1);
                if( rows.length == 1 ) {
                    bo = (BusinessObjectsVORowImpl)rows[0];
                }
            } finally {
                // The instance serves this lookup alone.
                vo.remove();
            }
        }
        return bo;
    }


    /**
     * Same pattern as getBusinessObjectRow, but always against LookupTypesVO and keyed by
     * lookupType; returns null unless exactly one row comes back.
     */
    public static LookupTypesVORowImpl findLookupTypeRow(ApplicationModule am, String lookupType) {
        LookupTypesVORowImpl rtn = null;
        ViewObject vo = am.createViewObject(null, "oracle.adfinternal.businesseditor.restapi.model.lookup.LookupTypesVO");
        if( vo != null ) {
            try {
                Key key=new Key(new String[]{lookupType});
                Row[] rows=vo.findByKey(key,1);
                if( rows.length == 1 ) {
                    rtn = (LookupTypesVORowImpl)rows[0];
                }
            } finally {
                // Placed in finally so the temporary view object is removed even when findByKey
                // throws.
                vo.remove();
            }
        }
        return rtn;
    }

    /**
     * Only the first row set is inspected, and only when it is a ViewRowSetImpl. Returns the value
     * of the first parameter whose name equals parameterName, or null. equals is called on
     * parameterName once a non-null key is reached.
     */
    public static String getBindParamaterValue(RowSet[] rowSet, String parameterName) {
        String value = null;
        if (rowSet != null && rowSet.length > 0 && rowSet[0] instanceof ViewRowSetImpl) {
            Object[] parameters = ((ViewRowSetImpl) rowSet[0]).getParameters(false);
            if (parameters != null) {
                Object[] item;
                String key;
                //each parameter is a {name, value} pair
                for (int i = 0; i < parameters.length; ++i) {
                    // Each entry is cast to Object[] and its value to String, so a non-string
                    // value throws ClassCastException.
                    item = (Object[]) parameters[i];
                    if (item != null) {
                        key = (String) item[0];
                        if (key != null && parameterName.equals(key)) {
                            value = (String) item[1];
                            break;
                        }
                    }
                }
            }
        }
        return value;
    }

    /**
     * Wraps objName with the configured custom object prefix and suffix via NameUtil;
     * objectNameFromApiName strips them through the matching NameUtil call.
     */
    public static String getApiName(String objName) {
        return NameUtil.prefixAndSuffixName(objName,getObjectNamePrefix(),getObjectNameSuffix());
    }

    public static String objectNameFromApiName(String apiName) {
        return NameUtil.unprefixAndUnsuffixName(apiName, getObjectNamePrefix(), getObjectNameSuffix());
    }


    /**
     * Read from the settings singleton on every call, so a changed prefix applies to later
     * conversions.
     */
    public static String getObjectNamePrefix() {
    return BusinessEditorSettings.getInstance().getCustomObjectPrefix();
  }

    public static String getObjectNameSuffix() {
       return BusinessEditorSettings.getInstance().getCustomObjectSuffix();
    }

}
