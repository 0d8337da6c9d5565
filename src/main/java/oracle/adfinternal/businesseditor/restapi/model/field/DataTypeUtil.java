/*
 * Decides whether a field property is shown or hidden in a REST payload, returning the string Show
 * or Hide. The public entry points first apply limited-edit rules, hiding properties outside
 * STD_ATTR_PROPS_SUPPORTED_FOR_ADD_EDIT, and then ask a DataType handler whether the property is
 * available on create. Handlers are found by a type key in a DataTypeManager application module
 * and built by reflection. They are kept in a static synchronized map shared by all callers, which
 * also holds null for types without a handler. Two threads missing the same key may each build a
 * handler, and the later put wins.
 */
package oracle.adfinternal.businesseditor.restapi.model.field;

import java.lang.reflect.Constructor;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.adf.businesseditor.restapi.model.field.FieldEOImpl;
import oracle.adf.businesseditor.restapi.model.field.LookupFieldEOImpl;
import oracle.adf.businesseditor.restapi.model.field.PicklistFieldEOImpl;
import oracle.adf.model.businesseditor.settings.BusinessEditorSettingsHelper;
import oracle.adf.share.security.AllowUntrustedScriptAccess;
import oracle.adfinternal.businesseditor.restapi.logging.RESTBusinessEditorLogger;
import oracle.adfinternal.businesseditor.restapi.model.DataTypeManagerImpl;
import oracle.adfinternal.businesseditor.restapi.model.field.datatypes.DataTypesEOImpl;
import oracle.jbo.Key;
import oracle.jbo.Row;
import oracle.jbo.client.Configuration;
import oracle.jbo.common.JBOClass;
import oracle.jbo.server.ViewObjectImpl;

/**
 * Lists getPayloadHint by method name for script access; getPayloadHintForPredefinedDataType is
 * not listed.
 */
@AllowUntrustedScriptAccess(methodNames = "getPayloadHint")
public final class DataTypeUtil {
	
	private DataTypeUtil() {
	}
	
	/**
	 * Seeded (non-custom) fields hide any property outside the standard list without a handler
	 * lookup; other cases resolve the handler from the predefined catalog.
	 */
	public static String getPayloadHintForPredefinedDataType(boolean isCustomField, String dataType,
			String dataSubType, String propertyName) {
		// enforce limited edit
		// for seeded data we allow user editable properties 
		if(!isCustomField && !STD_ATTR_PROPS_SUPPORTED_FOR_ADD_EDIT.contains(propertyName)) {
			return "Hide";
		}
		
		return getPayloadHint(dataType, dataSubType, propertyName, true);
	}
	
	/**
	 * A null objectApiName hides every property. A property outside the standard list is hidden
	 * for seeded fields, and for custom fields only when limited edit is enforced for that object.
	 * For example, a custom field on an object without limited edit falls through to the handler
	 * check.
	 */
	public static String getPayloadHint(String objectApiName, boolean isCustomField, String dataType,
			String dataSubType, String propertyName) {
		if(objectApiName == null) {
			return "Hide";
		}
		
		// enforce limited edit
		// for seeded data we allow user editable properties irrespective of limited edit flag 
		if(!STD_ATTR_PROPS_SUPPORTED_FOR_ADD_EDIT.contains(propertyName)
					&& (!isCustomField || BusinessEditorSettingsHelper.isEnforceLimitedEdit(objectApiName))) 
		{
			return "Hide";
		}
		
		return getPayloadHint(dataType, dataSubType, propertyName);
	}
	
	/**
	 * Resolves the handler from the general data-type catalog, not the predefined one.
	 */
	public static String getPayloadHint(String dataType, String dataSubType, String propertyName) {
		return getPayloadHint(dataType, dataSubType, propertyName, false);
	}
	
	private static String getPayloadHint(String dataType, String dataSubType, String propertyName,
			boolean isPredefinedDataType) {
		DataType handler = getHandler(dataType, dataSubType, isPredefinedDataType);

		// A type whose handler cannot be resolved shows every property.
		if (handler == null) {
			//show the fields for which we have no type handler
			return "Show";
		} 
		else {
			boolean availableForCreate = false;
			// The property name is tried against the field, lookup-field and picklist attribute
			// enums in that order. The first enum whose valueOf accepts the name is passed to the
			// handler, and a name none of them knows yields Hide.
			try {
				availableForCreate = handler.isPropertyAvailableForCreate(FieldEOImpl.AttributesEnum
						.valueOf(propertyName));
			}
			catch (IllegalArgumentException iae) {
				try {
					availableForCreate = handler.isPropertyAvailableForCreate(LookupFieldEOImpl.AttributesEnum
							.valueOf(propertyName));
				}
				catch (IllegalArgumentException iae1) {
					try {
						availableForCreate = handler.isPropertyAvailableForCreate(PicklistFieldEOImpl.AttributesEnum
								.valueOf(propertyName));  
					}
					catch (IllegalArgumentException iae2){
						availableForCreate = false;
					}
				}
			}
		return (availableForCreate ? "Show" : "Hide");
		}
	}
	
	/**
	 * Ignores all its arguments and shows every property. Because isCustomField is a String here,
	 * a call passing a boolean binds to the overload above instead.
	 */
	public static String getPayloadHint(String objectApiName, String isCustomField, String dataType,
			String dataSubType, String propertyName) {
		return "Show";
	}

	/**
	 * The cache key is the type alone, or the sub-type, a space and the type when a sub-type is
	 * given; for example, sub-type X with type Text gives the key "X Text".
	 */
	private static DataType getHandler(String dataType, String dataSubType, boolean isPredefinedDataType) {
		String keyOfDataTypeHandlerMap = dataType;
		
		if (dataSubType != null) {
			keyOfDataTypeHandlerMap = dataSubType +  " " + dataType;
		}
		
		// Uses containsKey rather than a null check, so a key cached as null returns null without
		// querying the catalog again.
		if (dataTypeHandlerMap.containsKey(keyOfDataTypeHandlerMap)) {
			return dataTypeHandlerMap.get(keyOfDataTypeHandlerMap);
		}

		DataTypeManagerImpl dataTypeManager = null;

		try {
			// Each cache miss creates a root application module from the DataTypeManager
			// configuration, which the finally block releases.
			dataTypeManager = (DataTypeManagerImpl) Configuration.createRootApplicationModule(DATATYPE_AM,
					DATATYPE_AM_CFG);
			ViewObjectImpl dataTypesVO = null;
			
			if(isPredefinedDataType) {
				dataTypesVO = dataTypeManager.getPredefinedDataTypes();
			}
			else {
				dataTypesVO = dataTypeManager.getDataTypes();
			}
			
			// Fetches at most one row whose key is the combined type key.
			Row[] dataTypeRow = dataTypesVO.findByKey(new Key(new Object[] { keyOfDataTypeHandlerMap }), 1);

			String handlerClassName = "";
			
			// No matching row means no handler. Only a miss in the general catalog is logged, and
			// finally caches null for the key.
			if (dataTypeRow.length == 0) {
				if (!isPredefinedDataType && RESTBusinessEditorLogger.isSevere()) {
					RESTBusinessEditorLogger.severe("Unable to find handler class for data type "
								+ keyOfDataTypeHandlerMap);
				}

				return null;
			}
			else {
				Row dataTypeRecord = dataTypeRow[0];
				handlerClassName = (String) dataTypeRecord.getAttribute(DataTypesEOImpl.AttributesEnum.handlerClass.name());

				try {
					DataType currentHandler = null;
					
					// A plain type's handler class is loaded through JBOClass and built with a
					// three-String constructor receiving the type name, the row's storage logical
					// type and the class name.
					if (dataSubType == null) {
						Class<?> handlerClass = JBOClass.forName(handlerClassName);

						Constructor<?> handlerConstructor = handlerClass.getConstructor(new Class[] { String.class,
								String.class, String.class});
						currentHandler = (DataType) handlerConstructor.newInstance(new Object[] { dataType,
								dataTypeRecord.getAttribute(DataTypesEOImpl.AttributesEnum.storageLogicalType.name()),
								handlerClassName });
					}
					else {
						// A sub-typed key gets a wrapper. The sub-type's own handler is resolved
						// recursively from the predefined catalog with no sub-type, which also
						// caches that key, and is then passed to the handler class's DataType
						// constructor.
						DataType subTypeHandler = getHandler(dataSubType, null, true);
						Class<?> handlerClass = Class.forName(handlerClassName);
						Constructor<?> handlerConstructor = handlerClass
									.getDeclaredConstructor(new Class[] { DataType.class });

						currentHandler = (DataType) handlerConstructor
									.newInstance(new Object[] { subTypeHandler });
					}
					
					// Only a successful construction is cached here. Any reflection failure is
					// logged as a warning and leaves the key for finally to cache as null.
					dataTypeHandlerMap.put(keyOfDataTypeHandlerMap, currentHandler);
				}
				catch (InstantiationException ie) {
					if (RESTBusinessEditorLogger.isWarning())
						RESTBusinessEditorLogger.warning(ie);
				}
				catch (IllegalAccessException illegalAccessExc) {
					if (RESTBusinessEditorLogger.isWarning())
						RESTBusinessEditorLogger.warning(illegalAccessExc);
				}
				catch (Exception e) {
					if (RESTBusinessEditorLogger.isWarning())
						RESTBusinessEditorLogger.warning(e);
				}
			}
		}
		catch (Exception e) {
			// Failures creating or querying the module are logged, and the key still ends up
			// cached as null.
			if (RESTBusinessEditorLogger.isWarning())
				RESTBusinessEditorLogger.warning(e);
		}
		finally {
			// cache a missing handler as null so the lookup is not repeated
			if (!dataTypeHandlerMap.containsKey(keyOfDataTypeHandlerMap)) {
				dataTypeHandlerMap.put(keyOfDataTypeHandlerMap, null);
			}

			// Runs after the null caching, so the module is released whether or not a handler was
			// built; true asks for the module to be removed rather than kept.
			if (dataTypeManager != null) {
				Configuration.releaseRootApplicationModule(dataTypeManager, true);
			}
		}
		// Null when no catalog row matched or the handler could not be constructed.
		return dataTypeHandlerMap.get(keyOfDataTypeHandlerMap);
	}

	/**
	 * Name and configuration of the application module that serves both data-type catalogs.
	 */
	private static final String DATATYPE_AM = "oracle.adfinternal.businesseditor.restapi.model.DataTypeManager";
	private static final String DATATYPE_AM_CFG = "DataTypeManagerLocal";
	/**
	 * Shared across calls and threads, so synchronized; it grows by one entry per distinct key.
	 */
	private static Map<String, DataType> dataTypeHandlerMap = Collections.synchronizedMap(new HashMap<String, DataType>());

	// Properties for seeded data which corresponds with limited edit option
	public static final List<String> STD_ATTR_PROPS_SUPPORTED_FOR_ADD_EDIT = Collections
			.unmodifiableList(Arrays.asList(new String[] { FieldEOImpl.AttributesEnum.displayLabel.name(), 
					FieldEOImpl.AttributesEnum.helpText.name(),
					FieldEOImpl.AttributesEnum.name.name(),
					FieldEOImpl.AttributesEnum.apiName.name(), 
					FieldEOImpl.AttributesEnum.type.name(), 
					FieldEOImpl.AttributesEnum.requiredFlag.name(),
					FieldEOImpl.AttributesEnum.requiredExpression.name(),
					FieldEOImpl.AttributesEnum.updateableFlag.name(),
					FieldEOImpl.AttributesEnum.updateableExpression.name(),
					FieldEOImpl.AttributesEnum.searchableFlag.name(), 
					FieldEOImpl.AttributesEnum.dependencyFields.name(), 
					FieldEOImpl.AttributesEnum.formulaType.name(),
					FieldEOImpl.AttributesEnum.lookupType.name(), 
					FieldEOImpl.AttributesEnum.parentChoiceList.name(),
					FieldEOImpl.AttributesEnum.dynamicChoiceListRelatedObject.name(),
					FieldEOImpl.AttributesEnum.dynamicChoiceListDisplayField.name() }));
}
