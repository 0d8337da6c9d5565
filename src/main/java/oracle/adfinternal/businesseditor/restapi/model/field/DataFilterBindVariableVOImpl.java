/*
 * Typed collection of DataFilterBindVariableVORowImpl rows; its only behavior is reporting
 * BindVarExpr, the same resource type the bind-variable entity returns.
 */
package oracle.adfinternal.businesseditor.restapi.model.field;

import oracle.adfinternal.businesseditor.restapi.model.RESTApiImplFactory;
import oracle.adfinternal.businesseditor.restapi.model.ResourceCollection;

public class DataFilterBindVariableVOImpl extends ResourceCollection<DataFilterBindVariableVORowImpl>  { 
	
		@Override
	public RESTApiImplFactory.ResourceName getObjectType() {
		return RESTApiImplFactory.ResourceName.BindVarExpr;
	}
	
}
