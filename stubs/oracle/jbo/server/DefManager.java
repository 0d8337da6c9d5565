// Stand-in for the hosting framework's definition manager: loads definitions from XML on the classpath once and keeps them, with those registered at run time.
package oracle.jbo.server;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import oracle.jbo.JboException;
import oracle.jbo.NoDefException;
import oracle.jbo.PropertyManager;
import oracle.jbo.common.JBOClass;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

final class DefManager {
    static final String ENTITY = "Entity";
    static final String VIEW_OBJECT = "ViewObject";
    static final String VIEW_LINK = "ViewLink";
    static final String APP_MODULE = "AppModule";

    private static final Map<String, DefObject> DEFS = new HashMap<String, DefObject>();

    private DefManager() {
    }

    static synchronized void register(DefObject def) {
        DEFS.put(def.getDefKind() + ":" + def.getFullName(), def);
    }

    /** A registered definition of that kind, or null. */
    static synchronized DefObject lookup(String kind, String fullName) {
        return DEFS.get(kind + ":" + fullName);
    }

    /** The definition of that kind and full name, loaded from the classpath on first use. */
    static synchronized DefObject find(String kind, String fullName) {
        if (fullName == null) {
            throw new NoDefException(kind, null);
        }
        DefObject def = DEFS.get(kind + ":" + fullName);
        if (def != null) {
            return def;
        }
        Element root = readDefinition(kind, fullName);
        if (ENTITY.equals(kind)) {
            def = EntityDefImpl.load(root, fullName);
        } else if (VIEW_OBJECT.equals(kind)) {
            def = ViewDefImpl.load(root, fullName);
        } else if (VIEW_LINK.equals(kind)) {
            def = ViewLinkDefImpl.load(root, fullName);
        } else {
            def = ApplicationModuleDefImpl.load(root, fullName);
        }
        register(def);
        def.finishLoading();
        return def;
    }

    private static Element readDefinition(String kind, String fullName) {
        String path = fullName.replace('.', '/') + ".xml";
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        if (loader == null) {
            loader = DefManager.class.getClassLoader();
        }
        try (InputStream in = loader.getResourceAsStream(path)) {
            if (in == null) {
                throw new NoDefException(kind, fullName);
            }
            Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement();
            if (!kind.equals(root.getTagName())) {
                throw new NoDefException(kind, fullName);
            }
            return root;
        } catch (JboException e) {
            throw e;
        } catch (Exception e) {
            throw new JboException("Cannot read definition " + fullName + ": " + e.getMessage(), e);
        }
    }

    static List<Element> children(Element parent, String tag) {
        List<Element> list = new ArrayList<Element>();
        NodeList nodes = parent.getChildNodes();
        for (int i = 0; i < nodes.getLength(); i++) {
            Node node = nodes.item(i);
            if (node instanceof Element && tag.equals(((Element)node).getTagName())) {
                list.add((Element)node);
            }
        }
        return list;
    }

    /** The attribute's value, or null when it is absent or empty. */
    static String attr(Element element, String name) {
        String value = element.getAttribute(name);
        return value == null || value.isEmpty() ? null : value;
    }

    static String[] names(String commaList) {
        if (commaList == null) {
            return new String[0];
        }
        String[] parts = commaList.split(",");
        for (int i = 0; i < parts.length; i++) {
            parts[i] = parts[i].trim();
        }
        return parts;
    }

    static void readProperties(Element element, PropertyManager target) {
        for (Element prop : children(element, "Property")) {
            target.setProperty(prop.getAttribute("Name"), prop.getAttribute("Value"));
        }
    }

    static Class javaType(String typeName) {
        if (typeName == null) {
            return Object.class;
        }
        return classForName(typeName);
    }

    static Class classForName(String className) {
        try {
            return JBOClass.forName(className);
        } catch (ClassNotFoundException e) {
            throw new JboException("Class not found: " + className, e);
        }
    }

    static Object newInstance(String className) {
        try {
            return classForName(className).getDeclaredConstructor().newInstance();
        } catch (JboException e) {
            throw e;
        } catch (java.lang.reflect.InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException)cause;
            }
            throw new JboException("Cannot create " + className + ": " + cause, cause);
        } catch (Exception e) {
            throw new JboException("Cannot create " + className + ": " + e, e);
        }
    }
}
