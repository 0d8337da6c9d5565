package oracle.adfinternal.businesseditor.restapi.model.mds.webservices;

import java.util.Map;

import oracle.adfinternal.businesseditor.restapi.model.mds.MetadataType;
import oracle.adfinternal.businesseditor.restapi.model.mds.MetadataVOImplProvider;
import oracle.jbo.server.ProgrammaticViewObjectImpl;

/**
 * Rows of a collection of web service connections (REST or SOAP): all connections of the kind,
 * each row also holding the connection name (WebServiceMetadata.CONNECTION_NAME), which is the
 * record's id and from which the row classes take the row's id.
 */
public abstract class WebServiceConnectionVOProvider extends MetadataVOImplProvider {

    private final String idAttribute;

    /**
     * @param idAttribute the record attribute holding the connection's id
     */
    protected WebServiceConnectionVOProvider(ProgrammaticViewObjectImpl viewObject, MetadataType type,
                                             Enum[] rowAttributes, Enum idAttribute) {
        super(viewObject, type, rowAttributes);
        this.idAttribute = idAttribute.name();
    }

    @Override
    protected Map<String, Object> toRowData(Map<String, Object> record) {
        Map<String, Object> row = super.toRowData(record);
        row.put(WebServiceMetadata.CONNECTION_NAME, record.get(idAttribute));
        return row;
    }
}
