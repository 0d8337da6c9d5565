/*
 * Row-level counterpart declaring validate with the same four arguments; FunctionsVORowClient
 * implements it by forwarding the call remotely.
 */
package oracle.adfinternal.businesseditor.restapi.model.function.common;

import java.util.List;
import java.util.Map;

import oracle.jbo.Row;

public interface FunctionsVORow extends Row {
  List<Map<String, String>> validate(String name, String returnType, String body,
                                     List<Map<String, String>> parameterList);
}
