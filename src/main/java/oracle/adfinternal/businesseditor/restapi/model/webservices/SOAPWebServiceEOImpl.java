/*
 * Programmatic entity holding one SOAP web service record: WSDL URL, service name, port, identity
 * flag, etag and a PolicyEO child accessor. Attribute indexes come from the ordinals of
 * AttributesEnum. Most getters cache their first read in the inherited properties map. New rows
 * read the entity's own attribute storage, while existing rows read the data provider. create
 * stamps an etag from the clock before the superclass runs, and every data-provider hook defers to
 * BaseRESTApiEntityImpl.
 */
package oracle.adfinternal.businesseditor.restapi.model.webservices;

import java.util.ArrayList;
import java.util.HashMap;

import oracle.adfinternal.businesseditor.restapi.model.BaseRESTApiEntityImpl;
import oracle.adfinternal.businesseditor.restapi.model.RESTApiImplFactory;
import oracle.jbo.AttributeList;
import oracle.jbo.Key;
import oracle.jbo.RowIterator;
import oracle.jbo.server.EntityDefImpl;
import oracle.jbo.server.ProgrammaticEntityImpl;

public class SOAPWebServiceEOImpl extends BaseRESTApiEntityImpl {

    public enum AttributesEnum {
        id,
        wsdlUrl,
        serviceName,
        port,
        useWSDLIdentity,
        etag,
        PolicyEO;
        /**
         * Filled on the first staticValues() call, because values() returns a fresh array copy on
         * each call.
         */
        private static AttributesEnum[] vals = null;
        private static final int firstIndex = 0;

        public int index() {
            return AttributesEnum.firstIndex() + ordinal();
        }

        public static final int firstIndex() {
            return firstIndex;
        }

        public static int count() {
            return AttributesEnum.firstIndex() + AttributesEnum.staticValues().length;
        }

        public static final AttributesEnum[] staticValues() {
            if (vals == null) {
                vals = AttributesEnum.values();
            }
            return vals;
        }
    }

    /**
     * Indexes follow enum order with firstIndex 0: ID is 0, PORT is 3 and POLICYEO is 6.
     * Reordering the constants shifts each of these indexes.
     */
    public static final int ID = AttributesEnum.id.index();
    public static final int WSDLURL = AttributesEnum.wsdlUrl.index();
    public static final int SERVICENAME = AttributesEnum.serviceName.index();
    public static final int PORT = AttributesEnum.port.index();
    public static final int USEWSDLIDENTITY = AttributesEnum.useWSDLIdentity.index();
    public static final int ETAG = AttributesEnum.etag.index();
    public static final int POLICYEO = AttributesEnum.PolicyEO.index();

    public SOAPWebServiceEOImpl() {
        ensurePropertyMap();
    }

    public static synchronized EntityDefImpl getDefinitionObject() {
        return EntityDefImpl.findDefObject("oracle.adfinternal.businesseditor.restapi.model.webservices.SOAPWebServiceEO");
    }

    /**
     * The etag is the current time in milliseconds as a decimal string; for example, a clock
     * reading of 1234 gives "1234".
     */
    protected void create(AttributeList nameValuePair) {
        String etag = Long.toString(System.currentTimeMillis());
        setetag(etag);
        super.create(nameValuePair);
    }
    public String getid() {
        // Unlike the other cached getters, id always comes from attribute storage and never from
        // the data provider, whether the row is new or not.
        if (!properties.containsKey(AttributesEnum.id)) {
            String id = (String)getAttributeInternal(ID);
            properties.put(AttributesEnum.id, id);
        }
        return (String)properties.get(AttributesEnum.id);
    }

    public void setid(String value) {
        setAttributeInternal(ID, value);
    }

    public String getwsdlUrl() {
        if (!properties.containsKey(AttributesEnum.wsdlUrl)) {
            // A new row has its value only in local attribute storage, so it is read there; other
            // rows read the data provider. The first result is stored in properties and returned
            // on later calls without being read again.
            String wsdlUrl = isNew() ? (String)getAttributeInternal(WSDLURL) : (String)getDataProvider().get(AttributesEnum.wsdlUrl);
            properties.put(AttributesEnum.wsdlUrl, wsdlUrl);
        }
        return (String)properties.get(AttributesEnum.wsdlUrl);
    }

    public void setwsdlUrl(String value) {
        setAttributeInternal(WSDLURL, value);
    }

    public Boolean getuseWSDLIdentity() {
        if (!properties.containsKey(AttributesEnum.useWSDLIdentity)) {
            Boolean useWSDLIdentity = isNew() ? (Boolean)getAttributeInternal(USEWSDLIDENTITY) : (Boolean)getDataProvider().get(AttributesEnum.useWSDLIdentity);
            properties.put(AttributesEnum.useWSDLIdentity, useWSDLIdentity);
        }
        return (Boolean)properties.get(AttributesEnum.useWSDLIdentity);
    }

    public void setuseWSDLIdentity(Boolean value) {
        setAttributeInternal(USEWSDLIDENTITY, value);
    }

    public String getserviceName() {
        if (!properties.containsKey(AttributesEnum.serviceName)) {
            String serviceName = isNew() ? (String)getAttributeInternal(SERVICENAME) : (String)getDataProvider().get(AttributesEnum.serviceName);
            properties.put(AttributesEnum.serviceName, serviceName);
        }
        return (String)properties.get(AttributesEnum.serviceName);
    }

    public void setserviceName(String value) {
        setAttributeInternal(SERVICENAME, value);
    }

    public String getport() {
        if (!properties.containsKey(AttributesEnum.port)) {
            String port = isNew() ? (String)getAttributeInternal(PORT) : (String)getDataProvider().get(AttributesEnum.port);
            properties.put(AttributesEnum.port, port);
        }
        return (String)properties.get(AttributesEnum.port);
    }

    public void setport(String value) {
        setAttributeInternal(PORT, value);
    }

    /**
     * etag skips the properties cache, so each call reads the current attribute value.
     */
    public String getetag() {
        return (String)getAttributeInternal(ETAG);
    }

    public void setetag(String value) {
        setAttributeInternal(ETAG, value);
    }

    /**
     * Returns the PolicyEO rows as an iterator; this accessor has no matching setter.
     */
    public RowIterator getPolicyEO() {
        return (RowIterator)getAttributeInternal(POLICYEO);
    }

    /**
     * The key has one part; for example, createPrimaryKey("ws1") yields a one-element Key.
     */
    public static Key createPrimaryKey(String id) {
        return new Key(new Object[] { id });
    }

    /**
     * The post, lock, rollback and commit hooks all pass through to the superclass unchanged.
     */
    protected HashMap<String, Object> postDataProvider(int operationType, ArrayList attrs) {
        //Subclasses implement if needed
        return super.postDataProvider(operationType, attrs);
    }

    protected void lockDataProvider(boolean writeLock) {
        //Subclasses implement if needed
        super.lockDataProvider(writeLock);
    }

    public void rollbackDataProvider() {
        //Subclasses implement if needed
        super.rollbackDataProvider();
    }

    public void commitDataProvider(ProgrammaticEntityImpl.CommitActionType commitActionType) {
        //Subclasses implement if needed
        super.commitDataProvider(commitActionType);
    }

    @Override
    public RESTApiImplFactory.ResourceName getObjectType() {
        // Same resource name that SOAPWebServiceVOImpl reports.
        return RESTApiImplFactory.ResourceName.SOAPWebService;
    }

    /**
     * Valid indexes are 0 to 6; any other index throws ArrayIndexOutOfBoundsException.
     */
    public Enum getAttributeEnumForIndex(int index) {
        return AttributesEnum.staticValues()[index];
    }
}
