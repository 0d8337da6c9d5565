package oracle.adfinternal.businesseditor.restapi.model.mds.groovy;

import oracle.adfinternal.businesseditor.restapi.model.groovy.ProgrammaticViewDefEOImpl;
import oracle.adfinternal.businesseditor.restapi.model.mds.MetadataEOImplProvider;
import oracle.jbo.server.ProgrammaticEntityImpl;

/**
 * Posts the changes of a programmatic object (ProgrammaticViewDefEOImpl) to the repository.
 */
public class ProgrammaticViewDefEOProvider extends MetadataEOImplProvider {

    public ProgrammaticViewDefEOProvider(ProgrammaticEntityImpl entity) {
        super(entity, ProgrammaticObjectMetadata.PROGRAMMATIC_VIEW_DEF, ProgrammaticViewDefEOImpl.AttributesEnum.staticValues());
    }
}
