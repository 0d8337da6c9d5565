package oracle.adfinternal.businesseditor.restapi.model.mds.field;

import java.util.Map;

import oracle.adf.businesseditor.restapi.model.field.FieldEOImpl;
import oracle.adf.businesseditor.restapi.model.field.LookupFieldEOImpl;
import oracle.adfinternal.businesseditor.restapi.model.RESTApiImplFactory.ResourceName;
import oracle.adfinternal.businesseditor.restapi.model.field.ChildLookupCodeEOImpl;
import oracle.adfinternal.businesseditor.restapi.model.field.DataFilterBindVariableEOImpl;
import oracle.adfinternal.businesseditor.restapi.model.field.DependencyFieldEOImpl;
import oracle.adfinternal.businesseditor.restapi.model.field.FieldCommonUtil;
import oracle.adfinternal.businesseditor.restapi.model.field.FieldConstants;
import oracle.adfinternal.businesseditor.restapi.model.field.FieldListEOImpl;
import oracle.adfinternal.businesseditor.restapi.model.field.RefFieldListEOImpl;
import oracle.adfinternal.businesseditor.restapi.model.field.SimpleFilterEOImpl;
import oracle.adfinternal.businesseditor.restapi.model.field.ValueMapEOImpl;
import oracle.adfinternal.businesseditor.restapi.model.mds.MetadataType;

/**
 * The repository's record kinds for the fields of business objects and the parts of a field.
 * Attribute names and types are those of the entity definitions (FieldEO, DependencyFieldEO, ...),
 * without their association accessors.
 * <p>
 * A field is keyed by its API name and its object's full name and belongs to its business object
 * by businessObjectApiName. The parts of a field (dependencies, additional display and search
 * fields, reference fields, value maps, simple filters, bind variables) belong to their field by
 * their field API name (dclApiName for a reference field) and object full name; child lookup codes
 * belong to their value map.
 */
public final class FieldMetadata {

    /**
     * Full names of the entity definitions the FIELD record kind takes its attributes from. They
     * are visible throughout this package.
     */
    static final String FIELD_EO = "oracle.adf.businesseditor.restapi.model.field.FieldEO";
    static final String LOOKUP_FIELD_EO = "oracle.adf.businesseditor.restapi.model.field.LookupFieldEO";
    /**
     * Ends with a dot, so PACKAGE + "SimpleFilterEO" is a full definition name. The parts of a
     * field are defined under adfinternal, unlike FieldEO and LookupFieldEO.
     */
    private static final String PACKAGE = "oracle.adfinternal.businesseditor.restapi.model.field.";

    private FieldMetadata() {
    }

    /**
     * A field of a business object (FieldEOImpl, with the full name of a dynamic choice list's related
     * object that LookupFieldEOImpl adds). newFlag and maxLengthAllowed are answered by the entity.
     */
    public static final MetadataType FIELD =
        MetadataType.builder(ResourceName.Field)
        .attributesOf(FIELD_EO, FieldEOImpl.AttributesEnum.staticValues(), FieldEOImpl.AttributesEnum.newFlag,
                      FieldEOImpl.AttributesEnum.maxLengthAllowed)
        .attributesOf(LOOKUP_FIELD_EO, LookupFieldEOImpl.AttributesEnum.staticValues())
        .key(FieldEOImpl.AttributesEnum.apiName, FieldEOImpl.AttributesEnum.businessObjectFullName)
        .parent(ResourceName.BusinessObject, FieldEOImpl.AttributesEnum.businessObjectApiName)
        .defaults(FieldMetadata::completeField)
        .loaded(FieldDefinitions::registerAll)
        .build();

    /**
     * A dependency's API name is unique only within its field, so the same API name may occur
     * under another field or object.
     */
    public static final MetadataType DEPENDENCY_FIELD =
        MetadataType.builder(ResourceName.DependencyField)
        .attributesOf(PACKAGE + "DependencyFieldEO", DependencyFieldEOImpl.AttributesEnum.staticValues())
        .key(DependencyFieldEOImpl.AttributesEnum.apiName, DependencyFieldEOImpl.AttributesEnum.fieldApiName,
             DependencyFieldEOImpl.AttributesEnum.businessObjectFullName)
        .parent(ResourceName.Field, DependencyFieldEOImpl.AttributesEnum.fieldApiName,
                DependencyFieldEOImpl.AttributesEnum.businessObjectFullName)
        .build();

    /**
     * An additional display or search field of a dynamic choice list; listType names the list (the
     * accessor it was created through).
     */
    public static final MetadataType FIELD_LIST =
        MetadataType.builder(ResourceName.FieldList)
        .attributesOf(PACKAGE + "FieldListEO", FieldListEOImpl.AttributesEnum.staticValues())
        .key(FieldListEOImpl.AttributesEnum.apiName, FieldListEOImpl.AttributesEnum.listType,
             FieldListEOImpl.AttributesEnum.fieldApiName, FieldListEOImpl.AttributesEnum.businessObjectFullName)
        .parent(ResourceName.Field, FieldListEOImpl.AttributesEnum.fieldApiName,
                FieldListEOImpl.AttributesEnum.businessObjectFullName)
        .build();

    /**
     * An additional reference field of a dynamic choice list (dclApiName): a field of the list's
     * related object (targetFieldApiName) that the object shows under its own API name.
     */
    public static final MetadataType REFERENCE_FIELD =
        MetadataType.builder(ResourceName.ReferenceFields)
        .attributesOf(PACKAGE + "RefFieldListEO", RefFieldListEOImpl.AttributesEnum.staticValues())
        .key(RefFieldListEOImpl.AttributesEnum.apiName, RefFieldListEOImpl.AttributesEnum.businessObjectFullName)
        .parent(ResourceName.Field, RefFieldListEOImpl.AttributesEnum.dclApiName,
                RefFieldListEOImpl.AttributesEnum.businessObjectFullName)
        .defaults(FieldMetadata::completeReferenceField)
        .build();

    /**
     * A lookup code of the parent choice list of a fixed choice list, whose child lookup codes are
     * the choices the field offers for it.
     */
    public static final MetadataType VALUE_MAP =
        MetadataType.builder(ResourceName.ValueMap)
        .attributesOf(PACKAGE + "ValueMapEO", ValueMapEOImpl.AttributesEnum.staticValues())
        .key(ValueMapEOImpl.AttributesEnum.parentLookupCode, ValueMapEOImpl.AttributesEnum.parentLookupSetId,
             ValueMapEOImpl.AttributesEnum.fieldApiName, ValueMapEOImpl.AttributesEnum.businessObjectFullName)
        .parent(ResourceName.Field, ValueMapEOImpl.AttributesEnum.fieldApiName,
                ValueMapEOImpl.AttributesEnum.businessObjectFullName)
        .defaults(record -> MetadataType.putIfNull(record, ValueMapEOImpl.AttributesEnum.parentLookupSetId,
                                                   FieldCommonUtil.DEFAULT_SET_ID))
        .build();

    /**
     * The parent key is the full VALUE_MAP key: parentLookupCode, parentLookupSetId, fieldApiName
     * and businessObjectFullName. A child therefore belongs to one value map of one field.
     */
    public static final MetadataType CHILD_LOOKUP_CODE =
        MetadataType.builder(ResourceName.ChildLookupCode)
        .attributesOf(PACKAGE + "ChildLookupCodeEO", ChildLookupCodeEOImpl.AttributesEnum.staticValues())
        .key(ChildLookupCodeEOImpl.AttributesEnum.name, ChildLookupCodeEOImpl.AttributesEnum.setId,
             ChildLookupCodeEOImpl.AttributesEnum.parentLookupCode, ChildLookupCodeEOImpl.AttributesEnum.parentLookupSetId,
             ChildLookupCodeEOImpl.AttributesEnum.fieldApiName, ChildLookupCodeEOImpl.AttributesEnum.businessObjectFullName)
        .parent(ResourceName.ValueMap, ChildLookupCodeEOImpl.AttributesEnum.parentLookupCode,
                ChildLookupCodeEOImpl.AttributesEnum.parentLookupSetId, ChildLookupCodeEOImpl.AttributesEnum.fieldApiName,
                ChildLookupCodeEOImpl.AttributesEnum.businessObjectFullName)
        .defaults(record -> {
            // Both set ids default to DEFAULT_SET_ID, the same default VALUE_MAP gives its
            // parentLookupSetId. A child that omits parentLookupSetId then still matches a value
            // map that omitted its set id.
            MetadataType.putIfNull(record, ChildLookupCodeEOImpl.AttributesEnum.setId, FieldCommonUtil.DEFAULT_SET_ID);
            MetadataType.putIfNull(record, ChildLookupCodeEOImpl.AttributesEnum.parentLookupSetId, FieldCommonUtil.DEFAULT_SET_ID);
        })
        .build();

    /**
     * A simple filter's id is unique only within its field.
     */
    public static final MetadataType SIMPLE_FILTER =
        MetadataType.builder(ResourceName.SimpleFilter)
        .attributesOf(PACKAGE + "SimpleFilterEO", SimpleFilterEOImpl.AttributesEnum.staticValues())
        .key(SimpleFilterEOImpl.AttributesEnum.fieldApiName, SimpleFilterEOImpl.AttributesEnum.businessObjectFullName,
             SimpleFilterEOImpl.AttributesEnum.id)
        .parent(ResourceName.Field, SimpleFilterEOImpl.AttributesEnum.fieldApiName,
                SimpleFilterEOImpl.AttributesEnum.businessObjectFullName)
        .build();

    /**
     * The key is the FIELD key plus variableName, so the parent key of a variable locates its
     * field record directly.
     */
    public static final MetadataType BIND_VARIABLE =
        MetadataType.builder(ResourceName.BindVarExpr)
        .attributesOf(PACKAGE + "DataFilterBindVariableEO", DataFilterBindVariableEOImpl.AttributesEnum.staticValues())
        .key(DataFilterBindVariableEOImpl.AttributesEnum.fieldApiName,
             DataFilterBindVariableEOImpl.AttributesEnum.businessObjectFullName,
             DataFilterBindVariableEOImpl.AttributesEnum.variableName)
        .parent(ResourceName.Field, DataFilterBindVariableEOImpl.AttributesEnum.fieldApiName,
                DataFilterBindVariableEOImpl.AttributesEnum.businessObjectFullName)
        .build();

    /**
     * A field's API name is made from its name (FieldCommonUtil.attrApiName) and its name from its
     * API name; its label is its name; it is custom unless it says otherwise; its extended data type
     * is that of its type and formula type (extendedDataTypeOf).
     */
    private static void completeField(Map<String, Object> field) {
        String name = (String)field.get(FieldEOImpl.AttributesEnum.name.name());
        String apiName = (String)field.get(FieldEOImpl.AttributesEnum.apiName.name());
        // The API name is derived first. When both name and API name are missing, neither is set.
        if (apiName == null && name != null) {
            field.put(FieldEOImpl.AttributesEnum.apiName.name(), apiName = FieldCommonUtil.attrApiName(name));
        }
        // The name is derived only when it was not given, so a given name is never replaced. It
        // may differ from the name the API name implies.
        if (name == null && apiName != null) {
            field.put(FieldEOImpl.AttributesEnum.name.name(), name = FieldCommonUtil.attrNameFromApiName(apiName));
        }
        // Uses the name after derivation, so a field given only an API name is labelled with the
        // name derived from it.
        MetadataType.putIfNull(field, FieldEOImpl.AttributesEnum.displayLabel, name);
        // Fields default to custom, whereas business objects default to standard.
        MetadataType.putIfNull(field, FieldEOImpl.AttributesEnum.customFlag, Boolean.TRUE);
        MetadataType.putIfNull(field, FieldEOImpl.AttributesEnum.extendedDataType,
                               extendedDataTypeOf((String)field.get(FieldEOImpl.AttributesEnum.type.name()),
                                                  (String)field.get(FieldEOImpl.AttributesEnum.formulaType.name())));
    }

    /**
     * The extended data type of a field of the given type and formula type: its type, a Number, Text
     * or Date formula's named as BaseFieldsVOImpl names it ("Number Formula").
     */
    public static String extendedDataTypeOf(String type, String formulaType) {
        // Concatenated as formula type, space, type; a Number formula gives "Number" + " " + type.
        String formula = formulaType + " " + type;
        // The combined name is returned only for the formula data type and only when
        // STANDARD_DATATYPE lists it. Any other type is returned unchanged.
        return FieldConstants.DATATYPE_FORMULA.equals(type) && FieldConstants.STANDARD_DATATYPE.contains(formula) ? formula : type;
    }

    /**
     * A reference field's API name is made from its list's and its target field's API names
     * (FieldCommonUtil.refFieldName).
     */
    private static void completeReferenceField(Map<String, Object> field) {
        String dclApiName = (String)field.get(RefFieldListEOImpl.AttributesEnum.dclApiName.name());
        String target = (String)field.get(RefFieldListEOImpl.AttributesEnum.targetFieldApiName.name());
        // Both names are needed. Without either one, the API name stays as given and may be
        // missing.
        if (dclApiName != null && target != null) {
            // An API name that is given is kept, even when it differs from the one refFieldName
            // would make.
            MetadataType.putIfNull(field, RefFieldListEOImpl.AttributesEnum.apiName,
                                   FieldCommonUtil.refFieldName(dclApiName, target));
        }
    }
}
