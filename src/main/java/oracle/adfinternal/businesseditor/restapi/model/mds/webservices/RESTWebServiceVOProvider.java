package oracle.adfinternal.businesseditor.restapi.model.mds.webservices;

import oracle.adfinternal.businesseditor.restapi.model.webservices.RESTWebServiceEOImpl;
import oracle.jbo.server.ProgrammaticViewObjectImpl;

/**
 * Rows of the REST web service connections (RESTWebServicesVOImpl): all REST connections of the
 * repository. The row class has no attribute list of its own; its attributes are those of
 * RESTWebServiceEOImpl, with the connection name.
 */
public class RESTWebServiceVOProvider extends WebServiceConnectionVOProvider {

    public RESTWebServiceVOProvider(ProgrammaticViewObjectImpl viewObject) {
        super(viewObject, WebServiceMetadata.REST_WEB_SERVICE, RESTWebServiceEOImpl.AttributesEnum.staticValues(),
              RESTWebServiceEOImpl.AttributesEnum.id);
    }
}
