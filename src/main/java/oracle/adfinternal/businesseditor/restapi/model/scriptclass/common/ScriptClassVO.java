/*
 * View object contract adding a check of the script text for a script class not yet created.
 */
package oracle.adfinternal.businesseditor.restapi.model.scriptclass.common;

import java.util.List;
import java.util.Map;

import oracle.jbo.ViewObject;

public interface ScriptClassVO extends ViewObject {
    /**
     * Validates the given script text.
     */
    List<Map<String, String>> validateNew(String name, String scriptText);


}
