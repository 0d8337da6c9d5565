package oracle.adfinternal.businesseditor.restapi.model.function;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import oracle.adf.businesseditor.restapi.model.businessobject.BusinessObjectsVOImpl;
import oracle.adf.businesseditor.restapi.model.businessobject.BusinessObjectsVORowImpl;
import oracle.adf.model.businesseditor.settings.BusinessEditorSettings;
import oracle.adfinternal.businesseditor.restapi.model.RESTServiceManagerImpl;
import oracle.jbo.Key;
import oracle.jbo.Row;
import oracle.jbo.RowIterator;

/**
 * This is a set of common static helper methods for function implementation classes
 */
public class FunctionCommonUtil {

    /**
     * When a function has no business object, this word replaces the function name as the base of
     * the operation id.
     */
    private static final String GLOBAL_FUNCTION_ID = "global";

    /**
     * Private constructor - this is a utility class containing only static methods
     */
    private FunctionCommonUtil() {
        super();
    }


    /**
     * Given the simple name of a function returns its api name.
     * <p>
     * The function name prefix/suffix from the business editor settings are added if missing.
     * Null input is unchanged and null prefix/suffix treated as the empty string.
     *
     * @param nameIn A simple function name
     * @return The string for use as a function API name
     */
    public static String functionApiName(
            final String nameIn) {

        // Example: with prefix "x" and no suffix, "calc" becomes "xcalc", and "xcalc" stays
        // "xcalc".
        return prefixAndSuffixNameWithExistenceCheck(nameIn, getFunctionNamePrefix(), getFunctionNameSuffix());
    }


    /**
     * Get the user defined function name prefix
     *
     * @return The function name prefix from the business editor settings
     */
    private static String getFunctionNamePrefix() {

        return BusinessEditorSettings.getInstance().getFunctionPrefix();
    }


    /**
     * Get the user defined function name suffix
     *
     * @return The function name suffix from the business editor settings
     */
    private static String getFunctionNameSuffix() {

        return BusinessEditorSettings.getInstance().getFunctionSuffix();
    }


    /**
     * This checks if a string is prefixed / suffixed with the specified strings when not null/empty adding them to the string if missing.
     * <p>
     * Null input is unchanged, and null prefix/suffix treated as the empty string.
     *
     * @param nameIn String to check for prefix and suffix
     * @param prefixIn The possible prefix of a the string
     * @param suffixIn The possible suffix of a the string
     * @return the input string with prefix and suffix added if missing, unchanged if input null.
     */
    private static String prefixAndSuffixNameWithExistenceCheck(
            final String nameIn,
            final String prefixIn,
            final String suffixIn) {
        String name = nameIn;
        if (name != null) {
            String prefix = prefixIn;
            String suffix = suffixIn;
            if (prefix == null) {
                prefix = "";
            }
            if (suffix == null) {
                suffix = "";
            }
            // Each check runs on its own, so a name that already has the prefix can still gain the
            // suffix.
            if (!name.startsWith(prefix)) {
                name = prefix + name;
            }
            if (!name.endsWith(suffix)) {
                name = name + suffix;
            }
        }
        return name;
    }


    /**
     * Find a unique operationId among the existing function ids.
     * <p>
     * This is created by taking the effective function name and appending the next free number
     * so that {@code name<number>} is unique among the ids of the global functions or of the
     * functions of the function's business object.
     *
     * @param function The function
     * @param nameIn A simple function name
     * @return A unique operationId
     */
    public static String getUniqueOperationId(
            final FunctionEOImpl function,
            final String nameIn) {
        //If no VO name then is to check global list
        String voDefFullName = function.getbusinessObjectFullName();
        // For global functions, both business object names are expected to be null.
        String boApiName = function.getbusinessObjectApiName();
        // Global functions always use the "global" base whatever name is passed. Business object
        // functions use the prefixed and suffixed name.
        String operIdLeadingChars = functionApiName(voDefFullName == null ? GLOBAL_FUNCTION_ID : nameIn);
        int leadingCharsLen = operIdLeadingChars.length();
        // The value -1 means no id has been seen yet that starts with the base. If it is still -1
        // after the loop, the base itself is returned with no number.
        long largestNum = -1;

        RESTServiceManagerImpl am = (RESTServiceManagerImpl) function.getDBTransaction().getRootApplicationModule();
        final Set<String> ids;
        if (voDefFullName == null) {
            ids = getGlobalFunctionIds(am.getglobalFunctions());
        } else {
            ids = getBusinessObjectFunctionId(am.getbusinessObjects(), boApiName);
        }

        // Example: with base "calc" and ids {"calc", "calc1", "calc3", "calculate"}, "calculate"
        // does not parse, the largest number is 3, and the result is "calc4". If only "calc"
        // exists, the result is "calc1".
        for (String id : ids) {
            if (id.startsWith(operIdLeadingChars)) {
                //if same as name then is effectively zero
                if (largestNum == -1 && id.equals(operIdLeadingChars)) {
                    largestNum = 0;
                    continue;
                }
                try {
                    // Negative suffixes such as "-2" parse but never exceed the current largest.
                    // Suffixes too big for a long are skipped by the catch.
                    long num = Long.parseLong(id.substring(leadingCharsLen));
                    if (num > largestNum) {
                        largestNum = num;
                    }
                } catch (Exception ex) {
                    //do nothing - not a number (or a superiorly large number)
                }
            }
        }

        String ret = operIdLeadingChars;
        if (largestNum >= 0) {
            largestNum++;
            ret += Long.toString(largestNum);
        }
        return ret;
    }


    /**
     * Gets the function ids for the bo specified.
     *
     * @return the function ids for the business object, empty if it is not found
     */
    private static Set<String> getBusinessObjectFunctionId(
            final BusinessObjectsVOImpl bo,
            final String boApiName) {
       // At most one row is fetched for the given business object api name.
       Row[] boRows = bo.findByKey(new Key(new String[]{boApiName}), 1);
       if (boRows.length > 0){
       BusinessObjectsVORowImpl boRow = (BusinessObjectsVORowImpl)boRows[0];
       RowIterator functionIter = boRow.getFunctions();
       return getBusinessObjectFunctionId(functionIter);
      } else {
          return Collections.<String>emptySet();
       }
    }

    private static Set<String> getBusinessObjectFunctionId(
        final RowIterator functionIter) {
        Set<String> ids = new HashSet<String>();
        // Only rows in the iterator's current range are read.
        Row[] rows = functionIter.getAllRowsInRange();
        for (Row row : rows) {
            String id = (String) row.getAttribute(FunctionEOImpl.AttributesEnum.id.name());
            if (id != null && !id.isEmpty()) {
                ids.add(id);
            }
        }

        return ids;
    }


    /**
     * Gets the global function ids.
     *
     * @return the global function ids
     */
    private static Set<String> getGlobalFunctionIds(
        final FunctionsVOImpl functions) {
        // Null or empty ids are left out of the set, here and in the business object variant.
        Set<String> ids = new HashSet<String>();
        // Re-running the query positions the iteration at the start so that every global function
        // is visited.
        functions.executeQuery();
        FunctionsVORowImpl first = functions.first();
        String id;
        if (first != null) {
            id = first.getid();
            if (id != null && !id.isEmpty()) {
                ids.add(id);
            }

            while (functions.hasNext()) {
                id = functions.next().getid();
                if (id != null && !id.isEmpty()) {
                    ids.add(id);
                }

            }
        }

        return ids;
    }

}
