package oracle.adfinternal.businesseditor.restapi.model.mds.webservices;

import java.util.List;
import java.util.Map;

import oracle.adfinternal.businesseditor.restapi.model.mds.MetadataVOImplProvider;
import oracle.adfinternal.businesseditor.restapi.model.webservices.RESTWebServiceMethodsEOImpl;
import oracle.adfinternal.businesseditor.restapi.model.webservices.RESTWebServiceMethodsVOImpl;
import oracle.adfinternal.businesseditor.restapi.model.webservices.RESTWebServiceMethodsVORowImpl;
import oracle.jbo.DataFilter;
import oracle.jbo.server.ProgrammaticViewObjectImpl;

/**
 * Rows of the methods of REST web service connections (RESTWebServiceMethodsVOImpl). Under a
 * connection (the Methods accessor of a connection row, or the module's restmethods instance
 * following the current connection) the rows are that connection's methods, else all methods;
 * when the collection's bind variable displayNameParam has a value, only the methods with that
 * display name.
 */
public class RESTWebServiceMethodsVOProvider extends MetadataVOImplProvider {

    public RESTWebServiceMethodsVOProvider(ProgrammaticViewObjectImpl viewObject) {
        super(viewObject, WebServiceMetadata.REST_WEB_SERVICE_METHOD, RESTWebServiceMethodsVORowImpl.AttributesEnum.staticValues());
    }

    @Override
    protected List<Map<String, Object>> select(DataFilter dataFilter) {
        // Only RESTWebServiceMethodsVOImpl carries displayNameParam. For other classes the name is
        // null and no filter applies.
        String displayName = getViewObject() instanceof RESTWebServiceMethodsVOImpl ?
                             ((RESTWebServiceMethodsVOImpl)getViewObject()).getdisplayNameParam() : null;
        // super.select gives the master connection's methods, since the method kind's parent is
        // the REST connection by resourceId.
        return withValue(super.select(dataFilter), RESTWebServiceMethodsEOImpl.AttributesEnum.displayName.name(), displayName);
    }
}
