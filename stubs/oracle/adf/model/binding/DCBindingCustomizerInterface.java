// Stand-in for the hosting framework's oracle.adf.model.binding.DCBindingCustomizerInterface: adjusts binding definitions and bindings as they load.
package oracle.adf.model.binding;

import oracle.jbo.mom.xml.DefElement;

/**
 * Called by the binding layer when a definition is loaded and when a binding is built from it.
 */
public interface DCBindingCustomizerInterface {
    void loadOrCreateCustomDefinition(DCDefBase defObjectToCustomize, DefElement defElem);

    void customizeBinding(Object binding);
}
