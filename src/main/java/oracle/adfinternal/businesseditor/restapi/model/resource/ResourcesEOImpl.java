package oracle.adfinternal.businesseditor.restapi.model.resource;

import oracle.adf.businesseditor.restapi.model.businessobject.BusinessObjectEOImpl;
import oracle.adfinternal.businesseditor.restapi.model.BaseRESTApiEntityImpl;
import oracle.adfinternal.businesseditor.restapi.model.RESTApiImplFactory;
import oracle.jbo.Key;
import oracle.jbo.RowIterator;
import oracle.jbo.server.EntityDefImpl;
import oracle.jbo.server.ProgrammaticEntityImpl;

/**
 * Entity object for a REST resource. Its primary key is the triple name, businessObjectApiName and
 * businessObjectFullName, so two rows sharing only a name stay distinct.
 */
public class ResourcesEOImpl extends BaseRESTApiEntityImpl {
    /**
     * Nothing in this class reads this constant.
     */
    private static final String TYPE_DEFAULT_RESOURCE = 
        "oracle.adf.businesseditor.restapi.model.resource.ResourcesEOImpl.TYPE_DEFAULT_RESOURCE";

    /**
     * This is the default constructor.
     */
    public ResourcesEOImpl() {
        super();
    }

    @Override
    public Enum getAttributeEnumForIndex(int index) {
        // Maps a framework attribute index back to its enum value; an index outside 0..12 throws
        // ArrayIndexOutOfBoundsException.
        return AttributesEnum.staticValues()[index];
    }

    @Override
    public RESTApiImplFactory.ResourceName getObjectType() {
        // The view object ResourcesVOImpl reports this same RESTResource type, so both map to one
        // resource name.
        return RESTApiImplFactory.ResourceName.RESTResource;
    }

    /**
     * Gets the attribute value for name.
     */
    public String getname() {
        return (String)getAttributeInternal(NAME);
    }

    /**
     * Sets <code>value</code> as the attribute value for name
     * @param value value to set the name
     */
    public void setname(String value) {
        setAttributeInternal(NAME, value);
    }

    /**
     * Gets the attribute value for businessObjectApiName.
     */
    public String getbusinessObjectApiName() {
        return (String)getAttributeInternal(BUSINESSOBJECTAPINAME);
    }

    /**
     * Sets <code>value</code> as the attribute value for businessObjectApiName
     * @param value value to set the  businessObjectApiName
     */
    public void setbusinessObjectApiName(String value) {
        setAttributeInternal(BUSINESSOBJECTAPINAME, value);
    }

    public String getdataURL() {
        return (String)getAttributeInternal(DATAURL);
    }

    public void setdataURL(String value) {
        setAttributeInternal(DATAURL, value);
    }

    /**
     * Boxed Boolean, so an unset attribute comes back as null rather than false.
     */
    public Boolean getdefaultResource() {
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

    /**
     * Gets the attribute value for parentResource.
     */
    public String getparentResource() {
        return (String)getAttributeInternal(PARENTRESOURCE);
    }

    /**
     * Sets <code>value</code> as the attribute value for parentResource
     * @param value value to set the  parentResource
     */
    public void setparentResource(String value) {
        setAttributeInternal(PARENTRESOURCE, value);
    }

    /**
     * Gets the attribute value for parentBusinessObjectApiName.
     */
    public String getparentBusinessObjectApiName() {
        return (String)getAttributeInternal(PARENTBUSINESSOBJECTAPINAME);
    }

    /**
     * Sets <code>value</code> as the attribute value for parentBusinessObjectApiName
     * @param value value to set the  parentBusinessObjectApiName
     */
    public void setparentBusinessObjectApiName(String value) {
        setAttributeInternal(PARENTBUSINESSOBJECTAPINAME, value);
    }

    /**
     * Gets the attribute value for parentBusinessObjectFullName.
     */
    public String getparentBusinessObjectFullName() {
        return (String)getAttributeInternal(PARENTBUSINESSOBJECTFULLNAME);
    }

    /**
     * Sets <code>value</code> as the attribute value for parentBusinessObjectFullName.
     * @param value value to set the  parentBusinessObjectFullName
     */
    public void setparentBusinessObjectFullName(String value) {
        setAttributeInternal(PARENTBUSINESSOBJECTFULLNAME, value);
    }

    /**
     * Gets the attribute value for businessObjectFullName.
     */
    public String getbusinessObjectFullName() {
        return (String)getAttributeInternal(BUSINESSOBJECTFULLNAME);
    }

    /**
     * Sets <code>value</code> as the attribute value for businessObjectFullName.
     * @param value value to set the  businessObjectFullName
     */
    public void setbusinessObjectFullName(String value) {
        setAttributeInternal(BUSINESSOBJECTFULLNAME, value);
    }


    /**
     * Gets the associated <code>BusinessObjectEOImpl</code> using the accessor BusinessObjectForResource
     */
    public BusinessObjectEOImpl getBusinessObjectForResource() {
        // The cast assumes the accessor is configured to yield a BusinessObjectEOImpl; any other
        // type throws ClassCastException here.
        return (BusinessObjectEOImpl)getAttributeInternal(BUSINESSOBJECTFORRESOURCE);
    }

    /**
     * Sets <code>value</code> as the associated <code>BusinessObjectEOImpl</code> using the accessor BusinessObjectForResource
     */
    public void setBusinessObjectForResource(BusinessObjectEOImpl value) {
        setAttributeInternal(BUSINESSOBJECTFORRESOURCE, value);
    }


    /**
     * Gets the associated <code>RowIterator</code> using the accessor childResource
     */
    public RowIterator getchildResource() {
        // Read-only accessor with no setter; the framework fills the iterator from the
        // association.
        return (RowIterator)getAttributeInternal(CHILDRESOURCE);
    }

    /**
     * Gets the associated <code>RowIterator</code> using the accessor resources
     */
    public RowIterator getresources() {
        return (RowIterator)getAttributeInternal(RESOURCES);
    }

    /**
     * Gets the associated <code>ResourcesEOImpl</code> using the accessor parentResourceResourcesEO
     */
    public ResourcesEOImpl getparentResourceResourcesEO() {
        return (ResourcesEOImpl)getAttributeInternal(PARENTRESOURCERESOURCESEO);
    }

    /**
     * Sets <code>value</code> as the associated <code>ResourcesEOImpl</code> using the accessor
     * parentResourceResourcesEO
     */
    public void setparentResourceResourcesEO(ResourcesEOImpl value) {
        setAttributeInternal(PARENTRESOURCERESOURCESEO, value);
    }

    /**
     * @return the definition object for this instance class.
     */
    public static synchronized EntityDefImpl getDefinitionObject() {
        // Looks the definition up by its full name, so renaming the definition means changing this
        // string too.
        return EntityDefImpl.findDefObject("oracle.adfinternal.businesseditor.restapi.model.resource.ResourcesEO");
    }

    /**
     * Create a Primary Key.
     */
    public static Key createPrimaryKey(String name, String businessObjectApiName, String businessObjectFullName) {
        // Key value order must match the key attribute order: name, businessObjectApiName,
        // businessObjectFullName. Swapping arguments yields a key that matches no row.
        return new Key(new Object[] { name, businessObjectApiName, businessObjectFullName });
    }

  /**
   * AttributesEnum: generated enum for identifying attributes and accessors. DO NOT MODIFY.
   */
    public static enum AttributesEnum {
        /**
         * Ordinals are the attribute indexes used by the constants below, so reordering or
         * inserting values shifts every index and breaks the mapping to the entity definition.
         */
        name, businessObjectApiName, businessObjectFullName, dataURL, defaultResource, fieldSet, parentResource,
        parentBusinessObjectApiName, parentBusinessObjectFullName, BusinessObjectForResource, childResource, resources,
        parentResourceResourcesEO;
        /**
         * Cached so that values() runs once instead of cloning the array on every call. The lazy
         * check is not synchronized, so two threads may each build a copy, which gives the same
         * result.
         */
        private static AttributesEnum[] vals = null;
        private static final int firstIndex = 0;

        public int index() {
            // firstIndex is 0, so an index equals the ordinal; for example dataURL has index 3.
            return firstIndex() + ordinal();
        }

        public static final int firstIndex() {
            return firstIndex;
        }

        public static int count() {
            // Total attribute count, 13 here, one past the highest index.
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
     * These constants are computed once, at class initialization, from the enum order above.
     */
    public static final int NAME = AttributesEnum.name.index();
    public static final int BUSINESSOBJECTAPINAME = AttributesEnum.businessObjectApiName.index();
    public static final int BUSINESSOBJECTFULLNAME = AttributesEnum.businessObjectFullName.index();
    public static final int DATAURL = AttributesEnum.dataURL.index();
    public static final int DEFAULTRESOURCE = AttributesEnum.defaultResource.index();
    public static final int FIELDSET = AttributesEnum.fieldSet.index();
    public static final int PARENTRESOURCE = AttributesEnum.parentResource.index();
    public static final int PARENTBUSINESSOBJECTAPINAME = AttributesEnum.parentBusinessObjectApiName.index();
    public static final int PARENTBUSINESSOBJECTFULLNAME = AttributesEnum.parentBusinessObjectFullName.index();
    public static final int BUSINESSOBJECTFORRESOURCE = AttributesEnum.BusinessObjectForResource.index();
    public static final int CHILDRESOURCE = AttributesEnum.childResource.index();
    public static final int RESOURCES = AttributesEnum.resources.index();
    public static final int PARENTRESOURCERESOURCESEO = AttributesEnum.parentResourceResourcesEO.index();

    @Override
    protected void lockDataProvider(boolean toLock) {
        // Lock, rollback and commit only delegate; they are overridden so per-resource handling
        // has a place to go.
        super.lockDataProvider(toLock);
    }

    @Override
    public void rollbackDataProvider() {
        super.rollbackDataProvider();
    }

    @Override
    public void commitDataProvider(ProgrammaticEntityImpl.CommitActionType actionType) {
        super.commitDataProvider(actionType);
    }
}
