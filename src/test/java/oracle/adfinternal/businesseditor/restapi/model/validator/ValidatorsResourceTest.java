/*
 * Tests business object validators at two levels: the validators rows the module shows, and the
 * validators of the entity definitions that commits change. Rows are created, updated or removed
 * through validatorsOf and committed through the module's transaction. They are then checked in
 * the row set, in a new module, in the repository's VALIDATOR list and, through rule, in the
 * session's personalized entity definition. validate and validateNew are called over HTTP and
 * return a JSON list of messages. The repository keeps validators under TriggerMetadata.VALIDATOR,
 * beside the triggers.
 */
package oracle.adfinternal.businesseditor.restapi.model.validator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import com.fasterxml.jackson.databind.JsonNode;

import oracle.adfinternal.businesseditor.restapi.model.RESTServiceManagerImpl;
import oracle.adfinternal.businesseditor.restapi.model.ResourceTestSupport;
import oracle.adfinternal.businesseditor.restapi.model.mds.MetadataRepository;
import oracle.adfinternal.businesseditor.restapi.model.mds.trigger.TriggerMetadata;
import oracle.jbo.Key;
import oracle.jbo.Row;
import oracle.jbo.RowSet;
import oracle.jbo.rules.JboValidatorHints;
import oracle.jbo.server.EntityDefImpl;
import oracle.jbo.server.PDefEntityObject;

import org.junit.Test;

/**
 * Validators of business objects through the RESTServiceManager module (the validators accessor of
 * a business object row) over the metadata repository seeded from MetadataSeed.json, and the
 * validators of the objects' entity definitions that a commit changes; the custom methods of
 * ValidatorsVO and ValidatorsVORow through the REST host over HTTP.
 */
public class ValidatorsResourceTest extends ResourceTestSupport {
    /**
     * Entity definitions behind the Account and Contact business objects, by the names rule looks
     * them up with.
     */
    private static final String ACCOUNT_ENTITY = "crm.model.entities.Account";
    private static final String CONTACT_ENTITY = "crm.model.entities.Contact";

    @Test
    public void listsTheValidatorsOfABusinessObject() {
        List<Row> validators = rows(validatorsOf(am, "Account"));
        // Account has one seeded validator, with its own error message.
        assertEquals(Arrays.asList("AccountNameNotBlank"), values(validators, "name"));
        assertEquals("Give the account a name.", validators.get(0).getAttribute("errorMessage"));
        assertEquals(Collections.emptyList(), rows(validatorsOf(am, "Contact")));
        // The seeded validator is one of the base entity definition's validators.
        assertEquals("AccountNameNotBlank", EntityDefImpl.findDefObject(ACCOUNT_ENTITY).getValidators().get(0).getName());
    }

    @Test
    public void readsAValidatorByName() {
        // A validator is keyed by its name alone.
        Row[] found = validatorsOf(am, "Account").findByKey(new Key(new Object[] { "AccountNameNotBlank" }), 1);
        assertEquals(1, found.length);
        assertEquals("RecordName != null && RecordName.trim().length() > 0", found[0].getAttribute("definition"));
    }

    @Test
    public void createsAValidatorAndAddsItToTheObjectsDefinition() {
        RowSet validators = validatorsOf(am, "Contact");
        Row validator = validators.createRow();
        validator.setAttribute("name", "FullNameHasTwoParts");
        // The definition is a script condition, and the error message is a separate attribute.
        validator.setAttribute("definition", "RecordName?.contains(' ')");
        validator.setAttribute("errorMessage", "Give a first and a last name.");
        validators.insertRow(validator);
        am.getDBTransaction().commit();

        // The new module reads the validator back through the repository. The business object
        // names come from Contact, since the row never sets them.
        inNewModule(other -> {
            Row read = find(rows(validatorsOf(other, "Contact")), "name", "FullNameHasTwoParts");
            assertEquals("Give a first and a last name.", read.getAttribute("errorMessage"));
            assertEquals("Contact", read.getAttribute("businessObjectApiName"));
            assertEquals("crm.model.views.Contact", read.getAttribute("businessObjectFullName"));
        });
        // After commit, the definition is the expression of Contact's personalized validator of
        // that name.
        assertEquals("RecordName?.contains(' ')", rule(CONTACT_ENTITY, "FullNameHasTwoParts").getExpression());
    }

    @Test
    public void updatesAValidatorAndPutsItInTheObjectsDefinition() {
        // Only the definition changes, and after commit both the row and the entity definition
        // show the new text.
        find(rows(validatorsOf(am, "Account")), "name", "AccountNameNotBlank").setAttribute("definition", "RecordName?.trim()");
        am.getDBTransaction().commit();

        assertEquals("RecordName?.trim()",
                     find(rows(validatorsOf(am, "Account")), "name", "AccountNameNotBlank").getAttribute("definition"));
        assertEquals("RecordName?.trim()", rule(ACCOUNT_ENTITY, "AccountNameNotBlank").getExpression());
    }

    @Test
    public void deletesAValidatorAndTakesItOutOfTheObjectsDefinition() {
        Row validator = find(rows(validatorsOf(am, "Account")), "name", "AccountNameNotBlank");
        // An update is committed before the delete, so the delete runs on a row the module has
        // already written once.
        validator.setAttribute("errorMessage", "A name, please.");
        am.getDBTransaction().commit();
        validator.remove();
        am.getDBTransaction().commit();

        assertEquals(Collections.emptyList(), rows(validatorsOf(am, "Account")));
        // Account's only validator is gone and Contact had none, so the repository's VALIDATOR
        // list is empty.
        assertEquals(Collections.emptyList(), MetadataRepository.getInstance().list(TriggerMetadata.VALIDATOR));
        assertNull(rule(ACCOUNT_ENTITY, "AccountNameNotBlank"));
    }

    @Test
    public void validateNewChecksARuleAgainstTheObjectsFieldsOverHttp() throws Exception {
        startHost();
        String validators = "/rest/businessObjects/Account/child/validators";
        // RecordName is a field of Account, so no messages come back.
        assertEquals("[]", action(validators, "validateNew", "NameSet", "RecordName != null").get("result").toString());
        JsonNode unknown = action(validators, "validateNew", "NameSet", "Nickname != null");
        assertEquals("[{\"WARNING\":\"line 1, column 1: No such field or variable: Nickname (business object Account)\"}]",
                     unknown.get("result").toString());
    }

    @Test
    public void validateChecksARuleOfAValidatorOverHttp() throws Exception {
        startHost();
        // The rule "RecordName &&" is 13 characters long, and the error is reported at column 14,
        // one past its end, where the && has no right operand.
        JsonNode invalid =
            action("/rest/businessObjects/Account/child/validators/AccountNameNotBlank", "validate", "AccountNameNotBlank", "RecordName &&");
        assertEquals(1, invalid.get("result").size());
        assertTrue(invalid.toString(), invalid.get("result").get(0).get("ERROR").asText().startsWith("line 1, column 14: "));
    }

    private static RowSet validatorsOf(RESTServiceManagerImpl module, String businessObject) {
        // Finds the business object row by apiName among the module's businessObjects rows and
        // returns its validators accessor. The module is a parameter so that both am and the
        // module given to inNewModule can be passed.
        return (RowSet)find(rows(module.getbusinessObjects()), "apiName", businessObject).getAttribute("validators");
    }

    /** The validator of that name of the session's personalization of the entity definition, or null. */
    private static JboValidatorHints rule(String entityDef, String name) {
        PDefEntityObject pdef = PDefEntityObject.lookupDefObject(entityDef);
        // A null personalization is treated as having no validators, so the method then returns
        // null.
        for (JboValidatorHints rule : pdef == null ? Collections.<JboValidatorHints>emptyList() : pdef.getValidators()) {
            // The first validator whose name matches exactly is returned.
            if (name.equals(rule.getName())) {
                return rule;
            }
        }
        return null;
    }
}
