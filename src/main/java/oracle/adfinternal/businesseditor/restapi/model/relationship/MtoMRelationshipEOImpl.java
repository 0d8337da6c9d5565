/*
 * Entity for many-to-many relationships, built on the one-to-many entity, that fills in defaults
 * when a row is created. create runs the parent's create and then, only when a target object API
 * name is set, derives the intersection object name, the target reference field id, the accessor
 * names, both intersection accessor names, and the source data filter type and name, in that
 * order. Names a caller supplied get the vertical prefix from BusinessEditorSettings put in front,
 * while generated names carry the prefix inside them.
 */
package oracle.adfinternal.businesseditor.restapi.model.relationship;

import oracle.adf.model.businesseditor.settings.BusinessEditorSettings;
import oracle.adfinternal.businesseditor.restapi.model.businessobject.BusinessObjectCommonUtil;
import oracle.adfinternal.businesseditor.restapi.model.field.FieldCommonUtil;
import oracle.adfinternal.businesseditor.restapi.model.util.RESTApiUtil;
import oracle.jbo.AttributeList;
import oracle.jbo.Key;
import oracle.jbo.RowIterator;
import oracle.jbo.server.EntityDefImpl;

public class MtoMRelationshipEOImpl extends OneToMRelationshipEOImpl {
    public static enum AttributesEnum {
        sourceObjectSimpleFilters,
        sourceObjectDataFilterBindVariables;
        private static AttributesEnum[] vals = null;
        ;
        /**
         * Starts this enum's indexes right after every attribute of the OneToMRelationshipEO
         * definition, so the two extra attributes don't collide with inherited ones; with a parent
         * count of 20, sourceObjectSimpleFilters gets 20 and sourceObjectDataFilterBindVariables
         * gets 21.
         */
        private static final int firstIndex = EntityDefImpl.findDefObjectNoSub("oracle.adfinternal.businesseditor.restapi.model.relationship.OneToMRelationshipEO").getAttributeCount();

        public int index() {
            return firstIndex() + ordinal();
        }

        public static final int firstIndex() {
            return firstIndex;
        }

        public static int count() {
            return firstIndex() + staticValues().length;
        }

        /**
         * Caches values() on first use, so later calls reuse one array instead of building a new
         * copy each time.
         */
        public static final AttributesEnum[] staticValues() {
            if (vals == null) {
                vals = values();
            }
            return vals;
        }
    }

    public static final int SOURCEOBJECTSIMPLEFILTERS = AttributesEnum.sourceObjectSimpleFilters.index();
    public static final int SOURCEOBJECTDATAFILTERBINDVARIABLES = AttributesEnum.sourceObjectDataFilterBindVariables.index();

    public MtoMRelationshipEOImpl() {
    }

    /**
     * @return the definition object for this instance class.
     */
    public static synchronized EntityDefImpl getDefinitionObject() {
        return EntityDefImpl.findDefObject("oracle.adfinternal.businesseditor.restapi.model.relationship.MtoMRelationshipEO");
    }

    @Override
    protected void create(AttributeList attrList) {
        super.create(attrList);

        // None of the defaults below can be derived without a target object, so the row keeps only
        // what the parent's create set.
        if (gettargetObjectApiName() == null) {
            return;
        }

        String intrObj = getintersectionObject();
        // A missing intersection name falls back to the relationship name, made unique among
        // existing objects. Either way it is normalized to an object name and then to a
        // custom-object API name before it is stored.
        if(intrObj == null){
            intrObj = getUniqueObjectName(getname());
        }
        intrObj = BusinessObjectCommonUtil.objectNameFromApiName(intrObj);
        intrObj = BusinessObjectCommonUtil.customObjectApiName(intrObj);
        setintersectionObject(intrObj);

        String targetId = gettargetObjectReferenceFieldId();
        // Same pattern for the target reference field: it defaults from the target API name, then
        // is normalized to an attribute name and then to a field API name.
        if (targetId == null) {
            targetId = getDefaultForeignKeyBase(gettargetObjectApiName());
        }
        targetId = FieldCommonUtil.attrNameFromApiName(targetId);
        targetId = FieldCommonUtil.attrApiName(targetId);
        settargetObjectReferenceFieldId(targetId);

        // Runs after the intersection name is stored, so the getDefaultAccessorName override, if
        // it is reached from here, appends the final intersection name.
        populateAccessorNames();


        // The prefix may be null, and then supplied names are stored unchanged. With prefix P and
        // supplied name Acc, the stored name becomes PAcc; a generated name already holds P after
        // its first underscore.
        String vPrefix = BusinessEditorSettings.getInstance().getPrefixForVertical();
        String sourceToIntersectionAccessorName = getsourceToIntersectionAccessorName();
        if (sourceToIntersectionAccessorName == null) {
            sourceToIntersectionAccessorName =
                    getDefaultIntersectionAccessorName(getsourceObjectFullName(), getsourceObjectApiName(),
                                                       "Src");
            setsourceToIntersectionAccessorName(sourceToIntersectionAccessorName);
        } else if (vPrefix != null) {
            sourceToIntersectionAccessorName = vPrefix + sourceToIntersectionAccessorName;
            setsourceToIntersectionAccessorName(sourceToIntersectionAccessorName);
        }

        String targetToIntersectionAccessorName = gettargetToIntersectionAccessorName();
        if (targetToIntersectionAccessorName == null) {
            targetToIntersectionAccessorName =
                    getDefaultIntersectionAccessorName(gettargetObjectFullName(), gettargetObjectApiName(),
                                                       "Tgt");
            settargetToIntersectionAccessorName(targetToIntersectionAccessorName);
        } else if (vPrefix != null) {
            targetToIntersectionAccessorName = vPrefix + targetToIntersectionAccessorName;
            settargetToIntersectionAccessorName(targetToIntersectionAccessorName);
        }

        String dataFilterType = getsourceObjectDataFilterType();
        // The filter type is set on every path, with a default taken from the existing and
        // advanced filters, and unlike the names it never gets the prefix.
        if (dataFilterType == null) {
            String advancedFilter = getsourceObjectAdvancedFilterExpression();
            String existingFilter = getsourceObjectExistingFilter();
            dataFilterType = getDefaultDataFilterType(existingFilter, advancedFilter);
        }
        setsourceObjectDataFilterType(dataFilterType);

        String dataFilterName = getsourceObjectDataFilterName();
        // A default filter name is made unique within the target object; a supplied name only gets
        // the prefix.
        if (dataFilterName == null) {
            dataFilterName = getDefaultSourceObjectDataFilterName();
            setsourceObjectDataFilterName(dataFilterName);
        } else if (vPrefix != null) {
            dataFilterName = vPrefix + dataFilterName;
            setsourceObjectDataFilterName(dataFilterName);
        }

    }

    /**
     * Builds Tgt_, then the prefix if any, then the relationship name. With no prefix and the name
     * Emp the candidate is Tgt_Emp, which getUniqueNameInObject then checks against the target
     * object's full name.
     */
    public String getDefaultSourceObjectDataFilterName() {
        String viewDefFullName = gettargetObjectFullName();
        String vertical = BusinessEditorSettings.getInstance().getPrefixForVertical();
        String defaultfilter = "Tgt_" + (vertical == null ? "" : vertical) + getname();
        return getUniqueNameInObject(viewDefFullName, defaultfilter);
    }

    /**
     * Tries the base name first, then appends a counter from 1 upward, testing the API-name form
     * with the helper each time. If Link and Link1 exist, the result is Link2; the counter
     * replaces the previous suffix instead of adding to it.
     */
    private String getUniqueObjectName(String baseName) {
        int i = 1;
        String result = baseName;
        while (getHelper().objectNameExists(RESTApiUtil.getApiName(result))){
            result = baseName + i++;
        }
        return result;
    }

    private String getDefaultIntersectionAccessorName(String viewDefFullName, String objectApiName, String position) {
        String defaultName;
        String vertical = BusinessEditorSettings.getInstance().getPrefixForVertical();

        // construct name based on intersection object
        String intersectionObjectName = RESTApiUtil.objectNameFromApiName(getintersectionObject());


        // Layout: intersection name, '_', prefix, position, '_', object name, "To", intersection API
        // name, "_Tgt"; the position is "Src" or "Tgt" depending on the caller.
        defaultName = new StringBuilder(intersectionObjectName).append('_').append(vertical == null ? "" : vertical).
        append(position).append('_').append(RESTApiUtil.objectNameFromApiName(objectApiName)).append("To").
        append(getintersectionObject()).append('_').append("Tgt").toString();

        return getUniqueNameInObject(viewDefFullName, defaultName);
    }

    /**
     * The converted accessor object name N appears at both ends: with prefix P, position Tgt and
     * intersection A the result is N_PTgt_NToA_Src. Unlike the intersection accessor default, this
     * name is returned without a uniqueness check.
     */
    @Override
    String getDefaultAccessorName(String accessorObjectName, String viewDefFullName, String position) {
        String defaultName;
        String vertical = BusinessEditorSettings.getInstance().getPrefixForVertical();
        accessorObjectName = RESTApiUtil.objectNameFromApiName(accessorObjectName);
        defaultName = new StringBuilder(accessorObjectName).append('_').append(vertical == null ? "" : vertical).
        append(position).append('_').append(accessorObjectName).append("To").
        append(getintersectionObject()).append('_').append("Src").toString();

        return defaultName;
    }
    
    /**
     * These accessor overrides only delegate to the one-to-many entity and add no logic of their
     * own.
     */
    @Override
    public String getcardinality() {
        return super.getcardinality();
    }

    @Override
    public void setcardinality(String value) {
        super.setcardinality(value);
    }

    @Override
    public String getintersectionObject() {
        return super.getintersectionObject();
    }

    @Override
    public void setintersectionObject(String value) {
        super.setintersectionObject(value);
    }

    @Override
    public String getdiscriminator() {
        return super.getdiscriminator();
    }

    @Override
    public void setdiscriminator(String value) {
        super.setdiscriminator(value);
    }

    /**
     * Gets the attribute value for the calculated attribute sourceObjectSimpleFilters.
     *
     * @return the sourceObjectSimpleFilters
     */
    public RowIterator getsourceObjectSimpleFilters() {
        // Reads by the enum-derived index, so it depends on firstIndex matching the parent
        // definition's attribute count.
        return (RowIterator)getAttributeInternal(SOURCEOBJECTSIMPLEFILTERS);
    }

    /**
     * Gets the attribute value for the calculated attribute sourceObjectDataFilterBindVariables.

     * @return the sourceObjectDataFilterBindVariables
     */
    public RowIterator getsourceObjectDataFilterBindVariables() {
        return (RowIterator)getAttributeInternal(SOURCEOBJECTDATAFILTERBINDVARIABLES);

    }

    /**
     * Creates a Key object based on given key constituents.
     *
     * @param businessObjectFullName key constituent
     * @param apiName key constituent
     * @return a Key object based on given key constituents.
     */
    public static Key createPrimaryKey(String businessObjectFullName, String apiName) {
        // Callers must pass the business object's full name first and apiName second.
        return new Key(new Object[] { businessObjectFullName, apiName });
    }
}
