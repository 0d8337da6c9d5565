package oracle.adf.businesseditor.model;

/**
 * One property of a resource changed in a transaction: its name with the value it had before the
 * change and the value it has now. A rename of a script is recorded as the property "ScriptName"
 * with the old and the new name. The entities only collect these; nothing in this code reads one
 * back, so the parts are not kept.
 */
public final class ChangedProperty {

    /**
     * @param name the property (attribute) name
     * @param oldValue the value before the change, null for a property that had none
     * @param newValue the value after the change
     */
    public ChangedProperty(String name, Object oldValue, Object newValue) {
    }
}
