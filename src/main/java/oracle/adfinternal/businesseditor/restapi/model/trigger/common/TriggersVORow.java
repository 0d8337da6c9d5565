/*
 * Declares a row's check of a rule definition, returning string maps.
 */
package oracle.adfinternal.businesseditor.restapi.model.trigger.common;

import oracle.jbo.Row;

public interface TriggersVORow
extends Row
{

    java.util.List<java.util.Map<String,String>>  validate(String ruleName, String ruleDefinition);

}
