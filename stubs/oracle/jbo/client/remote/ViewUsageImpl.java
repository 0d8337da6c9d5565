// Stand-in for the hosting framework's oracle.jbo.client.remote.ViewUsageImpl: a client-side proxy of a server view object instance.
package oracle.jbo.client.remote;

import oracle.jbo.ApplicationModule;
import oracle.jbo.AttributeList;
import oracle.jbo.Key;
import oracle.jbo.Row;
import oracle.jbo.RowSetIterator;
import oracle.jbo.ViewObject;

public class ViewUsageImpl implements ViewObject {
    private ViewObject target;
    private final ApplicationModuleProxy proxy = new ApplicationModuleProxy();

    /** Attaches the proxy to the server view object it stands for. */
    public void attach(ViewObject serverViewObject) {
        target = serverViewObject;
    }

    ViewObject getTarget() {
        return target;
    }

    public ApplicationModuleProxy getApplicationModuleProxy() {
        return proxy;
    }

    public String getName() {
        return target.getName();
    }

    public String getDefFullName() {
        return target.getDefFullName();
    }

    public ApplicationModule getApplicationModule() {
        return target.getApplicationModule();
    }

    public void remove() {
        target.remove();
    }

    public void executeQuery() {
        target.executeQuery();
    }

    public boolean isExecuted() {
        return target.isExecuted();
    }

    public ViewObject getViewObject() {
        return this;
    }

    public long getEstimatedRowCount() {
        return target.getEstimatedRowCount();
    }

    public void setRangeSize(int size) {
        target.setRangeSize(size);
    }

    public int getRangeSize() {
        return target.getRangeSize();
    }

    public void setRangeStart(int start) {
        target.setRangeStart(start);
    }

    public int getRangeStart() {
        return target.getRangeStart();
    }

    public Row createRow() {
        return target.createRow();
    }

    public Row createAndInitRow(AttributeList initialValues) {
        return target.createAndInitRow(initialValues);
    }

    public void insertRow(Row row) {
        target.insertRow(row);
    }

    public Row[] findByKey(Key key, int maxNumOfRows) {
        return target.findByKey(key, maxNumOfRows);
    }

    public RowSetIterator createRowSetIterator(String name) {
        return target.createRowSetIterator(name);
    }

    public boolean hasNext() {
        return target.hasNext();
    }

    public Row next() {
        return target.next();
    }

    public boolean hasPrevious() {
        return target.hasPrevious();
    }

    public Row previous() {
        return target.previous();
    }

    public Row first() {
        return target.first();
    }

    public Row last() {
        return target.last();
    }

    public Row getCurrentRow() {
        return target.getCurrentRow();
    }

    public boolean setCurrentRow(Row row) {
        return target.setCurrentRow(row);
    }

    public void reset() {
        target.reset();
    }

    public Row[] getAllRowsInRange() {
        return target.getAllRowsInRange();
    }

    public int getRowCount() {
        return target.getRowCount();
    }
}
