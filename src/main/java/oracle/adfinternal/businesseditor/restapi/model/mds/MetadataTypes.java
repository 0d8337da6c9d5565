package oracle.adfinternal.businesseditor.restapi.model.mds;

import java.util.Collection;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

import oracle.adfinternal.businesseditor.restapi.model.RESTApiImplFactory;
import oracle.adfinternal.businesseditor.restapi.model.mds.lookup.LookupMetadata;
import oracle.adfinternal.businesseditor.restapi.model.mds.field.datatypes.DataTypeMetadata;
import oracle.adfinternal.businesseditor.restapi.model.mds.businessobject.BusinessObjectMetadata;
import oracle.adfinternal.businesseditor.restapi.model.mds.function.FunctionMetadata;
import oracle.adfinternal.businesseditor.restapi.model.mds.scriptclass.ScriptClassMetadata;
import oracle.adfinternal.businesseditor.restapi.model.mds.groovy.ProgrammaticObjectMetadata;
import oracle.adfinternal.businesseditor.restapi.model.mds.webservices.WebServiceMetadata;

/**
 * The record kinds the metadata repository knows, one per resource. A resource is added to the
 * repository by describing its record kind (see LookupMetadata) and registering it here; its seed
 * records then load from the seed file under the resource's name.
 */
public final class MetadataTypes {

    private static final Map<RESTApiImplFactory.ResourceName, MetadataType> TYPES =
        new EnumMap<RESTApiImplFactory.ResourceName, MetadataType>(RESTApiImplFactory.ResourceName.class);

    static {
        register(LookupMetadata.LOOKUP_TYPE);
        register(LookupMetadata.LOOKUP);
        register(DataTypeMetadata.DATA_TYPE);
        register(DataTypeMetadata.PROPERTY_AVAILABLE_FOR_CREATE);
        register(DataTypeMetadata.PROPERTY_DISABLED_FOR_EDIT);
        register(BusinessObjectMetadata.BUSINESS_OBJECT);
        register(FunctionMetadata.FUNCTION);
        register(FunctionMetadata.FUNCTION_PARAMETER);
        register(ScriptClassMetadata.SCRIPT_CLASS);
        register(WebServiceMetadata.REST_WEB_SERVICE);
        register(WebServiceMetadata.REST_WEB_SERVICE_METHOD);
        register(WebServiceMetadata.SOAP_WEB_SERVICE);
        register(WebServiceMetadata.POLICY);
        register(WebServiceMetadata.POLICY_PROPERTY);
        register(ProgrammaticObjectMetadata.PROGRAMMATIC_VIEW_DEF);
    }

    private MetadataTypes() {
    }

    private static void register(MetadataType type) {
        TYPES.put(type.getResourceName(), type);
    }

    /**
     * Returns the record kind of the given resource, or null when the repository holds no records
     * for it.
     */
    public static MetadataType get(RESTApiImplFactory.ResourceName resourceName) {
        return TYPES.get(resourceName);
    }

    /**
     * All known record kinds, in ResourceName order. The seed loads kinds in this order, so a
     * child kind's ResourceName constant must follow its parent's (Lookup follows LookupType).
     */
    public static Collection<MetadataType> all() {
        return Collections.unmodifiableCollection(TYPES.values());
    }
}
