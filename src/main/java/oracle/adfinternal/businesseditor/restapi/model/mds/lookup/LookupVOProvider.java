package oracle.adfinternal.businesseditor.restapi.model.mds.lookup;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import oracle.adfinternal.businesseditor.restapi.model.lookup.LookupEOImpl;
import oracle.adfinternal.businesseditor.restapi.model.lookup.LookupsVOImpl;
import oracle.adfinternal.businesseditor.restapi.model.lookup.LookupsVORowImpl;
import oracle.adfinternal.businesseditor.restapi.model.mds.MetadataVOImplProvider;
import oracle.jbo.DataFilter;
import oracle.jbo.server.ProgrammaticViewObjectImpl;

/**
 * Rows of the lookups collection (LookupsVOImpl). Under a lookup type (the view link accessor
 * from a lookup type row) the rows are the lookups of that lookup type, else all lookups; when
 * the collection's bind variable Bind_LookupKey has a value, only the lookups with that lookup key.
 */
public class LookupVOProvider extends MetadataVOImplProvider {

    public LookupVOProvider(ProgrammaticViewObjectImpl viewObject) {
        super(viewObject, LookupMetadata.LOOKUP, LookupsVORowImpl.AttributesEnum.staticValues());
    }

    @Override
    protected List<Map<String, Object>> select(DataFilter dataFilter) {
        List<Map<String, Object>> lookups = super.select(dataFilter);
        String lookupKey = getBindLookupKey();
        if (lookupKey == null) {
            return lookups;
        }
        List<Map<String, Object>> selected = new ArrayList<Map<String, Object>>();
        for (Map<String, Object> lookup : lookups) {
            if (lookupKey.equals(lookup.get(LookupEOImpl.AttributesEnum.LookupKey.name()))) {
                selected.add(lookup);
            }
        }
        return selected;
    }

    /**
     * The value of the collection's Bind_LookupKey, or null when there is none.
     */
    private String getBindLookupKey() {
        if (getViewObject() instanceof LookupsVOImpl) {
            return ((LookupsVOImpl)getViewObject()).getBind_LookupKey();
        }
        return null;
    }
}
