// Stand-in for the hosting framework's oracle.adf.model.binding.DCDefBase: the base of binding definitions.
package oracle.adf.model.binding;

/**
 * A named binding definition.
 */
public class DCDefBase {
    private final String fullName;

    public DCDefBase(String fullName) {
        this.fullName = fullName;
    }

    public String getFullName() {
        return fullName;
    }
}
