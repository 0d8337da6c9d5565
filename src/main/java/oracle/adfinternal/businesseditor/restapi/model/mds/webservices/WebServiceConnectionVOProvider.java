package oracle.adfinternal.businesseditor.restapi.model.mds.webservices;

import java.util.Map;

import oracle.adfinternal.businesseditor.restapi.model.mds.MetadataType;
import oracle.adfinternal.businesseditor.restapi.model.mds.MetadataVOImplProvider;
import oracle.jbo.server.ProgrammaticViewObjectImpl;

/**
 * Rows of a collection of web service connections (RESTWebServicesVOImpl, SOAPWebServiceVOImpl):
 * all connections of the kind. The row classes have no attribute list of their own; a row holds
 * the attributes of the connection's entity (RESTWebServiceEOImpl, SOAPWebServiceEOImpl) and the
 * connection name (WebServiceMetadata.CONNECTION_NAME), which is the record's id and from which the
 * row classes take the row's id.
 */
public class WebServiceConnectionVOProvider extends MetadataVOImplProvider {

    /**
     * @param type WebServiceMetadata.REST_WEB_SERVICE or SOAP_WEB_SERVICE, keyed by the connection's id
     */
    public WebServiceConnectionVOProvider(ProgrammaticViewObjectImpl viewObject, MetadataType type,
                                          Enum[] rowAttributes) {
        super(viewObject, type, rowAttributes);
    }

    @Override
    protected Map<String, Object> toRowData(Map<String, Object> record) {
        Map<String, Object> row = super.toRowData(record);
        // Every row must carry the id under CONNECTION_NAME, because the row classes read the
        // row's id from it.
        row.put(WebServiceMetadata.CONNECTION_NAME, getType().keyOf(record)[0]);
        return row;
    }
}
