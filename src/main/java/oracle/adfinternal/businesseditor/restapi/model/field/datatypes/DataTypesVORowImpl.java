/*
 * Row of the data types collection. Its create and conversion methods pass their arguments to
 * ResourceInstance and return its result. Typed getters and setters read and write attributes at
 * the indexes set by AttributesEnum. getDataTypesEO returns the entity in slot 0 as a
 * DataTypesEOImpl.
 */
package oracle.adfinternal.businesseditor.restapi.model.field.datatypes;

import java.util.HashMap;

import oracle.adfinternal.businesseditor.restapi.model.ResourceInstance;
import oracle.jbo.RowIterator;
import oracle.jbo.server.ViewAttributeDefImpl;

public class DataTypesVORowImpl extends ResourceInstance {

    /**
     * Row data comes from the base class unchanged; no default is added here.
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

    /**
     * Index equals ordinal, since firstIndex is 0. name, handlerClass and storageLogicalType are 0
     * to 2, the same indexes the entity's AttributesEnum gives them. propertiesAvailableForCreate
     * is 3 and propertiesDisabledForEdit is 4, and both have no entity counterpart.
     */
    public enum AttributesEnum {
        name,
        handlerClass,
        storageLogicalType,
        propertiesAvailableForCreate,
        propertiesDisabledForEdit
        ;

            /**
             * Filled the first time staticValues is called and returned again after that.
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
    public static final int PROPERTIESAVAILABLEFORCREATE = AttributesEnum.propertiesAvailableForCreate.index();
    public static final int PROPERTIESDISABLEDFOREDIT = AttributesEnum.propertiesDisabledForEdit.index();


    /**
     * Entity slot 0 must hold a DataTypesEOImpl, or the cast throws ClassCastException.
     */
    public DataTypesEOImpl getDataTypesEO() {
        return (DataTypesEOImpl)getEntity(0);
    }


    public String getname() {
        return (String)getAttributeInternal(NAME);
    }

    public void setname(String value) {
        setAttributeInternal(NAME, value);
    }

    public String gethandlerClass() {
        return (String)getAttributeInternal(HANDLERCLASS);
    }

    public void sethandlerClass(String value) {
        setAttributeInternal(HANDLERCLASS, value);
    }

    public String getstorageLogicalType() {
        return (String)getAttributeInternal(STORAGELOGICALTYPE);
    }

    public void setstorageLogicalType(String value) {
        setAttributeInternal(STORAGELOGICALTYPE, value);
    }

    /**
     * Returns the nested rows of this attribute as a RowIterator; there is no setter, so callers
     * change those rows through the iterator.
     */
    public RowIterator getpropertiesAvailableForCreate() {
        return (RowIterator)getAttributeInternal(PROPERTIESAVAILABLEFORCREATE);
    }

    public RowIterator getpropertiesDisabledForEdit() {
        return (RowIterator)getAttributeInternal(PROPERTIESDISABLEDFOREDIT);
    }
}
