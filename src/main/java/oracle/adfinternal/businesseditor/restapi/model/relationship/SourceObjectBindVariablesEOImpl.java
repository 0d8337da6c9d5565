package oracle.adfinternal.businesseditor.restapi.model.relationship;

import oracle.adf.model.businesseditor.settings.BusinessEditorSettings;
import oracle.adfinternal.businesseditor.restapi.model.BaseRESTApiEntityImpl;
import oracle.adfinternal.businesseditor.restapi.model.BusinessEditorConstants;
import oracle.adfinternal.businesseditor.restapi.model.RESTApiImplFactory;
import oracle.jbo.AttributeList;
import oracle.jbo.Key;
import oracle.jbo.server.EntityDefImpl;

/**
 * Entity for a bind variable of a relationship's source object. Its key is business object,
 * relationship and variable name.
 */
public class SourceObjectBindVariablesEOImpl extends BaseRESTApiEntityImpl implements BusinessEditorConstants  {
    public enum AttributesEnum {
        businessObjectFullName,
        relationshipApiName,
        variableName,
        variableType,
        expression,
        createdFlag,
        relationshipForSourceBind,
        ;
        private static AttributesEnum[] vals = null;
        /**
         * The indexes start at 0 because this entity has no parent attributes, so the index equals
         * the ordinal.
         */
        private static final int firstIndex = 0;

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
         * The values array is cached lazily without locking; a race only creates another array
         * with the same values.
         */
        public static final AttributesEnum[] staticValues() {
            if (vals == null) {
                vals = AttributesEnum.values();
            }
            return vals;
        }
    }

    /**
     * Each index follows the order of the enum constants, so reordering them changes what every
     * constant refers to.
     */
    public static final int BUSINESSOBJECTFULLNAME = 
        AttributesEnum.businessObjectFullName.index();
    public static final int RELATIONSHIPAPINAME = 
        AttributesEnum.relationshipApiName.index();
    public static final int VARIABLENAME = 
        AttributesEnum.variableName.index();
    public static final int VARIABLETYPE = 
        AttributesEnum.variableType.index();
    public static final int EXPRESSION = 
        AttributesEnum.expression.index();
    public static final int CREATEDFLAG = 
        AttributesEnum.createdFlag.index();
    public static final int RELATIONSHIPFORSOURCEBIND = 
        AttributesEnum.relationshipForSourceBind.index();

    /**
     * Gets api process resource name.
     * @return the resource name
     */
    @Override
    public RESTApiImplFactory.ResourceName getObjectType() {
        return RESTApiImplFactory.ResourceName.SourceObjectBindVariables;
    }

    /**
     * The index is used directly as an array offset, so a value outside 0 to 6 throws
     * ArrayIndexOutOfBoundsException.
     */
    @Override
    public Enum getAttributeEnumForIndex(int index) {
        return AttributesEnum.staticValues()[index];
    }

    /**
     * Creates the entity and applies the vertical bind variable name prefix.
     * @param nameValuePair - data for create entity object.
     *
     */
    @Override
    protected void create(AttributeList nameValuePair) {
        // super.create runs first so that the variable name from nameValuePair is populated before
        // the prefix check.
        super.create(nameValuePair);
        // For vertical application projects, prefix the variable name with "v" plus the configured prefix.
        String verticalPrefix = BusinessEditorSettings.getInstance().getBindVariableNamePrefixForVertical();
        // A null prefix means no vertical configuration, and the name is left unchanged.
        if (verticalPrefix != null) {
            final String varName = getvariableName();
            // With a configured prefix "X", names get "vX"; for example "amount" becomes
            // "vXamount".
            verticalPrefix = "v" + verticalPrefix;
            // Checking startsWith keeps the prefix from being added twice. A null variable name
            // would throw NullPointerException here.
            if (!varName.startsWith(verticalPrefix)) {
                setvariableName(verticalPrefix + varName);
            }
        }
    }

    /**
     * @return the definition object for this instance class.
     */
    public static synchronized EntityDefImpl getDefinitionObject() {
        return EntityDefImpl.findDefObject("oracle.adfinternal.businesseditor.restapi.model.relationship.SourceObjectBindVariablesEO");
    }

    /**
     * Gets the attribute value for SourceObjectBindVariables.BusinessObjectFullName, using the alias name SourceObjectBindVariables.BusinessObjectFullName.
     * @return the SourceObjectBindVariables.BusinessObjectFullName
     */
    public String getbusinessObjectFullName() {
        return (String)getAttributeInternal(BUSINESSOBJECTFULLNAME);
    }

    /**
     * Sets <code>value</code> as the attribute value for SourceObjectBindVariables.BusinessObjectFullName.
     * @param value value to set the SourceObjectBindVariables.BusinessObjectFullName
     */
    public void setbusinessObjectFullName(String value) {
        setAttributeInternal(BUSINESSOBJECTFULLNAME, value);
    }

    /**
     * Gets the attribute value for SourceObjectBindVariables.RelationshipApiName, using the alias name SourceObjectBindVariables.RelationshipApiName.
     * @return the SourceObjectBindVariables.RelationshipApiName
     */
    public String getrelationshipApiName() {
        return (String)getAttributeInternal(RELATIONSHIPAPINAME);
    }

    /**
     * Sets <code>value</code> as the attribute value for SourceObjectBindVariables.RelationshipApiName.
     * @param value value to set the SourceObjectBindVariables.RelationshipApiName
     */
    public void setrelationshipApiName(String value) {
        setAttributeInternal(RELATIONSHIPAPINAME, value);
    }

    /**
     * Gets the attribute value for SourceObjectBindVariables.VariableName, using the alias name SourceObjectBindVariables.VariableName.
     * @return the SourceObjectBindVariables.VariableName
     */
    public String getvariableName() {
        return (String)getAttributeInternal(VARIABLENAME);
    }

    /**
     * Sets <code>value</code> as the attribute value for SourceObjectBindVariables.VariableName.
     * @param value value to set the SourceObjectBindVariables.VariableName
     */
    public void setvariableName(String value) {
        setAttributeInternal(VARIABLENAME, value);
    }

    /**
     * Gets the attribute value for SourceObjectBindVariables.VariableType, using the alias name SourceObjectBindVariables.VariableType.
     * @return the SourceObjectBindVariables.VariableType
     */
    public String getvariableType() {
        return (String)getAttributeInternal(VARIABLETYPE);
    }

    /**
     * Sets <code>value</code> as the attribute value for SourceObjectBindVariables.VariableType.
     * @param value value to set the SourceObjectBindVariables.VariableType
     */
    public void setvariableType(String value) {
        setAttributeInternal(VARIABLETYPE, value);
    }

    /**
     * Gets the attribute value for SourceObjectBindVariables.Expression, using the alias name SourceObjectBindVariables.Expression.
     * @return the SourceObjectBindVariables.Expression
     */
    public String getexpression() {
        return (String)getAttributeInternal(EXPRESSION);
    }

    /**
     * Sets <code>value</code> as the attribute value for SourceObjectBindVariables.Expression.
     * @param value value to set the SourceObjectBindVariables.Expression
     */
    public void setexpression(String value) {
        setAttributeInternal(EXPRESSION, value);
    }

    /**
     * Gets the attribute value for SourceObjectBindVariables.CreatedFlag, using the alias name SourceObjectBindVariables.CreatedFlag.
     * @return the SourceObjectBindVariables.CreatedFlag
     */
    public Boolean getcreatedFlag() {
        return (Boolean)getAttributeInternal(CREATEDFLAG);
    }

    /**
     * Sets <code>value</code> as the attribute value for SourceObjectBindVariables.CreatedFlag.
     * @param value value to set the SourceObjectBindVariables.CreatedFlag
     */
    public void setcreatedFlag(Boolean value) {
        setAttributeInternal(CREATEDFLAG, value);
    }

    /**
     * Gets the attribute value for the calculated attribute RelationshipForSourceBind.
     * @return the RelationshipForSourceBind
     */
    public RelationshipEOImpl getrelationshipForSourceBind() {
        // This calculated attribute holds the parent relationship entity rather than a scalar
        // value.
        return (RelationshipEOImpl)getAttributeInternal(RELATIONSHIPFORSOURCEBIND);
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute RelationshipForSourceBind.
     * @param value value to set the RelationshipForSourceBind
     */
    public void setrelationshipForSourceBind(RelationshipEOImpl value) {
        setAttributeInternal(RELATIONSHIPFORSOURCEBIND, value);
    }

    /**
     * @param businessObjectFullName - key for business object.
     * @param relationshipApiName - key for relationship.
     * @param variableName - key for bind variable.
     * @return the primary key built from the given values
     */
    public static Key createPrimaryKey(String businessObjectFullName, String relationshipApiName, 
                                       String variableName) {
        // The key order must match the entity's key attributes: business object, relationship,
        // then variable name.
        return new Key(new Object[] { businessObjectFullName, relationshipApiName, 
                       variableName });
    }
}
