package oracle.adfinternal.businesseditor.restapi.model.scriptclass;

import oracle.adfinternal.businesseditor.restapi.model.BaseRESTApiEntityImpl;
import oracle.adfinternal.businesseditor.restapi.model.RESTApiImplFactory;
import oracle.jbo.Key;
import oracle.jbo.server.EntityDefImpl;

public class ScriptClassEOImpl extends BaseRESTApiEntityImpl {

    @Override
    public RESTApiImplFactory.ResourceName getObjectType() {
        return RESTApiImplFactory.ResourceName.ScriptClass;
    }

    /**
     * The enumeration of Entity Object attribute names for use with get/set methods.
     */
    public enum AttributesEnum {
        name,
        scriptText,
        etag;

        /**
         * Filled on first call to staticValues and then reused; the lazy check is not
         * synchronized, but any racing threads store equal arrays.
         */
        private static AttributesEnum[] vals = null;
        private static final int firstIndex = 0;
        protected int index(){
            // firstIndex is 0, so the index equals the ordinal: name is 0, scriptText 1, etag 2.
            // Reordering the constants changes the attribute index constants below.
            return firstIndex() + ordinal();
        }

        protected static final int firstIndex(){
            return firstIndex;
        }
        protected static int count(){
            return firstIndex() + staticValues().length;
        }

        protected static final AttributesEnum[] staticValues() {
            if (vals == null) {
                vals = AttributesEnum.values();
            }
            return vals;
        }
    }

    /**
    * Returns the attribute enum for the Entity Object attribute at the given index.
    * @param index the index value of the desired attribute.
    */
    public Enum getAttributeEnumForIndex(int index) {
        // Throws ArrayIndexOutOfBoundsException for an index outside 0 to 2.
        return AttributesEnum.staticValues()[index];
    }

    public static final int NAME = AttributesEnum.name.index();
    public static final int SCRIPTTEXT = AttributesEnum.scriptText.index();
    public static final int ETAG = AttributesEnum.etag.index();

    /**
     * This is the default constructor.
     */
    public ScriptClassEOImpl() {
        // force the properties map to be ready, in case setters are called
        ensurePropertyMap();
    }

    public static synchronized EntityDefImpl getDefinitionObject() {
        return EntityDefImpl.findDefObject("oracle.adfinternal.businesseditor.restapi.model.scriptclass.ScriptClassEO");
    }

    /**
     * The first read is cached in the properties map, so later changes through setname are not
     * seen by this getter once it has been called.
     */
    public String getname() {
        if (!properties.containsKey(AttributesEnum.name)) {
            String name = (String)getAttributeInternal(NAME);

            //add to map and return name.
            properties.put(AttributesEnum.name, name);
        }
        return (String)properties.get(AttributesEnum.name);
    }

    public void setname(String value) {
        setAttributeInternal(NAME, value);
    }

    public String getscriptText() {
        if (!properties.containsKey(AttributesEnum.scriptText)) {
            // A new row reads the value it was given; an existing row reads its script text from
            // the data provider. The result, null included, is cached after the first read.
            String scriptText = isNew() ? (String)getAttributeInternal(SCRIPTTEXT) : (String)getDataProvider().get(AttributesEnum.scriptText);

            //add to map and return scriptText.
            properties.put(AttributesEnum.scriptText, scriptText);
        }
        return (String)properties.get(AttributesEnum.scriptText);
    }

    public void setscriptText(String value) {
        setAttributeInternal(SCRIPTTEXT, value);
    }

    public String getetag() {
        return (String)getAttributeInternal(ETAG);
    }

    public void setetag(String value) {
        setAttributeInternal(ETAG, value);
    }

    /**
     * Return the Entity Object's key as a PrimaryKey instance.
     */
    public static Key createPrimaryKey(String name) {
        // The key holds only the name, so two script classes with the same name share a key.
        return new Key(new Object[] {name});
    }

}
