package oracle.adfinternal.businesseditor.restapi.model.field.datatypes;

import oracle.jbo.Key;
import oracle.jbo.server.EntityDefImpl;
import oracle.jbo.server.ProgrammaticEntityImpl;

/**
 * Programmatic entity for the properties a data type offers at create time, keyed by data type
 * name and property name.
 */
public class PropertiesAvailableForCreateEOImpl extends ProgrammaticEntityImpl { 
    public enum AttributesEnum { 
        dataTypeName,
        name,
        required;

        /**
         * Unlike the other enums, this cache field has package access rather than private.
         */
        static AttributesEnum[] vals = null;
         private static final int firstIndex = 0;
         public int index() {return firstIndex() + ordinal();  }
         public static final int firstIndex() {return firstIndex;   }
         public static int count() {return firstIndex() + staticValues().length; }
         public static final AttributesEnum[] staticValues() {if (vals == null) {vals = AttributesEnum.values();}    return vals; }
    };
    public static final int DATATYPENAME = AttributesEnum.dataTypeName.index();
    public static final int NAME = AttributesEnum.name.index();
    public static final int REQUIRED = AttributesEnum.required.index();

    public String getdataTypeName() {
        return (String) getAttributeInternal(DATATYPENAME);
    }

    public void setdataTypeName(String value) {
        setAttributeInternal(DATATYPENAME, value);
    }


    /**@return the definition object for this instance class.
     */
    public static synchronized EntityDefImpl getDefinitionObject() {
        return EntityDefImpl.findDefObject("oracle.adfinternal.businesseditor.restapi.model.field.datatypes.PropertiesAvailableForCreateEO");
    }


    /**Gets the attribute value for name, using the alias name .
     * @return the name
     */
    public String getname() {
        return (String)getAttributeInternal(NAME);
    }

    /**Sets <code>value</code> as the attribute value for name.
     * @param value value to set the  name
     */
    public void setname(String value) {
        setAttributeInternal(NAME, value);
    }

    /**Gets the attribute value for required, using the alias name .
     * @return the required
     */
    public Boolean getrequired() {
        return (Boolean)getAttributeInternal(REQUIRED);
    }

    /**Sets <code>value</code> as the attribute value for required.
     * @param value value to set the  required
     */
    public void setrequired(Boolean value) {
        setAttributeInternal(REQUIRED, value);
    }

    /**@return a Key object based on given key concrete constituents.
     */
    public static Key createPrimaryKey(String dataTypeName, String name) {
        return new Key(new Object[] { dataTypeName, name });
    }    
}
