package oracle.adfinternal.businesseditor.restapi.model.mds.scriptclass;

import oracle.adfinternal.businesseditor.restapi.model.RESTApiImplFactory;
import oracle.adfinternal.businesseditor.restapi.model.mds.MetadataType;
import oracle.adfinternal.businesseditor.restapi.model.scriptclass.ScriptClassEOImpl;

/**
 * The repository's record kind for script classes: Groovy class texts shared by the scripts of
 * all business objects. Attribute names are those of ScriptClassEOImpl.
 */
public final class ScriptClassMetadata {

    /**
     * Holds the SCRIPT_CLASS type only and is never instantiated. Keyed by name alone, a script
     * class name is unique across all business objects.
     */
    private ScriptClassMetadata() {
    }

    /**
     * A script class, keyed like ScriptClassEOImpl by its name.
     */
    public static final MetadataType SCRIPT_CLASS =
        MetadataType.builder(RESTApiImplFactory.ResourceName.ScriptClass)
        .attributesOf("oracle.adfinternal.businesseditor.restapi.model.scriptclass.ScriptClassEO",
                      ScriptClassEOImpl.AttributesEnum.values())
        .key(ScriptClassEOImpl.AttributesEnum.name)
        .build();
}
