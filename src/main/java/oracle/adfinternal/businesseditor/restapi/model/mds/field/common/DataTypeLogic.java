package oracle.adfinternal.businesseditor.restapi.model.mds.field.common;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import oracle.adf.businesseditor.model.RESTDataTypeLogicInterface;
import oracle.adfinternal.businesseditor.restapi.model.field.FieldConstants;

/**
 * Data type logic of the REST API: which Java type holds the values of a field of a given type.
 * RESTApiImplProviderFactory loads this class by name and calls getInstance().
 */
public final class DataTypeLogic implements RESTDataTypeLogicInterface {

    /**
     * Made when the class loads; every caller shares this one instance.
     */
    private static final DataTypeLogic INSTANCE = new DataTypeLogic();

    /**
     * Java type of each standard field type, by the type names of FieldConstants. A formula field
     * ("Formula") takes the Java type of its formula type; its combined names ("Number Formula",
     * ...) are listed too.
     */
    private static final Map<String, String> JAVA_TYPES;

    static {
        Map<String, String> types = new HashMap<String, String>();
        // Several field types share one Java type. These locals keep the entries that share it
        // alike.
        String text = String.class.getName();
        String number = java.math.BigDecimal.class.getName();
        String date = java.sql.Date.class.getName();
        types.put(FieldConstants.DATATYPE_TEXT, text);
        types.put(FieldConstants.DATATYPE_NUMBER, number);
        types.put(FieldConstants.DATATYPE_DATE, date);
        types.put(FieldConstants.DATATYPE_DATETIME, java.sql.Timestamp.class.getName());
        types.put(FieldConstants.DATATYPE_FOREIGN_KEY, Long.class.getName());
        types.put(FieldConstants.DATATYPE_LOOKUP, text);
        types.put(FieldConstants.DATATYPE_PICKLIST, text);
        // getCanonicalName gives "byte[]". getName of an array class gives the JVM form instead.
        types.put(FieldConstants.DATATYPE_RAW, byte[].class.getCanonicalName());
        types.put(FieldConstants.DATATYPE_PERCENTAGE, number);
        types.put(FieldConstants.DATATYPE_CHECKBOX, Boolean.class.getName());
        types.put(FieldConstants.DATATYPE_TEXT_FORMULA, text);
        types.put(FieldConstants.DATATYPE_NUMBER_FORMULA, number);
        types.put(FieldConstants.DATATYPE_DATE_FORMULA, date);
        types.put(FieldConstants.DATATYPE_EMAIL, text);
        types.put(FieldConstants.DATATYPE_PHONE, text);
        types.put(FieldConstants.DATATYPE_URI, text);
        // Never changed after class load; callers can only read it.
        JAVA_TYPES = Collections.unmodifiableMap(types);
    }

    private DataTypeLogic() {
    }

    /**
     * Returns the shared instance; RESTApiImplProviderFactory calls this by reflection.
     */
    public static DataTypeLogic getInstance() {
        return INSTANCE;
    }

    /**
     * Returns the full name of the Java type for a field type. A "Formula" field takes the type of
     * its formula type ("Number", "Text" or "Date"), and is text when it has none. An unknown type
     * gives null.
     *
     * @param type the field type, for example "Text", "Number" or "Formula"
     * @param formulaType the result type of a formula field, null for other fields
     * @return the Java type's full name, or null for an unknown type
     */
    @Override
    public String getJavaTypeFromTypeAndFormulaType(String type, String formulaType) {
        // A null type gives null without a map lookup.
        if (type == null) {
            return null;
        }
        if (FieldConstants.DATATYPE_FORMULA.equals(type)) {
            // A formula with no formula type is text.
            if (formulaType == null) {
                return JAVA_TYPES.get(FieldConstants.DATATYPE_TEXT);
            }
            // The formula type is looked up as a type name, so "Number" gives BigDecimal. A
            // formula type not in the map gives null, not text.
            return JAVA_TYPES.get(formulaType);
        }
        // Combined names such as "Number Formula" are found here directly, without a formula type.
        return JAVA_TYPES.get(type);
    }
}
