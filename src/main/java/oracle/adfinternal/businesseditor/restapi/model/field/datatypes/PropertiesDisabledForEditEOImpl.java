package oracle.adfinternal.businesseditor.restapi.model.field.datatypes;

import oracle.jbo.Key;
import oracle.jbo.server.EntityDefImpl;
import oracle.jbo.server.ProgrammaticEntityImpl;

/**
 * The entity keyed by dataTypeName and name. The enum order fixes the attribute indices, so
 * dataTypeName is 0 and name is 1.
 */
public class PropertiesDisabledForEditEOImpl extends ProgrammaticEntityImpl {


  /**
   * This enum defines Attribute Indices for the entity.
   */
  public enum AttributesEnum {
    dataTypeName,
    name;

    static AttributesEnum[] vals = null;
    private static final int firstIndex = 0;

    /**
     * With firstIndex 0 the index equals the ordinal. Inserting a constant renumbers the static
     * index fields below it.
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
     * The cache is filled on first use and is not synchronized. Concurrent callers may each build
     * an equal array, which is harmless.
     */
    public static final AttributesEnum[] staticValues() {
      if (vals == null) {
        vals = AttributesEnum.values();
      }
      return vals;
    }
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


  /**
   * @return the definition object for this PropertiesDisabledForEdit.
   */
  public static synchronized EntityDefImpl getDefinitionObject() {
    // The definition is looked up by its fully qualified name string, so renaming the definition
    // requires changing this literal.
    return EntityDefImpl.findDefObject("oracle.adfinternal.businesseditor.restapi.model.field.datatypes.PropertiesDisabledForEditEO");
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

  /**
   * Gets the Key for this entity.
   * @param dataTypeName key constituent
   * @param name key constituent
   * @return the key of this entity
   */
  public static Key createPrimaryKey(String dataTypeName, String name) {
    // Key parts go in the order dataTypeName then name. Swapping the arguments yields a different
    // key that will not match.
    return new Key(new Object[]{dataTypeName, name});
  }


}
