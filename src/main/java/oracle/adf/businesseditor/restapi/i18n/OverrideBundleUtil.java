package oracle.adf.businesseditor.restapi.i18n;

import oracle.javatools.annotations.Restricted;

/**
 * Business editor wrapper for internal class. Class needs to be public with restricted access.
 */
@Restricted
public class OverrideBundleUtil extends oracle.adfinternal.businesseditor.restapi.i18n.OverrideBundleUtil {
  /**
   * No state or behaviour is added here; all of it is inherited from the internal class.
   */
  public OverrideBundleUtil() {
  }
}
