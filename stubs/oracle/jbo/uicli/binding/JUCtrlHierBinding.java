// Stand-in for the hosting framework's oracle.jbo.uicli.binding.JUCtrlHierBinding: a tree control binding.
package oracle.jbo.uicli.binding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A hierarchical control binding: each level of the tree is bound to rows of a view definition,
 * named here in level order.
 */
public class JUCtrlHierBinding {
    private final List<String> typeBindingDefNames;

    public JUCtrlHierBinding(List<String> typeBindingDefNames) {
        this.typeBindingDefNames = new ArrayList<>(typeBindingDefNames);
    }

    public List<String> getTypeBindingDefNames() {
        return Collections.unmodifiableList(typeBindingDefNames);
    }

    /** Binds every level bound to oldDefName to newDefName instead. */
    public void adjustTypeBindingDefname(String oldDefName, String newDefName) {
        typeBindingDefNames.replaceAll(n -> n.equals(oldDefName) ? newDefName : n);
    }
}
