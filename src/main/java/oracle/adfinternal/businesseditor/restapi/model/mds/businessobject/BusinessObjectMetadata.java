package oracle.adfinternal.businesseditor.restapi.model.mds.businessobject;

import java.util.Map;

import oracle.adf.businesseditor.alloc.CustomObjectTypeManager;
import oracle.adf.businesseditor.alloc.CustomObjectTypeStrategy;
import oracle.adf.businesseditor.restapi.model.businessobject.BusinessObjectEOImpl;
import oracle.adfinternal.businesseditor.restapi.model.RESTApiImplFactory;
import oracle.adfinternal.businesseditor.restapi.model.mds.MetadataType;

/**
 * The repository's record kind for business objects. Attribute names are those of
 * BusinessObjectEOImpl, without its accessors and without newFlag (which the entity answers from
 * its own state). A business object is keyed by its API name; a child object names its parent's
 * API name in parentBusinessObject, and its fullName names its view definition, whose framework
 * definitions the repository registers once its seed is loaded (BusinessObjectDefinitions).
 */
public final class BusinessObjectMetadata {

    private BusinessObjectMetadata() {
    }

    /**
     * A business object, standard or custom, top-level or child, keyed by its API name.
     */
    public static final MetadataType BUSINESS_OBJECT =
        MetadataType.builder(RESTApiImplFactory.ResourceName.BusinessObject)
        .attribute(BusinessObjectEOImpl.AttributesEnum.name, String.class)
        .attribute(BusinessObjectEOImpl.AttributesEnum.apiName, String.class)
        .attribute(BusinessObjectEOImpl.AttributesEnum.fullName, String.class)
        .attribute(BusinessObjectEOImpl.AttributesEnum.displayLabel, String.class)
        .attribute(BusinessObjectEOImpl.AttributesEnum.displayLabelPlural, String.class)
        .attribute(BusinessObjectEOImpl.AttributesEnum.recordNameLabel, String.class)
        .attribute(BusinessObjectEOImpl.AttributesEnum.recordNameDataType, String.class)
        .attribute(BusinessObjectEOImpl.AttributesEnum.recordNameAutoSequenceFormat, String.class)
        .attribute(BusinessObjectEOImpl.AttributesEnum.allowDuplicateRecordNameFlag, Boolean.class)
        .attribute(BusinessObjectEOImpl.AttributesEnum.recordNameCaseSensitiveFlag, Boolean.class)
        .attribute(BusinessObjectEOImpl.AttributesEnum.description, String.class)
        .attribute(BusinessObjectEOImpl.AttributesEnum.parentBusinessObject, String.class)
        .attribute(BusinessObjectEOImpl.AttributesEnum.publishedAsRESTFlag, Boolean.class)
        .attribute(BusinessObjectEOImpl.AttributesEnum.customFlag, Boolean.class)
        .attribute(BusinessObjectEOImpl.AttributesEnum.sortBy, String.class)
        .attribute(BusinessObjectEOImpl.AttributesEnum.sortByAscendingFlag, Boolean.class)
        .attribute(BusinessObjectEOImpl.AttributesEnum.data, String.class)
        .attribute(BusinessObjectEOImpl.AttributesEnum.discriminator, String.class)
        .attribute(BusinessObjectEOImpl.AttributesEnum.templateId, String.class)
        .attribute(BusinessObjectEOImpl.AttributesEnum.tags, String.class)
        .attribute(BusinessObjectEOImpl.AttributesEnum.etag, String.class)
        .key(BusinessObjectEOImpl.AttributesEnum.apiName)
        .defaults(BusinessObjectMetadata::completeBusinessObject)
        .loaded(BusinessObjectDefinitions::registerAll)
        .build();

    /**
     * A business object is published and standard (not custom) unless it says otherwise; its
     * labels default to its name, like the entity's getters; a custom object's record name type,
     * when not given, is derived as the entity derives it for an existing custom object (an auto
     * sequence when it has a sequence format, else text); its template id, when not given, is the
     * id of the custom object type whose view package holds its view definition (as
     * BusinessObjectEOImpl.getRowFromDataSource derives it).
     */
    private static void completeBusinessObject(Map<String, Object> object) {
        String name = (String)object.get(BusinessObjectEOImpl.AttributesEnum.name.name());
        putIfNull(object, BusinessObjectEOImpl.AttributesEnum.displayLabel, name);
        putIfNull(object, BusinessObjectEOImpl.AttributesEnum.displayLabelPlural, name);
        putIfNull(object, BusinessObjectEOImpl.AttributesEnum.publishedAsRESTFlag, Boolean.TRUE);
        putIfNull(object, BusinessObjectEOImpl.AttributesEnum.customFlag, Boolean.FALSE);
        if (Boolean.TRUE.equals(object.get(BusinessObjectEOImpl.AttributesEnum.customFlag.name()))) {
            putIfNull(object, BusinessObjectEOImpl.AttributesEnum.recordNameDataType,
                      object.get(BusinessObjectEOImpl.AttributesEnum.recordNameAutoSequenceFormat.name()) != null ?
                      BusinessObjectEOImpl.AUTO_GENERATED_SEQ : BusinessObjectEOImpl.TEXT);
        }
        if (object.get(BusinessObjectEOImpl.AttributesEnum.templateId.name()) == null) {
            CustomObjectTypeStrategy type =
                CustomObjectTypeManager.getObjectStrategyFromViewFullName((String)object.get(BusinessObjectEOImpl.AttributesEnum.fullName.name()));
            if (type != null) {
                object.put(BusinessObjectEOImpl.AttributesEnum.templateId.name(), type.getId());
            }
        }
    }

    private static void putIfNull(Map<String, Object> object, BusinessObjectEOImpl.AttributesEnum attribute, Object value) {
        if (object.get(attribute.name()) == null) {
            object.put(attribute.name(), value);
        }
    }
}
