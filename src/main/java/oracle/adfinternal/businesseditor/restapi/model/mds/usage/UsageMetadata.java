package oracle.adfinternal.businesseditor.restapi.model.mds.usage;

import java.util.Map;

import oracle.adfinternal.businesseditor.restapi.model.RESTApiImplFactory;
import oracle.adfinternal.businesseditor.restapi.model.mds.MetadataType;
import oracle.adfinternal.businesseditor.restapi.model.usage.UsageVORowImpl.AttributesEnum;

/**
 * The repository's record kind for usages: a place (a page, a task, a script) that uses a business
 * object, one of its fields, a function or a script class. Attribute names are those of
 * UsageVORowImpl; usages are read only.
 * <p>
 * What is used: a business object by its full name (businessObjectFullName); a field of it by that
 * name and the field's API name (attributeName); a function by its seqNum (functionSeqNum); a script
 * class by its name (declarationId). Where it is used: path names the page, task or script, summary
 * and description tell what uses it there; a use in a script (inScript) also gives where in the
 * script text it stands (startLine, startColumn, endLine, endColumn). A usage is keyed by its path
 * and summary.
 */
public final class UsageMetadata {

    /**
     * Holds constants only.
     */
    private UsageMetadata() {
    }

    /**
     * A usage of a business object, field, function or script class.
     */
    public static final MetadataType USAGE =
        MetadataType.builder(RESTApiImplFactory.ResourceName.Usage)
        .attribute(AttributesEnum.declarationId, String.class)
        .attribute(AttributesEnum.businessObjectFullName, String.class)
        .attribute(AttributesEnum.functionSeqNum, Long.class)
        .attribute(AttributesEnum.summary, String.class)
        .attribute(AttributesEnum.description, String.class)
        .attribute(AttributesEnum.path, String.class)
        .attribute(AttributesEnum.attributeName, String.class)
        .attribute(AttributesEnum.inScript, Boolean.class)
        .attribute(AttributesEnum.startLine, Integer.class)
        .attribute(AttributesEnum.startColumn, Integer.class)
        .attribute(AttributesEnum.endLine, Integer.class)
        .attribute(AttributesEnum.endColumn, Integer.class)
        .key(AttributesEnum.path, AttributesEnum.summary)
        .defaults(UsageMetadata::completeUsage)
        .build();

    /**
     * A usage is not in a script unless it says so.
     */
    private static void completeUsage(Map<String, Object> usage) {
        // Keeps an explicit TRUE or FALSE. A missing entry, or one mapped to null (putIfAbsent
        // treats null as absent), becomes FALSE, so inScript is never null after this runs.
        usage.putIfAbsent(AttributesEnum.inScript.name(), Boolean.FALSE);
    }
}
