package oracle.adfinternal.businesseditor.restapi.model.mds;

import java.util.Collection;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

import oracle.adfinternal.businesseditor.restapi.model.RESTApiImplFactory;
import oracle.adfinternal.businesseditor.restapi.model.mds.lookup.LookupMetadata;
import oracle.adfinternal.businesseditor.restapi.model.mds.field.datatypes.DataTypeMetadata;
import oracle.adfinternal.businesseditor.restapi.model.mds.businessobject.BusinessObjectMetadata;
import oracle.adfinternal.businesseditor.restapi.model.mds.field.FieldMetadata;
import oracle.adfinternal.businesseditor.restapi.model.mds.function.FunctionMetadata;
import oracle.adfinternal.businesseditor.restapi.model.mds.trigger.TriggerMetadata;
import oracle.adfinternal.businesseditor.restapi.model.mds.scriptclass.ScriptClassMetadata;
import oracle.adfinternal.businesseditor.restapi.model.mds.groovy.ProgrammaticObjectMetadata;
import oracle.adfinternal.businesseditor.restapi.model.mds.webservices.WebServiceMetadata;
import oracle.adfinternal.businesseditor.restapi.model.mds.fieldset.FieldSetMetadata;
import oracle.adfinternal.businesseditor.restapi.model.mds.resource.ResourceMetadata;
import oracle.adfinternal.businesseditor.restapi.model.mds.usage.UsageMetadata;
import oracle.adfinternal.businesseditor.restapi.model.mds.relationship.RelationshipMetadata;

/**
 * The record kinds the metadata repository knows, one per resource. A resource is added to the
 * repository by describing its record kind (see LookupMetadata) and registering it here; its seed
 * records then load from the seed file under the resource's name.
 */
public final class MetadataTypes {

    /**
     * EnumMap iterates in the declaration order of the ResourceName constants, not in the order
     * kinds are registered. It also rejects a null key, so every kind must return a ResourceName.
     */
    private static final Map<RESTApiImplFactory.ResourceName, MetadataType> TYPES =
        new EnumMap<RESTApiImplFactory.ResourceName, MetadataType>(RESTApiImplFactory.ResourceName.class);

    static {
        // The order of these calls does not matter to all(). A second kind registered under the
        // same ResourceName replaces the first.
        register(LookupMetadata.LOOKUP_TYPE);
        register(LookupMetadata.LOOKUP);
        register(DataTypeMetadata.DATA_TYPE);
        register(DataTypeMetadata.PROPERTY_AVAILABLE_FOR_CREATE);
        register(DataTypeMetadata.PROPERTY_DISABLED_FOR_EDIT);
        register(BusinessObjectMetadata.BUSINESS_OBJECT);
        register(FieldMetadata.FIELD);
        register(FieldMetadata.DEPENDENCY_FIELD);
        register(FieldMetadata.FIELD_LIST);
        register(FieldMetadata.REFERENCE_FIELD);
        register(FieldMetadata.VALUE_MAP);
        register(FieldMetadata.CHILD_LOOKUP_CODE);
        register(FieldMetadata.SIMPLE_FILTER);
        register(FieldMetadata.BIND_VARIABLE);
        register(FunctionMetadata.FUNCTION);
        register(FunctionMetadata.FUNCTION_PARAMETER);
        register(TriggerMetadata.TRIGGER);
        register(TriggerMetadata.VALIDATOR);
        register(ScriptClassMetadata.SCRIPT_CLASS);
        register(WebServiceMetadata.REST_WEB_SERVICE);
        register(WebServiceMetadata.REST_WEB_SERVICE_METHOD);
        register(WebServiceMetadata.SOAP_WEB_SERVICE);
        register(WebServiceMetadata.POLICY);
        register(WebServiceMetadata.POLICY_PROPERTY);
        register(ProgrammaticObjectMetadata.PROGRAMMATIC_VIEW_DEF);
        register(RelationshipMetadata.RELATIONSHIP);
        register(RelationshipMetadata.TARGET_OBJECT_SIMPLE_FILTER);
        register(RelationshipMetadata.SOURCE_OBJECT_SIMPLE_FILTER);
        register(RelationshipMetadata.TARGET_OBJECT_BIND_VARIABLE);
        register(RelationshipMetadata.SOURCE_OBJECT_BIND_VARIABLE);
        register(UsageMetadata.USAGE);
        register(ResourceMetadata.RESOURCE);
        register(FieldSetMetadata.FIELD_SET);
        register(FieldSetMetadata.FIELD_SET_FIELD);
    }

    private MetadataTypes() {
    }

    private static void register(MetadataType type) {
        // put replaces any kind already held under this resource name.
        TYPES.put(type.getResourceName(), type);
    }

    /**
     * Returns the record kind of the given resource, or null when the repository holds no records
     * for it.
     */
    public static MetadataType get(RESTApiImplFactory.ResourceName resourceName) {
        // A resource with no registered kind, or a null name, gives null rather than an exception.
        return TYPES.get(resourceName);
    }

    /**
     * All known record kinds, in ResourceName order. The seed loads kinds in this order, so a
     * child kind's ResourceName constant must follow its parent's (Lookup follows LookupType).
     */
    public static Collection<MetadataType> all() {
        // This is a read-only view. TYPES changes only in the static initializer, so callers see a
        // fixed set.
        return Collections.unmodifiableCollection(TYPES.values());
    }
}
