/*
 * REST collection of field resources that turns the client's type attribute into extendedDataType
 * before each row is created. A type that appears in the BusinessEditorSettings REST extended-type
 * list is copied unchanged. A standard data type is also copied, except that Formula with a
 * Number, Text or Date formulaType becomes, for example, "Number Formula". A null or unknown type
 * raises a JboException from ModelBundle. validateNew checks a proposed field's Groovy expressions
 * against the business object named in the Bind_fullName bind parameter.
 */
package oracle.adfinternal.businesseditor.restapi.model.field;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.adf.businesseditor.restapi.model.field.FieldEOImpl;
import oracle.adf.businesseditor.util.GroovyUtils;
import oracle.adf.model.businesseditor.settings.BusinessEditorSettings;
import oracle.adf.model.businesseditor.settings.ExtendedTypeInfo;
import oracle.adfinternal.businesseditor.restapi.model.RESTApiImplFactory;
import oracle.adfinternal.businesseditor.restapi.model.ResourceCollection;
import oracle.adfinternal.businesseditor.restapi.model.field.common.BaseFieldsVO;
import oracle.adfinternal.businesseditor.restapi.model.util.RESTApiUtil;
import oracle.jbo.AttributeList;
import oracle.jbo.JboException;
import oracle.jbo.RowSet;
import oracle.jbo.ValidationException;
import oracle.jbo.common.StringManager;
import oracle.jbo.server.ViewRowImpl;
import oracle.jbo.server.ViewRowSetImpl;

public class BaseFieldsVOImpl extends ResourceCollection implements FieldConstants, BaseFieldsVO {

  /**
   * These three constants are message keys resolved against the ModelBundle resource bundle.
   */
  private static final String TYPE_NOT_DEFINED = "oracle.adf.businesseditor.restapi.model.field.FieldsVOImpl.TYPE_NOT_DEFINED";
  private static final String TYPE_INVALID = "oracle.adf.businesseditor.restapi.model.field.FieldsVOImpl.TYPE_INVALID";
  private static final String NAME_IS_REQUIRED = "oracle.adf.businesseditor.restapi.model.field.FieldsVOImpl.NAME_IS_REQUIRED";
  /**
   * Bind parameter on this collection's row sets that holds the business object's full definition
   * name.
   */
  private static final String BIND_FULLNAME = "Bind_fullName";

  @Override
  public RESTApiImplFactory.ResourceName getObjectType() {
    return RESTApiImplFactory.ResourceName.Field;
  }

  /**
   * The attribute list is changed in place before the superclass builds the row, so the new row
   * receives the derived extendedDataType.
   */
  @Override
  public ViewRowImpl createInstance(ViewRowSetImpl viewRowSet, AttributeList attrValList) {
    // Derive 'extendedDataType' value from 'type' value as 'type' will not be exposed in REST API.
    // 'type' will be treated as 'extendedDataType' in the implementation level
    this.setupExtendedDataType(attrValList);
    return super.createInstance(viewRowSet, attrValList);
  }

  /**
   * Set up extendedDataType value based on type value, because REST API will not use "type" attribute, and "extendedDataType" 
   * will be considered as "type" in the implementation.
   * @param attrValList
   */
  private void setupExtendedDataType(AttributeList attrValList) {
    // A null type makes getExtendedDataType throw TYPE_NOT_DEFINED, so the STANDARD_DATATYPE check
    // below never sees null.
    String type = (String) attrValList.getAttribute(FieldEOImpl.AttributesEnum.type.name());
    String extendedDataType = this.getExtendedDataType(type);
    if (extendedDataType != null) {
      // set value to extendedDataType
      attrValList.setAttribute(FieldEOImpl.AttributesEnum.extendedDataType.name(), type);
    }
    else if (!STANDARD_DATATYPE.contains(type)) {
      // Reached when the type is neither an extended type nor a standard data type; the rejected
      // type is passed as the message argument, and SYSTEM_ERROR is set to false on the exception.
      JboException ex = new JboException(StringManager.getString("oracle.adfinternal.businesseditor.restapi.model.ModelBundle",
                                        TYPE_INVALID, null, new Object[] { type }));
      ex.setProperty("SYSTEM_ERROR", false);
      throw ex;
    }
    else {
      // type could be STANDARD_DATATYPE or Formula
      String subtype = null;
      if ("Formula".equals(type)) {
        subtype = (String) attrValList.getAttribute(FieldEOImpl.AttributesEnum.formulaType.name());
        // Only these three formula types get a prefix, so formulaType "Text" yields "Text
        // Formula". A null or other formulaType leaves plain "Formula".
        if (subtype != null && 
          ("Number".equals(subtype) || "Text".equals(subtype) || "Date".equals(subtype))) {
          type = subtype + " " + type;
        }
      }
      attrValList.setAttribute(FieldEOImpl.AttributesEnum.extendedDataType.name(), type);  
    }
  }

  /**
   * Returns the type if it can be found in the extended data type list, otherwise, null.
   * @param type
   * @return 
   */
  private String getExtendedDataType(String type) {
    if (type == null) {
      JboException ex = new JboException(StringManager.getString("oracle.adfinternal.businesseditor.restapi.model.ModelBundle",
                                        TYPE_NOT_DEFINED, null));
      ex.setProperty("SYSTEM_ERROR", false);
      throw ex;
    }
    
    List<ExtendedTypeInfo> typeList = BusinessEditorSettings.getInstance().getRESTExtendedTypeList();
    // A linear scan with an exact, case-sensitive name match that returns the first hit.
    for (ExtendedTypeInfo typeInfo : typeList) {
      if (typeInfo.getName().equals(type)) {
        return type;
      }
    }
    
    return null;
  }

  /**
   * Accessors for the Bind_FieldApiName named where-clause parameter.
   */
  public String getBind_FieldApiName() {
    return (String) getNamedWhereClauseParam("Bind_FieldApiName");
  }

  public void setBind_FieldApiName(String value) {
    setNamedWhereClauseParam("Bind_FieldApiName", value);
  }

  @Override
  public Map<String, List<Map<String, String>>> validateNew(String name , String defaultValueExpression , String requiredExpression , 
                                                            String updateableExpression) {
    // Only name is required; each expression argument may be null.
    if (name == null) {
      throw new ValidationException(StringManager.getString("oracle.adfinternal.businesseditor.restapi.model.ModelBundle",
                                                            NAME_IS_REQUIRED, null));
    }
    // The name is converted to its attribute API name, which is the field context for Groovy
    // validation.
    String fieldApiName = FieldCommonUtil.attrApiName(name);
    // get business objects full name from bind parameter
    RowSet[] rowSet = this.getRowSets();
    // The business object is identified by reading Bind_fullName from this collection's row sets.
    String boDefFullName = RESTApiUtil.getBindParamaterValue(rowSet, BIND_FULLNAME);
    
    // The LinkedHashMap keeps the result order default, required, updateable. A null expression is
    // left out, so passing all three as null returns an empty map.
    Map<String, List<Map<String, String>>> results = new LinkedHashMap<String, List<Map<String, String>>>();
    List<Map<String, String>> result;
    if (defaultValueExpression != null) {
      result = GroovyUtils.validate(defaultValueExpression, GroovyUtils.ExpressionType.Expression.name(), 
                                    boDefFullName, fieldApiName);
      results.put(FieldEOImpl.AttributesEnum.defaultValueExpression.name(), result);
    }
    if (requiredExpression != null) {
      result = GroovyUtils.validate(requiredExpression, GroovyUtils.ExpressionType.Expression.name(), 
                                    boDefFullName, fieldApiName);
      results.put(FieldEOImpl.AttributesEnum.requiredExpression.name(), result);
    }
    if (updateableExpression != null) {
      result = GroovyUtils.validate(updateableExpression, GroovyUtils.ExpressionType.Expression.name(), 
                                    boDefFullName, fieldApiName);
      results.put(FieldEOImpl.AttributesEnum.updateableExpression.name(), result);
    }
    
    return results;
  }
}
