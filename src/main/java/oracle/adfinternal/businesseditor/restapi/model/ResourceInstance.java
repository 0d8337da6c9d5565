/*
 * Row type for ResourceCollection that stores each row's data as a new HashMap copied from the
 * given name/value pairs.
 */
package oracle.adfinternal.businesseditor.restapi.model;

import java.util.HashMap;

import oracle.jbo.server.ProgrammaticViewRowImpl;

public abstract class ResourceInstance extends ProgrammaticViewRowImpl {
  
  public ResourceInstance() {
  }

  @Override
  protected Object createRowData(HashMap attribNameValuePairs) {
    return new HashMap(attribNameValuePairs);
  }
}
