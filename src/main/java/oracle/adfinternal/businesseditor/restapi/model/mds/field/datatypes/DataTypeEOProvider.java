package oracle.adfinternal.businesseditor.restapi.model.mds.field.datatypes;

import oracle.adfinternal.businesseditor.restapi.model.field.datatypes.DataTypesEOImpl;
import oracle.adfinternal.businesseditor.restapi.model.mds.MetadataEOImplProvider;
import oracle.jbo.server.ProgrammaticEntityImpl;

/**
 * The provider of a data type entity (DataTypesEOImpl). The entity posts nothing (its
 * postDataProvider answers without asking a provider), so the commit, rollback and afterCommit
 * calls it passes on find no change to apply and leave the data types as they are.
 */
public class DataTypeEOProvider extends MetadataEOImplProvider {

    public DataTypeEOProvider(ProgrammaticEntityImpl entity) {
        super(entity, DataTypeMetadata.DATA_TYPE, DataTypesEOImpl.AttributesEnum.staticValues());
    }
}
