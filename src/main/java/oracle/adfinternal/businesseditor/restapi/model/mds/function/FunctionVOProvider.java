package oracle.adfinternal.businesseditor.restapi.model.mds.function;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import oracle.adf.businesseditor.restapi.model.businessobject.BusinessObjectsVORowImpl;
import oracle.adfinternal.businesseditor.restapi.model.function.FunctionEOImpl;
import oracle.adfinternal.businesseditor.restapi.model.function.FunctionsVOImpl;
import oracle.adfinternal.businesseditor.restapi.model.function.FunctionsVORowImpl;
import oracle.adfinternal.businesseditor.restapi.model.mds.MetadataVOImplProvider;
import oracle.adfinternal.businesseditor.restapi.model.util.RESTApiUtil;
import oracle.jbo.DataFilter;
import oracle.jbo.Key;
import oracle.jbo.server.ProgrammaticViewObjectImpl;

/**
 * Rows of a functions collection (FunctionsVOImpl). Under a business object (the view link accessor
 * from a business object row) the rows are the functions of that business object, found by its
 * full name or API name; else they are the global functions. When the collection's bind variable
 * Bind_RowFinderId has a value, only the function with that id.
 * <p>
 * A function row is found by key by its id (the key attribute of FunctionsVO), among the functions
 * of the business object named by the Bind_fullName parameter of the collection's row set, or
 * among the global functions when there is none.
 */
public class FunctionVOProvider extends MetadataVOImplProvider {

    private static final String BIND_FULLNAME = "Bind_fullName";
    private static final String BO_FULL_NAME = BusinessObjectsVORowImpl.AttributesEnum.fullName.name();
    private static final String BO_API_NAME = BusinessObjectsVORowImpl.AttributesEnum.apiName.name();
    private static final String ID = FunctionEOImpl.AttributesEnum.id.name();

    public FunctionVOProvider(ProgrammaticViewObjectImpl viewObject) {
        super(viewObject, FunctionMetadata.FUNCTION, FunctionsVORowImpl.AttributesEnum.staticValues());
    }

    @Override
    protected List<Map<String, Object>> select(DataFilter dataFilter) {
        // Without a master row there is no business object, so the global functions are listed.
        Map master = getMasterRowData(dataFilter);
        if (master == null) {
            return select(null, null);
        }
        // The master values are read without regard to the case of the attribute name.
        return select((String)getIgnoreCase(master, BO_FULL_NAME), (String)getIgnoreCase(master, BO_API_NAME));
    }

    @Override
    public List<Map> getUserDataByKey(Key key) {
        // An empty key gives a null id, which matches no function, so no row is found.
        Object id = key.getKeyValues().length == 0 ? null : key.getKeyValues()[0];
        // Only the full name is known here. With Bind_fullName unset, the lookup is among the
        // global functions.
        String boFullName =
            getViewObject() == null ? null : RESTApiUtil.getBindParamaterValue(getViewObject().getRowSets(), BIND_FULLNAME);
        List<Map> rows = new ArrayList<Map>(1);
        // select also applies Bind_RowFinderId, so a finder id other than the key's id leaves no
        // row.
        for (Map<String, Object> function : select(boFullName, null)) {
            // equals across types does not match, so the key value must have the stored id's type.
            if (id != null && id.equals(function.get(ID))) {
                rows.add(toRowData(function));
            }
        }
        return rows;
    }

    /**
     * The functions of the named business object (global ones when no name is given), and of those
     * only the one that Bind_RowFinderId names when it has a value.
     */
    private List<Map<String, Object>> select(String boFullName, String boApiName) {
        String rowFinderId = getRowFinderId();
        List<Map<String, Object>> selected = new ArrayList<Map<String, Object>>();
        // The data filter is not applied here; rows come straight from the repository's list of
        // functions.
        for (Map<String, Object> function : getRepository().list(getType())) {
            if (FunctionMetadata.belongsTo(function, boFullName, boApiName) &&
                (rowFinderId == null || rowFinderId.equals(function.get(ID)))) {
                selected.add(function);
            }
        }
        return selected;
    }

    /**
     * The value of the collection's Bind_RowFinderId, or null when there is none.
     */
    private String getRowFinderId() {
        if (getViewObject() instanceof FunctionsVOImpl) {
            return ((FunctionsVOImpl)getViewObject()).getBind_RowFinderId();
        }
        return null;
    }
}
