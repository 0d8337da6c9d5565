package oracle.adfinternal.businesseditor.restapi.model.scriptclass.common;

import java.util.List;
import java.util.Map;

import oracle.jbo.Row;

public interface ScriptClassVORow extends Row {
    /**
     * Validates the given script text, or the row's own when none is given.
     */
    List<Map<String, String>> validate(String name, String scriptText);


}
