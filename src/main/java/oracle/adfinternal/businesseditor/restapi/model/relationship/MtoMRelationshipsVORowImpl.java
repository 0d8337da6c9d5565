package oracle.adfinternal.businesseditor.restapi.model.relationship;

import java.util.HashMap;

import oracle.jbo.RowIterator;
import oracle.jbo.server.ViewAttributeDefImpl;
import oracle.jbo.server.ViewDefImpl;

/**
 * Many-to-many view row layered on the one-to-many view row.
 */
public class MtoMRelationshipsVORowImpl extends OneToMRelationshipsVORowImpl {
    public static final int MAXUSAGECONST = 1;

    /**
     * Slots appended after the one-to-many view's highest attribute constant.
     */
    public static enum AttributesEnum {
        sourceObjectSimpleFilters,
        sourceObjectDataFilterBindVariables;
        static AttributesEnum[] vals = null;

        /**
         * Resolved at class load from the parent view definition; if the parent gains attributes,
         * these indexes shift with it.
         */
        private static final int firstIndex = ViewDefImpl.getMaxAttrConst("oracle.adfinternal.businesseditor.restapi.model.relationship.OneToMRelationshipsVO");

        public int index() {
            // For example, if the parent's max constant is M, sourceObjectSimpleFilters is M and
            // sourceObjectDataFilterBindVariables is M + 1.
            return firstIndex() + ordinal();
        }

        public static final int firstIndex() {
            return firstIndex;
        }

        public static int count() {
            // Slot count including inherited slots, firstIndex() + 2.
            return firstIndex() + staticValues().length;
        }

        public static final AttributesEnum[] staticValues() {
            if (vals == null) {
                vals = values();
            }
            return vals;
        }
    }

    public static final int SOURCEOBJECTSIMPLEFILTERS = AttributesEnum.sourceObjectSimpleFilters.index();
    public static final int SOURCEOBJECTDATAFILTERBINDVARIABLES = AttributesEnum.sourceObjectDataFilterBindVariables.index();

    /**
     * This is the default constructor.
     */
    public MtoMRelationshipsVORowImpl() {
    }

    /**
     * @return the sourceObjectDataFilterMessage.
     */
    @Override
    public String getsourceObjectDataFilterMessage() {
        // Looked up by attribute name rather than an index constant, so it does not depend on the
        // parent's slot layout.
        return (String) getAttributeInternal("sourceObjectDataFilterMessage");
    }

    /**
     * Sets the value of attribute sourceObjectDataFilterMessage with @value.
     * Set value of attribute SourceObjectDataFilterMessage
     */
    @Override
    public void setsourceObjectDataFilterMessage(String value) {
        setAttributeInternal("sourceObjectDataFilterMessage", value);
    }

    /**
     * @return the referenceFieldInSourceObjectFlag.
     */
    @Override
    public Boolean getreferenceFieldInSourceObjectFlag() {
        // Cast expects a Boolean or null; a stored value of another type throws
        // ClassCastException.
        return (Boolean) getAttributeInternal("referenceFieldInSourceObjectFlag");
    }

    /**
     * Sets the value of attribute referenceFieldInSourceObjectFlag with @value.
     * Set value of attribute ReferenceFieldInSourceObjectFlag
     */
    @Override
    public void setreferenceFieldInSourceObjectFlag(Boolean value) {
        setAttributeInternal("referenceFieldInSourceObjectFlag", value);
    }

    /**
     * @return the sourceObjectAdvancedFilterIgnoreNull.
     */
    @Override
    public Boolean getsourceObjectAdvancedFilterIgnoreNull() {
        return super.getsourceObjectAdvancedFilterIgnoreNull();
    }

    /**
     * @param value Set the value of attribute SourceObjectAdvancedFilterIgnoreNull with @value.
     */
    @Override
    public void setsourceObjectAdvancedFilterIgnoreNull(Boolean value) {
        super.setsourceObjectAdvancedFilterIgnoreNull(value);
    }

    /**
     * @return the sourceObjectAdvancedFilterExpression.
     */
    @Override
    public String getsourceObjectAdvancedFilterExpression() {
        return super.getsourceObjectAdvancedFilterExpression();
    }

    /**
     * @param value Set the value of attribute SourceObjectAdvancedFilterExpression with @value.
     */
    @Override
    public void setsourceObjectAdvancedFilterExpression(String value) {
        super.setsourceObjectAdvancedFilterExpression(value);
    }

    /**
     * @return the sourceObjectExistingFilter.
     */
    @Override
    public String getsourceObjectExistingFilter() {
        return super.getsourceObjectExistingFilter();
    }

    /**
     * @param value Set the value of attribute SourceObjectExistingFilter with @value.
     */
    @Override
    public void setsourceObjectExistingFilter(String value) {
        super.setsourceObjectExistingFilter(value);
    }

    /**
     * @return the sourceObjectDataFilterType.
     */
    @Override
    public String getsourceObjectDataFilterType() {
        return super.getsourceObjectDataFilterType();
    }

    /**
     * @param value Set the value of attribute SourceObjectDataFilterType with @value.
     */
    @Override
    public void setsourceObjectDataFilterType(String value) {
        super.setsourceObjectDataFilterType(value);
    }

    /**
     * @return the sourceObjectDataFilterName.
     */
    @Override
    public String getsourceObjectDataFilterName() {
        return super.getsourceObjectDataFilterName();
    }

    /**
     * @param value Set the value of attribute SourceObjectDataFilterName with @value.
     */
    @Override
    public void setsourceObjectDataFilterName(String value) {
        super.setsourceObjectDataFilterName(value);
    }

    /**
     * @return the intersectionObject.
     */
    @Override
    public String getintersectionObject() {
        return super.getintersectionObject();
    }

    /**
     * @param value Set the value of attribute IntersectionObject with @value.
     */
    @Override
    public void setintersectionObject(String value) {
        super.setintersectionObject(value);
    }

    /**
     * @return the deleteRuleForSourceObject.
     */
    @Override
    public String getdeleteRuleForSourceObject() {
        return super.getdeleteRuleForSourceObject();
    }

    /**
     * @param value Set the value of attribute DeleteRuleForSourceObject with @value.
     */
    @Override
    public void setdeleteRuleForSourceObject(String value) {
        super.setdeleteRuleForSourceObject(value);
    }

    /**
     * @return the targetObjectReferenceFieldDisplayLabel.
     */
    @Override
    public String gettargetObjectReferenceFieldDisplayLabel() {
        return super.gettargetObjectReferenceFieldDisplayLabel();
    }

    /**
     * @param value Set the value of attribute TargetObjectReferenceFieldDisplayLabel with @value.
     */
    @Override
    public void settargetObjectReferenceFieldDisplayLabel(String value) {
        super.settargetObjectReferenceFieldDisplayLabel(value);
    }

    /**
     * @return the targetObjectReferenceDisplayField.
     */
    @Override
    public String gettargetObjectReferenceDisplayField() {
        return super.gettargetObjectReferenceDisplayField();
    }

    /**
     * @param value Set the value of attribute TargetObjectReferenceDisplayField with @value.
     */
    @Override
    public void settargetObjectReferenceDisplayField(String value) {
        super.settargetObjectReferenceDisplayField(value);
    }

    /**
     * @return the targetObjectReferenceFieldId.
     */
    @Override
    public String gettargetObjectReferenceFieldId() {
        return super.gettargetObjectReferenceFieldId();
    }

    /**
     * @param value Set the value of attribute TargetObjectReferenceFieldId with @value.
     */
    @Override
    public void settargetObjectReferenceFieldId(String value) {
        super.settargetObjectReferenceFieldId(value);
    }

    /**
     * @return the referenceFieldRequiredFlag.
     */
    @Override
    public Boolean getreferenceFieldRequiredFlag() {
        // Named lookup, like the other flags overridden here, which keeps it independent of index
        // positions.
        return (Boolean) getAttributeInternal("referenceFieldRequiredFlag");
    }

    /**
     * Sets the value of attribute referenceFieldRequiredFlag with @value.
     * Set value of attribute ReferenceFieldRequiredFlag
     */
    @Override
    public void setreferenceFieldRequiredFlag(Boolean value) {
        setAttributeInternal("referenceFieldRequiredFlag", value);
    }

    /**
     * @return the discriminator.
     */
    @Override
    public String getdiscriminator() {
        return super.getdiscriminator();
    }

    /**
     * @param value Set the value of attribute Discriminator with @value.
     */
    @Override
    public void setdiscriminator(String value) {
        super.setdiscriminator(value);
    }

    /**
     * Gets the attribute value for the calculated attribute cardinality.
     *
     * @return the cardinality
     */
    public String getcardinality() {
        // Reads cardinality by name here, while the entity class goes through the parent getter.
        return (String) getAttributeInternal("cardinality");
    }

    /**
     * Sets the attribute value for the calculated attribute cardinality.
     *
     * @param value value to set the  cardinality
     */
    public void setcardinality(String value) {
        setAttributeInternal("cardinality", value);
    }

    /**
     * @return the sourceObjectSimpleFilters.
     */
    public RowIterator getsourceObjectSimpleFilters() {
        // Index-based access uses the appended slot computed in AttributesEnum.
        return (RowIterator) getAttributeInternal(SOURCEOBJECTSIMPLEFILTERS);
    }

    /**
     * Returns the variable value for sourceObjectDataFilterBindVariables.
     *
     * @return variable value for sourceObjectDataFilterBindVariables
     */
    public RowIterator getsourceObjectDataFilterBindVariables() {
        return (RowIterator) getAttributeInternal(SOURCEOBJECTDATAFILTERBINDVARIABLES);
    }

    /**
     * @param attrNameValueMap Attribute name versus value map
     * @return Generic Object
     * Creates ViewRow out of the data-map returned
     */
    @Override
    public Object createRowData(HashMap attrNameValueMap) {
        // Row construction and both type conversions below are left to
        // OneToMRelationshipsVORowImpl.
        return super.createRowData(attrNameValueMap);
    }

    /**
     * @param attrDef Definition object of column attribute
     * @param sourceType JDBC type of column attribute
     * @param val Value to be converted
     * @return Generic Object
     * Converts the java type of val to JDBC type when it requires
     */
    @Override
    public Object convertToSourceType(ViewAttributeDefImpl attrDef, String sourceType, final Object val) {
        return super.convertToSourceType(attrDef, sourceType, val);
    }

    /**
     * @param attrDef Definition object of column attribute
     * @param javaTypeClass Java type of column attribute
     * @param val Value to be converted
     * @return Generic Object
     * Converts the JDBC type of val to Java type of the attribute when it requires
     */
    @Override
    public Object convertToAttributeType(ViewAttributeDefImpl attrDef, Class javaTypeClass, final Object val) {
        return super.convertToAttributeType(attrDef, javaTypeClass, val);
    }
}
