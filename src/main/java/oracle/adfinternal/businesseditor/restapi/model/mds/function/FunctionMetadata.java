package oracle.adfinternal.businesseditor.restapi.model.mds.function;

import java.util.Map;

import oracle.adfinternal.businesseditor.restapi.model.RESTApiImplFactory;
import oracle.adfinternal.businesseditor.restapi.model.function.FunctionEOImpl;
import oracle.adfinternal.businesseditor.restapi.model.function.ParameterEOImpl;
import oracle.adfinternal.businesseditor.restapi.model.mds.MetadataType;

/**
 * The repository's record kinds for functions and their parameters. Attribute names are those of
 * FunctionEOImpl and ParameterEOImpl, without their association accessors.
 * <p>
 * A function is global when it names no business object (businessObjectFullName and
 * businessObjectApiName are null), else it is a function of the business object it names. It is
 * keyed, like FunctionEOImpl, by its seqNum. FunctionEOImpl numbers the functions made in this
 * program 0, 1, 2, ... in the order it makes them; the functions of the seed are numbered below
 * zero (-1, -2, ...), so that a new function never takes the number of a stored one.
 * <p>
 * A parameter belongs to the function whose seqNum it holds as functionSeqNum and is keyed by that
 * number and its name, the parts of ParameterEOImpl's key that a parameter of a global function
 * also has.
 */
public final class FunctionMetadata {

    /**
     * Ends in a dot so that a class name can be appended, as in PACKAGE + "FunctionEO".
     */
    private static final String PACKAGE = "oracle.adfinternal.businesseditor.restapi.model.function.";

    /**
     * This class holds only constants and static helpers.
     */
    private FunctionMetadata() {
    }

    /**
     * A global function or a function of a business object, keyed by its seqNum.
     */
    public static final MetadataType FUNCTION =
        MetadataType.builder(RESTApiImplFactory.ResourceName.Function)
        .attributesOf(PACKAGE + "FunctionEO", FunctionEOImpl.AttributesEnum.values())
        .key(FunctionEOImpl.AttributesEnum.seqNum)
        .defaults(FunctionMetadata::completeFunction)
        .build();

    /**
     * A parameter of a function, keyed by the function's seqNum and the parameter's name.
     */
    public static final MetadataType FUNCTION_PARAMETER =
        MetadataType.builder(RESTApiImplFactory.ResourceName.FunctionParameter)
        .attributesOf(PACKAGE + "ParameterEO", ParameterEOImpl.AttributesEnum.values())
        .key(ParameterEOImpl.AttributesEnum.functionSeqNum, ParameterEOImpl.AttributesEnum.name)
        .parent(RESTApiImplFactory.ResourceName.Function, ParameterEOImpl.AttributesEnum.functionSeqNum)
        .build();

    /**
     * A new function may not be run by all users unless it says so. FunctionEOImpl reads the flag
     * of a stored function as a boolean, so a stored function always has it.
     */
    private static void completeFunction(Map<String, Object> function) {
        MetadataType.putIfNull(function, FunctionEOImpl.AttributesEnum.allowAllUsersToRunFlag, Boolean.FALSE);
    }

    /**
     * Whether the function record is one of the business object with this full name or API name;
     * with neither name given, whether it is a global function.
     */
    public static boolean belongsTo(Map<String, Object> function, String businessObjectFullName,
                                    String businessObjectApiName) {
        Object fullName = function.get(FunctionEOImpl.AttributesEnum.businessObjectFullName.name());
        Object apiName = function.get(FunctionEOImpl.AttributesEnum.businessObjectApiName.name());
        // With neither name given, only a function that has neither name set is global. One that
        // names only a business object's API name is not.
        if (businessObjectFullName == null && businessObjectApiName == null) {
            return fullName == null && apiName == null;
        }
        // When both sides have a full name, it alone decides: a record with another full name does
        // not match, even if the API names agree.
        if (businessObjectFullName != null && fullName != null) {
            return businessObjectFullName.equals(fullName);
        }
        // Otherwise the API names decide. A caller that gives only a full name does not match a
        // record that has only an API name.
        return businessObjectApiName != null && businessObjectApiName.equals(apiName);
    }
}
