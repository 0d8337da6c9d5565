package oracle.adfinternal.businesseditor.restapi.model.fieldset;

import oracle.adf.businesseditor.restapi.model.businessobject.BusinessObjectEOImpl;
import oracle.adf.businesseditor.restapi.model.businessobject.BusinessObjectsVORowImpl;
import oracle.adfinternal.businesseditor.restapi.model.BaseRESTApiEntityImpl;
import oracle.adfinternal.businesseditor.restapi.model.RESTApiImplFactory;
import oracle.jbo.Key;
import oracle.jbo.RowIterator;
import oracle.jbo.server.EntityDefImpl;
import oracle.jbo.server.ProgrammaticEntityImpl;

/**
 * The field set entity. Its primary key is name, businessObjectApiName and businessObjectFullName,
 * in that order.
 */
public class FieldSetsEOImpl
  extends BaseRESTApiEntityImpl {

  /**
   * This reports FieldSet, the same resource name as FieldSetsVOImpl, so both resolve to one
   * factory entry.
   */
  public RESTApiImplFactory.ResourceName getObjectType() {
    return RESTApiImplFactory.ResourceName.FieldSet;
  }

  /**
   * This enum defines Attribute Indices for the entity.
   */
  public enum AttributesEnum {
    /**
     * The order fixes the indices 0 to 6. The last three are the businessObject reference, the
     * fields iterator and the BusinessObjectsVO row, which are accessor attributes rather than
     * plain values.
     */
    name,
    businessObjectApiName,
    businessObjectFullName,
    description,
    businessObject,
    fields,
    BusinessObjectsVO;

    private static AttributesEnum[] vals = null;
    private static final int firstIndex = 0;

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
     * Cached on first call, with an unsynchronized check. A race just assigns an equal array.
     */
    public static final AttributesEnum[] staticValues() {
      if (vals == null) {
        vals = AttributesEnum.values();
      }
      return vals;
    }
  }

  /**
   * Gets the Object enum for the Attribute index.
   */
  public Enum getAttributeEnumForIndex(int index) {
    // This throws ArrayIndexOutOfBoundsException for an index outside 0 to 6, and there is no
    // range check.
    return AttributesEnum.staticValues()[index];
  }

  /**
   * @return the definition object for this FieldSets.
   */
  public static synchronized EntityDefImpl getDefinitionObject() {
    // The lookup uses the fully qualified definition name. The string must track any rename of the
    // definition.
    return EntityDefImpl.findDefObject("oracle.adfinternal.businesseditor.restapi.model.fieldset.FieldSetsEO");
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

  public static final int BUSINESSOBJECT = AttributesEnum.businessObject.index();

  /**
   * Gets the attribute value for businessObject using the alias name BusinessObject.
   * @return the businessObject
   */
  public BusinessObjectEOImpl getbusinessObject() {
    // The businessObject attribute holds the associated entity, not a name. It is cast to
    // BusinessObjectEOImpl.
    return (BusinessObjectEOImpl) getAttributeInternal(BUSINESSOBJECT);
  }

  /**
   * Sets <code>value</code> as attribute value for businessObject using the alias name BusinessObject.
   * @param value value to set the businessObject
   */
  public void setbusinessObject(BusinessObjectEOImpl value) {
    setAttributeInternal(BUSINESSOBJECT, value);
  }

  public static final int FIELDS = AttributesEnum.fields.index();

  /**
   * Gets the attribute value for fields using the alias name Fields.
   * @return the fields
   */
  public RowIterator getfields() {
    // Each call returns an iterator over the associated field rows, which the caller must iterate.
    return (RowIterator) getAttributeInternal(FIELDS);
  }

  public static final int BUSINESSOBJECTSVO =
    AttributesEnum.BusinessObjectsVO.index();

  /**
   * Gets the attribute value for BusinessObjectsVO.
   * @return the attribute value for BusinessObjectsVO
   */
  public BusinessObjectsVORowImpl getBusinessObjectsVO() {
    // Index 6 is typed as a view row. The cast assumes the accessor yields
    // BusinessObjectsVORowImpl.
    return (BusinessObjectsVORowImpl) getAttributeInternal(BUSINESSOBJECTSVO);
  }

  /**
   * Gets the Key for this entity.
   * @param name key constituent
   * @param businessObjectApiName key constituent
   * @param businessObjectFullName key constituent
   * @return the key of this entity
   */
  public static Key createPrimaryKey(String name,
                                     String businessObjectApiName,
                                     String businessObjectFullName) {
    // The key parts must follow name, apiName, fullName order to match the key defined for the
    // entity.
    return new Key(new Object[] { name, businessObjectApiName,
                                  businessObjectFullName });
  }

  /**
   * Hook method for lockDataProvider customization.
   */
  protected void lockDataProvider(boolean allAttrs) {
    //if any custom code was added to this EO custom add code for lock support here
    super.lockDataProvider(allAttrs);
  }

  /**
   * Hook method for rollbackDataProvider customization.
   */
  public void rollbackDataProvider() {
    //if any custom code was added to this EO custom add code for rollback support here
    super.rollbackDataProvider();
  }

  /**
   * Hook method for commitDataProvider customization.
   */
  public void commitDataProvider(ProgrammaticEntityImpl.CommitActionType commitActionType) {
    //if any custom code was added to this EO custom add code for commit support here 
    super.commitDataProvider(commitActionType);
  }

}
