package oracle.adfinternal.businesseditor.restapi.model.function.client;

import java.util.List;
import java.util.Map;

import oracle.adfinternal.businesseditor.restapi.model.function.common.FunctionsVORow;
import oracle.jbo.client.remote.RowImpl;

public class FunctionsVORowClient extends RowImpl implements FunctionsVORow {
    /**
     * This is the default constructor.
     */
    public FunctionsVORowClient() {
    }


    /**
     * Invokes the exported validate method on the remote row.
     */
    public List<Map<String, String>> validate(String name, String returnType, String body,
                                              List<Map<String, String>> parameterList) {
        // The method name string and both arrays must stay in step, position by position, with the
        // exported validate signature.
        Object _ret =
            this.getApplicationModuleProxy().riInvokeExportedMethod(this, "validate",
                                                                    new String[] { "java.lang.String",
                                                                                   "java.lang.String",
                                                                                   "java.lang.String",
                                                                                   "java.util.List<java.util.Map<java.lang.String, java.lang.String>>" },
                                                                    new Object[] { name, returnType, body,
                                                                                   parameterList });
        // The cast checks only the List type, so element types are not verified here.
        return ((List<Map<String, String>>)_ret);
    }
}
