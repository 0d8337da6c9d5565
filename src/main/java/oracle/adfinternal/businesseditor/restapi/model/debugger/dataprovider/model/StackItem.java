/*
 * Carries no fields or behavior, only a no-argument constructor.
 */
package oracle.adfinternal.businesseditor.restapi.model.debugger.dataprovider.model;

public class StackItem {
    public StackItem() {
        super();
    }
}
