/*
 * Holds one validated relationship between a source object and a target object, named by a display
 * name and an API name, together with its cardinality, its type and, for many-to-many links, an
 * intersection object. Both constructors check the required values up front and throw a
 * ValidationException whose text comes from the model bundle, so every constructed instance has
 * its final fields set to non-empty values. Optional settings live in a map keyed by the Property
 * enum. The map is created lazily and read back through getProperty or getProperties.
 */
package oracle.adf.businesseditor.restapi.model.relationship;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import oracle.adfinternal.businesseditor.restapi.model.BusinessEditorConstants;
import oracle.jbo.ValidationException;
import oracle.jbo.common.StringManager;

public class Relationship implements RelationshipConstants, BusinessEditorConstants {

	private final String name;
	private final String apiName;
	private final String sourceObjectApiName;
	private final String targetObjectApiName;
	private final Cardinality cardinality;
	/**
	 * Set only by the many-to-many constructor; relationships built with the cardinality
	 * constructor leave it null.
	 */
	private String intersectionObjectApiName;
	private RelationshipType type = RelationshipType.Standard;
	
	/**
	 * Created by the first setProperty call and null until then, which getProperty and
	 * getProperties treat as having no properties.
	 */
	private Map<Property, Object> properties = null;
	
	/**
	 * Checks each argument in the order name, apiName, source, target, cardinality, type, and
	 * throws on the first one that fails, so an empty string is rejected just like null.
	 */
	public Relationship(String name, String apiName, String sourceObjectApiName, String targetObjectApiName, Cardinality cardinality, RelationshipType type) {
		
		if (name == null || name.isEmpty()) {
			// The message key is CLASS_NAME plus a suffix, i.e. the fully qualified class name
			// followed by .ERR_NAME_REQUIRED.
			throw new ValidationException(StringManager.getString("oracle.adfinternal.businesseditor.restapi.model.ModelBundle", CLASS_NAME + ".ERR_NAME_REQUIRED", null));
		}
		this.name = name;
		
		if (apiName == null || apiName.isEmpty()) {
			throw new ValidationException(StringManager.getString("oracle.adfinternal.businesseditor.restapi.model.ModelBundle", CLASS_NAME + ".ERR_APINAME_REQUIRED", null));
			
		}
		this.apiName = apiName;
		
		if (sourceObjectApiName == null || sourceObjectApiName.isEmpty()) {
			throw new ValidationException(StringManager.getString("oracle.adfinternal.businesseditor.restapi.model.ModelBundle", CLASS_NAME + ".ERR_SOURCEOBJECTAPINAME_REQUIRED", null));			
		}
		this.sourceObjectApiName = sourceObjectApiName;
		
		if (targetObjectApiName == null || targetObjectApiName.isEmpty()) {
			throw new ValidationException(StringManager.getString("oracle.adfinternal.businesseditor.restapi.model.ModelBundle", CLASS_NAME + ".ERR_TARGETOBJECTAPINAME_REQUIRED", null));			
		}
		this.targetObjectApiName = targetObjectApiName;
		
		if (cardinality == null) {
			throw new ValidationException(StringManager.getString("oracle.adfinternal.businesseditor.restapi.model.ModelBundle", CLASS_NAME + ".ERR_CARDINALITY_REQUIRED", null));
		}
		this.cardinality = cardinality;
		
		if (type == null) {
			throw new ValidationException(StringManager.getString("oracle.adfinternal.businesseditor.restapi.model.ModelBundle", CLASS_NAME + ".ERR_TYPE_REQUIRED", null));
		}
		this.type = type;
	}

	
	/**
	 * Fixes the cardinality to ManyToMany; the delegated checks run first, so a null type fails
	 * with ERR_TYPE_REQUIRED before either check below is reached.
	 */
	public Relationship(String name, String apiName, String sourceObjectApiName, String targetObjectApiName, String intersectionObjectApiName, RelationshipType type) {
		this(name, apiName, sourceObjectApiName, targetObjectApiName, Cardinality.ManyToMany, type);
		
		if (intersectionObjectApiName == null || intersectionObjectApiName.isEmpty()) {
			throw new ValidationException(StringManager.getString("oracle.adfinternal.businesseditor.restapi.model.ModelBundle", CLASS_NAME + ".ERR_INTERSECTION_OBJECT_REQUIRED", null));
		}
		this.intersectionObjectApiName = intersectionObjectApiName;
		
		// Runs after the intersection check, so a Reference type with a blank intersection name
		// reports the missing intersection object, not the wrong type.
		if (type != RelationshipType.Standard && type != RelationshipType.ManyToMany) {
			throw new ValidationException(StringManager.getString("oracle.adfinternal.businesseditor.restapi.model.ModelBundle", CLASS_NAME + ".ERR_INCORRECT_TYPE_FOR_MTOM", null));
		}
	}


	/**
	 * Keys for optional settings stored through setProperty; most of them come in target and
	 * source pairs.
	 */
	public enum Property {
		displayLabel, 
		description, 
		targetObjectDataFilterName, 
		sourceObjectDataFilterName, 
		targetObjectDataFilterMessage, 
		sourceObjectDataFilterMessage, 
		viewLinkFullName, 
		secondViewLinkFullName, 
		targetObjectViewCriteriaName, 
		sourceObjectViewCriteriaName,
		targetObjectDataFilterType,
		sourceObjectDataFilterType,
		targetObjectAdvancedFilterExpression,
		sourceObjectAdvancedFilterExpression,
		targetObjectAdvancedFilterIgnoreNullBindVarValues,
		sourceObjectAdvancedFilterIgnoreNullBindVarValues,
		targetObjectExistingFilterName,
		sourceObjectExistingFilterName
	}
	
	public String getName() {
		return name;
	}


	public String getApiName() {
		return apiName;
	}


	public String getSourceObjectApiName() {
		return sourceObjectApiName;
	}


	public String getTargetObjectApiName() {
		return targetObjectApiName;
	}


	public Cardinality getCardinality() {
		return cardinality;
	}

	public RelationshipType getType() {
		return type;
	}

	public String getIntersectionObjectApiName() {
		return intersectionObjectApiName;
	}
	
	
	/**
	 * Storing a key that is already present replaces its earlier value.
	 */
	public void setProperty(Property property, Object value) {
		if (properties == null) {
			properties = new HashMap<>();
		}
		properties.put(property, value);
	}

	public Object getProperty(Property property) {
		// Returns null both for a key that was never set and for one that was set to null.
		return properties != null ? properties.get(property) : null;
	}

	public Map<Property, Object> getProperties() {
		// Once any property is set this returns the internal map itself, so changes made through
		// it reach this object; before that it returns an immutable empty map.
		return properties != null ? properties : Collections.emptyMap();
	}

	/**
	 * Initialised when the class loads, before any constructor runs, so the bundle keys built in
	 * the constructors never get a null prefix.
	 */
	private static final String CLASS_NAME = Relationship.class.getName();
}
