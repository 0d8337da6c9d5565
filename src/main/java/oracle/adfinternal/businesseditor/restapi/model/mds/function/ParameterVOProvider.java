package oracle.adfinternal.businesseditor.restapi.model.mds.function;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import oracle.adfinternal.businesseditor.restapi.model.function.FunctionsVORowImpl;
import oracle.adfinternal.businesseditor.restapi.model.function.ParameterEOImpl;
import oracle.adfinternal.businesseditor.restapi.model.function.ParametersVOImpl;
import oracle.adfinternal.businesseditor.restapi.model.mds.MetadataVOImplProvider;
import oracle.jbo.DataFilter;
import oracle.jbo.Key;
import oracle.jbo.RowSet;
import oracle.jbo.server.ProgrammaticViewObjectImpl;
import oracle.jbo.server.ViewRowSetImpl;

/**
 * Rows of a function parameters collection (ParametersVOImpl). Under a function (the parameterList
 * accessor of a function row) the rows are the parameters of that function, else all parameters;
 * when the collection's bind variable Bind_RowFinderId has a value, only the parameter of that
 * name.
 * <p>
 * A parameter row is found by key by its name (the key attribute of ParametersVO), among the
 * parameters of the function whose seqNum the Bind_seqNum parameter of the collection's row set
 * holds, or among all parameters when there is none.
 */
public class ParameterVOProvider extends MetadataVOImplProvider {

    /**
     * Built from the attribute name: "Bind_" + "seqNum" gives "Bind_seqNum".
     */
    private static final String BIND_SEQNUM = "Bind_" + FunctionsVORowImpl.AttributesEnum.seqNum.name();
    private static final String NAME = ParameterEOImpl.AttributesEnum.name.name();

    public ParameterVOProvider(ProgrammaticViewObjectImpl viewObject) {
        super(viewObject, FunctionMetadata.FUNCTION_PARAMETER, ParameterEOImpl.AttributesEnum.staticValues());
    }

    @Override
    protected List<Map<String, Object>> select(DataFilter dataFilter) {
        // Narrows the base selection to the parameter that Bind_RowFinderId names. The name is
        // null for another view object.
        return withValue(super.select(dataFilter), NAME, getRowFinderId());
    }

    @Override
    public List<Map> getUserDataByKey(Key key) {
        // An empty key gives a null name.
        Object name = key.getKeyValues().length == 0 ? null : key.getKeyValues()[0];
        // Read from the first row set's parameters, the way a view link passes its master's
        // values.
        Object seqNum = getBindParameter(BIND_SEQNUM);
        // The bind value is converted to functionSeqNum's type so that it compares with the stored
        // key. Without a seqNum, every parameter is searched.
        List<Map<String, Object>> parameters =
            seqNum == null ? getRepository().list(getType()) :
            getRepository().listChildren(getType(), new Object[] { getType().convert(ParameterEOImpl.AttributesEnum.functionSeqNum.name(), seqNum) });
        List<Map> rows = new ArrayList<Map>(1);
        for (Map<String, Object> parameter : withValue(parameters, NAME, name)) {
            rows.add(toRowData(parameter));
        }
        return rows;
    }

    /**
     * The value of the collection's Bind_RowFinderId, or null when there is none.
     */
    private String getRowFinderId() {
        if (getViewObject() instanceof ParametersVOImpl) {
            return ((ParametersVOImpl)getViewObject()).getBind_RowFinderId();
        }
        return null;
    }

    /**
     * The value of a parameter of the collection's first row set (such as the master's values of a
     * view link), or null when it has none of that name.
     */
    private Object getBindParameter(String parameterName) {
        // Only the first row set is read. With no view object, no row sets, or a row set of
        // another type, the value is null.
        RowSet[] rowSets = getViewObject() == null ? null : getViewObject().getRowSets();
        if (rowSets == null || rowSets.length == 0 || !(rowSets[0] instanceof ViewRowSetImpl)) {
            return null;
        }
        Object[] parameters = ((ViewRowSetImpl)rowSets[0]).getParameters(false);
        if (parameters != null) {
            for (Object parameter : parameters) {
                // Each entry is a [name, value] pair. Null entries are skipped, and the first pair
                // with the name wins.
                Object[] pair = (Object[])parameter;
                if (pair != null && parameterName.equals(pair[0])) {
                    return pair[1];
                }
            }
        }
        return null;
    }
}
