package oracle.adfinternal.businesseditor.restapi.model.mds.groovy;

import oracle.adfinternal.businesseditor.restapi.model.RESTApiImplFactory;
import oracle.adfinternal.businesseditor.restapi.model.groovy.ProgrammaticViewDefEOImpl;
import oracle.adfinternal.businesseditor.restapi.model.mds.MetadataType;

/**
 * The repository's record kind for the view objects that scripts may use by name (programmatic
 * objects). Attribute names are those of ProgrammaticViewDefEOImpl.
 */
public final class ProgrammaticObjectMetadata {

    /**
     * There are no instances; the class only holds the record kind constant that repository code
     * uses for scripts' view objects.
     */
    private ProgrammaticObjectMetadata() {
    }

    /**
     * A view object that scripts may use, keyed by the short name they use it by, with the label
     * shown for it.
     */
    public static final MetadataType PROGRAMMATIC_VIEW_DEF =
        MetadataType.builder(RESTApiImplFactory.ResourceName.ProgrammaticallyAccessibleVOs)
        .attributesOf("oracle.adfinternal.businesseditor.restapi.model.groovy.ProgrammaticViewDefEO",
                      ProgrammaticViewDefEOImpl.AttributesEnum.values())
        .key(ProgrammaticViewDefEOImpl.AttributesEnum.shortName)
        .build();
}
