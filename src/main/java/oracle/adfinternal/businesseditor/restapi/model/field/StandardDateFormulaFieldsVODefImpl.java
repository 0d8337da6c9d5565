package oracle.adfinternal.businesseditor.restapi.model.field;

/**
 * Field view definition for the Date subtype.
 */
public class StandardDateFormulaFieldsVODefImpl  extends BaseFieldsVODefImpl implements FieldConstants
{
    public StandardDateFormulaFieldsVODefImpl(String name)
    {
      super(name);
    }
    /**
     * This is the default constructor used by the factory to instantiate
     * ViewDefImpl classes at runtime. DO NOT REMOVE.
     */
    public StandardDateFormulaFieldsVODefImpl()
    {
        super();
    }
    
    @Override
    protected String getsubtype()
    {
        // This returns DATATYPE_DATE ("Date") rather than DATATYPE_DATE_FORMULA ("Date Formula").
        return DATATYPE_DATE;
    }

}
