package oracle.adfinternal.businesseditor.restapi.model.mds.lookup;

import java.util.Map;

import oracle.adfinternal.businesseditor.restapi.model.lookup.LookupEOImpl;
import oracle.adfinternal.businesseditor.restapi.model.mds.MetadataEOImplProvider;
import oracle.adfinternal.businesseditor.restapi.model.mds.MetadataMessages;
import oracle.jbo.server.ProgrammaticEntityImpl;

/**
 * Posts the changes of a lookup (LookupEOImpl) to the repository. A new lookup needs a lookup code;
 * its lookup key, when not given, is made from the code and set id (LookupMetadata.lookupKeyOf)
 * and handed back to the entity.
 */
public class LookupEOProvider extends MetadataEOImplProvider {

    public LookupEOProvider(ProgrammaticEntityImpl entity) {
        // The lookup record kind supplies the defaults, including the lookup key derived from code
        // and set id.
        super(entity, LookupMetadata.LOOKUP, LookupEOImpl.AttributesEnum.staticValues());
    }

    @Override
    protected void prepareInsert(Map<String, Object> record) {
        String lookupCode = (String)record.get(LookupEOImpl.AttributesEnum.LookupCode.name());
        // A null, empty or whitespace-only code is refused, because the default lookup key is
        // built from the code. The error names the lookup type.
        if (lookupCode == null || lookupCode.trim().length() == 0) {
            throw MetadataMessages.error(LookupEOProvider.class, "LOOKUP_CODE_REQUIRED",
                                         record.get(LookupEOImpl.AttributesEnum.LookupType.name()));
        }
    }
}
