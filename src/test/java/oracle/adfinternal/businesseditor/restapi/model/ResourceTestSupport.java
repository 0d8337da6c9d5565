package oracle.adfinternal.businesseditor.restapi.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.function.Consumer;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpServer;

import oracle.adf.model.businesseditor.settings.BusinessEditorSettings;
import oracle.adf.share.ADFContext;
import oracle.adfinternal.businesseditor.restapi.model.mds.MetadataRepository;
import oracle.jbo.JboException;
import oracle.jbo.Key;
import oracle.jbo.NameValuePairs;
import oracle.jbo.Row;
import oracle.jbo.RowSet;
import oracle.jbo.client.Configuration;

import org.junit.After;
import org.junit.Before;

import resthost.RESTHost;

/**
 * What the resource tests share: for each test a RESTServiceManager module (am) over the metadata
 * repository seeded from MetadataSeed.json, the REST host on a free local port once a test starts it
 * (host), and helpers to read rows and to call the host over HTTP. Both are released after each
 * test, with the repository and the settings the test may have put in place.
 */
public abstract class ResourceTestSupport {
    /**
     * One mapper serves all tests, both to write action bodies and to read replies.
     */
    public static final ObjectMapper JSON = new ObjectMapper();
    private static final String AM_DEF = "oracle.adfinternal.businesseditor.restapi.model.RESTServiceManager";
    private static final HttpClient CLIENT = HttpClient.newHttpClient();

    protected RESTServiceManagerImpl am;
    protected HttpServer host;

    @Before
    public void createModuleOnTheSeed() {
        // The repository is reset before the module is made, so the module starts on the seed.
        MetadataRepository.reset();
        am = createModule();
    }

    @After
    public void releaseModuleAndHost() {
        // The host is set only when the test called startHost, so it is null otherwise.
        if (host != null) {
            host.stop(0);
        }
        // With true the module is removed rather than kept for reuse, so no state carries into the
        // next test.
        Configuration.releaseRootApplicationModule(am, true);
        ADFContext.getCurrent().getApplicationScope().remove(BusinessEditorSettings.APPLICATION_SCOPE_KEY);
        // Resetting again leaves the seed in place for test classes that never reset the
        // repository themselves.
        MetadataRepository.reset();
    }

    public static RESTServiceManagerImpl createModule() {
        return (RESTServiceManagerImpl)Configuration.createRootApplicationModule(AM_DEF, "RESTServiceManagerLocal");
    }

    /** Runs the check against a module of its own, released afterwards. */
    public static void inNewModule(Consumer<RESTServiceManagerImpl> check) {
        RESTServiceManagerImpl other = createModule();
        try {
            check.accept(other);
        } finally {
            Configuration.releaseRootApplicationModule(other, true);
        }
    }

    public static List<Row> rows(RowSet rowSet) {
        // The query runs first, so the rows reflect the current data. Only rows in the current
        // range are returned. The list is copied because Arrays.asList has a fixed size.
        rowSet.executeQuery();
        return new ArrayList<Row>(Arrays.asList(rowSet.getAllRowsInRange()));
    }

    public static List<Object> values(List<Row> rows, String attribute) {
        List<Object> values = new ArrayList<Object>();
        for (Row row : rows) {
            values.add(row.getAttribute(attribute));
        }
        return values;
    }

    /** The values of one attribute of records of the metadata repository. */
    public static List<Object> recordValues(List<Map<String, Object>> records, String attribute) {
        List<Object> values = new ArrayList<Object>();
        for (Map<String, Object> record : records) {
            values.add(record.get(attribute));
        }
        return values;
    }

    /**
     * The value must not be null, since equals is called on it. The first matching row is
     * returned, and no match fails the test.
     */
    public static Row find(List<Row> rows, String attribute, Object value) {
        for (Row row : rows) {
            if (value.equals(row.getAttribute(attribute))) {
                return row;
            }
        }
        throw new AssertionError("no row with " + attribute + " " + value);
    }

    /** The one row of the row set with that key. */
    public static Row findByKey(RowSet rowSet, Object... key) {
        // At most one row is asked for, so the check fails when no row has the key but cannot
        // catch duplicate keys.
        Row[] found = rowSet.findByKey(new Key(key), 1);
        assertEquals("rows with key " + Arrays.asList(key), 1, found.length);
        return found[0];
    }

    /** A new row of the row set made with the given names and values, inserted. */
    public static Row create(RowSet rowSet, Object... namesAndValues) {
        NameValuePairs values = new NameValuePairs();
        // Arguments come in name and value pairs. A name must be a String, and an odd count fails
        // on the last name.
        for (int i = 0; i < namesAndValues.length; i += 2) {
            values.setAttribute((String)namesAndValues[i], namesAndValues[i + 1]);
        }
        // Values are passed at creation rather than set afterwards. Inserting only adds the row to
        // the row set and commits nothing.
        Row row = rowSet.createAndInitRow(values);
        rowSet.insertRow(row);
        return row;
    }

    /** The settings of the settings file with some settings changed, for the rest of the test. */
    public static void useSettings(String... namesAndValues) {
        Properties settings = new Properties();
        // The settings file is read fresh each time. If the resource is missing, the stream is
        // null and load throws.
        try (InputStream in = BusinessEditorSettings.class.getClassLoader()
                                                        .getResourceAsStream(BusinessEditorSettings.SETTINGS_RESOURCE)) {
            settings.load(in);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        // Later pairs override earlier ones and the values from the file.
        for (int i = 0; i < namesAndValues.length; i += 2) {
            settings.setProperty(namesAndValues[i], namesAndValues[i + 1]);
        }
        // This replaces any settings put earlier in the test; releaseModuleAndHost removes them.
        ADFContext.getCurrent().getApplicationScope().put(BusinessEditorSettings.APPLICATION_SCOPE_KEY,
                                                          new BusinessEditorSettings(settings));
    }

    protected void assertCommitFails(String message) {
        try {
            // Only a JboException with exactly this message passes. Success fails the test, and
            // that assertion error is not a JboException, so it is not caught here.
            am.getDBTransaction().commit();
            fail("commit should fail with: " + message);
        } catch (JboException expected) {
            assertEquals(message, expected.getMessage());
        }
    }

    protected void startHost() {
        // Port 0 makes the system choose a free port; send reads the bound port back from the
        // server address.
        host = RESTHost.start(0);
    }

    /** Sends a request with a body of that content type (or none) to the host on that server. */
    public static HttpResponse<String> send(HttpServer server, String method, String path, String body, String type)
        throws Exception {
        // The Content-Type header is sent even with no body, so type must not be null.
        HttpRequest request =
            HttpRequest.newBuilder(URI.create("http://127.0.0.1:" + server.getAddress().getPort() + path))
            .header("Content-Type", type)
            .method(method, body == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(body)).build();
        return CLIENT.send(request, HttpResponse.BodyHandlers.ofString());
    }

    public static HttpResponse<String> send(HttpServer server, String method, String path, String json) throws Exception {
        return send(server, method, path, json, "application/json");
    }

    /** Sends a request with a JSON body (or none) and checks its status; answers the JSON reply, or null. */
    public static JsonNode send(HttpServer server, String method, String path, String json, int status) throws Exception {
        HttpResponse<String> response = send(server, method, path, json);
        // The reply body is the assertion message, so a wrong status shows what the server
        // answered.
        assertEquals(response.body(), status, response.statusCode());
        // An empty reply, as with 204, gives null instead of a parse error.
        return response.body().isEmpty() ? null : json(response);
    }

    protected HttpResponse<String> send(String method, String path, String json) throws Exception {
        return send(host, method, path, json);
    }

    protected JsonNode send(String method, String path, String json, int status) throws Exception {
        return send(host, method, path, json, status);
    }

    /** Calls a custom method of the collection or row at that path on the host; answers the JSON reply. */
    protected JsonNode action(String path, String method, Object... parameters) throws Exception {
        // Insertion order puts name before parameters. For example, action(path, "m", 1, "a")
        // posts {"name":"m","parameters":[1,"a"]}.
        Map<String, Object> body = new LinkedHashMap<String, Object>();
        body.put("name", method);
        body.put("parameters", Arrays.asList(parameters));
        // The action content type is what makes the host treat the POST as a method call.
        HttpResponse<String> response = send(host, "POST", path, JSON.writeValueAsString(body), "application/vnd.action+json");
        assertEquals(response.body(), 200, response.statusCode());
        return json(response);
    }

    public static JsonNode json(HttpResponse<String> response) throws Exception {
        assertNotNull(response.body());
        return JSON.readTree(response.body());
    }
}
