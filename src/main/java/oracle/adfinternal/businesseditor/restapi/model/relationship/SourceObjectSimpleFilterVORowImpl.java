package oracle.adfinternal.businesseditor.restapi.model.relationship;

import java.util.HashMap;

import oracle.adfinternal.businesseditor.restapi.model.ResourceInstance;
import oracle.jbo.server.ViewAttributeDefImpl;

/**
 * Row for one simple filter on the source object of a relationship, as returned by
 * MtoMRelationshipsVORowImpl.getsourceObjectSimpleFilters(). RelationshipEOImpl reads searchFieldApiName and id
 * from these rows by name to hand out unused filter ids.
 */
public class SourceObjectSimpleFilterVORowImpl extends ResourceInstance {
    /**
     * This is the default constructor (do not remove).
     */
    public SourceObjectSimpleFilterVORowImpl() {
    }

    /**
     * Gets SourceObjectSimpleFilterEO entity object.
     */
    public SourceObjectSimpleFilterEOImpl getSourceObjectSimpleFilterEO() {
        // The row is backed by a single entity usage, so index 0 is the
        // SourceObjectSimpleFilterEO entity.
        return (SourceObjectSimpleFilterEOImpl) getEntity(0);
    }

    /**
     * Delegates unchanged to ResourceInstance, which keeps its own copy of the map.
     */
    @Override
    public Object createRowData(HashMap attrNameValueMap) {
        return super.createRowData(attrNameValueMap);
    }

    /**
     * Delegates unchanged; any per-attribute conversion rules live in ResourceInstance.
     */
    @Override
    public Object convertToSourceType(ViewAttributeDefImpl attrDef, String sourceType, Object val) {
        return super.convertToSourceType(attrDef, sourceType, val);
    }

    /**
     * Delegates unchanged; the value comes back in whatever form the superclass produces for
     * javaTypeClass.
     */
    public Object convertToAttributeType(ViewAttributeDefImpl attrDef, Class javaTypeClass, Object val) {
        return super.convertToAttributeType(attrDef, javaTypeClass, val);
    }

    /**
     * enum AttributesEnum : Contains all the attribute indexes of this object.
     */
    public static enum AttributesEnum {
        /**
         * The first eight attributes of SourceObjectSimpleFilterEOImpl in the same order; its
         * createdFlag and the association back to the relationship are not part of the row, as
         * with the bind variable rows.
         */
        businessObjectFullName, relationshipApiName, id, searchFieldApiName, operatorValue, value1, value2, matchCase;
        /**
         * Stays null until the first staticValues() call, which fills it and caches it.
         */
        private static AttributesEnum[] vals = null;
        /**
         * This offset is added to every ordinal. At 0, an enum constant's position is the
         * attribute index itself.
         */
        private static final int firstIndex = 0;

        /**
         * The index is firstIndex plus the ordinal, so value1 is 0 + 5 = 5. Inserting or
         * reordering constants shifts every later index and every constant below.
         */
        public int index() {
            return firstIndex() + ordinal();
        }

        public static final int firstIndex() {
            return firstIndex;
        }

        /**
         * This is one past the highest index: 0 + 8 = 8, with matchCase at 7.
         */
        public static int count() {
            return firstIndex() + staticValues().length;
        }

        /**
         * values() builds a new array on each call. This returns one shared cached array, so
         * callers must not write into it.
         */
        public static final AttributesEnum[] staticValues() {
            if (vals == null) {
                vals = AttributesEnum.values();
            }
            return vals;
        }
    }

    /**
     * These constants are fixed once, when the class initialises, from the enum order. The
     * accessors below read and write by these positions, not by attribute name.
     */
    public static final int BUSINESSOBJECTFULLNAME = AttributesEnum.businessObjectFullName.index();
    public static final int RELATIONSHIPAPINAME = AttributesEnum.relationshipApiName.index();
    /**
     * id is typed String here, so any numeric handling of filter ids happens outside this row.
     */
    public static final int ID = AttributesEnum.id.index();
    public static final int SEARCHFIELDAPINAME = AttributesEnum.searchFieldApiName.index();
    public static final int OPERATORVALUE = AttributesEnum.operatorValue.index();
    public static final int VALUE1 = AttributesEnum.value1.index();
    public static final int VALUE2 = AttributesEnum.value2.index();
    public static final int MATCHCASE = AttributesEnum.matchCase.index();

    /**
     * Gets the attribute value for the attribute businessObjectFullName.
     * @return the businessObjectFullName
     */
    public String getbusinessObjectFullName() {
        // The cast throws ClassCastException if the attribute holds anything but a String. A null
        // value passes through unchanged.
        return (String) getAttributeInternal(BUSINESSOBJECTFULLNAME);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute businessObjectFullName.
     * @param value value to set the businessObjectFullName
     */
    public void setbusinessObjectFullName(String value) {
        setAttributeInternal(BUSINESSOBJECTFULLNAME, value);
    }

    /**
     * Gets the attribute value for the attribute relationshipApiName.
     * @return the relationshipApiName
     */
    public String getrelationshipApiName() {
        return (String) getAttributeInternal(RELATIONSHIPAPINAME);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute relationshipApiName.
     * @param value value to set the relationshipApiName
     */
    public void setrelationshipApiName(String value) {
        setAttributeInternal(RELATIONSHIPAPINAME, value);
    }

    /**
     * Gets the attribute value for the attribute id.
     * @return the id
     */
    public String getid() {
        return (String) getAttributeInternal(ID);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute id.
     * @param value value to set the id
     */
    public void setid(String value) {
        setAttributeInternal(ID, value);
    }

    /**
     * Gets the attribute value for the attribute searchFieldApiName.
     * @return the searchFieldApiName
     */
    public String getsearchFieldApiName() {
        return (String) getAttributeInternal(SEARCHFIELDAPINAME);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute searchFieldApiName.
     * @param value value to set the searchFieldApiName
     */
    public void setsearchFieldApiName(String value) {
        setAttributeInternal(SEARCHFIELDAPINAME, value);
    }

    /**
     * Gets the attribute value for the attribute operatorValue.
     * @return the operatorValue
     */
    public String getoperatorValue() {
        return (String) getAttributeInternal(OPERATORVALUE);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute operatorValue.
     * @param value value to set the operatorValue
     */
    public void setoperatorValue(String value) {
        setAttributeInternal(OPERATORVALUE, value);
    }

    /**
     * Gets the attribute value for the attribute value1.
     * @return the value1
     */
    public String getvalue1() {
        return (String) getAttributeInternal(VALUE1);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute value1.
     * @param value value to set the value1
     */
    public void setvalue1(String value) {
        setAttributeInternal(VALUE1, value);
    }

    /**
     * Gets the attribute value for the attribute value2.
     * @return the value2
     */
    public String getvalue2() {
        return (String) getAttributeInternal(VALUE2);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute value2.
     * @param value value to set the value2
     */
    public void setvalue2(String value) {
        setAttributeInternal(VALUE2, value);
    }

    /**
     * Gets the attribute value for the attribute matchCase.
     * @return the matchCase
     */
    public Boolean getmatchCase() {
        // This returns a Boolean, not a boolean, so a null matchCase comes back as null instead of
        // being unboxed here.
        return (Boolean) getAttributeInternal(MATCHCASE);
    }

    /**
     * Sets <code>value</code> as the attribute value for the attribute matchCase.
     * @param value value to set the matchCase
     */
    public void setmatchCase(Boolean value) {
        setAttributeInternal(MATCHCASE, value);
    }
}
