/*
 * String names for the field data types, a fallback base type, and a list of the data type names.
 * A class that implements the interface can use these names without qualifying them.
 */
package oracle.adfinternal.businesseditor.restapi.model.field;

import java.util.Arrays;
import java.util.List;

public interface FieldConstants 
{
    /**
     * Fields declared in an interface are implicitly public, static and final.
     */
    public static final String DATATYPE_STANDARD =  "Standard";
    public static final String DATATYPE_TEXT = "Text";
    public static final String DATATYPE_NUMBER = "Number";
    public static final String DATATYPE_DATE = "Date";
    public static final String DATATYPE_DATETIME = "Datetime";
    public static final String DATATYPE_FOREIGN_KEY = "ForeignKey";
    public static final String DATATYPE_FORMULA = "Formula";
    public static final String DATATYPE_LOOKUP = "Lookup";
    public static final String DATATYPE_ADDL_REF_FIELDS = "WithAddlRefFields";
    public static final String DATATYPE_PICKLIST= "Picklist";
    public static final String DATATYPE_RAW = "Raw";
    public static final String DATATYPE_PERCENTAGE = "Percentage";
    public static final String DATATYPE_CHECKBOX = "Checkbox";
    public static final String DATATYPE_TEXT_FORMULA = "Text Formula";
    public static final String DATATYPE_NUMBER_FORMULA = "Number Formula";
    public static final String DATATYPE_DATE_FORMULA = "Date Formula";
    public static final String DATATYPE_EMAIL= "Email";
    public static final String DATATYPE_PHONE= "Phone";
    public static final String DATATYPE_URI = "URI";
    

    
    //Default base type for fields that do not specify one.
    public static final String DEFAULT_EXTENDED_DATA_TYPE = "BaseType";
    
    /**
     * The list repeats the literals instead of the constants, so editing a constant does not
     * update it. It holds 17 of the 19 data type values and leaves out "Standard" and
     * "WithAddlRefFields". Arrays.asList gives a fixed-size list, so add or remove calls throw
     * UnsupportedOperationException.
     */
    List<String> STANDARD_DATATYPE = Arrays.asList(new String[] {"Text","Number","Date","Datetime","ForeignKey","Formula","Lookup","Picklist", "Raw","Percentage","Checkbox","Text Formula","Number Formula","Date Formula","Email","Phone","URI"});

}
