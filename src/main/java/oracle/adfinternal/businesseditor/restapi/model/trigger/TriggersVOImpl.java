/*
 * Trigger collection resource that holds a Bind_RowFinderTriggerName bind variable and validates
 * new trigger definitions as Groovy trigger expressions. Validation takes its business object and
 * field context from the bind parameters of this view object's first row set, so the results
 * depend on how the collection was reached and bound.
 */
package oracle.adfinternal.businesseditor.restapi.model.trigger;

import java.util.List;
import java.util.Map;

import oracle.adf.businesseditor.util.GroovyUtils;
import oracle.adfinternal.businesseditor.restapi.model.RESTApiImplFactory;
import oracle.adfinternal.businesseditor.restapi.model.ResourceCollection;
import oracle.adfinternal.businesseditor.restapi.model.trigger.common.TriggersVO;
import oracle.jbo.RowSet;
import oracle.jbo.server.ViewRowSetImpl;

public class TriggersVOImpl extends ResourceCollection<TriggersVORowImpl> implements TriggersVO {

    @Override
    public RESTApiImplFactory.ResourceName getObjectType() {
        return RESTApiImplFactory.ResourceName.Trigger;
    }

    /**
     * This is the default constructor.
     */
    public TriggersVOImpl() {
    }

    /**
     * Returns the variable value for Bind_RowFinderTriggerName.
     */
    public String getBind_RowFinderTriggerName() {
        return (String)ensureVariableManager().getVariableValue("Bind_RowFinderTriggerName");
    }

    /**
     * Sets <code>value</code> as the variable value for bind variable Bind_RowFinderTriggerName
     */
    public void setBind_RowFinderTriggerName(String value) {
        ensureVariableManager().setVariableValue("Bind_RowFinderTriggerName", value);
    }


    @Override
    public List<Map<String, String>> validateNew(String name, String definition)  {
        String businessObjectFullName  = null;
        String fieldApiName = null;
        // pick up the business object and field context from the bind parameters of the first row set
        RowSet[] rowSet  = this.getRowSets();
        // Only the first row set is read, and only when it is a ViewRowSetImpl; otherwise both
        // context values stay null and the definition is validated without them.
        if ((rowSet!=null) && (rowSet.length > 0) && (rowSet[0] instanceof ViewRowSetImpl)) {
            Object[] rowSetParameters = ((ViewRowSetImpl)rowSet[0]).getParameters(false);
            if (rowSetParameters != null) {
                for (int i=0; i < rowSetParameters.length; i++) {
                    // Each parameter is expected as a two-element name and value pair, and entries
                    // that are null or of any other length are skipped.
                    Object[] param = (Object[])rowSetParameters[i];
                    if ((param != null) && (param.length == 2)) {
                        String key = (String)param[0];
                        // Bind_fullName and Bind_businessObjectFullName both set the business
                        // object name, so if both appear, the later pair in the array wins.
                        if ((key != null) && "Bind_fullName".equals(key)) {
                            businessObjectFullName = (String)param[1];
                            continue;
                        }
                        if ((key != null) && "Bind_businessObjectFullName".equals(key)) {
                            businessObjectFullName = (String)param[1];
                            continue;
                        }
                        // Bind_apiName names a field only when this collection is reached through
                        // the FieldToTriggerVL view link; under any other link it is ignored and
                        // fieldApiName stays null.
                        if ((key != null) && "Bind_apiName".equals(key) &&
                            (this.getViewLinkAccessorInfo2() != null) &&
                            (this.getViewLinkAccessorInfo2().getViewLinkDef() != null) &&
                            ("FieldToTriggerVL".equals(this.getViewLinkAccessorInfo2().getViewLinkDef().getName()))) {
                            fieldApiName = (String)param[1];
                            continue;
                        }
                    }
                }
            }
        }
        return GroovyUtils.validate(definition,
                GroovyUtils.ExpressionType.Trigger.name(), businessObjectFullName, fieldApiName);
    }

}
