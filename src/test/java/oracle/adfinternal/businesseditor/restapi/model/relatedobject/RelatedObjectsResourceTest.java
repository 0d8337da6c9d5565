/*
 * Checks that related objects mirror the business objects in the repository, and that each of the
 * four field accessors of a related object row lists that object's fields in repository order. The
 * row for Contact is looked up again by key for each accessor. Setting a field API name bind on
 * the accessor's view object drops that one field from the list. The HTTP test starts the REST
 * host and reads one nested child field row by its composite key.
 */
package oracle.adfinternal.businesseditor.restapi.model.relatedobject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.net.http.HttpResponse;
import java.util.List;

import oracle.adfinternal.businesseditor.restapi.model.ResourceTestSupport;
import oracle.adfinternal.businesseditor.restapi.model.mds.MetadataRepository;
import oracle.adfinternal.businesseditor.restapi.model.mds.businessobject.BusinessObjectMetadata;
import oracle.adfinternal.businesseditor.restapi.model.mds.field.FieldMetadata;
import oracle.jbo.Key;
import oracle.jbo.Row;
import oracle.jbo.RowSet;

import org.junit.Test;

/**
 * The objects a dynamic choice list can be related to, and the fields of such an object that the
 * list may use, through the RESTServiceManager module (its dynamicChoiceListRelatedObjects instance
 * and the view link accessors of its rows) over the metadata repository seeded from
 * MetadataSeed.json; the same through the REST host over HTTP.
 */
public class RelatedObjectsResourceTest extends ResourceTestSupport {
    @Test
    public void listsTheBusinessObjectsAsRelatedObjects() {
        // The expected list comes straight from the repository, so the related objects must follow
        // the business objects one for one and in the same order.
        List<Row> objects = rows(am.getdynamicChoiceListRelatedObjects());
        assertEquals(recordValues(MetadataRepository.getInstance().list(BusinessObjectMetadata.BUSINESS_OBJECT), "apiName"),
                     values(objects, "apiName"));
        // Index 2 is the Contact Address object in seed order.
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
            // The accessor name is the assertion message, so a failure shows which accessor
            // differed.
            assertEquals(accessor, contactFields(), values(fields, "apiName"));
            assertEquals("Last Name", fields.get(0).getAttribute("displayLabel"));
            assertEquals("Contact", fields.get(0).getAttribute("businessObjectApiName"));
        }
    }

    @Test
    public void leavesTheDisplayValueFieldOutOfTheAdditionalFields() {
        RowSet search = (RowSet)contact().getAttribute("allAllowedAdditionalSearchFields");
        ((allAllowedAdditionalSearchFieldsImpl)search.getViewObject()).setBind_FieldApiName("LastName");
        // contactFields builds a new list each time, so removing LastName here leaves the
        // repository alone; it is called again below so that LastName is back for the second case.
        List<Object> expected = contactFields();
        expected.remove("LastName");
        // With the search bind set to LastName, the search fields are every field except LastName.
        assertEquals(expected, values(rows(search), "apiName"));
        RowSet display = (RowSet)contact().getAttribute("allAllowedAdditionalDisplayValueFields");
        ((allAllowedAdditionalDisplayValueFieldsVOImpl)display.getViewObject()).setBind_FieldApiName("Email");
        expected = contactFields();
        expected.remove("Email");
        // The display accessor likewise drops the field named by its own bind, here Email.
        assertEquals(expected, values(rows(display), "apiName"));
    }

    @Test
    public void servesTheRelatedObjectFieldsOverHttp() throws Exception {
        startHost();
        // The last path segment is the comma-separated key of the field row: the field API name
        // and then the business object full name.
        String url = "/rest/dynamicChoiceListRelatedObjects/Contact/child/allAllowedDisplayValueFields/Email,crm.model.views.Contact";
        HttpResponse<String> response = send("GET", url, null);
        // The body serves as the message, so a wrong status shows what the server replied.
        assertEquals(response.body(), 200, response.statusCode());
        assertTrue(response.body(), response.body().contains("\"displayLabel\":\"E-Mail\""));
    }

    /** The API names of Contact's fields as the repository holds them. */
    private static List<Object> contactFields() {
        List<Object> fields =
            recordValues(MetadataRepository.getInstance().listChildren(FieldMetadata.FIELD, new Object[] { "Contact" }), "apiName");
        // Both names are removed by a test above; if either were absent, the removal would do
        // nothing and that test could pass without proving anything.
        assertTrue(fields.contains("LastName") && fields.contains("Email"));
        return fields;
    }

    private Row contact() {
        // The key is the API name; with no match the array is empty and index 0 throws.
        return am.getdynamicChoiceListRelatedObjects().findByKey(new Key(new Object[] { "Contact" }), 1)[0];
    }
}
