package oracle.adf.businesseditor.restapi.model.businessobject;

import oracle.adf.model.businesseditor.settings.BusinessEditorSettings;
import oracle.adf.model.businesseditor.settings.rest.AccessorInformation;
import oracle.adf.model.businesseditor.settings.rest.RestApiConfiguration;
import oracle.adfinternal.businesseditor.restapi.logging.RESTBusinessEditorLogger;
import oracle.adfinternal.businesseditor.restapi.model.RESTApiImplFactory;
import oracle.adfinternal.businesseditor.restapi.model.ResourceCollection;
import oracle.adfinternal.model.logging.contextual.logger.functional.FunctionalLogger;
import oracle.jbo.NoDefException;
import oracle.jbo.common.JboNameUtil;
import oracle.jbo.server.AssociationEnd;
import oracle.jbo.server.AttributeDefImpl;
import oracle.jbo.server.ViewDefImpl;
import oracle.jbo.server.ViewLinkDefImpl;

/** Class representing business object resource collection
 */
public class BusinessObjectsVOImpl extends ResourceCollection<BusinessObjectsVORowImpl> {
  /**
   * Taken from the current context once, when the collection is built, and reused for every
   * registration message.
   */
  final FunctionalLogger logger = RESTBusinessEditorLogger.getCurrentLogger();
  private static final String API_NAME = "apiName";
  /**
   * Not used.
   */
  private static final String BO_TO_REL_VL_NAME = "oracle.adfinternal.businesseditor.restapi.model.viewlink.BusinessObjectToRelationshipVL";
  
  public RESTApiImplFactory.ResourceName getObjectType() {
    return RESTApiImplFactory.ResourceName.BusinessObject;
  }

  /**
   * The base setup must run first so existing attribute definitions are in place before the
   * duplicate check in the registration pass.
   */
  protected void create() {
    super.create();
    createAccessorsBasedOnExtendedRegistrations();
  }

  /*
   * Creates view link accessors for the resources registered in the REST configuration
   */
  private void createAccessorsBasedOnExtendedRegistrations() {
    // With no REST configuration, no extra accessors are added.
    RestApiConfiguration restConfig = BusinessEditorSettings.getInstance().getRestConfiguration();
    if (restConfig != null) {
      for (AccessorInformation info : restConfig.getRegisteredAccessors()) {
        // A registered name that already matches an attribute or accessor is logged and skipped,
        // so the first definition wins.
        if (lookupAttributeDef(info.getName()) != null) {
          logger.severe("Duplicate resource registration ignored:"+info.getName()+" DefName:"+info.getViewDefinitionFullName());
        } else {
          // find the view definition for the accessor
          ViewDefImpl viewDef = ViewDefImpl.findDefObject(info.getViewDefinitionFullName());
          // generate the view link def
          ViewLinkDefImpl viewLinkDef = createViewLinkForRegistration(info.getName(), viewDef);
          // A null view link means no accessor is created; the failure is only logged and the
          // remaining registrations are still processed.
          if (viewLinkDef != null) {
            // create accessor for the view link def
            createViewAccessorForRegistration(info, viewLinkDef);
          } else {
            logger.severe("Cannot create view link for "+info.getName()+" DefName:"+info.getViewDefinitionFullName());
          }
        }
      }
    }

  }

  /** Creates view accessor for registered resource.
   * @param info accessor information
   * @param viewLinkDef viewlink def
   */
  private void createViewAccessorForRegistration(AccessorInformation info, ViewLinkDefImpl viewLinkDef) {
    // Only the accessor name and view link are supplied; every other argument is left null.
    createViewLinkAccessor(info.getName(), null, null, viewLinkDef, null, null, null);
  }

  /** Creates view link with correct name and structure
   * @param accessorName accessor name 
   * @param viewDef child view def
   * @return view link def 
   */
  private ViewLinkDefImpl createViewLinkForRegistration(String accessorName, ViewDefImpl viewDef){

    // Reused when a view link of the same name is already registered, otherwise built and
    // registered below.
    ViewLinkDefImpl viewLinkDef = null;
    // Example: child view def "Order" with accessor "lines" gives "Order.linesVLDef", so one view
    // link exists per child view and accessor pair.
    String vlDefName = viewDef.getName()+"."+accessorName+"VLDef";

    // need to check if view link has been already created so it can be used
    try {
      // A missing definition is reported by NoDefException, which leads to building a new one.
      viewLinkDef = ViewLinkDefImpl.findDefObject(vlDefName);
    } catch (NoDefException e) {
      /**
       * view link definition does not exists, create it 
       */
      viewLinkDef = new ViewLinkDefImpl(getDefStorageScope(), JboNameUtil.getLastPartOfName(vlDefName));
      // The constructor takes only the last part of the name, so the full dotted name is set
      // separately for lookups.
      viewLinkDef.setFullName(vlDefName);
      viewLinkDef.setProperty("PAYLOADHINT", "Show");
      
      AttributeDefImpl []secSourceAttrDefs = new AttributeDefImpl[1];
      // The source side joins on this collection's apiName attribute.
      secSourceAttrDefs[0] = (AttributeDefImpl)findAttributeDef(API_NAME);
      
      AssociationEnd srcEnd = viewLinkDef.getSourceEnd();
      AssociationEnd dstEnd = viewLinkDef.getDestinationEnd();
      srcEnd.setName(getName());
      srcEnd.setOwner(getDef());
      // One business object row on the source side.
      srcEnd.setCardinality(1);
      srcEnd.setAttributeDefImpls(secSourceAttrDefs);
      
      dstEnd.setName(accessorName);
      dstEnd.setOwner(viewDef);
      // Negative cardinality marks the many side: one business object links to many child rows.
      dstEnd.setCardinality(-1);

      AttributeDefImpl []attributes = new AttributeDefImpl[1];
      // The child view def needs an apiName attribute for the join to match the source side.
      attributes[0] = (AttributeDefImpl) viewDef.findAttributeDef(API_NAME);
      dstEnd.setAttributeDefImpls(attributes);

      // resolve the definition
      viewLinkDef.resolveDefObject();
      // register the definition so later lookups by name reuse it
      viewLinkDef.registerDefObject();
    }

    return viewLinkDef;
  
  }

  /**
   * Picks the storage scope for new view link definitions based on the site configuration setting.
   */
  private int getDefStorageScope() {
    // site storage scope when configured, otherwise the default scope
    boolean useSiteStorageScope = BusinessEditorSettings.getInstance().isDefObjectsInSiteConfig();
    if (useSiteStorageScope) {
      // Site scope, used when definition objects are kept in the site configuration.
      return 4;
    }
    return 1;
  }

}
