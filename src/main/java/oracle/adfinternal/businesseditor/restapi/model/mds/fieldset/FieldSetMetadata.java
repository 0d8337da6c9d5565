package oracle.adfinternal.businesseditor.restapi.model.mds.fieldset;

import java.util.Map;

import oracle.adfinternal.businesseditor.restapi.model.RESTApiImplFactory;
import oracle.adfinternal.businesseditor.restapi.model.fieldset.FieldSetsEOImpl;
import oracle.adfinternal.businesseditor.restapi.model.fieldset.field.FieldSetFieldsEOImpl;
import oracle.adfinternal.businesseditor.restapi.model.mds.MetadataType;

/**
 * The repository's record kinds for field sets and their fields. Attribute names are those of
 * FieldSetsEOImpl and FieldSetFieldsEOImpl, without their accessors.
 * <p>
 * A field set is a named choice of the fields of a business object (a REST resource names the
 * field set it exposes); it is keyed, like FieldSetsEOImpl, by its name and its business object's
 * API name and full name, and goes with its business object. A field of a field set names a field
 * of that business object by its API name, and says whether it is shown; it goes with its field set.
 */
public final class FieldSetMetadata {

    /**
     * This class holds only the record kinds. The parent attributes of FIELD_SET_FIELD (fieldSet,
     * businessObjectApiName, businessObjectFullName) follow the order of FIELD_SET's key (name,
     * businessObjectApiName, businessObjectFullName). A field set's own parent is found by
     * businessObjectApiName alone.
     */
    private FieldSetMetadata() {
    }

    /**
     * A field set of a business object.
     */
    public static final MetadataType FIELD_SET =
        MetadataType.builder(RESTApiImplFactory.ResourceName.FieldSet)
        .attributesOf("oracle.adfinternal.businesseditor.restapi.model.fieldset.FieldSetsEO",
                      FieldSetsEOImpl.AttributesEnum.values(), FieldSetsEOImpl.AttributesEnum.BusinessObjectsVO)
        .key(FieldSetsEOImpl.AttributesEnum.name, FieldSetsEOImpl.AttributesEnum.businessObjectApiName,
             FieldSetsEOImpl.AttributesEnum.businessObjectFullName)
        .parent(RESTApiImplFactory.ResourceName.BusinessObject, FieldSetsEOImpl.AttributesEnum.businessObjectApiName)
        .build();

    /**
     * A field of a field set, keyed like FieldSetFieldsEOImpl by the field's API name and its field
     * set's key.
     */
    public static final MetadataType FIELD_SET_FIELD =
        MetadataType.builder(RESTApiImplFactory.ResourceName.FieldSetField)
        .attributesOf("oracle.adfinternal.businesseditor.restapi.model.fieldset.field.FieldSetFieldsEO",
                      FieldSetFieldsEOImpl.AttributesEnum.values())
        .key(FieldSetFieldsEOImpl.AttributesEnum.apiName, FieldSetFieldsEOImpl.AttributesEnum.fieldSet,
             FieldSetFieldsEOImpl.AttributesEnum.businessObjectApiName,
             FieldSetFieldsEOImpl.AttributesEnum.businessObjectFullName)
        .parent(RESTApiImplFactory.ResourceName.FieldSet, FieldSetFieldsEOImpl.AttributesEnum.fieldSet,
                FieldSetFieldsEOImpl.AttributesEnum.businessObjectApiName,
                FieldSetFieldsEOImpl.AttributesEnum.businessObjectFullName)
        .defaults(FieldSetMetadata::completeFieldSetField)
        .build();

    /**
     * A field of a field set is shown unless it says otherwise.
     */
    private static void completeFieldSetField(Map<String, Object> field) {
        // putIfAbsent also replaces a null, so a missing or null visible becomes true, while an
        // explicit false stays.
        field.putIfAbsent(FieldSetFieldsEOImpl.AttributesEnum.visible.name(), Boolean.TRUE);
    }
}
