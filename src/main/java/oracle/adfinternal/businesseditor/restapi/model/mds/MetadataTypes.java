package oracle.adfinternal.businesseditor.restapi.model.mds;

import java.util.Collection;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

import oracle.adfinternal.businesseditor.restapi.model.RESTApiImplFactory;
import oracle.adfinternal.businesseditor.restapi.model.mds.lookup.LookupMetadata;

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
