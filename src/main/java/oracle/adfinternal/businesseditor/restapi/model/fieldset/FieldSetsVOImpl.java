/*
 * Collection for field-set rows that reports the FieldSet resource name and holds the
 * Bind_RowFinderFieldSetName bind variable; its data-fetch methods pass their filter or key
 * straight to ResourceCollection.
 */
package oracle.adfinternal.businesseditor.restapi.model.fieldset;

import java.util.Collection;

import oracle.adfinternal.businesseditor.restapi.model.RESTApiImplFactory;
import oracle.adfinternal.businesseditor.restapi.model.ResourceCollection;
import oracle.jbo.Key;
import oracle.jbo.RangePagingDataFilter;
import oracle.jbo.ScrollableDataFilter;

public class FieldSetsVOImpl
  extends ResourceCollection {

  /**
   * Adds no filtering of its own and returns whatever the superclass builds.
   */
  public Collection<Object> getRangePagingData(RangePagingDataFilter dataFilter) {
    return super.getRangePagingData(dataFilter);
  }

  /**
   * This delegates unchanged. The result depends on the superclass for how the key and the size
   * bound the returned rows.
   */
  public Collection<Object> retrieveDataByKey(Key key, int size) {
    return super.retrieveDataByKey(key, size);
  }

  public Collection<Object> getScrollableData(ScrollableDataFilter dataFilter) {
    return super.getScrollableData(dataFilter);
  }

  /**
   * FieldSetsEOImpl returns the same name, so the entity and this collection share one identifier.
   */
  public RESTApiImplFactory.ResourceName getObjectType() {
    return RESTApiImplFactory.ResourceName.FieldSet;
  }

  /**
   * The getter and setter must use the same variable name string, or reads would not see written
   * values.
   */
  public String getBind_RowFinderFieldSetName() {
    return (String) ensureVariableManager().getVariableValue("Bind_RowFinderFieldSetName");
  }

  public void setBind_RowFinderFieldSetName(String value) {
    ensureVariableManager().setVariableValue("Bind_RowFinderFieldSetName", value);
  }
}
