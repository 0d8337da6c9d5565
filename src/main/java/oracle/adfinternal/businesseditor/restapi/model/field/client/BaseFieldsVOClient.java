package oracle.adfinternal.businesseditor.restapi.model.field.client;

import java.util.List;
import java.util.Map;

import oracle.adfinternal.businesseditor.restapi.model.field.common.BaseFieldsVO;
import oracle.jbo.client.remote.ViewUsageImpl;

/**
 * Client proxy for BaseFieldsVO; every call is forwarded through the application module proxy
 * rather than run locally. FieldsVOClient extends it for the FieldsVO view object.
 */
public class BaseFieldsVOClient extends ViewUsageImpl implements BaseFieldsVO {
    /**
     * This is the default constructor.
     */
    public BaseFieldsVOClient() {
    }


    /**
     * Invokes the exported validateNew method on the remote view object, which checks the new
     * field's name and its default value, required and updateable expressions.
     */
    public Map<String, List<Map<String, String>>> validateNew(String name, String defaultValueExpression,
                                                            String requiredExpression,
                                                            String updateableExpression) {
        // The type names must match the exported method's declared signature, or the remote call
        // cannot find the method.
        Object _ret =
            this.getApplicationModuleProxy().riInvokeExportedMethod(this, "validateNew",
                                                                    new String[] { "java.lang.String",
                                                                                   "java.lang.String",
                                                                                   "java.lang.String",
                                                                                   "java.lang.String" },
                                                                    new Object[] { name, defaultValueExpression,
                                                                                   requiredExpression,
                                                                                   updateableExpression });
        // Unchecked cast: the remote side decides what comes back, keyed by the expression
        // attribute that each list of messages belongs to.
        return ((Map<String, List<Map<String, String>>>)_ret);
    }
}
