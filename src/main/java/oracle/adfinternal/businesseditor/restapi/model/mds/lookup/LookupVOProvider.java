package oracle.adfinternal.businesseditor.restapi.model.mds.lookup;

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
        // Only LookupsVOImpl carries Bind_LookupKey. Any other view object passes null here.
        String lookupKey =
            getViewObject() instanceof LookupsVOImpl ? ((LookupsVOImpl)getViewObject()).getBind_LookupKey() : null;
        // The key filter runs on the rows the parent already selected (lookup type, data filter),
        // so it can only narrow them.
        return withValue(super.select(dataFilter), LookupEOImpl.AttributesEnum.LookupKey.name(), lookupKey);
    }
}
