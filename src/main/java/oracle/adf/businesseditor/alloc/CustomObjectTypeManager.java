package oracle.adf.businesseditor.alloc;

import java.util.Map;

import oracle.adf.model.businesseditor.settings.BusinessEditorSettings;

/**
 * Finds the type of a custom object, by its template id or by the full name of its view
 * definition. The types come from the business editor settings, so a change of settings applies
 * to the next lookup.
 */
public final class CustomObjectTypeManager {

    private CustomObjectTypeManager() {
        super();
    }

    /**
     * @param id a template id
     * @return the type with that id, or null when the id is null or no type has it
     */
    public static CustomObjectTypeStrategy getObjectStrategyUsingId(String id) {
        if (id == null) {
            return null;
        }
        // The settings are read again on each call, so a type added to the settings is found by
        // the next lookup.
        String viewPackage = getCustomObjectTypes().get(id);
        return viewPackage != null ? new CustomObjectTypeStrategy(id, viewPackage) : null;
    }

    /**
     * @param viewFullName the full name of a business object's view definition
     * @return the type whose view package holds that view definition, or null when the name is
     *         null or no type holds it
     */
    public static CustomObjectTypeStrategy getObjectStrategyFromViewFullName(String viewFullName) {
        if (viewFullName == null) {
            return null;
        }
        // The types come in template id order, so when two types have the same view package, the
        // one with the smaller id is returned.
        for (Map.Entry<String, String> type : getCustomObjectTypes().entrySet()) {
            CustomObjectTypeStrategy strategy = new CustomObjectTypeStrategy(type.getKey(), type.getValue());
            if (strategy.isObjectOfThisType(viewFullName)) {
                return strategy;
            }
        }
        return null;
    }

    private static Map<String, String> getCustomObjectTypes() {
        return BusinessEditorSettings.getInstance().getCustomObjectTypes();
    }
}
