/*
 * Picks the provider for a resource by its ResourceName, in one overload for entities and one for
 * view objects, and creates a new provider on every call, so providers are never cached or shared
 * between rows or view objects. Several resource names share one provider class and are told apart
 * by the record kind, the attribute constants or the resource name passed to it. Names that are
 * null or have no case fall through to noProvider, whose exception names the resource and the kind
 * of object asked for. The single DefaultRESTApiHelper is the only state the factory keeps, and
 * every caller shares it.
 */
package oracle.adfinternal.businesseditor.restapi.model.mds;

import oracle.adfinternal.businesseditor.restapi.model.RESTApiEOImplProvider;
import oracle.adfinternal.businesseditor.restapi.model.RESTApiHelper;
import oracle.adfinternal.businesseditor.restapi.model.RESTApiImplFactory;
import oracle.adfinternal.businesseditor.restapi.model.RESTApiVOImplProvider;
import oracle.adfinternal.businesseditor.restapi.model.mds.lookup.LookupEOProvider;
import oracle.adfinternal.businesseditor.restapi.model.mds.businessobject.BusinessObjectEOProvider;
import oracle.adfinternal.businesseditor.restapi.model.mds.businessobject.BusinessObjectVOProvider;
import oracle.adfinternal.businesseditor.restapi.model.mds.field.BindVariableVOProvider;
import oracle.adfinternal.businesseditor.restapi.model.mds.field.FieldEOProvider;
import oracle.adfinternal.businesseditor.restapi.model.mds.field.FieldListVOProvider;
import oracle.adfinternal.businesseditor.restapi.model.mds.field.FieldMetadata;
import oracle.adfinternal.businesseditor.restapi.model.mds.field.FieldResourceEOProvider;
import oracle.adfinternal.businesseditor.restapi.model.mds.field.FieldResourceVOProvider;
import oracle.adfinternal.businesseditor.restapi.model.mds.field.FieldVOProvider;
import oracle.adfinternal.businesseditor.restapi.model.field.ChildLookupCodeEOImpl;
import oracle.adfinternal.businesseditor.restapi.model.field.ChildLookupCodeVORowImpl;
import oracle.adfinternal.businesseditor.restapi.model.field.DataFilterBindVariableEOImpl;
import oracle.adfinternal.businesseditor.restapi.model.field.DependencyFieldEOImpl;
import oracle.adfinternal.businesseditor.restapi.model.field.FieldListEOImpl;
import oracle.adfinternal.businesseditor.restapi.model.field.RefFieldListEOImpl;
import oracle.adfinternal.businesseditor.restapi.model.field.SimpleFilterEOImpl;
import oracle.adfinternal.businesseditor.restapi.model.field.ValueMapEOImpl;
import oracle.adfinternal.businesseditor.restapi.model.field.ValueMapVORowImpl;
import oracle.adfinternal.businesseditor.restapi.model.mds.lookup.LookupVOProvider;
import oracle.adfinternal.businesseditor.restapi.model.mds.field.datatypes.PredefinedDataTypeVOProvider;
import oracle.adfinternal.businesseditor.restapi.model.mds.function.FunctionVOProvider;
import oracle.adfinternal.businesseditor.restapi.model.mds.function.ParameterEOProvider;
import oracle.adfinternal.businesseditor.restapi.model.mds.function.ParameterVOProvider;
import oracle.adfinternal.businesseditor.restapi.model.mds.trigger.ScriptRuleEOProvider;
import oracle.adfinternal.businesseditor.restapi.model.mds.trigger.ScriptRuleVOProvider;
import oracle.adfinternal.businesseditor.restapi.model.mds.trigger.TriggerMetadata;
import oracle.adfinternal.businesseditor.restapi.model.trigger.TriggersVORowImpl;
import oracle.adfinternal.businesseditor.restapi.model.validator.ValidatorsVORowImpl;
import oracle.adfinternal.businesseditor.restapi.model.mds.webservices.PolicyEOProvider;
import oracle.adfinternal.businesseditor.restapi.model.mds.webservices.PolicyPropertyVOProvider;
import oracle.adfinternal.businesseditor.restapi.model.mds.webservices.PolicyVOProvider;
import oracle.adfinternal.businesseditor.restapi.model.mds.webservices.RESTWebServiceMethodsVOProvider;
import oracle.adfinternal.businesseditor.restapi.model.mds.fieldset.FieldSetFieldEOProvider;
import oracle.adfinternal.businesseditor.restapi.model.mds.fieldset.FieldSetFieldVOProvider;
import oracle.adfinternal.businesseditor.restapi.model.mds.fieldset.FieldSetVOProvider;
import oracle.adfinternal.businesseditor.restapi.model.mds.resource.ResourceEOProvider;
import oracle.adfinternal.businesseditor.restapi.model.mds.resource.ResourceVOProvider;
import oracle.adfinternal.businesseditor.restapi.model.mds.usage.UsageVOProvider;
import oracle.adfinternal.businesseditor.restapi.model.mds.relatedobject.AllowedFieldVOProvider;
import oracle.adfinternal.businesseditor.restapi.model.mds.relationship.AllRelationshipsVOProvider;
import oracle.adfinternal.businesseditor.restapi.model.mds.relationship.RelationshipEOProvider;
import oracle.adfinternal.businesseditor.restapi.model.mds.relationship.RelationshipPartEOProvider;
import oracle.adfinternal.businesseditor.restapi.model.mds.relationship.RelationshipPartVOProvider;
import oracle.adfinternal.businesseditor.restapi.model.mds.relationship.RelationshipVOProvider;
import oracle.adfinternal.businesseditor.restapi.model.field.datatypes.DataTypesEOImpl;
import oracle.adfinternal.businesseditor.restapi.model.field.datatypes.DataTypesVORowImpl;
import oracle.adfinternal.businesseditor.restapi.model.field.datatypes.PropertiesAvailableForCreateVORowImpl;
import oracle.adfinternal.businesseditor.restapi.model.field.datatypes.PropertiesDisabledForEditVORowImpl;
import oracle.adfinternal.businesseditor.restapi.model.fieldset.FieldSetsEOImpl;
import oracle.adfinternal.businesseditor.restapi.model.function.FunctionEOImpl;
import oracle.adfinternal.businesseditor.restapi.model.groovy.ProgrammaticViewDefEOImpl;
import oracle.adfinternal.businesseditor.restapi.model.groovy.ProgrammaticViewDefVORowImpl;
import oracle.adfinternal.businesseditor.restapi.model.lookup.LookupTypeEOImpl;
import oracle.adfinternal.businesseditor.restapi.model.lookup.LookupTypesVORowImpl;
import oracle.adfinternal.businesseditor.restapi.model.mds.field.datatypes.DataTypeMetadata;
import oracle.adfinternal.businesseditor.restapi.model.mds.fieldset.FieldSetMetadata;
import oracle.adfinternal.businesseditor.restapi.model.mds.function.FunctionMetadata;
import oracle.adfinternal.businesseditor.restapi.model.mds.groovy.ProgrammaticObjectMetadata;
import oracle.adfinternal.businesseditor.restapi.model.mds.lookup.LookupMetadata;
import oracle.adfinternal.businesseditor.restapi.model.mds.businessobject.BusinessObjectMetadata;
import oracle.adfinternal.businesseditor.restapi.model.mds.scriptclass.ScriptClassMetadata;
import oracle.adfinternal.businesseditor.restapi.model.mds.webservices.WebServiceConnectionEOProvider;
import oracle.adfinternal.businesseditor.restapi.model.mds.webservices.WebServiceConnectionVOProvider;
import oracle.adfinternal.businesseditor.restapi.model.mds.webservices.WebServiceMetadata;
import oracle.adfinternal.businesseditor.restapi.model.relatedobject.dynamicChoiceListRelatedObjectsVORowImpl;
import oracle.adfinternal.businesseditor.restapi.model.scriptclass.ScriptClassEOImpl;
import oracle.adfinternal.businesseditor.restapi.model.scriptclass.ScriptClassVORowImpl;
import oracle.adfinternal.businesseditor.restapi.model.webservices.PolicyPropertyEOImpl;
import oracle.adfinternal.businesseditor.restapi.model.webservices.RESTWebServiceEOImpl;
import oracle.adfinternal.businesseditor.restapi.model.webservices.RESTWebServiceMethodsEOImpl;
import oracle.adfinternal.businesseditor.restapi.model.webservices.SOAPWebServiceEOImpl;
import oracle.jbo.JboException;
import oracle.jbo.server.ProgrammaticEntityImpl;
import oracle.jbo.server.ProgrammaticViewObjectImpl;

/**
 * The REST API implementation factory that RESTApiImplProviderFactory loads by name. Its
 * providers keep the resources in the in-memory MetadataRepository; each entity and each view
 * object gets a provider of its own: a MetadataEOImplProvider or MetadataVOImplProvider for the
 * record kind, or a subclass of one where the resource has rules of its own.
 * <p>
 * A resource is served once its record kind is registered in MetadataTypes and its providers
 * are created here; asking for a resource that has no provider yet fails with a JboException
 * naming it, since the callers use the provider they get without checking it.
 */
public class DefaultRESTApiImplFactory implements RESTApiImplFactory {

    /**
     * Made once per factory and returned by getRESTApiHelper on every call. DefaultRESTApiHelper
     * has only static constants as fields and reads MetadataRepository.getInstance() on each
     * query, so sharing one instance keeps no results from one call to the next.
     */
    private final RESTApiHelper helper = new DefaultRESTApiHelper();

    /**
     * Does nothing beyond the helper field initializer, so a factory is ready as soon as it is
     * constructed.
     */
    public DefaultRESTApiImplFactory() {
    }

    /**
     * Returns a new entity provider for the entity, chosen by resourceName. The entity is handed
     * to the provider unchanged; only the record kind, attribute constants or resource name differ
     * from case to case.
     */
    @Override
    public RESTApiEOImplProvider getProvider(ProgrammaticEntityImpl entity, ResourceName resourceName) {
        // A switch on a null enum throws NullPointerException, so this check sends a null name on
        // to noProvider and the usual JboException instead.
        if (resourceName != null) {
            switch (resourceName) {
            case Relationship:
                return new RelationshipEOProvider(entity);
            // These four relationship parts share one provider class, and resourceName is passed
            // on so that it can tell them apart; it is the only case in this switch that forwards
            // the name.
            case TargetObjectSimpleFilter:
            case SourceObjectSimpleFilter:
            case TargetObjectBindVariables:
            case SourceObjectBindVariables:
                return new RelationshipPartEOProvider(entity, resourceName);
            // Lookup types have no rules of their own, so the generic provider gets the
            // LOOKUP_TYPE record kind and the entity's attribute constants; the view side uses
            // LookupTypesVORowImpl's constants for the same records.
            case LookupType:
                return new MetadataEOImplProvider(entity, LookupMetadata.LOOKUP_TYPE,
                                                  LookupTypeEOImpl.AttributesEnum.staticValues());
            case Lookup:
                return new LookupEOProvider(entity);
            // Data types are the records DefaultRESTApiHelper reads by name to build handlers, and
            // here they get the generic provider.
            case DataType:
                return new MetadataEOImplProvider(entity, DataTypeMetadata.DATA_TYPE,
                                                  DataTypesEOImpl.AttributesEnum.staticValues());
            case BusinessObject:
                return new BusinessObjectEOProvider(entity);
            case Field:
                return new FieldEOProvider(entity);
            case DependencyField:
                // Seven field sub-resources, from DependencyField to BindVarExpr, share
                // FieldResourceEOProvider; each passes its own FieldMetadata kind and the
                // attribute constants of its own entity class.
                return new FieldResourceEOProvider(entity, FieldMetadata.DEPENDENCY_FIELD,
                                                   DependencyFieldEOImpl.AttributesEnum.staticValues());
            case FieldList:
                return new FieldResourceEOProvider(entity, FieldMetadata.FIELD_LIST,
                                                   FieldListEOImpl.AttributesEnum.staticValues());
            case ReferenceFields:
                return new FieldResourceEOProvider(entity, FieldMetadata.REFERENCE_FIELD,
                                                   RefFieldListEOImpl.AttributesEnum.staticValues());
            case ValueMap:
                return new FieldResourceEOProvider(entity, FieldMetadata.VALUE_MAP,
                                                   ValueMapEOImpl.AttributesEnum.staticValues());
            case ChildLookupCode:
                return new FieldResourceEOProvider(entity, FieldMetadata.CHILD_LOOKUP_CODE,
                                                   ChildLookupCodeEOImpl.AttributesEnum.staticValues());
            case SimpleFilter:
                return new FieldResourceEOProvider(entity, FieldMetadata.SIMPLE_FILTER,
                                                   SimpleFilterEOImpl.AttributesEnum.staticValues());
            // BindVarExpr maps to the BIND_VARIABLE kind, described by
            // DataFilterBindVariableEOImpl's attributes rather than by a class named after the
            // resource.
            case BindVarExpr:
                return new FieldResourceEOProvider(entity, FieldMetadata.BIND_VARIABLE,
                                                   DataFilterBindVariableEOImpl.AttributesEnum.staticValues());
            case Function:
                return new MetadataEOImplProvider(entity, FunctionMetadata.FUNCTION,
                                                  FunctionEOImpl.AttributesEnum.staticValues());
            case FunctionParameter:
                return new ParameterEOProvider(entity);
            // Trigger and Validator share ScriptRuleEOProvider and differ only in the
            // TriggerMetadata kind; unlike the view side, no attribute constants are passed here.
            case Trigger:
                return new ScriptRuleEOProvider(entity, TriggerMetadata.TRIGGER);
            case Validator:
                return new ScriptRuleEOProvider(entity, TriggerMetadata.VALIDATOR);
            // values() returns a new array on each call, where staticValues() in
            // LookupTypesVORowImpl caches one; both give the same constants in declaration order.
            case ScriptClass:
                return new MetadataEOImplProvider(entity, ScriptClassMetadata.SCRIPT_CLASS,
                                                  ScriptClassEOImpl.AttributesEnum.values());
            // REST and SOAP connections share WebServiceConnectionEOProvider, told apart by the
            // record kind and their own attribute constants.
            case RESTWebService:
                return new WebServiceConnectionEOProvider(entity, WebServiceMetadata.REST_WEB_SERVICE,
                                                          RESTWebServiceEOImpl.AttributesEnum.staticValues());
            // Web service methods use the generic provider on the entity side but
            // RESTWebServiceMethodsVOProvider on the view side.
            case RESTWebServiceMethods:
                return new MetadataEOImplProvider(entity, WebServiceMetadata.REST_WEB_SERVICE_METHOD,
                                                  RESTWebServiceMethodsEOImpl.AttributesEnum.staticValues());
            case SOAPWebService:
                return new WebServiceConnectionEOProvider(entity, WebServiceMetadata.SOAP_WEB_SERVICE,
                                                          SOAPWebServiceEOImpl.AttributesEnum.staticValues());
            // Policies get a provider of their own, while a policy's properties use the generic
            // one with the POLICY_PROPERTY kind.
            case Policies:
                return new PolicyEOProvider(entity);
            case PolicyProperty:
                return new MetadataEOImplProvider(entity, WebServiceMetadata.POLICY_PROPERTY,
                                                  PolicyPropertyEOImpl.AttributesEnum.staticValues());
            case ProgrammaticallyAccessibleVOs:
                return new MetadataEOImplProvider(entity, ProgrammaticObjectMetadata.PROGRAMMATIC_VIEW_DEF,
                                                  ProgrammaticViewDefEOImpl.AttributesEnum.staticValues());
            case RESTResource:
                return new ResourceEOProvider(entity);
            // Field sets use the generic provider here, but FieldSetVOProvider when read through a
            // view object.
            case FieldSet:
                return new MetadataEOImplProvider(entity, FieldSetMetadata.FIELD_SET,
                                                  FieldSetsEOImpl.AttributesEnum.staticValues());
            case FieldSetField:
                return new FieldSetFieldEOProvider(entity);
            // View-only names such as AllRelationships, Usage, PredefinedDataType,
            // PropertiesAvailableForCreate and the four AllAllowed names reach this branch,
            // because they have no entity case.
            default:
                break;
            }
        }
        // The message names the kind as "entity"; for example, an entity asked for with Usage
        // fails here with NO_PROVIDER, Usage and "entity".
        throw noProvider("entity", resourceName);
    }

    /**
     * Returns a new view object provider chosen by resourceName, following the same rules as the
     * entity overload but with more names, since some resources are only listed and never edited
     * as entities.
     */
    @Override
    public RESTApiVOImplProvider getProvider(ProgrammaticViewObjectImpl viewObject, ResourceName resourceName) {
        if (resourceName != null) {
            switch (resourceName) {
            case AllRelationships:
                return new AllRelationshipsVOProvider(viewObject);
            // Reads the BUSINESS_OBJECT records that the BusinessObject resource also serves, but
            // exposes them through the related-objects row's attribute constants, so the same
            // records are seen with a different set of attributes.
            case DynamicChoiceListRelatedObject:
                return new MetadataVOImplProvider(viewObject, BusinessObjectMetadata.BUSINESS_OBJECT,
                                                  dynamicChoiceListRelatedObjectsVORowImpl.AttributesEnum.values());
            // Four lists of allowed fields share one provider, which is given only the view object
            // and not resourceName.
            case AllAllowedDisplayValueFields:
            case AllAllowedAdditionalDisplayValueFields:
            case AllAllowedAdditionalSearchFields:
            case AllAllowedAdditionalReferenceFields:
                return new AllowedFieldVOProvider(viewObject);
            case Relationship:
                return new RelationshipVOProvider(viewObject);
            case TargetObjectSimpleFilter:
            case SourceObjectSimpleFilter:
            case TargetObjectBindVariables:
            // As on the entity side, the four relationship parts share a provider that receives
            // resourceName to tell them apart.
            case SourceObjectBindVariables:
                return new RelationshipPartVOProvider(viewObject, resourceName);
            // LookupTypesVORowImpl's accessors index LOOKUPTYPE, MEANING and DESCRIPTION as slots
            // 0, 1 and 2, and these are the constants handed over for the LOOKUP_TYPE records.
            case LookupType:
                return new MetadataVOImplProvider(viewObject, LookupMetadata.LOOKUP_TYPE,
                                                  LookupTypesVORowImpl.AttributesEnum.staticValues());
            case Lookup:
                return new LookupVOProvider(viewObject);
            case DataType:
                return new MetadataVOImplProvider(viewObject, DataTypeMetadata.DATA_TYPE,
                                                  DataTypesVORowImpl.AttributesEnum.staticValues());
            case PredefinedDataType:
                return new PredefinedDataTypeVOProvider(viewObject);
            // Both property lists are DataTypeMetadata record kinds with no rules of their own, so
            // both use the generic provider.
            case PropertiesAvailableForCreate:
                return new MetadataVOImplProvider(viewObject, DataTypeMetadata.PROPERTY_AVAILABLE_FOR_CREATE,
                                                  PropertiesAvailableForCreateVORowImpl.AttributesEnum.staticValues());
            case PropertiesDisabledForEdit:
                return new MetadataVOImplProvider(viewObject, DataTypeMetadata.PROPERTY_DISABLED_FOR_EDIT,
                                                  PropertiesDisabledForEditVORowImpl.AttributesEnum.staticValues());
            case BusinessObject:
                return new BusinessObjectVOProvider(viewObject);
            case Field:
                return new FieldVOProvider(viewObject);
            // The trailing arguments are attribute names of the resource, and their number varies
            // by resource: three here, one for ReferenceFields, four for ValueMap, five for
            // ChildLookupCode and three for SimpleFilter.
            case DependencyField:
                return new FieldResourceVOProvider(viewObject, FieldMetadata.DEPENDENCY_FIELD,
                                                   DependencyFieldEOImpl.AttributesEnum.staticValues(), "apiName", "fieldApiName",
                                                   "businessObjectFullName");
            // On the view side, FieldList gets its own provider, although its entity side shares
            // FieldResourceEOProvider.
            case FieldList:
                return new FieldListVOProvider(viewObject);
            case ReferenceFields:
                return new FieldResourceVOProvider(viewObject, FieldMetadata.REFERENCE_FIELD,
                                                   RefFieldListEOImpl.AttributesEnum.staticValues(), "apiName");
            // ValueMap and ChildLookupCode pass their row classes' attribute constants here, while
            // DependencyField, ReferenceFields and SimpleFilter reuse their entity classes'
            // constants.
            case ValueMap:
                return new FieldResourceVOProvider(viewObject, FieldMetadata.VALUE_MAP,
                                                   ValueMapVORowImpl.AttributesEnum.staticValues(), "parentLookupCode",
                                                   "parentLookupSetId", "fieldApiName", "businessObjectFullName");
            case ChildLookupCode:
                return new FieldResourceVOProvider(viewObject, FieldMetadata.CHILD_LOOKUP_CODE,
                                                   ChildLookupCodeVORowImpl.AttributesEnum.staticValues(), "name", "setId",
                                                   "fieldApiName", "parentLookupCode", "parentLookupSetId");
            case SimpleFilter:
                return new FieldResourceVOProvider(viewObject, FieldMetadata.SIMPLE_FILTER,
                                                   SimpleFilterEOImpl.AttributesEnum.staticValues(), "fieldApiName",
                                                   "businessObjectFullName", "id");
            // Bind variables get their own view provider, although their entity side uses the
            // shared FieldResourceEOProvider.
            case BindVarExpr:
                return new BindVariableVOProvider(viewObject);
            case Function:
                return new FunctionVOProvider(viewObject);
            case FunctionParameter:
                return new ParameterVOProvider(viewObject);
            // Triggers and validators pass their row attribute constants alongside the
            // TriggerMetadata kind, which the entity side does not.
            case Trigger:
                return new ScriptRuleVOProvider(viewObject, TriggerMetadata.TRIGGER,
                                                TriggersVORowImpl.AttributesEnum.staticValues());
            case Validator:
                return new ScriptRuleVOProvider(viewObject, TriggerMetadata.VALIDATOR,
                                                ValidatorsVORowImpl.AttributesEnum.staticValues());
            case ScriptClass:
                return new MetadataVOImplProvider(viewObject, ScriptClassMetadata.SCRIPT_CLASS,
                                                  ScriptClassVORowImpl.AttributesEnum.staticValues());
            // Web service connections reuse the entity classes' attribute constants for their view
            // rows.
            case RESTWebService:
                return new WebServiceConnectionVOProvider(viewObject, WebServiceMetadata.REST_WEB_SERVICE,
                                                          RESTWebServiceEOImpl.AttributesEnum.staticValues());
            case RESTWebServiceMethods:
                return new RESTWebServiceMethodsVOProvider(viewObject);
            case SOAPWebService:
                return new WebServiceConnectionVOProvider(viewObject, WebServiceMetadata.SOAP_WEB_SERVICE,
                                                          SOAPWebServiceEOImpl.AttributesEnum.staticValues());
            case Policies:
                return new PolicyVOProvider(viewObject);
            case PolicyProperty:
                return new PolicyPropertyVOProvider(viewObject);
            case ProgrammaticallyAccessibleVOs:
                return new MetadataVOImplProvider(viewObject, ProgrammaticObjectMetadata.PROGRAMMATIC_VIEW_DEF,
                                                  ProgrammaticViewDefVORowImpl.AttributesEnum.staticValues());
            // Usage, like PredefinedDataType and the AllAllowed lists, has a view provider only,
            // so asking for it as an entity fails.
            case Usage:
                return new UsageVOProvider(viewObject);
            case RESTResource:
                return new ResourceVOProvider(viewObject);
            case FieldSet:
                return new FieldSetVOProvider(viewObject);
            case FieldSetField:
                return new FieldSetFieldVOProvider(viewObject);
            // Names with no view case, such as DynamicChoiceListRelatedObject's entity-only peers,
            // fall through here to the exception.
            default:
                break;
            }
        }
        // The kind is given as "view object", so the message tells which overload had no case for
        // the name.
        throw noProvider("view object", resourceName);
    }

    /**
     * Always the same helper instance, created with the factory.
     */
    @Override
    public RESTApiHelper getRESTApiHelper() {
        return helper;
    }

    /**
     * Builds the exception without throwing it, so each caller writes throw noProvider(...) and
     * the compiler sees that no path runs past the switch without a return. The arguments go to
     * the NO_PROVIDER message as the resource name, which may be null, and then the kind.
     */
    private static JboException noProvider(String kind, ResourceName resourceName) {
        return MetadataMessages.error(DefaultRESTApiImplFactory.class, "NO_PROVIDER", resourceName, kind);
    }
}
