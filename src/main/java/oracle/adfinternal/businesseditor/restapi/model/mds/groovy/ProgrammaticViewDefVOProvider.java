package oracle.adfinternal.businesseditor.restapi.model.mds.groovy;

import oracle.adfinternal.businesseditor.restapi.model.groovy.ProgrammaticViewDefVORowImpl;
import oracle.adfinternal.businesseditor.restapi.model.mds.MetadataVOImplProvider;
import oracle.jbo.server.ProgrammaticViewObjectImpl;

/**
 * Rows of the programmatic objects collection (ProgrammaticViewDefVOImpl): all programmatic
 * objects of the repository.
 */
public class ProgrammaticViewDefVOProvider extends MetadataVOImplProvider {

    public ProgrammaticViewDefVOProvider(ProgrammaticViewObjectImpl viewObject) {
        super(viewObject, ProgrammaticObjectMetadata.PROGRAMMATIC_VIEW_DEF,
              ProgrammaticViewDefVORowImpl.AttributesEnum.staticValues());
    }
}
