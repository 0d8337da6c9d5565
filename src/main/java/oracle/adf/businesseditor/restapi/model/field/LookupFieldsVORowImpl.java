package oracle.adf.businesseditor.restapi.model.field;

import oracle.adfinternal.businesseditor.restapi.model.field.BaseFieldsVORowImpl;
import oracle.jbo.RowIterator;
import oracle.jbo.server.ViewDefImpl;

/**
 * View row for lookup fields. It exposes the lookup attributes, which are numbered after the
 * BaseFieldsVO attributes.
 */
public class LookupFieldsVORowImpl  extends BaseFieldsVORowImpl
{

     /**
      * Set to 1. Nothing in this class reads it.
      */
     public static final int MAXUSAGECONST = 1;
    
        public String getextendedDataType()
        {
           return super.getextendedDataType();
        }
     
        public void setextendedDataType( String value )
        {
           super.setextendedDataType( value );
        }
    /**
      * AttributesEnum: generated enum for identifying attributes and accessors. DO NOT MODIFY.
      */
    public enum AttributesEnum {
      dynamicChoiceListRelatedObjectFullName,
      dynamicChoiceListAddlDisplayFields,
      dynamicChoiceListAddlSearchFields,
      dynamicChoiceListAddlReferenceFields,
      dynamicChoiceListSimpleFilters,
      dynamicChoiceListDataFilterBindVariables;
      static AttributesEnum [] vals = null;;
      /**
       * Resolved when the enum is first loaded, so the BaseFieldsVO definition must be available
       * by then.
       */
      private static final int firstIndex =
        ViewDefImpl.getMaxAttrConst("oracle.adfinternal.businesseditor.restapi.model.field.BaseFieldsVO");
      public int index() {
        return firstIndex() + ordinal();
      }
      public static final int firstIndex() {
          return firstIndex;
      }
      public static int count() {
        return (firstIndex() + (staticValues()).length);
      }
      public static final AttributesEnum [] staticValues() {
        if (vals == null) {
          vals = AttributesEnum.values();
        }
        return vals;
      }
    }
    /**
     * SIMPLEFILTERS and BINDVARIABLES hold the same indexes as DYNAMICCHOICELISTSIMPLEFILTERS and
     * DYNAMICCHOICELISTDATAFILTERBINDVARIABLES.
     */
    public static final int SIMPLEFILTERS = AttributesEnum.dynamicChoiceListSimpleFilters.index();
    public static final int BINDVARIABLES = AttributesEnum.dynamicChoiceListDataFilterBindVariables.index();
    public static final int DYNAMICCHOICELISTRELATEDOBJECTFULLNAME = AttributesEnum.dynamicChoiceListRelatedObjectFullName.index();
    public static final int DYNAMICCHOICELISTADDLDISPLAYFIELDS = AttributesEnum.dynamicChoiceListAddlDisplayFields.index();
    public static final int DYNAMICCHOICELISTADDLSEARCHFIELDS = AttributesEnum.dynamicChoiceListAddlSearchFields.index();
    public static final int DYNAMICCHOICELISTADDLREFERENCEFIELDS = AttributesEnum.dynamicChoiceListAddlReferenceFields.index();
    public static final int DYNAMICCHOICELISTSIMPLEFILTERS = AttributesEnum.dynamicChoiceListSimpleFilters.index();
    public static final int DYNAMICCHOICELISTDATAFILTERBINDVARIABLES = AttributesEnum.dynamicChoiceListDataFilterBindVariables.index();
    
    /**
     * Returns the attribute value for dynamicChoiceListRelatedObjectFullName, using the alias name dynamicChoiceListRelatedObjectFullName.
     */
    public String getdynamicChoiceListRelatedObjectFullName() {
        // Unlike the entity's getter, this returns only the stored value and never looks up the
        // full name.
        return (String)getAttributeInternal(DYNAMICCHOICELISTRELATEDOBJECTFULLNAME);
    }

    /**
     * Sets <code>value</code> as the attribute value for dynamicChoiceListRelatedObjectFullName, using the alias name dynamicChoiceListRelatedObjectFullName.
     */
    public void setdynamicChoiceListRelatedObjectFullName(String value) {
        setAttributeInternal(DYNAMICCHOICELISTRELATEDOBJECTFULLNAME, value);
    }

    /**
     * Returns the attribute value for dynamicChoiceListAddlDisplayFields, using the alias name dynamicChoiceListAddlDisplayFields.
     */
    public RowIterator getAddlListDisplayFields() {
        return (RowIterator)getAttributeInternal(DYNAMICCHOICELISTADDLDISPLAYFIELDS);
    }

    /**
     * Returns the attribute value for dynamicChoiceListAddlSearchFields, using the alias name dynamicChoiceListAddlSearchFields.
     */
    public RowIterator getAddlListSearchFields() {
        return (RowIterator)getAttributeInternal(DYNAMICCHOICELISTADDLSEARCHFIELDS);
    }

    /**
     * Returns the attribute value for dynamicChoiceListAddlReferenceFields, using the alias name dynamicChoiceListAddlReferenceFields.
     */
    public RowIterator getAddlListReferenceFields() {
        return (RowIterator)getAttributeInternal(DYNAMICCHOICELISTADDLREFERENCEFIELDS);
    }

    /**
     * Returns the attribute value for dynamicChoiceListSimpleFilters, using the alias name dynamicChoiceListSimpleFilters.
     */
    public RowIterator getSimpleFilters() {
        return (RowIterator)getAttributeInternal(SIMPLEFILTERS);
    }

    /**
     * Returns the attribute value for dynamicChoiceListDataFilterBindVariables, using the alias name dynamicChoiceListDataFilterBindVariables.
     */
    public RowIterator getBindVariables() {
        return (RowIterator)getAttributeInternal(BINDVARIABLES);
    }
}
