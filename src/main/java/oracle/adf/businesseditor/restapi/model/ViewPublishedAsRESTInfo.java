/*
 * Extends the published-as-REST view base contract with three string key constants, which every
 * implementer and caller can reference through this interface.
 */
package oracle.adf.businesseditor.restapi.model;

import oracle.adf.businesseditor.model.ViewPublishedAsRESTInfoBase;
import oracle.javatools.annotations.Exported;

@Exported
public interface ViewPublishedAsRESTInfo extends ViewPublishedAsRESTInfoBase {
  public static final String DATA = "data";
  public static final String USAGE = "usage";
  public static final String DEFAULTRESOURCE ="defaultResource";
}
