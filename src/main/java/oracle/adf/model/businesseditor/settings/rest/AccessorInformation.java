package oracle.adf.model.businesseditor.settings.rest;

/**
 * A child resource registered for the business objects collection: the name of the accessor that
 * reaches it and the full name of the view definition of its rows.
 */
public final class AccessorInformation {
    /**
     * Both values are kept exactly as given, with no null check, and neither can change after
     * construction.
     */
    private final String name;
    private final String viewDefinitionFullName;

    public AccessorInformation(String name, String viewDefinitionFullName) {
        this.name = name;
        this.viewDefinitionFullName = viewDefinitionFullName;
    }

    public String getName() {
        return name;
    }

    public String getViewDefinitionFullName() {
        return viewDefinitionFullName;
    }
}
