package oracle.adfinternal.businesseditor.restapi.model.function;

import oracle.adfinternal.businesseditor.restapi.model.BaseRESTApiEntityImpl;
import oracle.adfinternal.businesseditor.restapi.model.RESTApiImplFactory;
import oracle.jbo.Key;
import oracle.jbo.server.EntityDefImpl;

/**
 * Entity for one function parameter, keyed by name, function sequence number and both business
 * object names.
 */
public class ParameterEOImpl extends BaseRESTApiEntityImpl {
    @Override
    public Enum getAttributeEnumForIndex(int i) {
        return AttributesEnum.staticValues()[i];
    }

    @Override
    public RESTApiImplFactory.ResourceName getObjectType() {
        return RESTApiImplFactory.ResourceName.FunctionParameter;
    }

    /**
     * Ordinals double as attribute indexes and must match the entity definition's attribute order;
     * reordering shifts the index constants.
     */
    public enum AttributesEnum {
         name
        ,type
        ,functionSeqNum
        ,functionId
        ,businessObjectApiName
        ,businessObjectFullName
        ,createdFlag
        ,Function
        ;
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

        /**
         * Caches values(); concurrent first calls can each build the array, which is harmless as
         * the contents are equal.
         */
        public static final AttributesEnum[] staticValues() {
            if (vals == null) {
                vals = AttributesEnum.values();
            }
            return vals;
        }
    }
    public static final int NAME = AttributesEnum.name.index();
    public static final int TYPE = AttributesEnum.type.index();
    public static final int FUNCTIONSEQNUM = AttributesEnum.functionSeqNum.index();
    public static final int FUNCTIONID = AttributesEnum.functionId.index();
    public static final int BUSINESSOBJECTAPINAME = AttributesEnum.businessObjectApiName.index();
    public static final int BUSINESSOBJECTFULLNAME = AttributesEnum.businessObjectFullName.index();
    public static final int CREATEDFLAG = AttributesEnum.createdFlag.index();
    public static final int FUNCTION = AttributesEnum.Function.index();

    /**
     * @return the definition object for this instance class.
     */
    public static synchronized EntityDefImpl getDefinitionObject() {
        return EntityDefImpl.findDefObject("oracle.adfinternal.businesseditor.restapi.model.function.ParameterEO");
    }

    /**Gets the attribute value for name using the alias name name
     * @return the name
     */
    public String getname() {
        return (String) getAttributeInternal(NAME);
    }

    /**Sets <code>value</code> as the attribute value for name using the alias name name
     * @param value value to set the name
     */
    public void setname(String value) {
        setAttributeInternal(NAME, value);
    }

    /**Gets the attribute value for type using the alias name type
     * @return the type
     */
    public String gettype() {
        return (String) getAttributeInternal(TYPE);
    }

    /**Sets <code>value</code> as the attribute value for type using the alias name type
     * @param value value to set the type
     */
    public void settype(String value) {
        setAttributeInternal(TYPE, value);
    }

    /**Gets the attribute value for functionId using the alias name functionId
     * @return the functionId
     */
    public String getfunctionId() {
        return (String) getAttributeInternal(FUNCTIONID);
    }

    /**Sets <code>value</code> as the attribute value for functionId using the alias name functionId
     * @param value value to set the functionId
     */
    public void setfunctionId(String value) {
        setAttributeInternal(FUNCTIONID, value);
    }

    /**Gets the attribute value for businessObjectFullName using the alias name businessObjectFullName
     * @return the businessObjectFullName
     */
    public String getbusinessObjectFullName() {
        return (String) getAttributeInternal(BUSINESSOBJECTFULLNAME);
    }

    /**Sets <code>value</code> as the attribute value for businessObjectFullName using the alias name businessObjectFullName
     * @param value value to set the businessObjectFullName
     */
    public void setbusinessObjectFullName(String value) {
        setAttributeInternal(BUSINESSOBJECTFULLNAME, value);
    }

    /**Gets the attribute value for functionSeqNum using the alias name functionSeqNum
     * @return the functionSeqNum
     */
    public Long getfunctionSeqNum() {
        return (Long) getAttributeInternal(FUNCTIONSEQNUM);
    }

    /**Sets <code>value</code> as the attribute value for functionSeqNum using the alias name functionSeqNum
     * @param value value to set the functionSeqNum
     */
    public void setfunctionSeqNum(Long value) {
        setAttributeInternal(FUNCTIONSEQNUM, value);  
    }

    /**Gets the attribute value for createdFlag using the alias name createdFlag
     * @return the createdFlag
     */
    public Boolean getcreatedFlag() {
        return (Boolean) getAttributeInternal(CREATEDFLAG);
    }

    /**Sets <code>value</code> as the attribute value for createdFlag using the alias name createdFlag
     * @param value value to set the createdFlag
     */
    public void setcreatedFlag(Boolean value) {
        setAttributeInternal(CREATEDFLAG, value);
    }

    /**Gets the attribute value for businessObjectApiName using the alias name businessObjectApiName
     * @return the businessObjectApiName
     */
    public String getbusinessObjectApiName() {
        return (String) getAttributeInternal(BUSINESSOBJECTAPINAME);
    }

    /**Sets <code>value</code> as the attribute value for businessObjectApiName using the alias name businessObjectApiName
     * @param value value to set the businessObjectApiName
     */
    public void setbusinessObjectApiName(String value) {
        setAttributeInternal(BUSINESSOBJECTAPINAME, value);
    }

    /**Gets the attribute value for Function using the alias name Function
     * @return the Function
     */
    public FunctionEOImpl getFunction() {
        return (FunctionEOImpl) getAttributeInternal(FUNCTION);
    }

    /**Sets <code>value</code> as the attribute value for Function using the alias name Function
     * @param value value to set the Function
     */
    public void setFunction(FunctionEOImpl value) {
        setAttributeInternal(FUNCTION, value);
    }

    /**
     * Key order must match the primary key attribute order: name, functionSeqNum,
     * businessObjectApiName, businessObjectFullName.
     */
    public static Key createPrimaryKey(String name, Long functionSeqNum, String businessObjectApiName,
                                       String businessObjectFullName) {
        return new Key(new Object[]{ name, functionSeqNum, businessObjectApiName, businessObjectFullName });
    }
}
