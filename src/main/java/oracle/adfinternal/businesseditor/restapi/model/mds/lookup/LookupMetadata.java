package oracle.adfinternal.businesseditor.restapi.model.mds.lookup;

import java.util.Map;

import oracle.adfinternal.businesseditor.restapi.model.RESTApiImplFactory;
import oracle.adfinternal.businesseditor.restapi.model.lookup.LookupEOImpl;
import oracle.adfinternal.businesseditor.restapi.model.lookup.LookupTypeEOImpl;
import oracle.adfinternal.businesseditor.restapi.model.mds.MetadataType;
import oracle.jbo.domain.Number;

/**
 * The repository's record kinds for lookup types and their lookups. Attribute names are those of
 * LookupTypeEOImpl and LookupEOImpl, without their association accessors.
 */
public final class LookupMetadata {

    private static final String PACKAGE = "oracle.adfinternal.businesseditor.restapi.model.lookup.";

    /**
     * There are no instances; only the record kinds and lookupKeyOf are used.
     */
    private LookupMetadata() {
    }

    /**
     * A lookup type, keyed by its name.
     */
    public static final MetadataType LOOKUP_TYPE =
        MetadataType.builder(RESTApiImplFactory.ResourceName.LookupType)
        .attributesOf(PACKAGE + "LookupTypeEO", LookupTypeEOImpl.AttributesEnum.values())
        .key(LookupTypeEOImpl.AttributesEnum.LookupType)
        .build();

    /**
     * A lookup of a lookup type, keyed like LookupEOImpl by its lookup type and lookup key.
     */
    public static final MetadataType LOOKUP =
        MetadataType.builder(RESTApiImplFactory.ResourceName.Lookup)
        .attributesOf(PACKAGE + "LookupEO", LookupEOImpl.AttributesEnum.values())
        .key(LookupEOImpl.AttributesEnum.LookupType, LookupEOImpl.AttributesEnum.LookupKey)
        .parent(RESTApiImplFactory.ResourceName.LookupType, LookupEOImpl.AttributesEnum.LookupType)
        .defaults(LookupMetadata::completeLookup)
        .build();

    /**
     * Separates the lookup code from the set id in the lookup key of a lookup that belongs to a
     * set.
     */
    public static final String LOOKUP_KEY_SEPARATOR = ":";

    /**
     * A new lookup is enabled unless it says otherwise, belongs to no set unless it names one
     * (LookupEOImpl.DEFAULT_SET_ID), and gets its lookup key from its code and set id.
     */
    private static void completeLookup(Map<String, Object> lookup) {
        // These defaults apply only where the lookup has no value of its own.
        MetadataType.putIfNull(lookup, LookupEOImpl.AttributesEnum.Enabled, Boolean.TRUE);
        // SetId must be defaulted before LookupKey is derived, because lookupKeyOf reads SetId
        // from the map.
        MetadataType.putIfNull(lookup, LookupEOImpl.AttributesEnum.SetId, LookupEOImpl.DEFAULT_SET_ID);
        // A null code leaves LookupKey null, since lookupKeyOf returns null for it.
        MetadataType.putIfNull(lookup, LookupEOImpl.AttributesEnum.LookupKey,
                               lookupKeyOf((String)lookup.get(LookupEOImpl.AttributesEnum.LookupCode.name()),
                                           (Number)lookup.get(LookupEOImpl.AttributesEnum.SetId.name())));
    }

    /**
     * Returns the lookup key of a lookup: its code alone when it belongs to no set (no set id, or
     * the set id LookupEOImpl.DEFAULT_SET_ID), else its code and set id joined by
     * LOOKUP_KEY_SEPARATOR, so that one code may appear once per set in a lookup type.
     */
    public static String lookupKeyOf(String lookupCode, Number setId) {
        if (lookupCode == null) {
            return null;
        }
        // A set id equal to DEFAULT_SET_ID counts as no set, so code A in that set has key A, the
        // same as with no set id.
        if (setId == null || LookupEOImpl.DEFAULT_SET_ID.equals(setId)) {
            return lookupCode;
        }
        // For example, code A with set id 5 gives the key A:5.
        return lookupCode + LOOKUP_KEY_SEPARATOR + setId;
    }
}
