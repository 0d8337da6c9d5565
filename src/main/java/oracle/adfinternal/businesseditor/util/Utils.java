package oracle.adfinternal.businesseditor.util;

/**
 * General checks shared by the business editor classes.
 */
public final class Utils {

    private Utils() {
        super();
    }

    /**
     * Fails when a required argument is null.
     *
     * @param argumentName the name of the argument, used in the message
     * @param argument the argument's value
     * @throws IllegalArgumentException when the argument is null
     */
    public static void validateArgumentNotNull(String argumentName, Object argument) {
        // The message names the argument, as in "viewDef must not be null".
        if (argument == null) {
            throw new IllegalArgumentException(argumentName + " must not be null");
        }
    }
}
