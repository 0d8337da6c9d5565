package oracle.adfinternal.businesseditor.restapi.model.mds.webservices;

import oracle.adfinternal.businesseditor.restapi.model.RESTApiImplFactory;
import oracle.adfinternal.businesseditor.restapi.model.webservices.PolicyEOImpl;
import oracle.adfinternal.businesseditor.restapi.model.webservices.PolicyPropertyEOImpl;
import oracle.adfinternal.businesseditor.restapi.model.webservices.RESTWebServiceEOImpl;
import oracle.adfinternal.businesseditor.restapi.model.webservices.RESTWebServiceMethodsEOImpl;
import oracle.adfinternal.businesseditor.restapi.model.webservices.SOAPWebServiceEOImpl;
import oracle.adfinternal.businesseditor.restapi.model.mds.MetadataType;

/**
 * The repository's record kinds for web service connections (REST and SOAP), the methods of a
 * REST connection, and the security policies of a connection with their properties. Attribute
 * names are those of the entities, without their association accessors (and a connection without its
 * etag). A connection is a record about a connection (its name and address); nothing here calls
 * the service.
 * <p>
 * REST and SOAP connections share one name space: a policy names its connection by connectionId,
 * whichever kind it is, so policies are a top-level kind whose connection the providers check
 * (PolicyEOProvider) and follow (WebServiceConnectionEOProvider).
 */
public final class WebServiceMetadata {

    /**
     * Prefix of the entity definition names passed to attributesOf.
     */
    private static final String PACKAGE = "oracle.adfinternal.businesseditor.restapi.model.webservices.";

    /**
     * Holds constants only.
     */
    private WebServiceMetadata() {
    }

    /**
     * A REST web service connection, keyed by its id (the connection name).
     */
    public static final MetadataType REST_WEB_SERVICE =
        MetadataType.builder(RESTApiImplFactory.ResourceName.RESTWebService)
        .attributesOf(PACKAGE + "RESTWebServiceEO",
                      RESTWebServiceEOImpl.AttributesEnum.values(), RESTWebServiceEOImpl.AttributesEnum.etag)
        .key(RESTWebServiceEOImpl.AttributesEnum.id)
        .build();

    /**
     * A method of a REST connection, keyed like RESTWebServiceMethodsEOImpl by the connection's id
     * (resourceId) and the method's display name.
     */
    public static final MetadataType REST_WEB_SERVICE_METHOD =
        MetadataType.builder(RESTApiImplFactory.ResourceName.RESTWebServiceMethods)
        .attributesOf(PACKAGE + "RESTWebServiceMethodsEO", RESTWebServiceMethodsEOImpl.AttributesEnum.values())
        .key(RESTWebServiceMethodsEOImpl.AttributesEnum.resourceId, RESTWebServiceMethodsEOImpl.AttributesEnum.displayName)
        .parent(RESTApiImplFactory.ResourceName.RESTWebService, RESTWebServiceMethodsEOImpl.AttributesEnum.resourceId)
        .build();

    /**
     * A SOAP web service connection, keyed by its id (the connection name).
     */
    public static final MetadataType SOAP_WEB_SERVICE =
        MetadataType.builder(RESTApiImplFactory.ResourceName.SOAPWebService)
        .attributesOf(PACKAGE + "SOAPWebServiceEO",
                      SOAPWebServiceEOImpl.AttributesEnum.values(), SOAPWebServiceEOImpl.AttributesEnum.etag)
        .key(SOAPWebServiceEOImpl.AttributesEnum.id)
        .build();

    /**
     * A security policy attached to a connection (REST or SOAP), keyed by its name and the
     * connection's id.
     */
    public static final MetadataType POLICY =
        MetadataType.builder(RESTApiImplFactory.ResourceName.Policies)
        .attributesOf(PACKAGE + "PolicyEO",
                      PolicyEOImpl.AttributesEnum.values(), PolicyEOImpl.AttributesEnum.RESTWebServicesVO)
        .key(PolicyEOImpl.AttributesEnum.name, PolicyEOImpl.AttributesEnum.connectionId)
        .build();

    /**
     * A property of a policy, keyed like PolicyPropertyEOImpl by the policy's name, its own name and
     * the connection's id.
     */
    public static final MetadataType POLICY_PROPERTY =
        MetadataType.builder(RESTApiImplFactory.ResourceName.PolicyProperty)
        .attributesOf(PACKAGE + "PolicyPropertyEO", PolicyPropertyEOImpl.AttributesEnum.values())
        .key(PolicyPropertyEOImpl.AttributesEnum.policyName, PolicyPropertyEOImpl.AttributesEnum.name,
             PolicyPropertyEOImpl.AttributesEnum.connectionId)
        .parent(RESTApiImplFactory.ResourceName.Policies, PolicyPropertyEOImpl.AttributesEnum.policyName,
                PolicyPropertyEOImpl.AttributesEnum.connectionId)
        .build();

    /**
     * The attribute of a connection row's data (REST or SOAP) that holds the connection name; the
     * row classes take the row's id from it.
     */
    public static final String CONNECTION_NAME = "connectionName";
}
