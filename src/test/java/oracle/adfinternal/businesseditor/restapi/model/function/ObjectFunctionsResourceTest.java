/*
 * Tests functions that belong to a business object through the functions accessor of a business
 * object row. They check that these functions are separate from global functions and are scoped to
 * their owner. Create, update and delete go through commits and are read back through a second
 * module or from the repository. HTTP tests call validateNew and validate under a business object
 * path, where unknown fields show up as warnings. Other tests check what deleting a business
 * object does to its functions, triggers and validators, both when the commit succeeds and when it
 * is rolled back. functionsOf finds a business object row by apiName and returns its functions
 * accessor.
 */
package oracle.adfinternal.businesseditor.restapi.model.function;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import com.fasterxml.jackson.databind.JsonNode;

import oracle.adfinternal.businesseditor.restapi.model.RESTServiceManagerImpl;
import oracle.adfinternal.businesseditor.restapi.model.ResourceTestSupport;
import oracle.adfinternal.businesseditor.restapi.model.mds.MetadataRepository;
import oracle.adfinternal.businesseditor.restapi.model.mds.function.FunctionMetadata;
import oracle.adfinternal.businesseditor.restapi.model.mds.trigger.TriggerMetadata;
import oracle.jbo.JboException;
import oracle.jbo.Key;
import oracle.jbo.NameValuePairs;
import oracle.jbo.Row;
import oracle.jbo.RowSet;

import org.junit.Test;

/**
 * Functions of business objects through the RESTServiceManager module (the functions accessor of a
 * business object row) over the metadata repository seeded from MetadataSeed.json; the custom
 * methods of FunctionsVO and FunctionsVORow under a business object through the REST host over
 * HTTP.
 */
public class ObjectFunctionsResourceTest extends ResourceTestSupport {
    @Test
    public void listsTheFunctionsOfABusinessObject() {
        List<Row> functions = rows(functionsOf(am, "Account"));
        // Account has a single seeded function, with the id displayName.
        assertEquals(Arrays.asList("displayName"), values(functions, "id"));
        assertEquals("crm.model.views.Account", functions.get(0).getAttribute("businessObjectFullName"));
        assertEquals(Collections.emptyList(), rows(functionsOf(am, "Contact")));
        // An object's function is not a global function.
        assertEquals(Arrays.asList("global", "global1", "global2"), values(rows(am.getglobalFunctions()), "id"));
    }

    @Test
    public void readsAFunctionOfABusinessObjectById() {
        // The id alone is the key within one business object's functions.
        Row[] found = functionsOf(am, "Account").findByKey(new Key(new Object[] { "displayName" }), 1);
        assertEquals(1, found.length);
        assertEquals("return RecordName + ' (' + Id + ')'", found[0].getAttribute("body"));
        // The same id under Contact finds no row, so the lookup is scoped to the owning object.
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
        // createAndInitRow gets the values at creation time, so the id can be made from the name
        // before the row is inserted.
        Row function = functions.createAndInitRow(values);
        functions.insertRow(function);
        am.getDBTransaction().commit();

        // The name is taken among the object's function ids: the id gets the next number.
        assertEquals("displayName1", function.getAttribute("id"));
        inNewModule(other -> {
            Row read = find(rows(functionsOf(other, "Account")), "id", "displayName1");
            // The business object's names are filled in from the Account master row, not set by
            // the test.
            assertEquals("Account", read.getAttribute("businessObjectApiName"));
            assertEquals("crm.model.views.Account", read.getAttribute("businessObjectFullName"));
            assertEquals("return RecordName", read.getAttribute("body"));
        });
    }

    @Test
    public void updatesAFunctionOfABusinessObject() {
        find(rows(functionsOf(am, "Account")), "id", "displayName").setAttribute("returnType", "java.lang.String");
        am.getDBTransaction().commit();

        inNewModule(other -> {
            assertEquals("java.lang.String",
                         find(rows(functionsOf(other, "Account")), "id", "displayName").getAttribute("returnType"));
        });
    }

    @Test
    public void deletesAFunctionOfABusinessObject() {
        find(rows(functionsOf(am, "Account")), "id", "displayName").remove();
        am.getDBTransaction().commit();

        assertEquals(Collections.emptyList(), rows(functionsOf(am, "Account")));
        // The repository's FUNCTION list holds global and object functions together: the four
        // seeded functions less displayName leave the three global ones.
        assertEquals(3, MetadataRepository.getInstance().list(FunctionMetadata.FUNCTION).size());
    }

    @Test
    public void validateNewChecksAFunctionAgainstTheObjectsFieldsOverHttp() throws Exception {
        startHost();
        // Functions under this path are checked against Account's fields.
        String functions = "/rest/businessObjects/Account/child/functions";
        // RecordName and Id are Account fields, so the body raises no message.
        assertEquals("[]", action(functions, "validateNew", "label", "String", "return RecordName + Id", null)
                     .get("result").toString());

        JsonNode unknown = action(functions, "validateNew", "label", "String", "return Nickname", null);
        // An unknown name is a WARNING, not an ERROR; column 8 is where Nickname starts, after the
        // seven characters of "return ".
        assertEquals("[{\"WARNING\":\"line 1, column 8: No such field or variable: Nickname (business object Account)\"}]",
                     unknown.get("result").toString());
    }

    @Test
    public void validateChecksAFunctionOfABusinessObjectOverHttp() throws Exception {
        startHost();
        String function = "/rest/businessObjects/Account/child/functions/displayName";
        assertEquals("[]", action(function, "validate", null, null, null, null).get("result").toString());

        // Only the body is given; the nulls keep the row's stored name, return type and
        // parameters.
        JsonNode unknown = action(function, "validate", null, null, "return Nickname", null);
        assertEquals(1, unknown.get("result").size());
        assertTrue(unknown.toString(), unknown.get("result").get(0).get("WARNING").asText().contains("Nickname"));
    }

    @Test
    public void deletingABusinessObjectRemovesItsFunctionsAndRules() {
        // The business object row is removed, not its functions one by one.
        find(rows(am.getbusinessObjects()), "apiName", "Account").remove();
        am.getDBTransaction().commit();

        MetadataRepository repository = MetadataRepository.getInstance();
        // Only the global functions survive, so Account's functions went with it.
        assertEquals(Arrays.asList("global", "global1", "global2"), recordValues(repository.list(FunctionMetadata.FUNCTION), "id"));
        // The trigger and validator lists end up empty, so the deletion took these records with
        // Account as well.
        assertEquals(Collections.emptyList(), repository.list(TriggerMetadata.TRIGGER));
        assertEquals(Collections.emptyList(), repository.list(TriggerMetadata.VALIDATOR));
    }

    @Test
    public void aRolledBackDeletionOfABusinessObjectKeepsItsFunctions() {
        // The snapshot is compared after the rollback.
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
            // The removal was already applied when the commit failed, so rollback is what restores
            // Account's functions in the repository.
            am.getDBTransaction().rollback();
        }
        assertEquals(before, MetadataRepository.getInstance().list(FunctionMetadata.FUNCTION));
    }

    private static RowSet functionsOf(RESTServiceManagerImpl module, String businessObject) {
        // functions is the accessor from a business object row to its own function rows.
        return (RowSet)find(rows(module.getbusinessObjects()), "apiName", businessObject).getAttribute("functions");
    }
}
