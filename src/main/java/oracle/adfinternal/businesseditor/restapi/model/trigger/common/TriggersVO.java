/*
 * Declares a view object check of a new rule definition, returning string maps.
 */
package oracle.adfinternal.businesseditor.restapi.model.trigger.common;

import oracle.jbo.ViewObject;


public interface TriggersVO extends ViewObject {
      java.util.List<java.util.Map<String,String>>  validateNew(String ruleName, String ruleDefinition);

    }
