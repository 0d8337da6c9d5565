package oracle.adfinternal.businesseditor.restapi.model.mds.field.datatypes;

import java.util.Map;

import oracle.adf.businesseditor.restapi.model.field.FieldEOImpl;
import oracle.adfinternal.businesseditor.restapi.model.field.DataType;
import oracle.adfinternal.businesseditor.restapi.model.field.FieldConstants;

/**
 * The handler of the formula data types (Formula, Text Formula, Number Formula, Date Formula): a
 * field whose value is computed by its expression, so it is neither required nor updateable unless
 * it says otherwise. Its values are those of its result type, the data type its storage logical
 * type names (Number for "Number Formula"), which gives its Java type and its other defaults.
 * <p>
 * DataTypeUtil makes the handler of a formula subtype ("Number Formula" for subtype Number of type
 * Formula) from the handler of the subtype, through the DataType constructor.
 */
public class FormulaDataType extends BaseDataType {

    /**
     * Filled lazily by getResultType and then reused. A null from DataTypeHandlers.create is not
     * kept, so it is looked up again on the next call.
     */
    private DataType resultType;

    public FormulaDataType(String name, String storageLogicalType, String handlerClass) {
        super(name, storageLogicalType, handlerClass);
    }

    /**
     * The formula data type whose results are of the given data type: "Number Formula" from the
     * handler of Number. Without a result type known here it is the text Formula.
     */
    public FormulaDataType(DataType resultType) {
        // For example, Number with storage type "Number" gives name "Number Formula", stored as
        // "Number". A null result type, or one that is not a BaseDataType, gives plain "Formula"
        // stored as text.
        super(resultType instanceof BaseDataType ?
              ((BaseDataType)resultType).getName() + " " + FieldConstants.DATATYPE_FORMULA :
              FieldConstants.DATATYPE_FORMULA,
              resultType instanceof BaseDataType ? ((BaseDataType)resultType).getStorageLogicalType() :
              FieldConstants.DATATYPE_TEXT, FormulaDataType.class.getName());
        this.resultType = resultType;
    }

    /**
     * The handler of the result type: the one given, else that of the data type named by the
     * storage logical type; null when there is none.
     */
    public DataType getResultType() {
        // A storage type equal to this type's own name is skipped. Otherwise the handler would be
        // made for this same data type, and its getJavaType would call getResultType again without
        // end.
        if (resultType == null && getStorageLogicalType() != null && !getStorageLogicalType().equals(getName())) {
            resultType = DataTypeHandlers.create(getStorageLogicalType());
        }
        return resultType;
    }

    @Override
    public String getJavaType() {
        DataType result = getResultType();
        // Without a result type, the Java type comes from the storage logical type.
        return result != null ? result.getJavaType() : super.getJavaType();
    }

    /**
     * Not required and not updateable; other properties default as in the result type.
     */
    @Override
    public Object getDefaultValueForProperty(Enum propertyName) {
        if (propertyName == null) {
            return null;
        }
        // Checked before the result type, so a result type's defaults (updateable true) never
        // apply to these two.
        if (FieldEOImpl.AttributesEnum.updateableFlag.name().equals(propertyName.name()) ||
            FieldEOImpl.AttributesEnum.requiredFlag.name().equals(propertyName.name())) {
            return Boolean.FALSE;
        }
        DataType result = getResultType();
        // Without a result type, the base defaults apply. Of those, updateable and required are
        // already answered above.
        return result != null ? result.getDefaultValueForProperty(propertyName) : super.getDefaultValueForProperty(propertyName);
    }

    /**
     * Besides the extended data type: the type Formula, and the name of the result type as the
     * formula type.
     */
    @Override
    public void addExtendedDataTypeProperties(Map<Enum, Object> attributeValuesMap) {
        // The extended data type is set first, then the type Formula.
        super.addExtendedDataTypeProperties(attributeValuesMap);
        putIfUnset(attributeValuesMap, FieldEOImpl.AttributesEnum.type, FieldConstants.DATATYPE_FORMULA);
        DataType result = getResultType();
        // Set only for a BaseDataType result, whose name (for example "Number") becomes the
        // formula type.
        if (result instanceof BaseDataType) {
            putIfUnset(attributeValuesMap, FieldEOImpl.AttributesEnum.formulaType, ((BaseDataType)result).getName());
        }
    }
}
