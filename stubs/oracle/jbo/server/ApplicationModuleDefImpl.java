// Stand-in for the hosting framework's application module definition: its class, view usages and view link usages.
package oracle.jbo.server;

import java.util.LinkedHashMap;
import java.util.Map;

import org.w3c.dom.Element;

public class ApplicationModuleDefImpl extends DefObject {
    private String componentClassName;
    /** Instance name to view definition full name. */
    private final Map<String, String> viewUsages = new LinkedHashMap<String, String>();
    /** Instance name to {view link definition, source instance, destination instance}. */
    private final Map<String, String[]> viewLinkUsages = new LinkedHashMap<String, String[]>();

    public static ApplicationModuleDefImpl findDefObject(String fullName) {
        return (ApplicationModuleDefImpl)DefManager.find(DefManager.APP_MODULE, fullName);
    }

    String getDefKind() {
        return DefManager.APP_MODULE;
    }

    static ApplicationModuleDefImpl load(Element root, String fullName) {
        ApplicationModuleDefImpl def = new ApplicationModuleDefImpl();
        def.setName(DefManager.attr(root, "Name"));
        def.setFullName(fullName);
        def.componentClassName = DefManager.attr(root, "ComponentClass");
        for (Element usage : DefManager.children(root, "ViewUsage")) {
            def.viewUsages.put(usage.getAttribute("Name"), usage.getAttribute("ViewObjectName"));
        }
        for (Element usage : DefManager.children(root, "ViewLinkUsage")) {
            def.viewLinkUsages.put(usage.getAttribute("Name"),
                                   new String[] { usage.getAttribute("ViewLinkObjectName"),
                                                  usage.getAttribute("SrcViewUsageName"),
                                                  usage.getAttribute("DstViewUsageName") });
        }
        DefManager.readProperties(root, def);
        return def;
    }

    public String getComponentClassName() {
        return componentClassName;
    }

    /** The view definition of the named view usage, or null. */
    public String getViewUsageDefName(String instanceName) {
        return viewUsages.get(instanceName);
    }

    /** {view link definition, source instance, destination instance} of the named view link usage, or null. */
    String[] getViewLinkUsage(String name) {
        return viewLinkUsages.get(name);
    }

    Map<String, String[]> getViewLinkUsages() {
        return viewLinkUsages;
    }
}
