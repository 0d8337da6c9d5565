package oracle.adfinternal.businesseditor.restapi.model.field;

import oracle.adf.businesseditor.restapi.model.field.FieldEOImpl;
import oracle.adfinternal.businesseditor.restapi.model.BaseRESTApiEntityImpl;
import oracle.adfinternal.businesseditor.restapi.model.RESTApiImplFactory;
import oracle.jbo.Key;
import oracle.jbo.server.EntityDefImpl;
import oracle.jbo.server.TransactionEvent;

/**
 * Entity linking a field to another field it depends on, keyed by dependency API name, field API
 * name and business object full name.
 */
public class DependencyFieldEOImpl extends BaseRESTApiEntityImpl {

	@Override
	public RESTApiImplFactory.ResourceName getObjectType() {
		return RESTApiImplFactory.ResourceName.DependencyField;
	}
	
	/**
	 * The index must be below the constant count, 6.
	 */
	@Override
	public Enum getAttributeEnumForIndex(int i) {
		return AttributesEnum.staticValues()[i];
	}

  /**
   * FieldForDependencyField is the link accessor and sits last; its index is 5.
   */
  public static enum AttributesEnum { apiName, fieldApiName, businessObjectFullName, createdFlag, businessObjectApiName, FieldForDependencyField;
	  private static AttributesEnum[] vals = null;
	  private static final int firstIndex = firstIndex();
	  public int index(){return firstIndex() + ordinal(); }
	  public static final int firstIndex(){return 0; }
	  public static int count() { 
	    		return firstIndex() + staticValues().length; 
	  }
		
	  /**
	   * Lazily caches values(); a race only builds the same array twice.
	   */
	  public static final AttributesEnum[] staticValues() {
	   		if (vals == null) 
	    			vals = AttributesEnum.values(); 
	    		return vals; 
	  }
  }
  public static final int APINAME = AttributesEnum.apiName.index();
  public static final int FIELDAPINAME = AttributesEnum.fieldApiName.index();
  public static final int BUSINESSOBJECTFULLNAME = AttributesEnum.businessObjectFullName.index();
  public static final int CREATEDFLAG = AttributesEnum.createdFlag.index();
  public static final int BUSINESSOBJECTAPINAME = AttributesEnum.businessObjectApiName.index();
  public static final int FIELDFORDEPENDENCYFIELD = AttributesEnum.FieldForDependencyField.index();

  /**
   * This is the default constructor (do not remove).
   */
  public DependencyFieldEOImpl() {
  }
  
  /**
   * Gets EO Entity definition object.
   * @return the definition object for this entity.
   */
  public static synchronized EntityDefImpl getDefinitionObject() {
    return EntityDefImpl.findDefObject("oracle.adfinternal.businesseditor.restapi.model.field.DependencyFieldEO");
  }


  /**
   * Gets the attribute value for apiName, using the alias name apiName.
   * @return the apiName
   */
  public String getapiName() {
    return (String)getAttributeInternal(APINAME);
  }

  /**
   * Sets <code>value</code> as the attribute value for apiName.
   * @param value value to set the apiName
   */
  public void setapiName(String value) {
    setAttributeInternal(APINAME, value);
  }

  /**
   * Gets the attribute value for fieldApiName, using the alias name fieldApiName.
   * @return the fieldApiName
   */
  public String getfieldApiName() {
    return (String)getAttributeInternal(FIELDAPINAME);
  }

  /**
   * Sets <code>value</code> as the attribute value for fieldApiName.
   * @param value value to set the fieldApiName
   */
  public void setfieldApiName(String value) {
    setAttributeInternal(FIELDAPINAME, value);
  }

  /**
   * Gets the attribute value for businessObjectFullName, using the alias name businessObjectFullName.
   * @return the businessObjectFullName
   */
  public String getbusinessObjectFullName() {
    return (String)getAttributeInternal(BUSINESSOBJECTFULLNAME);
  }

  /**
   * Sets <code>value</code> as the attribute value for businessObjectFullName.
   * @param value value to set the businessObjectFullName
   */
  public void setbusinessObjectFullName(String value) {
    setAttributeInternal(BUSINESSOBJECTFULLNAME, value);
  }

  /**
   * Gets the attribute value for createdFlag, using the alias name createdFlag.
   * @return the createdFlag
   */
  public Boolean getcreatedFlag() {
    return (Boolean)getAttributeInternal(CREATEDFLAG);
  }

  /**
   * Sets <code>value</code> as the attribute value for createdFlag.
   * @param value value to set the createdFlag
   */
  public void setcreatedFlag(Boolean value) {
    setAttributeInternal(CREATEDFLAG, value);
  }

  /**
   * Gets the attribute value for businessObjectApiName, using the alias name businessObjectApiName.
   * @return the businessObjectApiName
   */
  public String getbusinessObjectApiName() {
    return (String)getAttributeInternal(BUSINESSOBJECTAPINAME);
  }

  /**
   * Sets <code>value</code> as the attribute value for businessObjectApiName.
   * @param value value to set the businessObjectApiName
   */
  public void setbusinessObjectApiName(String value) {
    setAttributeInternal(BUSINESSOBJECTAPINAME, value);
  }

  /**
   * Gets the associated <code>FieldEOImpl</code> using master-detail link FieldForDependencyField.
   * @return the <code>FieldEOImpl</code>
   */
  public FieldEOImpl getFieldForDependencyField() {
    return (FieldEOImpl)getAttributeInternal(FIELDFORDEPENDENCYFIELD);
  }

  /**
   * Sets <code>value</code> as the associated <code>FieldEOImpl</code> using master-detail link FieldForDependencyField.
   * @param value value to set the <code>FieldEOImpl</code>
   */
  public void setFieldForDependencyField(FieldEOImpl value) {
    setAttributeInternal(FIELDFORDEPENDENCYFIELD, value);
  }

  /**
   * Creates the primary key for this DependencyFieldEO.
   * @return the primary key
   */
  public static Key createPrimaryKey(String apiName, String fieldApiName,
                                     String businessObjectFullName) {
    
    // Key order must match the key attribute order: apiName, fieldApiName, businessObjectFullName.
    return new Key(new Object[] { apiName, fieldApiName, businessObjectFullName });
  }

  /**
   * @see oracle.jbo.server.EntityImpl#lock()
   */
  @Override
  public void lock() {
    // Adds nothing beyond the framework lock.
    super.lock();
  }

  /**
   * @see oracle.jbo.server.EntityImpl#doDML
   */
  @Override
  protected void doDML(int operation, TransactionEvent e) {
    // Adds nothing beyond the framework DML for every operation.
    super.doDML(operation, e);
  }
}
