package oracle.adfinternal.businesseditor.restapi.model.mds.webservices;

import oracle.adfinternal.businesseditor.restapi.model.webservices.SOAPWebServiceEOImpl;
import oracle.jbo.server.ProgrammaticEntityImpl;

/**
 * Posts the changes of a SOAP web service connection (SOAPWebServiceEOImpl) to the repository;
 * its policies go with it.
 */
public class SOAPWebServiceEOProvider extends WebServiceConnectionEOProvider {

    public SOAPWebServiceEOProvider(ProgrammaticEntityImpl entity) {
        super(entity, WebServiceMetadata.SOAP_WEB_SERVICE, SOAPWebServiceEOImpl.AttributesEnum.staticValues(),
              SOAPWebServiceEOImpl.AttributesEnum.id);
    }
}
