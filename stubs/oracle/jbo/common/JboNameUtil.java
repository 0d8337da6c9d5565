// Stand-in for the hosting framework's oracle.jbo.common.JboNameUtil: dotted-name helpers.
package oracle.jbo.common;

/**
 * Helpers for dotted definition names such as <code>a.b.FooVO</code>.
 */
public final class JboNameUtil {
    private JboNameUtil() {
    }

    /** The part after the last dot: "FooVO" for "a.b.FooVO"; a name without dots as it is. */
    public static String getLastPartOfName(String name) {
        if (name == null) {
            return null;
        }
        return name.substring(name.lastIndexOf('.') + 1);
    }
}
