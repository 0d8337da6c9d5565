/*
 * Tests the resources accessor of business object rows, both in the RESTServiceManager module and
 * over HTTP. Reads go through RESTApiUtil.getBusinessObjectRow and the row's resources row set.
 * Writes go through the module's transaction or through the HTTP host. Results are checked against
 * the rows and against MetadataRepository's RESOURCE list. Each HTTP test starts the host before
 * sending. The overridden assertCommitFails rolls the transaction back, so a failed commit leaves
 * no pending change for the next step.
 */
package oracle.adfinternal.businesseditor.restapi.model.resource;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import com.fasterxml.jackson.databind.JsonNode;

import oracle.adfinternal.businesseditor.restapi.model.ResourceTestSupport;
import oracle.adfinternal.businesseditor.restapi.model.mds.MetadataRepository;
import oracle.adfinternal.businesseditor.restapi.model.mds.resource.ResourceMetadata;
import oracle.adfinternal.businesseditor.restapi.model.util.RESTApiUtil;
import oracle.jbo.Key;
import oracle.jbo.Row;
import oracle.jbo.RowSet;

import org.junit.Test;

/**
 * The REST resources of business objects: the resources view link accessor of a business object
 * row and of a resource row (its child resources), through the RESTServiceManager module and
 * through the REST host over HTTP, over the metadata repository seeded from MetadataSeed.json.
 */
public class ResourcesResourceTest extends ResourceTestSupport {
    /**
     * Collection URL of Account's resources. An item URL appends the comma-joined key
     * name,businessObjectApiName,businessObjectFullName, as the PATCH and DELETE tests do.
     */
    private static final String ACCOUNT_RESOURCES = "/rest/businessObjects/Account/child/resources";

    @Test
    public void listsTheResourcesOfABusinessObject() {
        // Account has one seeded resource and Project_c has none, so the test checks both a
        // populated and an empty accessor.
        List<Row> resources = rows(resourcesOf("Account"));
        assertEquals(Arrays.asList("accounts"), values(resources, "name"));
        assertEquals("rest/latest/accounts", resources.get(0).getAttribute("dataURL"));
        assertEquals(Boolean.TRUE, resources.get(0).getAttribute("defaultResource"));
        assertEquals("Summary", resources.get(0).getAttribute("fieldSet"));
        assertEquals(Arrays.asList(), values(rows(resourcesOf("Project_c")), "name"));
    }

    @Test
    public void readsAResourceByKey() {
        // A resource key has three parts in this order: resource name, business object API name,
        // business object full name. At most 1 row is asked for.
        Row[] found = resourcesOf("Contact").findByKey(new Key(new Object[] { "contacts", "Contact", "crm.model.views.Contact" }), 1);
        assertEquals(1, found.length);
        assertEquals("rest/latest/contacts", ((ResourcesVORowImpl)found[0]).getdataURL());
    }

    @Test
    public void listsTheChildResourcesOfAResource() {
        // Child resources hang off a resource row's own resources accessor, so the tree is walked
        // one level at a time. The addresses child of contacts has no children of its own, which
        // gives the empty list at the second level.
        ResourcesVORowImpl contacts = (ResourcesVORowImpl)rows(resourcesOf("Contact")).get(0);
        List<Row> children = rows((RowSet)contacts.getAttribute("resources"));
        assertEquals(Arrays.asList("addresses"), values(children, "name"));
        assertEquals("ContactAddress", children.get(0).getAttribute("businessObjectApiName"));
        assertEquals(Arrays.asList(), values(rows((RowSet)children.get(0).getAttribute("resources")), "name"));
    }

    @Test
    public void createsAResourceOverHttp() throws Exception {
        startHost();
        // Only name and dataURL are sent, and 201 is passed for the create. The JSON of the
        // created row comes back as created.
        JsonNode created = send("POST", ACCOUNT_RESOURCES, "{\"name\":\"customers\",\"dataURL\":\"rest/latest/customers\"}", 201);
        // The business object's names come from the master row; a resource is not the default one unless it says so.
        assertEquals("crm.model.views.Account", created.get("businessObjectFullName").asText());
        assertEquals(false, created.get("defaultResource").asBoolean());
        // The module sees the new resource after the seeded accounts one, without a new module
        // being opened.
        assertEquals(Arrays.asList("accounts", "customers"), values(rows(resourcesOf("Account")), "name"));
    }

    @Test
    public void updatesAResourceOverHttp() throws Exception {
        startHost();
        // The key in the item URL names the seeded accounts resource, and only dataURL is sent in
        // the body.
        send("PATCH", ACCOUNT_RESOURCES + "/accounts,Account,crm.model.views.Account", "{\"dataURL\":\"rest/v2/accounts\"}", 200);
        assertEquals("rest/v2/accounts", rows(resourcesOf("Account")).get(0).getAttribute("dataURL"));
    }

    @Test
    public void deletesAResourceOverHttp() throws Exception {
        startHost();
        // DELETE sends a null body and passes 204. Account had only the one seeded resource, so
        // none are left afterwards.
        send("DELETE", ACCOUNT_RESOURCES + "/accounts,Account,crm.model.views.Account", null, 204);
        assertEquals(Arrays.asList(), values(rows(resourcesOf("Account")), "name"));
    }

    @Test
    public void aResourceMustNameAFieldSetOfItsObjectAndAnExistingParent() {
        // Snapshot of the repository's resource entries. Both failed commits must leave the list
        // equal to this, which shows neither change reached the repository.
        List<Map<String, Object>> before = MetadataRepository.getInstance().list(ResourceMetadata.RESOURCE);
        // Contact has a Mailing field set, Account has none of that name.
        accounts().setfieldSet("Mailing");
        assertCommitFails("Business object Account has no field set Mailing.");
        // accounts() is called again after the rollback, to get the row as the module now holds
        // it.
        ResourcesVORowImpl accounts = accounts();
        // The parent is named by three attributes that together point at a resource of Contact.
        // people is not one of Contact's resources, so the commit rejects it.
        accounts.setparentResource("people");
        accounts.setparentBusinessObjectApiName("Contact");
        accounts.setparentBusinessObjectFullName("crm.model.views.Contact");
        assertCommitFails("Business object Contact has no resource people.");
        assertEquals(before, MetadataRepository.getInstance().list(ResourceMetadata.RESOURCE));
    }

    @Test
    public void aResourceMayNameAFieldSetMadeInTheSameCommit() {
        // A Billing field set is added to Account in the same transaction as the resource change,
        // and one commit applies both. The field-set check therefore has to accept a field set
        // that is still pending.
        RowSet fieldSets = (RowSet)RESTApiUtil.getBusinessObjectRow(am, "Account").getfieldSet();
        Row billing = fieldSets.createRow();
        billing.setAttribute("name", "Billing");
        fieldSets.insertRow(billing);
        accounts().setfieldSet("Billing");
        am.getDBTransaction().commit();
        // The first entry of the repository's resource list is the Account resource changed above.
        assertEquals("Billing", MetadataRepository.getInstance().list(ResourceMetadata.RESOURCE).get(0).get("fieldSet"));
    }

    @Override
    protected void assertCommitFails(String message) {
        super.assertCommitFails(message);
        am.getDBTransaction().rollback();
    }

    private ResourcesVORowImpl accounts() {
        return (ResourcesVORowImpl)rows(resourcesOf("Account")).get(0);
    }

    /**
     * Looks up the business object row by API name through RESTApiUtil on the test's module, then
     * returns its resources view link accessor.
     */
    private RowSet resourcesOf(String businessObject) {
        return (RowSet)RESTApiUtil.getBusinessObjectRow(am, businessObject).getresources();
    }
}
