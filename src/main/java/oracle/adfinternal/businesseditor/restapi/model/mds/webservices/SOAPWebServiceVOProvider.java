package oracle.adfinternal.businesseditor.restapi.model.mds.webservices;

import oracle.adfinternal.businesseditor.restapi.model.webservices.SOAPWebServiceEOImpl;
import oracle.jbo.server.ProgrammaticViewObjectImpl;

/**
 * Rows of the SOAP web service connections (SOAPWebServiceVOImpl): all SOAP connections of the
 * repository. The row class has no attribute list of its own; its attributes are those of
 * SOAPWebServiceEOImpl, with the connection name.
 */
public class SOAPWebServiceVOProvider extends WebServiceConnectionVOProvider {

    public SOAPWebServiceVOProvider(ProgrammaticViewObjectImpl viewObject) {
        super(viewObject, WebServiceMetadata.SOAP_WEB_SERVICE, SOAPWebServiceEOImpl.AttributesEnum.staticValues(),
              SOAPWebServiceEOImpl.AttributesEnum.id);
    }
}
