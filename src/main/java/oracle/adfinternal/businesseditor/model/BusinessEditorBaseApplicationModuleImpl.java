package oracle.adfinternal.businesseditor.model;

import oracle.adf.model.businesseditor.settings.BusinessEditorSettings;
import oracle.jbo.Session;
import oracle.jbo.server.ApplicationModuleImpl;

/**
 * Base of the application modules of the business editor.
 * <p>
 * When a session is prepared, the business editor settings are loaded into the application scope,
 * so that code reading them there, and not through {@link BusinessEditorSettings#getInstance()},
 * finds the settings of the application from the first request on.
 */
public class BusinessEditorBaseApplicationModuleImpl extends ApplicationModuleImpl {

    public BusinessEditorBaseApplicationModuleImpl() {
        super();
    }

    @Override
    public void prepareApplicationModuleSession(Session session) {
        super.prepareApplicationModuleSession(session);
        // Called only to load the settings into the application scope. It runs after the
        // superclass has prepared the session, and the returned instance is not kept.
        BusinessEditorSettings.getInstance();
    }
}
