package oracle.adf.businesseditor.model;

/**
 * The data type logic that the REST API asks about field types. The implementation is loaded by
 * name, through its static getInstance method.
 */
public interface RESTDataTypeLogicInterface {
    /**
     * Returns the full name of the Java class that holds the values of a field of the given type;
     * for a formula field the formula type decides.
     *
     * @param type the field type, for example "Text", "Number" or "Formula"
     * @param formulaType the result type of a formula field, null for other fields
     * @return the Java type's full name, for example "java.lang.String"
     */
    String getJavaTypeFromTypeAndFormulaType(String type, String formulaType);
}
