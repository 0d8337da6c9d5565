package oracle.adfinternal.businesseditor.restapi.model.debugger;

import java.util.HashMap;

import oracle.jbo.server.ProgrammaticViewRowImpl;
import oracle.jbo.server.ViewAttributeDefImpl;

// ---------------------------------------------------------------------
// ---    ProgrammaticViewRow Members
// ---------------------------------------------------------------------

public class ExpressionVORowImpl extends ProgrammaticViewRowImpl {

    /**
     * Copies the four string attributes from the request map. A missing key sets the attribute to
     * null, and businessObject is never set here.
     */
    public Object createRowData(final HashMap attrNameValueMap) {
        String entityId = (String) attrNameValueMap.get("entityId");
        String className = (String) attrNameValueMap.get("className");
        String label = (String) attrNameValueMap.get("label");
        String expression = (String) attrNameValueMap.get("expression");
        setAttribute(ENTITYID, entityId);
        setAttribute(CLASSNAME, className);
        setAttribute(LABEL, label);
        setAttribute(EXPRESSION, expression);
        return this;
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

    /**
     * Attribute order must match the view definition. ENTITYID through BUSINESSOBJECT are 0 to 4,
     * and reordering the values changes every index after the change.
     */
    public static enum AttributesEnum {
        entityId, className, label, expression, businessObject
        ;
        /**
         * Cached lazily without synchronization. A race only rebuilds an identical array.
         */
        private static AttributesEnum[] vals = null;
        private static final int firstIndex = 0;
        public int index() {
            return firstIndex() + ordinal();
        }
        public static final int firstIndex() {
            return firstIndex;
        }
        public static int count() {
            return (firstIndex() + staticValues().length);
        }
        public static final AttributesEnum[] staticValues() {
            if (vals == null) {
                    vals = AttributesEnum.values();
            }
            return vals;
        }
    }
    public static final int ENTITYID = AttributesEnum.entityId.index(); 
    public static final int CLASSNAME = AttributesEnum.className.index(); 
    public static final int LABEL = AttributesEnum.label.index(); 
    public static final int EXPRESSION = AttributesEnum.expression.index();
    public static final int BUSINESSOBJECT = AttributesEnum.businessObject.index();    
}
