/*
 * Binding customizer that, for form bindings, retargets the businessObjects control binding from
 * the base business objects view definition to an extended one when the REST configuration names
 * one. Otherwise the binding is left as it is.
 */
package oracle.adfinternal.businesseditor.restapi.model;

import oracle.adf.model.binding.DCBindingCustomizerInterface;
import oracle.adf.model.binding.DCDefBase;
import oracle.adf.model.businesseditor.settings.BusinessEditorSettings;
import oracle.adf.model.businesseditor.settings.rest.RestApiConfiguration;
import oracle.jbo.mom.xml.DefElement;
import oracle.jbo.uicli.binding.JUCtrlHierBinding;
import oracle.jbo.uicli.binding.JUFormBinding;

public class ObjectExtensionCustomizer implements DCBindingCustomizerInterface {
    
    private final String BO_VIEW_NAME = "oracle.adf.businesseditor.restapi.model.businessobject.BusinessObjectsVO";
    
    public ObjectExtensionCustomizer() {
        super();
    }

    /**
     * Does nothing, so definitions load without changes.
     */
    public void loadOrCreateCustomDefinition(DCDefBase defObjectToCustomize, DefElement defElem) {       
    }

    /**
     * A binding that is not a form binding, a null REST configuration or a null extended view name
     * each leave the binding unchanged.
     */
    public void customizeBinding(Object binding) {
        if (binding instanceof JUFormBinding) {
            RestApiConfiguration restConfig = BusinessEditorSettings.getInstance().getRestConfiguration();             
            if (restConfig != null) {
                String extendedViewDef = restConfig.getBusinessObjectExtendedViewDef();
                if (extendedViewDef != null) {
                    // The cast assumes the form binding holds a hierarchical control binding named
                    // businessObjects.
                    JUCtrlHierBinding controlBinding = (JUCtrlHierBinding)((JUFormBinding)binding).findControlBinding("businessObjects");
                    controlBinding.adjustTypeBindingDefname(BO_VIEW_NAME, extendedViewDef);
                }
            }             
        }
    }
    
   
}
