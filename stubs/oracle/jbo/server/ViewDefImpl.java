// Stand-in for the hosting framework's oracle.jbo.server.ViewDefImpl: a view object definition (classes, entity usages, view attributes, keys, bind variables, view link accessors).
package oracle.jbo.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class ViewDefImpl extends RowDef implements CustomizableViewDef {
    private String componentClassName;
    private String rowClassName;
    private ViewDefImpl parentDef;
    private final List<String> entityUsageNames = new ArrayList<String>();
    private final List<EntityDefImpl> entityUsageDefs = new ArrayList<EntityDefImpl>();
    private final Map<String, Class> variables = new LinkedHashMap<String, Class>();
    /** The attribute whose value picks a row's sub-definition by default, and the SubTypes: {attribute or null, value, definition}. */
    private String discriminatorAttrName;
    private final List<String[]> subTypes = new ArrayList<String[]>();

    public ViewDefImpl() {
    }

    public ViewDefImpl(String fullName) {
        setFullName(fullName);
    }

    public static ViewDefImpl findDefObject(String fullName) {
        return (ViewDefImpl)DefManager.find(DefManager.VIEW_OBJECT, fullName);
    }

    /** The same definition; its site customizations are made on it directly. */
    public static ViewDefImpl findDefObjectWithCustomizer(String fullName) {
        return findDefObject(fullName);
    }

    /** The number of attributes of the named definition: the first index a sub-definition's own attributes take. */
    public static int getMaxAttrConst(String fullName) {
        return findDefObject(fullName).getAttributeCount();
    }

    String getDefKind() {
        return DefManager.VIEW_OBJECT;
    }

    static ViewDefImpl load(Element root, String fullName) {
        String defClass = DefManager.attr(root, "DefClass");
        ViewDefImpl def = defClass != null ? (ViewDefImpl)DefManager.newInstance(defClass) : new ViewDefImpl();
        def.setName(DefManager.attr(root, "Name"));
        def.setFullName(fullName);
        def.componentClassName = DefManager.attr(root, "ComponentClass");
        def.rowClassName = DefManager.attr(root, "RowClass");
        String parentName = DefManager.attr(root, "Extends");
        if (parentName != null) {
            ViewDefImpl parent = findDefObject(parentName);
            def.parentDef = parent;
            def.entityUsageNames.addAll(parent.entityUsageNames);
            def.entityUsageDefs.addAll(parent.entityUsageDefs);
            def.variables.putAll(parent.variables);
            def.discriminatorAttrName = parent.discriminatorAttrName;
            for (AttributeDefImpl attr : parent.getAttributeDefs()) {
                def.addAttributeDef(((ViewAttributeDefImpl)attr).copyViewAttrAt(attr.getIndex()));
            }
            if (def.componentClassName == null) {
                def.componentClassName = parent.componentClassName;
            }
            if (def.rowClassName == null) {
                def.rowClassName = parent.rowClassName;
            }
        }
        for (Element usage : DefManager.children(root, "EntityUsage")) {
            String usageName = usage.getAttribute("Name");
            EntityDefImpl entityDef = EntityDefImpl.findDefObject(usage.getAttribute("Entity"));
            int existing = def.entityUsageNames.indexOf(usageName);
            if (existing >= 0) {
                def.entityUsageDefs.set(existing, entityDef);
            } else {
                def.entityUsageNames.add(usageName);
                def.entityUsageDefs.add(entityDef);
            }
        }
        NodeList nodes = root.getChildNodes();
        for (int i = 0; i < nodes.getLength(); i++) {
            if (nodes.item(i) instanceof Element && "ViewAttribute".equals(((Element)nodes.item(i)).getTagName())) {
                Element child = (Element)nodes.item(i);
                String usageName = DefManager.attr(child, "EntityUsage");
                int usage = usageName == null ? -1 : def.entityUsageNames.indexOf(usageName);
                if (usageName != null && usage < 0) {
                    throw new oracle.jbo.NoDefException("Entity usage", fullName + "." + usageName);
                }
                String entityAttr = DefManager.attr(child, "EntityAttribute");
                if (usage >= 0 && entityAttr == null) {
                    entityAttr = child.getAttribute("Name");
                }
                String typeName = DefManager.attr(child, "Type");
                Class type = typeName != null ? DefManager.javaType(typeName) :
                    usage >= 0 ? def.entityUsageDefs.get(usage).findAttributeDef(entityAttr).getJavaType() : Object.class;
                ViewAttributeDefImpl attr =
                    new ViewAttributeDefImpl(child.getAttribute("Name"), 0, type, usage, entityAttr,
                                             "true".equals(child.getAttribute("Key")));
                DefManager.readProperties(child, attr);
                def.addAttributeDef(attr);
                if ("true".equals(child.getAttribute("Discriminator"))) {
                    def.discriminatorAttrName = attr.getName();
                }
            }
        }
        for (Element subType : DefManager.children(root, "SubType")) {
            // SubTypes are not inherited; each tests its DiscriminatorAttribute, else the Discriminator attribute.
            def.subTypes.add(new String[] { DefManager.attr(subType, "DiscriminatorAttribute"),
                                            subType.getAttribute("DiscriminatorValue"), subType.getAttribute("ViewObject") });
        }
        for (Element accessor : DefManager.children(root, "ViewLinkAccessor")) {
            ViewAttributeDefImpl attr =
                new ViewAttributeDefImpl(accessor.getAttribute("Name"), 0, accessor.getAttribute("ViewLink"), null);
            DefManager.readProperties(accessor, attr);
            def.addAttributeDef(attr);
        }
        for (Element variable : DefManager.children(root, "Variable")) {
            def.variables.put(variable.getAttribute("Name"), DefManager.javaType(DefManager.attr(variable, "Type")));
        }
        DefManager.readProperties(root, def);
        return def;
    }

    @Override
    void finishLoading() {
        createDef();
    }

    /** Runs once after the definition is loaded; sub-classes add their own set-up. */
    protected void createDef() {
        resolveDefObject();
    }

    public String getComponentClassName() {
        return componentClassName;
    }

    public String getRowClassName() {
        return rowClassName;
    }

    boolean isSameOrSubDefOf(ViewDefImpl other) {
        for (ViewDefImpl d = this; d != null; d = d.parentDef) {
            if (d == other || (d.getFullName() != null && d.getFullName().equals(other.getFullName()))) {
                return true;
            }
        }
        return false;
    }

    /**
     * The definition of a row with the given attribute values: the first SubType whose attribute
     * (its DiscriminatorAttribute, else the Discriminator attribute) has its DiscriminatorValue, then
     * the same on that sub-definition's own SubTypes; this definition when none matches.
     */
    ViewDefImpl subDefForValues(java.util.function.Function<String, Object> values) {
        ViewDefImpl def = this;
        for (ViewDefImpl next = def.matchingSubDef(values); next != null && next != def; next = def.matchingSubDef(values)) {
            def = next;
        }
        return def;
    }

    private ViewDefImpl matchingSubDef(java.util.function.Function<String, Object> values) {
        for (String[] subType : subTypes) {
            String attrName = subType[0] != null ? subType[0] : discriminatorAttrName;
            Object value = attrName == null ? null : values.apply(attrName);
            if (value != null && value.toString().equals(subType[1])) {
                return findDefObject(subType[2]);
            }
        }
        return null;
    }

    public int getEntityUsageCount() {
        return entityUsageDefs.size();
    }

    /** Adds an entity usage to a definition built at run time. */
    public void addEntityUsage(String usageName, EntityDefImpl entityDef) {
        entityUsageNames.add(usageName);
        entityUsageDefs.add(entityDef);
    }

    /** Adds a view attribute mapped to an attribute of an entity usage (typed like it) to a definition built at run time. */
    public ViewAttributeDefImpl addViewAttribute(String attrName, String usageName, String entityAttrName) {
        int usage = entityUsageNames.indexOf(usageName);
        if (usage < 0) {
            throw new oracle.jbo.NoDefException("Entity usage", getFullName() + "." + usageName);
        }
        ViewAttributeDefImpl attr =
            new ViewAttributeDefImpl(attrName, 0, entityUsageDefs.get(usage).findAttributeDef(entityAttrName).getJavaType(),
                                     usage, entityAttrName, false);
        addAttributeDef(attr);
        return attr;
    }

    public EntityDefImpl getEntityDef(int usage) {
        return entityUsageDefs.get(usage);
    }

    /** The key attributes: those marked Key, else the attributes mapped to the first entity usage's primary key. */
    public ViewAttributeDefImpl[] getKeyAttributeDefs() {
        List<ViewAttributeDefImpl> keys = new ArrayList<ViewAttributeDefImpl>();
        for (AttributeDefImpl attr : getAttributeDefs()) {
            if (((ViewAttributeDefImpl)attr).isKeyAttribute()) {
                keys.add((ViewAttributeDefImpl)attr);
            }
        }
        if (keys.isEmpty() && !entityUsageDefs.isEmpty()) {
            for (AttributeDefImpl pk : entityUsageDefs.get(0).getPrimaryKeyAttributeDefs()) {
                ViewAttributeDefImpl mapped = findMappedAttribute(0, pk.getName());
                if (mapped != null) {
                    keys.add(mapped);
                }
            }
        }
        return keys.toArray(new ViewAttributeDefImpl[0]);
    }

    /** The view attribute mapped to that attribute of that entity usage, or null. */
    ViewAttributeDefImpl findMappedAttribute(int usage, String entityAttrName) {
        for (AttributeDefImpl attr : getAttributeDefs()) {
            ViewAttributeDefImpl va = (ViewAttributeDefImpl)attr;
            if (va.getEntityUsageIndex() == usage && entityAttrName.equals(va.getEntityAttributeName())) {
                return va;
            }
        }
        return null;
    }

    Map<String, Class> getVariables() {
        return variables;
    }

    /** Adds a view link accessor attribute at run time. */
    void addViewLinkAccessor(String accessorName, ViewLinkDefImpl viewLinkDef) {
        addAttributeDef(new ViewAttributeDefImpl(accessorName, 0, null, viewLinkDef));
    }

    /** Opens the definition for changes. Every definition here can be changed, so the flag is not kept. */
    public void setEditable(boolean editable) {
    }

    /** The attribute from this definition's session personalization when it has one, else its own attribute. */
    public AttributeDefImpl findAttrDefIncludingPDef(String attrName) {
        PDefViewObject pdef = PDefViewObject.lookupDefObject(getFullName());
        if (pdef != null) {
            AttributeDefImpl personalized = pdef.lookupAttributeDef(attrName);
            if (personalized != null) {
                return personalized;
            }
        }
        return findAttributeDef(attrName);
    }
}
