package oracle.adfinternal.businesseditor.restapi.model.mds.field.datatypes;

import oracle.adfinternal.businesseditor.restapi.model.field.datatypes.DataTypesVORowImpl;
import oracle.adfinternal.businesseditor.restapi.model.mds.MetadataVOImplProvider;
import oracle.jbo.server.ProgrammaticViewObjectImpl;

/**
 * Rows of the data types collection (DataTypesVOImpl): all data types of the repository.
 */
public class DataTypeVOProvider extends MetadataVOImplProvider {

    public DataTypeVOProvider(ProgrammaticViewObjectImpl viewObject) {
        super(viewObject, DataTypeMetadata.DATA_TYPE, DataTypesVORowImpl.AttributesEnum.staticValues());
    }
}
