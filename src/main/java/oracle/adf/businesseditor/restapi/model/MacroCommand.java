package oracle.adf.businesseditor.restapi.model;

import oracle.javatools.annotations.Restricted;

/**
 * Business editor wrapper for internal class. Class needs to be public with restricted access.
 */
@Restricted
public abstract class MacroCommand extends oracle.adfinternal.businesseditor.restapi.model.MacroCommand {
  /**
   * Does nothing beyond calling the internal superclass constructor; subclasses supply the
   * behaviour.
   */
  public MacroCommand() {
    super();
  }
}
