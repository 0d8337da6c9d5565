/*
 * Defines the dotted logger channel names for the REST API: one root name plus one child name per
 * functional area, each built by appending a dot and an area label to the root. Being interface
 * fields, all of them are implicitly public, static and final.
 */
package oracle.adfinternal.businesseditor.restapi.logging;

import oracle.adfinternal.businesseditor.logging.LogConstants;

/**
 * <p>Interface storing constants defining the logger channels of the REST API.
 * </p>
 * For information about using name spaces together with the framework defined in <code>BusinessEditorLoggerCommon</code>
 * refer to the class <code>BusinessEditorLogger</code>.
 */
interface RESTLogConstants extends LogConstants {
    /**
     * Every other channel is derived from this root, so changing it renames all of them at once
     * and keeps them nested under it.
     */
    String REST_ROOT_LOGGER = "oracle.adf.model.businesseditor.log.rest";
    /**
     * For example, this resolves to the root followed by ".BusinessObjects", which makes it a
     * child channel of the root in the dotted naming scheme.
     */
    String BUSINESSOBJECTS_LOGGER = REST_ROOT_LOGGER + ".BusinessObjects";
    String DATAFILTERS_LOGGER = REST_ROOT_LOGGER + ".DataFilters";
    String DATATYPES_LOGGER = REST_ROOT_LOGGER + ".DataTypes";
    String FIELDS_LOGGER = REST_ROOT_LOGGER + ".Fields";
    String FUNCTIONS_LOGGER = REST_ROOT_LOGGER + ".Functions";
    String FUNCTION_PARAMETERS_LOGGER = REST_ROOT_LOGGER + ".FunctionParameters";
    String LOOKUPS_LOGGER = REST_ROOT_LOGGER + ".Lookups";
    String RELATIONSHIPS_LOGGER = REST_ROOT_LOGGER + ".Relationships";
    String SCRIPTCLASSES_LOGGER = REST_ROOT_LOGGER + ".ScriptClasses";
    String TRIGGERS_LOGGER = REST_ROOT_LOGGER + ".Triggers";
    String VALIDATORS_LOGGER = REST_ROOT_LOGGER + ".Validators";
    String VALUEMAPS_LOGGER = REST_ROOT_LOGGER + ".ValueMaps";
    String WEBSERVICES_LOGGER = REST_ROOT_LOGGER + ".WebServices";
    String WEBSERVICE_POLICIES_LOGGER = REST_ROOT_LOGGER + ".WebServicePolicies";
    String WEBSERVICE_POLICY_PROPERTIES_LOGGER = REST_ROOT_LOGGER + ".WebServicePolicyProperties";
    /**
     * The label text here is what ends up in the channel name; the enum constant that uses it has
     * its own, separately spelled name.
     */
    String BUSINESSOBJECT_REST_RESOURCES_LOGGER = REST_ROOT_LOGGER + ".BusinessObjectRESTResources";
    String CHILD_RESOURCES_LOGGER = REST_ROOT_LOGGER + ".ChildResources";
    String FIELDSETS_LOGGER = REST_ROOT_LOGGER + ".FieldSets";
    String FIELDSETS_FIELDS_LOGGER = REST_ROOT_LOGGER + ".FieldSetsFields";
}
