package oracle.adfinternal.businesseditor.restapi.model.field.client;

import java.util.List;
import java.util.Map;

import oracle.adfinternal.businesseditor.restapi.model.field.common.BaseFieldsVORow;
import oracle.jbo.client.remote.RowImpl;

/**
 * Client proxy for BaseFieldsVORow; validate runs on the server-side row, not in this object.
 * FieldsVORowClient extends it for the FieldsVO rows.
 */
public class BaseFieldsVORowClient extends RowImpl implements BaseFieldsVORow {
    /**
     * This is the default constructor.
     */
    public BaseFieldsVORowClient() {
    }


    /**
     * Invokes the exported validate method on the remote row, which checks the given default
     * value, required and updateable expressions against the row's field.
     */
    public Map<String, List<Map<String, String>>> validate(String defaultValueExpression,
                                                         String requiredExpression,
                                                         String updateableExpression) {
        // The type names must match the exported row method's signature, or the remote lookup
        // fails.
        Object _ret =
            this.getApplicationModuleProxy().riInvokeExportedMethod(this, "validate",
                                                                    new String[] { "java.lang.String",
                                                                                   "java.lang.String",
                                                                                   "java.lang.String" },
                                                                    new Object[] { defaultValueExpression,
                                                                                   requiredExpression,
                                                                                   updateableExpression });
        // Unchecked cast of the remote result; element types are not checked here.
        return ((Map<String, List<Map<String, String>>>)_ret);
    }
}
