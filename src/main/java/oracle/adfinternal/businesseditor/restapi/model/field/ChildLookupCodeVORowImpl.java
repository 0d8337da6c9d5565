package oracle.adfinternal.businesseditor.restapi.model.field;

import oracle.adfinternal.businesseditor.restapi.model.ResourceInstance;

/**
 * Row of the child lookup code view, reading and writing its attributes by index through the base
 * row class.
 */
public class ChildLookupCodeVORowImpl extends ResourceInstance {
    public static final int ENTITY_CHILDLOOKUPCODEEO = 0;

		/**
		 * The declaration order of these constants fixes each attribute's index, so reordering or
		 * inserting one shifts every index constant below.
		 */
		public static enum AttributesEnum { name, setId, fieldApiName, parentLookupCode, parentLookupSetId, businessObjectApiName, businessObjectFullName;
	    	static AttributesEnum[] vals = null;
	    	/**
	    	 * Holds the same value firstIndex() returns; index() calls the method rather than
	    	 * reading this field.
	    	 */
	    	private static final int firstIndex = firstIndex();
	    	/**
	    	 * Index equals the ordinal because the first index is 0, e.g. parentLookupCode is 3.
	    	 */
	    	public int index(){return firstIndex() + ordinal(); }
	    	public static final int firstIndex(){return 0; }
	    	/**
	    	 * With seven constants and a first index of 0 this returns 7.
	    	 */
	    	public static int count() { 
				return firstIndex() + staticValues().length; 
			}
		
			/**
			 * Caches values() so later calls skip the array copy; the check is unsynchronized, so
			 * two threads may each build an equal array.
			 */
			public static final AttributesEnum[] staticValues() {
				if (vals == null) 
					vals = AttributesEnum.values();
				return vals;
			}
		}
		/**
		 * These indexes must line up with the attribute order the framework uses for this row, or
		 * getters and setters read the wrong slot.
		 */
		public static final int NAME = AttributesEnum.name.index();
	    public static final int SETID = AttributesEnum.setId.index();
	    public static final int FIELDAPINAME = AttributesEnum.fieldApiName.index();
	    public static final int PARENTLOOKUPCODE = AttributesEnum.parentLookupCode.index();
	    public static final int PARENTLOOKUPSETID = AttributesEnum.parentLookupSetId.index();
	    public static final int BUSINESSOBJECTAPINAME = AttributesEnum.businessObjectApiName.index();
	    public static final int BUSINESSOBJECTFULLNAME = AttributesEnum.businessObjectFullName.index();
	

/**
     * Gets ChildLookupCodeEO entity object.
     * @return the ChildLookupCodeEO
     */
    public ChildLookupCodeEOImpl getChildLookupCode() {
        // The only entity usage of this row is at index 0.
        return (ChildLookupCodeEOImpl)getEntity(ENTITY_CHILDLOOKUPCODEEO);
    }

    

    /**
     * Gets the attribute value for name, using the alias name name.
     * @return the name
     */
    public String getname() {
        return (String)getAttributeInternal(NAME);
    }

    /**
     * Sets <code>value</code> as the attribute value for name.
     * @param value value to set the name
     */
    public void setname(String value) {
        setAttributeInternal(NAME, value);
    }

    /**
     * Gets the attribute value for setId.
     * @return the setId
     */
    public oracle.jbo.domain.Number getsetId() {
        // setId is held as the framework Number domain type, not as a Java numeric type.
        return (oracle.jbo.domain.Number)getAttributeInternal(SETID);
    }

    /**
     * Sets <code>value</code> as the attribute value for setId.
     * @param value value to set the setId
     */
    public void setsetId(oracle.jbo.domain.Number value) {
        setAttributeInternal(SETID, value);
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
     * Gets the attribute value for parentLookupCode, using the alias name parentLookupCode.
     * @return the parentLookupCode
     */
    public String getparentLookupCode() {
        return (String)getAttributeInternal(PARENTLOOKUPCODE);
    }

    /**
     * Sets <code>value</code> as the attribute value for parentLookupCode.
     * @param value value to set the parentLookupCode
     */
    public void setparentLookupCode(String value) {
        setAttributeInternal(PARENTLOOKUPCODE, value);
    }

    /**
     * Gets the attribute value for parentLookupSetId.
     * @return the parentLookupSetId
     */
    public oracle.jbo.domain.Number getparentLookupSetId() {
        return (oracle.jbo.domain.Number)getAttributeInternal(PARENTLOOKUPSETID);
    }

    /**
     * Sets <code>value</code> as the attribute value for parentLookupSetId.
     * @param value value to set the parentLookupSetId
     */
    public void setparentLookupSetId(oracle.jbo.domain.Number value) {
        setAttributeInternal(PARENTLOOKUPSETID, value);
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

}
