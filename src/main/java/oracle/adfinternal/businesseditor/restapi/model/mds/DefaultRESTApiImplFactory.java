package oracle.adfinternal.businesseditor.restapi.model.mds;

import oracle.adfinternal.businesseditor.restapi.model.RESTApiEOImplProvider;
import oracle.adfinternal.businesseditor.restapi.model.RESTApiHelper;
import oracle.adfinternal.businesseditor.restapi.model.RESTApiImplFactory;
import oracle.adfinternal.businesseditor.restapi.model.RESTApiVOImplProvider;
import oracle.adfinternal.businesseditor.restapi.model.mds.lookup.LookupEOProvider;
import oracle.adfinternal.businesseditor.restapi.model.mds.lookup.LookupTypeEOProvider;
import oracle.adfinternal.businesseditor.restapi.model.mds.lookup.LookupTypeVOProvider;
import oracle.adfinternal.businesseditor.restapi.model.mds.lookup.LookupVOProvider;
import oracle.jbo.JboException;
import oracle.jbo.server.ProgrammaticEntityImpl;
import oracle.jbo.server.ProgrammaticViewObjectImpl;

/**
 * The REST API implementation factory that RESTApiImplProviderFactory loads by name. Its
 * providers keep the resources in the in-memory MetadataRepository; each entity and each view
 * object gets a provider of its own.
 * <p>
 * A resource is served once its record kind is registered in MetadataTypes and its providers
 * are created here; asking for a resource that has no provider yet fails with a JboException
 * naming it, since the callers use the provider they get without checking it.
 */
public class DefaultRESTApiImplFactory implements RESTApiImplFactory {

    private final RESTApiHelper helper = new DefaultRESTApiHelper();

    public DefaultRESTApiImplFactory() {
    }

    @Override
    public RESTApiEOImplProvider getProvider(ProgrammaticEntityImpl entity, ResourceName resourceName) {
        if (resourceName != null) {
            switch (resourceName) {
            case LookupType:
                return new LookupTypeEOProvider(entity);
            case Lookup:
                return new LookupEOProvider(entity);
            default:
                break;
            }
        }
        throw noProvider("entity", resourceName);
    }

    @Override
    public RESTApiVOImplProvider getProvider(ProgrammaticViewObjectImpl viewObject, ResourceName resourceName) {
        if (resourceName != null) {
            switch (resourceName) {
            case LookupType:
                return new LookupTypeVOProvider(viewObject);
            case Lookup:
                return new LookupVOProvider(viewObject);
            default:
                break;
            }
        }
        throw noProvider("view object", resourceName);
    }

    @Override
    public RESTApiHelper getRESTApiHelper() {
        return helper;
    }

    private static JboException noProvider(String kind, ResourceName resourceName) {
        return MetadataMessages.error(DefaultRESTApiImplFactory.class, "NO_PROVIDER", "The resource {0} has no {1} provider.",
                                      resourceName, kind);
    }
}
