package oracle.adfinternal.businesseditor.restapi.model.mds.field;

import java.util.Map;

import oracle.adf.businesseditor.restapi.model.field.FieldEOImpl;
import oracle.adfinternal.businesseditor.restapi.model.RESTApiImplProviderFactory;
import oracle.adfinternal.businesseditor.restapi.model.common.RESTApiCustomizationStrategy;
import oracle.adfinternal.businesseditor.restapi.model.mds.MetadataRepository;
import oracle.adfinternal.businesseditor.restapi.model.mds.businessobject.BusinessObjectDefinitions;
import oracle.jbo.NoDefException;
import oracle.jbo.server.CustomizableAttributeDef;
import oracle.jbo.server.CustomizableViewDef;
import oracle.jbo.server.EntityDefImpl;
import oracle.jbo.server.PDefViewObject;
import oracle.jbo.server.ViewDefImpl;

/**
 * Applies fields to the framework definitions of their business objects (BusinessObjectDefinitions):
 * each field is an attribute, named by its API name, of the object's entity definition, with a view
 * attribute of the same name in the object's view definition, typed by the Java type of the field's
 * type. The view attribute carries the field's label as its LABEL property; the parent choice
 * list of a fixed choice list gets the AUTOSUBMIT property, so that choosing its value refreshes the
 * dependent list.
 */
public final class FieldDefinitions {

    private FieldDefinitions() {
    }

    /**
     * Adds the fields of the repository to the definitions of their objects, once the definitions of
     * the objects are registered.
     */
    public static void registerAll(MetadataRepository repository) {
        // Runs once the seed is loaded. A field whose object has no definitions is skipped.
        for (Map<String, Object> field : repository.list(FieldMetadata.FIELD)) {
            ViewDefImpl viewDef = addAttribute(field);
            if (viewDef != null) {
                // At load the label is set on the view definition itself, not through a
                // customization strategy as apply does. addAttribute has just ensured the
                // attribute exists.
                viewDef.findAttributeDef(apiNameOf(field)).setProperty(BusinessObjectDefinitions.LABEL, labelOf(field));
            }
        }
    }

    /**
     * Applies a created or changed field through the strategy: adds its attribute when the object's
     * definitions lack it, and sets its label and its parent choice list's AUTOSUBMIT on the
     * customizable view definition the strategy keeps changes in. A field of an object without
     * definitions changes nothing.
     */
    public static void apply(Map<String, Object> field, RESTApiCustomizationStrategy strategy) {
        ViewDefImpl viewDef = addAttribute(field);
        if (viewDef == null) {
            return;
        }
        // The strategy's property manager for the view definition is expected to be a
        // CustomizableViewDef.
        CustomizableViewDef customizable = (CustomizableViewDef)strategy.getViewDefPropertyManager(viewDef);
        CustomizableAttributeDef attr = strategy.getCustomizableViewAttribute(customizable, apiNameOf(field));
        // Only a PDefViewObject can create the customizable attribute here. For any other view
        // definition, attr keeps what the strategy returned.
        if (attr == null && customizable instanceof PDefViewObject) {
            attr = ((PDefViewObject)customizable).personalizeAttribute(apiNameOf(field));
        }
        attr.setProperty(BusinessObjectDefinitions.LABEL, labelOf(field));
        String parentChoiceList = (String)field.get(FieldEOImpl.AttributesEnum.parentChoiceList.name());
        // AUTOSUBMIT is added only when the parent choice list names an attribute the view
        // definition already has.
        if (parentChoiceList != null && viewDef.lookupAttributeDef(parentChoiceList) != null) {
            strategy.addAutoSubmitToParentPicklist(customizable, parentChoiceList);
        }
    }

    /**
     * Adds the field's attribute to its object's entity and view definitions unless they have it, and
     * returns the view definition; null when the object has no definitions.
     */
    private static ViewDefImpl addAttribute(Map<String, Object> field) {
        String fullName = (String)field.get(FieldEOImpl.AttributesEnum.businessObjectFullName.name());
        ViewDefImpl viewDef;
        EntityDefImpl entityDef;
        try {
            // A NoDefException from either lookup means the object has no definitions, and neither
            // definition is touched.
            viewDef = ViewDefImpl.findDefObject(fullName);
            entityDef = EntityDefImpl.findDefObject(BusinessObjectDefinitions.entityDefFullNameOf(fullName));
        } catch (NoDefException e) {
            return null;
        }
        String apiName = apiNameOf(field);
        // These checks make repeated calls add nothing twice, for example registerAll followed by
        // apply. An existing attribute keeps its Java type even when the field's type changes.
        if (entityDef.lookupAttributeDef(apiName) == null) {
            entityDef.addAttribute(apiName, javaTypeOf(field), false);
        }
        if (viewDef.lookupAttributeDef(apiName) == null) {
            viewDef.addViewAttribute(apiName, entityDef.getName(), apiName);
        }
        return viewDef;
    }

    private static String apiNameOf(Map<String, Object> field) {
        return (String)field.get(FieldEOImpl.AttributesEnum.apiName.name());
    }

    private static String labelOf(Map<String, Object> field) {
        return (String)field.get(FieldEOImpl.AttributesEnum.displayLabel.name());
    }

    /**
     * The Java type of the values of the field's type (a formula's by its formula type), as the data
     * type logic gives it; Object when the type is unknown.
     */
    private static Class javaTypeOf(Map<String, Object> field) {
        String javaType = RESTApiImplProviderFactory.getDataTypeLogic()
            .getJavaTypeFromTypeAndFormulaType((String)field.get(FieldEOImpl.AttributesEnum.type.name()),
                                               (String)field.get(FieldEOImpl.AttributesEnum.formulaType.name()));
        if (javaType == null) {
            return Object.class;
        }
        // Class.forName does not accept the canonical name "byte[]", so byte arrays are matched
        // before it.
        if (byte[].class.getCanonicalName().equals(javaType)) {
            return byte[].class;
        }
        try {
            // A type name that cannot be loaded falls back to Object, the same as an unknown type.
            return Class.forName(javaType);
        } catch (ClassNotFoundException e) {
            return Object.class;
        }
    }
}
