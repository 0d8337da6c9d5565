package oracle.adf.model.businesseditor.settings;

/**
 * Answers questions about a single object from the business editor settings.
 */
public final class BusinessEditorSettingsHelper {

    private BusinessEditorSettingsHelper() {
        super();
    }

    /**
     * True when limited edit is enforced for the object, so that only the properties supported
     * for adding and editing may be changed on its fields.
     *
     * @param objectApiName the API name of a business object
     */
    public static boolean isEnforceLimitedEdit(String objectApiName) {
        // A null name answers false without calling the settings at all, so callers may pass a
        // name they have not checked.
        return objectApiName != null && BusinessEditorSettings.getInstance().isEnforceLimitedEdit(objectApiName);
    }
}
