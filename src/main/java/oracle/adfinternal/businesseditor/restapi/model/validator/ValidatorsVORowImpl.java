package oracle.adfinternal.businesseditor.restapi.model.validator;

import oracle.adfinternal.businesseditor.restapi.model.ResourceInstance;
import oracle.adfinternal.businesseditor.restapi.model.trigger.TriggerEOImpl;
import oracle.adfinternal.businesseditor.restapi.model.validator.common.ValidatorsVORow;

public class ValidatorsVORowImpl
extends ResourceInstance
implements ValidatorsVORow
{

    /**
     * Index passed to getEntity for the validator entity usage.
     */
    public static final int ENTITY_VALIDATOREO=0;

    //enumerated attribute indices
    public enum AttributesEnum {
        name,
        definition,
        errorMessage,
        businessObjectApiName,
        fieldApiName,
        description,
        origName,
        validatorType,
        businessObjectFullName,
        apiName,
        customFlag,
        formulaType,
        type;

        /**
         * Filled on first use without locking; a race only builds equal arrays.
         */
        static AttributesEnum[] vals=null;
        private static final int firstIndex=0;

        public int index() {
            return firstIndex()+ordinal();
        }
        public static final int firstIndex() {
            return firstIndex;
        }
        public static int count() {
            return firstIndex()+staticValues().length;
        }

        //lazily cached copy of values()
        public static final AttributesEnum[] staticValues() {
            if(vals==null) {vals=AttributesEnum.values();}
            return vals;
        }
    } public static final int
        NAME =AttributesEnum.name.index(),
        DEFINITION =AttributesEnum.definition.index(),
        ERRORMESSAGE =AttributesEnum.errorMessage.index(),
        BUSINESSOBJECTAPINAME =AttributesEnum.businessObjectApiName.index(),
        FIELDAPINAME =AttributesEnum.fieldApiName.index(),
        DESCRIPTION =AttributesEnum.description.index(),
        ORIGNAME =AttributesEnum.origName.index(),
        VALIDATORTYPE =AttributesEnum.validatorType.index(),
        BUSINESSOBJECTFULLNAME =AttributesEnum.businessObjectFullName.index(),
        APINAME =AttributesEnum.apiName.index(),
        CUSTOMFLAG =AttributesEnum.customFlag.index(),
        FORMULATYPE =AttributesEnum.formulaType.index()
    ,TYPE=AttributesEnum.type.index();


    /**
     * The cast fails if the entity at ENTITY_VALIDATOREO is not a ValidatorEOImpl.
     */
    public TriggerEOImpl getValidator()  {
        return (ValidatorEOImpl) getEntity(ENTITY_VALIDATOREO);    }

    /**
     * Gets the attribute value for name using the alias name NAME
     */
    public String getname() {
        return (String) getAttributeInternal(NAME);
    }

    /**
     * Sets <code>value</code> as attribute value for name using the alias name NAME
     */
    public void setname(String value) {
        setAttributeInternal(NAME, value);
    }

    /**
     * Gets the attribute value for definition using the alias name DEFINITION
     */
    public String getdefinition() {
        return (String) getAttributeInternal(DEFINITION);
    }

    /**
     * Sets <code>value</code> as attribute value for definition using the alias name DEFINITION
     */
    public void setdefinition(String value) {
        setAttributeInternal(DEFINITION, value);
    }

    /**
     * Gets the attribute value for errorMessage using the alias name ERRORMESSAGE
     */
    public String geterrorMessage() {
        return (String) getAttributeInternal(ERRORMESSAGE);
    }

    /**
     * Sets <code>value</code> as attribute value for errorMessage using the alias name ERRORMESSAGE
     */
    public void seterrorMessage(String value) {
        setAttributeInternal(ERRORMESSAGE, value);
    }

    /**
     * Gets the attribute value for businessObjectApiName using the alias name BUSINESSOBJECTAPINAME
     */
    public String getbusinessObjectApiName() {
        return (String) getAttributeInternal(BUSINESSOBJECTAPINAME);
    }

    /**
     * Sets <code>value</code> as attribute value for businessObjectApiName using the alias name BUSINESSOBJECTAPINAME
     */
    public void setbusinessObjectApiName(String value) {
        setAttributeInternal(BUSINESSOBJECTAPINAME, value);
    }

    /**
     * Gets the attribute value for fieldApiName using the alias name FIELDAPINAME
     */
    public String getfieldApiName() {
        return (String) getAttributeInternal(FIELDAPINAME);
    }

    /**
     * Sets <code>value</code> as attribute value for fieldApiName using the alias name FIELDAPINAME
     */
    public void setfieldApiName(String value) {
        setAttributeInternal(FIELDAPINAME, value);
    }

    /**
     * Gets the attribute value for description using the alias name DESCRIPTION
     */
    public String getdescription() {
        return (String) getAttributeInternal(DESCRIPTION);
    }

    /**
     * Sets <code>value</code> as attribute value for description using the alias name DESCRIPTION
     */
    public void setdescription(String value) {
        setAttributeInternal(DESCRIPTION, value);
    }

    /**
     * Gets the attribute value for origName using the alias name ORIGNAME
     */
    public String getorigName() {
        return (String) getAttributeInternal(ORIGNAME);
    }

    /**
     * Sets <code>value</code> as attribute value for origName using the alias name ORIGNAME
     */
    public void setorigName(String value) {
        setAttributeInternal(ORIGNAME, value);
    }


    /**
     * Gets the attribute value for validatorType using the alias name VALIDATORTYPE
     */
    public String getvalidatorType() {
        return (String) getAttributeInternal(VALIDATORTYPE);
    }

    /**
     * Sets <code>value</code> as attribute value for validatorType using the alias name VALIDATORTYPE
     */
    public void setvalidatorType(String value) {
        setAttributeInternal(VALIDATORTYPE, value);
    }

    /**
     * Gets the attribute value for businessObjectFullName using the alias name BUSINESSOBJECTFULLNAME
     */
    public String getbusinessObjectFullName() {
        return (String) getAttributeInternal(BUSINESSOBJECTFULLNAME);
    }

    /**
     * Sets <code>value</code> as attribute value for businessObjectFullName using the alias name BUSINESSOBJECTFULLNAME
     */
    public void setbusinessObjectFullName(String value) {
        setAttributeInternal(BUSINESSOBJECTFULLNAME, value);
    }


    /**
     * Gets the attribute value for apiName using the alias name APINAME
     */
    public String getapiName() {
        return (String) getAttributeInternal(APINAME);
    }

    /**
     * Sets <code>value</code> as attribute value for apiName using the alias name APINAME
     */
    public void setapiName(String value) {
        setAttributeInternal(APINAME, value);
    }


    /**
     * Always reports the validator as not custom.
     */
    public Boolean getcustomFlag() {
        return Boolean.FALSE;
    }

    /**
     * Sets <code>value</code> as attribute value for customFlag using the alias name CUSTOMFLAG
     */
    public void setcustomFlag(Boolean value) {
        setAttributeInternal(CUSTOMFLAG, value);
    }

    /**
     * Gets the attribute value for formulaType using the alias name FORMULATYPE
     */
    public String getformulaType() {
        return (String) getAttributeInternal(FORMULATYPE);
    }

    /**
     * Sets <code>value</code> as attribute value for formulaType using the alias name FORMULATYPE
     */
    public void setformulaType(String value) {
        setAttributeInternal(FORMULATYPE, value);
    }
    public String gettype() { return (String) getAttributeInternal(TYPE ); }
	public void settype(String value) {	setAttributeInternal(TYPE, value	);	}



    /**
     * ruleName is not used; the definition is checked as a ValidationRule, as validateNew does,
     * using this row's business object and field names.
     */
    @Override
    public java.util.List<java.util.Map<String,String>>  validate(String ruleName, String ruleDefinition){
        String boDefFullName=getbusinessObjectFullName();
        String fieldApiName = getfieldApiName();

        return oracle.adf.businesseditor.util.GroovyUtils.validate(ruleDefinition, oracle.adf.businesseditor.util.GroovyUtils.ExpressionType.ValidationRule.name(), boDefFullName, fieldApiName );
    }

}
