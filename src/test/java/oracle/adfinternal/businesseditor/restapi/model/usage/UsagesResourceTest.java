/*
 * Tests usage listings. The module's UsageVO1 instance holds all seeded usages, while the usages
 * accessors of a business object, a function, a script class and a field each return the usages
 * that point at that item. Module-level tests read row attributes such as summary, path and the
 * script position fields. HTTP tests start the host, GET a child usages collection, and read its
 * items and count.
 */
package oracle.adfinternal.businesseditor.restapi.model.usage;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.List;

import com.fasterxml.jackson.databind.JsonNode;

import oracle.adfinternal.businesseditor.restapi.model.ResourceTestSupport;
import oracle.adfinternal.businesseditor.restapi.model.function.FunctionsVORowImpl;
import oracle.adfinternal.businesseditor.restapi.model.util.RESTApiUtil;
import oracle.jbo.Key;
import oracle.jbo.Row;
import oracle.jbo.RowSet;

import org.junit.Test;

/**
 * Usages (the pages, tasks and scripts that use something): the module's UsageVO1 instance and the
 * usages view link accessors of business objects, functions and script classes, through the
 * RESTServiceManager module and through the REST host over HTTP, over the metadata repository
 * seeded from MetadataSeed.json.
 */
public class UsagesResourceTest extends ResourceTestSupport {
    @Test
    public void listsAllUsages() {
        List<Row> usages = rows(am.getUsageVO1());
        // Five seeded usages in this order: a page, a task, a report, and two script calls.
        assertEquals(Arrays.asList("Account Details page", "Review Inactive Accounts task", "Accounts by Region report",
                                   "Calls formatAmount", "Calls TaxCalculator.tax"), values(usages, "summary"));
        Row script = usages.get(3);
        assertEquals(Boolean.TRUE, script.getAttribute("inScript"));
        assertEquals(Arrays.asList(2, 27, 2, 61), Arrays.asList(script.getAttribute("startLine"), script.getAttribute("startColumn"),
                                                                script.getAttribute("endLine"), script.getAttribute("endColumn")));
        // A page usage has inScript false.
        assertEquals(Boolean.FALSE, usages.get(0).getAttribute("inScript"));
    }

    @Test
    public void listsTheUsagesOfABusinessObject() {
        RowSet usages = (RowSet)RESTApiUtil.getBusinessObjectRow(am, "Account").getusages();
        // Those of the object itself and of its fields.
        assertEquals(Arrays.asList("/pages/accounts/AccountDetail", "/tasks/accounts/ReviewInactiveAccounts",
                                   "/pages/accounts/AccountsByRegion"), values(rows(usages), "path"));
        // Contact has no usages, either of itself or of its fields.
        assertEquals(Arrays.asList(), values(rows((RowSet)RESTApiUtil.getBusinessObjectRow(am, "Contact").getusages()), "path"));
    }

    @Test
    public void listsTheUsagesOfAFunction() {
        // The global functions row found by the key global. Its usages accessor lists one path, a
        // trigger of Project_c.
        FunctionsVORowImpl formatAmount =
            (FunctionsVORowImpl)am.getglobalFunctions().findByKey(new Key(new Object[] { "global" }), 1)[0];
        assertEquals(Arrays.asList("Project_c/triggers/LabelBudget"), values(rows((RowSet)formatAmount.getUsages()), "path"));
    }

    @Test
    public void listsTheUsagesOfAScriptClassOverHttp() throws Exception {
        startHost();
        // The usages of a script class are the items of a GET on its child usages collection.
        JsonNode usages = send("GET", "/rest/scriptClasses/TaxCalculator/child/usages", null, 200).get("items");
        assertEquals(1, usages.size());
        // declarationId holds the script class name, and path points at a validator of Project_c.
        assertEquals("TaxCalculator", usages.get(0).get("declarationId").asText());
        assertEquals("Project_c/validators/BudgetCoversTax", usages.get(0).get("path").asText());
        // NameFormatter has no usages, so the collection's count is 0.
        assertEquals(0, send("GET", "/rest/scriptClasses/NameFormatter/child/usages", null, 200).get("count").asInt());
    }

    @Test
    public void listsTheUsagesOfAFieldOverHttp() throws Exception {
        startHost();
        String fields = "/rest/businessObjects/Account/child/fields/";
        // A field's key in the URL is apiName,businessObjectApiName,businessObjectFullName, joined
        // by commas.
        JsonNode usages = send("GET", fields + "Region_c,Account,crm.model.views.Account/child/usages", null, 200).get("items");
        assertEquals(1, usages.size());
        // Region_c's one usage is the region report page, which also appears among Account's own
        // usages above.
        assertEquals("/pages/accounts/AccountsByRegion", usages.get(0).get("path").asText());
        // Priority_c has no usages, so its count is 0.
        assertEquals(0, send("GET", fields + "Priority_c,Account,crm.model.views.Account/child/usages", null, 200).get("count").asInt());
    }
}
