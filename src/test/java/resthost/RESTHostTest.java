/*
 * Sends real HTTP requests to the host that `HostTestSupport` starts once for the whole class,
 * checking status codes and substrings of the JSON bodies. All tests share that one host and its
 * repository, so each lookup test that changes data creates its own code (NEW1, NEW2, NEW3)
 * instead of touching seeded lookups. The accessor test registers a child resource through
 * application settings and removes them in `finally`, so the registration does not outlast the
 * test.
 */
package resthost;

import static oracle.adfinternal.businesseditor.restapi.model.ResourceTestSupport.send;
import static oracle.adfinternal.businesseditor.restapi.model.ResourceTestSupport.useSettings;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.net.http.HttpResponse;

import oracle.adf.model.businesseditor.settings.BusinessEditorSettings;
import oracle.adf.share.ADFContext;
import oracle.adfinternal.businesseditor.restapi.logging.RESTBusinessEditorLogger;

import org.junit.Test;

/**
 * Calls the REST host over HTTP on a free local port: lookup types and their lookups, and a registered
 * child resource of business objects.
 */
public class RESTHostTest extends HostTestSupport {
    /**
     * Lookups of the PRIORITY lookup type. A lookup's path key is the type, then the code, joined
     * by a comma.
     */
    private static final String LOOKUPS = "/rest/lookupTypes/PRIORITY/child/lookups";

    @Test
    public void listsLookupTypes() throws Exception {
        // `limit=2` pages the list: count is the number of rows returned, and hasMore says that
        // more remain.
        HttpResponse<String> response = send(server, "GET", "/rest/lookupTypes?limit=2", null);
        assertEquals(200, response.statusCode());
        assertTrue(response.body(), response.body().contains("\"LOOKUPTYPE\":\"YES_NO\""));
        assertTrue(response.body(), response.body().contains("\"count\":2,\"hasMore\":true"));
    }

    @Test
    public void readsLookupTypeByKey() throws Exception {
        HttpResponse<String> response = send(server, "GET", "/rest/lookupTypes/PRIORITY", null);
        assertEquals(200, response.statusCode());
        assertTrue(response.body(), response.body().contains("\"MEANING\":\"Priority\""));
    }

    @Test
    public void listsLookupsOfLookupType() throws Exception {
        HttpResponse<String> response = send(server, "GET", LOOKUPS, null);
        assertEquals(200, response.statusCode());
        assertTrue(response.body(), response.body().contains("\"lookupCode\":\"HIGH\""));
        // Dates appear in the payload as year-month-day strings.
        assertTrue(response.body(), response.body().contains("\"endDateActive\":\"2010-12-31\""));
    }

    @Test
    public void createsLookup() throws Exception {
        // The posted body has no lookup type; the new lookup takes PRIORITY from the parent path,
        // as the key PRIORITY,NEW1 in the read shows.
        HttpResponse<String> response = send(server, "POST", LOOKUPS, "{\"lookupCode\":\"NEW1\",\"meaning\":\"New one\"}");
        assertEquals(response.body(), 201, response.statusCode());
        assertTrue(response.body(), send(server, "GET", LOOKUPS + "/PRIORITY,NEW1", null).body().contains("\"meaning\":\"New one\""));
    }

    @Test
    public void updatesLookup() throws Exception {
        // Creates its own row first, since changing a seeded lookup would affect other tests on
        // the shared repository.
        send(server, "POST", LOOKUPS, "{\"lookupCode\":\"NEW2\",\"meaning\":\"New two\"}");
        HttpResponse<String> response = send(server, "PATCH", LOOKUPS + "/PRIORITY,NEW2", "{\"meaning\":\"Changed\"}");
        assertEquals(response.body(), 200, response.statusCode());
        assertTrue(response.body(), send(server, "GET", LOOKUPS + "/PRIORITY,NEW2", null).body().contains("\"meaning\":\"Changed\""));
    }

    @Test
    public void deletesLookup() throws Exception {
        send(server, "POST", LOOKUPS, "{\"lookupCode\":\"NEW3\",\"meaning\":\"New three\"}");
        // DELETE answers 204, and the same path then answers 404.
        assertEquals(204, send(server, "DELETE", LOOKUPS + "/PRIORITY,NEW3", null).statusCode());
        assertEquals(404, send(server, "GET", LOOKUPS + "/PRIORITY,NEW3", null).statusCode());
    }

    @Test
    public void rejectsLookupWithoutCode() throws Exception {
        // Without a lookupCode the host answers 400 and names the missing code in the body.
        HttpResponse<String> response = send(server, "POST", LOOKUPS, "{\"meaning\":\"No code\"}");
        assertEquals(400, response.statusCode());
        assertTrue(response.body(), response.body().contains("lookup code"));
    }

    @Test
    public void registeredAccessorListsTheTriggersOfItsObjectAndBusinessObjectsStillWork() throws Exception {
        // Maps the accessor name relatedTriggers to the triggers view object. The setting lives in
        // application scope, which the `finally` block clears.
        useSettings("rest.accessor.relatedTriggers", "oracle.adfinternal.businesseditor.restapi.model.trigger.TriggersVO");
        try {
            HttpResponse<String> triggers = send(server, "GET", "/rest/businessObjects/Account/child/relatedTriggers", null);
            assertEquals(triggers.body(), 200, triggers.statusCode());
            // Account is expected to have exactly one trigger, TrimAccountName.
            assertTrue(triggers.body(), triggers.body().contains("\"name\":\"TrimAccountName\"") && triggers.body().contains("\"count\":1,"));
            HttpResponse<String> children = send(server, "GET", "/rest/businessObjects/Contact/child/businessObjects", null);
            assertEquals(children.body(), 200, children.statusCode());
            assertTrue(children.body(), children.body().contains("\"apiName\":\"ContactAddress\""));
            // Creating a business object still works while the accessor is registered.
            HttpResponse<String> created = send(server, "POST", "/rest/businessObjects", "{\"name\":\"Invoice\"}");
            assertEquals(created.body(), 201, created.statusCode());
            // The logger that start opened in this thread is closed again.
            assertNull(RESTBusinessEditorLogger.getCurrentLogger());
        } finally {
            // Application scope is shared by every thread, so the settings are removed even when
            // an assertion fails.
            ADFContext.getCurrent().getApplicationScope().remove(BusinessEditorSettings.APPLICATION_SCOPE_KEY);
        }
    }

    @Test
    public void unknownInstanceIsNotFound() throws Exception {
        // An unknown top-level resource name yields 404.
        assertEquals(404, send(server, "GET", "/rest/noSuchInstance", null).statusCode());
    }
}
