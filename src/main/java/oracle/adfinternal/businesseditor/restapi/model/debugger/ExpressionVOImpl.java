/*
 * View object that lists the expressions of a master row. getScrollableData takes the master row's
 * data provider, which must be a DebuggableBusinessObject, and copies its expressions into a new
 * collection. Range paging and key lookups go to the superclass unchanged.
 */
package oracle.adfinternal.businesseditor.restapi.model.debugger;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import oracle.adfinternal.businesseditor.restapi.model.debugger.dataprovider.model.DebuggableBusinessObject;
import oracle.adfinternal.businesseditor.restapi.model.debugger.dataprovider.model.DebuggableExpression;
import oracle.jbo.Key;
import oracle.jbo.RangePagingDataFilter;
import oracle.jbo.ScrollableDataFilter;
import oracle.jbo.server.ProgrammaticViewObjectImpl;

// ---------------------------------------------------------------------
// ---    Programmatic View Object for query collections
// ---------------------------------------------------------------------
    
public class ExpressionVOImpl extends ProgrammaticViewObjectImpl {

    public ExpressionVOImpl() {
        super();
    }

    public Collection<Object> getRangePagingData(RangePagingDataFilter filter) {
        return super.getRangePagingData(filter);
    }

    public Collection<Object> retrieveDataByKey(Key key, int size) {
        return super.retrieveDataByKey(key, size);
    }
    
    public Collection<Object> getScrollableData(ScrollableDataFilter filter) {

        // Any other master provider type makes this cast throw ClassCastException.
        DebuggableBusinessObject businessObject = (DebuggableBusinessObject) filter.getRowContext().getMasterRowDataProvider();
        Collection<Object> data = new ArrayList<Object>();
        List<DebuggableExpression> expressions = businessObject.getExpressions();
        // A null expression list yields an empty collection. The returned ArrayList is new, so
        // adding entries to it or removing them leaves the business object's list untouched.
        if(expressions != null) {
            data.addAll(expressions);
        }
        return data;
    }
}
