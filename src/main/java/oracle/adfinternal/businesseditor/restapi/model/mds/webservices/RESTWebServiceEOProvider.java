package oracle.adfinternal.businesseditor.restapi.model.mds.webservices;

import oracle.adfinternal.businesseditor.restapi.model.webservices.RESTWebServiceEOImpl;
import oracle.jbo.server.ProgrammaticEntityImpl;

/**
 * Posts the changes of a REST web service connection (RESTWebServiceEOImpl) to the repository.
 * Its methods go with it (they are its child records), and so do its policies.
 */
public class RESTWebServiceEOProvider extends WebServiceConnectionEOProvider {

    public RESTWebServiceEOProvider(ProgrammaticEntityImpl entity) {
        super(entity, WebServiceMetadata.REST_WEB_SERVICE, RESTWebServiceEOImpl.AttributesEnum.staticValues(),
              RESTWebServiceEOImpl.AttributesEnum.id);
    }
}
