/*
 * Typed collection of PropertiesAvailableForCreateVORowImpl rows; apart from the resource name
 * below, all its behavior comes from ResourceCollection.
 */
package oracle.adfinternal.businesseditor.restapi.model.field.datatypes;

import oracle.adfinternal.businesseditor.restapi.model.RESTApiImplFactory;
import oracle.adfinternal.businesseditor.restapi.model.ResourceCollection;

public class PropertiesAvailableForCreateVOImpl
  extends ResourceCollection<PropertiesAvailableForCreateVORowImpl> {


  /**
   * The returned constant tells callers which REST resource this collection serves.
   */
  @Override
  public RESTApiImplFactory.ResourceName getObjectType() {
    return RESTApiImplFactory.ResourceName.PropertiesAvailableForCreate;
  }
}
