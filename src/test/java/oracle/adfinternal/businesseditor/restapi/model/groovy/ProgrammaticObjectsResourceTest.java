package oracle.adfinternal.businesseditor.restapi.model.groovy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import com.sun.net.httpserver.HttpServer;

import oracle.adfinternal.businesseditor.restapi.model.RESTServiceManagerImpl;
import oracle.adfinternal.businesseditor.restapi.model.mds.MetadataRepository;
import oracle.adfinternal.businesseditor.restapi.model.mds.groovy.ProgrammaticObjectMetadata;
import oracle.jbo.JboException;
import oracle.jbo.Key;
import oracle.jbo.Row;
import oracle.jbo.ViewObject;
import oracle.jbo.client.Configuration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import resthost.RESTHost;

/**
 * The programmatic objects (the view objects scripts may use by short name) through the
 * RESTServiceManager module's programmaticObjects instance and through the REST host, over the
 * metadata repository seeded from MetadataSeed.json.
 */
public class ProgrammaticObjectsResourceTest {
    private static final String AM_DEF = "oracle.adfinternal.businesseditor.restapi.model.RESTServiceManager";
    private static final String CONFIG = "RESTServiceManagerLocal";

    private RESTServiceManagerImpl am;

    @Before
    public void setUp() {
        MetadataRepository.reset();
        am = createModule();
    }

    @After
    public void tearDown() {
        Configuration.releaseRootApplicationModule(am, true);
        MetadataRepository.reset();
    }

    @Test
    public void listsTheProgrammaticObjects() {
        List<Row> objects = rows(am.getprogrammaticObjects());
        assertEquals(Arrays.asList("Account", "Contact", "Opportunity"), values(objects, "shortName"));
        assertEquals(Arrays.asList("Accounts", "Contacts", "Opportunities"), values(objects, "displayLabel"));
    }

    @Test
    public void readsAProgrammaticObjectByShortName() {
        Row contact = findByKey(am.getprogrammaticObjects(), "Contact");
        assertEquals("Contacts", contact.getAttribute("displayLabel"));
        assertEquals(0, am.getprogrammaticObjects().findByKey(new Key(new Object[] { "Invoice" }), 1).length);
    }

    @Test
    public void createsAProgrammaticObject() {
        ViewObject objects = am.getprogrammaticObjects();
        Row invoice = objects.createRow();
        invoice.setAttribute("shortName", "Invoice");
        invoice.setAttribute("displayLabel", "Invoices");
        objects.insertRow(invoice);
        am.getDBTransaction().commit();

        RESTServiceManagerImpl other = createModule();
        try {
            List<Row> read = rows(other.getprogrammaticObjects());
            assertEquals(Arrays.asList("Account", "Contact", "Opportunity", "Invoice"), values(read, "shortName"));
            assertEquals("Invoices", read.get(3).getAttribute("displayLabel"));
        } finally {
            Configuration.releaseRootApplicationModule(other, true);
        }
    }

    @Test
    public void updatesAProgrammaticObject() {
        Row opportunity = findByKey(am.getprogrammaticObjects(), "Opportunity");
        opportunity.setAttribute("displayLabel", "Sales Opportunities");
        assertEquals("Sales Opportunities", opportunity.getAttribute("displayLabel"));
        am.getDBTransaction().commit();

        RESTServiceManagerImpl other = createModule();
        try {
            assertEquals("Sales Opportunities", findByKey(other.getprogrammaticObjects(), "Opportunity").getAttribute("displayLabel"));
        } finally {
            Configuration.releaseRootApplicationModule(other, true);
        }
    }

    @Test
    public void deletesAProgrammaticObject() {
        findByKey(am.getprogrammaticObjects(), "Account").remove();
        am.getDBTransaction().commit();

        assertEquals(Arrays.asList("Contact", "Opportunity"), values(rows(am.getprogrammaticObjects()), "shortName"));
        List<Object> stored = new ArrayList<Object>();
        for (Map<String, Object> record : MetadataRepository.getInstance().list(ProgrammaticObjectMetadata.PROGRAMMATIC_VIEW_DEF)) {
            stored.add(record.get("shortName"));
        }
        assertEquals(Arrays.asList("Contact", "Opportunity"), stored);
    }

    @Test
    public void aProgrammaticObjectNeedsAShortNameOfItsOwn() throws Exception {
        ViewObject objects = am.getprogrammaticObjects();
        Row unnamed = objects.createRow();
        unnamed.setAttribute("displayLabel", "No name");
        objects.insertRow(unnamed);
        assertCommitFails("ProgrammaticallyAccessibleVOs needs a value for each of [shortName].");
        am.getDBTransaction().rollback();

        // Over HTTP, a taken short name answers 400 and leaves the stored object as it was.
        HttpServer server = RESTHost.start(0);
        try {
            String objectsUri = "http://127.0.0.1:" + server.getAddress().getPort() + "/rest/programmaticObjects";
            HttpResponse<String> response = send("POST", objectsUri, "{\"shortName\":\"Contact\",\"displayLabel\":\"Other\"}");
            assertEquals(400, response.statusCode());
            assertEquals("ProgrammaticallyAccessibleVOs [Contact] already exists.", response.body());
            assertTrue(send("GET", objectsUri + "/Contact", null).body().contains("\"displayLabel\":\"Contacts\""));
        } finally {
            server.stop(0);
        }
    }

    private static RESTServiceManagerImpl createModule() {
        return (RESTServiceManagerImpl)Configuration.createRootApplicationModule(AM_DEF, CONFIG);
    }

    private static Row findByKey(ViewObject objects, String shortName) {
        Row[] found = objects.findByKey(new Key(new Object[] { shortName }), 1);
        assertEquals("rows with short name " + shortName, 1, found.length);
        return found[0];
    }

    private static List<Row> rows(ViewObject objects) {
        objects.executeQuery();
        return new ArrayList<Row>(Arrays.asList(objects.getAllRowsInRange()));
    }

    private static List<Object> values(List<Row> rows, String attribute) {
        List<Object> values = new ArrayList<Object>();
        for (Row row : rows) {
            values.add(row.getAttribute(attribute));
        }
        return values;
    }

    private void assertCommitFails(String message) {
        try {
            am.getDBTransaction().commit();
            fail("commit should fail with: " + message);
        } catch (JboException expected) {
            assertEquals(message, expected.getMessage());
        }
    }

    private static HttpResponse<String> send(String method, String uri, String json) throws Exception {
        HttpRequest request = HttpRequest.newBuilder(URI.create(uri)).header("Content-Type", "application/json")
            .method(method, json == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(json))
            .build();
        return HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString());
    }
}
