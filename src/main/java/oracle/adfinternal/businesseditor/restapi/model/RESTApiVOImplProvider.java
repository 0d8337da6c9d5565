package oracle.adfinternal.businesseditor.restapi.model;

import java.util.List;
import java.util.Map;

import oracle.jbo.DataFilter;
import oracle.jbo.Key;

/**
 * Interface exposed to ViewObjects for how to get data from the
 * provided data source. Data is provided at the collection level,
 * as a list of maps, one per row.
 */
public interface RESTApiVOImplProvider 
{
  /**
   * Returns the row maps matching the key; ResourceCollection iterates the result directly, so
   * this must not return null.
   */
  public List<Map> getUserDataByKey(Key key);

  /**
   * Returns one map per row for the given scrolling or paging filter; a null result breaks the
   * collection's fetch.
   */
  public List<Map> getUserDataForResources(DataFilter dataFilter);

}
