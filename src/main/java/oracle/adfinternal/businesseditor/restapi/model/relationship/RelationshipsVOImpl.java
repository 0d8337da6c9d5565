package oracle.adfinternal.businesseditor.restapi.model.relationship;

import java.util.Collection;

import oracle.adfinternal.businesseditor.restapi.model.RESTApiImplFactory;
import oracle.adfinternal.businesseditor.restapi.model.ResourceCollection;
import oracle.adfinternal.businesseditor.restapi.model.util.RESTApiUtil;
import oracle.jbo.AttributeList;
import oracle.jbo.Key;
import oracle.jbo.RangePagingDataFilter;
import oracle.jbo.ScrollableDataFilter;
import oracle.jbo.server.ViewRowImpl;
import oracle.jbo.server.ViewRowSetImpl;

/**
 * Common view object for relationships. It derives the discriminator and target full name before
 * each row is created.
 */
public class RelationshipsVOImpl extends ResourceCollection 
implements RelationshipConstants {

    /**
     * Override ResourceCollection createInstance, set the relationship discriminator and target object full name before creating the row.
     */
    @Override
    public ViewRowImpl createInstance(
        ViewRowSetImpl viewRowSet, AttributeList attrValList) {
        // The order matters: both derived attributes must be in attrValList before
        // super.createInstance reads it.
        setupDiscriminator(attrValList);
        setTargetObjectFullName(attrValList);                
        return super.createInstance(viewRowSet,attrValList);
    }

    /**
     * setup discriminator.
     * discriminator should be list of one-to-many relationship or many-to-many relationship.
     * @param attrValList
     */
    private void setupDiscriminator(AttributeList attrValList) {
        // A null or unrecognised cardinality falls through to OneToMany.
        String cardinality = (String)attrValList.getAttribute(RelationshipEOImpl.AttributesEnum.cardinality.name());
        // ManyToMany keeps its own value; every other cardinality becomes OneToMany. For example,
        // "OneToOne" is stored as "OneToMany".
        String discriminator = oracle.adf.businesseditor.restapi.model.relationship.RelationshipConstants.Cardinality.ManyToMany.toString().equals(cardinality) ? cardinality : oracle.adf.businesseditor.restapi.model.relationship.RelationshipConstants.Cardinality.OneToMany.name(); 
        attrValList.setAttribute(RelationshipEOImpl.AttributesEnum.discriminator.name(), discriminator);
    }

    /**
     * Set target object full name.
     * @param attrValList
     */
    private void setTargetObjectFullName(AttributeList attrValList) {
        // The full name is resolved through the root application module of the current
        // transaction.
        String targetObjectApiName = (String)attrValList.getAttribute(RelationshipEOImpl.AttributesEnum.targetObjectApiName.name());                
        // The result depends on getBusinessObjectFullName when the API name is null or unknown,
        // and that value is stored as is.
        String targetObjectFullName = RESTApiUtil.getBusinessObjectFullName(getDBTransaction().getRootApplicationModule(), targetObjectApiName);
        attrValList.setAttribute(RelationshipEOImpl.AttributesEnum.targetObjectFullName.name(), targetObjectFullName);        
    }
    
    /**
     * return current api process resource name.
     * @return the resource name
     */
    @Override 
    public RESTApiImplFactory.ResourceName getObjectType() {
        // This identifies the resource type so the factory can route requests.
        return RESTApiImplFactory.ResourceName.Relationship;
    }


    /**
     * This api should not be called directly, the domain object will instance a query collection
     *  and call this method, query collection will addAll returned objects. PLEASE BE AWARE THAT WE
     *  SHOULD NOT SET ANY PROPERTY OF RESULTING ROW IN THIS FUNCTION.
     *
     *
     * @param filter
     * @return The Data collection of range paging query.
     */
    @Override
    public Collection<Object> getRangePagingData(RangePagingDataFilter filter) {
        return super.getRangePagingData(filter);
    }

    /**
     * This api should not be called directly, the domain object will instance a query collection
     *  and call this method, query collection will addAll returned objects. PLEASE BE AWARE THAT WE
     *  SHOULD NOT SET ANY PROPERTY OF RESULTING ROW IN THIS FUNCTION.
     *
     *
     * @param key
     * @param size
     * @return The Data collection of find by key query. In most cases, should be a single value.
     */
    @Override
    public Collection<Object> retrieveDataByKey(Key key, int size) {
        return super.retrieveDataByKey(key, size);
    }

    /**
     * This api should not be called directly, the domain object will instance a query collection
     *  and call this method, query collection will addAll returned objects. PLEASE BE AWARE THAT WE
     *  SHOULD NOT SET ANY PROPERTY OF RESULTING ROW IN THIS FUNCTION.
     *
     *
     * @param filter
     * @return The Data collection of scrollable query.
     */
    @Override
    public Collection<Object> getScrollableData(ScrollableDataFilter filter) {
        return super.getScrollableData(filter);
    }

    /**
     * Gets the named where clause parameter Bind_RelationshipName.
     * @return   the named parameter value
     */
    public String getBind_RelationshipName() {
        // Bind_RelationshipName is a named where-clause parameter, while Bind_Name below goes
        // through the variable manager.
        return (String)getNamedWhereClauseParam("Bind_RelationshipName");
    }

    /**
     * Sets the named where clause parameter Bind_RelationshipName to <code>value</code>.
     * @param value  value to bind as the named parameter
     */
    public void setBind_RelationshipName(String value) {
        setNamedWhereClauseParam("Bind_RelationshipName", value);
    }
    /**
     * Gets the value of the variable Bind_Name. 
     * @return the value of the variable Bind_Name
     */
    public String getBind_Name() {
        // ensureVariableManager creates the manager if needed, so this does not fail before first
        // use.
        return (String)ensureVariableManager().getVariableValue("Bind_Name");
    }
    /**
     * Sets <code>value</code> as the value to the variable Bind_Name.
     * @param value value to bind as the bind variable Bind_Name
     */
    public void setBind_Name(String value) {
        ensureVariableManager().setVariableValue("Bind_Name", value);
    }
}
