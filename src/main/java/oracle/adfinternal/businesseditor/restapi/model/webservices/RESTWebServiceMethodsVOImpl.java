package oracle.adfinternal.businesseditor.restapi.model.webservices;

import java.util.Collection;

import oracle.adfinternal.businesseditor.restapi.model.RESTApiImplFactory;
import oracle.adfinternal.businesseditor.restapi.model.ResourceCollection;
import oracle.jbo.Key;
import oracle.jbo.RangePagingDataFilter;
import oracle.jbo.ScrollableDataFilter;

/**
 * Collection of web service method rows. The paging and lookup overrides only delegate to
 * ResourceCollection.
 */
public class RESTWebServiceMethodsVOImpl
  extends ResourceCollection<RESTWebServiceMethodsVORowImpl>
{

    /**
     * This is the default constructor (do not remove).
     */
    public RESTWebServiceMethodsVOImpl()
    {
    }

    /**
     * <b>Description of {@link ViewObject#getRangePagingData}</b>
     * <p>
     */
    @Override
    public Collection<Object> getRangePagingData(RangePagingDataFilter pagingData) {
        return super.getRangePagingData(pagingData);
    }

    /**
     * <b>Description of {@link ViewObject#retrieveDataByKey}</b>
     * <p>
     */
    @Override
    public Collection<Object> retrieveDataByKey(Key key, int size) {
        return super.retrieveDataByKey(key, size);
    }

    /**
     * <b>Description of {@link ViewObject#getScrollableData}</b>
     */
    public Collection<Object> getScrollableData(ScrollableDataFilter scrollData) {
        return super.getScrollableData(scrollData);
    }

    /**
     * Reports the same resource name as RESTWebServiceMethodsEOImpl, so the collection and the
     * entity resolve to one resource type.
     */
    public RESTApiImplFactory.ResourceName getObjectType() {
        return RESTApiImplFactory.ResourceName.RESTWebServiceMethods;
    }

    /**
     * Returns the variable value for Variable.
     * @return variable value for Variable
     */
    public String getVariable() {
        // The variable name must match the bind variable declared on the view object exactly,
        // including case. The same applies to displayNameParam below.
        return (String)ensureVariableManager().getVariableValue("Variable");
    }

    /**
     * Sets <code>value</code> for variable Variable.
     * @param value value to bind as Variable
     */
    public void setVariable(String value) {
        ensureVariableManager().setVariableValue("Variable", value);
    }

    /**
     * Returns the variable value for displayNameParam.
     * variable: displayNameParam
     * @return variable value for displayNameParam
     */
    public String getdisplayNameParam() {
        return (String)ensureVariableManager().getVariableValue("displayNameParam");
    }

    /**
     * Sets <code>value</code> for variable displayNameParam.
     * @param value value to bind as displayNameParam
     */
    public void setdisplayNameParam(String value) {
        ensureVariableManager().setVariableValue("displayNameParam", value);
    }
}
