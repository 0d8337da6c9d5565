/*
 * Contract for object and field checks by name: a field's data type, logical parent and
 * child-object support, name validity (illegal characters, length, existence) and unique names
 * within an object.
 */
package oracle.adfinternal.businesseditor.restapi.model;

import oracle.adf.businesseditor.restapi.model.businessobject.BusinessObjectEOImpl;
import oracle.adf.businesseditor.restapi.model.field.FieldEOImpl;
import oracle.adfinternal.businesseditor.restapi.model.field.DataType;

public interface RESTApiHelper {
    DataType getDataType(FieldEOImpl fieldEOImpl);
    String getLogicalParentObjectName(String objName);
    boolean supportChildObjects(String objName);
    boolean containsIllegalCharacter(BusinessObjectEOImpl boEO);
    boolean isObjectNameTooLong(BusinessObjectEOImpl boEO);
    boolean objectNameExists(String objName);
    String getUniqueNameInObject(String objName, String scriptName);
    
}
