package oracle.adfinternal.businesseditor.restapi.model.mds.lookup;

import oracle.adfinternal.businesseditor.restapi.model.lookup.LookupTypesVORowImpl;
import oracle.adfinternal.businesseditor.restapi.model.mds.MetadataVOImplProvider;
import oracle.jbo.server.ProgrammaticViewObjectImpl;

/**
 * Rows of the lookup types collection (LookupTypesVOImpl): all lookup types of the repository.
 */
public class LookupTypeVOProvider extends MetadataVOImplProvider {

    public LookupTypeVOProvider(ProgrammaticViewObjectImpl viewObject) {
        super(viewObject, LookupMetadata.LOOKUP_TYPE, LookupTypesVORowImpl.AttributesEnum.staticValues());
    }
}
