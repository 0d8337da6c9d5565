package oracle.adfinternal.businesseditor.restapi.model.mds.usage;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.adf.businesseditor.restapi.model.businessobject.BusinessObjectsVORowImpl;
import oracle.adfinternal.businesseditor.restapi.model.field.BaseFieldsVORowImpl;
import oracle.adfinternal.businesseditor.restapi.model.function.FunctionsVORowImpl;
import oracle.adfinternal.businesseditor.restapi.model.mds.MetadataVOImplProvider;
import oracle.adfinternal.businesseditor.restapi.model.scriptclass.ScriptClassVORowImpl;
import oracle.adfinternal.businesseditor.restapi.model.usage.UsageVORowImpl.AttributesEnum;
import oracle.jbo.DataFilter;
import oracle.jbo.Row;
import oracle.jbo.server.ProgrammaticViewObjectImpl;

/**
 * Rows of a usages collection (UsageVOImpl). Under a function, script class, field or business
 * object (the usages view link accessor of its row) the usages of that one: of a function those
 * naming its seqNum, of a script class those naming its name as declarationId, of a field those
 * naming its business object and API name, of a business object all those naming its full name
 * (its own, its fields' and its functions'). Else all usages.
 */
public class UsageVOProvider extends MetadataVOImplProvider {

    public UsageVOProvider(ProgrammaticViewObjectImpl viewObject) {
        super(viewObject, UsageMetadata.USAGE, AttributesEnum.staticValues());
    }

    @Override
    protected List<Map<String, Object>> select(DataFilter dataFilter) {
        Row master = getMasterRow(dataFilter);
        // Insertion order decides the filter order. The map is empty when the master is none of
        // these kinds, and then all usages are returned.
        Map<String, Object> wanted = new LinkedHashMap<String, Object>();
        if (master instanceof FunctionsVORowImpl) {
            wanted.put(AttributesEnum.functionSeqNum.name(), ((FunctionsVORowImpl)master).getseqNum());
        } else if (master instanceof ScriptClassVORowImpl) {
            wanted.put(AttributesEnum.declarationId.name(), ((ScriptClassVORowImpl)master).getname());
        } else if (master instanceof BaseFieldsVORowImpl) {
            // A field is matched on both its object's full name and its API name, and both must
            // match.
            wanted.put(AttributesEnum.businessObjectFullName.name(), ((BaseFieldsVORowImpl)master).getbusinessObjectFullName());
            wanted.put(AttributesEnum.attributeName.name(), ((BaseFieldsVORowImpl)master).getapiName());
        } else if (master instanceof BusinessObjectsVORowImpl) {
            // Only the full name is matched, so usages of the object itself, its fields and its
            // functions all come back.
            wanted.put(AttributesEnum.businessObjectFullName.name(), ((BusinessObjectsVORowImpl)master).getfullName());
        }
        List<Map<String, Object>> usages = getRepository().list(getType());
        // Each filter narrows the result of the one before it.
        for (Map.Entry<String, Object> value : wanted.entrySet()) {
            // A master without the value (not yet named) has no usages.
            usages = value.getValue() == null ? new ArrayList<Map<String, Object>>() :
                     withValue(usages, value.getKey(), value.getValue());
        }
        return usages;
    }
}
