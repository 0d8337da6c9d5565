package oracle.adfinternal.businesseditor.restapi.model.usage;

import static org.junit.Assert.assertEquals;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpServer;

import oracle.adfinternal.businesseditor.restapi.model.RESTServiceManagerImpl;
import oracle.adfinternal.businesseditor.restapi.model.function.FunctionsVORowImpl;
import oracle.adfinternal.businesseditor.restapi.model.mds.MetadataRepository;
import oracle.adfinternal.businesseditor.restapi.model.util.RESTApiUtil;
import oracle.jbo.Key;
import oracle.jbo.Row;
import oracle.jbo.RowSet;
import oracle.jbo.client.Configuration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import resthost.RESTHost;

/**
 * Usages (the pages, tasks and scripts that use something): the module's UsageVO1 instance and the
 * usages view link accessors of business objects, functions and script classes, through the
 * RESTServiceManager module and through the REST host over HTTP, over the metadata repository
 * seeded from MetadataSeed.json.
 */
public class UsagesResourceTest {
    private static final String AM_DEF = "oracle.adfinternal.businesseditor.restapi.model.RESTServiceManager";

    private RESTServiceManagerImpl am;
    private HttpServer host;

    @Before
    public void setUp() {
        MetadataRepository.reset();
        am = (RESTServiceManagerImpl)Configuration.createRootApplicationModule(AM_DEF, "RESTServiceManagerLocal");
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
    public void listsAllUsages() {
        List<Row> usages = rows(am.getUsageVO1());
        assertEquals(Arrays.asList("Account Details page", "Review Inactive Accounts task", "Accounts by Region report",
                                   "Calls formatAmount", "Calls TaxCalculator.tax"), values(usages, "summary"));
        Row script = usages.get(3);
        assertEquals(Boolean.TRUE, script.getAttribute("inScript"));
        assertEquals(Arrays.asList(2, 27, 2, 61), Arrays.asList(script.getAttribute("startLine"), script.getAttribute("startColumn"),
                                                                script.getAttribute("endLine"), script.getAttribute("endColumn")));
        assertEquals(Boolean.FALSE, usages.get(0).getAttribute("inScript"));
    }

    @Test
    public void listsTheUsagesOfABusinessObject() {
        RowSet usages = (RowSet)RESTApiUtil.getBusinessObjectRow(am, "Account").getusages();
        // Those of the object itself and of its fields.
        assertEquals(Arrays.asList("/pages/accounts/AccountDetail", "/tasks/accounts/ReviewInactiveAccounts",
                                   "/pages/accounts/AccountsByRegion"), values(rows(usages), "path"));
        assertEquals(Arrays.asList(), values(rows((RowSet)RESTApiUtil.getBusinessObjectRow(am, "Contact").getusages()), "path"));
    }

    @Test
    public void listsTheUsagesOfAFunction() {
        FunctionsVORowImpl formatAmount =
            (FunctionsVORowImpl)am.getglobalFunctions().findByKey(new Key(new Object[] { "global" }), 1)[0];
        assertEquals(Arrays.asList("Project_c/triggers/LabelBudget"), values(rows((RowSet)formatAmount.getUsages()), "path"));
    }

    @Test
    public void listsTheUsagesOfAScriptClassOverHttp() throws Exception {
        host = RESTHost.start(0);
        JsonNode usages = get("/rest/scriptClasses/TaxCalculator/child/usages").get("items");
        assertEquals(1, usages.size());
        assertEquals("TaxCalculator", usages.get(0).get("declarationId").asText());
        assertEquals("Project_c/validators/BudgetCoversTax", usages.get(0).get("path").asText());
        assertEquals(0, get("/rest/scriptClasses/NameFormatter/child/usages").get("count").asInt());
    }

    @Test
    public void listsTheUsagesOfAFieldOverHttp() throws Exception {
        host = RESTHost.start(0);
        String fields = "/rest/businessObjects/Account/child/fields/";
        JsonNode usages = get(fields + "Region_c,Account,crm.model.views.Account/child/usages").get("items");
        assertEquals(1, usages.size());
        assertEquals("/pages/accounts/AccountsByRegion", usages.get(0).get("path").asText());
        assertEquals(0, get(fields + "Priority_c,Account,crm.model.views.Account/child/usages").get("count").asInt());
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

    private JsonNode get(String path) throws Exception {
        HttpRequest request = HttpRequest.newBuilder(URI.create("http://127.0.0.1:" + host.getAddress().getPort() + path)).build();
        HttpResponse<String> response = HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString());
        assertEquals(response.body(), 200, response.statusCode());
        return new ObjectMapper().readTree(response.body());
    }
}
