package oracle.adfinternal.businesseditor.restapi.model.mds.scriptclass;

import oracle.adfinternal.businesseditor.restapi.model.RESTApiImplFactory;
import oracle.adfinternal.businesseditor.restapi.model.mds.MetadataType;
import oracle.adfinternal.businesseditor.restapi.model.scriptclass.ScriptClassEOImpl;

/**
 * The repository's record kind for script classes: Groovy class texts shared by the scripts of
 * all business objects. Attribute names are those of ScriptClassEOImpl.
 */
public final class ScriptClassMetadata {

    private ScriptClassMetadata() {
    }

    /**
     * A script class, keyed like ScriptClassEOImpl by its name.
     */
    public static final MetadataType SCRIPT_CLASS =
        MetadataType.builder(RESTApiImplFactory.ResourceName.ScriptClass)
        .attribute(ScriptClassEOImpl.AttributesEnum.name, String.class)
        .attribute(ScriptClassEOImpl.AttributesEnum.scriptText, String.class)
        .attribute(ScriptClassEOImpl.AttributesEnum.etag, String.class)
        .key(ScriptClassEOImpl.AttributesEnum.name)
        .build();
}
