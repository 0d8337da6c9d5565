/*
 * Validator collection that reports the Validator resource type, exposes the
 * Bind_RowFinderValidatorName variable, and checks new rule definitions. validateNew reads the
 * business object and field names from the bind parameters of the first row set. It then passes
 * them, with the definition, to GroovyUtils.validate.
 */
package oracle.adfinternal.businesseditor.restapi.model.validator;

import oracle.adfinternal.businesseditor.restapi.model.RESTApiImplFactory;
import oracle.adfinternal.businesseditor.restapi.model.ResourceCollection;
import oracle.adfinternal.businesseditor.restapi.model.validator.common.ValidatorsVO;

public class ValidatorsVOImpl
extends ResourceCollection<ValidatorsVORowImpl>
implements ValidatorsVO
{

    @Override
    public RESTApiImplFactory.ResourceName getObjectType() {
        return RESTApiImplFactory.ResourceName.Validator;
    }

    public String getBind_RowFinderValidatorName() {
        return (String)this.ensureVariableManager().getVariableValue("Bind_RowFinderValidatorName");
    }

    public void setBind_RowFinderValidatorName(String value) {
        this.ensureVariableManager().setVariableValue("Bind_RowFinderValidatorName", value);
    }

    /**
     * ruleName is not read; only ruleDefinition and the names found in the bind parameters are
     * used.
     */
    @Override
    public java.util.List<java.util.Map<String,String>>  validateNew(String ruleName, String ruleDefinition) {
        String boDefFullName=null;
        String fieldApiName = null;
        // Both names stay null when there is no row set, when the first is not a ViewRowSetImpl,
        // or when no matching parameter is found; the check still runs with the nulls.
        oracle.jbo.RowSet[] rowSet = this.getRowSets();
        if( rowSet != null && rowSet.length > 0 && rowSet[0] instanceof oracle.jbo.server.ViewRowSetImpl ) {
            Object[] parameters;
            Object[] item;
            String key;
            parameters = ((oracle.jbo.server.ViewRowSetImpl)rowSet[0]).getParameters(false);
            if( parameters != null ) {
                //each parameter is a {name, value} pair
                for( int i=0; i<parameters.length; ++i ) {
                    item = (Object[])parameters[i];
                    // Entries that are not exactly a name/value pair are skipped instead of
                    // failing.
                    if( item == null || item.length != 2) {continue;}
                    key = (String) item[0];
                    // Bind_fullName and Bind_businessObjectFullName both set boDefFullName; when
                    // both are present, the one later in the array wins.
                    if( key != null && "Bind_fullName".equals(key) ) {
                        boDefFullName = (String) item[1];
                    }
                    else if( key != null && "Bind_businessObjectFullName".equals(key) ) {
                        boDefFullName = (String) item[1];
                    }
                    else if( key != null && "Bind_apiName".equals(key) && this.getViewLinkAccessorInfo2() != null && this.getViewLinkAccessorInfo2().getViewLinkDef() != null
                            && "FieldToValidatorVL".equals(this.getViewLinkAccessorInfo2().getViewLinkDef().getName())) {
                        fieldApiName = (String) item[1];
                    }
                }
            }
        }
        // Checked as a ValidationRule, as the row-level validate does.
        return oracle.adf.businesseditor.util.GroovyUtils.validate(ruleDefinition, oracle.adf.businesseditor.util.GroovyUtils.ExpressionType.ValidationRule.name(), boDefFullName, fieldApiName );
    }

}
