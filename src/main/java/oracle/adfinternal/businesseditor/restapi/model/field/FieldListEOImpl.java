package oracle.adfinternal.businesseditor.restapi.model.field;

import oracle.adf.businesseditor.restapi.model.field.FieldEOImpl;
import oracle.adfinternal.businesseditor.restapi.model.BaseRESTApiEntityImpl;
import oracle.adfinternal.businesseditor.restapi.model.RESTApiImplFactory;
import oracle.jbo.Key;
import oracle.jbo.server.EntityDefImpl;
import oracle.jbo.server.TransactionEvent;

/**
 * Entity for a field list. Its key is apiName, listType, fieldApiName and businessObjectFullName,
 * in that order.
 */
public class FieldListEOImpl extends BaseRESTApiEntityImpl 
{       

    public FieldListEOImpl()
    {
    }

    
    @Override
    public RESTApiImplFactory.ResourceName getObjectType() 
    {
        return RESTApiImplFactory.ResourceName.FieldList;
    }


    /**
     * Gets the attribute enum element for the attribute at index.
     * @param index The index identifying the desired attribute
     * @return the attribute enum for the attribute at index
     */
    @Override
    public Enum getAttributeEnumForIndex(int index) 
    {
        // Index must be in range 0 to count() - 1, otherwise an ArrayIndexOutOfBoundsException is
        // thrown.
        return AttributesEnum.staticValues()[index];
    }

    /**
     * enumeration of attribute names and corresponding indexes
     */
    public enum AttributesEnum 
    {
        /**
         * Declaration order sets the attribute indexes, so reordering or inserting here shifts
         * every index constant below and must match the entity definition.
         */
        apiName,
        listType,
        fieldApiName,
        businessObjectFullName,
        createdFlag,
        businessObjectApiName,
        FieldForAddlListSearchField,
        FieldForAddlListDisplayField;
        /**
         * Cached lazily without locking; concurrent first calls may each build the array, which is
         * harmless because the contents are equal.
         */
        private static AttributesEnum[] vals = null;
        private static final int firstIndex = 0;

        public int index() 
        {
            // With firstIndex 0 the index equals the ordinal, for example listType is 1.
            return firstIndex() + ordinal();
        }
        
        public static final int firstIndex() 
        {
            return firstIndex;
        }
        
        public static int count() 
        {
            // Eight attributes gives a count of 8.
            return firstIndex() + staticValues().length;
        }
        
        public static final AttributesEnum[] staticValues() 
        {
            if (vals == null) 
            {
                vals = AttributesEnum.values();
            }
            return vals;
        }
    }

    /**
     * These constants are computed at class load from the enum order.
     */
    public static final int APINAME = AttributesEnum.apiName.index();

    public static final int LISTTYPE = AttributesEnum.listType.index();

    public static final int FIELDAPINAME = AttributesEnum.fieldApiName.index();

    public static final int BUSINESSOBJECTFULLNAME =
        AttributesEnum.businessObjectFullName.index();

    public static final int CREATEDFLAG = AttributesEnum.createdFlag.index();

    public static final int BUSINESSOBJECTAPINAME =
        AttributesEnum.businessObjectApiName.index();

    public static final int FIELDFORADDLLISTSEARCHFIELD =
        AttributesEnum.FieldForAddlListSearchField.index();

    public static final int FIELDFORADDLLISTDISPLAYFIELD =
        AttributesEnum.FieldForAddlListDisplayField.index();
    /**
     * @return the definition object for this instance class.
     */
    public static synchronized EntityDefImpl getDefinitionObject() 
    {
        // Looks up the definition by its fully qualified name, which must match the entity
        // definition.
        return EntityDefImpl.findDefObject("oracle.adfinternal.businesseditor.restapi.model.field.FieldListEO");
    }
    

    /**
     * Gets the attribute value for APINAME, using the alias name apiName.
     * @return the value of APINAME
     */
    public java.lang.String getapiName() 
    {
        return (java.lang.String)getAttributeInternal(APINAME);
    }

    /**
     * Sets <code>value</code> as attribute value for APINAME, using the alias
     * name apiName.
     * @param value value to set the APINAME
     */
    public void setapiName(java.lang.String value) 
    {
        setAttributeInternal(APINAME, value);
    }

    /**
     * Gets the attribute value for LISTTYPE, using the alias name listType.
     * @return the value of LISTTYPE
     */
    public java.lang.String getlistType() 
    {
        return (java.lang.String)getAttributeInternal(LISTTYPE);
    }

    /**
     * Sets <code>value</code> as attribute value for LISTTYPE, using the alias
     * name listType.
     * @param value value to set the LISTTYPE
     */
    public void setlistType(java.lang.String value) 
    {
        setAttributeInternal(LISTTYPE, value);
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
     * Gets the attribute value for BUSINESSOBJECTFULLNAME, using the alias name
     * businessObjectFullName.
     * @return the value of BUSINESSOBJECTFULLNAME
     */
    public java.lang.String getbusinessObjectFullName() 
    {
        return (java.lang.String)getAttributeInternal(BUSINESSOBJECTFULLNAME);
    }

    /**
     * Sets <code>value</code> as attribute value for BUSINESSOBJECTFULLNAME,
     * using the alias name businessObjectFullName.
     * @param value value to set the BUSINESSOBJECTFULLNAME
     */
    public void setbusinessObjectFullName(java.lang.String value) 
    {
        setAttributeInternal(BUSINESSOBJECTFULLNAME, value);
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
     * Gets the association instance of FieldForAddlListSearchField.
     * @return the association instance of FieldForAddlListSearchField
     */
    public FieldEOImpl getFieldForAddlListSearchField() 
    {
        // Association accessor; the value is the related field entity, not a stored column.
        return (FieldEOImpl)getAttributeInternal(FIELDFORADDLLISTSEARCHFIELD);
    }

    /**
     * Sets the association <code> value</code> as the association instance of
     * FieldForAddlListSearchField.
     * @param value Sets the association <code> value</code> as the association instance of
     * FieldForAddlListSearchField
     */
    public void setFieldForAddlListSearchField(FieldEOImpl value) 
    {
        setAttributeInternal(FIELDFORADDLLISTSEARCHFIELD, value);
    }

    /**
     * Gets the association instance of FieldForAddlListDisplayField.
     * @return the association instance of FieldForAddlListDisplayField
     */
    public FieldEOImpl getFieldForAddlListDisplayField() 
    {
        return (FieldEOImpl)getAttributeInternal(FIELDFORADDLLISTDISPLAYFIELD);
    }

    /**
     * Sets the association <code> value</code> as the association instance of
     * FieldForAddlListDisplayField.
     * @param value Sets the association <code> value</code> as the association instance of
     * FieldForAddlListDisplayField
     */
    public void setFieldForAddlListDisplayField(FieldEOImpl value) 
    {
        setAttributeInternal(FIELDFORADDLLISTDISPLAYFIELD, value);
    }

    /**
     * Creates a Key object based on given key constituents.
     * @return a Key object based on given key constituents.
     */
    public static Key createPrimaryKey(String apiName,
                                       String listType,
                                       String fieldApiName,
                                       String businessObjectFullName) 
    {
        // Key parts must stay in the same order as the key attributes.
        return new Key(new Object[] { apiName, listType, fieldApiName,
                                      businessObjectFullName });
    }

    @Override
    public void lock() 
    {
        // Overrides that only call the superclass.
        super.lock();
    }

    @Override
    protected void doDML(int operation, TransactionEvent e) 
    {
        super.doDML(operation, e);
    }

}
