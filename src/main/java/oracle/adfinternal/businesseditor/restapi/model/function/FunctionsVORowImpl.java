package oracle.adfinternal.businesseditor.restapi.model.function;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.adf.businesseditor.util.GroovyUtils;
import oracle.adfinternal.businesseditor.restapi.model.ResourceInstance;
import oracle.adfinternal.businesseditor.restapi.model.businessobject.BusinessObjectCommonUtil;
import oracle.adfinternal.businesseditor.restapi.model.function.common.FunctionsVORow;
import oracle.adfinternal.businesseditor.restapi.model.util.RESTApiUtil;
import oracle.jbo.Key;
import oracle.jbo.Row;
import oracle.jbo.RowIterator;
import oracle.jbo.server.EntityImpl;
import oracle.jbo.server.ViewObjectImpl;

/**
 * Row for one function, backed by a map data provider that must carry id and seqNum for lookups to
 * work.
 */
public class FunctionsVORowImpl extends ResourceInstance implements FunctionsVORow {
    public static final int ENTITY_FUNCTIONEO = 0;

    /**
     * Copies the current id into the map on every call so a changed id is seen; seqNum is copied
     * only when the map lacks it, so a value already in the map wins.
     */
    public Object getDataProvider(){
        if (mDataProvider instanceof Map) {
            if (getid() != null) {
                ((Map)mDataProvider).put(AttributesEnum.id.name(), getid());
            }
            if (!((Map)mDataProvider).containsKey(AttributesEnum.seqNum.name()) && getseqNum() != null) {
                ((Map)mDataProvider).put(AttributesEnum.seqNum.name(), getseqNum());
            }
        }
        return mDataProvider;
    }

    @Override
    protected Object createRowData(HashMap attrNameValueMap) {
        Map map = new HashMap<>(attrNameValueMap);
        // With no id given, the row's current id is used, and failing that the function name, so a
        // new function is keyed by its name.
        if (!map.containsKey(AttributesEnum.id.name())) {
            String name = (String) attrNameValueMap.get(AttributesEnum.name.name());
            String id = getid();
            map.put(AttributesEnum.id.name(), (id != null ? id : name));
        }
        if (!map.containsKey(AttributesEnum.seqNum.name()) && getseqNum() != null) {
            map.put(AttributesEnum.seqNum.name(), getseqNum());
        }
        // An api name wins: its full name is looked up in the application module, with the
        // custom-object form as fallback when the lookup returns null.
        String boApiName = (String)attrNameValueMap.get(AttributesEnum.businessObjectApiName.name());
        if(boApiName != null){
            String boFullName = RESTApiUtil.getBusinessObjectFullName(getApplicationModule(), boApiName);
            if(boFullName == null){
                boFullName = BusinessObjectCommonUtil.fullNameForCustomObjectVO(boApiName);
            }
            map.put(AttributesEnum.businessObjectFullName.name() , boFullName);
        }
        // Without an api name, the full name sent in the request (or null) is used.
        else {
        String boFullName = (String)attrNameValueMap.get(AttributesEnum.businessObjectFullName.name());
        map.put(AttributesEnum.businessObjectFullName.name() , boFullName);
        }
        // The flag is put under the enum constant itself, not its name string, so a string lookup
        // of "allowAllUsersToRunFlag" in this map does not see this entry.
        map.put(AttributesEnum.allowAllUsersToRunFlag, false);
        return map;
    }
    
    @Override
    protected void initDataProvider(Object bean) {
        super.initDataProvider(bean);
        EntityImpl fn = FunctionEOImpl.getDefinitionObject()
                .findByAltKey(((ViewObjectImpl) this.getViewObject()).getDBTransaction(), "AltKey",
                              new Key(new Object[]{ getAttributeInternal(ID),
                                                   getAttributeInternal(BUSINESSOBJECTFULLNAME),
                                                   getAttributeInternal(BUSINESSOBJECTAPINAME)}), true, false);
        // With no matching stored function, SEQNUM keeps its current value, which may be null, and
        // that value is still put into the bean.
        if (fn != null) {
            populateAttribute(SEQNUM, fn.getAttribute(FunctionEOImpl.SEQNUM));
        }
        ((Map) bean).put(AttributesEnum.seqNum.name(), getAttributeInternal(SEQNUM));
    }

    /**
     * Not read by any code in this class.
     */
    static int count=0;
    /**
     * Attribute order matters: each constant's ordinal is its attribute index, so adding or moving
     * one shifts every index constant below.
     */
    public enum AttributesEnum {
         id
        ,name
        ,businessObjectApiName
        ,businessObjectFullName
        ,description
        ,returnType
        ,body
        ,allowAllUsersToRunFlag
        ,insertText
        ,example
        ,seqNum
        ,visibility
        ,etag
        ,businessObjectForFunction
        ,parameterList
        ,usages
        ;
        static AttributesEnum[] vals = null;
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
            // Lazily caches values() to avoid a new array per call; unsynchronized, but a race
            // only builds an equal array twice.
            if (vals == null) {
                vals = AttributesEnum.values();
            }
            return vals;
        }
    }
    public static final int ID = AttributesEnum.id.index();
    public static final int NAME = AttributesEnum.name.index();
    public static final int BUSINESSOBJECTAPINAME = AttributesEnum.businessObjectApiName.index();
    public static final int BUSINESSOBJECTFULLNAME = AttributesEnum.businessObjectFullName.index();
    public static final int DESCRIPTION = AttributesEnum.description.index();
    public static final int RETURNTYPE = AttributesEnum.returnType.index();
    public static final int BODY = AttributesEnum.body.index();
    public static final int ALLOWALLUSERSTORUNFLAG = AttributesEnum.allowAllUsersToRunFlag.index();
    public static final int INSERTTEXT = AttributesEnum.insertText.index();
    public static final int EXAMPLE = AttributesEnum.example.index();
    public static final int SEQNUM = AttributesEnum.seqNum.index();
    public static final int VISIBILITY = AttributesEnum.visibility.index();
    public static final int ETAG = AttributesEnum.etag.index();
    public static final int BUSINESSOBJECTFORFUNCTION = AttributesEnum.businessObjectForFunction.index();
    public static final int PARAMETERLIST = AttributesEnum.parameterList.index();
    public static final int USAGES = AttributesEnum.usages.index();

    public FunctionEOImpl getFunctionEO() {
        return (FunctionEOImpl) this.getEntity(ENTITY_FUNCTIONEO);
    }

    /**Gets the attribute value for id using the alias name id.
     * @return the id
     */
    public String getid() {
        return (String) getAttributeInternal(ID);
    }

    /**Sets <code>value</code> as attribute value for id using the alias name id.
     * @param value value to set the id
     */
    public void setid(String value) {
        // A null id never clears an id already set; it is only stored when the id is still null.
        if( value == null && getAttributeInternal(ID) != null){
                 return;
           }
        setAttributeInternal(ID, value);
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

    /**Gets the attribute value for description using the alias name description.
     * @return the description
     */
    public String getdescription() {
        return (String) getAttributeInternal(DESCRIPTION);
    }

    /**Sets <code>value</code> as attribute value for description using the alias name description.
     * @param value value to set the description
     */
    public void setdescription(String value) {
        setAttributeInternal(DESCRIPTION, value);
    }

    /**Gets the attribute value for body using the alias name body.
     * @return the body
     */
    public String getbody() {
        return (String) getAttributeInternal(BODY);
    }

    /**Sets <code>value</code> as attribute value for body using the alias name body.
     * @param value value to set the body
     */
    public void setbody(String value) {
        setAttributeInternal(BODY, value);
    }

    /**Gets the attribute value for returnType using the alias name returnType.
     * @return the returnType
     */
    public String getreturnType() {
        return (String) getAttributeInternal(RETURNTYPE);
    }

    /**Sets <code>value</code> as attribute value for returnType using the alias name returnType.
     * @param value value to set the returnType
     */
    public void setreturnType(String value) {
        setAttributeInternal(RETURNTYPE, value);
    }

    /**Gets the attribute value for allowAllUsersToRunFlag using the alias name allowAllUsersToRunFlag.
     * @return the allowAllUsersToRunFlag
     */
    public Boolean getallowAllUsersToRunFlag() {
        return (Boolean) getAttributeInternal(ALLOWALLUSERSTORUNFLAG);
    }

    /**Sets <code>value</code> as attribute value for allowAllUsersToRunFlag using the alias name allowAllUsersToRunFlag.
     * @param value value to set the allowAllUsersToRunFlag
     */
    public void setallowAllUsersToRunFlag(Boolean value) {
        setAttributeInternal(ALLOWALLUSERSTORUNFLAG, value);
    }

    /**Gets the attribute value for insertText using the alias name insertText.
     * @return the insertText
     */
    public String getinsertText() {
        return (String) getAttributeInternal(INSERTTEXT);
    }

    /**Sets <code>value</code> as attribute value for insertText using the alias name insertText.
     * @param value value to set the insertText
     */
    public void setinsertText(String value) {
        setAttributeInternal(INSERTTEXT, value);
    }

    /**Gets the attribute value for example using the alias name example.
     * @return the example
     */
    public String getexample() {
        return (String) getAttributeInternal(EXAMPLE);
    }

    /**Sets <code>value</code> as attribute value for example using the alias name example.
     * @param value value to set the example
     */
    public void setexample(String value) {
        setAttributeInternal(EXAMPLE, value);
    }

    /**Gets the attribute value for seqNum using the alias name seqNum.
     * @return the seqNum
     */
    public Long getseqNum() {
        return (Long) getAttributeInternal(SEQNUM);
    }

    /**Sets <code>value</code> as attribute value for seqNum using the alias name seqNum.
     * @param value value to set the seqNum
     */
    public void setseqNum(Long value) {
        setAttributeInternal(SEQNUM, value);
    }

    /**Gets the attribute value for visibility using the alias name visibility.
     * @return the visibility
     */
    public String getvisibility() {
        return (String) getAttributeInternal(VISIBILITY);
    }

    /**Sets <code>value</code> as attribute value for visibility using the alias name visibility.
     * @param value value to set the visibility
     */
    public void setvisibility(String value) {
        setAttributeInternal(VISIBILITY, value);
    }

    /**Gets the attribute value for etag using the alias name etag.
     * @return the etag
     */
    public String getetag() {
        return (String) getAttributeInternal(ETAG);
    }

    /**Sets <code>value</code> as attribute value for etag using the alias name etag.
     * @param value value to set the etag
     */
    public void setetag(String value) {
        setAttributeInternal(ETAG, value);
    }

    /**Gets the attribute value for BusinessObjectForFunction using the alias name businessObjectForFunction.
     * @return the BusinessObjectForFunction
     */
    public Row getbusinessObjectForFunction() {
        return (Row) getAttributeInternal(BUSINESSOBJECTFORFUNCTION);
    }

    /**Sets <code>value</code> as attribute value for BusinessObjectForFunction using the alias name businessObjectForFunction.
     * @param value value to set the businessObjectForFunction
     */
    public void setbusinessObjectForFunction(Row value) {
        setAttributeInternal(BUSINESSOBJECTFORFUNCTION, value);
    }

    /**Gets the view accessor <code>RowIterator</code> parameterList.
     * @return the parameterList
     */
    public RowIterator getparameterList() {
        return (RowIterator) getAttributeInternal(PARAMETERLIST);
    }

    /**Gets the view accessor <code>RowIterator</code> usages.
     * @return the usages
     */
    public RowIterator getUsages() {
        return (RowIterator) getAttributeInternal(USAGES);
    }

    @Override
    public List<Map<String, String>> validate(String name, String returnType, String body, List<Map<String, String>> parameterList) {
        String boDefFullName = getbusinessObjectFullName();
        if (name == null)
            name = getname();
        if (returnType == null)
            returnType = getreturnType();
        if (body == null)
            body = getbody();
        return GroovyUtils.validate(name, body, returnType, parameterList != null ? parameterList : getParamList(),
                                    boDefFullName);
    }

    /**
     * Converts the parameterList accessor rows into the name and type maps that validation
     * expects.
     */
    private List<Map<String, String>> getParamList() {
        return GroovyUtils.getParameterTypeList(getparameterList());
    }
}
