package oracle.adfinternal.businesseditor.restapi.model;

import oracle.adf.businesseditor.model.util.Helper;
import oracle.adf.businesseditor.restapi.model.businessobject.BusinessObjectsVOImpl;
import oracle.adf.businesseditor.restapi.model.field.FieldsVOImpl;
import oracle.adf.model.businesseditor.settings.BusinessEditorSettings;
import oracle.adf.model.businesseditor.settings.rest.RestApiConfiguration;
import oracle.adfinternal.businesseditor.model.BusinessEditorBaseApplicationModuleImpl;
import oracle.adfinternal.businesseditor.restapi.logging.RESTBusinessEditorLogger;
import oracle.adfinternal.businesseditor.restapi.model.debugger.BusinessObjectVOImpl;
import oracle.adfinternal.businesseditor.restapi.model.debugger.DebugSessionIdVOImpl;
import oracle.adfinternal.businesseditor.restapi.model.debugger.DebugStateVOImpl;
import oracle.adfinternal.businesseditor.restapi.model.field.ChildLookupCodeVORowImpl;
import oracle.adfinternal.businesseditor.restapi.model.field.ValueMapVORowImpl;
import oracle.adfinternal.businesseditor.restapi.model.field.datatypes.DataTypesVOImpl;
import oracle.adfinternal.businesseditor.restapi.model.function.FunctionsVOImpl;
import oracle.adfinternal.businesseditor.restapi.model.groovy.ProgrammaticViewDefVOImpl;
import oracle.adfinternal.businesseditor.restapi.model.lookup.LookupTypesVOImpl;
import oracle.adfinternal.businesseditor.restapi.model.lookup.LookupsVOImpl;
import oracle.adfinternal.businesseditor.restapi.model.lookup.LookupsVORowImpl;
import oracle.adfinternal.businesseditor.restapi.model.relatedobject.dynamicChoiceListRelatedObjectsVOImpl;
import oracle.adfinternal.businesseditor.restapi.model.relationship.AllRelationshipsVOImpl;
import oracle.adfinternal.businesseditor.restapi.model.relationship.RelationshipsVOImpl;
import oracle.adfinternal.businesseditor.restapi.model.scriptclass.ScriptClassVOImpl;
import oracle.adfinternal.businesseditor.restapi.model.usage.UsageVOImpl;
import oracle.adfinternal.businesseditor.restapi.model.webservices.RESTWebServiceMethodsVOImpl;
import oracle.adfinternal.businesseditor.restapi.model.webservices.RESTWebServicesVOImpl;
import oracle.adfinternal.businesseditor.restapi.model.webservices.SOAPWebServiceVOImpl;
import oracle.jbo.Session;
import oracle.jbo.ViewObject;
import oracle.jbo.server.AssociationEnd;
import oracle.jbo.server.AttributeDefImpl;
import oracle.jbo.server.ViewDefImpl;
import oracle.jbo.server.ViewLinkDefImpl;
import oracle.jbo.server.ViewLinkImpl;

/**
 * ApplicationModuleImpl that senses resources available within the 
 * REST Service.  
 */
public final class RESTServiceManagerImpl extends BusinessEditorBaseApplicationModuleImpl { 
  
  static {
    // Runs once when the class loads, before any instance or session of this module exists.
    Helper.configureRowIdAMDatasourceIfNecessary();
  }

  public static final String NAME="RESTServiceManager";
  private static final String LOOKUPSVO =
    "oracle.adfinternal.businesseditor.restapi.model.lookup.LookupsVO";
  private static final String VALUEMAPVO =
    "oracle.adfinternal.businesseditor.restapi.model.field.ValueMapVO";
  private static final String CHILDLOOKUPCODEVO =
    "oracle.adfinternal.businesseditor.restapi.model.field.ChildLookupCodeVO";
  /**
   * This is the default constructor (do not remove)
   */
  public RESTServiceManagerImpl() {
  }


  /**
   * Container's getter for businessObjects
   * @return BusinessObjectsVOImpl
   */
  public BusinessObjectsVOImpl getbusinessObjects() {
    return (BusinessObjectsVOImpl)findViewObject("businessObjects");
  }

  /**
   * Container's getter for globalFunctions
   * @return FunctionsVOImpl
   */
  public FunctionsVOImpl getglobalFunctions() {
    return (FunctionsVOImpl)findViewObject("globalFunctions");
  }

  @Override
  public void prepareApplicationModuleSession(Session session)
  {
    // The base session setup runs first; the definition changes below then apply to this session.
    super.prepareApplicationModuleSession(session);
    
    // Both steps change shared definition objects rather than per-session copies, so their effect
    // reaches every user of those definitions.
    prepareLookupSetid();
    updateExtendedBusinessObjectUsage();
  }

  private void updateExtendedBusinessObjectUsage()
  {
    RestApiConfiguration restConfig =
      BusinessEditorSettings.getInstance().getRestConfiguration();
    if (restConfig != null)
    {
      String viewDef = restConfig.getBusinessObjectExtendedViewDef();
      // Without an extended view definition configured, the businessObjects instance from the
      // module's own definition is kept.
      if (viewDef != null)
      {
        if (RESTBusinessEditorLogger.isInfo())
        {
          RESTBusinessEditorLogger.info("Update view def for businessObjects resource to " +
                                        viewDef);
        }
        
        ViewObject boVO = this.findViewObject("businessObjects");
        if (boVO != null)
        {
          // Remove old view object so a new one can be created with the new 
          // view def.
          boVO.remove(); 
        }
        
        // The instance name must stay businessObjects so that findViewObject and
        // getbusinessObjects still find it after the swap.
        this.createViewObject("businessObjects", viewDef);
        
        // also update the view link up the hierarchy.
        ViewLinkDefImpl vldef = 
        ViewLinkDefImpl.findDefObject("oracle.adfinternal.businesseditor.restapi.model.viewlink.BusinessObjectToChildBusinessObjectsVL");
        // Repointing the view link's destination end keeps the child business objects link
        // consistent with the new view definition; if the link definition is absent this throws a
        // NullPointerException.
        AssociationEnd dest = vldef.getDestinationEnd();
        ViewDefImpl vdef = ViewDefImpl.findDefObject(viewDef);
        dest.setOwner(vdef);
        
      }
    }
  }


  /**
   * Only acts when the setting disallows setid lookup types; otherwise the setid attributes stay
   * visible in the payload.
   */
  private void prepareLookupSetid()
  {
    // If standard fixed choice lists aren't allowed to have lookup types
    // with setids, hide the setid fields from the payload everywhere.
    if (!BusinessEditorSettings.getInstance().isAllowStandardFixedChoiceListsWithSetIdLookupTypes())
    {
      hideSetIdField(LOOKUPSVO, LookupsVORowImpl.AttributesEnum.setId.name());
      hideSetIdField(VALUEMAPVO, ValueMapVORowImpl.AttributesEnum.parentLookupSetId.name());
      hideSetIdField(CHILDLOOKUPCODEVO, ChildLookupCodeVORowImpl.AttributesEnum.setId.name());
    }
    
  }


  private void hideSetIdField(String voFullName, String attrName)
  {
    // Each named view definition and attribute must exist, or the lookup or cast below throws and
    // session preparation fails.
    ViewDefImpl vdef = ViewDefImpl.findDefObjectWithCustomizer(voFullName);
    AttributeDefImpl attr = (AttributeDefImpl)vdef.findAttributeDef(attrName);
    // The PAYLOADHINT property set to Hide removes the attribute from REST payloads without
    // dropping it from the row.
    attr.setProperty("PAYLOADHINT", "Hide");
  }

  /**
   * Container's getter for lookupTypes
   * @return LookupTypesVOImpl
   */
  public LookupTypesVOImpl getlookupTypes() {
    return (LookupTypesVOImpl)findViewObject("lookupTypes");
  }

  /**
   * Container's getter for scriptClasses
   * @return ScriptClassVOImpl
   */
  public ScriptClassVOImpl getscriptClasses() {
    return (ScriptClassVOImpl)findViewObject("scriptClasses");
  }

  /**
   * Container's getter for dataTypes
   * @return DataTypesVOImpl
   */
  public DataTypesVOImpl getDataTypes() {
    return (DataTypesVOImpl)findViewObject("dataTypes");
  }

  /**
   * Container's getter for webServices
   * @return RESTWebServicesVOImpl
   */
  public RESTWebServicesVOImpl getwebServices() {
    return (RESTWebServicesVOImpl)findViewObject("webServices");
  }

  /**
   * Container's getter for restmethods
   * @return RESTWebServiceMethodsVOImpl
   */
  public RESTWebServiceMethodsVOImpl getrestmethods() {
    return (RESTWebServiceMethodsVOImpl)findViewObject("restmethods");
  }

  /**
   * Container's getter for RESTWebServiceToMethodsVL
   * @return ViewLinkImpl
   */
  public ViewLinkImpl getRESTWebServiceToMethodsVL() {
    return (ViewLinkImpl)findViewLink("RESTWebServiceToMethodsVL");
  }

  /**
   * Container's getter for dataTypes
   * @return DataTypesVOImpl
   */
  public DataTypesVOImpl getdataTypes() {
    return (DataTypesVOImpl)findViewObject("dataTypes");
  }

  /**
   * Container's getter for soapWebServices
   * @return SOAPWebServiceVOImpl
   */
  public SOAPWebServiceVOImpl getsoapWebServices() {
    return (SOAPWebServiceVOImpl)findViewObject("soapWebServices");
  }

  /**
   * Container's getter for webServiceConnection
   * @return RESTWebServicesVOImpl
   */
  public RESTWebServicesVOImpl getwebServiceConnection() {
    return (RESTWebServicesVOImpl)findViewObject("webServiceConnection");
  }

  /**
   * Container's getter for soapWebServiceConnection
   * @return SOAPWebServiceVOImpl
   */
  public SOAPWebServiceVOImpl getsoapWebServiceConnection() {
    return (SOAPWebServiceVOImpl)findViewObject("soapWebServiceConnection");
  }

  /**
   * Container's getter for webServiceConnections
   * @return RESTWebServicesVOImpl
   */
  public RESTWebServicesVOImpl getwebServiceConnections() {
    return (RESTWebServicesVOImpl)findViewObject("webServiceConnections");
  }

  /**
   * Container's getter for soapWebServiceConnections
   * @return SOAPWebServiceVOImpl
   */
  public SOAPWebServiceVOImpl getsoapWebServiceConnections() {
    return (SOAPWebServiceVOImpl)findViewObject("soapWebServiceConnections");
  }

  /**
   * Container's getter for programmaticObjects
   * @return ProgrammaticViewDefVOImpl
   */
  public ProgrammaticViewDefVOImpl getProgrammaticViewDefs() {
    return (ProgrammaticViewDefVOImpl)findViewObject("programmaticObjects");
  }

  /**
   * Container's getter for programmaticObjects
   * @return ProgrammaticViewDefVOImpl
   */
  public ProgrammaticViewDefVOImpl getprogrammaticObjects() {
    return (ProgrammaticViewDefVOImpl)findViewObject("programmaticObjects");
  }

  /**
   * Container's getter for FieldsVO1
   * @return FieldsVOImpl
   */
  public FieldsVOImpl getFieldsVO1() {
    return (FieldsVOImpl)findViewObject("FieldsVO1");
  }

  /**
   * Container's getter for UsageVO1
   * @return UsageVOImpl
   */
  public UsageVOImpl getUsageVO1() {
    return (UsageVOImpl)findViewObject("UsageVO1");
  }

  /**
   * Container's getter for debugState
   * @return DebugStateVOImpl
   */
  public DebugStateVOImpl getdebugState() {
    return (DebugStateVOImpl)findViewObject("debugState");
  }

  /**
   * Container's getter for debugSessionId
   * @return DebugSessionIdVOImpl
   */
  public DebugSessionIdVOImpl getdebugSessionId() {
    return (DebugSessionIdVOImpl)findViewObject("debugSessionId");
  }

  /**
   * Container's getter for debugBusinessObject
   * @return BusinessObjectVOImpl
   */
  public BusinessObjectVOImpl getdebugBusinessObject() {
    return (BusinessObjectVOImpl)findViewObject("debugBusinessObject");
  }

  /**
   * Container's getter for RelationshipsVO1
   * @return RelationshipsVOImpl
   */
  public RelationshipsVOImpl getRelationshipsVO1() {
    return (RelationshipsVOImpl)findViewObject("RelationshipsVO1");
  }

  /**
   * Container's getter for allRelationships
   * @return AllRelationshipsVOImpl
   */
  public AllRelationshipsVOImpl getallRelationships() {
    return (AllRelationshipsVOImpl)findViewObject("allRelationships");
  }

  /**
   * Container's getter for dynamicChoiceListRelatedObjects
   * @return dynamicChoiceListRelatedObjectsVOImpl
   */
  public dynamicChoiceListRelatedObjectsVOImpl getdynamicChoiceListRelatedObjects() {
    return (dynamicChoiceListRelatedObjectsVOImpl)findViewObject("dynamicChoiceListRelatedObjects");
  }

  /**
   * Container's getter for LookupsVO1
   * @return LookupsVOImpl
   */
  public LookupsVOImpl getLookupsVO1() {
    return (LookupsVOImpl)findViewObject("LookupsVO1");
  }

  /**
   * Container's getter for LookupTypeToLookupVL1
   * @return ViewLinkImpl
   */
  public ViewLinkImpl getLookupTypeToLookupVL1() {
    return (ViewLinkImpl)findViewLink("LookupTypeToLookupVL1");
  }
}
