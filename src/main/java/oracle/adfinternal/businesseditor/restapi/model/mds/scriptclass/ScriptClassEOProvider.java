package oracle.adfinternal.businesseditor.restapi.model.mds.scriptclass;

import oracle.adfinternal.businesseditor.restapi.model.mds.MetadataEOImplProvider;
import oracle.adfinternal.businesseditor.restapi.model.scriptclass.ScriptClassEOImpl;
import oracle.jbo.server.ProgrammaticEntityImpl;

/**
 * Posts the changes of a script class (ScriptClassEOImpl) to the repository.
 */
public class ScriptClassEOProvider extends MetadataEOImplProvider {

    public ScriptClassEOProvider(ProgrammaticEntityImpl entity) {
        super(entity, ScriptClassMetadata.SCRIPT_CLASS, ScriptClassEOImpl.AttributesEnum.values());
    }
}
