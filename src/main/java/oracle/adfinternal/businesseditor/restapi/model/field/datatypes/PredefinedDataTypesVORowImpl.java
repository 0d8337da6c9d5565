package oracle.adfinternal.businesseditor.restapi.model.field.datatypes;

import java.util.HashMap;

import oracle.adfinternal.businesseditor.restapi.model.ResourceInstance;
import oracle.jbo.server.ViewAttributeDefImpl;

public class PredefinedDataTypesVORowImpl extends ResourceInstance {

    /**
     * Same order as the data types entity, so NAME, HANDLERCLASS and STORAGELOGICALTYPE are 0, 1
     * and 2.
     */
    public enum AttributesEnum {
        name,
        handlerClass,
        storageLogicalType;
        
            private static AttributesEnum[] vals = null;
            private static final int firstIndex = 0;

            public int index() {
                return firstIndex() + ordinal();
            }

            public static final int firstIndex() {
                return firstIndex;
            }

            public static int count() {
                return firstIndex() + staticValues().length;
            }

            public static final AttributesEnum[] staticValues() {
                if (vals == null) {
                    vals = AttributesEnum.values();
                }
                return vals;
            }
        }

    public static final int NAME = AttributesEnum.name.index();
    public static final int HANDLERCLASS = AttributesEnum.handlerClass.index();
    public static final int STORAGELOGICALTYPE = AttributesEnum.storageLogicalType.index();

    /**
     * Gets the attribute value for the name, using the alias
     * name.
     * @return the name
     */
    public String getname() {
        return (String)getAttributeInternal(NAME);
    }

    /**
     * Sets <code>value</code> as the attribute value for name.
     * @param value value to set the name
     */
    public void setname(String value) {
        setAttributeInternal(NAME, value);
    }

    /**
     * Gets the attribute value for the handlerClass, using the alias
     * name.
     * @return the handlerClass
     */
    public String gethandlerClass() {
        return (String)getAttributeInternal(HANDLERCLASS);
    }

    /**
     * Sets <code>value</code> as the attribute value for handlerClass.
     * @param value value to set the handlerClass
     */
    public void sethandlerClass(String value) {
        setAttributeInternal(HANDLERCLASS, value);
    }

    /**
     * Gets the attribute value for the storageLogicalType, using the alias
     * name.
     * @return the storageLogicalType
     */
    public String getstorageLogicalType() {
        return (String)getAttributeInternal(STORAGELOGICALTYPE);
    }

    /**
     * Sets <code>value</code> as the attribute value for storageLogicalType.
     * @param value value to set the storageLogicalType
     */
    public void setstorageLogicalType(String value) {
        setAttributeInternal(STORAGELOGICALTYPE, value);
    }

    /**
     * These overrides add nothing to the superclass; they are hooks for row creation and type
     * conversion.
     */
    @Override
    public Object createRowData(HashMap attrNameValueMap) {
        return super.createRowData(attrNameValueMap);
    }

    @Override
    public Object convertToSourceType(ViewAttributeDefImpl attrDef, String typeStr, Object val) {
        return super.convertToSourceType(attrDef, typeStr, val);
    }

    public Object convertToAttributeType(ViewAttributeDefImpl attrDef, Class javaTypeClass, Object val){
        return super.convertToAttributeType(attrDef, javaTypeClass, val);
    }
}
