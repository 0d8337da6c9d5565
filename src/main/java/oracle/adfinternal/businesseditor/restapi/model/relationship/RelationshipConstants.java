/*
 * Declares shared string constants for relationship handling (view link name parts, attribute and
 * property keys, data filter kinds, a validator name, an XML namespace) plus a DeleteRule enum. It
 * declares no methods, so classes use it only by implementing it to get these names unqualified.
 */
package oracle.adfinternal.businesseditor.restapi.model.relationship;

import oracle.adfinternal.businesseditor.restapi.model.BusinessEditorConstants;

/**
 * Extending both constant interfaces lets an implementer such as RelationshipsVOImpl see all three
 * sets of names without qualification. Fields declared in an interface are implicitly public,
 * static and final, so the modifiers written here add nothing.
 */
public interface RelationshipConstants extends BusinessEditorConstants, oracle.adf.businesseditor.restapi.model.relationship.RelationshipConstants  {
    final static  String ATTRIBUTE_RELATIONSHIP = "Relationship";

    /**
     * Relationship viewlink name prefix and suffix.
     */
    final static String RELATIONSHIP_SRC = "Src";
    final static String RELATIONSHIP_TGT = "Tgt";
    final static String RELATIONSHIP_TO = "To";
    final static String RELATIONSHIP_ONE = "One";
    final static String RELATIONSHIP_MANY = "Many";
    final static String RELATIONSHIP_DATAFILTER = "_DataFilter";
    final static String RELATIONSHIP_SOURCE = "source";
    final static String RELATIONSHIP_TARGET = "target";
    final static String RELATIONSHIP_MESSAGE = "message";
    final static String EXTN_REL_DATA_FILTER_NAME = "ExtnRelationshipDataFilterName";
    final static String BASE_DISCRIMINATOR = "base";

    /**
     * Delete Rule.
     */
    public static enum DeleteRule {
        /**
         * These names are the exact strings that name() and valueOf() use, so renaming a constant
         * changes the text matched.
         */
        Cascade,
        SetNull
        };

    /**
     * Unique validator name.
     */
    final static String UNIQUE_VALIDATOR_NAME = "Internal_SystemUniquesValidation";
    
    /**
     * ViewLink Definition attribute properties.
     */
    final static String VIEWLINK_DEF_FULL_NAME = "fullName";
    final static String INTERSECTION_OBJECT_API_NAME = "intersectionObjectApiName";
    
    /**
     * Relationship attribute properties from viewlink definition.
     */
    final static String REL_VIEWLINK_DEF_FULL_NAME = "viewLinkFullName";
    final static String REL_TARGET_TO_INTERSECTION_VIEWLINK_DEF_FULLNAME = "viewLinkFullName2";

    final static String DATAFILTER_SIMPLE = "simple";
    final static String DATAFILTER_EXISTING = "existing";
    final static String DATAFILTER_ADVANCED = "advanced";
    final static String FOREIGN_KEY_COLUMN_NAMES = "FOREIGN_KEY_COLUMN_NAMES";
    final static String ADFMCATALOG_NS = "http://xmlns.oracle.com/adfmcatalog";
    
}
