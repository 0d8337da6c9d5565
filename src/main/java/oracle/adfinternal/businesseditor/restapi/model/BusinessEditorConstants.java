package oracle.adfinternal.businesseditor.restapi.model;

/**
 * Constants shared across the REST model; the hint and key strings must match the names stored in
 * metadata.
 */
public interface BusinessEditorConstants {
    // Used to mark properties that have custom overrides
    final String HINT_CUSTOM_FLAG = "ExtnCustom";
    final String HINT_CUSTOM_FLAG_YES = "Y";
    // Used to store the source object for FK fields
    final String HINT_FK_SOURCE_OBJECT = "ExtnFKSourceObject";
    final String DECLARATION_TYPE = "declarationType";    
    // Suffix for resource bundle keys
    final String RESID_SUFFIX = "_ResId";
    // Path for ResourceBundle used as fallback in enums and elsewhere
    public static final String MODEL_BUNDLE = "oracle.adfinternal.businesseditor.restapi.model.ModelBundle";
    // Field/FieldSetField ATTR_AttributeType property key
    public static final String PROPERTY_ATTRIBUTE_TYPE = "AttributeType";
    // Field/FieldSetField XTND_LookupInfoViewCriteria property key
    public static final String PROPERTY_LOOKUP_INFO_VIEWCRITERIA = "LookupInfoViewCriteria";
    public static final String HINT_TAGS = "ExtTags";
    /**
     * Short name used in SQL for verticals; changing it changes the generated SQL.
     */
    public static final String SQL_CONSTANT_FOR_VERTICAL_SHORT_NAME = "v";
}
