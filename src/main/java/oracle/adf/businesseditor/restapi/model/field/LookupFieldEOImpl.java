/*
 * Models fields that carry dynamic choice list settings as an entity that extends the generic
 * field entity with six more attributes, whose indexes continue after the base field entity's
 * attribute count. Most of these attributes are read as row iterators of detail rows. The related
 * object's full name is resolved on first read from the related object name and then stored in its
 * attribute. The entity also hands out simple filter ids that are unique per search field; it
 * seeds its id map on first use from the filters already saved for this field, read through a
 * temporary instance of the base fields view.
 */
package oracle.adf.businesseditor.restapi.model.field;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.adfinternal.businesseditor.restapi.model.field.SimpleFilterEOImpl;
import oracle.adfinternal.businesseditor.restapi.model.field.SimpleFilterVORowImpl;
import oracle.adfinternal.businesseditor.restapi.model.util.RESTApiUtil;
import oracle.jbo.ApplicationModule;
import oracle.jbo.Key;
import oracle.jbo.Row;
import oracle.jbo.RowIterator;
import oracle.jbo.ViewObject;
import oracle.jbo.server.EntityDefImpl;

public class LookupFieldEOImpl extends FieldEOImpl {
    
    private static final String MSG_PREFIX = "oracle.adf.businesseditor.restapi.model.field.FieldEO.";
    private static final String SIMPLE_FILTER_VO = "oracle.adfinternal.businesseditor.restapi.model.field.SimpleFiltersVO";
    /**
     * Definition name of the view that initSimpleFilterIds instantiates to read the saved simple
     * filters.
     */
    private static final String FIELDS_VO = "oracle.adfinternal.businesseditor.restapi.model.field.BaseFieldsVO";
    
        /**
         * These two overrides only delegate to the base field entity.
         */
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
        /**
         * The order here fixes the indexes: if the base field entity has N attributes,
         * dynamicChoiceListRelatedObjectFullName is N and dynamicChoiceListDataFilterBindVariables
         * is N+5.
         */
        dynamicChoiceListRelatedObjectFullName,
        dynamicChoiceListAddlSearchFields,
        dynamicChoiceListAddlDisplayFields,
        dynamicChoiceListAddlReferenceFields,
        dynamicChoiceListSimpleFilters,
        dynamicChoiceListDataFilterBindVariables;
        static AttributesEnum[] vals = null;;
        /**
         * Computed once, when the enum class is initialised, from the base field entity definition
         * looked up without subclasses, so that definition must be loadable at that moment;
         * getAttributeEnumForIndex relies on this value to split base indexes from these.
         */
        private static final int firstIndex = EntityDefImpl.findDefObjectNoSub("oracle.adf.businesseditor.restapi.model.field.FieldEO").getAttributeCount();
        public int index() {
            return firstIndex() + ordinal();
        }
        public static final int firstIndex() {
            return firstIndex;
        }
        public static int count() {
            return (firstIndex() + (staticValues()).length);
        }
        public static final AttributesEnum[] staticValues() {
            if (vals == null) {
            vals = AttributesEnum.values();
            }
            return vals;
        }
    }
    /**
     * SIMPLEFILTER and BINDVARIABLES hold the same values as DYNAMICCHOICELISTSIMPLEFILTERS and
     * DYNAMICCHOICELISTDATAFILTERBINDVARIABLES, so both names reach the same attribute slot.
     */
    public static final int SIMPLEFILTER = AttributesEnum.dynamicChoiceListSimpleFilters.index();
    public static final int BINDVARIABLES = AttributesEnum.dynamicChoiceListDataFilterBindVariables.index();
    public static final int DYNAMICCHOICELISTRELATEDOBJECTFULLNAME = AttributesEnum.dynamicChoiceListRelatedObjectFullName.index();
    public static final int DYNAMICCHOICELISTADDLSEARCHFIELDS = AttributesEnum.dynamicChoiceListAddlSearchFields.index();
    public static final int DYNAMICCHOICELISTADDLDISPLAYFIELDS = AttributesEnum.dynamicChoiceListAddlDisplayFields.index();
    public static final int DYNAMICCHOICELISTADDLREFERENCEFIELDS = AttributesEnum.dynamicChoiceListAddlReferenceFields.index();
    public static final int DYNAMICCHOICELISTSIMPLEFILTERS = AttributesEnum.dynamicChoiceListSimpleFilters.index();
    public static final int DYNAMICCHOICELISTDATAFILTERBINDVARIABLES = AttributesEnum.dynamicChoiceListDataFilterBindVariables.index();
    
    /** This is the default constructor (do not remove).
     */
    public LookupFieldEOImpl() {
    }

    /** @return the definition object for this instance class. 
     */
    public static synchronized EntityDefImpl getDefinitionObject() {
        // Looks up the registered definition by its full name; the method is synchronized on the
        // class.
        return EntityDefImpl.findDefObject("oracle.adf.businesseditor.restapi.model.field.LookupFieldEO");
    }

    /**
     * Access the Dynamic Choice List Related Business Object available list field details From the metadata VO
     */
    public RowIterator getdynamicChoiceListAddlSearchField() {
        return (RowIterator)getAttributeInternal(DYNAMICCHOICELISTADDLSEARCHFIELDS);
    }

    /**
     * Access the Dynamic Choice List Related Business Object available list field details From the metadata VO
     */
    public RowIterator getdynamicChoiceListAddlDisplayFields() {
        return (RowIterator)getAttributeInternal(DYNAMICCHOICELISTADDLDISPLAYFIELDS);
    }

    /**
     * Returns the attribute value for dynamicChoiceListRelatedObjectFullName, using the alias name dynamicChoiceListRelatedObjectFullName.
     */
    public String getdynamicChoiceListRelatedObjectFullName() {
        // The stored value is returned as is; the full name is derived only when it is null.
        String value = (String)getAttributeInternal(DYNAMICCHOICELISTRELATEDOBJECTFULLNAME);
        if (value == null)
        {
            // Derives the full name from the related object name through the root application
            // module of this entity's transaction.
            value = RESTApiUtil.getBusinessObjectFullName(getDBTransaction().getRootApplicationModule(), getdynamicChoiceListRelatedObject());
            // A null result leaves the attribute unset, so the next call tries the lookup again.
            if (value != null) {
               // Storing the derived name in the attribute lets later calls return it without
               // repeating the lookup.
               setdynamicChoiceListRelatedObjectFullName(value);
            }
        }
        return value;
    }

    /**
     * Sets <code>value</code> as the attribute value for dynamicChoiceListRelatedObjectFullName, using the alias name dynamicChoiceListRelatedObjectFullName.
     */
    public void setdynamicChoiceListRelatedObjectFullName(String value) {
        setAttributeInternal(DYNAMICCHOICELISTRELATEDOBJECTFULLNAME, value);
    }

    /**
     * Returns the attribute value for dynamicChoiceListAddlReferenceFields, using the alias name dynamicChoiceListAddlReferenceFields.
     */
    public RowIterator getdynamicChoiceListAddlReferenceFields() {
        return (RowIterator)getAttributeInternal(DYNAMICCHOICELISTADDLREFERENCEFIELDS);
    }

    /**
     * Returns the attribute value for dynamicChoiceListSimpleFilters, using the alias name dynamicChoiceListSimpleFilters.
     */
    public RowIterator getdynamicChoiceListSimpleFilters() {
        return (RowIterator)getAttributeInternal(DYNAMICCHOICELISTSIMPLEFILTERS);
    }

    /**
     * Returns the attribute value for dynamicChoiceListDataFilterBindVariables, using the alias name dynamicChoiceListDataFilterBindVariables.
     */
    public RowIterator getdynamicChoiceListDataFilterBindVariables() {
        return (RowIterator)getAttributeInternal(DYNAMICCHOICELISTDATAFILTERBINDVARIABLES);
    }

    /**
     * Builds a three-part key in the order apiName, businessObjectApiName, businessObjectFullName.
     */
    public static Key createPrimaryKey(String apiName, String businessObjectApiName, String businessObjectFullName) {
        return new Key(new Object[]{apiName, businessObjectApiName, businessObjectFullName});
    }

    /**
     * The two-argument form puts null in the middle slot, so the result is still a three-part key
     * with no businessObjectApiName.
     */
    public static Key createPrimaryKey(String apiName, String businessObjectFullName) {
        return new Key(new Object[]{apiName, null, businessObjectFullName});
    }
    
    /**
     * Reads the same slot as getdynamicChoiceListAddlSearchField; likewise getAddlListDisplayField
     * matches getdynamicChoiceListAddlDisplayFields and getSimpleFilter matches
     * getdynamicChoiceListSimpleFilters.
     */
    public RowIterator getAddlListSearchField() {
        return (RowIterator)getAttributeInternal(DYNAMICCHOICELISTADDLSEARCHFIELDS);
    }
    
    public RowIterator getAddlListDisplayField() {
        return (RowIterator)getAttributeInternal(DYNAMICCHOICELISTADDLDISPLAYFIELDS);
    }
    
    public RowIterator getSimpleFilter() {
        return (RowIterator)getAttributeInternal(SIMPLEFILTER);
    }
    
    /**
     * Returns the same value as getdynamicChoiceListDataFilterBindVariables, because BINDVARIABLES
     * equals that index.
     */
    public RowIterator getBindVariables() {
        return (RowIterator)getAttributeInternal(BINDVARIABLES);
    }
    
    /**key=attrApiName, value=List of simple filter api names.*/
    private Map<String, List<String>> simpleFilterIds = null;
    /**
     * Returns the search field api name followed by the smallest counter, from 0 upward, that is
     * not yet recorded for that field, and records it so this entity instance never gives the same
     * id twice. Example: for "Status" with saved ids Status0 and Status1, the loop tries Status0
     * and Status1 and then returns Status2.
     */
    public String getNextSimpleFilterIdFor(String searchFieldApiName) {
        // The map is filled on the first call only and is not re-read afterwards; ids handed out
        // later live only in this map.
        if (simpleFilterIds == null) {
            initSimpleFilterIds();
        }
        List<String> ids = simpleFilterIds.get(searchFieldApiName);
        // A field with no known filters gets an empty list, which is put in the map so the new id
        // is remembered.
        if (ids == null) {
            ids = new ArrayList<String>();
            simpleFilterIds.put(searchFieldApiName, ids);
        }
        int counter = 0;
        // counter++ uses the current value before incrementing, so the first candidate ends in 0.
        String filterId = searchFieldApiName + counter++;
        while (ids.contains(filterId)) {
            filterId = searchFieldApiName + counter++;
        }
        ids.add(filterId);
        return filterId;
    }
    
    /**
     * Builds the map from each search field api name to its existing filter ids. A new entity has
     * no saved filters, so its map stays empty. Otherwise the matching row of the base fields view
     * is found by this field's key, and its simple filter rows are grouped by searchFieldApiName.
     */
    private void initSimpleFilterIds() {
        simpleFilterIds = new HashMap<String, List<String>>();
        if (!this.isNew()) {
            ApplicationModule am = getDBTransaction().getRootApplicationModule();
            // A view object instance is created for the lookup and removed after it. The key is built
            // from apiName, businessObjectApiName and businessObjectFullName, in the view's key order.
            ViewObject fieldsVO = am.createViewObject(null, FIELDS_VO);
            try {
                Key key = new Key(new String[]{getapiName(),getbusinessObjectApiName(),getbusinessObjectFullName()});
                // findByKey with a limit of 1 returns at most one row; when none is found the map
                // stays empty and ids start from 0.
                Row[] rows = fieldsVO.findByKey(key, 1);
                if (rows.length == 1) {
                    // The cast requires the view's row class to be LookupFieldsVORowImpl, or a
                    // ClassCastException is thrown.
                    RowIterator iter = ((LookupFieldsVORowImpl)rows[0]).getSimpleFilters();
                    while (iter.hasNext()) {
                        SimpleFilterVORowImpl filterRow = (SimpleFilterVORowImpl)iter.next();
                        // The filter attributes are looked up by the names of the entity enum
                        // constants, so the view row must expose attributes with those same names.
                        String fieldApiName = (String)filterRow.getAttribute(SimpleFilterEOImpl.AttributesEnum.searchFieldApiName.name());
                        List<String> ids = this.simpleFilterIds.get(fieldApiName);
                        if (ids == null) {
                            ids = new ArrayList<String>();
                            this.simpleFilterIds.put(fieldApiName, ids);
                        }
                        ids.add((String)filterRow.getAttribute(SimpleFilterEOImpl.AttributesEnum.id.name()));
                    }
                }
            } finally {
                // The instance serves this lookup alone.
                fieldsVO.remove();
            }
        }
    }
    
    /**
     * Indexes below firstIndex belong to the base field entity and go to its enum; the rest map to
     * this enum by offset. Example: if the base has 40 attributes, index 42 gives ordinal 2,
     * dynamicChoiceListAddlDisplayFields. An index at or past count() throws
     * ArrayIndexOutOfBoundsException.
     */
    @Override
    public Enum getAttributeEnumForIndex(int index)    {
        if (index < AttributesEnum.firstIndex()) {
            return super.getAttributeEnumForIndex(index);
        } else {
            return AttributesEnum.staticValues()[index - AttributesEnum.firstIndex()];
        }
    }
}
