/*
 * Tests that field sets of business objects and their fields can be listed, found by key, created,
 * changed and deleted. Some tests go through the module's row sets and commit; others send HTTP
 * requests to the REST host. Results are then checked through am again, through a second module,
 * or directly in the metadata repository. fieldSetsOf reaches the fieldSet accessor of a business
 * object row. fieldsOf finds a named Account field set and returns its fields accessor. The
 * asserted counts are the seeded data plus each test's own changes.
 */
package oracle.adfinternal.businesseditor.restapi.model.fieldset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import com.fasterxml.jackson.databind.JsonNode;

import oracle.adfinternal.businesseditor.restapi.model.RESTServiceManagerImpl;
import oracle.adfinternal.businesseditor.restapi.model.ResourceTestSupport;
import oracle.adfinternal.businesseditor.restapi.model.fieldset.field.FieldSetFieldsVORowImpl;
import oracle.adfinternal.businesseditor.restapi.model.mds.MetadataRepository;
import oracle.adfinternal.businesseditor.restapi.model.mds.fieldset.FieldSetMetadata;
import oracle.adfinternal.businesseditor.restapi.model.util.RESTApiUtil;
import oracle.jbo.JboException;
import oracle.jbo.Key;
import oracle.jbo.Row;
import oracle.jbo.RowSet;

import org.junit.Test;

/**
 * Field sets of business objects and their fields: the fieldSet view link accessor of a business
 * object row and the fields accessor of a field set row, through the RESTServiceManager module and
 * through the REST host over HTTP, over the metadata repository seeded from MetadataSeed.json.
 */
public class FieldSetsResourceTest extends ResourceTestSupport {
    /**
     * The last path segment is the field set's key joined by commas, in the same order as the Key
     * in readsAFieldSetByKey: set name, business object apiName, then business object full name.
     */
    private static final String SUMMARY = "/rest/businessObjects/Account/child/fieldSet/Summary,Account,crm.model.views.Account";

    @Test
    public void listsTheFieldSetsOfABusinessObject() {
        List<Row> sets = rows(fieldSetsOf(am, "Account"));
        // Account has exactly one seeded field set, so get(0) on the next line is that set.
        assertEquals(Arrays.asList("Summary"), values(sets, "name"));
        assertEquals("The fields shown in lists of accounts.", sets.get(0).getAttribute("description"));
        assertEquals(Arrays.asList("Mailing"), values(rows(fieldSetsOf(am, "Contact")), "name"));
        // Project_c has no seeded field sets, so the accessor yields an empty row set rather than
        // failing.
        assertEquals(Arrays.asList(), values(rows(fieldSetsOf(am, "Project_c")), "name"));
    }

    @Test
    public void readsAFieldSetByKey() {
        // The key has three parts: name, business object apiName and full name; the 1 caps the
        // lookup at one row.
        Row[] found = fieldSetsOf(am, "Contact").findByKey(new Key(new Object[] { "Mailing", "Contact", "crm.model.views.Contact" }), 1);
        assertEquals(1, found.length);
        assertEquals("What a mailing to a contact needs.", ((FieldSetsVORowImpl)found[0]).getdescription());
    }

    @Test
    public void createsAFieldSetUnderABusinessObject() {
        RowSet sets = fieldSetsOf(am, "Project_c");
        Row planning = sets.createRow();
        planning.setAttribute("name", "Planning");
        planning.setAttribute("description", "Dates to plan by.");
        sets.insertRow(planning);
        // The new row only gets its business object names through the accessor it was inserted
        // into, and the commit stores them with it.
        am.getDBTransaction().commit();

        // Reading back through the other module instead of am shows that the values reached the
        // repository, not only am's rows.
        inNewModule(other -> {
            FieldSetsVORowImpl read = (FieldSetsVORowImpl)rows(fieldSetsOf(other, "Project_c")).get(0);
            assertEquals("Planning", read.getname());
            // The business object's names come from the master row.
            assertEquals("custom.model.views.Project_c", read.getbusinessObjectFullName());
            assertEquals("Dates to plan by.", read.getdescription());
        });
    }

    @Test
    public void updatesAFieldSetOverHttp() throws Exception {
        startHost();
        // The PATCH body carries only description, so the other attributes of Summary are left as
        // they were.
        send("PATCH", SUMMARY, "{\"description\":\"Shown in account lists.\"}", 200);
        // The change made over HTTP is visible through am's own row set, so both paths share one
        // store.
        assertEquals("Shown in account lists.", rows(fieldSetsOf(am, "Account")).get(0).getAttribute("description"));
    }

    @Test
    public void deletesAFieldSetWithItsFields() {
        // Summary is Account's only field set, so this empties the list checked below.
        rows(fieldSetsOf(am, "Account")).get(0).remove();
        am.getDBTransaction().commit();
        assertEquals(Arrays.asList(), values(rows(fieldSetsOf(am, "Account")), "name"));
        // Five field-set fields are seeded (see deletingABusinessObjectDeletesItsFieldSets), three
        // of them in Summary; removing the set takes those three, leaving 5 - 3 = 2.
        assertEquals(2, MetadataRepository.getInstance().list(FieldSetMetadata.FIELD_SET_FIELD).size());
    }

    @Test
    public void listsTheFieldsOfAFieldSetOverHttp() throws Exception {
        startHost();
        // The collection response wraps its rows in an items array.
        JsonNode fields = send("GET", SUMMARY + "/child/fields", null, 200).get("items");
        // findValuesAsText collects apiName from each item in response order, which matches the
        // seeded field order.
        assertEquals("[\"AnnualRevenue\",\"Region_c\",\"Priority_c\"]", JSON.writeValueAsString(fields.findValuesAsText("apiName")));
        // Priority_c is the one seeded field of Summary that is not visible.
        assertEquals("[true,true,false]", JSON.writeValueAsString(fields.findValues("visible")));
    }

    @Test
    public void readsAFieldOfAFieldSetByKey() {
        // A field's key adds its apiName in front of the field set's three-part key.
        Row[] found = fieldsOf(am, "Summary").findByKey(new Key(new Object[] { "Priority_c", "Summary", "Account",
                                                                                   "crm.model.views.Account" }), 1);
        assertEquals(Boolean.FALSE, ((FieldSetFieldsVORowImpl)found[0]).getvisible());
    }

    @Test
    public void addsAFieldToAFieldSetOverHttp() throws Exception {
        startHost();
        // Only apiName is sent; 201 is the expected status for a created row.
        JsonNode added = send("POST", SUMMARY + "/child/fields", "{\"apiName\":\"PrimaryContact_c\"}", 201);
        // The field set's key comes from the master row; a field is shown unless it says otherwise.
        assertEquals("Summary", added.get("fieldSet").asText());
        assertEquals(true, added.get("visible").asBoolean());
        // The added field comes last, after the three seeded ones.
        assertEquals(Arrays.asList("AnnualRevenue", "Region_c", "Priority_c", "PrimaryContact_c"),
                     values(rows(fieldsOf(am, "Summary")), "apiName"));
    }

    @Test
    public void hidesAFieldOfAFieldSet() {
        ((FieldSetFieldsVORowImpl)rows(fieldsOf(am, "Summary")).get(0)).setvisible(Boolean.FALSE);
        am.getDBTransaction().commit();
        Object[] key = { "AnnualRevenue", "Summary", "Account", "crm.model.views.Account" };
        // find takes the same four-part key as the row and returns the stored record as a map, so
        // the new flag can be read without a row.
        assertEquals(Boolean.FALSE, MetadataRepository.getInstance().find(FieldSetMetadata.FIELD_SET_FIELD, key).get("visible"));
    }

    @Test
    public void removesAFieldFromAFieldSetOverHttp() throws Exception {
        startHost();
        // The key in the URL names Region_c, so only that field is removed and the other two keep
        // their order.
        send("DELETE", SUMMARY + "/child/fields/Region_c,Summary,Account,crm.model.views.Account", null, 204);
        assertEquals(Arrays.asList("AnnualRevenue", "Priority_c"), values(rows(fieldsOf(am, "Summary")), "apiName"));
    }

    @Test
    public void aFieldSetTakesOnlyFieldsOfItsBusinessObject() {
        // The snapshot lets the test show that the failed commit stored nothing.
        List<Map<String, Object>> before = MetadataRepository.getInstance().list(FieldSetMetadata.FIELD_SET_FIELD);
        // Email is a field of Contact, not of Account.
        RowSet fields = fieldsOf(am, "Summary");
        Row email = fields.createRow();
        email.setAttribute("apiName", "Email");
        fields.insertRow(email);
        try {
            // The check against the business object's fields happens at commit, not at insertRow.
            am.getDBTransaction().commit();
            fail("Email must not join an Account field set");
        } catch (JboException expected) {
            assertEquals("Business object Account has no field Email.", expected.getMessage());
        }
        // After the rejected commit the stored field list equals the snapshot, so the other
        // changes were not partly written.
        assertEquals(before, MetadataRepository.getInstance().list(FieldSetMetadata.FIELD_SET_FIELD));
    }

    @Test
    public void deletingABusinessObjectDeletesItsFieldSets() {
        RowSet sets = fieldSetsOf(am, "Project_c");
        Row planning = sets.createRow();
        planning.setAttribute("name", "Planning");
        sets.insertRow(planning);
        // The fields accessor of the new, uncommitted set already accepts child rows, so the set
        // and its field go in with one commit.
        RowSet fields = (RowSet)planning.getAttribute("fields");
        Row due = fields.createRow();
        due.setAttribute("apiName", "DueDate_c");
        fields.insertRow(due);
        am.getDBTransaction().commit();
        // Five seeded field-set fields plus DueDate_c make 6.
        assertEquals(6, MetadataRepository.getInstance().list(FieldSetMetadata.FIELD_SET_FIELD).size());

        RESTApiUtil.getBusinessObjectRow(am, "Project_c").remove();
        am.getDBTransaction().commit();
        // Only Summary and Mailing remain, and the field count drops back from 6 to 5, so removing
        // the business object also removed Planning and DueDate_c.
        assertEquals(2, MetadataRepository.getInstance().list(FieldSetMetadata.FIELD_SET).size());
        assertEquals(5, MetadataRepository.getInstance().list(FieldSetMetadata.FIELD_SET_FIELD).size());
    }

    private static RowSet fieldSetsOf(RESTServiceManagerImpl module, String businessObject) {
        return (RowSet)RESTApiUtil.getBusinessObjectRow(module, businessObject).getfieldSet();
    }

    /**
     * Only Account's field sets are searched, so names from other business objects such as Mailing
     * are not found here.
     */
    private static RowSet fieldsOf(RESTServiceManagerImpl module, String fieldSet) {
        for (Row set : rows(fieldSetsOf(module, "Account"))) {
            if (fieldSet.equals(set.getAttribute("name"))) {
                return (RowSet)((FieldSetsVORowImpl)set).getfields();
            }
        }
        // An unknown name fails the test with that name instead of returning null.
        throw new AssertionError("no Account field set " + fieldSet);
    }
}
