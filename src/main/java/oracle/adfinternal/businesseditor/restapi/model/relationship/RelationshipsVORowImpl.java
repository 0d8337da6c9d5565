package oracle.adfinternal.businesseditor.restapi.model.relationship;

import java.util.HashMap;

import oracle.adfinternal.businesseditor.restapi.model.ResourceInstance;
import oracle.jbo.server.ViewAttributeDefImpl;

/**
 * Common row class for relationships. Its attributes mirror the scalar attributes of
 * RelationshipEO in the same order; the one-to-many and many-to-many rows add their filter
 * accessors after the last of them (see OneToMRelationshipsVORowImpl.AttributesEnum).
 */
public class RelationshipsVORowImpl extends ResourceInstance {
    /**
     * This is the default constructor (do not remove).
     */
    public RelationshipsVORowImpl() {
    }

    /**
     * Gets RelationshipEO entity object.
     * @return the RelationshipEO
     */
    public RelationshipEOImpl getRelationshipEO() {
        // The row is backed by a single entity usage, so index 0 is the RelationshipEO entity.
        return (RelationshipEOImpl) getEntity(0);
    }

    /**
     * Delegates unchanged to ResourceInstance, which keeps its own copy of the map.
     */
    @Override
    public Object createRowData(HashMap attrNameValueMap) {
        // Passes the caller's map reference straight through. No key is added, removed or renamed
        // here, so the row data is exactly what ResourceInstance builds from it.
        return super.createRowData(attrNameValueMap);
    }

    /**
     * Delegates unchanged; the override point for converting an attribute value back to its source
     * type.
     */
    @Override
    public Object convertToSourceType(ViewAttributeDefImpl attrDef, String sourceType, Object val) {
        // Every attribute and source type gets the superclass result unchanged, so no attribute of
        // this row has its own conversion on the way back to the source.
        return super.convertToSourceType(attrDef, sourceType, val);
    }

    /**
     * Delegates unchanged; the override point for converting a source value into the attribute's
     * declared class.
     */
    public Object convertToAttributeType(ViewAttributeDefImpl attrDef, Class javaTypeClass, Object val) {
        // The five Boolean attributes and all String ones convert exactly as in ResourceInstance.
        // The getters below then cast that result, so a conversion returning another class
        // surfaces there as a ClassCastException.
        return super.convertToAttributeType(attrDef, javaTypeClass, val);
    }

    /**
     * enum AttributesEnum : Contains all the attribute indexes of this object. The order is the
     * attribute order of RelationshipEO without its businessObjectForRelationship association, so
     * both enums give the same index for the same name.
     */
    public static enum AttributesEnum {
        /**
         * Ordinal 0, so index 0. A constant's position is its attribute index. Inserting, removing
         * or moving one shifts every later index, and the view definition's attribute order must
         * change with it or the getters read the wrong slot.
         */
        sourceObjectApiName,
        sourceObjectFullName,
        name,
        apiName,
        displayLabel,
        description,
        targetObjectApiName,
        type,
        cardinality,
        referenceFieldId,
        referenceFieldDisplayLabel,
        referenceDisplayField,
        targetObjectReferenceFieldId,
        targetObjectReferenceFieldDisplayLabel,
        targetObjectReferenceDisplayField,
        targetAccessorName,
        sourceAccessorName,
        sourceToIntersectionAccessorName,
        targetToIntersectionAccessorName,
        deleteRuleForTargetObject,
        intersectionObject,
        targetObjectDataFilterName,
        targetObjectDataFilterType,
        targetObjectExistingFilter,
        targetObjectAdvancedFilterExpression,
        /**
         * Index 25, one of five Boolean attributes; the others sit at 30, 32, 35 and 39. Every
         * other attribute is read and written as String.
         */
        targetObjectAdvancedFilterIgnoreNull,
        sourceObjectDataFilterName,
        sourceObjectDataFilterType,
        sourceObjectExistingFilter,
        sourceObjectAdvancedFilterExpression,
        sourceObjectAdvancedFilterIgnoreNull,
        discriminator,
        referenceFieldRequiredFlag,
        targetObjectFullName,
        origRefFieldId,
        isTargetObjectDataFilterUpdated,
        deleteRuleForSourceObject,
        referenceIdFieldName,
        targetObjectReferenceIdFieldName,
        referenceFieldInSourceObjectFlag,
        targetObjectDataFilterVCName,
        sourceObjectDataFilterVCName,
        viewLinkFullName,
        /**
         * Index 43, a separate slot from viewLinkFullName at 42; the two are read and written
         * independently.
         */
        viewLinkFullName2,
        intersectionObjectFullName,
        targetObjectDataFilterMessage,
        sourceObjectDataFilterMessage,
        targetObjectDataFilterNameOrig,
        /**
         * Ordinal 48, the last constant, so count() returns 49 and valid indexes run from 0 to 48.
         */
        sourceObjectDataFilterNameOrig;
        /**
         * Null until the first staticValues() call fills it; later calls return that same array.
         */
        private static AttributesEnum[] vals = null;
        /**
         * This is zero, so index() equals ordinal(): name is 2 and sourceObjectDataFilterNameOrig
         * is 48. A nonzero base would shift every index and count() by the same amount.
         */
        private static final int firstIndex = 0;

        /**
         * This is the slot used by getAttributeInternal and setAttributeInternal below. Example:
         * cardinality has ordinal 8, so index() is 0 + 8 = 8.
         */
        public int index() {
            return firstIndex() + ordinal();
        }

        /**
         * The single base shared by index() and count(), so the two always agree on where
         * numbering starts.
         */
        public static final int firstIndex() {
            return firstIndex;
        }

        /**
         * Returns firstIndex plus the constant count; OneToMRelationshipsVORowImpl starts its own
         * slots at the view definition's attribute count, which equals this value.
         */
        public static int count() {
            // Example: 0 + 49 = 49, one past the highest valid index, 48.
            return firstIndex() + staticValues().length;
        }

        /**
         * values() builds a new array on every call, while this method returns one cached array.
         * Writing into that array would change what every later caller sees, so treat the result
         * as read-only.
         */
        public static final AttributesEnum[] staticValues() {
            if (vals == null) {
                vals = AttributesEnum.values();
            }
            return vals;
        }
    }

    /**
     * Each of these is computed once, when the class initializes, by calling index(). The
     * initializer is a method call, so these are not compile-time constants and are not inlined
     * into other classes; those classes read the value at run time.
     */
    public static final int SOURCEOBJECTAPINAME = AttributesEnum.sourceObjectApiName.index();
    public static final int SOURCEOBJECTFULLNAME = AttributesEnum.sourceObjectFullName.index();
    public static final int NAME = AttributesEnum.name.index();
    public static final int APINAME = AttributesEnum.apiName.index();
    public static final int DISPLAYLABEL = AttributesEnum.displayLabel.index();
    public static final int DESCRIPTION = AttributesEnum.description.index();
    public static final int TARGETOBJECTAPINAME = AttributesEnum.targetObjectApiName.index();
    public static final int TYPE = AttributesEnum.type.index();
    public static final int CARDINALITY = AttributesEnum.cardinality.index();
    public static final int REFERENCEFIELDID = AttributesEnum.referenceFieldId.index();
    public static final int REFERENCEFIELDDISPLAYLABEL = AttributesEnum.referenceFieldDisplayLabel.index();
    public static final int REFERENCEDISPLAYFIELD = AttributesEnum.referenceDisplayField.index();
    public static final int TARGETOBJECTREFERENCEFIELDID = AttributesEnum.targetObjectReferenceFieldId.index();
    public static final int TARGETOBJECTREFERENCEFIELDDISPLAYLABEL = AttributesEnum.targetObjectReferenceFieldDisplayLabel.index();
    public static final int TARGETOBJECTREFERENCEDISPLAYFIELD = AttributesEnum.targetObjectReferenceDisplayField.index();
    public static final int TARGETACCESSORNAME = AttributesEnum.targetAccessorName.index();
    public static final int SOURCEACCESSORNAME = AttributesEnum.sourceAccessorName.index();
    public static final int SOURCETOINTERSECTIONACCESSORNAME = AttributesEnum.sourceToIntersectionAccessorName.index();
    public static final int TARGETTOINTERSECTIONACCESSORNAME = AttributesEnum.targetToIntersectionAccessorName.index();
    public static final int DELETERULEFORTARGETOBJECT = AttributesEnum.deleteRuleForTargetObject.index();
    public static final int INTERSECTIONOBJECT = AttributesEnum.intersectionObject.index();
    /**
     * Indexes 21 to 25 hold the target-side filter settings and 26 to 30 the source-side ones, in
     * the same order. Each source index is its target counterpart plus 5: name is 21 and 26,
     * ignoreNull is 25 and 30.
     */
    public static final int TARGETOBJECTDATAFILTERNAME = AttributesEnum.targetObjectDataFilterName.index();
    public static final int TARGETOBJECTDATAFILTERTYPE = AttributesEnum.targetObjectDataFilterType.index();
    public static final int TARGETOBJECTEXISTINGFILTER = AttributesEnum.targetObjectExistingFilter.index();
    public static final int TARGETOBJECTADVANCEDFILTEREXPRESSION = AttributesEnum.targetObjectAdvancedFilterExpression.index();
    public static final int TARGETOBJECTADVANCEDFILTERIGNORENULL = AttributesEnum.targetObjectAdvancedFilterIgnoreNull.index();
    public static final int SOURCEOBJECTDATAFILTERNAME = AttributesEnum.sourceObjectDataFilterName.index();
    public static final int SOURCEOBJECTDATAFILTERTYPE = AttributesEnum.sourceObjectDataFilterType.index();
    public static final int SOURCEOBJECTEXISTINGFILTER = AttributesEnum.sourceObjectExistingFilter.index();
    public static final int SOURCEOBJECTADVANCEDFILTEREXPRESSION = AttributesEnum.sourceObjectAdvancedFilterExpression.index();
    public static final int SOURCEOBJECTADVANCEDFILTERIGNORENULL = AttributesEnum.sourceObjectAdvancedFilterIgnoreNull.index();
    public static final int DISCRIMINATOR = AttributesEnum.discriminator.index();
    public static final int REFERENCEFIELDREQUIREDFLAG = AttributesEnum.referenceFieldRequiredFlag.index();
    public static final int TARGETOBJECTFULLNAME = AttributesEnum.targetObjectFullName.index();
    public static final int ORIGREFFIELDID = AttributesEnum.origRefFieldId.index();
    /**
     * Index 35, read as Boolean, unlike origRefFieldId at 34 and deleteRuleForSourceObject at 36.
     */
    public static final int ISTARGETOBJECTDATAFILTERUPDATED = AttributesEnum.isTargetObjectDataFilterUpdated.index();
    public static final int DELETERULEFORSOURCEOBJECT = AttributesEnum.deleteRuleForSourceObject.index();
    public static final int REFERENCEIDFIELDNAME = AttributesEnum.referenceIdFieldName.index();
    public static final int TARGETOBJECTREFERENCEIDFIELDNAME = AttributesEnum.targetObjectReferenceIdFieldName.index();
    public static final int REFERENCEFIELDINSOURCEOBJECTFLAG = AttributesEnum.referenceFieldInSourceObjectFlag.index();
    /**
     * Indexes 40 and 41. From here on, each target/source pair puts the target first, as do 45 and
     * 46, and 47 and 48.
     */
    public static final int TARGETOBJECTDATAFILTERVCNAME = AttributesEnum.targetObjectDataFilterVCName.index();
    public static final int SOURCEOBJECTDATAFILTERVCNAME = AttributesEnum.sourceObjectDataFilterVCName.index();
    public static final int VIEWLINKFULLNAME = AttributesEnum.viewLinkFullName.index();
    public static final int VIEWLINKFULLNAME2 = AttributesEnum.viewLinkFullName2.index();
    public static final int INTERSECTIONOBJECTFULLNAME = AttributesEnum.intersectionObjectFullName.index();
    public static final int TARGETOBJECTDATAFILTERMESSAGE = AttributesEnum.targetObjectDataFilterMessage.index();
    public static final int SOURCEOBJECTDATAFILTERMESSAGE = AttributesEnum.sourceObjectDataFilterMessage.index();
    public static final int TARGETOBJECTDATAFILTERNAMEORIG = AttributesEnum.targetObjectDataFilterNameOrig.index();
    /**
     * Index 48, the highest; any index at or above count(), 49, is outside this enum.
     */
    public static final int SOURCEOBJECTDATAFILTERNAMEORIG = AttributesEnum.sourceObjectDataFilterNameOrig.index();

    /**
     * Gets the attribute value for the attribute sourceObjectApiName.
     * @return the sourceObjectApiName
     */
    public String getsourceObjectApiName() {
        // The cast accepts null and returns it as null. A stored value of another class throws
        // ClassCastException here, at read time, not when it was stored. All String getters below
        // behave the same way.
        return (String) getAttributeInternal(SOURCEOBJECTAPINAME);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute sourceObjectApiName.
     * @param value value to set the sourceObjectApiName
     */
    public void setsourceObjectApiName(String value) {
        // The String parameter means a value stored through this setter always passes the getter's
        // cast. Values written by index or by name elsewhere get no such check from this class.
        setAttributeInternal(SOURCEOBJECTAPINAME, value);
    }

    /**
     * Gets the attribute value for the attribute sourceObjectFullName.
     * @return the sourceObjectFullName
     */
    public String getsourceObjectFullName() {
        return (String) getAttributeInternal(SOURCEOBJECTFULLNAME);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute sourceObjectFullName.
     * @param value value to set the sourceObjectFullName
     */
    public void setsourceObjectFullName(String value) {
        setAttributeInternal(SOURCEOBJECTFULLNAME, value);
    }

    /**
     * Gets the attribute value for the attribute name.
     * @return the name
     */
    public String getname() {
        // Slot 2; apiName, a separate attribute, is at 3.
        return (String) getAttributeInternal(NAME);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute name.
     * @param value value to set the name
     */
    public void setname(String value) {
        // Writes slot 2, the same slot getname reads; both must use NAME for the pair to
        // round-trip.
        setAttributeInternal(NAME, value);
    }

    /**
     * Gets the attribute value for the attribute apiName.
     * @return the apiName
     */
    public String getapiName() {
        return (String) getAttributeInternal(APINAME);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute apiName.
     * @param value value to set the apiName
     */
    public void setapiName(String value) {
        setAttributeInternal(APINAME, value);
    }

    /**
     * Gets the attribute value for the attribute displayLabel.
     * @return the displayLabel
     */
    public String getdisplayLabel() {
        // Slot 4; the reference-field display labels are separate attributes at 10 and 13.
        return (String) getAttributeInternal(DISPLAYLABEL);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute displayLabel.
     * @param value value to set the displayLabel
     */
    public void setdisplayLabel(String value) {
        setAttributeInternal(DISPLAYLABEL, value);
    }

    /**
     * Gets the attribute value for the attribute description.
     * @return the description
     */
    public String getdescription() {
        return (String) getAttributeInternal(DESCRIPTION);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute description.
     * @param value value to set the description
     */
    public void setdescription(String value) {
        setAttributeInternal(DESCRIPTION, value);
    }

    /**
     * Gets the attribute value for the attribute targetObjectApiName.
     * @return the targetObjectApiName
     */
    public String gettargetObjectApiName() {
        // Slot 6; the source-side API name is at 0 and the two full names are at 1 and 33.
        return (String) getAttributeInternal(TARGETOBJECTAPINAME);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute targetObjectApiName.
     * @param value value to set the targetObjectApiName
     */
    public void settargetObjectApiName(String value) {
        setAttributeInternal(TARGETOBJECTAPINAME, value);
    }

    /**
     * Gets the attribute value for the attribute type.
     * @return the type
     */
    public String gettype() {
        // Reads slot 7. This class does not check the value against any set of allowed strings.
        return (String) getAttributeInternal(TYPE);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute type.
     * @param value value to set the type
     */
    public void settype(String value) {
        setAttributeInternal(TYPE, value);
    }

    /**
     * Gets the attribute value for the attribute cardinality.
     * @return the cardinality
     */
    public String getcardinality() {
        // Slot 8. As with type, any String is accepted and returned, with no check here against
        // allowed cardinality values.
        return (String) getAttributeInternal(CARDINALITY);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute cardinality.
     * @param value value to set the cardinality
     */
    public void setcardinality(String value) {
        setAttributeInternal(CARDINALITY, value);
    }

    /**
     * Gets the attribute value for the attribute referenceFieldId.
     * @return the referenceFieldId
     */
    public String getreferenceFieldId() {
        // Slot 9. The target-side reference field id is at 12, three slots later, and the display
        // label and display field pairs follow the same spacing at 10/13 and 11/14.
        return (String) getAttributeInternal(REFERENCEFIELDID);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute referenceFieldId.
     * @param value value to set the referenceFieldId
     */
    public void setreferenceFieldId(String value) {
        setAttributeInternal(REFERENCEFIELDID, value);
    }

    /**
     * Gets the attribute value for the attribute referenceFieldDisplayLabel.
     * @return the referenceFieldDisplayLabel
     */
    public String getreferenceFieldDisplayLabel() {
        return (String) getAttributeInternal(REFERENCEFIELDDISPLAYLABEL);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute referenceFieldDisplayLabel.
     * @param value value to set the referenceFieldDisplayLabel
     */
    public void setreferenceFieldDisplayLabel(String value) {
        setAttributeInternal(REFERENCEFIELDDISPLAYLABEL, value);
    }

    /**
     * Gets the attribute value for the attribute referenceDisplayField.
     * @return the referenceDisplayField
     */
    public String getreferenceDisplayField() {
        return (String) getAttributeInternal(REFERENCEDISPLAYFIELD);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute referenceDisplayField.
     * @param value value to set the referenceDisplayField
     */
    public void setreferenceDisplayField(String value) {
        setAttributeInternal(REFERENCEDISPLAYFIELD, value);
    }

    /**
     * Gets the attribute value for the attribute targetObjectReferenceFieldId.
     * @return the targetObjectReferenceFieldId
     */
    public String gettargetObjectReferenceFieldId() {
        return (String) getAttributeInternal(TARGETOBJECTREFERENCEFIELDID);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute targetObjectReferenceFieldId.
     * @param value value to set the targetObjectReferenceFieldId
     */
    public void settargetObjectReferenceFieldId(String value) {
        setAttributeInternal(TARGETOBJECTREFERENCEFIELDID, value);
    }

    /**
     * Gets the attribute value for the attribute targetObjectReferenceFieldDisplayLabel.
     * @return the targetObjectReferenceFieldDisplayLabel
     */
    public String gettargetObjectReferenceFieldDisplayLabel() {
        return (String) getAttributeInternal(TARGETOBJECTREFERENCEFIELDDISPLAYLABEL);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute targetObjectReferenceFieldDisplayLabel.
     * @param value value to set the targetObjectReferenceFieldDisplayLabel
     */
    public void settargetObjectReferenceFieldDisplayLabel(String value) {
        setAttributeInternal(TARGETOBJECTREFERENCEFIELDDISPLAYLABEL, value);
    }

    /**
     * Gets the attribute value for the attribute targetObjectReferenceDisplayField.
     * @return the targetObjectReferenceDisplayField
     */
    public String gettargetObjectReferenceDisplayField() {
        return (String) getAttributeInternal(TARGETOBJECTREFERENCEDISPLAYFIELD);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute targetObjectReferenceDisplayField.
     * @param value value to set the targetObjectReferenceDisplayField
     */
    public void settargetObjectReferenceDisplayField(String value) {
        setAttributeInternal(TARGETOBJECTREFERENCEDISPLAYFIELD, value);
    }

    /**
     * Gets the attribute value for the attribute targetAccessorName.
     * @return the targetAccessorName
     */
    public String gettargetAccessorName() {
        // Slot 15. Here the target accessor comes before the source accessor at 16, the reverse of
        // the object API names at 0 and 6.
        return (String) getAttributeInternal(TARGETACCESSORNAME);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute targetAccessorName.
     * @param value value to set the targetAccessorName
     */
    public void settargetAccessorName(String value) {
        setAttributeInternal(TARGETACCESSORNAME, value);
    }

    /**
     * Gets the attribute value for the attribute sourceAccessorName.
     * @return the sourceAccessorName
     */
    public String getsourceAccessorName() {
        return (String) getAttributeInternal(SOURCEACCESSORNAME);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute sourceAccessorName.
     * @param value value to set the sourceAccessorName
     */
    public void setsourceAccessorName(String value) {
        setAttributeInternal(SOURCEACCESSORNAME, value);
    }

    /**
     * Gets the attribute value for the attribute sourceToIntersectionAccessorName.
     * @return the sourceToIntersectionAccessorName
     */
    public String getsourceToIntersectionAccessorName() {
        // Slot 17; its target-side counterpart, targetToIntersectionAccessorName, is at 18.
        return (String) getAttributeInternal(SOURCETOINTERSECTIONACCESSORNAME);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute sourceToIntersectionAccessorName.
     * @param value value to set the sourceToIntersectionAccessorName
     */
    public void setsourceToIntersectionAccessorName(String value) {
        setAttributeInternal(SOURCETOINTERSECTIONACCESSORNAME, value);
    }

    /**
     * Gets the attribute value for the attribute targetToIntersectionAccessorName.
     * @return the targetToIntersectionAccessorName
     */
    public String gettargetToIntersectionAccessorName() {
        return (String) getAttributeInternal(TARGETTOINTERSECTIONACCESSORNAME);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute targetToIntersectionAccessorName.
     * @param value value to set the targetToIntersectionAccessorName
     */
    public void settargetToIntersectionAccessorName(String value) {
        setAttributeInternal(TARGETTOINTERSECTIONACCESSORNAME, value);
    }

    /**
     * Gets the attribute value for the attribute deleteRuleForTargetObject.
     * @return the deleteRuleForTargetObject
     */
    public String getdeleteRuleForTargetObject() {
        // Slot 19. deleteRuleForSourceObject sits at 36, so the two delete rules are not adjacent
        // indexes.
        return (String) getAttributeInternal(DELETERULEFORTARGETOBJECT);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute deleteRuleForTargetObject.
     * @param value value to set the deleteRuleForTargetObject
     */
    public void setdeleteRuleForTargetObject(String value) {
        setAttributeInternal(DELETERULEFORTARGETOBJECT, value);
    }

    /**
     * Gets the attribute value for the attribute intersectionObject.
     * @return the intersectionObject
     */
    public String getintersectionObject() {
        // Slot 20, a String; intersectionObjectFullName is a separate attribute at 44.
        return (String) getAttributeInternal(INTERSECTIONOBJECT);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute intersectionObject.
     * @param value value to set the intersectionObject
     */
    public void setintersectionObject(String value) {
        setAttributeInternal(INTERSECTIONOBJECT, value);
    }

    /**
     * Gets the attribute value for the attribute targetObjectDataFilterName.
     * @return the targetObjectDataFilterName
     */
    public String gettargetObjectDataFilterName() {
        // Slot 21, first of the five target-side filter settings; the matching source-side getter
        // reads 26.
        return (String) getAttributeInternal(TARGETOBJECTDATAFILTERNAME);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute targetObjectDataFilterName.
     * @param value value to set the targetObjectDataFilterName
     */
    public void settargetObjectDataFilterName(String value) {
        setAttributeInternal(TARGETOBJECTDATAFILTERNAME, value);
    }

    /**
     * Gets the attribute value for the attribute targetObjectDataFilterType.
     * @return the targetObjectDataFilterType
     */
    public String gettargetObjectDataFilterType() {
        return (String) getAttributeInternal(TARGETOBJECTDATAFILTERTYPE);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute targetObjectDataFilterType.
     * @param value value to set the targetObjectDataFilterType
     */
    public void settargetObjectDataFilterType(String value) {
        setAttributeInternal(TARGETOBJECTDATAFILTERTYPE, value);
    }

    /**
     * Gets the attribute value for the attribute targetObjectExistingFilter.
     * @return the targetObjectExistingFilter
     */
    public String gettargetObjectExistingFilter() {
        return (String) getAttributeInternal(TARGETOBJECTEXISTINGFILTER);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute targetObjectExistingFilter.
     * @param value value to set the targetObjectExistingFilter
     */
    public void settargetObjectExistingFilter(String value) {
        setAttributeInternal(TARGETOBJECTEXISTINGFILTER, value);
    }

    /**
     * Gets the attribute value for the attribute targetObjectAdvancedFilterExpression.
     * @return the targetObjectAdvancedFilterExpression
     */
    public String gettargetObjectAdvancedFilterExpression() {
        return (String) getAttributeInternal(TARGETOBJECTADVANCEDFILTEREXPRESSION);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute targetObjectAdvancedFilterExpression.
     * @param value value to set the targetObjectAdvancedFilterExpression
     */
    public void settargetObjectAdvancedFilterExpression(String value) {
        setAttributeInternal(TARGETOBJECTADVANCEDFILTEREXPRESSION, value);
    }

    /**
     * Gets the attribute value for the attribute targetObjectAdvancedFilterIgnoreNull.
     * @return the targetObjectAdvancedFilterIgnoreNull
     */
    public Boolean gettargetObjectAdvancedFilterIgnoreNull() {
        // Returns a boxed Boolean, so null comes back as null, and unboxing it in a condition
        // throws NullPointerException. Compare with Boolean.TRUE to treat null as false.
        return (Boolean) getAttributeInternal(TARGETOBJECTADVANCEDFILTERIGNORENULL);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute targetObjectAdvancedFilterIgnoreNull.
     * @param value value to set the targetObjectAdvancedFilterIgnoreNull
     */
    public void settargetObjectAdvancedFilterIgnoreNull(Boolean value) {
        // Accepts null as well as TRUE and FALSE, so at this level the attribute has three states.
        setAttributeInternal(TARGETOBJECTADVANCEDFILTERIGNORENULL, value);
    }

    /**
     * Gets the attribute value for the attribute sourceObjectDataFilterName.
     * @return the sourceObjectDataFilterName
     */
    public String getsourceObjectDataFilterName() {
        // Slot 26 = 21 + 5, the source-side counterpart of targetObjectDataFilterName.
        return (String) getAttributeInternal(SOURCEOBJECTDATAFILTERNAME);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute sourceObjectDataFilterName.
     * @param value value to set the sourceObjectDataFilterName
     */
    public void setsourceObjectDataFilterName(String value) {
        setAttributeInternal(SOURCEOBJECTDATAFILTERNAME, value);
    }

    /**
     * Gets the attribute value for the attribute sourceObjectDataFilterType.
     * @return the sourceObjectDataFilterType
     */
    public String getsourceObjectDataFilterType() {
        return (String) getAttributeInternal(SOURCEOBJECTDATAFILTERTYPE);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute sourceObjectDataFilterType.
     * @param value value to set the sourceObjectDataFilterType
     */
    public void setsourceObjectDataFilterType(String value) {
        setAttributeInternal(SOURCEOBJECTDATAFILTERTYPE, value);
    }

    /**
     * Gets the attribute value for the attribute sourceObjectExistingFilter.
     * @return the sourceObjectExistingFilter
     */
    public String getsourceObjectExistingFilter() {
        return (String) getAttributeInternal(SOURCEOBJECTEXISTINGFILTER);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute sourceObjectExistingFilter.
     * @param value value to set the sourceObjectExistingFilter
     */
    public void setsourceObjectExistingFilter(String value) {
        setAttributeInternal(SOURCEOBJECTEXISTINGFILTER, value);
    }

    /**
     * Gets the attribute value for the attribute sourceObjectAdvancedFilterExpression.
     * @return the sourceObjectAdvancedFilterExpression
     */
    public String getsourceObjectAdvancedFilterExpression() {
        return (String) getAttributeInternal(SOURCEOBJECTADVANCEDFILTEREXPRESSION);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute sourceObjectAdvancedFilterExpression.
     * @param value value to set the sourceObjectAdvancedFilterExpression
     */
    public void setsourceObjectAdvancedFilterExpression(String value) {
        setAttributeInternal(SOURCEOBJECTADVANCEDFILTEREXPRESSION, value);
    }

    /**
     * Gets the attribute value for the attribute sourceObjectAdvancedFilterIgnoreNull.
     * @return the sourceObjectAdvancedFilterIgnoreNull
     */
    public Boolean getsourceObjectAdvancedFilterIgnoreNull() {
        // Same three-state Boolean as the target-side flag at index 25; this one is index 30.
        return (Boolean) getAttributeInternal(SOURCEOBJECTADVANCEDFILTERIGNORENULL);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute sourceObjectAdvancedFilterIgnoreNull.
     * @param value value to set the sourceObjectAdvancedFilterIgnoreNull
     */
    public void setsourceObjectAdvancedFilterIgnoreNull(Boolean value) {
        // Index 30; null, TRUE and FALSE are all accepted.
        setAttributeInternal(SOURCEOBJECTADVANCEDFILTERIGNORENULL, value);
    }

    /**
     * Gets the attribute value for the attribute discriminator.
     * @return the discriminator
     */
    public String getdiscriminator() {
        // Slot 31, between the two filter groups and the Boolean flag at 32.
        return (String) getAttributeInternal(DISCRIMINATOR);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute discriminator.
     * @param value value to set the discriminator
     */
    public void setdiscriminator(String value) {
        setAttributeInternal(DISCRIMINATOR, value);
    }

    /**
     * Gets the attribute value for the attribute referenceFieldRequiredFlag.
     * @return the referenceFieldRequiredFlag
     */
    public Boolean getreferenceFieldRequiredFlag() {
        // Index 32; a null result must be checked before unboxing, as with the other Boolean
        // getters.
        return (Boolean) getAttributeInternal(REFERENCEFIELDREQUIREDFLAG);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute referenceFieldRequiredFlag.
     * @param value value to set the referenceFieldRequiredFlag
     */
    public void setreferenceFieldRequiredFlag(Boolean value) {
        // Null, TRUE and FALSE are all accepted; callers that need a two-state flag must map null
        // themselves.
        setAttributeInternal(REFERENCEFIELDREQUIREDFLAG, value);
    }

    /**
     * Gets the attribute value for the attribute targetObjectFullName.
     * @return the targetObjectFullName
     */
    public String gettargetObjectFullName() {
        return (String) getAttributeInternal(TARGETOBJECTFULLNAME);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute targetObjectFullName.
     * @param value value to set the targetObjectFullName
     */
    public void settargetObjectFullName(String value) {
        setAttributeInternal(TARGETOBJECTFULLNAME, value);
    }

    /**
     * Gets the attribute value for the attribute origRefFieldId.
     * @return the origRefFieldId
     */
    public String getorigRefFieldId() {
        // Slot 34; referenceFieldId, a different attribute, is at 9.
        return (String) getAttributeInternal(ORIGREFFIELDID);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute origRefFieldId.
     * @param value value to set the origRefFieldId
     */
    public void setorigRefFieldId(String value) {
        setAttributeInternal(ORIGREFFIELDID, value);
    }

    /**
     * Gets the attribute value for the attribute isTargetObjectDataFilterUpdated.
     * @return the isTargetObjectDataFilterUpdated
     */
    public Boolean getisTargetObjectDataFilterUpdated() {
        // Index 35. Boolean.TRUE.equals on the result gives false for both FALSE and null.
        return (Boolean) getAttributeInternal(ISTARGETOBJECTDATAFILTERUPDATED);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute isTargetObjectDataFilterUpdated.
     * @param value value to set the isTargetObjectDataFilterUpdated
     */
    public void setisTargetObjectDataFilterUpdated(Boolean value) {
        // Stores at index 35; null is accepted like TRUE and FALSE.
        setAttributeInternal(ISTARGETOBJECTDATAFILTERUPDATED, value);
    }

    /**
     * Gets the attribute value for the attribute deleteRuleForSourceObject.
     * @return the deleteRuleForSourceObject
     */
    public String getdeleteRuleForSourceObject() {
        return (String) getAttributeInternal(DELETERULEFORSOURCEOBJECT);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute deleteRuleForSourceObject.
     * @param value value to set the deleteRuleForSourceObject
     */
    public void setdeleteRuleForSourceObject(String value) {
        setAttributeInternal(DELETERULEFORSOURCEOBJECT, value);
    }

    /**
     * Gets the attribute value for the attribute referenceIdFieldName.
     * @return the referenceIdFieldName
     */
    public String getreferenceIdFieldName() {
        // Slot 37; its target-side counterpart is at 38.
        return (String) getAttributeInternal(REFERENCEIDFIELDNAME);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute referenceIdFieldName.
     * @param value value to set the referenceIdFieldName
     */
    public void setreferenceIdFieldName(String value) {
        setAttributeInternal(REFERENCEIDFIELDNAME, value);
    }

    /**
     * Gets the attribute value for the attribute targetObjectReferenceIdFieldName.
     * @return the targetObjectReferenceIdFieldName
     */
    public String gettargetObjectReferenceIdFieldName() {
        return (String) getAttributeInternal(TARGETOBJECTREFERENCEIDFIELDNAME);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute targetObjectReferenceIdFieldName.
     * @param value value to set the targetObjectReferenceIdFieldName
     */
    public void settargetObjectReferenceIdFieldName(String value) {
        setAttributeInternal(TARGETOBJECTREFERENCEIDFIELDNAME, value);
    }

    /**
     * Gets the attribute value for the attribute referenceFieldInSourceObjectFlag.
     * @return the referenceFieldInSourceObjectFlag
     */
    public Boolean getreferenceFieldInSourceObjectFlag() {
        // Index 39, the last of the five Boolean attributes; null passes the cast and comes back
        // as null.
        return (Boolean) getAttributeInternal(REFERENCEFIELDINSOURCEOBJECTFLAG);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute referenceFieldInSourceObjectFlag.
     * @param value value to set the referenceFieldInSourceObjectFlag
     */
    public void setreferenceFieldInSourceObjectFlag(Boolean value) {
        // Index 39; the same three-state rule applies as for the other Boolean setters.
        setAttributeInternal(REFERENCEFIELDINSOURCEOBJECTFLAG, value);
    }

    /**
     * Gets the attribute value for the attribute targetObjectDataFilterVCName.
     * @return the targetObjectDataFilterVCName
     */
    public String gettargetObjectDataFilterVCName() {
        return (String) getAttributeInternal(TARGETOBJECTDATAFILTERVCNAME);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute targetObjectDataFilterVCName.
     * @param value value to set the targetObjectDataFilterVCName
     */
    public void settargetObjectDataFilterVCName(String value) {
        setAttributeInternal(TARGETOBJECTDATAFILTERVCNAME, value);
    }

    /**
     * Gets the attribute value for the attribute sourceObjectDataFilterVCName.
     * @return the sourceObjectDataFilterVCName
     */
    public String getsourceObjectDataFilterVCName() {
        // Slot 41; its target-side counterpart is at 40.
        return (String) getAttributeInternal(SOURCEOBJECTDATAFILTERVCNAME);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute sourceObjectDataFilterVCName.
     * @param value value to set the sourceObjectDataFilterVCName
     */
    public void setsourceObjectDataFilterVCName(String value) {
        setAttributeInternal(SOURCEOBJECTDATAFILTERVCNAME, value);
    }

    /**
     * Gets the attribute value for the attribute viewLinkFullName.
     * @return the viewLinkFullName
     */
    public String getviewLinkFullName() {
        // Slot 42; the getter for viewLinkFullName2 reads 43.
        return (String) getAttributeInternal(VIEWLINKFULLNAME);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute viewLinkFullName.
     * @param value value to set the viewLinkFullName
     */
    public void setviewLinkFullName(String value) {
        setAttributeInternal(VIEWLINKFULLNAME, value);
    }

    /**
     * Gets the attribute value for the attribute viewLinkFullName2.
     * @return the viewLinkFullName2
     */
    public String getviewLinkFullName2() {
        return (String) getAttributeInternal(VIEWLINKFULLNAME2);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute viewLinkFullName2.
     * @param value value to set the viewLinkFullName2
     */
    public void setviewLinkFullName2(String value) {
        setAttributeInternal(VIEWLINKFULLNAME2, value);
    }

    /**
     * Gets the attribute value for the attribute intersectionObjectFullName.
     * @return the intersectionObjectFullName
     */
    public String getintersectionObjectFullName() {
        // Slot 44; intersectionObject, at 20, is read separately.
        return (String) getAttributeInternal(INTERSECTIONOBJECTFULLNAME);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute intersectionObjectFullName.
     * @param value value to set the intersectionObjectFullName
     */
    public void setintersectionObjectFullName(String value) {
        setAttributeInternal(INTERSECTIONOBJECTFULLNAME, value);
    }

    /**
     * Gets the attribute value for the attribute targetObjectDataFilterMessage.
     * @return the targetObjectDataFilterMessage
     */
    public String gettargetObjectDataFilterMessage() {
        // Slot 45, target first; the source-side message is at 46.
        return (String) getAttributeInternal(TARGETOBJECTDATAFILTERMESSAGE);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute targetObjectDataFilterMessage.
     * @param value value to set the targetObjectDataFilterMessage
     */
    public void settargetObjectDataFilterMessage(String value) {
        setAttributeInternal(TARGETOBJECTDATAFILTERMESSAGE, value);
    }

    /**
     * Gets the attribute value for the attribute sourceObjectDataFilterMessage.
     * @return the sourceObjectDataFilterMessage
     */
    public String getsourceObjectDataFilterMessage() {
        return (String) getAttributeInternal(SOURCEOBJECTDATAFILTERMESSAGE);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute sourceObjectDataFilterMessage.
     * @param value value to set the sourceObjectDataFilterMessage
     */
    public void setsourceObjectDataFilterMessage(String value) {
        setAttributeInternal(SOURCEOBJECTDATAFILTERMESSAGE, value);
    }

    /**
     * Gets the attribute value for the attribute targetObjectDataFilterNameOrig.
     * @return the targetObjectDataFilterNameOrig
     */
    public String gettargetObjectDataFilterNameOrig() {
        // Slot 47; its source-side counterpart is at 48, and the current filter names are at 21
        // and 26.
        return (String) getAttributeInternal(TARGETOBJECTDATAFILTERNAMEORIG);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute targetObjectDataFilterNameOrig.
     * @param value value to set the targetObjectDataFilterNameOrig
     */
    public void settargetObjectDataFilterNameOrig(String value) {
        setAttributeInternal(TARGETOBJECTDATAFILTERNAMEORIG, value);
    }

    /**
     * Gets the attribute value for the attribute sourceObjectDataFilterNameOrig.
     * @return the sourceObjectDataFilterNameOrig
     */
    public String getsourceObjectDataFilterNameOrig() {
        // Slot 48, the last valid index; count() is 49.
        return (String) getAttributeInternal(SOURCEOBJECTDATAFILTERNAMEORIG);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute sourceObjectDataFilterNameOrig.
     * @param value value to set the sourceObjectDataFilterNameOrig
     */
    public void setsourceObjectDataFilterNameOrig(String value) {
        setAttributeInternal(SOURCEOBJECTDATAFILTERNAMEORIG, value);
    }
}
