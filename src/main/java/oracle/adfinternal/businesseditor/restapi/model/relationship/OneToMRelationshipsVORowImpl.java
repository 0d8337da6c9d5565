package oracle.adfinternal.businesseditor.restapi.model.relationship;

import java.util.HashMap;

import oracle.jbo.RowIterator;
import oracle.jbo.server.ViewAttributeDefImpl;
import oracle.jbo.server.ViewDefImpl;

/**
 * Row class for one-to-many relationships. Calculated attributes are accessed by name, except the
 * two iterators, which use index constants.
 */
public class OneToMRelationshipsVORowImpl extends RelationshipsVORowImpl {
    public static final int MAXUSAGECONST = 1;
    /**
     * Row attribute indexes continue after RelationshipsVO's highest attribute constant, matching
     * the view definition's attribute order.
     */
    public enum AttributesEnum {
        targetObjectSimpleFilters,
        targetObjectDataFilterBindVariables,
        ;
        static AttributesEnum[] vals = null;
        /**
         * Unlike the entity, which uses the parent's attribute count, this base comes from the
         * parent view definition's maximum attribute constant.
         */
        private static final int firstIndex = 
            ViewDefImpl.getMaxAttrConst("oracle.adfinternal.businesseditor.restapi.model.relationship.RelationshipsVO");

        public int index() {
            return firstIndex() + ordinal();
        }

        public static final int firstIndex() {
            return firstIndex;
        }

        public static int count() {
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
     * These indexes are fixed at class load and must line up with the positions in the view
     * definition.
     */
    public static final int TARGETOBJECTSIMPLEFILTERS = 
        AttributesEnum.targetObjectSimpleFilters.index();
    public static final int TARGETOBJECTDATAFILTERBINDVARIABLES = 
        AttributesEnum.targetObjectDataFilterBindVariables.index();

    /**
     * Gets the attribute value for the calculated attribute sourceObjectDataFilterMessage.
     * @return the sourceObjectDataFilterMessage
     */
    public String getsourceObjectDataFilterMessage() {
        // Name-based access checks the attribute name only at runtime, so renaming it in the view
        // definition breaks this accessor silently.
        return (String)getAttributeInternal("sourceObjectDataFilterMessage");
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute sourceObjectDataFilterMessage.
     * @param value value to set the sourceObjectDataFilterMessage
     */
    public void setsourceObjectDataFilterMessage(String value) {
        setAttributeInternal("sourceObjectDataFilterMessage", value);
    }

    /**
     * Gets the attribute value for the calculated attribute targetObjectDataFilterMessage.
     * @return the targetObjectDataFilterMessage
     */
    public String gettargetObjectDataFilterMessage() {
        return (String)getAttributeInternal("targetObjectDataFilterMessage");
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute targetObjectDataFilterMessage.
     * @param value value to set the targetObjectDataFilterMessage
     */
    public void settargetObjectDataFilterMessage(String value) {
        setAttributeInternal("targetObjectDataFilterMessage", value);
    }

    /**
     * Gets the attribute value for the calculated attribute referenceFieldInSourceObjectFlag.
     * @return the referenceFieldInSourceObjectFlag
     */
    public Boolean getreferenceFieldInSourceObjectFlag() {
        // The cast to Boolean means the stored value must be a Boolean or null; any other type
        // throws ClassCastException.
        return (Boolean)getAttributeInternal("referenceFieldInSourceObjectFlag");
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute referenceFieldInSourceObjectFlag.
     * @param value value to set the referenceFieldInSourceObjectFlag
     */
    public void setreferenceFieldInSourceObjectFlag(Boolean value) {
        setAttributeInternal("referenceFieldInSourceObjectFlag", value);
    }

    /**
     * Gets the attribute value for the calculated attribute referenceFieldRequiredFlag.
     * @return the referenceFieldRequiredFlag
     */
    public Boolean getreferenceFieldRequiredFlag() {
        return (Boolean)getAttributeInternal("referenceFieldRequiredFlag");
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute referenceFieldRequiredFlag.
     * @param value value to set the referenceFieldRequiredFlag
     */
    public void setreferenceFieldRequiredFlag(Boolean value) {
        setAttributeInternal("referenceFieldRequiredFlag", value);
    }

    /**
     * Gets the attribute value for the calculated attribute sourceObjectAdvancedFilterIgnoreNull.
     * @return the sourceObjectAdvancedFilterIgnoreNull
     */
    public Boolean getsourceObjectAdvancedFilterIgnoreNull() {
        return (Boolean)getAttributeInternal("sourceObjectAdvancedFilterIgnoreNull");
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute sourceObjectAdvancedFilterIgnoreNull.
     * @param value value to set the sourceObjectAdvancedFilterIgnoreNull
     */
    public void setsourceObjectAdvancedFilterIgnoreNull(Boolean value) {
        setAttributeInternal("sourceObjectAdvancedFilterIgnoreNull", value);
    }

    /**
     * Gets the attribute value for the calculated attribute sourceObjectAdvancedFilterExpression.
     * @return the sourceObjectAdvancedFilterExpression
     */
    public String getsourceObjectAdvancedFilterExpression() {
        return (String)getAttributeInternal("sourceObjectAdvancedFilterExpression");
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute sourceObjectAdvancedFilterExpression.
     * @param value value to set the sourceObjectAdvancedFilterExpression
     */
    public void setsourceObjectAdvancedFilterExpression(String value) {
        setAttributeInternal("sourceObjectAdvancedFilterExpression", value);
    }

    /**
     * Gets the attribute value for the calculated attribute sourceObjectExistingFilter.
     * @return the sourceObjectExistingFilter
     */
    public String getsourceObjectExistingFilter() {
        return (String)getAttributeInternal("sourceObjectExistingFilter");
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute sourceObjectExistingFilter.
     * @param value value to set the sourceObjectExistingFilter
     */
    public void setsourceObjectExistingFilter(String value) {
        setAttributeInternal("sourceObjectExistingFilter", value);
    }

    /**
     * Gets the attribute value for the calculated attribute sourceObjectDataFilterType.
     * @return the sourceObjectDataFilterType
     */
    public String getsourceObjectDataFilterType() {
        return (String)getAttributeInternal("sourceObjectDataFilterType");
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute sourceObjectDataFilterType.
     * @param value value to set the sourceObjectDataFilterType
     */
    public void setsourceObjectDataFilterType(String value) {
        setAttributeInternal("sourceObjectDataFilterType", value);
    }

    /**
     * Gets the attribute value for the calculated attribute sourceObjectDataFilterName.
     * @return the sourceObjectDataFilterName
     */
    public String getsourceObjectDataFilterName() {
        return (String)getAttributeInternal("sourceObjectDataFilterName");
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute sourceObjectDataFilterName.
     * @param value value to set the sourceObjectDataFilterName
     */
    public void setsourceObjectDataFilterName(String value) {
        setAttributeInternal("sourceObjectDataFilterName", value);
    }

    /**
     * Gets the attribute value for the calculated attribute intersectionObject.
     * @return the intersectionObject
     */
    public String getintersectionObject() {
        return (String)getAttributeInternal("intersectionObject");
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute intersectionObject.
     * @param value value to set the intersectionObject
     */
    public void setintersectionObject(String value) {
        setAttributeInternal("intersectionObject", value);
    }

    /**
     * Gets the attribute value for the calculated attribute deleteRuleForSourceObject.
     * @return the deleteRuleForSourceObject
     */
    public String getdeleteRuleForSourceObject() {
        return (String)getAttributeInternal("deleteRuleForSourceObject");
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute deleteRuleForSourceObject.
     * @param value value to set the deleteRuleForSourceObject
     */
    public void setdeleteRuleForSourceObject(String value) {
        setAttributeInternal("deleteRuleForSourceObject", value);
    }

    /**
     * Gets the attribute value for the calculated attribute targetObjectReferenceFieldDisplayLabel.
     * @return the targetObjectReferenceFieldDisplayLabel
     */
    public String gettargetObjectReferenceFieldDisplayLabel() {
        return (String)getAttributeInternal("targetObjectReferenceFieldDisplayLabel");
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute targetObjectReferenceFieldDisplayLabel.
     * @param value value to set the targetObjectReferenceFieldDisplayLabel
     */
    public void settargetObjectReferenceFieldDisplayLabel(String value) {
        setAttributeInternal("targetObjectReferenceFieldDisplayLabel", value);
    }

    /**
     * Gets the attribute value for the calculated attribute targetObjectReferenceDisplayField.
     * @return the targetObjectReferenceDisplayField
     */
    public String gettargetObjectReferenceDisplayField() {
        return (String)getAttributeInternal("targetObjectReferenceDisplayField");
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute targetObjectReferenceDisplayField.
     * @param value value to set the targetObjectReferenceDisplayField
     */
    public void settargetObjectReferenceDisplayField(String value) {
        setAttributeInternal("targetObjectReferenceDisplayField", value);
    }

    /**
     * Gets the attribute value for the calculated attribute targetObjectReferenceFieldId.
     * @return the targetObjectReferenceFieldId
     */
    public String gettargetObjectReferenceFieldId() {
        return (String)getAttributeInternal("targetObjectReferenceFieldId");
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute targetObjectReferenceFieldId.
     * @param value value to set the targetObjectReferenceFieldId
     */
    public void settargetObjectReferenceFieldId(String value) {
        setAttributeInternal("targetObjectReferenceFieldId", value);
    }

    /**
     * Gets the attribute value for the calculated attribute discriminator.
     * @return the discriminator
     */
    public String getdiscriminator() {
        // The row exposes discriminator by name. The view object fills it in when the instance is
        // created.
        return (String)getAttributeInternal("discriminator");
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute discriminator.
     * @param value value to set the discriminator
     */
    public void setdiscriminator(String value) {
        setAttributeInternal("discriminator", value);
    }

    /**
     * Gets the attribute value for the calculated attribute targetObjectSimpleFilters.
     * @return the targetObjectSimpleFilters
     */
    public RowIterator gettargetObjectSimpleFilters() {
        // Index-based access relies on TARGETOBJECTSIMPLEFILTERS matching the definition's order;
        // the result is a row iterator, not a scalar.
        return (RowIterator)getAttributeInternal(TARGETOBJECTSIMPLEFILTERS);
    }

    /**
     * Gets the attribute value for the calculated attribute targetObjectDataFilterBindVariables.
     * @return the targetObjectDataFilterBindVariables
     */
    public RowIterator gettargetObjectDataFilterBindVariables() {
        return (RowIterator)getAttributeInternal(TARGETOBJECTDATAFILTERBINDVARIABLES);
    }

    /**
     * Override createRowData, delegating to the superclass.
     */
    @Override
    public Object createRowData(HashMap attrNameValueMap) {
        // Only delegates; attribute mapping behaviour is unchanged from the parent.
        return super.createRowData(attrNameValueMap);
    }

    /**
     * Override DomainObject convertToSourceType.
     */
    @Override
    public Object convertToSourceType(ViewAttributeDefImpl attrDef, String sourceType, 
                                      Object val) {
        // Only delegates to the parent conversion, so the sourceType handling is the parent's.
        return super.convertToSourceType(attrDef, sourceType, val);
    }

    /**
     * Override DomainObject convertToAttributeType.
     */
    @Override
    public Object convertToAttributeType(ViewAttributeDefImpl attrDef, 
                                         Class javaTypeClass, Object val) {
        // Only delegates to the parent conversion into javaTypeClass.
        return super.convertToAttributeType(attrDef, javaTypeClass, val);
    }
}
