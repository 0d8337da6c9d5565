package oracle.adfinternal.businesseditor.restapi.model.relationship;

import oracle.jbo.Key;
import oracle.jbo.RowIterator;
import oracle.jbo.server.EntityDefImpl;

/**
 * Entity implementation for one-to-many relationships; it adds two calculated attributes after
 * those inherited from RelationshipEO.
 */
public class OneToMRelationshipEOImpl extends RelationshipEOImpl {
    public enum AttributesEnum {
        targetObjectSimpleFilters,
        targetObjectDataFilterBindVariables,
        ;
        private static AttributesEnum[] vals = null;
        /**
         * The indexes continue after the parent entity's attributes, so targetObjectSimpleFilters
         * gets index N when RelationshipEO has N attributes. If attributes are added to the
         * parent, these indexes shift with it.
         */
        private static final int firstIndex = 
            EntityDefImpl.findDefObjectNoSub("oracle.adfinternal.businesseditor.restapi.model.relationship.RelationshipEO").getAttributeCount();

        public int index() {
            return firstIndex() + ordinal();
        }

        public static final int firstIndex() {
            return firstIndex;
        }

        public static int count() {
            return firstIndex() + staticValues().length;
        }

        /**
         * The values array is cached lazily without synchronization. A race can only produce
         * another identical array, so callers see the same contents either way.
         */
        public static final AttributesEnum[] staticValues() {
            if (vals == null) {
                vals = AttributesEnum.values();
            }
            return vals;
        }
    }

    /**
     * These constants are resolved once, when the class loads, so the parent definition must
     * already be findable at that point.
     */
    public static final int TARGETOBJECTSIMPLEFILTERS = 
        AttributesEnum.targetObjectSimpleFilters.index();
    public static final int TARGETOBJECTDATAFILTERBINDVARIABLES = 
        AttributesEnum.targetObjectDataFilterBindVariables.index();

    /**
     * @return the definition object for this instance class.
     */
    public static synchronized EntityDefImpl getDefinitionObject() {
        // This is looked up by the subclass definition name, unlike firstIndex, which reads the
        // parent RelationshipEO definition.
        return EntityDefImpl.findDefObject("oracle.adfinternal.businesseditor.restapi.model.relationship.OneToMRelationshipEO");
    }

    /**
     * Gets the attribute value for Discriminator, using the alias name Discriminator.
     * @return the Discriminator
     */
    @Override
    public String getdiscriminator() {
        return super.getdiscriminator();
    }

    /**
     * Sets <code>value</code> as the attribute value for Discriminator.
     * @param value value to set the Discriminator
     */
    @Override
    public void setdiscriminator(String value) {
        super.setdiscriminator(value);
    }

    /**
     * Gets the attribute value for the calculated attribute targetObjectSimpleFilters.
     * @return the targetObjectSimpleFilters
     */
    public RowIterator gettargetObjectSimpleFilters() {
        return (RowIterator)getAttributeInternal(TARGETOBJECTSIMPLEFILTERS);
    }

    /**
     * Gets the attribute value for the calculated attribute targetObjectDataFilterBindVariables.
     * @return the targetObjectDataFilterBindVariables
     */
    public RowIterator gettargetObjectDataFilterBindVariables() {
        return (RowIterator)getAttributeInternal(TARGETOBJECTDATAFILTERBINDVARIABLES);
    }

    /**
     * @param businessObjectFullName - key for business object.
     * @param apiName - key for relationship.
     * @return the primary key built from the given values
     */
    public static Key createPrimaryKey(String businessObjectFullName, 
                                       String apiName) {
        // The key order must match the entity's key attributes: business object full name first,
        // then the relationship API name.
        return new Key(new Object[] { businessObjectFullName, apiName });
    }
}
