// Stand-in for the hosting framework's oracle.jbo.server.ApplicationModuleImpl: a root application module with its view object instances, view links and transaction.
package oracle.jbo.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.Map;

import oracle.jbo.ApplicationModule;
import oracle.jbo.JboException;
import oracle.jbo.Session;
import oracle.jbo.Transaction;
import oracle.jbo.ViewLink;
import oracle.jbo.ViewObject;

public class ApplicationModuleImpl implements ApplicationModule {
    private ApplicationModuleDefImpl definition;
    private String name;
    private DBTransactionImpl transaction;
    private final Map<String, ViewObjectImpl> viewObjects = new LinkedHashMap<String, ViewObjectImpl>();
    private final Map<String, ViewLinkImpl> viewLinks = new LinkedHashMap<String, ViewLinkImpl>();
    /** Every instance made, the unnamed accessor instances included (held weakly), so a rollback can refresh them. */
    private final Set<ViewObjectImpl> allViewObjects = Collections.newSetFromMap(new WeakHashMap<ViewObjectImpl, Boolean>());
    private int generatedNames;

    public ApplicationModuleImpl() {
    }

    /** A root module of the definition's class. */
    public static ApplicationModuleImpl createRootModule(ApplicationModuleDefImpl def) {
        String className = def.getComponentClassName();
        ApplicationModuleImpl am =
            className != null ? (ApplicationModuleImpl)DefManager.newInstance(className) : new ApplicationModuleImpl();
        am.definition = def;
        am.name = def.getName();
        am.transaction = new DBTransactionImpl(am);
        return am;
    }

    /**
     * Prepares the module for the user session; module classes add their own preparation. The
     * session here carries nothing that the module keeps.
     */
    public void prepareApplicationModuleSession(Session session) {
    }

    public DBTransaction getDBTransaction() {
        return transaction;
    }

    public Transaction getTransaction() {
        return transaction;
    }

    /** The named instance, made on first use from the definition's view usage; null when there is none. */
    public ViewObject findViewObject(String instanceName) {
        ViewObjectImpl vo = viewObjects.get(instanceName);
        if (vo == null) {
            String defName = definition.getViewUsageDefName(instanceName);
            if (defName == null) {
                return null;
            }
            vo = (ViewObjectImpl)createViewObject(instanceName, defName);
            for (Map.Entry<String, String[]> usage : definition.getViewLinkUsages().entrySet()) {
                String[] parts = usage.getValue();
                if (instanceName.equals(parts[2]) && !viewLinks.containsKey(usage.getKey())) {
                    ViewObjectImpl source = (ViewObjectImpl)findViewObject(parts[1]);
                    ViewLinkImpl link =
                        new ViewLinkImpl(ViewLinkDefImpl.findDefObject(parts[0]), source, vo);
                    viewLinks.put(usage.getKey(), link);
                    vo.setMasterLink(link);
                }
            }
        }
        return vo;
    }

    /** A new instance of the view definition under that name (a generated one when null). */
    public ViewObject createViewObject(String instanceName, String viewDefName) {
        if (instanceName == null) {
            do {
                instanceName = "_vo" + (++generatedNames);
            } while (viewObjects.containsKey(instanceName));
        } else if (viewObjects.containsKey(instanceName)) {
            throw new JboException("View object " + instanceName + " already exists in " + name);
        }
        ViewObjectImpl vo = newViewObject(instanceName, ViewDefImpl.findDefObject(viewDefName), null);
        viewObjects.put(instanceName, vo);
        return vo;
    }

    /** An unnamed instance for the detail rows of a view link accessor. */
    ViewObjectImpl createAccessorViewObject(ViewDefImpl def, ViewLinkAccessorInfo info) {
        return newViewObject("_" + def.getName() + "_" + info.getAccessorDef().getName() + (++generatedNames), def, info);
    }

    private ViewObjectImpl newViewObject(String instanceName, ViewDefImpl def, ViewLinkAccessorInfo info) {
        String className = def.getComponentClassName();
        ViewObjectImpl vo = className != null ? (ViewObjectImpl)DefManager.newInstance(className) : new ViewObjectImpl();
        allViewObjects.add(vo);
        vo.init(instanceName, def, this, info);
        return vo;
    }

    /** The names of the view object instances the module holds now. */
    public String[] getViewObjectNames() {
        return viewObjects.keySet().toArray(new String[0]);
    }

    /** The named view link instance, made on first use from the definition's view link usage; null when there is none. */
    public ViewLink findViewLink(String linkName) {
        if (!viewLinks.containsKey(linkName)) {
            String[] usage = definition.getViewLinkUsage(linkName);
            if (usage == null) {
                return null;
            }
            findViewObject(usage[2]);
        }
        return viewLinks.get(linkName);
    }

    void removeViewObject(ViewObjectImpl vo) {
        viewObjects.remove(vo.getName());
        allViewObjects.remove(vo);
        viewLinks.values().removeIf(link -> link.getSource() == vo || link.getDestination() == vo);
    }

    /** After a rollback every row set runs its query again on next use. */
    void afterRollback() {
        for (ViewObjectImpl vo : new ArrayList<ViewObjectImpl>(allViewObjects)) {
            vo.getDefaultRowSet().markStale();
        }
    }

    /** Drops pending changes and, when asked, the instances. */
    public void release(boolean remove) {
        transaction.rollback();
        if (remove) {
            viewObjects.clear();
            viewLinks.clear();
            allViewObjects.clear();
        }
    }
}
