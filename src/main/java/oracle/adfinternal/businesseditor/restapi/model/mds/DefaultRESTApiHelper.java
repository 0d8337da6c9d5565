package oracle.adfinternal.businesseditor.restapi.model.mds;

import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.adf.businesseditor.restapi.model.businessobject.BusinessObjectEOImpl;
import oracle.adf.businesseditor.restapi.model.field.FieldEOImpl;
import oracle.adfinternal.businesseditor.restapi.model.RESTApiHelper;
import oracle.adfinternal.businesseditor.restapi.model.field.DataType;
import oracle.adfinternal.businesseditor.restapi.model.field.FieldConstants;
import oracle.adfinternal.businesseditor.restapi.model.mds.businessobject.BusinessObjectMetadata;
import oracle.adfinternal.businesseditor.restapi.model.mds.field.FieldMetadata;
import oracle.adfinternal.businesseditor.restapi.model.mds.field.datatypes.DataTypeHandlers;
import oracle.adfinternal.businesseditor.restapi.model.mds.field.datatypes.NumberDataType;

/**
 * RESTApiHelper of DefaultRESTApiImplFactory: answers about business objects, their names and
 * their fields' data types from the records of the MetadataRepository.
 * <p>
 * Business objects are the records of ResourceName.BusinessObject, with the attributes of
 * BusinessObjectEOImpl; data types those of ResourceName.DataType, keyed by their name, with
 * the attributes of DataTypesEOImpl. While the repository holds no such records, no object name
 * exists and no data type has a handler.
 */
public class DefaultRESTApiHelper implements RESTApiHelper {

    /**
     * Longest object name, in bytes of its UTF-8 form, that can name the definitions made for a
     * business object.
     */
    public static final int MAX_OBJECT_NAME_LENGTH_IN_BYTES = 30;

    /**
     * Repository records are maps keyed by these constant names. Renaming a constant in
     * BusinessObjectEOImpl or FieldEOImpl changes the key looked up here, and matching records
     * would no longer be found.
     */
    private static final String BO_NAME = BusinessObjectEOImpl.AttributesEnum.name.name();
    private static final String BO_API_NAME = BusinessObjectEOImpl.AttributesEnum.apiName.name();
    private static final String BO_FULL_NAME = BusinessObjectEOImpl.AttributesEnum.fullName.name();
    private static final String BO_PARENT = BusinessObjectEOImpl.AttributesEnum.parentBusinessObject.name();
    /**
     * The attribute by which records of other kinds name the business object they belong to.
     */
    private static final String OWNER_FULL_NAME = FieldEOImpl.AttributesEnum.businessObjectFullName.name();

    public DefaultRESTApiHelper() {
    }

    /**
     * Returns the handler of the field's data type (its extended data type when it has one, such
     * as "Number Formula", else its type): the data type's handler class, made with the data
     * type's name, storage logical type and class name (DataTypeHandlers). A new handler is made on
     * each call; the field keeps the one it gets.
     */
    @Override
    public DataType getDataType(FieldEOImpl fieldEOImpl) {
        String typeName = getDataTypeName(fieldEOImpl);
        if (typeName == null) {
            // This fails when the field has neither an extended data type nor one derivable from
            // its type. The handler lookup is never reached then.
            throw MetadataMessages.error(DefaultRESTApiHelper.class, "FIELD_HAS_NO_TYPE", fieldEOImpl.getname());
        }
        DataType handler = DataTypeHandlers.create(typeName);
        // A null here means no handler is registered for the name. Per the class comment, every
        // data type is in that state while the repository holds no data type records.
        if (handler == null) {
            throw MetadataMessages.error(DefaultRESTApiHelper.class, "NO_DATA_TYPE_HANDLER", typeName);
        }
        // Only number handlers are bound to the field. Handlers of every other type are returned
        // without any link to it.
        if (handler instanceof NumberDataType) {
            ((NumberDataType)handler).setField(fieldEOImpl);
        }
        return handler;
    }

    /**
     * The name of the field's data type: its extended data type (getAttribute reads it through
     * FieldEOImpl.getextendedDataType; the repository and BaseFieldsVOImpl give every field one),
     * else the one FieldMetadata.extendedDataTypeOf gives its type and, for a formula, its formula type.
     */
    private static String getDataTypeName(FieldEOImpl fieldEOImpl) {
        String extendedDataType = (String)fieldEOImpl.getAttribute(FieldEOImpl.EXTENDEDDATATYPE);
        if (extendedDataType != null) {
            return extendedDataType;
        }
        String type = fieldEOImpl.gettype();
        // The formula type is read only for formula fields; every other type passes null. For
        // example, a formula field of formula type Number is resolved from both values.
        return FieldMetadata.extendedDataTypeOf(type, FieldConstants.DATATYPE_FORMULA.equals(type) ? fieldEOImpl.getformulaType() : null);
    }

    /**
     * Returns the name of the business object the named one is a child of, or null for a
     * top-level or unknown object. The object is named by its API name or full name.
     */
    @Override
    public String getLogicalParentObjectName(String objName) {
        Map<String, Object> object = findBusinessObject(objName);
        return object == null ? null : (String)object.get(BO_PARENT);
    }

    /**
     * Whether child objects can be made under the named business object (named by its full name,
     * API name or name): only under one the repository holds.
     */
    @Override
    public boolean supportChildObjects(String objName) {
        return findBusinessObject(objName) != null;
    }

    /**
     * Whether the object's name has a character a definition name cannot hold: it must start with
     * a letter and go on with letters, digits and underscores (ASCII).
     */
    @Override
    public boolean containsIllegalCharacter(BusinessObjectEOImpl boEO) {
        String name = boEO.getname();
        // A null or empty name is not reported as illegal here, so this check alone does not
        // reject a missing name.
        if (name == null || name.length() == 0) {
            return false;
        }
        // The first character must be an ASCII letter. For example, "1abc" and "_abc" are both
        // reported as illegal.
        if (!isAsciiLetter(name.charAt(0))) {
            return true;
        }
        for (int i = 1; i < name.length(); i++) {
            char c = name.charAt(i);
            // Only ASCII is accepted, so a letter such as 'é' counts as illegal, like '-' or a
            // space.
            if (!isAsciiLetter(c) && !(c >= '0' && c <= '9') && c != '_') {
                return true;
            }
        }
        return false;
    }

    private static boolean isAsciiLetter(char c) {
        return (c >= 'A' && c <= 'Z') || (c >= 'a' && c <= 'z');
    }

    /**
     * Whether the object's API name (its name when it has no API name yet) is longer than
     * MAX_OBJECT_NAME_LENGTH_IN_BYTES in UTF-8.
     */
    @Override
    public boolean isObjectNameTooLong(BusinessObjectEOImpl boEO) {
        String name = boEO.getapiName() != null ? boEO.getapiName() : boEO.getname();
        // This counts UTF-8 bytes, not chars. Thirty ASCII chars (30 bytes) pass, but sixteen
        // chars of two bytes each (32 bytes) are too long. A null name is never too long.
        return name != null && name.getBytes(StandardCharsets.UTF_8).length > MAX_OBJECT_NAME_LENGTH_IN_BYTES;
    }

    /**
     * Whether the repository holds a business object with this API name or name.
     */
    @Override
    public boolean objectNameExists(String objName) {
        if (objName == null) {
            return false;
        }
        for (Map<String, Object> object : listBusinessObjects()) {
            // Unlike findBusinessObject, a match on the full name does not count here. Only the
            // API name or the name is compared.
            if (objName.equals(object.get(BO_API_NAME)) || objName.equals(object.get(BO_NAME))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns scriptName when no record of the named object (records of any kind whose
     * businessObjectFullName is objName) has it as name or API name, else scriptName followed by
     * the first of 1, 2, 3, ... that makes it unused.
     */
    @Override
    public String getUniqueNameInObject(String objName, String scriptName) {
        Set<Object> used = new HashSet<Object>();
        for (MetadataType type : MetadataTypes.all()) {
            // Only record kinds with a businessObjectFullName attribute can belong to an object,
            // so all other kinds add nothing to the used set.
            if (!type.hasAttribute(OWNER_FULL_NAME)) {
                continue;
            }
            for (Map<String, Object> record : getRepository().list(type)) {
                if (objName != null && objName.equals(record.get(OWNER_FULL_NAME))) {
                    // Both the name and the API name of each record of the object are taken as
                    // used. A missing value adds null to the set.
                    used.add(record.get(BO_NAME));
                    used.add(record.get(BO_API_NAME));
                }
            }
        }
        String result = scriptName;
        int i = 1;
        // The loop ends because the used set is finite. For example, with "calc" and "calc1" used,
        // "calc" gives "calc2".
        while (used.contains(result)) {
            result = scriptName + i++;
        }
        return result;
    }

    private Map<String, Object> findBusinessObject(String objName) {
        if (objName == null) {
            return null;
        }
        for (Map<String, Object> object : listBusinessObjects()) {
            // The first record that matches on any of the three attributes wins. Records are taken
            // in the order the repository lists them.
            if (objName.equals(object.get(BO_FULL_NAME)) || objName.equals(object.get(BO_API_NAME)) ||
                objName.equals(object.get(BO_NAME))) {
                return object;
            }
        }
        return null;
    }

    private List<Map<String, Object>> listBusinessObjects() {
        return getRepository().list(BusinessObjectMetadata.BUSINESS_OBJECT);
    }

    private MetadataRepository getRepository() {
        return MetadataRepository.getInstance();
    }
}
