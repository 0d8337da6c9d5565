/*
 * Narrows the data type records that MetadataVOImplProvider returns to the predefined ones, on
 * both paths the collection uses: lookup by key and filtered selection. Each path takes the
 * superclass's rows and keeps those whose name passes DataTypeMetadata.isPredefined, in their
 * original order.
 */
package oracle.adfinternal.businesseditor.restapi.model.mds.field.datatypes;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import oracle.adfinternal.businesseditor.restapi.model.field.datatypes.DataTypesEOImpl;
import oracle.adfinternal.businesseditor.restapi.model.field.datatypes.PredefinedDataTypesVORowImpl;
import oracle.adfinternal.businesseditor.restapi.model.mds.MetadataVOImplProvider;
import oracle.jbo.DataFilter;
import oracle.jbo.Key;
import oracle.jbo.server.ProgrammaticViewObjectImpl;

/**
 * Rows of the predefined data types collection (PredefinedDataTypesVOImpl): the data types of the
 * repository that are predefined (DataTypeMetadata.isPredefined); a key that names another data
 * type finds no row.
 */
public class PredefinedDataTypeVOProvider extends MetadataVOImplProvider {

    /**
     * The name attribute is the sole key of DATA_TYPE, and both filters read it.
     */
    private static final String NAME = DataTypesEOImpl.AttributesEnum.name.name();

    public PredefinedDataTypeVOProvider(ProgrammaticViewObjectImpl viewObject) {
        super(viewObject, DataTypeMetadata.DATA_TYPE, PredefinedDataTypesVORowImpl.AttributesEnum.staticValues());
    }

    @Override
    public List<Map> getUserDataByKey(Key key) {
        // Sized for one row, since a name-only key matches at most one data type.
        List<Map> rows = new ArrayList<Map>(1);
        for (Map row : super.getUserDataByKey(key)) {
            // A row without a name gives null, which isPredefined rejects, so that row is dropped.
            if (DataTypeMetadata.isPredefined((String)row.get(NAME))) {
                rows.add(row);
            }
        }
        return rows;
    }

    @Override
    protected List<Map<String, Object>> select(DataFilter dataFilter) {
        List<Map<String, Object>> selected = new ArrayList<Map<String, Object>>();
        for (Map<String, Object> dataType : super.select(dataFilter)) {
            // This runs after the superclass has applied dataFilter, so a page of results can
            // shrink here.
            if (DataTypeMetadata.isPredefined((String)dataType.get(NAME))) {
                selected.add(dataType);
            }
        }
        return selected;
    }
}
