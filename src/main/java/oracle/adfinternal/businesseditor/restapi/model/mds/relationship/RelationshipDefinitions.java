package oracle.adfinternal.businesseditor.restapi.model.mds.relationship;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import oracle.adf.businesseditor.restapi.model.relationship.RelationshipConstants;
import oracle.adfinternal.businesseditor.restapi.logging.RESTBusinessEditorLogger;
import oracle.adfinternal.businesseditor.restapi.model.common.RESTApiCustomizationStrategy;
import oracle.adfinternal.businesseditor.restapi.model.mds.MetadataRepository;
import oracle.adfinternal.businesseditor.restapi.model.mds.businessobject.BusinessObjectDefinitions;
import oracle.adfinternal.businesseditor.restapi.model.relationship.RelationshipEOImpl;
import oracle.jbo.JboException;
import oracle.jbo.common.JboNameUtil;
import oracle.jbo.server.AssociationEnd;
import oracle.jbo.server.AttributeDefImpl;
import oracle.jbo.server.ViewDefImpl;
import oracle.jbo.server.ViewLinkDefImpl;

/**
 * The framework definitions that relationships stand for: view link definitions between the view
 * definitions of their business objects (BusinessObjectDefinitions). A view link joins the
 * BusinessObjectDefinitions.ID_ATTRIBUTE of the object on the one side (its source end) to the
 * reference field (its attribute named by the field's API name) of the object on the other side:
 * <ul>
 * <li>one-to-many and one-to-one: source object to its reference field referenceFieldId in the
 * target object; many-to-one: target object to referenceFieldId in the source object;</li>
 * <li>many-to-many: source object to referenceFieldId in the intersection object
 * (viewLinkFullName), and target object to targetObjectReferenceFieldId in the intersection object
 * (viewLinkFullName2).</li>
 * </ul>
 * Each end names the accessor, on the other end's rows, that yields its rows: the source object's
 * end sourceAccessorName, the target object's targetAccessorName, the intersection object's ends
 * sourceToIntersectionAccessorName and targetToIntersectionAccessorName.
 */
public final class RelationshipDefinitions {

    /**
     * Storage scope of the view link definitions registered as base definitions.
     */
    private static final int BASE_SCOPE = 1;

    private RelationshipDefinitions() {
    }

    /**
     * Builds and registers as base definitions the view links of every relationship of the
     * repository; a relationship whose objects or reference fields have no definitions is left out.
     */
    public static void registerAll(MetadataRepository repository) {
        for (Map<String, Object> relationship : repository.list(RelationshipMetadata.RELATIONSHIP)) {
            // Only JboException is caught. One relationship that fails is logged and skipped, and
            // the rest still register.
            try {
                // build returns both view links of a many-to-many relationship before either is
                // registered, so a failure inside build registers neither.
                for (ViewLinkDefImpl viewLink : build(relationship, BASE_SCOPE)) {
                    viewLink.registerDefObject();
                }
            } catch (JboException e) {
                if (RESTBusinessEditorLogger.isWarning()) {
                    RESTBusinessEditorLogger.warning(e);
                }
            }
        }
    }

    /**
     * Builds the view links of a new relationship in the strategy's scope and registers them
     * where the strategy keeps definitions (site or session). Fails when an object or reference
     * field of the relationship has no definition.
     */
    public static void created(Map<String, Object> relationship, RESTApiCustomizationStrategy strategy) {
        // Unlike registerAll, nothing is caught here, so a missing definition fails the caller.
        for (ViewLinkDefImpl viewLink : build(relationship, strategy.getDefCustomizationScope())) {
            // The strategy decides whether the new view links are shared at site level or kept for
            // the session.
            if (strategy.isSiteStorageScope()) {
                viewLink.registerSiteDefObject();
            } else {
                viewLink.registerSessionDefObject();
            }
        }
    }

    private static List<ViewLinkDefImpl> build(Map<String, Object> relationship, int scope) {
        String cardinality = get(relationship, RelationshipEOImpl.AttributesEnum.cardinality);
        String source = get(relationship, RelationshipEOImpl.AttributesEnum.sourceObjectFullName);
        String target = get(relationship, RelationshipEOImpl.AttributesEnum.targetObjectFullName);
        String referenceField = get(relationship, RelationshipEOImpl.AttributesEnum.referenceFieldId);
        String sourceAccessor = get(relationship, RelationshipEOImpl.AttributesEnum.sourceAccessorName);
        String targetAccessor = get(relationship, RelationshipEOImpl.AttributesEnum.targetAccessorName);
        String viewLink = get(relationship, RelationshipEOImpl.AttributesEnum.viewLinkFullName);
        // The list never holds more than two view links: two for many-to-many, one for any other
        // cardinality.
        List<ViewLinkDefImpl> viewLinks = new ArrayList<ViewLinkDefImpl>(2);
        if (RelationshipConstants.Cardinality.ManyToMany.name().equals(cardinality)) {
            String intersection = get(relationship, RelationshipEOImpl.AttributesEnum.intersectionObjectFullName);
            // The intersection object is the detail of both view links, and each of its ends has
            // detail cardinality -1.
            viewLinks.add(build(viewLink, scope, source, sourceAccessor, intersection, referenceField, -1,
                                get(relationship, RelationshipEOImpl.AttributesEnum.sourceToIntersectionAccessorName)));
            viewLinks.add(build(get(relationship, RelationshipEOImpl.AttributesEnum.viewLinkFullName2), scope, target,
                                targetAccessor, intersection,
                                get(relationship, RelationshipEOImpl.AttributesEnum.targetObjectReferenceFieldId), -1,
                                get(relationship, RelationshipEOImpl.AttributesEnum.targetToIntersectionAccessorName)));
        } else if (RelationshipConstants.Cardinality.ManyToOne.name().equals(cardinality)) {
            // Many-to-one swaps master and detail. The target object's id is the master, the
            // reference field lives in the source object, and each accessor stays with its own
            // object.
            viewLinks.add(build(viewLink, scope, target, targetAccessor, source, referenceField, -1, sourceAccessor));
        } else {
            // This branch handles any cardinality other than ManyToMany and ManyToOne. A null or
            // unknown name throws from valueOf.
            int detailCardinality = RelationshipConstants.Cardinality.valueOf(cardinality).getDestinationCardinality();
            viewLinks.add(build(viewLink, scope, source, sourceAccessor, target, referenceField, detailCardinality,
                                targetAccessor));
        }
        return viewLinks;
    }

    /**
     * A view link from the master object's id to the detail object's reference field.
     */
    private static ViewLinkDefImpl build(String fullName, int scope, String masterObject, String masterAccessor,
                                         String detailObject, String referenceField, int detailCardinality,
                                         String detailAccessor) {
        // The definition is named by the last part of its full name, for example X for
        // p.viewLinks.X.
        ViewLinkDefImpl viewLink = new ViewLinkDefImpl(scope, JboNameUtil.getLastPartOfName(fullName));
        viewLink.setFullName(fullName);
        // The master end is always the object's id attribute with cardinality 1.
        setEnd(viewLink.getSourceEnd(), ViewDefImpl.findDefObject(masterObject), BusinessObjectDefinitions.ID_ATTRIBUTE, 1,
               masterAccessor);
        setEnd(viewLink.getDestinationEnd(), ViewDefImpl.findDefObject(detailObject), referenceField, detailCardinality,
               detailAccessor);
        // Resolving comes only after both ends have owners, attributes and accessors.
        viewLink.resolveDefObject();
        return viewLink;
    }

    private static void setEnd(AssociationEnd end, ViewDefImpl owner, String attribute, int cardinality, String accessor) {
        // An end takes the name of its owning view definition.
        end.setName(owner.getName());
        end.setOwner(owner);
        end.setAttributeDefImpls(new AttributeDefImpl[] { owner.findAttributeDef(attribute) });
        end.setCardinality(cardinality);
        end.setAccessorName(accessor);
    }

    /**
     * Relationship attributes read here are cast to String.
     */
    private static String get(Map<String, Object> relationship, RelationshipEOImpl.AttributesEnum attribute) {
        return (String)relationship.get(attribute.name());
    }
}
