package oracle.adfinternal.businesseditor.restapi.model.mds.field.datatypes;

import java.util.Map;

import oracle.adfinternal.businesseditor.restapi.model.RESTApiImplFactory;
import oracle.adfinternal.businesseditor.restapi.model.field.FieldConstants;
import oracle.adfinternal.businesseditor.restapi.model.field.datatypes.DataTypesEOImpl;
import oracle.adfinternal.businesseditor.restapi.model.field.datatypes.PropertiesAvailableForCreateEOImpl;
import oracle.adfinternal.businesseditor.restapi.model.field.datatypes.PropertiesDisabledForEditEOImpl;
import oracle.adfinternal.businesseditor.restapi.model.mds.MetadataType;

/**
 * The repository's record kinds for data types and the field properties each data type offers at
 * create time or keeps from change afterwards. Attribute names are those of DataTypesEOImpl,
 * PropertiesAvailableForCreateEOImpl and PropertiesDisabledForEditEOImpl; property names are
 * those of the field entity's attributes (FieldEOImpl.AttributesEnum).
 * <p>
 * A data type names its handler class (a DataType implementation, see DataTypeHandlers) and its
 * storage logical type: the standard data type whose values it stores, for example "Text" for
 * "Email" or "Number" for "Number Formula". The predefined data types are those whose names
 * FieldConstants.STANDARD_DATATYPE lists; the others come from the deployment's metadata.
 */
public final class DataTypeMetadata {

    /**
     * Ends with a dot, so an entity's full name is this plus its simple name, for example PACKAGE
     * + "DataTypesEO".
     */
    private static final String PACKAGE = "oracle.adfinternal.businesseditor.restapi.model.field.datatypes.";

    private DataTypeMetadata() {
    }

    /**
     * A data type, keyed by its name.
     */
    public static final MetadataType DATA_TYPE =
        MetadataType.builder(RESTApiImplFactory.ResourceName.DataType)
        .attributesOf(PACKAGE + "DataTypesEO", DataTypesEOImpl.AttributesEnum.values())
        .key(DataTypesEOImpl.AttributesEnum.name)
        .build();

    /**
     * A field property that a data type offers when a field of that type is created, keyed by the
     * data type name and the property name; required tells whether the property must be given.
     */
    public static final MetadataType PROPERTY_AVAILABLE_FOR_CREATE =
        MetadataType.builder(RESTApiImplFactory.ResourceName.PropertiesAvailableForCreate)
        .attributesOf(PACKAGE + "PropertiesAvailableForCreateEO",
                      PropertiesAvailableForCreateEOImpl.AttributesEnum.values())
        .key(PropertiesAvailableForCreateEOImpl.AttributesEnum.dataTypeName,
             PropertiesAvailableForCreateEOImpl.AttributesEnum.name)
        .parent(RESTApiImplFactory.ResourceName.DataType, PropertiesAvailableForCreateEOImpl.AttributesEnum.dataTypeName)
        .defaults(DataTypeMetadata::completePropertyAvailableForCreate)
        .build();

    /**
     * A field property that cannot be changed once a field of the data type exists, keyed by the
     * data type name and the property name.
     */
    public static final MetadataType PROPERTY_DISABLED_FOR_EDIT =
        MetadataType.builder(RESTApiImplFactory.ResourceName.PropertiesDisabledForEdit)
        .attributesOf(PACKAGE + "PropertiesDisabledForEditEO", PropertiesDisabledForEditEOImpl.AttributesEnum.values())
        .key(PropertiesDisabledForEditEOImpl.AttributesEnum.dataTypeName,
             PropertiesDisabledForEditEOImpl.AttributesEnum.name)
        .parent(RESTApiImplFactory.ResourceName.DataType, PropertiesDisabledForEditEOImpl.AttributesEnum.dataTypeName)
        .build();

    /**
     * A property offered at create time is optional unless it says otherwise.
     */
    private static void completePropertyAvailableForCreate(Map<String, Object> property) {
        // Only a missing or null required becomes false; an explicit true or false is kept.
        MetadataType.putIfNull(property, PropertiesAvailableForCreateEOImpl.AttributesEnum.required, Boolean.FALSE);
    }

    /**
     * Whether the named data type is predefined: one of the standard data types of
     * FieldConstants.STANDARD_DATATYPE.
     */
    public static boolean isPredefined(String dataTypeName) {
        // A null name is never predefined and is not passed to contains.
        return dataTypeName != null && FieldConstants.STANDARD_DATATYPE.contains(dataTypeName);
    }
}
