package oracle.adf.model.businesseditor.settings;

/**
 * A field type that the REST API accepts beyond the standard data types, as the settings list it.
 */
public final class ExtendedTypeInfo {
    /**
     * Set once in the constructor and only read afterwards; instances never change.
     */
    private final String name;

    /**
     * @param name the type name, matched exactly against the type of a new field
     */
    public ExtendedTypeInfo(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
