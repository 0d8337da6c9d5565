/*
 * Entity for validators built on the trigger entity. It reports the Validator resource type and
 * places its own attributes after the trigger entity's attributes. It also adds accessors for the
 * related field and business object entities. Its changed-property list extends the trigger's by
 * passing the original and current names to addChangedScriptNameIfNeeded. Primary keys combine the
 * name, the field API name and the business object full name. Most of the other overrides only
 * delegate to the superclass.
 */
package oracle.adfinternal.businesseditor.restapi.model.validator;

import oracle.adf.businesseditor.model.ChangedProperty;
import oracle.adf.businesseditor.restapi.model.businessobject.BusinessObjectEOImpl;
import oracle.adf.businesseditor.restapi.model.field.FieldEOImpl;
import oracle.adfinternal.businesseditor.restapi.model.RESTApiImplFactory;
import oracle.adfinternal.businesseditor.restapi.model.trigger.TriggerEOImpl;
import oracle.jbo.Key;
import oracle.jbo.server.EntityDefImpl;
import oracle.jbo.server.TransactionEvent;

public class ValidatorEOImpl
extends TriggerEOImpl
{

    @Override
    public RESTApiImplFactory.ResourceName getObjectType() {
        return RESTApiImplFactory.ResourceName.Validator;
    }

    @Override
    protected void addAdditionalChangedProperties(java.util.List<ChangedProperty> changedProperties) {
        // Superclass entries are added first; the name pair is then passed in the order original,
        // then current.
        super.addAdditionalChangedProperties(changedProperties);
        String currentScriptName = this.getname();
        String originalScriptName = this.getorigName();

        addChangedScriptNameIfNeeded(originalScriptName, currentScriptName, changedProperties);
    }

    //enumerated attribute indices, following the attributes of TriggerEO
    public enum AttributesEnum {
        FieldForValidator,
        BusinessObjectForValidator;

        private static AttributesEnum[] vals=null;
        /**
         * The offset is the trigger entity definition's attribute count, so FieldForValidator
         * takes the first index past the trigger attributes. If TriggerEO had 13 attributes,
         * FieldForValidator would be 13 and BusinessObjectForValidator 14. The count is computed
         * when the enum class initializes, so the TriggerEO definition must be found at that
         * point.
         */
        private static final int firstIndex = EntityDefImpl.findDefObjectNoSub("oracle.adfinternal.businesseditor.restapi.model.trigger.TriggerEO")
                .getAttributeCount();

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
        FIELDFORVALIDATOR =AttributesEnum.FieldForValidator.index(),
        BUSINESSOBJECTFORVALIDATOR =AttributesEnum.BusinessObjectForValidator.index();

    /**
     * Looks up the ValidatorEO definition by its full name on each call; synchronized makes
     * concurrent callers take turns.
     */
    public static synchronized EntityDefImpl getDefinitionObject() {
        return EntityDefImpl.findDefObject("oracle.adfinternal.businesseditor.restapi.model.validator.ValidatorEO");
    }

    @Override
    public String gettype() {
        return super.gettype();
    }

    @Override
    public void settype(String value) {
        super.settype(value);
    }

    @Override
    public String getdefinition() {
        return super.getdefinition();
    }

    @Override
    public void setdefinition(String value) {
        super.setdefinition(value);
    }

    @Override
    public String getvalidatorType() {
        return super.getvalidatorType();
    }

    @Override
    public void setvalidatorType(String value) {
        super.setvalidatorType(value);
    }

    @Override
    public String getbusinessObjectApiName() {
        // Unlike the neighbouring overrides, this reads the attribute slot directly instead of
        // calling super.
        return (String) getAttributeInternal(BUSINESSOBJECTAPINAME);
    }


    /**
     * Gets the attribute value for the entity attribute FieldForValidator, using the alias name FieldForValidator
     */
    public FieldEOImpl getFieldForValidator() {
        // Reads the first validator-specific slot, which lies just past the trigger attributes.
        return (FieldEOImpl)getAttributeInternal(FIELDFORVALIDATOR);
    }

    /**
     * Sets <code>value</code> as attribute value for the entity attribute FieldForValidator using the alias name FieldForValidator
     */
    public void setFieldForValidator(FieldEOImpl value) {
        setAttributeInternal(FIELDFORVALIDATOR, value);
    }

    /**
     * Gets the attribute value for the entity attribute BusinessObjectForValidator, using the alias name BusinessObjectForValidator
     */
    public BusinessObjectEOImpl getBusinessObjectForValidator() {
        // Reads the second validator-specific slot, one past FIELDFORVALIDATOR.
        return (BusinessObjectEOImpl)getAttributeInternal(BUSINESSOBJECTFORVALIDATOR);
    }

    /**
     * Sets <code>value</code> as attribute value for the entity attribute BusinessObjectForValidator using the alias name BusinessObjectForValidator
     */
    public void setBusinessObjectForValidator(BusinessObjectEOImpl value) {
        setAttributeInternal(BUSINESSOBJECTFORVALIDATOR, value);
    }

    /**
     * Creates a Key object based on given key constituents
     */
    @SuppressWarnings("unchecked")
    public static Key createPrimaryKey(String name, String fieldApiName, String businessObjectFullName) {
        // Key parts go in the order name, fieldApiName, businessObjectFullName; callers must pass
        // them in this order for lookups to match.
        return new Key(new Object[]{name, fieldApiName, businessObjectFullName });
    }

    /**
     * @see oracle.jbo.server.EntityImpl#lock()
     */
    @Override
    public void lock() {
        super.lock();
    }

    @Override
    @SuppressWarnings({"RedundantThrows", "SameParameterValue"})
    protected void doDML(int operation, TransactionEvent e) {
        // Passes the operation and event unchanged to the trigger entity's DML handling.
        super.doDML(operation, e);
    }

}
