package oracle.adfinternal.businesseditor.restapi.model.field;

import oracle.adf.businesseditor.restapi.model.field.FieldEOImpl;
import oracle.adf.businesseditor.restapi.model.field.LookupFieldEOImpl;
import oracle.adfinternal.businesseditor.restapi.model.BaseRESTApiEntityImpl;
import oracle.adfinternal.businesseditor.restapi.model.RESTApiImplFactory;
import oracle.jbo.Key;
import oracle.jbo.server.EntityDefImpl;

/**
 * Simple filter entity keyed by fieldApiName, businessObjectFullName and id.
 */
public class SimpleFilterEOImpl extends BaseRESTApiEntityImpl 
{
    
    public SimpleFilterEOImpl()
    {
    }


    @Override
    public RESTApiImplFactory.ResourceName getObjectType() 
    {
        return RESTApiImplFactory.ResourceName.SimpleFilter;
    }
    
    @Override
    public Enum getAttributeEnumForIndex(int index)
    {
        // Throws ArrayIndexOutOfBoundsException for indexes outside 0 to 10.
        return AttributesEnum.staticValues()[index];
    }
    
    //------------------------------------------------------------------------
    //                               Attributes
    //------------------------------------------------------------------------
    
    
    public enum AttributesEnum
    {
        /**
         * Declaration order fixes the attribute indexes, for example id is 2 and
         * FieldForDataFilter is 10, so do not reorder.
         */
        fieldApiName,
        businessObjectFullName,
        id,
        searchFieldApiName,
        operatorValue,
        value1,
        value2,
        matchCase,
        createdFlag,
        businessObjectApiName,
        FieldForDataFilter;
        /**
         * Lazy cache with no locking; a duplicate build is harmless because values() gives equal
         * contents.
         */
        private static AttributesEnum[] vals = null;
        private static final int firstIndex = 0;
        public int index()
        {
            return firstIndex() + ordinal();
        }
        
        public static final int firstIndex()
        {
          return firstIndex;
        }
        
        public static int count()
        {
          // Eleven attributes gives a count of 11.
          return firstIndex() + staticValues().length;
        }
        
        public static final AttributesEnum[] staticValues()
        {
            if(vals==null)
                vals = AttributesEnum.values();
            return vals;
        }
    }
    public static final int FIELDAPINAME = AttributesEnum.fieldApiName.index();
    public static final int BUSINESSOBJECTFULLNAME =
        AttributesEnum.businessObjectFullName.index();
    public static final int ID = AttributesEnum.id.index();
    public static final int SEARCHFIELDAPINAME =
        AttributesEnum.searchFieldApiName.index();
    public static final int OPERATORVALUE = AttributesEnum.operatorValue.index();
    
    public static final int VALUE1 = AttributesEnum.value1.index();
    public static final int VALUE2 = AttributesEnum.value2.index();
    public static final int MATCHCASE = AttributesEnum.matchCase.index();
    public static final int CREATEDFLAG = AttributesEnum.createdFlag.index();

    public static final int BUSINESSOBJECTAPINAME =
        AttributesEnum.businessObjectApiName.index();

    public static final int FIELDFORDATAFILTER =
        AttributesEnum.FieldForDataFilter.index();

    
    /**
     * @return the definition object for this instance class.
     */
    public static synchronized EntityDefImpl getDefinitionObject() 
    {
        // The name must match the entity definition.
        return EntityDefImpl.findDefObject("oracle.adfinternal.businesseditor.restapi.model.field.SimpleFilterEO");
    }
    

    /**
     * Gets the attribute value for FIELDAPINAME, using the alias name fieldApiName.
     * @return the value of FIELDAPINAME
     */
    public java.lang.String getfieldApiName() 
    {
        return (java.lang.String)getAttributeInternal(FIELDAPINAME);
    }

    /**
     * Sets <code>value</code> as attribute value for FIELDAPINAME, using the alias
     * name fieldApiName.
     * @param value value to set the FIELDAPINAME
     */
    public void setfieldApiName(java.lang.String value) 
    {
        setAttributeInternal(FIELDAPINAME, value);
    }

    /**
     * Gets the attribute value for SEARCHFIELDAPINAME, using the alias name
     * searchFieldApiName.
     * @return the value of SEARCHFIELDAPINAME
     */
    public java.lang.String getsearchFieldApiName() 
    {
        return (java.lang.String)getAttributeInternal(SEARCHFIELDAPINAME);
    }

    /**
     * Sets <code>value</code> as attribute value for SEARCHFIELDAPINAME, using the
     * alias name searchFieldApiName.
     * @param value value to set the SEARCHFIELDAPINAME
     */
    public void setsearchFieldApiName(java.lang.String value) 
    {
        setAttributeInternal(SEARCHFIELDAPINAME, value);
    }

    /**
     * Gets the attribute value for OPERATORVALUE, using the alias name
     * operatorValue.
     * @return the value of OPERATORVALUE
     */
    public java.lang.String getoperatorValue() 
    {
        return (java.lang.String)getAttributeInternal(OPERATORVALUE);
    }

    /**
     * Sets <code>value</code> as attribute value for OPERATORVALUE, using the alias
     * name operatorValue.
     * @param value value to set the OPERATORVALUE
     */
    public void setoperatorValue(java.lang.String value) 
    {
        setAttributeInternal(OPERATORVALUE, value);
    }

    /**
     * Gets the attribute value for VALUE1, using the alias name value1.
     * @return the value of VALUE1
     */
    public java.lang.String getvalue1() 
    {
        return (java.lang.String)getAttributeInternal(VALUE1);
    }

    /**
     * Sets <code>value</code> as attribute value for VALUE1, using the alias name
     * value1.
     * @param value value to set the VALUE1
     */
    public void setvalue1(java.lang.String value) 
    {
        setAttributeInternal(VALUE1, value);
    }

    /**
     * Gets the attribute value for VALUE2, using the alias name value2.
     * @return the value of VALUE2
     */
    public java.lang.String getvalue2() 
    {
        return (java.lang.String)getAttributeInternal(VALUE2);
    }

    /**
     * Sets <code>value</code> as attribute value for VALUE2, using the alias name
     * value2.
     * @param value value to set the VALUE2
     */
    public void setvalue2(java.lang.String value) 
    {
        setAttributeInternal(VALUE2, value);
    }

    /**
     * Gets the attribute value for MATCHCASE, using the alias name matchCase.
     * @return the value of MATCHCASE
     */
    public java.lang.Boolean getmatchCase() 
    {
        return (java.lang.Boolean)getAttributeInternal(MATCHCASE);
    }

    /**
     * Sets <code>value</code> as attribute value for MATCHCASE, using the alias
     * name matchCase.
     * @param value value to set the MATCHCASE
     */
    public void setmatchCase(java.lang.Boolean value) 
    {
        setAttributeInternal(MATCHCASE, value);
    }

    /**
     * Gets the attribute value for CREATEDFLAG, using the alias name createdFlag.
     * @return the value of CREATEDFLAG
     */
    public java.lang.Boolean getcreatedFlag() 
    {
        return (java.lang.Boolean)getAttributeInternal(CREATEDFLAG);
    }

    /**
     * Sets <code>value</code> as attribute value for CREATEDFLAG, using the alias
     * name createdFlag.
     * @param value value to set the CREATEDFLAG
     */
    public void setcreatedFlag(java.lang.Boolean value) 
    {
        setAttributeInternal(CREATEDFLAG, value);
    }

    /**
     * Gets the attribute value for BUSINESSOBJECTAPINAME, using the alias name
     * businessObjectApiName.
     * @return the value of BUSINESSOBJECTAPINAME
     */
    public java.lang.String getbusinessObjectApiName() 
    {
        return (java.lang.String)getAttributeInternal(BUSINESSOBJECTAPINAME);
    }

    /**
     * Sets <code>value</code> as attribute value for BUSINESSOBJECTAPINAME, using
     * the alias name businessObjectApiName.
     * @param value value to set the BUSINESSOBJECTAPINAME
     */
    public void setbusinessObjectApiName(java.lang.String value) 
    {
        setAttributeInternal(BUSINESSOBJECTAPINAME, value);
    }

    
    /**
     * Gets the attribute value for ID, using the alias name id.
     * @return the value of ID
     */
    public java.lang.String getid() 
    {
        // id has no setter; getDefaultId supplies its value.
        return (java.lang.String)getAttributeInternal(ID);
    }


    /**
     * Gets the attribute value for BUSINESSOBJECTFULLNAME, using the alias name
     * businessObjectFullName.
     * @return the value of BUSINESSOBJECTFULLNAME
     */
    public java.lang.String getbusinessObjectFullName() 
    {
        return (java.lang.String)getAttributeInternal(BUSINESSOBJECTFULLNAME);
    }

    /**
     * Sets <code>value</code> as attribute value for BUSINESSOBJECTFULLNAME, using
     * the alias name businessObjectFullName.
     * @param value value to set the BUSINESSOBJECTFULLNAME
     */
    public void setbusinessObjectFullName(java.lang.String value) 
    {
        setAttributeInternal(BUSINESSOBJECTFULLNAME, value);
    }

    /**
     * Gets the association instance of FieldForDataFilter.
     * @return the association instance of FieldForDataFilter
     */
    public FieldEOImpl getFieldForDataFilter() 
    {
        // Association to the owning field; getDefaultId casts it to LookupFieldEOImpl.
        return (FieldEOImpl)getAttributeInternal(FIELDFORDATAFILTER);
    }

    /**
     * Sets the association <code> value</code> as the association instance of
     * FieldForDataFilter.
     * @param value Sets the association <code> value</code> as the association instance of
     * FieldForDataFilter
     */
    public void setFieldForDataFilter(FieldEOImpl value) 
    {
        setAttributeInternal(FIELDFORDATAFILTER, value);
    }

    /**
     * Creates a Key object based on given key constituents.
     * @return a Key object based on given key constituents.
     */
    public static Key createPrimaryKey(String fieldApiName,
                                       String businessObjectFullName, String id) 
    {
        // Key parts must stay in the order fieldApiName, businessObjectFullName, id.
        return new Key(new Object[] { fieldApiName, businessObjectFullName, id });
    }
    
    /**
     * Asks the owning lookup field for the next filter id for this search field.
     */
    public String getDefaultId()
    {
      // Throws ClassCastException if the owner is not a lookup field, and NullPointerException if
      // there is no owner.
      LookupFieldEOImpl field = (LookupFieldEOImpl)getFieldForDataFilter();
      // The id depends on the search field, so searchFieldApiName should be set before this is
      // called.
      return field.getNextSimpleFilterIdFor(this.getsearchFieldApiName());
    }
}
