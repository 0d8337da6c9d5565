/*
 * Contract for a data-type handler; DataTypeUtil builds one per type key and calls
 * isPropertyAvailableForCreate to choose Show or Hide.
 */
package oracle.adfinternal.businesseditor.restapi.model.field;

import java.util.Map;

import oracle.javatools.annotations.Exported;

@Exported
public interface DataType {
	public String getJavaType();
	public Object getDefaultValueForProperty(Enum propertyName);
	public void addExtendedDataTypeProperties(Map<Enum, Object> attributeValuesMap);
	public boolean isPropertyAvailableForCreate(Enum propertyName);
}
