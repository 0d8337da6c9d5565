package oracle.adfinternal.businesseditor.restapi.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

import oracle.adf.businesseditor.model.ChangedProperty;
import oracle.adfinternal.businesseditor.restapi.logging.RESTBusinessEditorLogger;
import oracle.adfinternal.businesseditor.restapi.model.common.RESTApiCustomizationStrategy;
import oracle.javatools.annotations.Restricted;
import oracle.jbo.server.ProgrammaticEntityImpl;
import oracle.jbo.server.TransactionEvent;

/**
 * Customizations of BC4J Entity implementations specific to Business Editor.
 */
@Restricted
public abstract class BaseRESTApiEntityImpl extends ProgrammaticEntityImpl {

    /**
     * Shadow copy of attribute values keyed by the subclass's attribute enum; it stays null until
     * the first write goes through setAttributeInternal.
     */
    protected Map<Enum, Object> properties;

    /**
     * The helper, provider, data map and strategy below are all created lazily on first access and
     * then cached for the life of this entity.
     */
    private RESTApiHelper helper = null;
    private RESTApiEOImplProvider impl = null;
    private Map<Enum, Object> dataProvider = null;
    private RESTApiCustomizationStrategy customizationStrategy = null;

    protected HashMap<String, Object> postDataProvider(int operationType, ArrayList retAttrNames) {
        log("postDataProvider");
        // The provider is given the changed-attribute map so it can post only the modified values;
        // its result is cast to HashMap, so it must actually be one.
        return (HashMap)getImplProvider().postDataProvider(operationType, retAttrNames, getChangedAttributeMap());
    }

    @Override
    protected void commitDataProvider(CommitActionType commitActionType) {
        log("commitDataProvider");
        getImplProvider().commitDataProvider(commitActionType);
    }

    @Override
    protected void rollbackDataProvider() {
        log("rollbackDataProvider");
        getImplProvider().rollbackDataProvider();
    }

    @Override
    public void afterCommit(TransactionEvent e) {
        log("afterCommit");
        // The framework's own afterCommit runs before the provider's, so the provider sees the
        // entity's state as it is after the commit.
        super.afterCommit(e);
        getImplProvider().afterCommit(e);
    }

    /**
     * Sets the value at the given index and updates the local properties map.
     */
    @Override
    protected void setAttributeInternal(int index, Object val) {
        // The value is stored in the entity first and then mirrored into the properties map under
        // its enum key.
        super.setAttributeInternal(index, val);
        ensurePropertyMap();
        properties.put(getAttributeEnumForIndex(index), val);
    }

    protected void superSetAttributeInternal(int index, Object val) {
        // Sets the value without updating the properties map, for callers that must keep the
        // shadow copy unchanged.
        super.setAttributeInternal(index, val);
    }

    /**
     * Ensures the property map is initialized at this point
     */
    protected void ensurePropertyMap() {
        if (properties == null) {
            properties = new HashMap<Enum, Object>();
        }
    }

    /**
     * Relies on entity state 0 meaning new; changing that constant would break getDataProvider.
     */
    protected boolean isNew() {
        // entity state 0 is the new state
        return (getEntityState() == STATUS_NEW);
    }

    /**
     * Translates the specified index to its properly typed Enum value so
     * that the attribute's value can be stored in the local properties map
     *
     * @return the Enum representing the specified index
     */
    public abstract Enum getAttributeEnumForIndex(int index);

    protected void addAdditionalChangedProperties(List<ChangedProperty> changes) {
    }

    protected final void addChangedScriptNameIfNeeded(String oldName, String newName, List<ChangedProperty> props) {
        // A change is recorded only when both names are non-null and differ, so renaming to or
        // from null adds nothing.
        if (oldName != null && newName != null && !oldName.equals(newName)) {
            props.add(new ChangedProperty("ScriptName", oldName, newName));
        }
    }

    /**
     * Returns the changed properties for this ProgrammaticEntityImpl
     */
    public List<ChangedProperty> getChangedProperties() {
        int count = getAttributeChangedCount();
        // The list is sized to the changed-attribute count; subclasses may still append entries
        // beyond it.
        List<ChangedProperty> changes = new ArrayList<ChangedProperty>(count);
        Map<String, Object> map = getChangedAttributeMap();
        for (String key : map.keySet()) {
            // Each entry pairs the attribute's original value with its current value, looked up by
            // the attribute's index.
            changes.add(new ChangedProperty(key, getOrigData(getAttributeIndexOf(key)), map.get(key)));
        }
        // This hook runs last, so subclass entries always follow the attribute changes.
        addAdditionalChangedProperties(changes);
        return changes;
    }

    /**
     * Returns the Map containing the data provided by the
     * data provider for this resource.
     */
    protected Map getDataProvider() {
        // New entities never load backing data, so this returns null for them; for existing ones
        // the provider's map is fetched once and cached.
        if (!isNew() && dataProvider == null) {
            dataProvider = getImplProvider().getDataProviderForResource();
        }
        return dataProvider;
    }

    /**
     * Returns the RESTApiHelper instance used by this class.
     */
    public RESTApiHelper getHelper() {
        if (helper == null) {
            // The helper, provider and strategy lookups below each run once per entity, on the
            // first call to their accessor.
            helper = RESTApiImplProviderFactory.getRESTApiHelper();
        }
        return helper;
    }

    /**
     * Returns the RESTApiEOImplProvider instance used by this class.
     */
    public RESTApiEOImplProvider getImplProvider() {
        if (impl == null) {
            // The provider is chosen by getObjectType(), so subclasses must return a non-null
            // ResourceName before this is first called.
            impl = RESTApiImplProviderFactory.getProvider(this, getObjectType());
        }
        return impl;
    }

    public RESTApiCustomizationStrategy getCustomizationStrategy() {
        if (customizationStrategy == null) {
            customizationStrategy = RESTApiCustomizationStrategyFactory.getCurrent();
        }
        return customizationStrategy;
    }

    /**
     * Subclasses must implement this to return the correct ResourceName
     * for this Entity.
     */
    public abstract RESTApiImplFactory.ResourceName getObjectType();

    private void log(String method) {
        // Checks the level first so the activity string and the map are built only when INFO is
        // enabled.
        if (RESTBusinessEditorLogger.isInfo()) {
            String activity = "Calling " + method;
            Map<String, String> data = new HashMap<String, String>(2);
            data.put("Caller", getClass().getSimpleName());
            RESTBusinessEditorLogger.beginActivity(Level.INFO, activity, data);
            // Ended at once, so that the activities of the commands around the call stay balanced.
            RESTBusinessEditorLogger.endCurrentActivity();
        }
    }
}
