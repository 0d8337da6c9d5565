package oracle.adfinternal.businesseditor.util;

import oracle.jbo.server.PDefViewObject;
import oracle.jbo.server.ViewDefImpl;

/**
 * Finds the personalization definitions (pdefs) that hold the session's customizations of a
 * base definition.
 */
public final class PDefUtil {

    private PDefUtil() {
        super();
    }

    /**
     * Returns the pdef of the view definition that is registered in the current session.
     *
     * @param viewDef the base view definition
     * @return the pdef with the view definition's full name, or null when the session has none
     */
    public static PDefViewObject findPDefViewObject(ViewDefImpl viewDef) {
        // A null view definition gives null without a lookup.
        if (viewDef == null) {
            return null;
        }
        // The pdef is looked up by the base definition's full name.
        return PDefViewObject.lookupDefObject(viewDef.getFullName());
    }
}
