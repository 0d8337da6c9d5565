/*
 * Tests business object triggers at two levels: the triggers rows the module shows, and the entity
 * definitions that committing those rows changes. Rows are created, changed or removed through
 * triggersOf or triggersOfIn and committed through the module's transaction. They are then checked
 * in the row set, in the repository's TRIGGER list and, through rule, in the session's
 * personalized entity definition. Failing commits are checked for their message and for the
 * repository staying as it was. A field's trigger is checked to land as a Modify trigger without
 * joining the object's own list.
 */
package oracle.adfinternal.businesseditor.restapi.model.trigger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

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
import oracle.jbo.server.TriggerType;

import org.junit.Test;

/**
 * Triggers of business objects through the RESTServiceManager module (the triggers accessor of a
 * business object row) over the metadata repository seeded from MetadataSeed.json, and the
 * triggers of the objects' entity definitions that a commit changes; the custom methods of
 * TriggersVO and TriggersVORow through the REST host over HTTP.
 */
public class TriggersResourceTest extends ResourceTestSupport {
    /**
     * Entity definition behind the Account business object. Contact's definition name is written
     * out in full where it is used.
     */
    private static final String ACCOUNT_ENTITY = "crm.model.entities.Account";

    @Test
    public void listsTheTriggersOfABusinessObject() {
        List<Row> triggers = rows(triggersOf("Account"));
        assertEquals(Arrays.asList("TrimAccountName"), values(triggers, "name"));
        // type holds a trigger type name as a string. Here BeforeInsert matches the
        // TriggerType.BeforeInsert list read below.
        assertEquals("BeforeInsert", triggers.get(0).getAttribute("type"));
        assertEquals("crm.model.views.Account", triggers.get(0).getAttribute("businessObjectFullName"));
        assertEquals(Collections.emptyList(), rows(triggersOf("Contact")));
        // The seeded trigger is one of the base entity definition's triggers of its type.
        List<JboValidatorHints> base = EntityDefImpl.findDefObject(ACCOUNT_ENTITY).getTriggers(TriggerType.BeforeInsert);
        assertEquals("TrimAccountName", base.get(0).getName());
    }

    @Test
    public void readsATriggerByName() {
        // A trigger is keyed by its name within its business object, so the same key finds nothing
        // under Contact.
        Row[] found = triggersOf("Account").findByKey(new Key(new Object[] { "TrimAccountName" }), 1);
        assertEquals(1, found.length);
        assertTrue(((String)found[0].getAttribute("definition")).contains("RecordName.trim()"));
        assertEquals(0, triggersOf("Contact").findByKey(new Key(new Object[] { "TrimAccountName" }), 1).length);
    }

    @Test
    public void createsATriggerAndAddsItToTheObjectsDefinition() {
        RowSet triggers = triggersOf("Contact");
        Row trigger = triggers.createRow();
        trigger.setAttribute("name", "StampModification");
        trigger.setAttribute("type", "BeforeUpdate");
        // The definition is a script expression. After commit it appears unchanged as the
        // expression of Contact's BeforeUpdate trigger.
        trigger.setAttribute("definition", "setAttribute('RecordName', RecordName)");
        triggers.insertRow(trigger);
        am.getDBTransaction().commit();

        // The new module reads the trigger back through the repository. The business object names
        // come from the Contact master row, since this test never sets them.
        inNewModule(other -> {
            Row read = find(rows(triggersOfIn(other, "Contact")), "name", "StampModification");
            assertEquals("BeforeUpdate", read.getAttribute("type"));
            assertEquals("Contact", read.getAttribute("businessObjectApiName"));
            assertEquals("crm.model.views.Contact", read.getAttribute("businessObjectFullName"));
        });
        // rule looks the trigger up by type, so this also proves the commit used the BeforeUpdate
        // type that was given.
        assertEquals("setAttribute('RecordName', RecordName)",
                     rule(TriggerType.BeforeUpdate, "crm.model.entities.Contact", "StampModification").getExpression());
    }

    @Test
    public void updatesATriggerAndPutsItInTheObjectsDefinition() {
        Row trigger = find(rows(triggersOf("Account")), "name", "TrimAccountName");
        // The type is changed from the seeded BeforeInsert. After commit, the trigger is found in
        // the definition under BeforeUpdate.
        trigger.setAttribute("type", "BeforeUpdate");
        trigger.setAttribute("definition", "RecordName = RecordName?.trim()");
        am.getDBTransaction().commit();

        Row read = find(rows(triggersOf("Account")), "name", "TrimAccountName");
        assertEquals("BeforeUpdate", read.getAttribute("type"));
        assertEquals("RecordName = RecordName?.trim()", read.getAttribute("definition"));
        assertEquals("RecordName = RecordName?.trim()",
                     rule(TriggerType.BeforeUpdate, ACCOUNT_ENTITY, "TrimAccountName").getExpression());
    }

    @Test
    public void deletesATriggerAndTakesItOutOfTheObjectsDefinition() {
        RowSet triggers = triggersOf("Contact");
        // A trigger with no definition is created and committed first, so the delete below removes
        // one that the entity definition actually holds.
        Row trigger = triggers.createRow();
        trigger.setAttribute("name", "Short-lived");
        trigger.setAttribute("type", "AfterCommit");
        triggers.insertRow(trigger);
        am.getDBTransaction().commit();
        // Checking that the trigger is present before the delete is what makes the later null
        // meaningful.
        assertNotNull(rule(TriggerType.AfterCommit, "crm.model.entities.Contact", "Short-lived"));
        trigger.remove();
        am.getDBTransaction().commit();

        assertEquals(Collections.emptyList(), rows(triggersOf("Contact")));
        assertNull(rule(TriggerType.AfterCommit, "crm.model.entities.Contact", "Short-lived"));
        // Deleting the seeded Account trigger as well leaves the repository's TRIGGER list empty,
        // which shows that removals reach the repository.
        find(rows(triggersOf("Account")), "name", "TrimAccountName").remove();
        am.getDBTransaction().commit();
        assertEquals(Collections.emptyList(), MetadataRepository.getInstance().list(TriggerMetadata.TRIGGER));
    }

    @Test
    public void validateNewChecksAScriptAgainstTheObjectsFieldsOverHttp() throws Exception {
        startHost();
        String triggers = "/rest/businessObjects/Account/child/triggers";
        // RecordName resolves as a field of Account, so the result is an empty list.
        assertEquals("[]", action(triggers, "validateNew", "Trim", "RecordName = RecordName.trim()").get("result").toString());
        // Under a business object Bind_apiName is the object's API name, not a field's.
        assertEquals("[{\"WARNING\":\"line 1, column 1: No such field or variable: Account (business object Account)\"}]",
                     action(triggers, "validateNew", "Trim", "Account.trim()").get("result").toString());
    }

    @Test
    public void validateChecksAScriptOfATriggerOverHttp() throws Exception {
        startHost();
        // The text is the 12 characters "RecordName +", and the error is reported at column 12,
        // where the trailing plus stands.
        JsonNode invalid =
            action("/rest/businessObjects/Account/child/triggers/TrimAccountName", "validate", "TrimAccountName", "RecordName +");
        assertEquals(1, invalid.get("result").size());
        assertTrue(invalid.toString(), invalid.get("result").get(0).get("ERROR").asText().startsWith("line 1, column 12: "));
    }

    @Test
    public void aTriggerWithoutATriggerTypeFailsAtCommitAndChangesNothing() {
        List<Map<String, Object>> before = MetadataRepository.getInstance().list(TriggerMetadata.TRIGGER);
        // A valid change to the Account trigger goes into the same commit, so the check also shows
        // that one bad row keeps the good change out of the repository.
        find(rows(triggersOf("Account")), "name", "TrimAccountName").setAttribute("description", "changed first");
        RowSet triggers = triggersOf("Contact");
        Row trigger = triggers.createRow();
        trigger.setAttribute("name", "Sometimes");
        // Sometimes names no trigger type, so the commit rejects it with the message below.
        trigger.setAttribute("type", "Sometimes");
        triggers.insertRow(trigger);
        assertCommitFails("The trigger Sometimes has no trigger type: Sometimes.");
        assertEquals(before, MetadataRepository.getInstance().list(TriggerMetadata.TRIGGER));
    }

    @Test
    public void twoNewTriggersOfOneNameFailAndTheDefinitionKeepsNeither() {
        RowSet triggers = triggersOf("Contact");
        // Two new rows share a name and a type and differ only in their definition.
        for (String definition : new String[] { "first", "second" }) {
            Row trigger = triggers.createRow();
            trigger.setAttribute("name", "Twice");
            trigger.setAttribute("type", "BeforeDelete");
            trigger.setAttribute("definition", definition);
            triggers.insertRow(trigger);
        }
        // The first is applied, to the repository and to the definition, before the second fails.
        assertCommitFails("Trigger [Contact, Twice] already exists.");
        // The rollback undoes the first trigger, which was already applied. Afterwards neither the
        // row set nor the definition holds Twice.
        am.getDBTransaction().rollback();
        assertEquals(Collections.emptyList(), rows(triggersOf("Contact")));
        assertNull(rule(TriggerType.BeforeDelete, "crm.model.entities.Contact", "Twice"));
    }

    @Test
    public void aFieldTriggerWithoutATypeIsAModifyTriggerOfTheField() {
        // The field row is reached through the module's businessObjects rows, Account's fields
        // accessor and the Region_c apiName.
        Row region = find(rows((RowSet)find(rows(am.getbusinessObjects()), "apiName", "Account").getAttribute("fields")),
                          "apiName", "Region_c");
        RowSet triggers = (RowSet)region.getAttribute("triggers");
        Row trigger = triggers.createRow();
        // No type is set here. After commit the row reads back as Modify and tied to the field.
        trigger.setAttribute("name", "UpperCaseRegion");
        trigger.setAttribute("definition", "setAttribute('Region_c', newValue?.toUpperCase())");
        triggers.insertRow(trigger);
        am.getDBTransaction().commit();

        Row read = find(rows(triggers), "name", "UpperCaseRegion");
        assertEquals("Modify", read.getAttribute("type"));
        assertEquals("Region_c", read.getAttribute("fieldApiName"));
        assertEquals("Account", read.getAttribute("businessObjectApiName"));
        // A field's trigger is not one of the object's own triggers.
        assertEquals(Arrays.asList("TrimAccountName"), values(rows(triggersOf("Account")), "name"));
        // In the entity definition it becomes a Modify trigger of Account's entity.
        assertNotNull(rule(TriggerType.Modify, ACCOUNT_ENTITY, "UpperCaseRegion"));
    }

    private RowSet triggersOf(String businessObject) {
        // Triggers of a business object in the test's own module.
        return triggersOfIn(am, businessObject);
    }

    private static RowSet triggersOfIn(RESTServiceManagerImpl module, String businessObject) {
        // Finds the business object row by apiName among the module's businessObjects rows and
        // returns its triggers accessor. The module is a parameter so the module given to an
        // inNewModule callback can be used too.
        return (RowSet)find(rows(module.getbusinessObjects()), "apiName", businessObject).getAttribute("triggers");
    }

    /** The trigger of that name and type of the session's personalization of the entity definition, or null. */
    private static JboValidatorHints rule(TriggerType type, String entityDef, String name) {
        PDefEntityObject pdef = PDefEntityObject.lookupDefObject(entityDef);
        // A null personalization is treated as having no triggers, so the method then returns
        // null.
        for (JboValidatorHints rule : pdef == null ? Collections.<JboValidatorHints>emptyList() : pdef.getTriggers(type)) {
            // The first trigger whose name matches exactly is returned.
            if (name.equals(rule.getName())) {
                return rule;
            }
        }
        return null;
    }
}
