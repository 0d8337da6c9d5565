package oracle.adfinternal.businesseditor.restapi.model.mds.field.datatypes;

import oracle.adf.businesseditor.restapi.model.field.FieldEOImpl;

/**
 * The handler of the Checkbox data type: a field is unchecked ("false") unless it gives another
 * default value.
 */
public class CheckboxDataType extends BaseDataType {

    public CheckboxDataType(String name, String storageLogicalType, String handlerClass) {
        super(name, storageLogicalType, handlerClass);
    }

    @Override
    protected Object getDefaultValue(String propertyName) {
        if (FieldEOImpl.AttributesEnum.defaultValue.name().equals(propertyName)) {
            // The default is the string "false", not Boolean.FALSE. Every other property falls
            // back to the base defaults.
            return Boolean.FALSE.toString();
        }
        return super.getDefaultValue(propertyName);
    }
}
