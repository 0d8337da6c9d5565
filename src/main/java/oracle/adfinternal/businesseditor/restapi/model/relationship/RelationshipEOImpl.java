package oracle.adfinternal.businesseditor.restapi.model.relationship;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.adf.businesseditor.restapi.model.businessobject.BusinessObjectEOImpl;
import oracle.adf.model.businesseditor.settings.BusinessEditorSettings;
import oracle.adfinternal.businesseditor.restapi.model.BaseRESTApiEntityImpl;
import oracle.adfinternal.businesseditor.restapi.model.RESTApiImplFactory;
import oracle.adfinternal.businesseditor.restapi.model.field.FieldCommonUtil;
import oracle.adfinternal.businesseditor.restapi.model.util.RESTApiUtil;
import oracle.jbo.ApplicationModule;
import oracle.jbo.AttributeList;
import oracle.jbo.Key;
import oracle.jbo.Row;
import oracle.jbo.RowIterator;
import oracle.jbo.ViewObject;
import oracle.jbo.server.EntityDefImpl;
import oracle.jbo.server.ProgrammaticEntityImpl;
import oracle.jbo.server.SparseArray;
import oracle.jbo.server.ViewRowImpl;

// ---  User code
public class RelationshipEOImpl
    extends BaseRESTApiEntityImpl
    implements RelationshipConstants {

  private static final String REL_VO = "oracle.adfinternal.businesseditor.restapi.model.relationship." +
                                       "RelationshipsVO";

  // Map of currently used simple filter ids for targetObject
  // Maps search field API name to list of used filter ids on the field
  private Map<String, List<String>> targetObjectSimpleFilterIds = null;

  // Map of currently used simple filter ids for sourceObject
  // Maps search field API name to list of used filter ids on the field
  private Map<String, List<String>> sourceObjectSimpleFilterIds = null;

  static final String FOREIGN_KEY_SUFFIX = "_Id";

  @Override
  public  RESTApiImplFactory.ResourceName getObjectType() {
    return RESTApiImplFactory.ResourceName.Relationship;
  }

  /**
   * This is the implementation method to get the entity definition
   */
  public static synchronized EntityDefImpl getDefinitionObject() {
    return EntityDefImpl.findDefObject("oracle.adfinternal.businesseditor.restapi.model.relationship." +
                                       "RelationshipEO");
  }

  /**
   * Add attribute defaulting logic in this method.
   */
  @Override
  protected void create(AttributeList nameValuePair) {
    // Defaults are filled in order because later ones read earlier ones. The name is needed for
    // the API name, the accessor names, the foreign key base and the filter name, so it must be
    // set first.
    super.create(nameValuePair);

    // generate default relationship name
    if (getname() == null) {
      setname(getDefaultName(getsourceObjectApiName(), gettargetObjectApiName()));
    }

    // The API name is always derived from the name here, so any apiName passed in the create
    // attributes is overwritten.
    setapiName(RESTApiUtil.getApiName(getname()));

    // Without a target object API name none of the target-based defaults below can be computed, so
    // creation stops with only the name and API name set.
    if (gettargetObjectApiName() == null) {
      return; // should not be possible
    }

    // This getter may look up and cache the full name. A null here means the target business
    // object could not be found, and the remaining defaults depend on it.
    if (gettargetObjectFullName() == null) {
      return; // target object is likely being deleted, no default to set
    }

    // populate default Source and Target Accessor names
    if (!oracle.adf.businesseditor.restapi.model.relationship.RelationshipConstants.Cardinality.ManyToMany.name()
        .equals(getcardinality())) {
      populateAccessorNames();
    }


    // A caller-supplied reference field id is kept as the base and is not made unique. Only a
    // defaulted one is made unique within the object that will hold the field.
    String referenceFieldId = getreferenceFieldId();
    if (referenceFieldId == null) {
      // For many-to-one the reference field is made unique in the source object. For the other
      // cardinalities it is made unique in the target object. The base name is always built from
      // the source object's name plus the relationship name, for example "Order_OrderToItem".
      referenceFieldId =
          getDefaultForeignKeyBase(getsourceObjectApiName(),
                                   oracle.adf.businesseditor.restapi.model.relationship.RelationshipConstants.Cardinality.ManyToOne.name()
                                   .equals(getcardinality()) ?
                                   getsourceObjectFullName() :
                                   gettargetObjectFullName());
    }
    // replace any invalid characters in the "base" name
    referenceFieldId = FieldCommonUtil.attrNameFromApiName(referenceFieldId);

    // The cleaned base name is kept as origRefFieldId before the _Id form replaces
    // referenceFieldId, so the attribute name and the API name both stay available.
    setorigRefFieldId(referenceFieldId);

    // API name must end in _Id for business objects, EO attribute name cannot have _Id at end.
    setreferenceFieldId(FieldCommonUtil.attrApiName(referenceFieldId));

    // A missing required flag is set to false before the delete rule reads it, because unboxing a
    // null Boolean in the ternary below would throw.
    if (getreferenceFieldRequiredFlag() == null) {
      setreferenceFieldRequiredFlag(false);
    }
    if (getdeleteRuleForTargetObject() == null) {
      // A required reference field defaults to Cascade, so children are not left pointing at a
      // deleted parent. An optional one defaults to SetNull.
      setdeleteRuleForTargetObject(getreferenceFieldRequiredFlag() ?
                                   DeleteRule.Cascade.toString() :
                                   DeleteRule.SetNull.toString());
    }

    // Data filter defaults apply only to many-to-many and one-to-many, where the target side is a
    // collection that can be filtered.
    String dataFilterType = gettargetObjectDataFilterType();
    if (dataFilterType == null &&
        (oracle.adf.businesseditor.restapi.model.relationship.RelationshipConstants.Cardinality.ManyToMany.name()
             .equals(getcardinality()) ||
         oracle.adf.businesseditor.restapi.model.relationship.RelationshipConstants.Cardinality.OneToMany.name()
             .equals(getcardinality()))) {
      // The type follows whichever filter input is present. An existing filter wins over an
      // advanced expression, and with neither the type is simple.
      dataFilterType =
          getDefaultDataFilterType(gettargetObjectExistingFilter(), gettargetObjectAdvancedFilterExpression());
      settargetObjectDataFilterType(dataFilterType);
    }

    String dataFilterName = gettargetObjectDataFilterName();
    // The filter name prefix rule is not the same as the type rule. A generated default name
    // already carries the vertical prefix. A caller-supplied name gets the prefix added here, for
    // any cardinality.
    if (dataFilterName == null &&
        (oracle.adf.businesseditor.restapi.model.relationship.RelationshipConstants.Cardinality.ManyToMany.name()
             .equals(getcardinality()) ||
         oracle.adf.businesseditor.restapi.model.relationship.RelationshipConstants.Cardinality.OneToMany.name()
             .equals(getcardinality()))) {
      dataFilterName = getDefaultTargetObjectDataFilterName();
      settargetObjectDataFilterName(dataFilterName);
    } else if( dataFilterName != null && BusinessEditorSettings.getInstance().getPrefixForVertical() != null) {
      dataFilterName = BusinessEditorSettings.getInstance().getPrefixForVertical() + dataFilterName;
      settargetObjectDataFilterName(dataFilterName);
    }
  }

  /**
   * A name the caller supplied is not made unique and only gets the vertical prefix. A generated
   * name already contains the prefix and is made unique in the object on the other side. The
   * source accessor is unique in the target object and the target accessor is unique in the source
   * object.
   */
  void populateAccessorNames() {
    String verticalPrefix = BusinessEditorSettings.getInstance().getPrefixForVertical();
    String sourceAccessorName = getsourceAccessorName();
    if (sourceAccessorName == null) {
      // For example, source "Order", relationship "OrderToItem" and no prefix give
      // "Order_OrderToItem_Src" before the uniqueness check.
      sourceAccessorName = getDefaultAccessorName(getsourceObjectApiName(), gettargetObjectFullName(), "Src");
      setsourceAccessorName(sourceAccessorName);
    } else if( verticalPrefix != null) {
      sourceAccessorName = verticalPrefix + sourceAccessorName;
      setsourceAccessorName(sourceAccessorName);
    }

    String targetAccessorName = gettargetAccessorName();
    if (targetAccessorName == null) {
      targetAccessorName = getDefaultAccessorName(gettargetObjectApiName(), getsourceObjectFullName(), "Tgt");
      settargetAccessorName(targetAccessorName);
    } else if( verticalPrefix != null) {
      targetAccessorName = verticalPrefix + targetAccessorName;
      settargetAccessorName(targetAccessorName);
    }
  }

  /**
   * Builds the base name as source object name + "To" + target object name, for example
   * "OrderToItem", then adds a number until the API name is free.
   */
  private String getDefaultName(String sourceObject, String targetObject) {
    String basename =
      new StringBuilder(RESTApiUtil.objectNameFromApiName(sourceObject))
        .append("To").append(RESTApiUtil.objectNameFromApiName(targetObject)).toString();
    String name = basename;
    int counter = 1;
    // Adds 1, 2, 3 and so on to the base name until no relationship with that API name exists. For
    // example "OrderToItem" becomes "OrderToItem1" when "OrderToItem" is taken. Each try creates
    // and removes a view object, so the cost grows with the number of clashes.
    while (relationshipExists(RESTApiUtil.getApiName(name))) {
      name = basename + counter++;
    }
    return name;
  }

  /**
   * Looks up a relationship by API name across all relationships through a temporary view object
   * that is always removed in the finally block. A single match that is backed by this same entity
   * does not count as existing, so an entity being deleted or renamed does not clash with itself.
   */
  public boolean relationshipExists(String apiname) {
    ViewObject vo =
      getDBTransaction().getRootApplicationModule().createViewObject(null,"oracle.adfinternal.businesseditor.restapi.model." +
                                        "relationship.AllRelationshipsVO");
    try {
      Key key = new Key(new String[] {apiname});
      Row[] rows = vo.findByKey(key, 1);
      if (rows.length == 1) {
        // it is possible that the only relationship found is the EO being deleted
        ViewRowImpl row = (ViewRowImpl)rows[0];
        // Only entity 0 of the row is compared, so the match is judged by its first entity usage
        // alone.
        return row.getEntity(0) != this;
      } else {
        // Here the length is either 0 or more than 1. Since findByKey was asked for at most one
        // row, this branch returns true only if the call returned more rows than asked.
        return rows.length > 0;
      }
    } finally {
      vo.remove();
    }
  }


  // both many-to-many and one-to-many can add vertical constraint here
  public String getDefaultTargetObjectDataFilterName() {
    String viewDefFullName = getsourceObjectFullName();
    String verticalPrefix = BusinessEditorSettings.getInstance().getPrefixForVertical();
    String defaultName = "Src_" + (verticalPrefix == null ? "" : verticalPrefix) + getname();
    return getUniqueNameInObject(viewDefFullName, defaultName);
  }

  /**
   * The result is objectName_prefix+relationshipName_position, then made unique in
   * viewDefFullName. position is "Src" or "Tgt".
   */
  String getDefaultAccessorName(String accessorObjectName, String viewDefFullName, String position) {
    String verticalPrefix = BusinessEditorSettings.getInstance().getPrefixForVertical();
    String defaultName =
      new StringBuilder(RESTApiUtil.objectNameFromApiName(accessorObjectName)).append("_").
        append(((verticalPrefix == null ? "" : verticalPrefix))).
        append(getname()).append("_").append(position).toString();
    return getUniqueNameInObject(viewDefFullName, defaultName);
  }

  /**
   * Uniqueness is delegated to the helper and is checked only against names inside the given view
   * definition.
   */
  String getUniqueNameInObject(String viewDefFullName, String defaultName) {
    return getHelper().getUniqueNameInObject(viewDefFullName,defaultName);
  }


  /**
   *
   * @param objectName  name of object to model the reference field name from
   */
  String getDefaultForeignKeyBase(String objectName, String viewDefFullName) {
    String defaultName = getDefaultForeignKeyBase(objectName);
    return getUniqueNameInObject(viewDefFullName, defaultName);
  }

  /**
   * This gives the base only, objectName_relationshipName, without the _Id ending and without a
   * uniqueness check.
   */
  String getDefaultForeignKeyBase(String objectName) {
    return new StringBuilder(RESTApiUtil.objectNameFromApiName(objectName)).
      append("_").append(getname()).toString();
  }

  /**
   * The precedence is existing, then advanced, then simple. Only null counts as absent, so an
   * empty string still selects that type.
   */
  String getDefaultDataFilterType(String existingFilter, String advancedFilter) {
    if (existingFilter != null) {
      return oracle.adf.businesseditor.restapi.model.relationship.RelationshipConstants.DataFilterType.existing.name();
    } else if (advancedFilter != null) {
      return oracle.adf.businesseditor.restapi.model.relationship.RelationshipConstants.DataFilterType.advanced.name();
    }
    return oracle.adf.businesseditor.restapi.model.relationship.RelationshipConstants.DataFilterType.simple.name();
  }

    /**
     * Gets the attribute value for the calculated attribute sourceObjectFullName.
     * @return the sourceObjectFullName
     */
    public String getsourceObjectFullName() {
        return (String)getAttributeInternal(SOURCEOBJECTFULLNAME);
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute sourceObjectFullName.
     * @param value value to set the sourceObjectFullName
     */
    public void setsourceObjectFullName(String value) {
        setAttributeInternal(SOURCEOBJECTFULLNAME, value);
    }

    /**
     * Gets the attribute value for the calculated attribute targetObjectApiName.
     * @return the targetObjectApiName
     */
    public String gettargetObjectApiName() {
        return (String)getAttributeInternal(TARGETOBJECTAPINAME);
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute targetObjectApiName.
     * @param value value to set the targetObjectApiName
     */
    public void settargetObjectApiName(String value) {
        setAttributeInternal(TARGETOBJECTAPINAME, value);
    }

    /**
     * Gets the attribute value for the calculated attribute cardinality.
     * @return the cardinality
     */
    public String getcardinality() {
        return (String)getAttributeInternal(CARDINALITY);
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute cardinality.
     * @param value value to set the cardinality
     */
    public void setcardinality(String value) {
        setAttributeInternal(CARDINALITY, value);
    }

    /**
     * Gets the attribute value for the calculated attribute intersectionObject.
     * @return the intersectionObject
     */
    public String getintersectionObject() {
        return (String)getAttributeInternal(INTERSECTIONOBJECT);
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute intersectionObject.
     * @param value value to set the intersectionObject
     */
    public void setintersectionObject(String value) {
        setAttributeInternal(INTERSECTIONOBJECT, value);
    }

    /**
     * Gets the attribute value for the calculated attribute apiName.
     * @return the apiName
     */
    public String getapiName() {
        return (String)getAttributeInternal(APINAME);
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute apiName.
     * @param value value to set the apiName
     */
    public void setapiName(String value) {
        setAttributeInternal(APINAME, value);
    }

    /**
     * Gets the attribute value for the calculated attribute description.
     * @return the description
     */
    public String getdescription() {
        return (String)getAttributeInternal(DESCRIPTION);
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute description.
     * @param value value to set the description
     */
    public void setdescription(String value) {
        setAttributeInternal(DESCRIPTION, value);
    }

    /**
     * Gets the attribute value for the calculated attribute targetObjectDataFilterName.
     * @return the targetObjectDataFilterName
     */
    public String gettargetObjectDataFilterName() {
        return (String)getAttributeInternal(TARGETOBJECTDATAFILTERNAME);
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute targetObjectDataFilterName.
     * @param value value to set the targetObjectDataFilterName
     */
    public void settargetObjectDataFilterName(String value) {
        setAttributeInternal(TARGETOBJECTDATAFILTERNAME, value);
    }

    /**
     * Gets the attribute value for the calculated attribute targetObjectDataFilterType.
     * @return the targetObjectDataFilterType
     */
    public String gettargetObjectDataFilterType() {
        return (String)getAttributeInternal(TARGETOBJECTDATAFILTERTYPE);
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute targetObjectDataFilterType.
     * @param value value to set the targetObjectDataFilterType
     */
    public void settargetObjectDataFilterType(String value) {
        setAttributeInternal(TARGETOBJECTDATAFILTERTYPE, value);
    }

    /**
     * Gets the attribute value for the calculated attribute targetObjectExistingFilter.
     * @return the targetObjectExistingFilter
     */
    public String gettargetObjectExistingFilter() {
        return (String)getAttributeInternal(TARGETOBJECTEXISTINGFILTER);
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute targetObjectExistingFilter.
     * @param value value to set the targetObjectExistingFilter
     */
    public void settargetObjectExistingFilter(String value) {
        setAttributeInternal(TARGETOBJECTEXISTINGFILTER, value);
    }

    /**
     * Gets the attribute value for the calculated attribute targetObjectAdvancedFilterExpression.
     * @return the targetObjectAdvancedFilterExpression
     */
    public String gettargetObjectAdvancedFilterExpression() {
        return (String)getAttributeInternal(TARGETOBJECTADVANCEDFILTEREXPRESSION);
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute targetObjectAdvancedFilterExpression.
     * @param value value to set the targetObjectAdvancedFilterExpression
     */
    public void settargetObjectAdvancedFilterExpression(String value) {
        setAttributeInternal(TARGETOBJECTADVANCEDFILTEREXPRESSION, value);
    }

    /**
     * Gets the attribute value for the calculated attribute targetObjectAdvancedFilterIgnoreNull.
     * @return the targetObjectAdvancedFilterIgnoreNull
     */
    public Boolean gettargetObjectAdvancedFilterIgnoreNull() {
        return (Boolean)getAttributeInternal(TARGETOBJECTADVANCEDFILTERIGNORENULL);
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute targetObjectAdvancedFilterIgnoreNull.
     * @param value value to set the targetObjectAdvancedFilterIgnoreNull
     */
    public void settargetObjectAdvancedFilterIgnoreNull(Boolean value) {
        setAttributeInternal(TARGETOBJECTADVANCEDFILTERIGNORENULL, value);
    }

    /**
     * Gets the attribute value for the calculated attribute sourceObjectDataFilterType.
     * @return the sourceObjectDataFilterType
     */
    public String getsourceObjectDataFilterType() {
        return (String)getAttributeInternal(SOURCEOBJECTDATAFILTERTYPE);
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute sourceObjectDataFilterType.
     * @param value value to set the sourceObjectDataFilterType
     */
    public void setsourceObjectDataFilterType(String value) {
        setAttributeInternal(SOURCEOBJECTDATAFILTERTYPE, value);
    }

    /**
     * Gets the attribute value for the calculated attribute sourceObjectExistingFilter.
     * @return the sourceObjectExistingFilter
     */
    public String getsourceObjectExistingFilter() {
        return (String)getAttributeInternal(SOURCEOBJECTEXISTINGFILTER);
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute sourceObjectExistingFilter.
     * @param value value to set the sourceObjectExistingFilter
     */
    public void setsourceObjectExistingFilter(String value) {
        setAttributeInternal(SOURCEOBJECTEXISTINGFILTER, value);
    }

    /**
     * Gets the attribute value for the calculated attribute sourceObjectAdvancedFilterExpression.
     * @return the sourceObjectAdvancedFilterExpression
     */
    public String getsourceObjectAdvancedFilterExpression() {
        return (String)getAttributeInternal(SOURCEOBJECTADVANCEDFILTEREXPRESSION);
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute sourceObjectAdvancedFilterExpression.
     * @param value value to set the sourceObjectAdvancedFilterExpression
     */
    public void setsourceObjectAdvancedFilterExpression(String value) {
        setAttributeInternal(SOURCEOBJECTADVANCEDFILTEREXPRESSION, value);
    }

    /**
     * Gets the attribute value for the calculated attribute sourceObjectAdvancedFilterIgnoreNull.
     * @return the sourceObjectAdvancedFilterIgnoreNull
     */
    public Boolean getsourceObjectAdvancedFilterIgnoreNull() {
        return (Boolean)getAttributeInternal(SOURCEOBJECTADVANCEDFILTERIGNORENULL);
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute sourceObjectAdvancedFilterIgnoreNull.
     * @param value value to set the sourceObjectAdvancedFilterIgnoreNull
     */
    public void setsourceObjectAdvancedFilterIgnoreNull(Boolean value) {
        setAttributeInternal(SOURCEOBJECTADVANCEDFILTERIGNORENULL, value);
    }

    /**
     * Gets the attribute value for the calculated attribute discriminator.
     * @return the discriminator
     */
    public String getdiscriminator() {
        return (String)getAttributeInternal(DISCRIMINATOR);
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute discriminator.
     * @param value value to set the discriminator
     */
    public void setdiscriminator(String value) {
        setAttributeInternal(DISCRIMINATOR, value);
    }

    /**
     * Gets the attribute value for the calculated attribute referenceFieldRequiredFlag.
     * @return the referenceFieldRequiredFlag
     */
    public Boolean getreferenceFieldRequiredFlag() {
        return (Boolean)getAttributeInternal(REFERENCEFIELDREQUIREDFLAG);
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute referenceFieldRequiredFlag.
     * @param value value to set the referenceFieldRequiredFlag
     */
    public void setreferenceFieldRequiredFlag(Boolean value) {
        setAttributeInternal(REFERENCEFIELDREQUIREDFLAG, value);
    }

    /**
     * Gets the attribute value for the calculated attribute targetObjectFullName.
     * @return the targetObjectFullName
     */
    public String gettargetObjectFullName() {
      // The full name is looked up from the target API name on first use and cached in the
      // attribute. A failed lookup is not cached, so later calls look it up again.
      String value = (String)getAttributeInternal(TARGETOBJECTFULLNAME);
      if( value == null) {
        value = RESTApiUtil.getBusinessObjectFullName(getDBTransaction().getRootApplicationModule(), gettargetObjectApiName());
        if( value != null) {
          settargetObjectFullName(value);
        }
      }

      return value;
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute targetObjectFullName.
     * @param value value to set the targetObjectFullName
     */
    public void settargetObjectFullName(String value) {
        setAttributeInternal(TARGETOBJECTFULLNAME, value);
    }

    /**
     * Gets the attribute value for the calculated attribute origRefFieldId.
     * @return the origRefFieldId
     */
    public String getorigRefFieldId() {
        return (String)getAttributeInternal(ORIGREFFIELDID);
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute origRefFieldId.
     * @param value value to set the origRefFieldId
     */
    public void setorigRefFieldId(String value) {
        setAttributeInternal(ORIGREFFIELDID, value);
    }

    /**
     * Gets the attribute value for the calculated attribute isTargetObjectDataFilterUpdated.
     * @return the isTargetObjectDataFilterUpdated
     */
    public Boolean getisTargetObjectDataFilterUpdated() {
        return (Boolean)getAttributeInternal(ISTARGETOBJECTDATAFILTERUPDATED);
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute isTargetObjectDataFilterUpdated.
     * @param value value to set the isTargetObjectDataFilterUpdated
     */
    public void setisTargetObjectDataFilterUpdated(Boolean value) {
        setAttributeInternal(ISTARGETOBJECTDATAFILTERUPDATED, value);
    }

    /**
     * Gets the attribute value for the calculated attribute deleteRuleForSourceObject.
     * @return the deleteRuleForSourceObject
     */
    public String getdeleteRuleForSourceObject() {
        return (String)getAttributeInternal(DELETERULEFORSOURCEOBJECT);
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute deleteRuleForSourceObject.
     * @param value value to set the deleteRuleForSourceObject
     */
    public void setdeleteRuleForSourceObject(String value) {
        setAttributeInternal(DELETERULEFORSOURCEOBJECT, value);
    }

    /**
     * Gets the attribute value for the calculated attribute referenceIdFieldName.
     * @return the referenceIdFieldName
     */
    public String getreferenceIdFieldName() {
        return (String)getAttributeInternal(REFERENCEIDFIELDNAME);
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute referenceIdFieldName.
     * @param value value to set the referenceIdFieldName
     */
    public void setreferenceIdFieldName(String value) {
        setAttributeInternal(REFERENCEIDFIELDNAME, value);
    }

    /**
     * Gets the attribute value for the calculated attribute targetObjectReferenceIdFieldName.
     * @return the targetObjectReferenceIdFieldName
     */
    public String gettargetObjectReferenceIdFieldName() {
        return (String)getAttributeInternal(TARGETOBJECTREFERENCEIDFIELDNAME);
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute targetObjectReferenceIdFieldName.
     * @param value value to set the targetObjectReferenceIdFieldName
     */
    public void settargetObjectReferenceIdFieldName(String value) {
        setAttributeInternal(TARGETOBJECTREFERENCEIDFIELDNAME, value);
    }

    /**
     * Gets the attribute value for the calculated attribute referenceFieldInSourceObjectFlag.
     * @return the referenceFieldInSourceObjectFlag
     */
    public Boolean getreferenceFieldInSourceObjectFlag() {
        return (Boolean)getAttributeInternal(REFERENCEFIELDINSOURCEOBJECTFLAG);
    }

    /**
     * Gets the attribute value for the calculated attribute targetObjectDataFilterVCName.
     * @return the targetObjectDataFilterVCName
     */
    public String gettargetObjectDataFilterVCName() {
        return (String)getAttributeInternal(TARGETOBJECTDATAFILTERVCNAME);
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute targetObjectDataFilterVCName.
     * @param value value to set the targetObjectDataFilterVCName
     */
    public void settargetObjectDataFilterVCName(String value) {
        setAttributeInternal(TARGETOBJECTDATAFILTERVCNAME, value);
    }

    /**
     * Gets the attribute value for the calculated attribute sourceObjectDataFilterVCName.
     * @return the sourceObjectDataFilterVCName
     */
    public String getsourceObjectDataFilterVCName() {
        return (String)getAttributeInternal(SOURCEOBJECTDATAFILTERVCNAME);
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute sourceObjectDataFilterVCName.
     * @param value value to set the sourceObjectDataFilterVCName
     */
    public void setsourceObjectDataFilterVCName(String value) {
        setAttributeInternal(SOURCEOBJECTDATAFILTERVCNAME, value);
    }

    /**
     * Gets the attribute value for the calculated attribute viewLinkFullName.
     * @return the viewLinkFullName
     */
    public String getviewLinkFullName() {
        return (String)getAttributeInternal(VIEWLINKFULLNAME);
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute viewLinkFullName.
     * @param value value to set the viewLinkFullName
     */
    public void setviewLinkFullName(String value) {
        setAttributeInternal(VIEWLINKFULLNAME, value);
    }

    /**
     * Gets the attribute value for the calculated attribute viewLinkFullName2.
     * @return the viewLinkFullName2
     */
    public String getviewLinkFullName2() {
        return (String)getAttributeInternal(VIEWLINKFULLNAME2);
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute viewLinkFullName2.
     * @param value value to set the viewLinkFullName2
     */
    public void setviewLinkFullName2(String value) {
        setAttributeInternal(VIEWLINKFULLNAME2, value);
    }

    /**
     * Gets the attribute value for the calculated attribute intersectionObjectFullName.
     * @return the intersectionObjectFullName
     */
    public String getintersectionObjectFullName() {
        return (String)getAttributeInternal(INTERSECTIONOBJECTFULLNAME);
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute intersectionObjectFullName.
     * @param value value to set the intersectionObjectFullName
     */
    public void setintersectionObjectFullName(String value) {
        setAttributeInternal(INTERSECTIONOBJECTFULLNAME, value);
    }

    /**
     * Gets the attribute value for the calculated attribute targetObjectDataFilterMessage.
     * @return the targetObjectDataFilterMessage
     */
    public String gettargetObjectDataFilterMessage() {
        return (String)getAttributeInternal(TARGETOBJECTDATAFILTERMESSAGE);
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute targetObjectDataFilterMessage.
     * @param value value to set the targetObjectDataFilterMessage
     */
    public void settargetObjectDataFilterMessage(String value) {
        setAttributeInternal(TARGETOBJECTDATAFILTERMESSAGE, value);
    }

    /**
     * Gets the attribute value for the calculated attribute sourceObjectDataFilterMessage.
     * @return the sourceObjectDataFilterMessage
     */
    public String getsourceObjectDataFilterMessage() {
        return (String)getAttributeInternal(SOURCEOBJECTDATAFILTERMESSAGE);
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute sourceObjectDataFilterMessage.
     * @param value value to set the sourceObjectDataFilterMessage
     */
    public void setsourceObjectDataFilterMessage(String value) {
        setAttributeInternal(SOURCEOBJECTDATAFILTERMESSAGE, value);
    }

    /**
     * Gets the attribute value for the calculated attribute sourceObjectDataFilterNameOrig.
     * @return the sourceObjectDataFilterNameOrig
     */
    public String getsourceObjectDataFilterNameOrig() {
        return (String)getAttributeInternal(SOURCEOBJECTDATAFILTERNAMEORIG);
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute sourceObjectDataFilterNameOrig.
     * @param value value to set the sourceObjectDataFilterNameOrig
     */
    public void setsourceObjectDataFilterNameOrig(String value) {
        setAttributeInternal(SOURCEOBJECTDATAFILTERNAMEORIG, value);
    }

    /**
     * Gets the attribute value for the calculated attribute targetObjectDataFilterNameOrig.
     * @return the targetObjectDataFilterNameOrig
     */
    public String gettargetObjectDataFilterNameOrig() {
        return (String)getAttributeInternal(TARGETOBJECTDATAFILTERNAMEORIG);
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute targetObjectDataFilterNameOrig.
     * @param value value to set the targetObjectDataFilterNameOrig
     */
    public void settargetObjectDataFilterNameOrig(String value) {
        setAttributeInternal(TARGETOBJECTDATAFILTERNAMEORIG, value);
    }

    /**
     * Gets the attribute value for the calculated attribute displayLabel.
     * @return the displayLabel
     */
    public String getdisplayLabel() {
        return (String)getAttributeInternal(DISPLAYLABEL);
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute displayLabel.
     * @param value value to set the displayLabel
     */
    public void setdisplayLabel(String value) {
        setAttributeInternal(DISPLAYLABEL, value);
    }

    /**
     * Gets the attribute value for the calculated attribute referenceDisplayField.
     * @return the referenceDisplayField
     */
    public String getreferenceDisplayField() {
        return (String)getAttributeInternal(REFERENCEDISPLAYFIELD);
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute referenceDisplayField.
     * @param value value to set the referenceDisplayField
     */
    public void setreferenceDisplayField(String value) {
        setAttributeInternal(REFERENCEDISPLAYFIELD, value);
    }

    /**
     * Gets the attribute value for the calculated attribute targetObjectReferenceFieldDisplayLabel.
     * @return the targetObjectReferenceFieldDisplayLabel
     */
    public String gettargetObjectReferenceFieldDisplayLabel() {
        return (String)getAttributeInternal(TARGETOBJECTREFERENCEFIELDDISPLAYLABEL);
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute targetObjectReferenceFieldDisplayLabel.
     * @param value value to set the targetObjectReferenceFieldDisplayLabel
     */
    public void settargetObjectReferenceFieldDisplayLabel(String value) {
        setAttributeInternal(TARGETOBJECTREFERENCEFIELDDISPLAYLABEL, value);
    }

    /**
     * Gets the attribute value for the calculated attribute targetObjectReferenceDisplayField.
     * @return the targetObjectReferenceDisplayField
     */
    public String gettargetObjectReferenceDisplayField() {
        return (String)getAttributeInternal(TARGETOBJECTREFERENCEDISPLAYFIELD);
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute targetObjectReferenceDisplayField.
     * @param value value to set the targetObjectReferenceDisplayField
     */
    public void settargetObjectReferenceDisplayField(String value) {
        setAttributeInternal(TARGETOBJECTREFERENCEDISPLAYFIELD, value);
    }

    /**
     * Gets the attribute value for the calculated attribute referenceFieldDisplayLabel.
     * @return the referenceFieldDisplayLabel
     */
    public String getreferenceFieldDisplayLabel() {
        return (String)getAttributeInternal(REFERENCEFIELDDISPLAYLABEL);
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute referenceFieldDisplayLabel.
     * @param value value to set the referenceFieldDisplayLabel
     */
    public void setreferenceFieldDisplayLabel(String value) {
        setAttributeInternal(REFERENCEFIELDDISPLAYLABEL, value);
    }

    /**
     * Gets the attribute value for the calculated attribute sourceObjectDataFilterName.
     * @return the sourceObjectDataFilterName
     */
    public String getsourceObjectDataFilterName() {
        return (String)getAttributeInternal(SOURCEOBJECTDATAFILTERNAME);
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute sourceObjectDataFilterName.
     * @param value value to set the sourceObjectDataFilterName
     */
    public void setsourceObjectDataFilterName(String value) {
        setAttributeInternal(SOURCEOBJECTDATAFILTERNAME, value);
    }

    /**
     * Gets the attribute value for the calculated attribute sourceToIntersectionAccessorName.
     * @return the sourceToIntersectionAccessorName
     */
    public String getsourceToIntersectionAccessorName() {
        return (String)getAttributeInternal(SOURCETOINTERSECTIONACCESSORNAME);
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute sourceToIntersectionAccessorName.
     * @param value value to set the sourceToIntersectionAccessorName
     */
    public void setsourceToIntersectionAccessorName(String value) {
        setAttributeInternal(SOURCETOINTERSECTIONACCESSORNAME, value);
    }

    /**
     * Gets the attribute value for the calculated attribute targetToIntersectionAccessorName.
     * @return the targetToIntersectionAccessorName
     */
    public String gettargetToIntersectionAccessorName() {
        return (String)getAttributeInternal(TARGETTOINTERSECTIONACCESSORNAME);
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute targetToIntersectionAccessorName.
     * @param value value to set the targetToIntersectionAccessorName
     */
    public void settargetToIntersectionAccessorName(String value) {
        setAttributeInternal(TARGETTOINTERSECTIONACCESSORNAME, value);
    }

    /**
     * Gets the attribute value for the calculated attribute targetObjectReferenceFieldId.
     * @return the targetObjectReferenceFieldId
     */
    public String gettargetObjectReferenceFieldId() {
        return (String)getAttributeInternal(TARGETOBJECTREFERENCEFIELDID);
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute targetObjectReferenceFieldId.
     * @param value value to set the targetObjectReferenceFieldId
     */
    public void settargetObjectReferenceFieldId(String value) {
        setAttributeInternal(TARGETOBJECTREFERENCEFIELDID, value);
    }

    /**
     * Gets the attribute value for the calculated attribute referenceFieldId.
     * @return the referenceFieldId
     */
    public String getreferenceFieldId() {
        return (String)getAttributeInternal(REFERENCEFIELDID);
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute referenceFieldId.
     * @param value value to set the referenceFieldId
     */
    public void setreferenceFieldId(String value) {
        setAttributeInternal(REFERENCEFIELDID, value);
    }

    /**
     * Gets the attribute value for the calculated attribute sourceAccessorName.
     * @return the sourceAccessorName
     */
    public String getsourceAccessorName() {
        return (String)getAttributeInternal(SOURCEACCESSORNAME);
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute sourceAccessorName.
     * @param value value to set the sourceAccessorName
     */
    public void setsourceAccessorName(String value) {
        setAttributeInternal(SOURCEACCESSORNAME, value);
    }

    /**
     * Gets the attribute value for the calculated attribute targetAccessorName.
     * @return the targetAccessorName
     */
    public String gettargetAccessorName() {
        return (String)getAttributeInternal(TARGETACCESSORNAME);
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute targetAccessorName.
     * @param value value to set the targetAccessorName
     */
    public void settargetAccessorName(String value) {
        setAttributeInternal(TARGETACCESSORNAME, value);
    }

    /**
     * Gets the attribute value for the calculated attribute name.
     * @return the name
     */
    public String getname() {
        return (String)getAttributeInternal(NAME);
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute name.
     * @param value value to set the name
     */
    public void setname(String value) {
        setAttributeInternal(NAME, value);
    }

    /**
     * Gets the attribute value for the calculated attribute deleteRuleForTargetObject.
     * @return the deleteRuleForTargetObject
     */
    public String getdeleteRuleForTargetObject() {
        return (String)getAttributeInternal(DELETERULEFORTARGETOBJECT);
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute deleteRuleForTargetObject.
     * @param value value to set the deleteRuleForTargetObject
     */
    public void setdeleteRuleForTargetObject(String value) {
        setAttributeInternal(DELETERULEFORTARGETOBJECT, value);
    }

    /**
     * Gets the attribute value for the calculated attribute type.
     * @return the type
     */
    public String gettype() {
        return (String)getAttributeInternal(TYPE);
    }

    /**
     * Gets the attribute value for the calculated attribute sourceObjectApiName.
     * @return the sourceObjectApiName
     */
    public String getsourceObjectApiName() {
        return (String)getAttributeInternal(SOURCEOBJECTAPINAME);
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute sourceObjectApiName.
     * @param value value to set the sourceObjectApiName
     */
    public void setsourceObjectApiName(String value) {
        setAttributeInternal(SOURCEOBJECTAPINAME, value);
    }

    /**
     * Gets the attribute value for the calculated attribute businessObjectForRelationship.
     * @return the businessObjectForRelationship
     */
    public BusinessObjectEOImpl getbusinessObjectForRelationship() {
        return (BusinessObjectEOImpl)getAttributeInternal(BUSINESSOBJECTFORRELATIONSHIP);
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute businessObjectForRelationship.
     * @param value value to set the businessObjectForRelationship
     */
    public void setbusinessObjectForRelationship(BusinessObjectEOImpl value) {
        setAttributeInternal(BUSINESSOBJECTFORRELATIONSHIP, value);
    }

  /**
   * The key order is source object full name, then API name. It must match the key order of the
   * relationship view object used in the filter id lookups.
   */
  public static Key createPrimaryKey(String sourceObjectFullName, String apiName) {
    return new Key(new Object[] { sourceObjectFullName, apiName });
  }

  /**
   * Add post processing here like calling
   * RESTModelUtil.insertResourceList or RESTModelUtil.deleteResourceList
   */
  @Override
  protected HashMap<String, Object> postDataProvider(int operationType,
                                                     ArrayList retAttrNames) {
    return super.postDataProvider(operationType, retAttrNames);
  }

  /**
   * Add code here if you need to configure attributes from the user property
   * table (from the XXX_META.properties file). This method will be called
   * when the viewobject finds this entity in the database.
   */
  @Override
  protected List<SparseArray> getRowFromDataSource(HashMap<String,
                                                   Object> origPrimaryKeyMap) {
    return super.getRowFromDataSource(origPrimaryKeyMap);
  }

  /**
   * Add entity lock processing here if you wish to control the locking logic.
   */
  @Override
  protected void lockDataProvider(boolean lock) {
    super.lockDataProvider(lock);
  }

  /**
   * Add entity reject processing here.
   */
  @Override
  public void rollbackDataProvider() {
    super.rollbackDataProvider();
  }


  /**
   * Add entity post commit processing here.
   */
  @Override
  public void commitDataProvider(ProgrammaticEntityImpl.CommitActionType commitActionType) {
    super.commitDataProvider(commitActionType);
  }

//// ---  Generated code
  public static final int SOURCEOBJECTAPINAME = AttributesEnum.sourceObjectApiName.index();
  public static final int SOURCEOBJECTFULLNAME = AttributesEnum.sourceObjectFullName.index();
  public static final int NAME = AttributesEnum.name.index();
  public static final int APINAME = AttributesEnum.apiName.index();
  public static final int DISPLAYLABEL = AttributesEnum.displayLabel.index();
  public static final int DESCRIPTION = AttributesEnum.description.index();
  public static final int TARGETOBJECTAPINAME = AttributesEnum.targetObjectApiName.index();
  public static final int TYPE = AttributesEnum.type.index();
  public static final int CARDINALITY = AttributesEnum.cardinality.index();
  public static final int REFERENCEFIELDID = AttributesEnum.referenceFieldId.index();
  public static final int REFERENCEFIELDDISPLAYLABEL = AttributesEnum.referenceFieldDisplayLabel.index();
  public static final int REFERENCEDISPLAYFIELD = AttributesEnum.referenceDisplayField.index();
  public static final int TARGETOBJECTREFERENCEFIELDID = AttributesEnum.targetObjectReferenceFieldId.index();
  public static final int TARGETOBJECTREFERENCEFIELDDISPLAYLABEL = AttributesEnum.targetObjectReferenceFieldDisplayLabel.index();
  public static final int TARGETOBJECTREFERENCEDISPLAYFIELD = AttributesEnum.targetObjectReferenceDisplayField.index();
  public static final int TARGETACCESSORNAME = AttributesEnum.targetAccessorName.index();
  public static final int SOURCEACCESSORNAME = AttributesEnum.sourceAccessorName.index();
  public static final int SOURCETOINTERSECTIONACCESSORNAME = AttributesEnum.sourceToIntersectionAccessorName.index();
  public static final int TARGETTOINTERSECTIONACCESSORNAME = AttributesEnum.targetToIntersectionAccessorName.index();
  public static final int DELETERULEFORTARGETOBJECT = AttributesEnum.deleteRuleForTargetObject.index();
  public static final int INTERSECTIONOBJECT = AttributesEnum.intersectionObject.index();
  public static final int TARGETOBJECTDATAFILTERNAME = AttributesEnum.targetObjectDataFilterName.index();
  public static final int TARGETOBJECTDATAFILTERTYPE = AttributesEnum.targetObjectDataFilterType.index();
  public static final int TARGETOBJECTEXISTINGFILTER = AttributesEnum.targetObjectExistingFilter.index();
  public static final int TARGETOBJECTADVANCEDFILTEREXPRESSION = AttributesEnum.targetObjectAdvancedFilterExpression.index();
  public static final int TARGETOBJECTADVANCEDFILTERIGNORENULL = AttributesEnum.targetObjectAdvancedFilterIgnoreNull.index();
  public static final int SOURCEOBJECTDATAFILTERNAME = AttributesEnum.sourceObjectDataFilterName.index();
  public static final int SOURCEOBJECTDATAFILTERTYPE = AttributesEnum.sourceObjectDataFilterType.index();
  public static final int SOURCEOBJECTEXISTINGFILTER = AttributesEnum.sourceObjectExistingFilter.index();
  public static final int SOURCEOBJECTADVANCEDFILTEREXPRESSION = AttributesEnum.sourceObjectAdvancedFilterExpression.index();
  public static final int SOURCEOBJECTADVANCEDFILTERIGNORENULL = AttributesEnum.sourceObjectAdvancedFilterIgnoreNull.index();
  public static final int DISCRIMINATOR = AttributesEnum.discriminator.index();
  public static final int REFERENCEFIELDREQUIREDFLAG = AttributesEnum.referenceFieldRequiredFlag.index();
  public static final int TARGETOBJECTFULLNAME = AttributesEnum.targetObjectFullName.index();
  public static final int ORIGREFFIELDID = AttributesEnum.origRefFieldId.index();
  public static final int ISTARGETOBJECTDATAFILTERUPDATED = AttributesEnum.isTargetObjectDataFilterUpdated.index();
  public static final int DELETERULEFORSOURCEOBJECT = AttributesEnum.deleteRuleForSourceObject.index();
  public static final int REFERENCEIDFIELDNAME = AttributesEnum.referenceIdFieldName.index();
  public static final int TARGETOBJECTREFERENCEIDFIELDNAME = AttributesEnum.targetObjectReferenceIdFieldName.index();
  public static final int REFERENCEFIELDINSOURCEOBJECTFLAG = AttributesEnum.referenceFieldInSourceObjectFlag.index();
  public static final int TARGETOBJECTDATAFILTERVCNAME = AttributesEnum.targetObjectDataFilterVCName.index();
  public static final int SOURCEOBJECTDATAFILTERVCNAME = AttributesEnum.sourceObjectDataFilterVCName.index();
  public static final int VIEWLINKFULLNAME = AttributesEnum.viewLinkFullName.index();
  public static final int VIEWLINKFULLNAME2 = AttributesEnum.viewLinkFullName2.index();
  public static final int INTERSECTIONOBJECTFULLNAME = AttributesEnum.intersectionObjectFullName.index();
  public static final int TARGETOBJECTDATAFILTERMESSAGE = AttributesEnum.targetObjectDataFilterMessage.index();
  public static final int SOURCEOBJECTDATAFILTERMESSAGE = AttributesEnum.sourceObjectDataFilterMessage.index();
  public static final int TARGETOBJECTDATAFILTERNAMEORIG = AttributesEnum.targetObjectDataFilterNameOrig.index();
  public static final int SOURCEOBJECTDATAFILTERNAMEORIG = AttributesEnum.sourceObjectDataFilterNameOrig.index();
  public static final int BUSINESSOBJECTFORRELATIONSHIP = AttributesEnum.businessObjectForRelationship.index();

  /**
   * AttributesEnum: generated enum for identifying attributes and accessors. DO NOT MODIFY.
   */
  public enum AttributesEnum {
    sourceObjectApiName, sourceObjectFullName, name, apiName, displayLabel, description, targetObjectApiName, type, cardinality, referenceFieldId, referenceFieldDisplayLabel, referenceDisplayField, targetObjectReferenceFieldId, targetObjectReferenceFieldDisplayLabel, targetObjectReferenceDisplayField, targetAccessorName, sourceAccessorName, sourceToIntersectionAccessorName, targetToIntersectionAccessorName, deleteRuleForTargetObject, intersectionObject, targetObjectDataFilterName, targetObjectDataFilterType, targetObjectExistingFilter, targetObjectAdvancedFilterExpression, targetObjectAdvancedFilterIgnoreNull, sourceObjectDataFilterName, sourceObjectDataFilterType, sourceObjectExistingFilter, sourceObjectAdvancedFilterExpression, sourceObjectAdvancedFilterIgnoreNull, discriminator, referenceFieldRequiredFlag, targetObjectFullName, origRefFieldId, isTargetObjectDataFilterUpdated, deleteRuleForSourceObject, referenceIdFieldName, targetObjectReferenceIdFieldName, referenceFieldInSourceObjectFlag, targetObjectDataFilterVCName, sourceObjectDataFilterVCName, viewLinkFullName, viewLinkFullName2, intersectionObjectFullName, targetObjectDataFilterMessage, sourceObjectDataFilterMessage, targetObjectDataFilterNameOrig, sourceObjectDataFilterNameOrig, businessObjectForRelationship;
    /**
     * The values array is cached lazily. A race here would only build the same array twice.
     */
    private static AttributesEnum[] vals = null;
    private static final int firstIndex = 0;

    public int index() {
      return firstIndex() + ordinal();
    }

    public static final int firstIndex() {
      return firstIndex;
    }

    public static int count() {
      // firstIndex is 0, so the count equals the number of enum constants.
      return (firstIndex() + staticValues().length);
    }

    public static final AttributesEnum[] staticValues() {
      if (vals == null) {
        vals = AttributesEnum.values();
      }
      return vals;
    }
  }

  @Override
  public Enum getAttributeEnumForIndex(int index)
  {
      // The index must be between 0 and count() - 1. Otherwise the array access throws.
      return AttributesEnum.staticValues()[index];
  }
//// --- end generated code

  public String getNextTargetObjectSimpleFilterIdFor(String searchFieldApiName) {
    if( targetObjectSimpleFilterIds == null) {
      // initialize filter id map from existing definitions
      initTargetObjectSimpleFilterIds();
    }
    return getNextSimpleFilterId(targetObjectSimpleFilterIds, searchFieldApiName);
  }

  private void initTargetObjectSimpleFilterIds() {
    targetObjectSimpleFilterIds = new HashMap<String, List<String>>();
    // A new relationship has nothing saved yet, so its map starts empty.
    if( !isNew()) {
      // query relationship view object for simple filters for this relationship
      ApplicationModule am = this.getDBTransaction().getRootApplicationModule();
      ViewObject relsVO = am.createViewObject(null, REL_VO);
      try {
        // This needs businessObjectForRelationship to be set. A null value there throws here.
        Key key = new Key(new String[] {this.getbusinessObjectForRelationship().getfullName(), this.getapiName()});
        Row[] rows = relsVO.findByKey(key, 1);
        if( rows.length == 1) {
         // The row is cast to the one-to-many row type. The view object must return that row type
         // for target filters.
         RowIterator iter = ((OneToMRelationshipsVORowImpl)rows[0]).gettargetObjectSimpleFilters();
         while( iter.hasNext()) {
           TargetObjectSimpleFilterVORowImpl filterRow = (TargetObjectSimpleFilterVORowImpl)iter.next();
           String fieldApiName = (String)filterRow.getAttribute(TargetObjectSimpleFilterEOImpl.AttributesEnum.searchFieldApiName.name());
           List<String> ids = targetObjectSimpleFilterIds.get(fieldApiName);
           if(ids == null) {
             ids = new ArrayList<String>();
             targetObjectSimpleFilterIds.put(fieldApiName, ids);
           }
           // Ids are grouped per search field, which matches how getNextSimpleFilterId checks them.
           ids.add((String)filterRow.getAttribute(TargetObjectSimpleFilterEOImpl.AttributesEnum.id.name()));
         }
        }
      } finally {
        relsVO.remove();
      }
    }
  }

  /**
   * Same as the target side, but it reads the source filters from the many-to-many row type.
   */
  public String getNextSourceObjectSimpleFilterIdFor(String searchFieldApiName) {
    if( sourceObjectSimpleFilterIds == null) {
      // initialize filter id map from existing definitions
      initSourceObjectSimpleFilterIds();
    }
    return getNextSimpleFilterId(sourceObjectSimpleFilterIds, searchFieldApiName);
  }

  private void initSourceObjectSimpleFilterIds() {
    sourceObjectSimpleFilterIds = new HashMap<String, List<String>>();
    if( !isNew()) {
      // query relationship view object for simple filters for this relationship
      ApplicationModule am = this.getDBTransaction().getRootApplicationModule();
      ViewObject relsVO = am.createViewObject(null, REL_VO);
      try {
        Key key = new Key(new String[] {this.getbusinessObjectForRelationship().getfullName(), this.getapiName()});
        Row[] rows = relsVO.findByKey(key, 1);
        if( rows.length == 1) {
         // The row is cast to the many-to-many row type, because only that type exposes source
         // object simple filters.
         RowIterator iter = ((MtoMRelationshipsVORowImpl)rows[0]).getsourceObjectSimpleFilters();
         while( iter.hasNext()) {
           SourceObjectSimpleFilterVORowImpl filterRow = (SourceObjectSimpleFilterVORowImpl)iter.next();
           String fieldApiName = (String)filterRow.getAttribute(SourceObjectSimpleFilterEOImpl.AttributesEnum.searchFieldApiName.name());
           List<String> ids = sourceObjectSimpleFilterIds.get(fieldApiName);
           if(ids == null) {
             ids = new ArrayList<String>();
             sourceObjectSimpleFilterIds.put(fieldApiName, ids);
           }
           ids.add((String)filterRow.getAttribute(SourceObjectSimpleFilterEOImpl.AttributesEnum.id.name()));
         }
        }
      } finally {
        relsVO.remove();
      }
    }
  }

  /**
   * Returns the first id of the form searchFieldApiName plus a counter, starting at 0, that is not
   * yet in the field's list, and records it so the next call skips it. If "Amount0" and "Amount1"
   * are used, the call returns "Amount2". Gaps are reused, so with only "Amount1" used it returns
   * "Amount0". A field not seen before gets a new empty list, so its first id ends in 0.
   */
  private String getNextSimpleFilterId(Map<String, List<String>> simpleFilterIds, String searchFieldApiName) {
    List<String> ids = simpleFilterIds.get(searchFieldApiName);
    if( ids == null) {
      ids = new ArrayList<String>();
      simpleFilterIds.put(searchFieldApiName, ids);
    }
    int counter = 0;
    // The counter is appended as decimal text to the field API name, so an id is only unique
    // within that field's list.
    String filterId = searchFieldApiName + (counter++);
    while( ids.contains(filterId)) {
      // find an id that's not yet used
      filterId = searchFieldApiName + (counter++);
    }
    // Recording the id before returning is what keeps two calls in the same session from handing
    // out the same id before either filter is saved.
    ids.add(filterId);
    return filterId;
  }
}
