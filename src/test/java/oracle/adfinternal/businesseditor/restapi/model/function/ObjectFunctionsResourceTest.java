package oracle.adfinternal.businesseditor.restapi.model.function;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpServer;

import oracle.adfinternal.businesseditor.restapi.model.RESTServiceManagerImpl;
import oracle.adfinternal.businesseditor.restapi.model.mds.MetadataRepository;
import oracle.adfinternal.businesseditor.restapi.model.mds.function.FunctionMetadata;
import oracle.adfinternal.businesseditor.restapi.model.mds.trigger.TriggerMetadata;
import oracle.jbo.JboException;
import oracle.jbo.Key;
import oracle.jbo.NameValuePairs;
import oracle.jbo.Row;
import oracle.jbo.RowSet;
import oracle.jbo.client.Configuration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import resthost.RESTHost;

/**
 * Functions of business objects through the RESTServiceManager module (the functions accessor of a
 * business object row) over the metadata repository seeded from MetadataSeed.json; the custom
 * methods of FunctionsVO and FunctionsVORow under a business object through the REST host over
 * HTTP.
 */
public class ObjectFunctionsResourceTest {
    private static final String AM_DEF = "oracle.adfinternal.businesseditor.restapi.model.RESTServiceManager";
    private static final String CONFIG = "RESTServiceManagerLocal";
    private static final String ACTION = "application/vnd.action+json";
    private static final ObjectMapper JSON = new ObjectMapper();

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
    public void listsTheFunctionsOfABusinessObject() {
        List<Row> functions = rows(functionsOf(am, "Account"));
        assertEquals(Arrays.asList("displayName"), values(functions, "id"));
        assertEquals("crm.model.views.Account", functions.get(0).getAttribute("businessObjectFullName"));
        assertEquals(Collections.emptyList(), rows(functionsOf(am, "Contact")));
        // An object's function is not a global function.
        assertEquals(Arrays.asList("global", "global1", "global2"), values(rows(am.getglobalFunctions()), "id"));
    }

    @Test
    public void readsAFunctionOfABusinessObjectById() {
        Row[] found = functionsOf(am, "Account").findByKey(new Key(new Object[] { "displayName" }), 1);
        assertEquals(1, found.length);
        assertEquals("return RecordName + ' (' + Id + ')'", found[0].getAttribute("body"));
        assertEquals(0, functionsOf(am, "Contact").findByKey(new Key(new Object[] { "displayName" }), 1).length);
    }

    @Test
    public void createsAFunctionUnderABusinessObjectWithTheObjectsNamesAndAnIdOfItsOwn() {
        RowSet functions = functionsOf(am, "Account");
        // Created with its values, as a REST request creates it: the id is made from the name.
        NameValuePairs values = new NameValuePairs();
        values.setAttribute("name", "displayName");
        values.setAttribute("returnType", "String");
        values.setAttribute("body", "return RecordName");
        Row function = functions.createAndInitRow(values);
        functions.insertRow(function);
        am.getDBTransaction().commit();

        // The name is taken among the object's function ids: the id gets the next number.
        assertEquals("displayName1", function.getAttribute("id"));
        RESTServiceManagerImpl other = createModule();
        try {
            Row read = find(rows(functionsOf(other, "Account")), "id", "displayName1");
            assertEquals("Account", read.getAttribute("businessObjectApiName"));
            assertEquals("crm.model.views.Account", read.getAttribute("businessObjectFullName"));
            assertEquals("return RecordName", read.getAttribute("body"));
        } finally {
            Configuration.releaseRootApplicationModule(other, true);
        }
    }

    @Test
    public void updatesAFunctionOfABusinessObject() {
        find(rows(functionsOf(am, "Account")), "id", "displayName").setAttribute("returnType", "java.lang.String");
        am.getDBTransaction().commit();

        RESTServiceManagerImpl other = createModule();
        try {
            assertEquals("java.lang.String",
                         find(rows(functionsOf(other, "Account")), "id", "displayName").getAttribute("returnType"));
        } finally {
            Configuration.releaseRootApplicationModule(other, true);
        }
    }

    @Test
    public void deletesAFunctionOfABusinessObject() {
        find(rows(functionsOf(am, "Account")), "id", "displayName").remove();
        am.getDBTransaction().commit();

        assertEquals(Collections.emptyList(), rows(functionsOf(am, "Account")));
        assertEquals(3, MetadataRepository.getInstance().list(FunctionMetadata.FUNCTION).size());
    }

    @Test
    public void validateNewChecksAFunctionAgainstTheObjectsFieldsOverHttp() throws Exception {
        startHost();
        String functions = "/rest/businessObjects/Account/child/functions";
        assertEquals("[]", action(functions, "validateNew", "label", "String", "return RecordName + Id", null)
                     .get("result").toString());

        JsonNode unknown = action(functions, "validateNew", "label", "String", "return Nickname", null);
        assertEquals("[{\"WARNING\":\"line 1, column 8: No such field or variable: Nickname (business object Account)\"}]",
                     unknown.get("result").toString());
    }

    @Test
    public void validateChecksAFunctionOfABusinessObjectOverHttp() throws Exception {
        startHost();
        String function = "/rest/businessObjects/Account/child/functions/displayName";
        assertEquals("[]", action(function, "validate", null, null, null, null).get("result").toString());

        JsonNode unknown = action(function, "validate", null, null, "return Nickname", null);
        assertEquals(1, unknown.get("result").size());
        assertTrue(unknown.toString(), unknown.get("result").get(0).get("WARNING").asText().contains("Nickname"));
    }

    @Test
    public void deletingABusinessObjectRemovesItsFunctionsAndRules() {
        find(rows(am.getbusinessObjects()), "apiName", "Account").remove();
        am.getDBTransaction().commit();

        MetadataRepository repository = MetadataRepository.getInstance();
        assertEquals(Arrays.asList("global", "global1", "global2"), ids(repository.list(FunctionMetadata.FUNCTION)));
        assertEquals(Collections.emptyList(), repository.list(TriggerMetadata.TRIGGER));
        assertEquals(Collections.emptyList(), repository.list(TriggerMetadata.VALIDATOR));
    }

    @Test
    public void aRolledBackDeletionOfABusinessObjectKeepsItsFunctions() {
        List<Map<String, Object>> before = MetadataRepository.getInstance().list(FunctionMetadata.FUNCTION);
        find(rows(am.getbusinessObjects()), "apiName", "Account").remove();
        // The second new object of one name fails once the removal has been applied.
        for (int i = 0; i < 2; i++) {
            Row report = am.getbusinessObjects().createRow();
            report.setAttribute("name", "Report");
            am.getbusinessObjects().insertRow(report);
        }
        try {
            am.getDBTransaction().commit();
            fail("two objects of one name must not commit");
        } catch (JboException expected) {
            am.getDBTransaction().rollback();
        }
        assertEquals(before, MetadataRepository.getInstance().list(FunctionMetadata.FUNCTION));
    }

    private static RESTServiceManagerImpl createModule() {
        return (RESTServiceManagerImpl)Configuration.createRootApplicationModule(AM_DEF, CONFIG);
    }

    private static RowSet functionsOf(RESTServiceManagerImpl module, String businessObject) {
        return (RowSet)find(rows(module.getbusinessObjects()), "apiName", businessObject).getAttribute("functions");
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

    private static List<Object> ids(List<Map<String, Object>> functions) {
        List<Object> ids = new ArrayList<Object>();
        for (Map<String, Object> function : functions) {
            ids.add(function.get("id"));
        }
        return ids;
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
