/*
 * Declares validateNew on the view-object interface; FunctionsVOClient implements it by forwarding
 * the name, return type, body and parameter maps remotely.
 */
package oracle.adfinternal.businesseditor.restapi.model.function.common;

import java.util.List;
import java.util.Map;

import oracle.jbo.ViewObject;

public interface FunctionsVO extends ViewObject {
    List<Map<String, String>> validateNew(String name, String returnType, String body,
                                          List<Map<String, String>> parameterList);
}
