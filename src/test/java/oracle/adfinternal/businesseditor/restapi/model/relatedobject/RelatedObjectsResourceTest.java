package oracle.adfinternal.businesseditor.restapi.model.relatedobject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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
import oracle.adfinternal.businesseditor.restapi.model.mds.businessobject.BusinessObjectMetadata;
import oracle.adfinternal.businesseditor.restapi.model.mds.field.FieldMetadata;
import oracle.jbo.Key;
import oracle.jbo.Row;
import oracle.jbo.RowSet;
import oracle.jbo.client.Configuration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import resthost.RESTHost;

/**
 * The objects a dynamic choice list can be related to, and the fields of such an object that the
 * list may use, through the RESTServiceManager module (its dynamicChoiceListRelatedObjects instance
 * and the view link accessors of its rows) over the metadata repository seeded from
 * MetadataSeed.json; the same through the REST host over HTTP.
 */
public class RelatedObjectsResourceTest {
    private static final String AM_DEF = "oracle.adfinternal.businesseditor.restapi.model.RESTServiceManager";
    private static final String CONFIG = "RESTServiceManagerLocal";
    private RESTServiceManagerImpl am;

    @Before
    public void setUp() {
        MetadataRepository.reset();
        am = (RESTServiceManagerImpl)Configuration.createRootApplicationModule(AM_DEF, CONFIG);
    }

    @After
    public void tearDown() {
        Configuration.releaseRootApplicationModule(am, true);
        MetadataRepository.reset();
    }

    @Test
    public void listsTheBusinessObjectsAsRelatedObjects() {
        List<Row> objects = rows(am.getdynamicChoiceListRelatedObjects());
        assertEquals(apiNames(MetadataRepository.getInstance().list(BusinessObjectMetadata.BUSINESS_OBJECT)),
                     values(objects, "apiName"));
        assertEquals("Contact Address", objects.get(2).getAttribute("displayLabel"));
    }

    @Test
    public void readsARelatedObjectByKey() {
        Row contact = contact();
        assertEquals("crm.model.views.Contact", contact.getAttribute("fullName"));
        assertEquals("Contact", contact.getAttribute("name"));
    }

    @Test
    public void listsTheFieldsTheListMayUseOfARelatedObject() {
        for (String accessor : new String[] { "allAllowedDisplayValueFields", "allAllowedAdditionalDisplayValueFields",
                                              "allAllowedAdditionalSearchFields", "allAllowedAdditionalReferenceFields" }) {
            List<Row> fields = rows((RowSet)contact().getAttribute(accessor));
            assertEquals(accessor, contactFields(), values(fields, "apiName"));
            assertEquals("Last Name", fields.get(0).getAttribute("displayLabel"));
            assertEquals("Contact", fields.get(0).getAttribute("businessObjectApiName"));
        }
    }

    @Test
    public void leavesTheDisplayValueFieldOutOfTheAdditionalFields() {
        RowSet search = (RowSet)contact().getAttribute("allAllowedAdditionalSearchFields");
        ((allAllowedAdditionalSearchFieldsImpl)search.getViewObject()).setBind_FieldApiName("LastName");
        List<Object> expected = contactFields();
        expected.remove("LastName");
        assertEquals(expected, values(rows(search), "apiName"));
        RowSet display = (RowSet)contact().getAttribute("allAllowedAdditionalDisplayValueFields");
        ((allAllowedAdditionalDisplayValueFieldsVOImpl)display.getViewObject()).setBind_FieldApiName("Email");
        expected = contactFields();
        expected.remove("Email");
        assertEquals(expected, values(rows(display), "apiName"));
    }

    @Test
    public void servesTheRelatedObjectFieldsOverHttp() throws Exception {
        HttpServer host = RESTHost.start(0);
        try {
            String url = "http://127.0.0.1:" + host.getAddress().getPort() +
                "/rest/dynamicChoiceListRelatedObjects/Contact/child/allAllowedDisplayValueFields/Email,crm.model.views.Contact";
            HttpResponse<String> response =
                HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(url)).build(), HttpResponse.BodyHandlers.ofString());
            assertEquals(response.body(), 200, response.statusCode());
            assertTrue(response.body(), response.body().contains("\"displayLabel\":\"E-Mail\""));
        } finally {
            host.stop(0);
        }
    }

    /** The API names of Contact's fields as the repository holds them. */
    private static List<Object> contactFields() {
        List<Object> fields = apiNames(MetadataRepository.getInstance().listChildren(FieldMetadata.FIELD, new Object[] { "Contact" }));
        assertTrue(fields.contains("LastName") && fields.contains("Email"));
        return fields;
    }

    private static List<Object> apiNames(List<Map<String, Object>> records) {
        List<Object> names = new ArrayList<Object>();
        for (Map<String, Object> record : records) {
            names.add(record.get("apiName"));
        }
        return names;
    }

    private Row contact() {
        return am.getdynamicChoiceListRelatedObjects().findByKey(new Key(new Object[] { "Contact" }), 1)[0];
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
}
