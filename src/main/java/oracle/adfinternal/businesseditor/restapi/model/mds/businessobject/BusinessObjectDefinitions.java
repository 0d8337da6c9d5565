package oracle.adfinternal.businesseditor.restapi.model.mds.businessobject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import oracle.adf.businesseditor.restapi.model.businessobject.BusinessObjectEOImpl;
import oracle.adfinternal.businesseditor.restapi.model.common.RESTApiCustomizationStrategy;
import oracle.adfinternal.businesseditor.restapi.model.mds.MetadataRepository;
import oracle.jbo.NoDefException;
import oracle.jbo.PropertyManager;
import oracle.jbo.server.EntityDefImpl;
import oracle.jbo.server.ViewDefImpl;

/**
 * The framework definitions that business objects stand for. A business object's fullName names
 * its view definition; that definition has one entity usage, of the object's entity definition
 * (entityDefFullNameOf), so that Helper.getPrimaryEntityDefFullNameForViewDef finds it, and one
 * view attribute for each entity attribute, of the same name, so that GroovyUtils.validate knows
 * the object's fields. Both definitions start with the attributes every business object has:
 * ID_ATTRIBUTE (the key) and RECORD_NAME_ATTRIBUTE; code that adds fields to an object adds
 * attributes to both through ViewDefImpl.addViewAttribute and EntityDefImpl.addAttribute.
 * <p>
 * The view definition carries the object's labels and description as the properties LABEL,
 * LABEL_PLURAL and DESCRIPTION. When the repository has loaded its seed, the definitions of all
 * its business objects are built and registered as base definitions (registerAll). A commit
 * that creates a business object registers its definitions, and one that creates or changes it
 * sets those properties, through a customization strategy: in the session or at site level, as
 * the strategy keeps customizations.
 */
public final class BusinessObjectDefinitions {

    /**
     * Key attribute of every business object's definitions: the id of a record of the object.
     */
    public static final String ID_ATTRIBUTE = "Id";
    /**
     * Attribute of every business object's definitions: the name of a record of the object.
     */
    public static final String RECORD_NAME_ATTRIBUTE = "RecordName";
    /**
     * These property names are set on the view definition and are not attributes.
     */
    public static final String LABEL = "LABEL";
    public static final String LABEL_PLURAL = "LABEL_PLURAL";
    public static final String DESCRIPTION = "DESCRIPTION";

    /**
     * The dots on both sides mean only a whole "views" package segment matches. "p.myviews.Name"
     * and "views.Name" both take the "EO" branch.
     */
    private static final String VIEWS_PACKAGE = ".views.";
    private static final String ENTITIES_PACKAGE = ".entities.";

    private BusinessObjectDefinitions() {
    }

    /**
     * Returns the full name of the entity definition of the business object whose view
     * definition has the given full name: "p.views.Name" gives "p.entities.Name" (the layout of
     * BusinessObjectCommonUtil's custom object names); a view definition outside a views package
     * gives "NameEO" in its own package.
     */
    public static String entityDefFullNameOf(String viewDefFullName) {
        // With no dot, lastDot is -1. The simple name is then the whole string and the package is
        // empty, so "Acct" gives "AcctEO".
        int lastDot = viewDefFullName.lastIndexOf('.');
        String simpleName = viewDefFullName.substring(lastDot + 1);
        String viewPackage = lastDot < 0 ? "" : viewDefFullName.substring(0, lastDot + 1);
        if (viewPackage.endsWith(VIEWS_PACKAGE)) {
            // For example, "a.b.views.Acct" gives "a.b.entities.Acct", while "a.b.Acct" gives
            // "a.b.AcctEO" below.
            return viewPackage.substring(0, viewPackage.length() - VIEWS_PACKAGE.length()) + ENTITIES_PACKAGE + simpleName;
        }
        return viewPackage + simpleName + "EO";
    }

    /**
     * Builds and registers the definitions of every business object of the repository, with their
     * properties, replacing definitions registered for the same names before.
     */
    public static void registerAll(MetadataRepository repository) {
        for (Map<String, Object> object : repository.list(BusinessObjectMetadata.BUSINESS_OBJECT)) {
            // A business object with no fullName gets no definitions.
            if (fullNameOf(object) == null) {
                continue;
            }
            // The entity definition is built first because the view definition's entity usage and
            // view attributes refer to it.
            EntityDefImpl entityDef = buildEntityDef(fullNameOf(object));
            ViewDefImpl viewDef = buildViewDef(fullNameOf(object), entityDef);
            entityDef.registerDefObject();
            viewDef.registerDefObject();
            // Base definitions are registered here, and all three properties are set on the view
            // definition itself, null values included. The changes are not kept, so this cannot be
            // taken back.
            setProperties(viewDef, null, object, new PropertyChanges());
        }
    }

    /**
     * Registers the definitions of a new business object through the strategy and sets their
     * properties through it. The definitions of an object created again under a name used before
     * replace the old ones.
     *
     * @return what was set, to take back if the transaction rolls back
     */
    public static PropertyChanges created(Map<String, Object> object, RESTApiCustomizationStrategy strategy) {
        PropertyChanges changes = new PropertyChanges();
        String fullName = fullNameOf(object);
        if (fullName != null) {
            EntityDefImpl entityDef = buildEntityDef(fullName);
            ViewDefImpl viewDef = buildViewDef(fullName, entityDef);
            strategy.registerDefObject(entityDef);
            strategy.registerDefObject(viewDef);
            // Properties go through the strategy's property manager, not the view definition, so
            // they land where the strategy keeps customizations.
            setProperties(strategy.getViewDefPropertyManager(viewDef), null, object, changes);
        }
        return changes;
    }

    /**
     * Sets, through the strategy, the properties of a changed business object whose values
     * changed; an object whose view definition is not there yet gets its definitions as a new
     * one does.
     *
     * @return what was set, to take back if the transaction rolls back
     */
    public static PropertyChanges changed(Map<String, Object> before, Map<String, Object> after,
                                          RESTApiCustomizationStrategy strategy) {
        String fullName = fullNameOf(after);
        if (fullName == null) {
            return new PropertyChanges();
        }
        ViewDefImpl viewDef;
        try {
            // A missing definition raises NoDefException. The object is then handled as a
            // creation, which registers definitions and sets all properties.
            viewDef = ViewDefImpl.findDefObject(fullName);
        } catch (NoDefException e) {
            return created(after, strategy);
        }
        PropertyChanges changes = new PropertyChanges();
        setProperties(strategy.getViewDefPropertyManager(viewDef), before, after, changes);
        return changes;
    }

    private static String fullNameOf(Map<String, Object> object) {
        // A fullName value that is not a String fails here with a ClassCastException.
        return (String)object.get(BusinessObjectEOImpl.AttributesEnum.fullName.name());
    }

    private static EntityDefImpl buildEntityDef(String viewDefFullName) {
        EntityDefImpl entityDef = new EntityDefImpl();
        entityDef.setFullName(entityDefFullNameOf(viewDefFullName));
        // Id is the only attribute added with true: the key of the definitions.
        entityDef.addAttribute(ID_ATTRIBUTE, Long.class, true);
        entityDef.addAttribute(RECORD_NAME_ATTRIBUTE, String.class, false);
        entityDef.resolveDefObject();
        return entityDef;
    }

    private static ViewDefImpl buildViewDef(String fullName, EntityDefImpl entityDef) {
        ViewDefImpl viewDef = new ViewDefImpl(fullName);
        viewDef.addEntityUsage(entityDef.getName(), entityDef);
        viewDef.addViewAttribute(ID_ATTRIBUTE, entityDef.getName(), ID_ATTRIBUTE);
        viewDef.addViewAttribute(RECORD_NAME_ATTRIBUTE, entityDef.getName(), RECORD_NAME_ATTRIBUTE);
        viewDef.resolveDefObject();
        return viewDef;
    }

    /**
     * Sets the properties whose record values differ from those of before (all when before is
     * null), noting the old values in changes.
     */
    private static void setProperties(PropertyManager target, Map<String, Object> before, Map<String, Object> after,
                                      PropertyChanges changes) {
        setProperty(target, LABEL, BusinessObjectEOImpl.AttributesEnum.displayLabel, before, after, changes);
        setProperty(target, LABEL_PLURAL, BusinessObjectEOImpl.AttributesEnum.displayLabelPlural, before, after, changes);
        setProperty(target, DESCRIPTION, BusinessObjectEOImpl.AttributesEnum.description, before, after, changes);
    }

    private static void setProperty(PropertyManager target, String property, BusinessObjectEOImpl.AttributesEnum attribute,
                                    Map<String, Object> before, Map<String, Object> after, PropertyChanges changes) {
        Object value = after.get(attribute.name());
        // An unchanged value, including null before and null after, is skipped. A value changed to
        // null is still set, to null.
        if (before != null && (value == null ? before.get(attribute.name()) == null : value.equals(before.get(attribute.name())))) {
            return;
        }
        changes.set(target, property, value);
    }

    /**
     * Properties set on definitions, with the values they had, so that they can be set back.
     */
    public static final class PropertyChanges {
        private final List<PropertyManager> targets = new ArrayList<PropertyManager>();
        private final List<String> names = new ArrayList<String>();
        private final List<Object> oldValues = new ArrayList<Object>();

        /**
         * The old value is read before the set so that undo can restore it. Setting the same
         * property twice records both old values.
         */
        void set(PropertyManager target, String name, Object value) {
            targets.add(target);
            names.add(name);
            oldValues.add(target.getProperty(name));
            target.setProperty(name, value);
        }

        /**
         * Sets the properties back to the values they had, last set first.
         */
        public void undo() {
            // Going last to first leaves a property set twice at its first old value. For example,
            // after LABEL A to B to C, undo sets B, then A.
            for (int i = targets.size() - 1; i >= 0; i--) {
                targets.get(i).setProperty(names.get(i), oldValues.get(i));
            }
            // Clearing the lists makes a second undo do nothing.
            targets.clear();
            names.clear();
            oldValues.clear();
        }
    }
}
