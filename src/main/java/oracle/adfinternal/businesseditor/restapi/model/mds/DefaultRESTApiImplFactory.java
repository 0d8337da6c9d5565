package oracle.adfinternal.businesseditor.restapi.model.mds;

import oracle.adfinternal.businesseditor.restapi.model.RESTApiEOImplProvider;
import oracle.adfinternal.businesseditor.restapi.model.RESTApiHelper;
import oracle.adfinternal.businesseditor.restapi.model.RESTApiImplFactory;
import oracle.adfinternal.businesseditor.restapi.model.RESTApiVOImplProvider;
import oracle.adfinternal.businesseditor.restapi.model.mds.lookup.LookupEOProvider;
import oracle.adfinternal.businesseditor.restapi.model.mds.businessobject.BusinessObjectEOProvider;
import oracle.adfinternal.businesseditor.restapi.model.mds.businessobject.BusinessObjectVOProvider;
import oracle.adfinternal.businesseditor.restapi.model.mds.lookup.LookupTypeEOProvider;
import oracle.adfinternal.businesseditor.restapi.model.mds.lookup.LookupTypeVOProvider;
import oracle.adfinternal.businesseditor.restapi.model.mds.lookup.LookupVOProvider;
import oracle.adfinternal.businesseditor.restapi.model.mds.field.datatypes.DataTypeEOProvider;
import oracle.adfinternal.businesseditor.restapi.model.mds.field.datatypes.DataTypeVOProvider;
import oracle.adfinternal.businesseditor.restapi.model.mds.field.datatypes.PredefinedDataTypeVOProvider;
import oracle.adfinternal.businesseditor.restapi.model.mds.field.datatypes.PropertyAvailableForCreateVOProvider;
import oracle.adfinternal.businesseditor.restapi.model.mds.field.datatypes.PropertyDisabledForEditVOProvider;
import oracle.adfinternal.businesseditor.restapi.model.mds.function.FunctionEOProvider;
import oracle.adfinternal.businesseditor.restapi.model.mds.function.FunctionVOProvider;
import oracle.adfinternal.businesseditor.restapi.model.mds.function.ParameterEOProvider;
import oracle.adfinternal.businesseditor.restapi.model.mds.function.ParameterVOProvider;
import oracle.adfinternal.businesseditor.restapi.model.mds.scriptclass.ScriptClassEOProvider;
import oracle.adfinternal.businesseditor.restapi.model.mds.scriptclass.ScriptClassVOProvider;
import oracle.adfinternal.businesseditor.restapi.model.mds.groovy.ProgrammaticViewDefEOProvider;
import oracle.adfinternal.businesseditor.restapi.model.mds.groovy.ProgrammaticViewDefVOProvider;
import oracle.adfinternal.businesseditor.restapi.model.mds.webservices.PolicyEOProvider;
import oracle.adfinternal.businesseditor.restapi.model.mds.webservices.PolicyPropertyEOProvider;
import oracle.adfinternal.businesseditor.restapi.model.mds.webservices.PolicyPropertyVOProvider;
import oracle.adfinternal.businesseditor.restapi.model.mds.webservices.PolicyVOProvider;
import oracle.adfinternal.businesseditor.restapi.model.mds.webservices.RESTWebServiceEOProvider;
import oracle.adfinternal.businesseditor.restapi.model.mds.webservices.RESTWebServiceMethodsEOProvider;
import oracle.adfinternal.businesseditor.restapi.model.mds.webservices.RESTWebServiceMethodsVOProvider;
import oracle.adfinternal.businesseditor.restapi.model.mds.webservices.RESTWebServiceVOProvider;
import oracle.adfinternal.businesseditor.restapi.model.mds.webservices.SOAPWebServiceEOProvider;
import oracle.adfinternal.businesseditor.restapi.model.mds.webservices.SOAPWebServiceVOProvider;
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
            case DataType:
                return new DataTypeEOProvider(entity);
            case BusinessObject:
                return new BusinessObjectEOProvider(entity);
            case Function:
                return new FunctionEOProvider(entity);
            case FunctionParameter:
                return new ParameterEOProvider(entity);
            case ScriptClass:
                return new ScriptClassEOProvider(entity);
            case RESTWebService:
                return new RESTWebServiceEOProvider(entity);
            case RESTWebServiceMethods:
                return new RESTWebServiceMethodsEOProvider(entity);
            case SOAPWebService:
                return new SOAPWebServiceEOProvider(entity);
            case Policies:
                return new PolicyEOProvider(entity);
            case PolicyProperty:
                return new PolicyPropertyEOProvider(entity);
            case ProgrammaticallyAccessibleVOs:
                return new ProgrammaticViewDefEOProvider(entity);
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
            case DataType:
                return new DataTypeVOProvider(viewObject);
            case PredefinedDataType:
                return new PredefinedDataTypeVOProvider(viewObject);
            case PropertiesAvailableForCreate:
                return new PropertyAvailableForCreateVOProvider(viewObject);
            case PropertiesDisabledForEdit:
                return new PropertyDisabledForEditVOProvider(viewObject);
            case BusinessObject:
                return new BusinessObjectVOProvider(viewObject);
            case Function:
                return new FunctionVOProvider(viewObject);
            case FunctionParameter:
                return new ParameterVOProvider(viewObject);
            case ScriptClass:
                return new ScriptClassVOProvider(viewObject);
            case RESTWebService:
                return new RESTWebServiceVOProvider(viewObject);
            case RESTWebServiceMethods:
                return new RESTWebServiceMethodsVOProvider(viewObject);
            case SOAPWebService:
                return new SOAPWebServiceVOProvider(viewObject);
            case Policies:
                return new PolicyVOProvider(viewObject);
            case PolicyProperty:
                return new PolicyPropertyVOProvider(viewObject);
            case ProgrammaticallyAccessibleVOs:
                return new ProgrammaticViewDefVOProvider(viewObject);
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
