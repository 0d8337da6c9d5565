/*
 * Checks ObjectExtensionCustomizer against a form whose businessObjects tree binding lists one
 * view definition per level. The customizer must replace the first level's view definition with
 * the one set under rest.businessObjectExtendedViewDef and leave the field level as it was.
 */
package oracle.adfinternal.businesseditor.restapi.model;

import static org.junit.Assert.assertEquals;

import java.util.List;

import oracle.adf.model.businesseditor.settings.BusinessEditorSettings;
import oracle.adf.share.ADFContext;
import oracle.jbo.uicli.binding.JUCtrlHierBinding;
import oracle.jbo.uicli.binding.JUFormBinding;

import org.junit.After;
import org.junit.Test;

public class ObjectExtensionCustomizerTest {
    /**
     * The second tree level; it must come out unchanged, which shows that only the first level is
     * swapped.
     */
    private static final String FIELDS = "oracle.adf.businesseditor.restapi.model.field.FieldsVO";

    @After
    public void dropSettings() {
        // useSettings puts the changed settings in the application scope, so without this they
        // would stay there for the tests that run after this one.
        ADFContext.getCurrent().getApplicationScope().remove(BusinessEditorSettings.APPLICATION_SCOPE_KEY);
    }

    @Test
    public void businessObjectsLevelIsRenamedToTheExtendedView() {
        ResourceTestSupport.useSettings("rest.businessObjectExtendedViewDef", "custom.model.views.BusinessObjectsExtVO");
        JUCtrlHierBinding tree = new JUCtrlHierBinding(
            List.of("oracle.adf.businesseditor.restapi.model.businessobject.BusinessObjectsVO", FIELDS));
        JUFormBinding form = new JUFormBinding();
        form.addControlBinding("businessObjects", tree);
        // The customizer gets only the form and must find the tree binding through its name,
        // businessObjects.
        new ObjectExtensionCustomizer().customizeBinding(form);
        assertEquals(List.of("custom.model.views.BusinessObjectsExtVO", FIELDS), tree.getTypeBindingDefNames());
    }
}
