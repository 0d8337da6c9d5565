/*
 * Field view definition that changes its base only by overriding getsubtype to return
 * DATATYPE_TEXT, taken from the FieldConstants interface it implements.
 */
package oracle.adfinternal.businesseditor.restapi.model.field;

public class StandardTextFormulaFieldsVODefImpl extends BaseFieldsVODefImpl implements FieldConstants {
    public StandardTextFormulaFieldsVODefImpl(String targetName) {
        super(targetName);
    }

    public StandardTextFormulaFieldsVODefImpl() {
        super();
    }

    @Override
    protected String getsubtype() {
        return DATATYPE_TEXT;
    }
}
