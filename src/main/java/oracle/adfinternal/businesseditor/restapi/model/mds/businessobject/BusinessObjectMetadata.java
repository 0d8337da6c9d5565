package oracle.adfinternal.businesseditor.restapi.model.mds.businessobject;

import java.util.Map;

import oracle.adf.businesseditor.alloc.CustomObjectTypeManager;
import oracle.adf.businesseditor.alloc.CustomObjectTypeStrategy;
import oracle.adf.businesseditor.restapi.model.businessobject.BusinessObjectEOImpl;
import oracle.adf.businesseditor.restapi.model.field.FieldEOImpl;
import oracle.adfinternal.businesseditor.restapi.model.RESTApiImplFactory;
import oracle.adfinternal.businesseditor.restapi.model.mds.MetadataRepository;
import oracle.adfinternal.businesseditor.restapi.model.mds.MetadataType;

/**
 * The repository's record kind for business objects. Attribute names are those of
 * BusinessObjectEOImpl, without its accessors and without newFlag (which the entity answers from
 * its own state). A business object is keyed by its API name; a child object names its parent's
 * API name in parentBusinessObject, and its fullName names its view definition, whose framework
 * definitions the repository registers once its seed is loaded (BusinessObjectDefinitions).
 */
public final class BusinessObjectMetadata {

    /**
     * Holds only the BUSINESS_OBJECT record kind and the default rules for its records, so it has
     * no instances.
     */
    private BusinessObjectMetadata() {
    }

    /**
     * A business object, standard or custom, top-level or child, keyed by its API name.
     */
    public static final MetadataType BUSINESS_OBJECT =
        MetadataType.builder(RESTApiImplFactory.ResourceName.BusinessObject)
        .attributesOf("oracle.adf.businesseditor.restapi.model.businessobject.BusinessObjectEO",
                      BusinessObjectEOImpl.AttributesEnum.values(), BusinessObjectEOImpl.AttributesEnum.newFlag)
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
        // A record without a name leaves both labels as the putIfNull calls below leave them;
        // nothing else here derives a name.
        String name = (String)object.get(BusinessObjectEOImpl.AttributesEnum.name.name());
        MetadataType.putIfNull(object, BusinessObjectEOImpl.AttributesEnum.displayLabel, name);
        MetadataType.putIfNull(object, BusinessObjectEOImpl.AttributesEnum.displayLabelPlural, name);
        MetadataType.putIfNull(object, BusinessObjectEOImpl.AttributesEnum.publishedAsRESTFlag, Boolean.TRUE);
        MetadataType.putIfNull(object, BusinessObjectEOImpl.AttributesEnum.customFlag, Boolean.FALSE);
        // customFlag is read after its default is put, so an object that gives no customFlag
        // counts as standard and gets no record name type here.
        if (Boolean.TRUE.equals(object.get(BusinessObjectEOImpl.AttributesEnum.customFlag.name()))) {
            // Only the presence of recordNameAutoSequenceFormat matters, not its value.
            MetadataType.putIfNull(object, BusinessObjectEOImpl.AttributesEnum.recordNameDataType,
                                   object.get(BusinessObjectEOImpl.AttributesEnum.recordNameAutoSequenceFormat.name()) != null ?
                                   BusinessObjectEOImpl.AUTO_GENERATED_SEQ : BusinessObjectEOImpl.TEXT);
        }
        // A template id that is given is kept even if the view package would give a different one.
        if (object.get(BusinessObjectEOImpl.AttributesEnum.templateId.name()) == null) {
            CustomObjectTypeStrategy type =
                CustomObjectTypeManager.getObjectStrategyFromViewFullName((String)object.get(BusinessObjectEOImpl.AttributesEnum.fullName.name()));
            // A view full name that matches no custom object type leaves templateId unset.
            if (type != null) {
                object.put(BusinessObjectEOImpl.AttributesEnum.templateId.name(), type.getId());
            }
        }
    }

    /**
     * Completes the names of the business object that a record of another kind belongs to: a record
     * that gives only one of its businessObjectApiName and businessObjectFullName takes the other
     * from the object it names.
     */
    public static void completeOwner(Map<String, Object> record) {
        String ownerApiName = FieldEOImpl.AttributesEnum.businessObjectApiName.name();
        String ownerFullName = FieldEOImpl.AttributesEnum.businessObjectFullName.name();
        // A record that already names both is kept as is, even if the two names belong to
        // different objects.
        if (record.get(ownerApiName) != null && record.get(ownerFullName) != null) {
            return;
        }
        // The first object matching either name wins, and both of the record's names are
        // overwritten with that object's names. If no object matches, the record is left
        // unchanged.
        for (Map<String, Object> object : MetadataRepository.getInstance().list(BUSINESS_OBJECT)) {
            Object apiName = object.get(BusinessObjectEOImpl.AttributesEnum.apiName.name());
            Object fullName = object.get(BusinessObjectEOImpl.AttributesEnum.fullName.name());
            // apiName is the business object key, so every listed object is expected to have one.
            // fullName may be absent, hence the null check.
            if (apiName.equals(record.get(ownerApiName)) || (fullName != null && fullName.equals(record.get(ownerFullName)))) {
                record.put(ownerApiName, apiName);
                record.put(ownerFullName, fullName);
                return;
            }
        }
    }
}
