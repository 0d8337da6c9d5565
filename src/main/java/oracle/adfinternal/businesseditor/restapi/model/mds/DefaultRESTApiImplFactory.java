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
import oracle.adfinternal.businesseditor.restapi.model.mds.lookup.LookupTypeEOProvider;
import oracle.adfinternal.businesseditor.restapi.model.mds.lookup.LookupTypeVOProvider;
import oracle.adfinternal.businesseditor.restapi.model.mds.lookup.LookupVOProvider;
import oracle.adfinternal.businesseditor.restapi.model.mds.field.datatypes.DataTypeEOProvider;
import oracle.adfinternal.businesseditor.restapi.model.mds.field.datatypes.DataTypeVOProvider;
import oracle.adfinternal.businesseditor.restapi.model.mds.field.datatypes.PredefinedDataTypeVOProvider;
import oracle.adfinternal.businesseditor.restapi.model.mds.field.datatypes.PropertyAvailableForCreateVOProvider;
import oracle.adfinternal.businesseditor.restapi.model.mds.field.datatypes.PropertyDisabledForEditVOProvider;
import oracle.adfinternal.businesseditor.restapi.model.mds.function.FunctionEOProvider;
import oracle.adfinternal.businesseditor.restapi.model.mds.function.FunctionVOProvider;
import oracle.adfinternal.businesseditor.restapi.model.mds.function.ParameterEOProvider;
import oracle.adfinternal.businesseditor.restapi.model.mds.function.ParameterVOProvider;
import oracle.adfinternal.businesseditor.restapi.model.mds.trigger.ScriptRuleEOProvider;
import oracle.adfinternal.businesseditor.restapi.model.mds.trigger.ScriptRuleVOProvider;
import oracle.adfinternal.businesseditor.restapi.model.mds.trigger.TriggerMetadata;
import oracle.adfinternal.businesseditor.restapi.model.trigger.TriggersVORowImpl;
import oracle.adfinternal.businesseditor.restapi.model.validator.ValidatorsVORowImpl;
import oracle.adfinternal.businesseditor.restapi.model.mds.scriptclass.ScriptClassEOProvider;
import oracle.adfinternal.businesseditor.restapi.model.mds.scriptclass.ScriptClassVOProvider;
import oracle.adfinternal.businesseditor.restapi.model.mds.groovy.ProgrammaticViewDefEOProvider;
import oracle.adfinternal.businesseditor.restapi.model.mds.groovy.ProgrammaticViewDefVOProvider;
import oracle.adfinternal.businesseditor.restapi.model.mds.webservices.PolicyEOProvider;
import oracle.adfinternal.businesseditor.restapi.model.mds.webservices.PolicyPropertyEOProvider;
import oracle.adfinternal.businesseditor.restapi.model.mds.webservices.PolicyPropertyVOProvider;
import oracle.adfinternal.businesseditor.restapi.model.mds.webservices.PolicyVOProvider;
import oracle.adfinternal.businesseditor.restapi.model.mds.webservices.RESTWebServiceEOProvider;
import oracle.adfinternal.businesseditor.restapi.model.mds.webservices.RESTWebServiceMethodsEOProvider;
import oracle.adfinternal.businesseditor.restapi.model.mds.webservices.RESTWebServiceMethodsVOProvider;
import oracle.adfinternal.businesseditor.restapi.model.mds.webservices.RESTWebServiceVOProvider;
import oracle.adfinternal.businesseditor.restapi.model.mds.webservices.SOAPWebServiceEOProvider;
import oracle.adfinternal.businesseditor.restapi.model.mds.webservices.SOAPWebServiceVOProvider;
import oracle.adfinternal.businesseditor.restapi.model.mds.fieldset.FieldSetEOProvider;
import oracle.adfinternal.businesseditor.restapi.model.mds.fieldset.FieldSetFieldEOProvider;
import oracle.adfinternal.businesseditor.restapi.model.mds.fieldset.FieldSetFieldVOProvider;
import oracle.adfinternal.businesseditor.restapi.model.mds.fieldset.FieldSetVOProvider;
import oracle.adfinternal.businesseditor.restapi.model.mds.resource.ResourceEOProvider;
import oracle.adfinternal.businesseditor.restapi.model.mds.resource.ResourceVOProvider;
import oracle.adfinternal.businesseditor.restapi.model.mds.usage.UsageVOProvider;
import oracle.adfinternal.businesseditor.restapi.model.mds.relatedobject.AllowedFieldVOProvider;
import oracle.adfinternal.businesseditor.restapi.model.mds.relatedobject.RelatedObjectVOProvider;
import oracle.adfinternal.businesseditor.restapi.model.mds.relationship.AllRelationshipsVOProvider;
import oracle.adfinternal.businesseditor.restapi.model.mds.relationship.RelationshipEOProvider;
import oracle.adfinternal.businesseditor.restapi.model.mds.relationship.RelationshipPartEOProvider;
import oracle.adfinternal.businesseditor.restapi.model.mds.relationship.RelationshipPartVOProvider;
import oracle.adfinternal.businesseditor.restapi.model.mds.relationship.RelationshipVOProvider;
import oracle.jbo.JboException;
import oracle.jbo.server.ProgrammaticEntityImpl;
import oracle.jbo.server.ProgrammaticViewObjectImpl;

/**
 * The REST API implementation factory that RESTApiImplProviderFactory loads by name. Its
 * providers keep the resources in the in-memory MetadataRepository; each entity and each view
 * object gets a provider of its own.
 * <p>
 * A resource is served once its record kind is registered in MetadataTypes and its providers
 * are created here; asking for a resource that has no provider yet fails with a JboException
 * naming it, since the callers use the provider they get without checking it.
 */
public class DefaultRESTApiImplFactory implements RESTApiImplFactory {

    private final RESTApiHelper helper = new DefaultRESTApiHelper();

    public DefaultRESTApiImplFactory() {
    }

    @Override
    public RESTApiEOImplProvider getProvider(ProgrammaticEntityImpl entity, ResourceName resourceName) {
        if (resourceName != null) {
            switch (resourceName) {
            case Relationship:
                return new RelationshipEOProvider(entity);
            case TargetObjectSimpleFilter:
            case SourceObjectSimpleFilter:
            case TargetObjectBindVariables:
            case SourceObjectBindVariables:
                return new RelationshipPartEOProvider(entity, resourceName);
            case LookupType:
                return new LookupTypeEOProvider(entity);
            case Lookup:
                return new LookupEOProvider(entity);
            case DataType:
                return new DataTypeEOProvider(entity);
            case BusinessObject:
                return new BusinessObjectEOProvider(entity);
            case Field:
                return new FieldEOProvider(entity);
            case DependencyField:
                return new FieldResourceEOProvider(entity, FieldMetadata.DEPENDENCY_FIELD,
                                                   DependencyFieldEOImpl.AttributesEnum.staticValues());
            case FieldList:
                return new FieldResourceEOProvider(entity, FieldMetadata.FIELD_LIST, FieldListEOImpl.AttributesEnum.staticValues());
            case ReferenceFields:
                return new FieldResourceEOProvider(entity, FieldMetadata.REFERENCE_FIELD,
                                                   RefFieldListEOImpl.AttributesEnum.staticValues());
            case ValueMap:
                return new FieldResourceEOProvider(entity, FieldMetadata.VALUE_MAP, ValueMapEOImpl.AttributesEnum.staticValues());
            case ChildLookupCode:
                return new FieldResourceEOProvider(entity, FieldMetadata.CHILD_LOOKUP_CODE,
                                                   ChildLookupCodeEOImpl.AttributesEnum.staticValues());
            case SimpleFilter:
                return new FieldResourceEOProvider(entity, FieldMetadata.SIMPLE_FILTER,
                                                   SimpleFilterEOImpl.AttributesEnum.staticValues());
            case BindVarExpr:
                return new FieldResourceEOProvider(entity, FieldMetadata.BIND_VARIABLE,
                                                   DataFilterBindVariableEOImpl.AttributesEnum.staticValues());
            case Function:
                return new FunctionEOProvider(entity);
            case FunctionParameter:
                return new ParameterEOProvider(entity);
            case Trigger:
                return new ScriptRuleEOProvider(entity, TriggerMetadata.TRIGGER);
            case Validator:
                return new ScriptRuleEOProvider(entity, TriggerMetadata.VALIDATOR);
            case ScriptClass:
                return new ScriptClassEOProvider(entity);
            case RESTWebService:
                return new RESTWebServiceEOProvider(entity);
            case RESTWebServiceMethods:
                return new RESTWebServiceMethodsEOProvider(entity);
            case SOAPWebService:
                return new SOAPWebServiceEOProvider(entity);
            case Policies:
                return new PolicyEOProvider(entity);
            case PolicyProperty:
                return new PolicyPropertyEOProvider(entity);
            case ProgrammaticallyAccessibleVOs:
                return new ProgrammaticViewDefEOProvider(entity);
            case RESTResource:
                return new ResourceEOProvider(entity);
            case FieldSet:
                return new FieldSetEOProvider(entity);
            case FieldSetField:
                return new FieldSetFieldEOProvider(entity);
            default:
                break;
            }
        }
        throw noProvider("entity", resourceName);
    }

    @Override
    public RESTApiVOImplProvider getProvider(ProgrammaticViewObjectImpl viewObject, ResourceName resourceName) {
        if (resourceName != null) {
            switch (resourceName) {
            case AllRelationships:
                return new AllRelationshipsVOProvider(viewObject);
            case DynamicChoiceListRelatedObject:
                return new RelatedObjectVOProvider(viewObject);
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
            case SourceObjectBindVariables:
                return new RelationshipPartVOProvider(viewObject, resourceName);
            case LookupType:
                return new LookupTypeVOProvider(viewObject);
            case Lookup:
                return new LookupVOProvider(viewObject);
            case DataType:
                return new DataTypeVOProvider(viewObject);
            case PredefinedDataType:
                return new PredefinedDataTypeVOProvider(viewObject);
            case PropertiesAvailableForCreate:
                return new PropertyAvailableForCreateVOProvider(viewObject);
            case PropertiesDisabledForEdit:
                return new PropertyDisabledForEditVOProvider(viewObject);
            case BusinessObject:
                return new BusinessObjectVOProvider(viewObject);
            case Field:
                return new FieldVOProvider(viewObject);
            case DependencyField:
                return new FieldResourceVOProvider(viewObject, FieldMetadata.DEPENDENCY_FIELD,
                                                   DependencyFieldEOImpl.AttributesEnum.staticValues(), "apiName", "fieldApiName",
                                                   "businessObjectFullName");
            case FieldList:
                return new FieldListVOProvider(viewObject);
            case ReferenceFields:
                return new FieldResourceVOProvider(viewObject, FieldMetadata.REFERENCE_FIELD,
                                                   RefFieldListEOImpl.AttributesEnum.staticValues(), "apiName");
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
            case BindVarExpr:
                return new BindVariableVOProvider(viewObject);
            case Function:
                return new FunctionVOProvider(viewObject);
            case FunctionParameter:
                return new ParameterVOProvider(viewObject);
            case Trigger:
                return new ScriptRuleVOProvider(viewObject, TriggerMetadata.TRIGGER, TriggersVORowImpl.AttributesEnum.staticValues());
            case Validator:
                return new ScriptRuleVOProvider(viewObject, TriggerMetadata.VALIDATOR, ValidatorsVORowImpl.AttributesEnum.staticValues());
            case ScriptClass:
                return new ScriptClassVOProvider(viewObject);
            case RESTWebService:
                return new RESTWebServiceVOProvider(viewObject);
            case RESTWebServiceMethods:
                return new RESTWebServiceMethodsVOProvider(viewObject);
            case SOAPWebService:
                return new SOAPWebServiceVOProvider(viewObject);
            case Policies:
                return new PolicyVOProvider(viewObject);
            case PolicyProperty:
                return new PolicyPropertyVOProvider(viewObject);
            case ProgrammaticallyAccessibleVOs:
                return new ProgrammaticViewDefVOProvider(viewObject);
            case Usage:
                return new UsageVOProvider(viewObject);
            case RESTResource:
                return new ResourceVOProvider(viewObject);
            case FieldSet:
                return new FieldSetVOProvider(viewObject);
            case FieldSetField:
                return new FieldSetFieldVOProvider(viewObject);
            default:
                break;
            }
        }
        throw noProvider("view object", resourceName);
    }

    @Override
    public RESTApiHelper getRESTApiHelper() {
        return helper;
    }

    private static JboException noProvider(String kind, ResourceName resourceName) {
        return MetadataMessages.error(DefaultRESTApiImplFactory.class, "NO_PROVIDER", "The resource {0} has no {1} provider.",
                                      resourceName, kind);
    }
}
