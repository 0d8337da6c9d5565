package oracle.adfinternal.businesseditor.restapi.model.debugger;

import java.util.HashMap;

import oracle.jbo.script.debug.client.controller.DebugControllerFactory;
import oracle.jbo.script.debug.client.controller.DebuggableController;
import oracle.jbo.script.debug.client.model.BreakpointListItem;
import oracle.jbo.script.debug.client.model.DebugPayload;
import oracle.jbo.server.ProgrammaticViewRowImpl;
import oracle.jbo.server.ViewAttributeDefImpl;

/**
 * Row for one breakpoint; creating the row also registers the breakpoint with the debug session.
 */
public class BreakpointsVORowImpl extends ProgrammaticViewRowImpl {
    public static final int ENTITY_BREAKPOINTSEO = 0;

    /**
     * This is the default constructor (do not remove).
     */
    public BreakpointsVORowImpl() {
    }


    /**
     * Factory method for Object representation of this Row.
     * Sets the row attributes and registers the breakpoint with the
     * current debug controller of the session.
     */
    @Override
    protected Object createRowData(HashMap attrNameValueMap) {
      // The map must hold debugSessionId, className and line; a missing line throws a
      // NullPointerException on unboxing.
      String debugSessionId = (String)attrNameValueMap.get("debugSessionId");
      String className = (String)attrNameValueMap.get("className");
      int line = ((Integer)attrNameValueMap.get("line")).intValue();
      // Enabled defaults to true when the caller leaves it out.
      boolean enabled = true;
      if (attrNameValueMap.containsKey("enabled")) {
          enabled = ((Boolean)attrNameValueMap.get("enabled")).booleanValue();
      }
      setAttribute(DEBUGSESSIONID, debugSessionId);
      setAttribute(CLASSNAME, className);
      setAttribute(LINE, line);
      setAttribute(ENABLED, enabled);

      // The factory is looked up per session id, so the breakpoint lands only in that session's
      // controller.
      DebugControllerFactory factory = DebugControllerFactory.getInstance(debugSessionId);
      DebuggableController controller = factory.getCurrentController();
      DebugPayload payload = controller.getPayload();
      BreakpointListItem breakpoint = new BreakpointListItem();
      breakpoint.setClassName(className);
      breakpoint.setLine(line);
      breakpoint.setEnabled(enabled);
      // The payload is changed and then set back so the controller holds the updated breakpoint
      // list.
      payload.addBreakpoint(breakpoint);
      controller.setPayload(payload);

      // The row itself serves as the row data object.
      return this;
    }
  
  /**
   * Conversion hook for new attribute values pushed into this row;
   * delegates to the default conversion.
   */
  @Override
  public Object convertToSourceType(ViewAttributeDefImpl attributeDef,
                                    String attrValClassName,
                                    Object attrVal) {
      return super.convertToSourceType(attributeDef, attrValClassName, attrVal);
  }
  

  /**
   * Conversion hook for new attribute values pushed into this row;
   * delegates to the default conversion.
   */
  public Object convertToAttributeType(ViewAttributeDefImpl attributeDef,
                                       Class attrValClass,
                                       Object attrToConvert) {
      return super.convertToAttributeType(attributeDef, attrValClass, attrToConvert);
  }

  /**
   * Gets the attribute value for the Entity's <b>BreakpointsEO</b>, using the alias name <b>BreakpointsEO</b>
   */
  public BreakpointsEOImpl getBreakpointsEO() {
      // Index 0 is the only entity usage, BreakpointsEO.
      return (BreakpointsEOImpl)getEntity(ENTITY_BREAKPOINTSEO);
  }


  // Generated indices of persistent Entity-derived attributes
  protected enum AttributesEnum {
    /**
     * Attribute indexes follow declaration order, so reordering these constants shifts the index
     * constants below.
     */
    debugSessionId,
    className,
    line,
    enabled,
    debugStates,
    ;
  
    //** Generated internal members for indexed access to attributes.
    private static AttributesEnum[] vals=null;
    private static final int firstIndex=0;
    
    protected int index() {
      // With firstIndex 0, index equals ordinal; for example line maps to 2.
      return firstIndex()  + ordinal();
    }
    
    protected static final int firstIndex() {
      return firstIndex;
    }

    protected static int count() {
      return firstIndex() + staticValues().length;
    }

    protected static final AttributesEnum[] staticValues() {
      // The values array is cached on first use; values() otherwise returns a fresh copy on each
      // call.
      if (vals == null) {
        vals = AttributesEnum.values();
      }
      return vals;
    }
  }
 
  // Accessor for transient and entity derived attributes
  public static final int DEBUGSESSIONID = AttributesEnum.debugSessionId.index();
  public static final int CLASSNAME = AttributesEnum.className.index();
  public static final int LINE = AttributesEnum.line.index();
  public static final int ENABLED = AttributesEnum.enabled.index();
  public static final int DEBUGSTATES = AttributesEnum.debugStates.index();
}
