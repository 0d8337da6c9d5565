package oracle.adfinternal.businesseditor.restapi.model.function;

import java.util.Map;

import oracle.adfinternal.businesseditor.restapi.model.ResourceInstance;
import oracle.jbo.Row;

/**
 * Row for one parameter, backed by a ParameterEO entity.
 */
public class ParametersVORowImpl extends ResourceInstance {
    public static final int ENTITY_PARAMETEREO = 0;

    /**
     * Order differs from ParameterEOImpl's enum, so the index constants here are not
     * interchangeable with the entity's; for example functionSeqNum is 5 here but 2 there.
     */
    protected enum AttributesEnum {
         name
        ,type
        ,functionId
        ,businessObjectApiName
        ,businessObjectFullName
        ,functionSeqNum
        ,Function
        ;
        private static AttributesEnum[] vals = null;
        private static final int firstIndex = 0;

        protected int index() {
            return AttributesEnum.firstIndex() + ordinal();
        }

        protected static final int firstIndex() {
            return firstIndex;
        }

        protected static int count() {
            return AttributesEnum.firstIndex() + AttributesEnum.staticValues().length;
        }

        protected static final AttributesEnum[] staticValues() {
            if (vals == null) {
                vals = AttributesEnum.values();
            }
            return vals;
        }
    }
    public static final int NAME = AttributesEnum.name.index();
    public static final int TYPE = AttributesEnum.type.index();
    public static final int FUNCTIONID = AttributesEnum.functionId.index();
    public static final int BUSINESSOBJECTAPINAME = AttributesEnum.businessObjectApiName.index();
    public static final int BUSINESSOBJECTFULLNAME = AttributesEnum.businessObjectFullName.index();
    public static final int FUNCTIONSEQNUM = AttributesEnum.functionSeqNum.index();
    public static final int FUNCTION = AttributesEnum.Function.index();

    @Override
    protected void initDataProvider(Object bean) {
        super.initDataProvider(bean);
        if(bean instanceof Map){
            Long functionSeqNum = (Long)((Map)bean).get(AttributesEnum.functionSeqNum.name());
            if(functionSeqNum != null){
                populateAttribute(FUNCTIONSEQNUM, functionSeqNum);
            }
        }
    }

    public ParameterEOImpl getParameterEO() {
        return (ParameterEOImpl) getEntity(ENTITY_PARAMETEREO);
    }

    /**Gets the attribute value for name using the alias name name.
     * @return the name
     */
    public String getname() {
        return (String) getAttributeInternal(NAME);
    }

    /**Sets <code>value</code> as attribute value for name using the alias name name.
     * @param value value to set the name
     */
    public void setname(String value) {
        setAttributeInternal(NAME, value);
    }

    /**Gets the attribute value for type using the alias name type.
     * @return the type
     */
    public String gettype() {
        return (String) getAttributeInternal(TYPE);
    }

    /**Sets <code>value</code> as attribute value for type using the alias name type.
     * @param value value to set the type
     */
    public void settype(String value) {
        setAttributeInternal(TYPE, value);
    }

    /**Gets the attribute value for functionId using the alias name functionId.
     * @return the functionId
     */
    public String getfunctionId() {
        return (String) getAttributeInternal(FUNCTIONID);
    }

    /**Sets <code>value</code> as attribute value for functionId using the alias name functionId.
     * @param value value to set the functionId
     */
    public void setfunctionId(String value) {
        setAttributeInternal(FUNCTIONID, value);
    }

    /**Gets the attribute value for businessObjectApiName using the alias name businessObjectApiName.
     * @return the businessObjectApiName
     */
    public String getbusinessObjectApiName() {
        return (String) getAttributeInternal(BUSINESSOBJECTAPINAME);
    }

    /**Sets <code>value</code> as attribute value for businessObjectApiName using the alias name businessObjectApiName.
     * @param value value to set the businessObjectApiName
     */
    public void setbusinessObjectApiName(String value) {
        setAttributeInternal(BUSINESSOBJECTAPINAME, value);
    }

    /**Gets the attribute value for businessObjectFullName using the alias name businessObjectFullName.
     * @return the businessObjectFullName
     */
    public String getbusinessObjectFullName() {
        return (String) getAttributeInternal(BUSINESSOBJECTFULLNAME);
    }

    /**Sets <code>value</code> as attribute value for businessObjectFullName using the alias name businessObjectFullName.
     * @param value value to set the businessObjectFullName
     */
    public void setbusinessObjectFullName(String value) {
        setAttributeInternal(BUSINESSOBJECTFULLNAME, value);
    }

    /**Gets the attribute value for functionSeqNum using the alias name functionSeqNum.
     * @return the functionSeqNum
     */
    public Long getfunctionSeqNum() {
        return (Long) getAttributeInternal(FUNCTIONSEQNUM);
    }

    /**Sets <code>value</code> as attribute value for functionSeqNum using the alias name functionSeqNum.
     * @param value value to set the functionSeqNum
     */
    public void setfunctionSeqNum(Long value) {
        setAttributeInternal(FUNCTIONSEQNUM, value);  
    }

    /**Gets the attribute value for Function using the alias name Function.
     * @return the Function
     */
    public Row getFunction() {
        return (Row) getAttributeInternal(FUNCTION);
    }

    /**Sets <code>value</code> as attribute value for Function using the alias name Function.
     * @param value value to set the Function
     */
    public void setFunction(Row value) {
        setAttributeInternal(FUNCTION, value);
    }
}
