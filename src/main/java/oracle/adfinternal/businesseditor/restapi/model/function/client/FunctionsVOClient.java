package oracle.adfinternal.businesseditor.restapi.model.function.client;

import java.util.List;
import java.util.Map;

import oracle.adfinternal.businesseditor.restapi.model.function.common.FunctionsVO;
import oracle.jbo.client.remote.ViewUsageImpl;

public class FunctionsVOClient extends ViewUsageImpl implements FunctionsVO {
    /**
     * This is the default constructor.
     */
    public FunctionsVOClient() {
    }


    /**
     * Invokes the exported validateNew method on the remote view object.
     */
    public List<Map<String, String>> validateNew(String name, String returnType, String body,
                                                 List<Map<String, String>> parameterList) {
        // Type names and values are matched by position, so both arrays must keep the same order
        // as the exported signature.
        Object _ret =
            this.getApplicationModuleProxy().riInvokeExportedMethod(this, "validateNew",
                                                                    new String[] { "java.lang.String",
                                                                                   "java.lang.String",
                                                                                   "java.lang.String",
                                                                                   "java.util.List<java.util.Map<java.lang.String, java.lang.String>>" },
                                                                    new Object[] { name, returnType, body,
                                                                                   parameterList });
        // Only the List type is checked at runtime; wrong element types show up later, when
        // callers read the maps.
        return ((List<Map<String, String>>)_ret);
    }
}
