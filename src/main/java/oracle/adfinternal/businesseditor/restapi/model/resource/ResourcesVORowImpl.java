/*
 * Row class for the resources view, holding a resource's name, business object names, data URL,
 * default flag, field set and parent details. Each getter and setter reaches its value through the
 * inherited getAttributeInternal and setAttributeInternal by an integer slot, and each slot number
 * comes from the nested enum, so the enum's order fixes the whole layout. getResourcesEO exposes
 * the row's first backing entity, and the row-data and conversion overrides pass straight to
 * ResourceInstance.
 */
package oracle.adfinternal.businesseditor.restapi.model.resource;

import java.util.HashMap;

import oracle.adfinternal.businesseditor.restapi.model.ResourceInstance;
import oracle.jbo.server.ViewAttributeDefImpl;

public class ResourcesVORowImpl extends ResourceInstance {
    /**
     * AttributesEnum: generated enum for identifying attributes and accessors. DO NOT MODIFY.
     */
    public enum AttributesEnum {
        /**
         * The declaration order sets each attribute's slot number, so reordering or inserting a
         * constant shifts every index after it.
         */
        name, businessObjectApiName, businessObjectFullName, dataURL, defaultResource, fieldSet,
        parentBusinessObjectApiName, parentBusinessObjectFullName, parentResource, resources;
        private static AttributesEnum[] vals = null;
        private static final int firstIndex = 0;

        public int index() {
            // Slot number is the constant's ordinal plus the base of 0. For example, resources is
            // the tenth constant, with ordinal 9, so its index is 9.
            return firstIndex() + ordinal();
        }

        public static final int firstIndex() {
            return firstIndex;
        }

        public static int count() {
            // Gives the slot count: 0 plus 10 constants is 10.
            return firstIndex() + staticValues().length;
        }

        public static final AttributesEnum[] staticValues() {
            // The first call caches the values() array, and later calls return that same array.
            if (vals == null) {
                vals = AttributesEnum.values();
            }
            return vals;
        }
    }


    /**
     * These constants are read once when the class loads. They follow this row's own enum order,
     * not ResourcesEOImpl's.
     */
    public static final int NAME = AttributesEnum.name.index();
    public static final int BUSINESSOBJECTAPINAME = AttributesEnum.businessObjectApiName.index();
    public static final int BUSINESSOBJECTFULLNAME = AttributesEnum.businessObjectFullName.index();
    public static final int DATAURL = AttributesEnum.dataURL.index();
    public static final int DEFAULTRESOURCE = AttributesEnum.defaultResource.index();
    public static final int FIELDSET = AttributesEnum.fieldSet.index();
    public static final int PARENTBUSINESSOBJECTAPINAME = AttributesEnum.parentBusinessObjectApiName.index();
    public static final int PARENTBUSINESSOBJECTFULLNAME = AttributesEnum.parentBusinessObjectFullName.index();
    /**
     * parentResource is the ninth constant here, giving index 8, while ResourcesEOImpl's enum puts
     * it at index 6. Row and entity slot numbers therefore cannot be swapped for one another.
     */
    public static final int PARENTRESOURCE = AttributesEnum.parentResource.index();
    public static final int RESOURCES = AttributesEnum.resources.index();

    /**
     * This is the default constructor.
     */
    public ResourcesVORowImpl() {
    }

    /**
     * Gets the ResourcesEO entity object behind this row.
     */
    public ResourcesEOImpl getResourcesEO() {
        // Entity position 0 is taken as the ResourcesEOImpl. If another entity type sits there,
        // the cast throws ClassCastException.
        return (ResourcesEOImpl) getEntity(0);
    }

    /**
     * Gets the attribute value for name
     */
    public String getname() {
        // The cast assumes slot 0 holds a String. A null stored value comes back as null.
        return (String)getAttributeInternal(NAME);
    }

    /**
     * Sets <code>value</code> as the attribute value for name
     */
    public void setname(String value) {
        setAttributeInternal(NAME, value);
    }

    /**
     * Gets the attribute value for businessObjectApiName
     */
    public String getbusinessObjectApiName() {
        return (String)getAttributeInternal(BUSINESSOBJECTAPINAME);
    }

    /**
     * Sets <code>value</code> as the attribute value for businessObjectApiName
     */
    public void setbusinessObjectApiName(String value) {
        setAttributeInternal(BUSINESSOBJECTAPINAME, value);
    }

    public String getbusinessObjectFullName() {
        return (String)getAttributeInternal(BUSINESSOBJECTFULLNAME);
    }

    public void setbusinessObjectFullName(String value) {
        setAttributeInternal(BUSINESSOBJECTFULLNAME, value);
    }

    public String getdataURL() {
        return (String)getAttributeInternal(DATAURL);
    }

    public void setdataURL(String value) {
        setAttributeInternal(DATAURL, value);
    }

    public Boolean getdefaultResource() {
        // Returns the wrapper type, so callers must handle null before unboxing.
        return (Boolean)getAttributeInternal(DEFAULTRESOURCE);
    }

    public void setdefaultResource(Boolean value) {
        setAttributeInternal(DEFAULTRESOURCE, value);
    }

    public String getfieldSet() {
        return (String)getAttributeInternal(FIELDSET);
    }

    public void setfieldSet(String value) {
        setAttributeInternal(FIELDSET, value);
    }

    public String getparentBusinessObjectApiName() {
        return (String)getAttributeInternal(PARENTBUSINESSOBJECTAPINAME);
    }

    public void setparentBusinessObjectApiName(String value) {
        setAttributeInternal(PARENTBUSINESSOBJECTAPINAME, value);
    }

    public String getparentBusinessObjectFullName() {
        return (String)getAttributeInternal(PARENTBUSINESSOBJECTFULLNAME);
    }

    public void setparentBusinessObjectFullName(String value) {
        setAttributeInternal(PARENTBUSINESSOBJECTFULLNAME, value);
    }

    public String getparentResource() {
        return (String)getAttributeInternal(PARENTRESOURCE);
    }

    public void setparentResource(String value) {
        setAttributeInternal(PARENTRESOURCE, value);
    }

    /**
     * Returns an instance object for the row.
     * @return an object the row is using to contain row data
     */
    @Override
    public Object createRowData(HashMap attrNameValueMap) {
        // Passes the attribute name-to-value map unchanged to the parent class.
        return super.createRowData(attrNameValueMap);
    }

    /**
     * Converts an attribute value to the given source type.
     */
    @Override
    public Object convertToSourceType(ViewAttributeDefImpl attrDef, String attrName, Object val) {
        // Passes the attribute definition, name and value unchanged to the parent class.
        return super.convertToSourceType(attrDef, attrName, val);
    }

    /**
     * Converts cached row data to an attribute value for the supplied type.
     */
    public Object convertToAttributeType(ViewAttributeDefImpl attrDef, Class attributeType, Object val) {
        // Passes the attribute definition, target type and value unchanged to the parent class.
        return super.convertToAttributeType(attrDef, attributeType, val);
    }

}
