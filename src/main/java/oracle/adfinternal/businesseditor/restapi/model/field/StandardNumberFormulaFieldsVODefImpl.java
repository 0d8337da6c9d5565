/*
 * Field view definition that changes its base only by overriding getsubtype to return
 * DATATYPE_NUMBER, a constant taken from the FieldConstants interface it implements.
 */
package oracle.adfinternal.businesseditor.restapi.model.field;

public class StandardNumberFormulaFieldsVODefImpl extends BaseFieldsVODefImpl implements FieldConstants {
    public StandardNumberFormulaFieldsVODefImpl(String targetName) {
        super(targetName);
    }

    public StandardNumberFormulaFieldsVODefImpl() {
        super();
    }

    @Override
    protected String getsubtype() {
        return DATATYPE_NUMBER;
    }
}
