package oracle.adfinternal.businesseditor.restapi.model.mds.trigger;

import oracle.adfinternal.businesseditor.restapi.model.RESTApiImplFactory;
import oracle.adfinternal.businesseditor.restapi.model.mds.MetadataRepository;
import oracle.adfinternal.businesseditor.restapi.model.mds.MetadataType;
import oracle.adfinternal.businesseditor.restapi.model.trigger.TriggerEOImpl;

/**
 * The repository's record kinds for the triggers and the validators of business objects. Both
 * have the attributes of TriggerEOImpl (ValidatorEOImpl extends it), without its association
 * accessors and without origName, which only a client's edit holds.
 * <p>
 * A trigger or validator belongs to the business object whose API name it holds, and to one of
 * its fields when it names one (fieldApiName); it is removed with its business object. Its name is
 * unique among the rules of its object's entity definition, so it is keyed by the object's API
 * name and its own name. Once the seed is in, the seeded rules are added to the entity
 * definitions of their objects (ScriptRuleDefinitions).
 */
public final class TriggerMetadata {

    /**
     * Holds constants only.
     */
    private TriggerMetadata() {
    }

    /**
     * A trigger of a business object or of one of its fields.
     */
    public static final MetadataType TRIGGER = rule(RESTApiImplFactory.ResourceName.Trigger);

    /**
     * A validator of a business object or of one of its fields.
     */
    public static final MetadataType VALIDATOR = rule(RESTApiImplFactory.ResourceName.Validator);

    /**
     * Triggers and validators share one layout and differ only in resource name, which also tells
     * registerAll which kind to add to the entity definitions.
     */
    private static MetadataType rule(RESTApiImplFactory.ResourceName resourceName) {
        // origName is not stored. The key is the object's API name and then the rule name, because
        // a name is unique only within one object. The parent link makes a rule go when its
        // business object is removed.
        return MetadataType.builder(resourceName)
            .attributesOf("oracle.adfinternal.businesseditor.restapi.model.trigger.TriggerEO",
                          TriggerEOImpl.AttributesEnum.values(), TriggerEOImpl.AttributesEnum.origName)
            .key(TriggerEOImpl.AttributesEnum.businessObjectApiName, TriggerEOImpl.AttributesEnum.name)
            .parent(RESTApiImplFactory.ResourceName.BusinessObject, TriggerEOImpl.AttributesEnum.businessObjectApiName)
            .loaded((MetadataRepository repository) -> ScriptRuleDefinitions.registerAll(repository, resourceName))
            .build();
    }
}
