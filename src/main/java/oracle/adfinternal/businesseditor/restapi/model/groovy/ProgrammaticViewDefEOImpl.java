package oracle.adfinternal.businesseditor.restapi.model.groovy;

import java.util.ArrayList;
import java.util.HashMap;

import oracle.adfinternal.businesseditor.restapi.model.BaseRESTApiEntityImpl;
import oracle.adfinternal.businesseditor.restapi.model.RESTApiImplFactory;
import oracle.jbo.Key;
import oracle.jbo.server.EntityDefImpl;
import oracle.jbo.server.ProgrammaticEntityImpl;

public class ProgrammaticViewDefEOImpl extends BaseRESTApiEntityImpl {

    /**
     * Attribute order here fixes the attribute indexes, so entries must follow the entity
     * definition's attribute order.
     */
    public enum AttributesEnum {
        shortName,
        displayLabel;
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
            // Lazy cache of values() so repeated lookups avoid cloning the array; unsynchronized,
            // but a race only builds an equal array twice.
            if (vals == null) {
                vals = AttributesEnum.values();
            }
            return vals;
        }
    }

    /**
     * Computed from the enum at class load, so reordering the enum silently changes these indexes.
     */
    public static final int SHORTNAME = AttributesEnum.shortName.index();
    public static final int DISPLAYLABEL = AttributesEnum.displayLabel.index();

    /**
     * This is the default constructor.
     */
    public ProgrammaticViewDefEOImpl() {
        // Must run before any getter, since the getters read and fill the properties map.
        ensurePropertyMap();
    }

    /**
     * @return the definition object for this instance class.
     */
    public static synchronized EntityDefImpl getDefinitionObject() {
        return EntityDefImpl.findDefObject("oracle.adfinternal.businesseditor.restapi.model.groovy.ProgrammaticViewDefEO");
    }


    /**
     * Gets the attribute value for the calculated attribute shortName
     * @return the shortName
     */
    public String getshortName() {
        // The value is cached on first read, so later setshortName calls are not seen here until
        // the cached entry is cleared.
        if (!properties.containsKey(AttributesEnum.shortName)) {
            //compute value for attribute: shortName
            String shortName = (String)getAttributeInternal(SHORTNAME);
            properties.put(AttributesEnum.shortName, shortName);
        }
        return (String)properties.get(AttributesEnum.shortName);
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute shortName
     * @param value value to set the shortName
     */
    public void setshortName(String value) {
        setAttributeInternal(SHORTNAME, value);
    }

    /**
     * Gets the attribute value for the calculated attribute displayLabel
     * @return the displayLabel
     */
    public String getdisplayLabel() {
        // Same first-read caching as shortName; setdisplayLabel does not refresh the cached value.
        if (!properties.containsKey(AttributesEnum.displayLabel)) {
            //compute value for attribute: displayLabel
            String displayLabel = (String)getAttributeInternal(DISPLAYLABEL);
            
            properties.put(AttributesEnum.displayLabel, displayLabel);
        }
        return (String)properties.get(AttributesEnum.displayLabel);
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute displayLabel
     * @param value value to set the displayLabel
     */
    public void setdisplayLabel(String value) {
        setAttributeInternal(DISPLAYLABEL, value);
    }


    /**
     * @param shortName key constituent

     * @return a Key object based on given key constituents.
     */
    public static Key createPrimaryKey(String shortName) {
        // shortName alone forms the key, so two rows with the same shortName collide.
        return new Key(new Object[] { shortName });
    }

    protected HashMap<String, Object> postDataProvider(int i_operationType, ArrayList i_affectedAttrs) {
        return super.postDataProvider(i_operationType, i_affectedAttrs);
    }

    protected void lockDataProvider(boolean i_isExclusive) {
        super.lockDataProvider(i_isExclusive);
    }

    public void rollbackDataProvider() {
        super.rollbackDataProvider();
    }

    public void commitDataProvider(ProgrammaticEntityImpl.CommitActionType i_commitActionType) {
        super.commitDataProvider(i_commitActionType);
    }

    @Override
    public Enum getAttributeEnumForIndex(int i_attrIndex) {
        // Throws ArrayIndexOutOfBoundsException for an index outside 0..count()-1.
        return AttributesEnum.staticValues()[i_attrIndex];
    }

    @Override
    public RESTApiImplFactory.ResourceName getObjectType() {
        return RESTApiImplFactory.ResourceName.ProgrammaticallyAccessibleVOs;
    }
}
