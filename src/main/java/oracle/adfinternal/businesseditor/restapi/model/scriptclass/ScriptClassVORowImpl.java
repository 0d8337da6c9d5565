/*
 * Row for one script class, exposing name, scriptText and etag from the script class entity at
 * entity index 0, plus a usages row iterator. Attribute constants come from enum ordinals, so
 * getters and setters rely on the enum order matching the row's attribute layout, and validate
 * compiles the text as a Groovy class.
 */
package oracle.adfinternal.businesseditor.restapi.model.scriptclass;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.adf.businesseditor.util.GroovyUtils;
import oracle.adfinternal.businesseditor.restapi.model.ResourceInstance;
import oracle.adfinternal.businesseditor.restapi.model.scriptclass.common.ScriptClassVORow;
import oracle.jbo.RowIterator;
import oracle.jbo.server.ViewAttributeDefImpl;

public class ScriptClassVORowImpl extends ResourceInstance implements ScriptClassVORow {


    /**
     * AttributesEnum: enum for identifying attributes and accessors.
     */
    public enum AttributesEnum {
        name,
        scriptText,
        etag,
        usages;
        /**
         * Lazily cached copy of values(), filled on the first staticValues call and reused so
         * repeated index lookups avoid building a new array each time.
         */
        static AttributesEnum[] vals = null;
        private static final int firstIndex = 0;
        public int index(){
            return firstIndex() + ordinal();
        }

        public static final int firstIndex(){
            return firstIndex;
        }
        public static int count(){
            return firstIndex() + staticValues().length;
        }

        public static final AttributesEnum[] staticValues() {
            if (vals == null) {
                vals = AttributesEnum.values();
            }
            return vals;
        }
    }

    /**
     * Indices follow declaration order from firstIndex 0: NAME is 0, SCRIPTTEXT 1, ETAG 2 and
     * USAGES 3, so reordering the enum shifts every constant.
     */
    public static final int NAME = AttributesEnum.name.index();
    public static final int SCRIPTTEXT = AttributesEnum.scriptText.index();
    public static final int ETAG = AttributesEnum.etag.index();
    public static final int USAGES = AttributesEnum.usages.index();

    /**
     * This is the default constructor.
     */
    public ScriptClassVORowImpl() {
    }

    /**
     * Builds the row payload as a mutable copy of attrMap, then writes name and scriptText back
     * explicitly so both keys are always present in the result, mapped to null when attrMap lacks
     * them.
     */
    protected Object createRowData(HashMap attrMap) {

        Map<String, Object> data = new HashMap(attrMap);

        String scriptText = (String) attrMap.get(AttributesEnum.scriptText.name());
        String name = (String) attrMap.get(AttributesEnum.name.name());

        data.put(AttributesEnum.scriptText.name(), scriptText);
        data.put(AttributesEnum.name.name(), name);

        return data;

    }

    @Override
    public Object convertToSourceType(ViewAttributeDefImpl targetDef, String sourceType,Object value ) {
        return super.convertToSourceType(targetDef, sourceType, value);
    }

    public Object convertToAttributeType(ViewAttributeDefImpl targetDef, Class targetClass,Object value ) {
        return super.convertToAttributeType(targetDef, targetClass, value);
    }

    /**
     * Position of the script class entity among the row's entity usages, read by both
     * getScriptClassEO and getScriptClass.
     */
    public static final int ENTITY_SCRIPTCLASS = 0;



    /**
     * Gets entity object ScriptClass.
     * @return the entity object
     */
    public ScriptClassEOImpl getScriptClassEO() {
        return (ScriptClassEOImpl)getEntity(ENTITY_SCRIPTCLASS);
    }

    /**
     * Gets ViewObject Attribute name
     */
    public String getname() {
        return (String)getAttributeInternal(NAME);
    }

    /**
     * Sets ViewObject Attribute name
     */
    public void setname(String value) {
        setAttributeInternal(NAME, value);
    }

    /**
     * Gets ViewObject Attribute scriptText
     */
    public String getscriptText() {
        return (String)getAttributeInternal(SCRIPTTEXT);
    }

    /**
     * Sets ViewObject Attribute scriptText
     */
    public void setscriptText(String value) {
        setAttributeInternal(SCRIPTTEXT, value);
    }

    /**
     * Gets ViewObject Attribute etag
     */
    public String getetag() {
        return (String)getAttributeInternal(ETAG);
    }

    /**
     * Sets ViewObject Attribute etag
     */
    public void setetag(String value) {
        setAttributeInternal(ETAG, value);
    }

    /**
     * Gets ViewObject Attribute scriptClass
     */
    public ScriptClassEOImpl getScriptClass() {
        return (ScriptClassEOImpl)getEntity(ENTITY_SCRIPTCLASS);
    }

    /**
     * Gets the RowIterator of ViewObject Attribute usages.
     */
    public RowIterator getUsages() {
        // The usages attribute at index 3 must hold a RowIterator, or this cast fails.
        return (RowIterator)getAttributeInternal(USAGES);
    }

    /**
     * A null scriptText argument falls back to the row's stored text, while an empty string is
     * validated as given, and name plays no part in the check.
     */
    @Override
    public List<Map<String, String>> validate(String name, String scriptText)  {
        return GroovyUtils.validate(scriptText == null ? this.getscriptText() : scriptText, GroovyUtils.ExpressionType.Class.name(), null, null);
    }
}
