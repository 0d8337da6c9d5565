/*
 * A typed programmatic view object that reads its rows as maps from a provider, which
 * RESTApiImplProviderFactory supplies for this view object and its getObjectType(). Scrollable
 * fetches, range-paging fetches and key lookups all ask that provider and copy the returned maps
 * into a new collection, one map per row. The row accessors cast framework rows to the resource
 * row type R. Data passed to setUserDataForCollection is wrapped so that the query collection is
 * marked fetch complete once the source runs out.
 */
package oracle.adfinternal.businesseditor.restapi.model;

import java.lang.ref.WeakReference;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import oracle.adf.businesseditor.model.util.LightRowSetIterator;
import oracle.adfinternal.businesseditor.model.TypedRowIterator;
import oracle.adfinternal.businesseditor.util.Utils;
import oracle.jbo.AttributeList;
import oracle.jbo.DataFilter;
import oracle.jbo.Key;
import oracle.jbo.RangePagingDataFilter;
import oracle.jbo.RowSetIterator;
import oracle.jbo.ScrollableDataFilter;
import oracle.jbo.server.ProgrammaticViewObjectImpl;

public abstract class ResourceCollection<R extends ResourceInstance> extends ProgrammaticViewObjectImpl 
        implements TypedRowIterator<R>, BusinessEditorConstants  {
  /**
   * Null until the first fetch asks for a provider; the same provider is reused afterwards.
   */
  private RESTApiVOImplProvider impl = null;


  public abstract RESTApiImplFactory.ResourceName getObjectType();

  protected void setUserDataForCollection(Object qc, 
                                          Iterator<Map> data) {
    // The wrapper lets iteration itself report fetch completion for qc.
    super.setUserDataForCollection(qc,new UserDataIterator(data, qc));
  }
  
  /**
   * Narrows the return type to the typed row.
   * @param iqc
   * @param rs
   */
  @Override
  protected R createRowFromResultSet(Object iqc, ResultSet rs) {
    return (R)super.createRowFromResultSet(iqc, rs);
  }

  @Override
  protected R createNewRowForCollection(Object qc) {
    return (R)super.createNewRowForCollection(qc);
  }

  /**
   * Determines if this ResourceCollection is empty or not.
   */
  public boolean isEmpty() {
    // A collection that has not been executed counts as empty even if rows could be fetched; an
    // estimated count of zero or less also counts as empty.
    return !isExecuted() || getEstimatedRowCount() <= 0;
  }

  public final LightRowSetIterator<R> createLightRowSetIterator() {
    return new LightRowSetIterator<R>(this);
  }

  public final LightRowSetIterator<R> createLightRowSetIterator(int rangeSize) {
    return new LightRowSetIterator<R>(this, rangeSize);
  }

  @Override
  public RowSetIterator createRowSetIterator(String s) {
    return super.createRowSetIterator(s);    
  }
  
  /**
   * Create a new row in this ResourceCollection. This new row goes in
   * the <b>empty</b> state, where no data is set. You will need to call
   * <code>insertRow</code> for this row before it's actually added
   * to this collection.
   * 
   * @return New row in this ResourceCollection
   */  
  @Override
  public R createRow() {
    return (R) super.createRow();
  }
    
  @Override
  public R createAndInitRow(AttributeList al) {
    return (R) super.createAndInitRow(al);
  }

  @Override
  public R first() {
    return (R) super.first();
  }

  @Override
  public R next() {
    return (R) super.next();
  }

  @Override
  public R previous() {
    return (R) super.previous();
  }

  @Override
  public R last() {
    return (R) super.last();
  }

  @Override
  public R getCurrentRow() {
    return (R) super.getCurrentRow();
  }

  @Override
  protected Collection<Object> getScrollableData(ScrollableDataFilter dataFilter) {
    return getData(dataFilter);
  }

  @Override
  protected Collection<Object> getRangePagingData(RangePagingDataFilter dataFilter) {
    return getData(dataFilter);
  }

  private Collection<Object> getData(DataFilter dataFilter) {
    // An empty list from the provider yields an empty collection.
    List<Map> resourceProviders = getImplProvider().getUserDataForResources(dataFilter);
    Collection<Object> data = new ArrayList<Object>(resourceProviders.size());
    for (Map resourceProvider : resourceProviders) {
      data.add(resourceProvider);
    }
    
    return data;
  }

  @Override
  protected Collection<Object> retrieveDataByKey(Key key, int size) {
    Collection<Object> keyedData = new ArrayList<Object>();
    List<Map> resourceProviders = getImplProvider().getUserDataByKey(key);
    Iterator<Map> iterator = resourceProviders.iterator();
    while (iterator.hasNext()) {
      Map map = iterator.next();
      keyedData.add(map);
    }
    
    return keyedData;
  }

  private RESTApiVOImplProvider getImplProvider() {
    if (impl == null){
        // The provider is chosen by the resource name this subclass reports, so getObjectType()
        // must be usable before the first fetch.
        impl = RESTApiImplProviderFactory.getProvider(this, getObjectType());
    }

    return impl;
  }

  private final class UserDataIterator implements Iterator<Map> {
    private UserDataIterator(Iterator<Map> iter, Object qc) {
      Utils.validateArgumentNotNull("User Data Iterator", iter);
      // unwrap an already wrapped iterator to avoid nesting
      wrapped =
          iter instanceof ResourceCollection.UserDataIterator ? ((UserDataIterator)iter).wrapped :
          iter;
      // Held weakly so the iterator does not keep the query collection alive; if it has been
      // collected, completion is simply not reported.
      qcRef = new WeakReference<Object>(qc);
    }
    
      
    public boolean hasNext() {
      boolean has = wrapped.hasNext();
      // The swap succeeds when the source is exhausted and the flag is still false: for example
      // has=false and flag=false sets the flag, marks qc fetch complete, and returns false. It
      // also succeeds, without change, when has=true after completion, which marks qc again.
      if (fetchComplete.compareAndSet(has, true)) {
        Object qc = qcRef.get();
        if (qc != null) {
          setFetchCompleteForCollection(qc, true);
        }
      }
      // Once completion is recorded this stays false, even if the wrapped iterator later yields
      // more.
      return !fetchComplete.get();
    }

    public Map next() {
      return wrapped.next();
    }

    public void remove() {
      wrapped.remove();
    }

    private final AtomicBoolean fetchComplete = new AtomicBoolean(false);
    private final WeakReference<Object> qcRef;
    private final Iterator<Map> wrapped;
  }
}
