package oracle.adfinternal.businesseditor.util;

/**
 * Makes API names from names and back, with the prefix and suffix that the settings give for a
 * kind of object.
 */
public final class NameUtil {

    private NameUtil() {
        super();
    }

    /**
     * Puts the prefix before the name and the suffix after it. A null prefix or suffix adds
     * nothing; a null name gives null. For example "Order" with prefix null and suffix "_c" gives
     * "Order_c".
     *
     * @param name the name
     * @param prefix the prefix, may be null
     * @param suffix the suffix, may be null
     * @return the API name
     */
    public static String prefixAndSuffixName(String name, String prefix, String suffix) {
        if (name == null) {
            return null;
        }
        return (prefix == null ? "" : prefix) + name + (suffix == null ? "" : suffix);
    }

    /**
     * The reverse of {@link #prefixAndSuffixName}: takes the prefix off the start of the API name
     * and the suffix off its end, each only where the name has it. A null API name gives null.
     * For example "Order_c" with prefix null and suffix "_c" gives "Order"; "Order" stays "Order".
     *
     * @param apiName the API name
     * @param prefix the prefix, may be null
     * @param suffix the suffix, may be null
     * @return the name
     */
    public static String unprefixAndUnsuffixName(String apiName, String prefix, String suffix) {
        if (apiName == null) {
            return null;
        }
        String name = apiName;
        // The prefix comes off only when the name starts with it; a null or empty prefix leaves
        // the name as it is. For example "x_Order_c" with prefix "x_" and suffix "_c" gives
        // "Order".
        if (length(prefix) > 0 && name.startsWith(prefix)) {
            name = name.substring(prefix.length());
        }
        // The suffix is checked on what is left after the prefix came off, so one piece is never
        // taken twice: "_c" with prefix "_c" and suffix "_c" gives "".
        if (length(suffix) > 0 && name.endsWith(suffix)) {
            name = name.substring(0, name.length() - suffix.length());
        }
        return name;
    }

    /**
     * A null string counts as length 0, so null and "" take the same path.
     */
    private static int length(String s) {
        return s == null ? 0 : s.length();
    }
}
