/*
 * Row class for the picklist fields view. It adds a ValueMap row iterator attribute after the base
 * fields view's attributes and gives typed access to the row's first entity.
 */
package oracle.adf.businesseditor.restapi.model.field;

import oracle.adfinternal.businesseditor.restapi.model.field.BaseFieldsVORowImpl;
import oracle.jbo.RowIterator;
import oracle.jbo.server.ViewDefImpl;

public class PicklistFieldsVORowImpl  extends BaseFieldsVORowImpl
{

   public static final int MAXUSAGECONST = 1;

    /**
     * Entity usage 0 is cast to PicklistFieldEOImpl, so the view's first entity usage must be of
     * that class or a ClassCastException follows; the declared return type is the wider
     * FieldEOImpl.
     */
    public FieldEOImpl getPicklistFieldEO() {
        return (PicklistFieldEOImpl)getEntity(0);
    }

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
      ValueMap;
      static AttributesEnum [] vals = null;;
      /**
       * firstIndex comes from the base fields view definition when the enum is initialised, and
       * VALUEMAP is that value plus ordinal 0.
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
    public static final int VALUEMAP = AttributesEnum.ValueMap.index();


     public RowIterator getValueMap() {
         return (RowIterator)getAttributeInternal(VALUEMAP);
     }
 }
