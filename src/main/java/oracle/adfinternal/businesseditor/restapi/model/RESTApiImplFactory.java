package oracle.adfinternal.businesseditor.restapi.model;

import oracle.jbo.server.ProgrammaticEntityImpl;
import oracle.jbo.server.ProgrammaticViewObjectImpl;

/**
 * Creates EO and VO implementation providers specific to Business Editor support.
 */
public interface RESTApiImplFactory {
    /**
     * Enumerator that defines resource types names recognized by the RESTApi implementation factories.
     */
    public enum ResourceName {
        /**
         * Each constant selects a provider in getProvider; adding one requires the factories to
         * handle it.
         */
        BusinessObject,
        Field,
        DependencyField,
        FieldList,
        ReferenceFields,
        ValueMap,
        ChildLookupCode,
        SimpleFilter,
        BindVarExpr,
        Function,
        FunctionParameter,
        Trigger,
        Validator,
        LookupType,
        Lookup,
        ScriptClass,
        DataType,
        PredefinedDataType,
        RESTWebService,
        RESTWebServiceMethods,
        SOAPWebService,
        Policies,
        PolicyProperty,
        // Virtual resource type for lazyly fetched list of VO names
        ProgrammaticallyAccessibleVOs,
        // Relationship Usage VO - Returns tasks/pages that access a given business object
        Usage,
        // All relationships attached to a given business object
        AllRelationships,
        // Found attached to a relationship
        Relationship,
        // Found in relationship source or target
        TargetObjectSimpleFilter, SourceObjectSimpleFilter,
        /**
         * Source and target variants come in pairs, one for each end of a relationship.
         */
        TargetObjectBindVariables, SourceObjectBindVariables,
        // These types will be responsible for retrieving the corresponding resource metadata,
        // so that a separate query can be made when needed.
        PropertiesAvailableForCreate, PropertiesDisabledForEdit,
        // Valid possible related object for a named list
        // Hides the difference of structural/virtual relationships
        DynamicChoiceListRelatedObject,
        /**
         * These constants list the candidate fields allowed for display, search and reference on
         * list configuration.
         */
        AllAllowedDisplayValueFields,
        AllAllowedAdditionalDisplayValueFields,
        AllAllowedAdditionalSearchFields,
        AllAllowedAdditionalReferenceFields,
        RESTResource,
        FieldSet,
        FieldSetField
    }

    /**
     * The overloads are chosen by argument type: entities get EO providers, view objects get VO
     * providers.
     */
    RESTApiEOImplProvider getProvider(ProgrammaticEntityImpl entity, ResourceName resourceName);
    RESTApiVOImplProvider getProvider(ProgrammaticViewObjectImpl viewObject, ResourceName resourceName);
    RESTApiHelper getRESTApiHelper();
}
