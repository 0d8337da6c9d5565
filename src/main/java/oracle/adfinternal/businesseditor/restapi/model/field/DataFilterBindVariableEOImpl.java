package oracle.adfinternal.businesseditor.restapi.model.field;

import oracle.adf.businesseditor.restapi.model.field.FieldEOImpl;
import oracle.adf.model.businesseditor.settings.BusinessEditorSettings;
import oracle.adfinternal.businesseditor.restapi.model.BaseRESTApiEntityImpl;
import oracle.adfinternal.businesseditor.restapi.model.BusinessEditorConstants;
import oracle.adfinternal.businesseditor.restapi.model.RESTApiImplFactory;
import oracle.jbo.AttributeList;
import oracle.jbo.Key;
import oracle.jbo.server.EntityDefImpl;

/**
 * Entity for a bind variable expression attached to a field, keyed by field API name, business
 * object full name and variable name.
 */
public class DataFilterBindVariableEOImpl extends BaseRESTApiEntityImpl implements BusinessEditorConstants
{
	@Override
	public RESTApiImplFactory.ResourceName getObjectType() {
		return RESTApiImplFactory.ResourceName.BindVarExpr;
	}
	
	/**
	 * The index must be below the constant count, 8, or the array lookup throws.
	 */
	@Override
	public Enum getAttributeEnumForIndex(int i) {
		return AttributesEnum.staticValues()[i];
	}
	
	
   
  /**
   * FieldEO is the association accessor; it sits last, so adding a plain attribute before it
   * changes its index.
   */
  public static enum AttributesEnum { fieldApiName, businessObjectFullName, variableName, variableType, expression, createdFlag, businessObjectApiName, FieldEO;
	  private static AttributesEnum[] vals = null;
	  /**
	   * Same value as firstIndex(); index() calls the method instead.
	   */
	  private static final int firstIndex = firstIndex();
	  public int index(){return firstIndex() + ordinal(); }
	  public static final int firstIndex(){return 0; }
	  public static int count() { 
	    		return firstIndex() + staticValues().length; 
	  }
		
	  /**
	   * Lazily caches values(); the race on first use only builds the same array twice.
	   */
	  public static final AttributesEnum[] staticValues() {
	   		if (vals == null) 
	    			vals = AttributesEnum.values(); 
	    		return vals; 
	  }
  }
  /**
   * Indexes follow declaration order, e.g. EXPRESSION is 4 and FIELDEO is 7.
   */
  public static final int FIELDAPINAME = AttributesEnum.fieldApiName.index();
  public static final int BUSINESSOBJECTFULLNAME = AttributesEnum.businessObjectFullName.index();
  public static final int VARIABLENAME = AttributesEnum.variableName.index();
  public static final int VARIABLETYPE = AttributesEnum.variableType.index();
  public static final int EXPRESSION = AttributesEnum.expression.index();
  public static final int CREATEDFLAG = AttributesEnum.createdFlag.index();
  public static final int BUSINESSOBJECTAPINAME = AttributesEnum.businessObjectApiName.index();
  public static final int FIELDEO = AttributesEnum.FieldEO.index();

  /**
   * This is the default constructor (do not remove).
   */
  public DataFilterBindVariableEOImpl()
  {
  }
 
 
    /**
   * Prefixes the bind variable name with "v" followed by the vertical prefix,
   * when a vertical prefix is configured.
   * @param attributeList Collection of attribute name-value pairs for this row.
   */
	@Override
  protected void create(AttributeList attributeList) {
		// Runs the base creation first so attributes passed in are set before the name is read.
		super.create(attributeList);
		BusinessEditorSettings settings = BusinessEditorSettings.getInstance();
		String bindVariablePrefix = settings.getBindVariableNamePrefixForVertical();
		// With no prefix configured the name is left as given.
		if(bindVariablePrefix != null) {
			// The name must be set by this point; a null name throws on startsWith.
			String name = getvariableName();
			//add the prefix only if the name does not already start with it
			bindVariablePrefix = "v"+bindVariablePrefix;
			// The check makes creation idempotent: a name that already carries the prefix is not
			// prefixed twice.
			if(!name.startsWith(bindVariablePrefix)) {
				setvariableName(bindVariablePrefix + name);
			}
		}
	}

  /**
   * Gets EO Entity definition object.
   * @return the definition object for this entity.
   */
  public static synchronized EntityDefImpl getDefinitionObject()
  {
    // The lookup is by fully qualified definition name, so renaming the definition requires
    // changing this string.
    return EntityDefImpl.findDefObject("oracle.adfinternal.businesseditor.restapi.model.field.DataFilterBindVariableEO");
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
   * Gets the attribute value for variableName, using the alias name variableName.
   * @return the variableName
   */
  public String getvariableName() {
    return (String)getAttributeInternal(VARIABLENAME);
  }

  /**
   * Sets <code>value</code> as the attribute value for variableName.
   * @param value value to set the variableName
   */
  public void setvariableName(String value) {
    setAttributeInternal(VARIABLENAME, value);
  }

  /**
   * Gets the attribute value for variableType, using the alias name variableType.
   * @return the variableType
   */
  public String getvariableType() {
    return (String)getAttributeInternal(VARIABLETYPE);
  }

  /**
   * Sets <code>value</code> as the attribute value for variableType.
   * @param value value to set the variableType
   */
  public void setvariableType(String value) {
    setAttributeInternal(VARIABLETYPE, value);
  }

  /**
   * Gets the attribute value for expression, using the alias name expression.
   * @return the expression
   */
  public String getexpression() {
    return (String)getAttributeInternal(EXPRESSION);
  }

  /**
   * Sets <code>value</code> as the attribute value for expression.
   * @param value value to set the expression
   */
  public void setexpression(String value) {
    setAttributeInternal(EXPRESSION, value);
  }

  /**
   * Gets the attribute value for createdFlag, using the alias name createdFlag.
   * @return the createdFlag
   */
  public Boolean getcreatedFlag() {
    // createdFlag is a Boolean object and may be null when never set.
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
   * Gets the associated <code>FieldEOImpl</code>.
   * @return the <code>FieldEOImpl</code>
   */
  public FieldEOImpl getFieldEO() {
    return (FieldEOImpl)getAttributeInternal(FIELDEO);
  }

  /**
   * Sets <code>value</code> as the associated <code>FieldEOImpl</code>.
   * @param value value to set the <code>FieldEOImpl</code>
   */
  public void setFieldEO(FieldEOImpl value) {
    setAttributeInternal(FIELDEO, value);
  }

  /**
   * Creates the primary key for this DataFilterBindVariableEO.
   * @return the primary key
   */
  public static Key createPrimaryKey(String fieldApiName, String businessObjectFullName,
                                     String variableName) {
    
    // Key values must follow this order, the same order the key attributes are declared in.
    return new Key(new Object[] { fieldApiName, businessObjectFullName, variableName });
  }

  
}
