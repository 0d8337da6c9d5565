// Stand-in example of the hosting framework's binding layer: builds a page's form binding with a businessObjects
// tree binding, hands it to the ObjectExtensionCustomizer as the binding layer does, prints the tree's levels.
package oracle.jbo.uicli.binding;

import java.util.List;

import oracle.adf.model.binding.DCBindingCustomizerInterface;
import oracle.adfinternal.businesseditor.restapi.model.ObjectExtensionCustomizer;

public class ObjectExtensionCustomizerExample {
    public static void main(String[] args) {
        JUCtrlHierBinding businessObjects = new JUCtrlHierBinding(List.of(
            "oracle.adf.businesseditor.restapi.model.businessobject.BusinessObjectsVO",
            "oracle.adf.businesseditor.restapi.model.field.FieldsVO"));
        JUFormBinding form = new JUFormBinding();
        form.addControlBinding("businessObjects", businessObjects);
        DCBindingCustomizerInterface customizer = new ObjectExtensionCustomizer();
        customizer.customizeBinding(form);
        businessObjects.getTypeBindingDefNames().forEach(System.out::println);
    }
}
