/*
 * Collection resource for script classes. Paging, key lookup and scrolling reads go straight to
 * the shared ResourceCollection behavior. A script class that is not yet created is checked by
 * compiling its text as a Groovy class expression.
 */
package oracle.adfinternal.businesseditor.restapi.model.scriptclass;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import oracle.adf.businesseditor.util.GroovyUtils;
import oracle.adfinternal.businesseditor.restapi.model.RESTApiImplFactory;
import oracle.adfinternal.businesseditor.restapi.model.ResourceCollection;
import oracle.adfinternal.businesseditor.restapi.model.scriptclass.common.ScriptClassVO;
import oracle.jbo.Key;
import oracle.jbo.RangePagingDataFilter;
import oracle.jbo.ScrollableDataFilter;

public class ScriptClassVOImpl extends ResourceCollection<ScriptClassVORowImpl> implements ScriptClassVO {

    @Override
    public Collection<Object> getRangePagingData(RangePagingDataFilter filter) {
        return super.getRangePagingData(filter);
    }

    @Override
    public Collection<Object> retrieveDataByKey(Key key, int fetchSize) {
        return super.retrieveDataByKey(key, fetchSize);
    }

    @Override
    public Collection<Object> getScrollableData(ScrollableDataFilter filter) {
        return super.getScrollableData(filter);
    }

    /**
    * This is the default constructor.
    */
    public ScriptClassVOImpl() {
    }

    @Override
    public RESTApiImplFactory.ResourceName getObjectType() {
        return RESTApiImplFactory.ResourceName.ScriptClass;
    }

    /**
     * Only scriptText is checked and name is ignored. The null business object and field arguments
     * mean the class is validated with no object context, and the returned list of string maps is
     * whatever GroovyUtils reports.
     */
    @Override
    public List<Map<String, String>> validateNew(String name, String scriptText)  {
        return GroovyUtils.validate(scriptText, GroovyUtils.ExpressionType.Class.name(), null, null);
    }

}
