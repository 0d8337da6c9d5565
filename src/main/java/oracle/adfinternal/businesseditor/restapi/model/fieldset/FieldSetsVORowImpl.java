package oracle.adfinternal.businesseditor.restapi.model.fieldset;

import java.util.HashMap;

import oracle.adfinternal.businesseditor.restapi.model.ResourceInstance;
import oracle.jbo.RowIterator;
import oracle.jbo.server.ViewAttributeDefImpl;

/**
 * A field set row. Conversions and row creation are delegated unchanged to ResourceInstance.
 */
public class FieldSetsVORowImpl
  extends ResourceInstance {

  /**
   * The map holds attribute names to values for the new row. This returns whatever the superclass
   * builds.
   */
  public Object createRowData(HashMap attrNameValueMap) {
    return super.createRowData(attrNameValueMap);
  }

  /**
   * This converts a value to the source type named by sourceType for the attribute. There is no
   * extra handling here.
   */
  public Object convertToSourceType(ViewAttributeDefImpl attrDef,
                                    String sourceType, Object val) {
    return super.convertToSourceType(attrDef, sourceType, val);
  }

  /**
   * This converts the raw value to javaTypeClass, the attribute's Java type, through the
   * superclass.
   */
  public Object convertToAttributeType(ViewAttributeDefImpl attrDef,
                                       Class javaTypeClass, Object val) {
    return super.convertToAttributeType(attrDef, javaTypeClass, val);
  }

  /**
   * This enum defines Attribute Indices for the ResourceInstance.
   */
  public enum AttributesEnum {
    /**
     * Five attributes at indices 0 to 4. Unlike the entity, there is no businessObject or
     * BusinessObjectsVO, so the indices coincide only for the first four.
     */
    name,
    businessObjectApiName,
    businessObjectFullName,
    description,
    fields;

    private static AttributesEnum[] vals = null;
    private static final int firstIndex = 0;

    /**
     * This is the ordinal plus firstIndex (0). For example, fields maps to 4 here but to 5 in
     * FieldSetsEOImpl.
     */
    public int index() {
      return AttributesEnum.firstIndex() + ordinal();
    }

    public static final int firstIndex() {
      return firstIndex;
    }

    public static int count() {
      return AttributesEnum.firstIndex() + AttributesEnum.staticValues().length;
    }

    /**
     * This caches the values array on first call. Concurrent first calls can assign equal arrays.
     */
    public static final AttributesEnum[] staticValues() {
      if (vals == null) {
        vals = AttributesEnum.values();
      }
      return vals;
    }
  }

  public FieldSetsEOImpl getFieldSetsEO() {
    // This assumes entity usage 0 is a FieldSetsEOImpl. Any other type fails the cast.
    return (FieldSetsEOImpl) this.getEntity(0);
  }

  public static final int NAME = AttributesEnum.name.index();

  /**
   * Gets the attribute value for name using the alias name Name.
   * @return the name
   */
  public String getname() {
    return (String) getAttributeInternal(NAME);
  }

  /**
   * Sets <code>value</code> as attribute value for name using the alias name Name.
   * @param value value to set the name
   */
  public void setname(String value) {
    setAttributeInternal(NAME, value);
  }

  public static final int BUSINESSOBJECTAPINAME =
    AttributesEnum.businessObjectApiName.index();

  /**
   * Gets the attribute value for businessObjectApiName using the alias name BusinessObjectApiName.
   * @return the businessObjectApiName
   */
  public String getbusinessObjectApiName() {
    return (String) getAttributeInternal(BUSINESSOBJECTAPINAME);
  }

  /**
   * Sets <code>value</code> as attribute value for businessObjectApiName using the alias name BusinessObjectApiName.
   * @param value value to set the businessObjectApiName
   */
  public void setbusinessObjectApiName(String value) {
    setAttributeInternal(BUSINESSOBJECTAPINAME, value);
  }

  public static final int BUSINESSOBJECTFULLNAME =
    AttributesEnum.businessObjectFullName.index();

  /**
   * Gets the attribute value for businessObjectFullName using the alias name BusinessObjectFullName.
   * @return the businessObjectFullName
   */
  public String getbusinessObjectFullName() {
    return (String) getAttributeInternal(BUSINESSOBJECTFULLNAME);
  }

  /**
   * Sets <code>value</code> as attribute value for businessObjectFullName using the alias name BusinessObjectFullName.
   * @param value value to set the businessObjectFullName
   */
  public void setbusinessObjectFullName(String value) {
    setAttributeInternal(BUSINESSOBJECTFULLNAME, value);
  }

  public static final int DESCRIPTION = AttributesEnum.description.index();

  /**
   * Gets the attribute value for description using the alias name Description.
   * @return the description
   */
  public String getdescription() {
    return (String) getAttributeInternal(DESCRIPTION);
  }

  /**
   * Sets <code>value</code> as attribute value for description using the alias name Description.
   * @param value value to set the description
   */
  public void setdescription(String value) {
    setAttributeInternal(DESCRIPTION, value);
  }

  public static final int FIELDS = AttributesEnum.fields.index();

  /**
   * Gets the attribute value for fields using the alias name Fields.
   * @return the fields
   */
  public RowIterator getfields() {
    // This returns the fields accessor as an iterator over the related rows.
    return (RowIterator) getAttributeInternal(FIELDS);
  }
}
