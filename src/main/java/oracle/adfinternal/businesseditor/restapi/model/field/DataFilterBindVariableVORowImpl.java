package oracle.adfinternal.businesseditor.restapi.model.field;

import oracle.adfinternal.businesseditor.restapi.model.ResourceInstance;

/**
 * Row of the bind variable view, backed by one entity at index 0.
 */
public class DataFilterBindVariableVORowImpl extends ResourceInstance {
   public static final int ENTITY_BINDVARIABLE = 0;
	/**
	 * Declaration order sets the attribute indexes; the last four have only getters here.
	 */
	protected static enum AttributesEnum { businessObjectFullName, fieldApiName, variableName, variableType, expression, apiName, type, formulaType, customFlag;
    	private static AttributesEnum[] vals = null;
    	private static final int firstIndex = firstIndex();
    	
    	/**
    	 * Index equals ordinal since the first index is 0, e.g. customFlag is 8.
    	 */
    	protected int index(){return firstIndex() + ordinal(); }
    	protected static final int firstIndex(){return 0; }
    	protected static int count() { 
			return firstIndex() + staticValues().length; 
		}
	
		/**
		 * Lazily caches values(); an unsynchronized first call may build it twice with the same
		 * result.
		 */
		protected static final AttributesEnum[] staticValues() {
			if (vals == null) 
				vals = AttributesEnum.values();
			return vals;
		}
	}
	
  /**
   * Index constants must match the view's attribute order; this order differs from the entity's,
   * where fieldApiName comes first.
   */
  public static final int BUSINESSOBJECTFULLNAME = AttributesEnum.businessObjectFullName.index();
  public static final int FIELDAPINAME = AttributesEnum.fieldApiName.index();
  public static final int VARIABLENAME = AttributesEnum.variableName.index();
  public static final int VARIABLETYPE = AttributesEnum.variableType.index();
  public static final int EXPRESSION = AttributesEnum.expression.index();
  public static final int APINAME = AttributesEnum.apiName.index();
  public static final int TYPE = AttributesEnum.type.index();
  public static final int FORMULATYPE = AttributesEnum.formulaType.index();
  public static final int CUSTOMFLAG = AttributesEnum.customFlag.index();

/**
     * Gets BindVariable entity object.
     * @return the BindVariable
     */
    public DataFilterBindVariableEOImpl getBindVariable() {
        // Cast assumes the entity at index 0 is the bind variable entity.
        return (DataFilterBindVariableEOImpl)getEntity(ENTITY_BINDVARIABLE);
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
     * Gets the attribute value for apiName.
     * @return the apiName
     */
    public String getapiName() {
        return (String)getAttributeInternal(APINAME);
    }

    /**
     * Gets the attribute value for type.
     * @return the type
     */
    public String gettype() {
        return (String)getAttributeInternal(TYPE);
    }

    /**
     * Gets the attribute value for formulaType.
     * @return the formulaType
     */
    public String getformulaType() {
        return (String)getAttributeInternal(FORMULATYPE);
    }

    /**
     * Gets the customFlag; always false for bind variables.
     * @return the customFlag
     */
    public Boolean getcustomFlag() {
        // Constant and independent of stored row data, so the customFlag attribute value is never
        // read.
        return Boolean.FALSE;
    }
}
