// Stand-in for the hosting framework's oracle.adf.model.binding.DCDefBase: the base of binding definitions.
package oracle.adf.model.binding;

/**
 * The project's code only names this type, as a parameter of a binding customizer's callback;
 * nothing here builds or reads one.
 */
public class DCDefBase {
}
