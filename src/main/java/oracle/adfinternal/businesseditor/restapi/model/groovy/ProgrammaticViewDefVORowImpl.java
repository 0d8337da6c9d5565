package oracle.adfinternal.businesseditor.restapi.model.groovy;

import java.util.HashMap;

import oracle.adfinternal.businesseditor.restapi.model.ResourceInstance;
import oracle.jbo.server.ViewAttributeDefImpl;

/**
 * Row for one programmatically accessible view object, keyed by its short name.
 */
public class ProgrammaticViewDefVORowImpl extends ResourceInstance {

    /**
     * Attribute order here fixes the attribute indexes, so entries must follow the view
     * definition's attribute order; it is the same as ProgrammaticViewDefEOImpl's.
     */
    public enum AttributesEnum {
        shortName,
        displayLabel;
        /**
         * Filled on first use, because values() returns a new copy on each call. Access is not
         * synchronized, so two threads may both fill it, which only costs an extra copy.
         */
        private static AttributesEnum[] vals = null;
        private static final int firstIndex = 0;

        public int index() {
            // With firstIndex 0, shortName is index 0 and displayLabel is index 1.
            return firstIndex() + ordinal();
        }

        public static final int firstIndex() {
            return firstIndex;
        }

        public static int count() {
            // Equals firstIndex plus the number of constants, so 0 + 2 = 2.
            return firstIndex() + staticValues().length;
        }

        public static final AttributesEnum[] staticValues() {
            if (vals == null) {
                vals = AttributesEnum.values();
            }
            return vals;
        }
    }

    /**
     * Fixed when the class loads. Reordering the enum changes these indexes and therefore which
     * attribute each accessor reads and writes.
     */
    public static final int SHORTNAME = AttributesEnum.shortName.index();
    public static final int DISPLAYLABEL = AttributesEnum.displayLabel.index();

    /**
     * This is the default constructor.
     */
    public ProgrammaticViewDefVORowImpl() {
    }

    /**
     * Delegates unchanged to ResourceInstance, which keeps its own copy of the map.
     */
    @Override
    public Object createRowData(HashMap attrNameValueMap) {
        return super.createRowData(attrNameValueMap);
    }

    /**
     * Delegates unchanged; the override point for converting an attribute value back to its source
     * type.
     */
    @Override
    public Object convertToSourceType(ViewAttributeDefImpl attrDef, String sourceType, Object val) {
        return super.convertToSourceType(attrDef, sourceType, val);
    }

    /**
     * Delegates unchanged; the override point for converting a source value into the attribute's
     * declared class.
     */
    public Object convertToAttributeType(ViewAttributeDefImpl attrDef, Class javaTypeClass, Object val) {
        return super.convertToAttributeType(attrDef, javaTypeClass, val);
    }

    /**
     * Gets ProgrammaticViewDefEO entity object.
     * @return the ProgrammaticViewDefEO
     */
    public ProgrammaticViewDefEOImpl getProgrammaticViewDefEO() {
        // Entity slot 0 is the row's only entity usage.
        return (ProgrammaticViewDefEOImpl) getEntity(0);
    }

    /**
     * Gets the attribute value for the attribute shortName.
     * @return the shortName
     */
    public String getshortName() {
        // This cast throws ClassCastException if the slot holds a value that is not a String.
        return (String) getAttributeInternal(SHORTNAME);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute shortName.
     * @param value value to set the shortName
     */
    public void setshortName(String value) {
        setAttributeInternal(SHORTNAME, value);
    }

    /**
     * Gets the attribute value for the attribute displayLabel.
     * @return the displayLabel
     */
    public String getdisplayLabel() {
        return (String) getAttributeInternal(DISPLAYLABEL);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute displayLabel.
     * @param value value to set the displayLabel
     */
    public void setdisplayLabel(String value) {
        setAttributeInternal(DISPLAYLABEL, value);
    }
}
