package oracle.adfinternal.businesseditor.restapi.model.webservices;

import java.util.ArrayList;
import java.util.HashMap;

import oracle.adfinternal.businesseditor.restapi.model.BaseRESTApiEntityImpl;
import oracle.adfinternal.businesseditor.restapi.model.RESTApiImplFactory;
import oracle.jbo.Key;
import oracle.jbo.server.EntityDefImpl;
import oracle.jbo.server.ProgrammaticEntityImpl;

/**
 * Entity for one policy property, keyed by policyName, name and connectionId.
 */
public class PolicyPropertyEOImpl extends BaseRESTApiEntityImpl {
    public enum AttributesEnum{
        policyName, name, value, userName, password, connectionId;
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
     * Index constants are derived from the enum, so reordering the enum keeps them consistent with
     * getAttributeEnumForIndex.
     */
    public static final int POLICYNAME = AttributesEnum.policyName.index();
    public static final int NAME = AttributesEnum.name.index();
    public static final int VALUE = AttributesEnum.value.index();
    public static final int USERNAME = AttributesEnum.userName.index();
    public static final int PASSWORD = AttributesEnum.password.index();
    public static final int CONNECTIONID = AttributesEnum.connectionId.index();

    public PolicyPropertyEOImpl() {
        // Creates the properties cache that every getter below depends on.
        ensurePropertyMap();
    }

    @Override
    public RESTApiImplFactory.ResourceName getObjectType() {
        return RESTApiImplFactory.ResourceName.PolicyProperty;
    }
    
    @Override
    public Enum getAttributeEnumForIndex(int index) {
        // Index must lie in 0..5 or an ArrayIndexOutOfBoundsException is thrown.
        return AttributesEnum.staticValues()[index];
    }

    /**@return the definition object for this instance class.
     */
    public static synchronized EntityDefImpl getDefinitionObject() {
        return EntityDefImpl.findDefObject("oracle.adfinternal.businesseditor.restapi.model.webservices.PolicyPropertyEO");
    }

    /**
     * Gets the attribute value for policyName, using the alias name policyName.
     * @return the value of policyName
     */
    public String getPolicyName() {
        if (!properties.containsKey(AttributesEnum.policyName)) {
            String policyName = (String) getAttributeInternal(POLICYNAME);
            properties.put(AttributesEnum.policyName, policyName);
        }
        return (String) properties.get(AttributesEnum.policyName);
    }

    /**
     * Sets <code>value</code> as the attribute value for policyName.
     * @param value value to set the policyName
     */
    public void setPolicyName(String value) {
        setAttributeInternal(POLICYNAME, value);
    }

    /**
     * Gets the attribute value for Name, using the alias name Name.
     * @return the value of Name
     */
    public String getName() {
        if (!properties.containsKey(AttributesEnum.name)) {
            String name = (String) getAttributeInternal(NAME);
            properties.put(AttributesEnum.name, name);
        }
        return (String) properties.get(AttributesEnum.name);
    }

    /**
     * Sets <code>value</code> as the attribute value for Name.
     * @param value value to set the Name
     */
    public void setName(String value) {
        setAttributeInternal(NAME, value);
    }

    /**
     * Gets the attribute value for value, using the alias name value.
     * @return the value of value
     */
    public String getValue() {
        if (!properties.containsKey(AttributesEnum.value)) {
            String value = null;
            // A new row has no backing record yet, so the value comes from the entity's own
            // attribute; an existing row reads it from the data provider map.
            if (this.isNew()) {
                value = (String) getAttributeInternal(VALUE);
            } else {
                value = (String)getDataProvider().get(AttributesEnum.value);                
            }
            // The first result, including null, is cached; later reads never refetch, even after
            // setValue.
            properties.put(AttributesEnum.value, value);
        }
        return (String) properties.get(AttributesEnum.value);
    }

    /**
     * Sets <code>value</code> as the attribute value for value.
     * @param value value to set the Value
     */
    public void setValue(String value) {
        setAttributeInternal(VALUE, value);
    }

    /**
     * Gets the attribute value for UserName, using the alias name UserName.
     * @return the value of UserName
     */
    public String getUserName() {
        if (!properties.containsKey(AttributesEnum.userName)) {
            String uname = null;
            // Same split as getValue: new rows use the pending attribute, existing rows read the
            // data provider.
            if (this.isNew()) {
                uname = (String) getAttributeInternal(USERNAME);
            } else {
                uname = (String)getDataProvider().get(AttributesEnum.userName);
            }
            properties.put(AttributesEnum.userName, uname);
        }
        return (String) properties.get(AttributesEnum.userName);
    }

    /**
     * Sets <code>value</code> as the attribute value for userName.
     * @param value value to set the userName
     */
    public void setUserName(String value) {
        setAttributeInternal(USERNAME, value);
    }

    /**
     * Gets the attribute value for Password, using the alias name Password.
     * @return the value of Password
     */
    public String getPassword() {
        if (!properties.containsKey(AttributesEnum.password)) {
            String pwd = null;
            // Same split as getValue; the password is kept in the properties cache once read.
            if (this.isNew()) {
                pwd  = (String) getAttributeInternal(PASSWORD);
            } else {
                pwd = (String)getDataProvider().get(AttributesEnum.password);                
            }
            properties.put(AttributesEnum.password, pwd);
        }
        return (String) properties.get(AttributesEnum.password);
    }

    /**
     * Sets <code>value</code> as the attribute value for Password.
     * @param value value to set the Password
     */
    public void setPassword(String value) {
        setAttributeInternal(PASSWORD, value);
    }

    /**
     * Gets the attribute value for connectionId, using the alias name connectionId.
     * @return the value of connectionId
     */
    public String getConnectionId() {
        if (!properties.containsKey(AttributesEnum.connectionId)) {
            String connId = (String) getAttributeInternal(CONNECTIONID);
            properties.put(AttributesEnum.connectionId, connId);
        }
        return (String) properties.get(AttributesEnum.connectionId);
    }

    /**
     * Sets <code>value</code> as the attribute value for connectionId.
     * @param value value to set the ConnectionId
     */
    public void setConnectionId(String value) {
        setAttributeInternal(CONNECTIONID, value);
    }


    /**@return a Key object based on given key constituents. */
    public static Key createPrimaryKey(String policyName, String name, String connectionId) {
        // Key constituents must be given in policyName, name, connectionId order to match the key
        // attributes.
        return new Key(new Object[] { policyName, name, connectionId });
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
