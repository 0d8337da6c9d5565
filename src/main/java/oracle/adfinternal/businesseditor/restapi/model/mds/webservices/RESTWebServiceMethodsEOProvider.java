package oracle.adfinternal.businesseditor.restapi.model.mds.webservices;

import oracle.adfinternal.businesseditor.restapi.model.mds.MetadataEOImplProvider;
import oracle.adfinternal.businesseditor.restapi.model.webservices.RESTWebServiceMethodsEOImpl;
import oracle.jbo.server.ProgrammaticEntityImpl;

/**
 * Posts the changes of a method of a REST connection (RESTWebServiceMethodsEOImpl) to the
 * repository; the connection it names must exist.
 */
public class RESTWebServiceMethodsEOProvider extends MetadataEOImplProvider {

    public RESTWebServiceMethodsEOProvider(ProgrammaticEntityImpl entity) {
        super(entity, WebServiceMetadata.REST_WEB_SERVICE_METHOD, RESTWebServiceMethodsEOImpl.AttributesEnum.staticValues());
    }
}
