package oracle.adfinternal.businesseditor.restapi.model.field;

import oracle.adf.businesseditor.restapi.model.field.FieldEOImpl;
import oracle.adfinternal.businesseditor.restapi.model.BaseRESTApiEntityImpl;
import oracle.adfinternal.businesseditor.restapi.model.RESTApiImplFactory;
import oracle.jbo.Key;
import oracle.jbo.server.EntityDefImpl;

/**
 * Entity for reference fields, keyed by apiName alone.
 */
public class RefFieldListEOImpl extends BaseRESTApiEntityImpl 
{

    public RefFieldListEOImpl()
    {
        super();
    }


    @Override
    public RESTApiImplFactory.ResourceName getObjectType() 
    {
        return RESTApiImplFactory.ResourceName.ReferenceFields;
    }


    /**
     * Gets the attribute enum element for the attribute at index.
     * @param index The index identifying the desired attribute
     * @return the attribute enum for the attribute at index
     */
    @Override
    public Enum getAttributeEnumForIndex(int index) 
    {
        // Throws ArrayIndexOutOfBoundsException for an index outside 0 to 5.
        return AttributesEnum.staticValues()[index];
    }

    /**
     * enumeration of attribute names and corresponding indexes
     */
    public enum AttributesEnum 
    {
        /**
         * Order sets the attribute indexes 0 to 5; keep it in line with the entity definition.
         */
        apiName,
        label,
        targetFieldApiName,
        dclApiName,
        businessObjectFullName,
        FieldForAddlListReferenceField;
        /**
         * Filled lazily on the first call; an unsynchronized race at worst builds the array twice.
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
            // With six attributes this returns 6.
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

    public static final int APINAME = AttributesEnum.apiName.index();

    public static final int LABEL = AttributesEnum.label.index();

    public static final int TARGETFIELDAPINAME =
        AttributesEnum.targetFieldApiName.index();

    public static final int DCLAPINAME = AttributesEnum.dclApiName.index();

    public static final int BUSINESSOBJECTFULLNAME =
        AttributesEnum.businessObjectFullName.index();

    public static final int FIELDFORADDLLISTREFERENCEFIELD =
        AttributesEnum.FieldForAddlListReferenceField.index();
    /**
     * @return the definition object for this instance class.
     */
    public static synchronized EntityDefImpl getDefinitionObject() 
    {
        // The name must match the entity definition.
        return EntityDefImpl.findDefObject("oracle.adfinternal.businesseditor.restapi.model.field.RefFieldListEO");
    }

    /**
     * Gets the attribute value for APINAME, using the alias name apiName.
     * @return the value of APINAME
     */
    public java.lang.String getapiName() 
    {
        // The class has no setters for apiName, dclApiName or businessObjectFullName, so this
        // class offers no way to change them.
        return (java.lang.String)getAttributeInternal(APINAME);
    }

    /**
     * Gets the attribute value for LABEL, using the alias name label.
     * @return the value of LABEL
     */
    public java.lang.String getlabel() 
    {
        return (java.lang.String)getAttributeInternal(LABEL);
    }

    /**
     * Sets <code>value</code> as attribute value for LABEL, using the alias name
     * label.
     * @param value value to set the LABEL
     */
    public void setlabel(java.lang.String value) 
    {
        setAttributeInternal(LABEL, value);
    }

    /**
     * Gets the attribute value for TARGETFIELDAPINAME, using the alias name
     * targetFieldApiName.
     * @return the value of TARGETFIELDAPINAME
     */
    public java.lang.String gettargetFieldApiName() 
    {
        return (java.lang.String)getAttributeInternal(TARGETFIELDAPINAME);
    }

    /**
     * Sets <code>value</code> as attribute value for TARGETFIELDAPINAME, using the
     * alias name targetFieldApiName.
     * @param value value to set the TARGETFIELDAPINAME
     */
    public void settargetFieldApiName(java.lang.String value) 
    {
        setAttributeInternal(TARGETFIELDAPINAME, value);
    }

    /**
     * Gets the attribute value for DCLAPINAME, using the alias name dclApiName.
     * @return the value of DCLAPINAME
     */
    public java.lang.String getdclApiName() 
    {
        return (java.lang.String)getAttributeInternal(DCLAPINAME);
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
     * Gets the association instance of FieldForAddlListReferenceField.
     * @return the association instance of FieldForAddlListReferenceField
     */
    public FieldEOImpl getFieldForAddlListReferenceField() 
    {
        return (FieldEOImpl)getAttributeInternal(FIELDFORADDLLISTREFERENCEFIELD);
    }

    /**
     * Sets the association <code> value</code> as the association instance of
     * FieldForAddlListReferenceField.
     * @param value Sets the association <code> value</code> as the association instance of
     * FieldForAddlListReferenceField
     */
    public void setFieldForAddlListReferenceField(FieldEOImpl value) 
    {
        setAttributeInternal(FIELDFORADDLLISTREFERENCEFIELD, value);
    }

    /**
     * Creates a Key object based on given key constituents.
     * @return a Key object based on given key constituents.
     */
    public static Key createPrimaryKey(String apiName) 
    {
        // Single-part key made from the API name.
        return new Key(new Object[] { apiName });
    }

}
