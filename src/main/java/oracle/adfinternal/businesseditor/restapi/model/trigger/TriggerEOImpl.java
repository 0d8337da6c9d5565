package oracle.adfinternal.businesseditor.restapi.model.trigger;

import java.util.List;

import oracle.adf.businesseditor.model.ChangedProperty;
import oracle.adf.businesseditor.restapi.model.businessobject.BusinessObjectEOImpl;
import oracle.adf.businesseditor.restapi.model.field.FieldEOImpl;
import oracle.adfinternal.businesseditor.restapi.model.BaseRESTApiEntityImpl;
import oracle.adfinternal.businesseditor.restapi.model.RESTApiImplFactory;
import oracle.jbo.Key;
import oracle.jbo.server.EntityDefImpl;
import oracle.jbo.server.TriggerType;

public class TriggerEOImpl extends BaseRESTApiEntityImpl {

    @Override
    public RESTApiImplFactory.ResourceName getObjectType() {
        return RESTApiImplFactory.ResourceName.Trigger;
    }

    /**
     * Declaration order sets the attribute indexes: name 0 through FieldForTrigger 11. The last
     * two are association accessors, not plain values.
     */
    public enum AttributesEnum {
        name,
        type,
        definition,
        errorMessage,
        businessObjectApiName,
        fieldApiName,
        description,
        origName,
        validatorType,
        businessObjectFullName,
        BusinessObjectForTrigger,
        FieldForTrigger;
        /**
         * Filled on first call to staticValues and then reused.
         */
        private static AttributesEnum[] vals = null;
        private static final int firstIndex = 0;
        public int index(){
            return firstIndex() + ordinal();
        }

        public static final int firstIndex(){
            return firstIndex;
        }
        public static int count(){
            return firstIndex() + staticValues().length;
        }
        public static final AttributesEnum[] staticValues() {
            if (vals == null) {
                vals = AttributesEnum.values();
            }
            return vals;
        }
    }

    public static final int NAME = AttributesEnum.name.index();
    public static final int TYPE = AttributesEnum.type.index();
    public static final int DEFINITION = AttributesEnum.definition.index();
    public static final int ERRORMESSAGE = AttributesEnum.errorMessage.index();
    public static final int BUSINESSOBJECTAPINAME = AttributesEnum.businessObjectApiName.index();
    public static final int FIELDAPINAME = AttributesEnum.fieldApiName.index();
    public static final int DESCRIPTION = AttributesEnum.description.index();
    public static final int ORIGNAME = AttributesEnum.origName.index();
    public static final int VALIDATORTYPE = AttributesEnum.validatorType.index();
    public static final int BUSINESSOBJECTFULLNAME = AttributesEnum.businessObjectFullName.index();
    public static final int BUSINESSOBJECTFORTRIGGER = AttributesEnum.BusinessObjectForTrigger.index();
    public static final int FIELDFORTRIGGER = AttributesEnum.FieldForTrigger.index();

    /**
     * This is the default constructor.
     */
    public TriggerEOImpl() {
        // force the properties map to be ready, in case setters are called
        ensurePropertyMap();
    }

    /**
     * @return the definition for this EntityImpl.
     */
    public static synchronized EntityDefImpl getDefinitionObject() {
        return EntityDefImpl.findDefObject("oracle.adfinternal.businesseditor.restapi.model.trigger.TriggerEO");
    }


    /**
     * Gets the attribute value for name.
     * @return the name
     */
    public String getname() {
       return (String) super.getAttributeInternal(NAME);
    }

    /**
     * Sets <code>value</code> as attribute value for name.
     */
    public void setname(String value) {
       setAttributeInternal(NAME, value);
    }

    /**
     * Gets the attribute value for type; a field trigger without a type defaults to Modify.
     */
    public String gettype() {
        if (!properties.containsKey(AttributesEnum.type)) {
            String type = (String)getAttributeInternal(TYPE);

            // A field-level trigger with no stored type is reported as Modify. A
            // business-object-level trigger keeps null.
            if ((type == null) && (getfieldApiName() != null)) {
                type = TriggerType.Modify.toString();
            }
            //add to map and return type.
            properties.put(AttributesEnum.type, type);
        }
        return (String) properties.get(AttributesEnum.type);
    }

    /**
     * Sets <code>value</code> as attribute value for type.
     */
    public void settype(String value) {
        // The setter applies the same Modify default, but only when fieldApiName is already set.
        // If the type is set before the field name, null is stored.
        if ((value == null) && (getfieldApiName() != null)) {
            value = TriggerType.Modify.toString();
        }
        setAttributeInternal(TYPE, value);
    }

    /**
     * Gets the attribute value for definition.
     * @return the definition
     */
    public String getdefinition() {
        if (!properties.containsKey(AttributesEnum.definition)) {
            // New rows read the attribute they were given; existing rows read the persisted
            // definition from the data provider. The cached value, null included, takes priority
            // on later calls.
            String expr = isNew() ? (String)getAttributeInternal(DEFINITION) : (String)getDataProvider().get(AttributesEnum.definition);
            properties.put(AttributesEnum.definition, expr);
            return expr;
        }
        return (String) properties.get(AttributesEnum.definition);
    }

    /**
     * Sets <code>value</code> as attribute value for definition.
     */
    public void setdefinition(String value) {
        setAttributeInternal(DEFINITION, value);
    }

    /**
     * Gets the attribute value for errorMessage.
     * @return the errorMessage
     */
    public String geterrorMessage() {
        if (!properties.containsKey(AttributesEnum.errorMessage)) {
            // Same rule as the definition: new rows read the local attribute, existing rows read
            // the provider, and the first result is cached.
            String errorMsg  =  isNew() ? (String)getAttributeInternal(ERRORMESSAGE) : (String)getDataProvider().get(AttributesEnum.errorMessage);
            properties.put(AttributesEnum.errorMessage, errorMsg);
            return errorMsg;
        }
        return (String) properties.get(AttributesEnum.errorMessage);
    }

    /**
     * Sets <code>value</code> as attribute value for errorMessage.
     */
    public void seterrorMessage(String value) {
        setAttributeInternal(ERRORMESSAGE, value);
    }



    /**
     * Gets businessObjectApiName for Trigger.
     * @return the businessObjectApiName
     */
    public String getbusinessObjectApiName() {
        return (String)getAttributeInternal(BUSINESSOBJECTAPINAME);
    }

    /**
     * Sets <code>value</code> as attribute value for businessObjectApiName.
     */
    public void setbusinessObjectApiName(String value) {
        setAttributeInternal(BUSINESSOBJECTAPINAME, value);
    }

    /**
     * Gets fieldApiName for the Trigger.
     * @return the fieldApiName
     */
    public String getfieldApiName() {
        return (String)getAttributeInternal(FIELDAPINAME);
    }

    /**
     * Sets <code>value</code> as attribute value for fieldApiName.
     */
    public void setfieldApiName(String value) {
        setAttributeInternal(FIELDAPINAME, value);
    }

    public String getdescription() {
        if (!properties.containsKey(AttributesEnum.description)) {
            // Same new-versus-existing source choice and caching as the definition.
            String desc = isNew() ? (String)getAttributeInternal(DESCRIPTION) : (String)getDataProvider().get(AttributesEnum.description);
            properties.put(AttributesEnum.description, desc);
            return desc;
        }
        return (String) properties.get(AttributesEnum.description);
    }


    /**
     * Sets <code>value</code> as attribute value for description.
     */
    public void setdescription(String value) {
        setAttributeInternal(DESCRIPTION, value);
    }

    /**
     * Gets origName for the Trigger.
     * The original name of the trigger before the user started to change it in the name field.
     * @return the origName
     */
    public String getorigName() {
        return (String)getAttributeInternal(ORIGNAME);
    }

    /**
     * Sets <code>value</code> as attribute value for origName.
     */
    public void setorigName(String value) {
        setAttributeInternal(ORIGNAME, value);
    }
    /**
     * Gets validatorType for this Trigger.
     * @return the validatorType
     */
    public String getvalidatorType() {
        return (String)getAttributeInternal(VALIDATORTYPE);
    }


    /**
     * Sets <code>value</code> as attribute value for validatorType.
     */
    public void setvalidatorType(String value) {
        setAttributeInternal(VALIDATORTYPE, value);
    }

    /**
     * Gets businessObjectFullName for Trigger.
     * @return the businessObjectFullName
     */
    public String getbusinessObjectFullName() {
        return (String)getAttributeInternal(BUSINESSOBJECTFULLNAME);
    }
    /**
      * Sets <code>value</code> as attribute value for businessObjectFullName.
     */
    public void setbusinessObjectFullName(String value) {
        setAttributeInternal(BUSINESSOBJECTFULLNAME, value);
    }


    /**
     * Gets associated <code>BusinessObjectEOImpl</code> object.
     */
    public BusinessObjectEOImpl getBusinessObjectForTrigger() {
        return (BusinessObjectEOImpl)getAttributeInternal(BUSINESSOBJECTFORTRIGGER);
    }

    /**
     * Sets <code>value</code> as the associated entity BusinessObjectEOImpl.
     */
    public void setBusinessObjectForTrigger(BusinessObjectEOImpl value) {
        setAttributeInternal(BUSINESSOBJECTFORTRIGGER, value);
    }
    /**
     * Gets associated <code>FieldEOImpl</code> object.
     */
    public FieldEOImpl getFieldForTrigger() {
        return (FieldEOImpl)getAttributeInternal(FIELDFORTRIGGER);
    }

    /**
     * Sets <code>value</code> as the associated entity FieldEOImpl.
     */
    public void setFieldForTrigger(FieldEOImpl value) {
        setAttributeInternal(FIELDFORTRIGGER, value);
    }


    public static Key createPrimaryKey(String name, String businessObjectApiName, String  fieldApiName, String businessObjectFullName) {
        // A trigger is identified by all four parts, so the same name can appear under different
        // business objects or fields. The parts must be in this order.
        return new Key(new Object[] { name, businessObjectApiName, fieldApiName, businessObjectFullName });
    }

    /**
     * Returns the attribute enum for the Entity Object attribute at the given index.
     * @param index the index value of the desired attribute.
     */
    public Enum getAttributeEnumForIndex(int index) { 
        // Throws ArrayIndexOutOfBoundsException for an index outside 0 to 11.
        return AttributesEnum.staticValues()[index];
    }

    @Override
    protected void addAdditionalChangedProperties(List<ChangedProperty> changedProperties){
        super.addAdditionalChangedProperties(changedProperties);
        // The current name is compared with origName so that a rename is recorded as a changed
        // script name.
        String newName = getname();
        String origname = getorigName();
        addChangedScriptNameIfNeeded(origname, newName, changedProperties);
    }

}
