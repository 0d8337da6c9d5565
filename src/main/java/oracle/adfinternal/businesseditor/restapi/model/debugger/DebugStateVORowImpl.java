/*
 * Builds a row of the debug-state view from a map of attribute values. createRowData packs the
 * map's command, session id and debugging flag into a DebugPayload. It hands that payload to the
 * provider returned by DebugStateDataProvider.getInstance() and stores the session id as the row's
 * DEBUGSESSIONID attribute. The row itself is returned as its own data object. The nested
 * AttributesEnum fixes attribute positions by declaration order, and the public int constants
 * expose those positions for index-based calls such as setAttribute.
 */
package oracle.adfinternal.businesseditor.restapi.model.debugger;

import java.util.HashMap;
import java.util.Map;

import oracle.adfinternal.businesseditor.restapi.model.debugger.dataprovider.DebugStateDataProvider;
import oracle.jbo.script.debug.client.model.DebugPayload;
import oracle.jbo.server.ProgrammaticViewRowImpl;
import oracle.jbo.server.ViewAttributeDefImpl;

// ---------------------------------------------------------------------
// ---    ProgrammaticViewRow Members
// ---------------------------------------------------------------------
public class DebugStateVORowImpl extends ProgrammaticViewRowImpl {

    public static final int ENTITY_DEBUGSTATEEO = 0;

    /**
     * Returns this row as its own data object. The provider is first initialized with the
     * payload's session id and only then given the payload. The same session id is then written to
     * the row, so the row and the provider carry the same session.
     */
    protected Object createRowData(HashMap attrNameValueMap) {

        // ---    Get latest payload object from the map.
        DebugPayload payload = getDebugPayloadFromAttributeMap(attrNameValueMap);

        // ---    Create data provider and set it to this row.
        DebugStateDataProvider dataProvider = DebugStateDataProvider.getInstance();
        dataProvider.initializeDebugStateProvider(payload.getDebugSessionId());
        dataProvider.setPayload(payload);
        setAttribute(DEBUGSESSIONID, payload.getDebugSessionId());
        return this;
    }

    /**
     * Reads three entries by key. command and debugSessionId must be Strings or null. debugging
     * must be an Integer, because the cast unboxes it, so a missing debugging entry throws
     * NullPointerException. Any nonzero value, for example 1 or -1, turns debugging on, and 0
     * turns it off.
     */
    private DebugPayload getDebugPayloadFromAttributeMap(final Map attrNameValueMap) {

        DebugPayload payload = new DebugPayload();                 
        payload.setCommand((String) attrNameValueMap.get("command"));
        payload.setDebugSessionId((String) attrNameValueMap.get("debugSessionId"));
        payload.setDebuggingEnabled(((int) attrNameValueMap.get("debugging")) != 0);
        return payload;
    }

    public Object convertToSourceType(final ViewAttributeDefImpl attrDef,
                                       final String sourceType, final Object val) {
        // ---    Customize this method to add conversions from custom data types to
        // ---    the the underlying source data provider used for a custom data type.
        // ---    See Tip on ProgrammaticViewRowImpl.convertToSourceType() method...
        return super.convertToSourceType(attrDef, sourceType, val);
    }

    public Object convertToAttributeType(final ViewAttributeDefImpl attrDef,
                                          final Class javaTypeClass,
                                          final Object val) {
        // ---    Customize this method to add conversions from source data provider type
        // ---    used for a custom data type to the the attribute data type.
        // ---    See Tip on ProgrammaticViewRowImpl.convertToAttributeType() method..
        return super.convertToAttributeType(attrDef, javaTypeClass, val);
    }

    protected enum AttributesEnum {
        debugSessionId, command, code, currentClassName, debugging, interrupted, currentObject, currentLine, errorMessage, breakpoints, stackItems, variables       
        ;
        private static AttributesEnum[] vals = null;
        private static final int firstIndex = 0;
        /**
         * A constant's position is firstIndex plus its ordinal. With firstIndex 0, debugSessionId
         * is 0, stackItems is 10 and variables is 11.
         */
        protected int index() {
            return firstIndex() + ordinal();
        }
        protected static final int firstIndex() {
            return firstIndex;
        }
        /**
         * Gives the slot count: 0 plus 12 constants, that is 12.
         */
        protected static int count() {
            return (firstIndex() + staticValues().length);
        }
        /**
         * Caches the values() array on first call, so later calls reuse it instead of receiving a
         * freshly cloned array each time.
         */
        protected static final AttributesEnum[] staticValues() {
            if (vals == null) {
                    vals = AttributesEnum.values();
            }
            return vals;
        }
    }
    /**
     * These constants follow the enum's declaration order, so inserting or reordering a constant
     * in AttributesEnum shifts every index after it.
     */
    public static final int DEBUGSESSIONID = AttributesEnum.debugSessionId.index(); 
    public static final int COMMAND = AttributesEnum.command.index(); 
    public static final int CODE = AttributesEnum.code.index(); 
    public static final int CURRENTCLASSNAME = AttributesEnum.currentClassName.index(); 
    public static final int DEBUGGING = AttributesEnum.debugging.index(); 
    public static final int INTERRUPTED = AttributesEnum.interrupted.index(); 
    public static final int CURRENTOBJECT = AttributesEnum.currentObject.index(); 
    public static final int CURRENTLINE = AttributesEnum.currentLine.index(); 
    public static final int ERRORMESSAGE = AttributesEnum.errorMessage.index(); 
    public static final int BREAKPOINTS = AttributesEnum.breakpoints.index();
    public static final int STACKITEMS = AttributesEnum.stackItems.index();
    public static final int VARIABLES = AttributesEnum.variables.index();

}
