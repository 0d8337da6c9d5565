package oracle.adfinternal.businesseditor.restapi.model.webservices;

import java.util.ArrayList;
import java.util.HashMap;

import oracle.adfinternal.businesseditor.restapi.model.BaseRESTApiEntityImpl;
import oracle.adfinternal.businesseditor.restapi.model.RESTApiImplFactory;
import oracle.jbo.Key;
import oracle.jbo.RowIterator;
import oracle.jbo.server.AttributeDefImpl;
import oracle.jbo.server.EntityDefImpl;
import oracle.jbo.server.ProgrammaticEntityImpl;

/**
 * Entity for a policy, keyed by name and connectionId; name and connectionId are cached in the
 * properties map on first read.
 */
public class PolicyEOImpl extends BaseRESTApiEntityImpl {
    /**
     * Attribute order here must match the index constants below and the attribute order in the
     * PolicyEO definition, since index() is firstIndex plus ordinal.
     */
    public enum AttributesEnum{
        name, connectionId, RESTWebServiceEO, PolicyPropertyEO, SOAPWebServiceEO, RESTWebServicesVO, Properties;
        /**
         * Filled lazily from values(); not synchronized, but concurrent first calls build equal
         * arrays, so the race is harmless.
         */
        private static AttributesEnum[] vals = null;
        private static final int firstIndex = 0;
        public int index() { return firstIndex() + ordinal(); }
        public static final int firstIndex(){ return firstIndex; }
        public static int count() { return firstIndex() + staticValues().length; }
        public static final AttributesEnum[] staticValues() {
            if (vals == null) {vals = AttributesEnum.values();}
            return vals;
        }
    }
    /**
     * These literals duplicate AttributesEnum ordinals; reordering the enum without updating them
     * makes getAttrInvokeAccessor read the wrong attribute.
     */
    public static final int NAME = 0;
    public static final int CONNECTIONID = 1;
    public static final int RESTWEBSERVICEEO = 2;
    public static final int POLICYPROPERTYEO = 3;
    public static final int SOAPWEBSERVICEEO = 4;
    public static final int RESTWEBSERVICESVO = 5;
    public static final int PROPERTIES = 6;

    /**
     * The properties map must exist before any getter runs, since getters test it with
     * containsKey.
     */
    public PolicyEOImpl() {
        ensurePropertyMap();
    }

    @Override
    public RESTApiImplFactory.ResourceName getObjectType() {
        return RESTApiImplFactory.ResourceName.Policies;
    }
    
    @Override
    public Enum getAttributeEnumForIndex(int index) {
        // Index must lie in 0..6; anything else throws ArrayIndexOutOfBoundsException.
        return AttributesEnum.staticValues()[index];
    }

    /**@return the definition object for this instance class. */
    public static synchronized EntityDefImpl getDefinitionObject() {
        return EntityDefImpl.findDefObject("oracle.adfinternal.businesseditor.restapi.model.webservices.PolicyEO");
    }

    /**
     * Gets the attribute value for name, using the alias name name.
     * @return the value of name
     */
    public String getName() {
        // Cached on first read; setName refreshes the cache through setAttributeInternal.
        if (!properties.containsKey(AttributesEnum.name)) {
            String name = (String) getAttributeInternal(NAME);
            properties.put(AttributesEnum.name, name);
        }
        return (String) properties.get(AttributesEnum.name);
    }

    /**
     * Sets <code>value</code> as the attribute value for name.
     * @param value value to set the name
     */
    public void setName(String value) {
        setAttributeInternal(NAME, value);
    }


    public String getConnectionId() {
        if (!properties.containsKey(AttributesEnum.connectionId)) {
            String connId = (String) getAttributeInternal(CONNECTIONID);
            properties.put(AttributesEnum.connectionId, connId);
        }
        return (String) properties.get(AttributesEnum.connectionId);
    }

    /**
     * Sets <code>value</code> as the attribute value for connectionId.
     * @param value value to set the connectionId
     */
    public void setConnectionId(String value) {
        setAttributeInternal(CONNECTIONID, value);
    }

    /**
     * @param attrDef the attribute definition.
     * @return the attribute value for the given zero-based attribute index.
     * @throws Exception thrown by the implementation to indicate a problem.
     */
    protected Object getAttrInvokeAccessor(int index, AttributeDefImpl attrDef) throws Exception {
        // Maps each attribute index to its typed getter; indexes not listed fall through to the
        // base class.
        switch (index) {
        case NAME:
            return getName();
        case CONNECTIONID:
            return getConnectionId();
        case RESTWEBSERVICEEO:
            return getRESTWebServiceEO();
        case POLICYPROPERTYEO:
            return getPolicyPropertyEO();
        case SOAPWEBSERVICEEO:
            return getSOAPWebServiceEO();
        case RESTWEBSERVICESVO:
            return getRESTWebServicesVO();
        case PROPERTIES:
            return getProperties();
        default:
            return super.getAttrInvokeAccessor(index, attrDef);
        }
    }

    /**
     * @param attrDef the attribute definition.
     * @param value the value to assign to the attribute
     * @throws Exception thrown by the implementation to indicate a problem.
     */
    protected void setAttrInvokeAccessor(int index, Object value, AttributeDefImpl attrDef) throws Exception {
        // PolicyPropertyEO, RESTWebServicesVO and Properties have no setter here and fall through
        // to the base class.
        switch (index) {
        case NAME:
            setName((String) value);
            return;
        case CONNECTIONID:
            setConnectionId((String) value);
            return;
        case RESTWEBSERVICEEO:
            setRESTWebServiceEO((RESTWebServiceEOImpl) value);
            return;
        case SOAPWEBSERVICEEO:
            setSOAPWebServiceEO((SOAPWebServiceEOImpl) value);
            return;
        default:
            super.setAttrInvokeAccessor(index, value, attrDef);
            return;
        }
    }

    /**
     * @return the associated entity RESTWebServiceEOImpl.
     */
    public RESTWebServiceEOImpl getRESTWebServiceEO() {
        return (RESTWebServiceEOImpl)getAttributeInternal(RESTWEBSERVICEEO);
    }

    /**
     * @param value value to set the  RESTWebServiceEO
     */
    public void setRESTWebServiceEO(RESTWebServiceEOImpl value) {
        setAttributeInternal(RESTWEBSERVICEEO, value);
    }

    /**
     * @return the associated entity oracle.jbo.RowIterator.
     */
    public RowIterator getPolicyPropertyEO() {
        return (RowIterator)getAttributeInternal(POLICYPROPERTYEO);
    }

    /**
     * @return the associated entity SOAPWebServiceEOImpl.
     */
    public SOAPWebServiceEOImpl getSOAPWebServiceEO() {
        return (SOAPWebServiceEOImpl)getAttributeInternal(SOAPWEBSERVICEEO);
    }

    /**
     * @param value value to set the  SOAPWebServiceEO
     */
    public void setSOAPWebServiceEO(SOAPWebServiceEOImpl value) {
        setAttributeInternal(SOAPWEBSERVICEEO, value);
    }

    /**
     * @return the associated entity RESTWebServicesVORowImpl.
     */
    public RESTWebServicesVORowImpl getRESTWebServicesVO() {
        return (RESTWebServicesVORowImpl)getAttributeInternal(RESTWEBSERVICESVO);
    }

    /**
     * @return the associated entity RowIterator.
     */
    public RowIterator getProperties() {
        return (RowIterator)getAttributeInternal(PROPERTIES);
    }

    /**@return a Key object based on given key constituents. */
    public static Key createPrimaryKey(String name, String connectionId) {
        // Key order must be name then connectionId, matching the constructor arguments and the
        // attribute order.
        return new Key(new Object[] { name, connectionId });
    }

    @Override
    protected HashMap<String, Object> postDataProvider(int operationType, ArrayList retAttrNames) {
        return super.postDataProvider(operationType, retAttrNames);
    }

    @Override
    protected void lockDataProvider(boolean exclusive) {
        super.lockDataProvider(exclusive);
    }

    @Override
    public void rollbackDataProvider() {
        super.rollbackDataProvider();
    }

    @Override
    public void commitDataProvider(ProgrammaticEntityImpl.CommitActionType commitType) {
        super.commitDataProvider(commitType);
    }
}
