package oracle.adfinternal.businesseditor.restapi.model.mds.scriptclass;

import oracle.adfinternal.businesseditor.restapi.model.mds.MetadataVOImplProvider;
import oracle.adfinternal.businesseditor.restapi.model.scriptclass.ScriptClassVORowImpl;
import oracle.jbo.server.ProgrammaticViewObjectImpl;

/**
 * Rows of the script classes collection (ScriptClassVOImpl): all script classes of the repository.
 */
public class ScriptClassVOProvider extends MetadataVOImplProvider {

    public ScriptClassVOProvider(ProgrammaticViewObjectImpl viewObject) {
        super(viewObject, ScriptClassMetadata.SCRIPT_CLASS, ScriptClassVORowImpl.AttributesEnum.staticValues());
    }
}
