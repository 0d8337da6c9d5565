package oracle.adfinternal.businesseditor.restapi.model.field.datatypes;

import oracle.adfinternal.businesseditor.restapi.model.ResourceInstance;
import oracle.jbo.server.ProgrammaticEntityImpl;

/**
 * A row over PropertiesDisabledForEditEO. The enum order must match the view attribute order,
 * giving dataTypeName 0 and name 1.
 */
public class PropertiesDisabledForEditVORowImpl
  extends ResourceInstance {


  /**
   * This enum defines Attribute Indices for the ResourceInstance.
   */
  public enum AttributesEnum {
    dataTypeName,
    name;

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
     * The values array is lazily cached. Because the field is private, only staticValues fills it.
     */
    public static final AttributesEnum[] staticValues() {
      if (vals == null) {
        vals = AttributesEnum.values();
      }
      return vals;
    }
  }


  public ProgrammaticEntityImpl getPropertiesDisabledForEditEO() {
    // This returns entity usage 0 cast to ProgrammaticEntityImpl. The cast fails if that usage is
    // of another type.
    return (ProgrammaticEntityImpl)this.getEntity(0);
  }

  public static final int DATATYPENAME = AttributesEnum.dataTypeName.index();

  /**
   * Gets the attribute value for DataTypeName using the alias name DataTypeName.
   * @return the DataTypeName
   */
  public String getdataTypeName() {
    return (String) getAttributeInternal(DATATYPENAME);
  }

  /**
   * Sets <code>value</code> as attribute value for DataTypeName using the alias name DataTypeName.
   * @param value value to set the DataTypeName
   */
  public void setdataTypeName(String value) {
    setAttributeInternal(DATATYPENAME, value);
  }

  public static final int NAME = AttributesEnum.name.index();

  /**
   * Gets the attribute value for Name using the alias name Name.
   * @return the Name
   */
  public String getname() {
    return (String) getAttributeInternal(NAME);
  }

  /**
   * Sets <code>value</code> as attribute value for Name using the alias name Name.
   * @param value value to set the Name
   */
  public void setname(String value) {
    setAttributeInternal(NAME, value);
  }
}
