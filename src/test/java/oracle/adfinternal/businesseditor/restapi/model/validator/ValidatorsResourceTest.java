package oracle.adfinternal.businesseditor.restapi.model.validator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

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
import oracle.adfinternal.businesseditor.restapi.model.mds.trigger.TriggerMetadata;
import oracle.jbo.Key;
import oracle.jbo.Row;
import oracle.jbo.RowSet;
import oracle.jbo.client.Configuration;
import oracle.jbo.rules.JboValidatorHints;
import oracle.jbo.server.EntityDefImpl;
import oracle.jbo.server.PDefEntityObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import resthost.RESTHost;

/**
 * Validators of business objects through the RESTServiceManager module (the validators accessor of
 * a business object row) over the metadata repository seeded from MetadataSeed.json, and the
 * validators of the objects' entity definitions that a commit changes; the custom methods of
 * ValidatorsVO and ValidatorsVORow through the REST host over HTTP.
 */
public class ValidatorsResourceTest {
    private static final String AM_DEF = "oracle.adfinternal.businesseditor.restapi.model.RESTServiceManager";
    private static final String CONFIG = "RESTServiceManagerLocal";
    private static final String ACTION = "application/vnd.action+json";
    private static final ObjectMapper JSON = new ObjectMapper();
    private static final String ACCOUNT_ENTITY = "crm.model.entities.Account";
    private static final String CONTACT_ENTITY = "crm.model.entities.Contact";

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
    public void listsTheValidatorsOfABusinessObject() {
        List<Row> validators = rows(validatorsOf(am, "Account"));
        assertEquals(Arrays.asList("AccountNameNotBlank"), values(validators, "name"));
        assertEquals("Give the account a name.", validators.get(0).getAttribute("errorMessage"));
        assertEquals(Collections.emptyList(), rows(validatorsOf(am, "Contact")));
        // The seeded validator is one of the base entity definition's validators.
        assertEquals("AccountNameNotBlank", EntityDefImpl.findDefObject(ACCOUNT_ENTITY).getValidators().get(0).getName());
    }

    @Test
    public void readsAValidatorByName() {
        Row[] found = validatorsOf(am, "Account").findByKey(new Key(new Object[] { "AccountNameNotBlank" }), 1);
        assertEquals(1, found.length);
        assertEquals("RecordName != null && RecordName.trim().length() > 0", found[0].getAttribute("definition"));
    }

    @Test
    public void createsAValidatorAndAddsItToTheObjectsDefinition() {
        RowSet validators = validatorsOf(am, "Contact");
        Row validator = validators.createRow();
        validator.setAttribute("name", "FullNameHasTwoParts");
        validator.setAttribute("definition", "RecordName?.contains(' ')");
        validator.setAttribute("errorMessage", "Give a first and a last name.");
        validators.insertRow(validator);
        am.getDBTransaction().commit();

        RESTServiceManagerImpl other = createModule();
        try {
            Row read = find(rows(validatorsOf(other, "Contact")), "name", "FullNameHasTwoParts");
            assertEquals("Give a first and a last name.", read.getAttribute("errorMessage"));
            assertEquals("Contact", read.getAttribute("businessObjectApiName"));
            assertEquals("crm.model.views.Contact", read.getAttribute("businessObjectFullName"));
        } finally {
            Configuration.releaseRootApplicationModule(other, true);
        }
        assertEquals("RecordName?.contains(' ')", rule(CONTACT_ENTITY, "FullNameHasTwoParts").getExpression());
    }

    @Test
    public void updatesAValidatorAndPutsItInTheObjectsDefinition() {
        find(rows(validatorsOf(am, "Account")), "name", "AccountNameNotBlank").setAttribute("definition", "RecordName?.trim()");
        am.getDBTransaction().commit();

        assertEquals("RecordName?.trim()",
                     find(rows(validatorsOf(am, "Account")), "name", "AccountNameNotBlank").getAttribute("definition"));
        assertEquals("RecordName?.trim()", rule(ACCOUNT_ENTITY, "AccountNameNotBlank").getExpression());
    }

    @Test
    public void deletesAValidatorAndTakesItOutOfTheObjectsDefinition() {
        Row validator = find(rows(validatorsOf(am, "Account")), "name", "AccountNameNotBlank");
        validator.setAttribute("errorMessage", "A name, please.");
        am.getDBTransaction().commit();
        validator.remove();
        am.getDBTransaction().commit();

        assertEquals(Collections.emptyList(), rows(validatorsOf(am, "Account")));
        assertEquals(Collections.emptyList(), MetadataRepository.getInstance().list(TriggerMetadata.VALIDATOR));
        assertNull(rule(ACCOUNT_ENTITY, "AccountNameNotBlank"));
    }

    @Test
    public void validateNewChecksARuleAgainstTheObjectsFieldsOverHttp() throws Exception {
        startHost();
        String validators = "/rest/businessObjects/Account/child/validators";
        assertEquals("[]", action(validators, "validateNew", "NameSet", "RecordName != null").get("result").toString());
        JsonNode unknown = action(validators, "validateNew", "NameSet", "Nickname != null");
        assertEquals("[{\"WARNING\":\"line 1, column 1: No such field or variable: Nickname (business object Account)\"}]",
                     unknown.get("result").toString());
    }

    @Test
    public void validateChecksARuleOfAValidatorOverHttp() throws Exception {
        startHost();
        JsonNode invalid =
            action("/rest/businessObjects/Account/child/validators/AccountNameNotBlank", "validate", "AccountNameNotBlank", "RecordName &&");
        assertEquals(1, invalid.get("result").size());
        assertTrue(invalid.toString(), invalid.get("result").get(0).get("ERROR").asText().startsWith("line 1, column 14: "));
    }

    @Test
    public void aFieldsValidatorsAreItsOwn() {
        Row region = find(rows((RowSet)find(rows(am.getbusinessObjects()), "apiName", "Account").getAttribute("fields")),
                          "apiName", "Region_c");
        RowSet validators = (RowSet)region.getAttribute("validators");
        Row validator = validators.createRow();
        validator.setAttribute("name", "KnownRegion");
        validator.setAttribute("definition", "newValue in ['EMEA', 'APAC', 'AMER']");
        validators.insertRow(validator);
        am.getDBTransaction().commit();

        assertEquals(Arrays.asList("KnownRegion"), values(rows(validators), "name"));
        assertEquals("Region_c", rows(validators).get(0).getAttribute("fieldApiName"));
        assertEquals(Arrays.asList("AccountNameNotBlank"), values(rows(validatorsOf(am, "Account")), "name"));
    }

    private static RESTServiceManagerImpl createModule() {
        return (RESTServiceManagerImpl)Configuration.createRootApplicationModule(AM_DEF, CONFIG);
    }

    private static RowSet validatorsOf(RESTServiceManagerImpl module, String businessObject) {
        return (RowSet)find(rows(module.getbusinessObjects()), "apiName", businessObject).getAttribute("validators");
    }

    /** The validator of that name of the session's personalization of the entity definition, or null. */
    private static JboValidatorHints rule(String entityDef, String name) {
        PDefEntityObject pdef = PDefEntityObject.lookupDefObject(entityDef);
        for (JboValidatorHints rule : pdef == null ? Collections.<JboValidatorHints>emptyList() : pdef.getValidators()) {
            if (name.equals(rule.getName())) {
                return rule;
            }
        }
        return null;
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
