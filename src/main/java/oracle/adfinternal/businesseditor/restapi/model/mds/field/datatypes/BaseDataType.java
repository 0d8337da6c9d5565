package oracle.adfinternal.businesseditor.restapi.model.mds.field.datatypes;

import java.util.Map;

import oracle.adf.businesseditor.restapi.model.field.FieldEOImpl;
import oracle.adfinternal.businesseditor.restapi.model.RESTApiImplProviderFactory;
import oracle.adfinternal.businesseditor.restapi.model.field.DataType;
import oracle.adfinternal.businesseditor.restapi.model.mds.MetadataRepository;

/**
 * The handler of a data type whose fields have only the defaults every field has (Date, Datetime,
 * Lookup, Raw), and the base of the other handlers.
 * <p>
 * The Java type of a field's values is the one the data type logic gives the data type's storage
 * logical type. A property is available for create when the data type lists it among its
 * properties available for create in the metadata repository; these are read on each question, so
 * a handler kept by its callers follows the repository. Properties are named by the field entity's
 * attributes (the name of the constant given).
 */
public class BaseDataType implements DataType {

    private final String name;
    private final String storageLogicalType;

    /**
     * The form in which DataTypeUtil and DataTypeHandlers make a handler.
     *
     * @param name the data type's name, for example "Text" or "Number Formula"
     * @param storageLogicalType the standard data type whose values this one stores
     * @param handlerClass the full name of the handler class, as the data type names it
     */
    public BaseDataType(String name, String storageLogicalType, String handlerClass) {
        this.name = name;
        this.storageLogicalType = storageLogicalType;
    }

    public String getName() {
        return name;
    }

    public String getStorageLogicalType() {
        return storageLogicalType;
    }

    /**
     * Returns the full name of the Java type of the values of a field of this data type: that of its
     * storage logical type; null when the data type logic does not know it.
     */
    @Override
    public String getJavaType() {
        // Resolved through the factory on each call. The storage type is passed with no formula
        // type, so a storage type "Formula" gives the text Java type.
        return RESTApiImplProviderFactory.getDataTypeLogic().getJavaTypeFromTypeAndFormulaType(storageLogicalType, null);
    }

    /**
     * Returns the value a field of this data type has for the property while it sets none, or null
     * when there is no default.
     */
    @Override
    public Object getDefaultValueForProperty(Enum propertyName) {
        // A null property has no default.
        return propertyName == null ? null : getDefaultValue(propertyName.name());
    }

    /**
     * Returns the default of the named property. A field is optional, updateable, not searchable and
     * not indexed unless it says otherwise; subclasses add the defaults of their data type.
     */
    protected Object getDefaultValue(String propertyName) {
        // A field is updateable unless it says otherwise.
        if (FieldEOImpl.AttributesEnum.updateableFlag.name().equals(propertyName)) {
            return Boolean.TRUE;
        }
        if (FieldEOImpl.AttributesEnum.requiredFlag.name().equals(propertyName) ||
            FieldEOImpl.AttributesEnum.searchableFlag.name().equals(propertyName) ||
            FieldEOImpl.AttributesEnum.indexedFlag.name().equals(propertyName)) {
            return Boolean.FALSE;
        }
        return null;
    }

    /**
     * Adds to the stored properties of an existing field what its data type implies and the field
     * does not hold: its extended data type, this data type's name.
     */
    @Override
    public void addExtendedDataTypeProperties(Map<Enum, Object> attributeValuesMap) {
        putIfUnset(attributeValuesMap, FieldEOImpl.AttributesEnum.extendedDataType, name);
    }

    /**
     * Whether this data type lists the property among its properties available for create.
     */
    @Override
    public boolean isPropertyAvailableForCreate(Enum propertyName) {
        // The key array follows the kind's key order: data type name, then property name. The
        // repository is read on every call.
        return propertyName != null &&
            MetadataRepository.getInstance().find(DataTypeMetadata.PROPERTY_AVAILABLE_FOR_CREATE,
                                                  new Object[] { name, propertyName.name() }) != null;
    }

    /**
     * Sets the property to the value when the map holds no value for it.
     */
    protected static void putIfUnset(Map<Enum, Object> attributeValuesMap, Enum property, Object value) {
        // An existing non-null value is kept. A key mapped to null counts as unset. A null value
        // is never put.
        if (attributeValuesMap.get(property) == null && value != null) {
            attributeValuesMap.put(property, value);
        }
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "[" + name + "]";
    }
}
