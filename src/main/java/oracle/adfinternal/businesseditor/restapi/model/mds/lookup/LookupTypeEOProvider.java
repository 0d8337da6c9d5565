package oracle.adfinternal.businesseditor.restapi.model.mds.lookup;

import oracle.adfinternal.businesseditor.restapi.model.lookup.LookupTypeEOImpl;
import oracle.adfinternal.businesseditor.restapi.model.mds.MetadataEOImplProvider;
import oracle.jbo.server.ProgrammaticEntityImpl;

/**
 * Posts the changes of a lookup type (LookupTypeEOImpl) to the repository. Removing a lookup type
 * removes its lookups with it.
 */
public class LookupTypeEOProvider extends MetadataEOImplProvider {

    public LookupTypeEOProvider(ProgrammaticEntityImpl entity) {
        super(entity, LookupMetadata.LOOKUP_TYPE, LookupTypeEOImpl.AttributesEnum.staticValues());
    }
}
