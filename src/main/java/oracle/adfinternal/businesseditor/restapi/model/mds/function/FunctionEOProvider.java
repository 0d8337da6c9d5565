package oracle.adfinternal.businesseditor.restapi.model.mds.function;

import oracle.adfinternal.businesseditor.restapi.model.function.FunctionEOImpl;
import oracle.adfinternal.businesseditor.restapi.model.mds.MetadataEOImplProvider;
import oracle.jbo.server.ProgrammaticEntityImpl;

/**
 * Posts the changes of a function (FunctionEOImpl) to the repository. A new function keeps the
 * seqNum its entity gave it; removing a function removes its parameters with it.
 */
public class FunctionEOProvider extends MetadataEOImplProvider {

    public FunctionEOProvider(ProgrammaticEntityImpl entity) {
        super(entity, FunctionMetadata.FUNCTION, FunctionEOImpl.AttributesEnum.staticValues());
    }
}
