package oracle.adfinternal.businesseditor.restapi.model.scriptclass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpServer;

import oracle.adfinternal.businesseditor.restapi.model.RESTServiceManagerImpl;
import oracle.adfinternal.businesseditor.restapi.model.mds.MetadataRepository;
import oracle.adfinternal.businesseditor.restapi.model.mds.scriptclass.ScriptClassMetadata;
import oracle.jbo.JboException;
import oracle.jbo.Key;
import oracle.jbo.Row;
import oracle.jbo.RowSet;
import oracle.jbo.client.Configuration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import resthost.RESTHost;

/**
 * Script classes through the RESTServiceManager module (its scriptClasses instance) over the
 * metadata repository seeded from MetadataSeed.json; the custom methods of ScriptClassVO and
 * ScriptClassVORow through the REST host over HTTP.
 */
public class ScriptClassesResourceTest {
    private static final String AM_DEF = "oracle.adfinternal.businesseditor.restapi.model.RESTServiceManager";
    private static final String CONFIG = "RESTServiceManagerLocal";
    private static final String ACTION = "application/vnd.action+json";
    private static final ObjectMapper JSON = new ObjectMapper();
    private static final String GREETER = "class Greeter {\n  static String greet(String who) { 'Hello, ' + who }\n}\n";

    private RESTServiceManagerImpl am;
    private HttpServer host;

    @Before
    public void setUp() {
        MetadataRepository.reset();
        am = createModule();
    }

    @After
    public void tearDown() {
        if (host != null) {
            host.stop(0);
        }
        Configuration.releaseRootApplicationModule(am, true);
        MetadataRepository.reset();
    }

    @Test
    public void listsTheSeededScriptClasses() {
        List<Row> classes = rows(am.getscriptClasses());
        assertEquals(Arrays.asList("TaxCalculator", "NameFormatter"), values(classes, "name"));
        assertTrue(((String)classes.get(0).getAttribute("scriptText")).startsWith("class TaxCalculator {"));
    }

    @Test
    public void readsAScriptClassByKey() {
        Row[] found = am.getscriptClasses().findByKey(new Key(new Object[] { "NameFormatter" }), 1);
        assertEquals(1, found.length);
        assertTrue(((String)found[0].getAttribute("scriptText")).contains("static String fullName(String first, String last)"));
    }

    @Test
    public void createsAScriptClassAndReadsItBack() {
        ScriptClassVOImpl classes = am.getscriptClasses();
        Row greeter = classes.createRow();
        greeter.setAttribute("name", "Greeter");
        greeter.setAttribute("scriptText", GREETER);
        classes.insertRow(greeter);
        am.getDBTransaction().commit();

        RESTServiceManagerImpl other = createModule();
        try {
            List<Row> read = rows(other.getscriptClasses());
            assertEquals(Arrays.asList("TaxCalculator", "NameFormatter", "Greeter"), values(read, "name"));
            assertEquals(GREETER, read.get(2).getAttribute("scriptText"));
        } finally {
            Configuration.releaseRootApplicationModule(other, true);
        }
    }

    @Test
    public void updatesAScriptClassAndReadsItBack() {
        String changed = "class TaxCalculator {\n  static BigDecimal tax(BigDecimal amount) { amount * 0.2 }\n}\n";
        find(rows(am.getscriptClasses()), "name", "TaxCalculator").setAttribute("scriptText", changed);
        am.getDBTransaction().commit();

        RESTServiceManagerImpl other = createModule();
        try {
            assertEquals(changed, find(rows(other.getscriptClasses()), "name", "TaxCalculator").getAttribute("scriptText"));
        } finally {
            Configuration.releaseRootApplicationModule(other, true);
        }
    }

    @Test
    public void deletesAScriptClass() {
        find(rows(am.getscriptClasses()), "name", "TaxCalculator").remove();
        am.getDBTransaction().commit();

        assertEquals(Arrays.asList("NameFormatter"), values(rows(am.getscriptClasses()), "name"));
        assertEquals(1, MetadataRepository.getInstance().list(ScriptClassMetadata.SCRIPT_CLASS).size());
    }

    @Test
    public void validateNewChecksAClassTextOverHttp() throws Exception {
        startHost();
        assertEquals("[]", action("/rest/scriptClasses", "validateNew", "Greeter", GREETER).get("result").toString());

        // Statements alone compile, but a script class must declare a class.
        JsonNode noClass = action("/rest/scriptClasses", "validateNew", "Greeter", "println 'Hello'");
        assertEquals("[{\"ERROR\":\"The script class text declares no class.\"}]", noClass.get("result").toString());
    }

    @Test
    public void validateChecksAScriptClassRowOverHttp() throws Exception {
        startHost();
        // With no text given, the row's own script text is checked.
        assertEquals("[]", action("/rest/scriptClasses/NameFormatter", "validate", null, null).get("result").toString());

        JsonNode broken = action("/rest/scriptClasses/NameFormatter", "validate", null, "class NameFormatter { def x( }");
        assertEquals(1, broken.get("result").size());
        assertTrue(broken.toString(), broken.get("result").get(0).get("ERROR").asText().startsWith("line 1, column "));
    }

    @Test
    public void aScriptClassWithATakenNameFailsAtCommitAndChangesNothing() {
        List<Map<String, Object>> before = MetadataRepository.getInstance().list(ScriptClassMetadata.SCRIPT_CLASS);
        find(rows(am.getscriptClasses()), "name", "NameFormatter").setAttribute("scriptText", "class NameFormatter {}");
        ScriptClassVOImpl classes = am.getscriptClasses();
        Row duplicate = classes.createRow();
        duplicate.setAttribute("name", "TaxCalculator");
        duplicate.setAttribute("scriptText", "class TaxCalculator {}");
        classes.insertRow(duplicate);
        try {
            am.getDBTransaction().commit();
            fail("a second TaxCalculator must not commit");
        } catch (JboException expected) {
            assertEquals("ScriptClass [TaxCalculator] already exists.", expected.getMessage());
        }
        assertEquals(before, MetadataRepository.getInstance().list(ScriptClassMetadata.SCRIPT_CLASS));
    }

    private static RESTServiceManagerImpl createModule() {
        return (RESTServiceManagerImpl)Configuration.createRootApplicationModule(AM_DEF, CONFIG);
    }

    private static List<Row> rows(RowSet rowSet) {
        rowSet.executeQuery();
        return new ArrayList<Row>(Arrays.asList(rowSet.getAllRowsInRange()));
    }

    private static List<Object> values(List<Row> rows, String attribute) {
        List<Object> values = new ArrayList<Object>();
        for (Row row : rows) {
            values.add(row.getAttribute(attribute));
        }
        return values;
    }

    private static Row find(List<Row> rows, String attribute, Object value) {
        for (Row row : rows) {
            if (value.equals(row.getAttribute(attribute))) {
                return row;
            }
        }
        throw new AssertionError("no row with " + attribute + " " + value);
    }

    private void startHost() {
        host = RESTHost.start(0);
    }

    /** Calls a custom method of the collection or row at that path; answers the JSON reply. */
    private JsonNode action(String path, String method, Object... parameters) throws Exception {
        Map<String, Object> body = new LinkedHashMap<String, Object>();
        body.put("name", method);
        body.put("parameters", Arrays.asList(parameters));
        HttpRequest request =
            HttpRequest.newBuilder(URI.create("http://127.0.0.1:" + host.getAddress().getPort() + path))
            .header("Content-Type", ACTION)
            .POST(HttpRequest.BodyPublishers.ofString(JSON.writeValueAsString(body))).build();
        HttpResponse<String> response = HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString());
        assertEquals(response.body(), 200, response.statusCode());
        return JSON.readTree(response.body());
    }
}
