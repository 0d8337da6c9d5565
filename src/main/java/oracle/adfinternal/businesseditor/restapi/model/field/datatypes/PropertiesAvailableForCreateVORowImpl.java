package oracle.adfinternal.businesseditor.restapi.model.field.datatypes;

import oracle.adfinternal.businesseditor.restapi.model.ResourceInstance;
import oracle.jbo.server.ProgrammaticEntityImpl;

/**
 * A row of PropertiesAvailableForCreate. Attribute positions come from AttributesEnum, so the enum
 * order must match the attribute order in the view definition.
 */
public class PropertiesAvailableForCreateVORowImpl
  extends ResourceInstance {


  /**
   * This enum defines Attribute Indices for the ResourceInstance.
   */
  public enum AttributesEnum {
    dataTypeName,
    name,
    required;

    static AttributesEnum[] vals = null;
    private static final int firstIndex = 0;

    /**
     * The index is the ordinal offset by firstIndex, so with firstIndex 0, required maps to 2.
     * Reordering constants shifts every index constant.
     */
    public int index() {
      return AttributesEnum.firstIndex() + ordinal();
    }

    public static final int firstIndex() {
      return firstIndex;
    }

    /**
     * This is the attribute count plus firstIndex, which is 3 here.
     */
    public static int count() {
      return AttributesEnum.firstIndex() + AttributesEnum.staticValues().length;
    }

    /**
     * The values array is cached lazily without synchronization. A race only rebuilds an identical
     * array.
     */
    public static final AttributesEnum[] staticValues() {
      if (vals == null) {
        vals = AttributesEnum.values();
      }
      return vals;
    }
  }

  public ProgrammaticEntityImpl getPropertiesAvailableForCreate1() {
    // This casts the first entity usage. It assumes that usage is backed by a
    // ProgrammaticEntityImpl, and the cast throws otherwise.
    return (ProgrammaticEntityImpl) this.getEntity(0);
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

  public static final int REQUIRED = AttributesEnum.required.index();

  /**
   * Gets the attribute value for Required using the alias name Required.
   * @return the Required
   */
  public Boolean getrequired() {
    // This is null when the attribute was never set, so unboxing to boolean needs a null check.
    return (Boolean) getAttributeInternal(REQUIRED);
  }

  /**
   * Sets <code>value</code> as attribute value for Required using the alias name Required.
   * @param value value to set the Required
   */
  public void setrequired(Boolean value) {
    setAttributeInternal(REQUIRED, value);
  }
}
