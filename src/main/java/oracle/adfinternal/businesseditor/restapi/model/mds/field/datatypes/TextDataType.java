package oracle.adfinternal.businesseditor.restapi.model.mds.field.datatypes;

import oracle.adf.businesseditor.restapi.model.field.FieldEOImpl;

/**
 * The handler of the text data types (Text, Email, Phone, URI): a field holds up to 80 characters
 * and shows in one line 30 characters wide unless it says otherwise.
 */
public class TextDataType extends BaseDataType {

    public static final int DEFAULT_MAX_LENGTH = 80;
    public static final int DEFAULT_DISPLAY_WIDTH = 30;
    public static final int DEFAULT_DISPLAY_HEIGHT = 1;

    public TextDataType(String name, String storageLogicalType, String handlerClass) {
        super(name, storageLogicalType, handlerClass);
    }

    @Override
    protected Object getDefaultValue(String propertyName) {
        // Each of the three properties gets its constant. Any other name, null included, goes to
        // the base handler.
        if (FieldEOImpl.AttributesEnum.maxLength.name().equals(propertyName)) {
            return Integer.valueOf(DEFAULT_MAX_LENGTH);
        }
        if (FieldEOImpl.AttributesEnum.displayWidth.name().equals(propertyName)) {
            return Integer.valueOf(DEFAULT_DISPLAY_WIDTH);
        }
        if (FieldEOImpl.AttributesEnum.displayHeight.name().equals(propertyName)) {
            return Integer.valueOf(DEFAULT_DISPLAY_HEIGHT);
        }
        return super.getDefaultValue(propertyName);
    }
}
