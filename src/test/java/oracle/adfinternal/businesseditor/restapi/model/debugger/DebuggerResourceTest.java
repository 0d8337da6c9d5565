/*
 * Drives the script debugger over HTTP and stands in for the script engine by calling reachLine
 * directly. A test gets a fresh session id, posts a debug state to switch debugging on, then sets
 * breakpoints and lets a script reach lines. Reads of the state, stack and variables show what the
 * session captured at its last stop. PATCH and DELETE on a state row leave the session's
 * suspension as it was. The business-object tests check that validators and triggers, whether
 * added to an entity definition or created through businessObjects, are listed as debuggable
 * expressions.
 */
package oracle.adfinternal.businesseditor.restapi.model.debugger;

import static oracle.adfinternal.businesseditor.restapi.model.ResourceTestSupport.send;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.net.URLEncoder;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.fasterxml.jackson.databind.JsonNode;

import oracle.adfinternal.businesseditor.restapi.model.ResourceTestSupport;
import oracle.adfinternal.businesseditor.restapi.model.mds.MetadataRepository;
import oracle.jbo.rules.JboValidatorHints;
import oracle.jbo.script.debug.client.controller.DebugControllerFactory;
import oracle.jbo.script.debug.client.model.DebugPayload;
import oracle.jbo.script.debug.client.model.json.StackModel;
import oracle.jbo.script.debug.client.model.json.VariablesModel;
import oracle.jbo.server.EntityDefImpl;
import oracle.jbo.server.TriggerType;
import oracle.jbo.server.ViewDefImpl;

import org.junit.Before;
import org.junit.Test;

import resthost.HostTestSupport;

/**
 * The script debugger over HTTP: the debugSessionId, debugState and debugBusinessObject instances of
 * the RESTServiceManager module with their breakpoints, stackItems, variables and expressions
 * accessors. A script reaching a line is reported to the debug session with
 * DebugControllerFactory.reachLine, as the script engine does.
 */
public class DebuggerResourceTest extends HostTestSupport {
    /**
     * Used by every breakpoint and every reachLine call here, so a breakpoint set on it matches
     * the lines the script reaches.
     */
    private static final String CLASS_NAME = "Script_Account_validator_checkCredit";

    @Before
    public void resetRepository() {
        // Each test starts from the seeded metadata, whatever an earlier test created, such as a
        // trigger posted through businessObjects.
        MetadataRepository.reset();
    }

    private static JsonNode get(String path) throws Exception {
        // Every read through this helper expects 200; send fails the test with the reply body as
        // its message otherwise, and answers null for an empty body.
        return send(server, "GET", path, null, 200);
    }

    private static List<String> texts(JsonNode items, String name) {
        List<String> values = new ArrayList<>();
        // asText(null) turns a missing or JSON-null attribute into a null entry, so the list stays
        // aligned with the items instead of failing.
        items.forEach(item -> values.add(item.path(name).asText(null)));
        return values;
    }

    /** A new session id from debugSessionId, and a debug state posted for it with debugging on. */
    private static String startSession() throws Exception {
        // The list answers one new id on each call, as the first test shows; posting a state for
        // that id then starts the session.
        String id = get("/rest/debugSessionId").get("items").get(0).get("debugSessionId").asText();
        // Debugging 1 is what makes reachLine stop at breakpoints; with 0 the script runs past
        // them.
        command(id, null, 1);
        return id;
    }

    private static JsonNode command(String id, String command, int debugging) throws Exception {
        // The command key is left out when there is no command, rather than sent as null. For id
        // abc, command step and debugging 1 the body is
        // {"debugSessionId":"abc","debugging":1,"command":"step"}.
        String json = "{\"debugSessionId\":\"" + id + "\",\"debugging\":" + debugging +
            (command == null ? "" : ",\"command\":\"" + command + "\"") + "}";
        // Every post expects 201, even the step and stop commands sent for a session that already
        // exists.
        return send(server, "POST", "/rest/debugState", json, 201);
    }

    private static JsonNode setBreakpoint(String id, int line, boolean enabled) throws Exception {
        // The breakpoint's key is the session id and the line, as the read by id,4 in
        // setsABreakpointOnWhichTheScriptStops shows.
        return send(server, "POST", "/rest/debugState/" + id + "/child/breakpoints",
                            "{\"className\":\"" + CLASS_NAME + "\",\"line\":" + line + ",\"enabled\":" + enabled + "}", 201);
    }

    /** The script reaching a line of CLASS_NAME with no stack or variables; whether it stopped there. */
    private static boolean reach(String id, int line) {
        // No current object, stack or variables are passed, so a stop here leaves the stack empty,
        // which the step test checks through the stackItems count.
        return DebugControllerFactory.getInstance(id).reachLine(CLASS_NAME, line, "code " + line, null, null, null);
    }

    /** A script stopped at a breakpoint on line 7 of the credit check validator, with two frames and variables. */
    private static VariablesModel suspendInValidator(String id) throws Exception {
        // The breakpoint must exist before reachLine is called, or the call would not stop and
        // hold the stack and variables.
        setBreakpoint(id, 7, true);
        // Frames in order, the stopped validator first; the second carries the attribute name
        // CreditLimit, which the stack test reads back.
        List<StackModel> stack = Arrays.asList(
            new StackModel("checkCredit", "validator", "Account", "Acct", null, CLASS_NAME, 7),
            new StackModel("limitFor", "function", "Account", "Acct", "CreditLimit", "Script_Account_function_limitFor", 2));
        // Only account gets children, so the variables list shows hasChildren as 1 for account and
        // 0 for limit.
        VariablesModel account = new VariablesModel("account", "oracle.jbo.Row", "Account[42]");
        account.addChild(new VariablesModel("Name", "java.lang.String", "Acme"));
        account.addChild(new VariablesModel("CreditLimit", "java.math.BigDecimal", "5000"));
        VariablesModel limit = new VariablesModel("limit", "java.lang.Integer", "5000");
        assertTrue(DebugControllerFactory.getInstance(id).reachLine(CLASS_NAME, 7, "if (limit < total) return false",
                                                                    "Account[42]", stack, Arrays.asList(account, limit)));
        // Returned so a test can derive its variableId, which is the object's hashCode.
        return account;
    }

    /** A script of a business object's definition (a trigger or an object validator), named and with its text. */
    private static JboValidatorHints script(String name, String expression) {
        // An anonymous implementation that carries only a name and an expression, which is what
        // the expressions accessor shows as label and expression.
        return new JboValidatorHints() {
            public String getName() {
                return name;
            }

            public String getExpression() {
                return expression;
            }
        };
    }

    @Test
    public void listsOneNewDebugSessionIdEachTime() throws Exception {
        JsonNode first = get("/rest/debugSessionId");
        JsonNode second = get("/rest/debugSessionId");
        assertEquals(1, first.get("count").asInt());
        String id = first.get("items").get(0).get("debugSessionId").asText();
        assertEquals(36, id.length());
        // Two reads give different ids, so an id is made for each request, not held over.
        assertNotEquals(id, second.get("items").get(0).get("debugSessionId").asText());
    }

    @Test
    public void readsANewDebugSessionIdWhateverTheKey() throws Exception {
        // The key in the path is ignored: reading by any key still answers a newly made id, never
        // the key.
        String id = get("/rest/debugSessionId/any").get("debugSessionId").asText();
        assertEquals(36, id.length());
        assertNotEquals("any", id);
    }

    @Test
    public void startsADebugSessionByPostingItsState() throws Exception {
        String id = get("/rest/debugSessionId").get("items").get(0).get("debugSessionId").asText();
        JsonNode state = command(id, null, 1);
        assertEquals(id, state.get("debugSessionId").asText());
        assertEquals(1, state.get("debugging").asInt());
        // A session that has just started is not interrupted and has no current class until a
        // script stops.
        assertEquals(0, state.get("interrupted").asInt());
        assertTrue(state.get("currentClassName").isNull());
    }

    @Test
    public void setsABreakpointOnWhichTheScriptStops() throws Exception {
        String id = startSession();
        JsonNode breakpoint = setBreakpoint(id, 4, true);
        assertEquals(id, breakpoint.get("debugSessionId").asText());
        assertEquals(CLASS_NAME, breakpoint.get("className").asText());
        assertEquals(4, breakpoint.get("line").asInt());
        assertTrue(breakpoint.get("enabled").asBoolean());

        assertFalse(reach(id, 3));
        assertTrue(reach(id, 4));

        JsonNode read = get("/rest/debugState/" + id + "/child/breakpoints/" + id + ",4");
        assertEquals(CLASS_NAME, read.get("className").asText());
        assertEquals(4, read.get("line").asInt());
        assertEquals(404, send(server, "GET", "/rest/debugState/" + id + "/child/breakpoints/" + id + ",5", null).statusCode());
    }

    @Test
    public void readsTheStateOfAStoppedScript() throws Exception {
        String id = startSession();
        suspendInValidator(id);
        // The state after the stop shows the class, line, code and current object given to
        // reachLine.
        JsonNode state = get("/rest/debugState/" + id);
        assertEquals(1, state.get("interrupted").asInt());
        assertEquals(1, state.get("debugging").asInt());
        assertEquals(CLASS_NAME, state.get("currentClassName").asText());
        assertEquals(7, state.get("currentLine").asInt());
        assertEquals("if (limit < total) return false", state.get("code").asText());
        assertEquals("Account[42]", state.get("currentObject").asText());
    }

    @Test
    public void listsAndReadsTheStackOfAStoppedScript() throws Exception {
        String id = startSession();
        suspendInValidator(id);
        // Stack items keep the order of the frames given to reachLine, and each is stamped with
        // the session id.
        JsonNode items = get("/rest/debugState/" + id + "/child/stackItems").get("items");
        assertEquals(Arrays.asList("checkCredit", "limitFor"), texts(items, "name"));
        assertEquals(Arrays.asList("validator", "function"), texts(items, "type"));
        assertEquals(Arrays.asList(id, id), texts(items, "debugSessionId"));
        assertEquals("CreditLimit", items.get(1).get("attrName").asText());
        assertEquals("Acct", items.get(1).get("shortOwnerName").asText());

        JsonNode frame = get("/rest/debugState/" + id + "/child/stackItems/" + id + ",Script_Account_function_limitFor,2");
        assertEquals("limitFor", frame.get("name").asText());
        assertEquals("Account", frame.get("ownerName").asText());
    }

    @Test
    public void listsAndReadsTheVariablesOfAStoppedScriptAndTheirChildren() throws Exception {
        String id = startSession();
        VariablesModel account = suspendInValidator(id);
        String variables = "/rest/debugState/" + id + "/child/variables";
        JsonNode items = get(variables).get("items");
        assertEquals(Arrays.asList("account", "limit"), texts(items, "name"));
        // oracle.jbo.Row is listed as Row and java.lang.Integer as Integer.
        assertEquals(Arrays.asList("Row", "Integer"), texts(items, "shortType"));
        // Both flags come as strings; top-level variables have parent 0.
        assertEquals(Arrays.asList("1", "0"), texts(items, "hasChildren"));
        assertEquals(Arrays.asList("0", "0"), texts(items, "parentVariableId"));

        // A variable's id is its hashCode, so the test derives account's id from the same object
        // it passed to reachLine.
        int accountId = account.hashCode();
        assertEquals(accountId, items.get(0).get("variableId").asInt());
        // Children are reached through the child accessor under the parent's id, and each carries
        // that id as parentVariableId.
        JsonNode children = get(variables + "/" + accountId + "/child/variables").get("items");
        assertEquals(Arrays.asList("Name", "CreditLimit"), texts(children, "name"));
        assertEquals(Arrays.asList("Acme", "5000"), texts(children, "value"));
        assertEquals(accountId, children.get(0).get("parentVariableId").asInt());

        JsonNode read = get(variables + "/" + accountId);
        assertEquals("Account[42]", read.get("value").asText());
        assertEquals("oracle.jbo.Row", read.get("type").asText());
    }

    @Test
    public void stepStopsTheScriptAtItsNextLine() throws Exception {
        String id = startSession();
        suspendInValidator(id);
        // step resumes the script, so the state the post answers is no longer interrupted.
        JsonNode state = command(id, "step", 1);
        assertEquals(0, state.get("interrupted").asInt());

        assertTrue(reach(id, 8));
        JsonNode read = get("/rest/debugState/" + id);
        assertEquals(1, read.get("interrupted").asInt());
        assertEquals(8, read.get("currentLine").asInt());
        assertEquals("code 8", read.get("code").asText());
        // That stop passed no stack, so the frames of the earlier stop are gone.
        assertEquals(0, get("/rest/debugState/" + id + "/child/stackItems").get("count").asInt());
    }

    @Test
    public void debuggingOffOrStopLetsTheScriptRunPastItsBreakpoints() throws Exception {
        String id = startSession();
        setBreakpoint(id, 5, true);
        command(id, null, 0);
        assertFalse(reach(id, 5));
        assertEquals(0, get("/rest/debugState/" + id).get("debugging").asInt());

        command(id, null, 1);
        assertTrue(reach(id, 5));
        // stop resumes the script and also turns debugging off, so the same breakpoint no longer
        // stops it, and the next read shows debugging 0.
        assertEquals(0, command(id, "stop", 1).get("interrupted").asInt());
        assertFalse(reach(id, 5));
        assertEquals(0, get("/rest/debugState/" + id).get("debugging").asInt());
    }

    @Test
    public void updatingADebugStateChangesOnlyTheRow() throws Exception {
        String id = startSession();
        suspendInValidator(id);
        // Unlike a post, a PATCH changes only the row: the command resume is stored, yet the
        // script stays interrupted.
        JsonNode updated = send(server, "PATCH", "/rest/debugState/" + id, "{\"command\":\"resume\"}", 200);
        assertEquals("resume", updated.get("command").asText());
        assertEquals(1, get("/rest/debugState/" + id).get("interrupted").asInt());
    }

    @Test
    public void deletingADebugStateLeavesTheSession() throws Exception {
        String id = startSession();
        suspendInValidator(id);
        assertEquals(204, send(server, "DELETE", "/rest/debugState/" + id, null).statusCode());
        JsonNode state = get("/rest/debugState/" + id);
        assertEquals(1, state.get("interrupted").asInt());
        assertEquals(7, state.get("currentLine").asInt());
    }

    @Test
    public void debugStatesAreReadByKeyOnlyAndNeedTheDebuggingFlag() throws Exception {
        HttpResponse<String> list = send(server, "GET", "/rest/debugState", null);
        // Listing with no key runs the query without a payload and fails with 500 and this
        // message.
        assertEquals(500, list.statusCode());
        assertEquals("payload is null", list.body());

        HttpResponse<String> noFlag = send(server, "POST", "/rest/debugState", "{\"debugSessionId\":\"no-flag\"}");
        // A state posted without the debugging flag fails as well.
        assertEquals(500, noFlag.statusCode());

        // With a payload given, the first query, before there is a current row, lists the state.
        ResourceTestSupport.inNewModule(module -> {
            DebugStateVOImpl states = module.getdebugState();
            // An empty payload is enough to avoid the payload-is-null failure seen over HTTP.
            states.setPayload(new DebugPayload());
            states.executeQuery();
            assertEquals(1, states.getAllRowsInRange().length);
        });
    }

    @Test
    public void readsABusinessObjectToDebugByItsApiName() throws Exception {
        JsonNode account = get("/rest/debugBusinessObject/Account");
        // entityId echoes the api name given in the path.
        assertEquals("Account", account.get("entityId").asText());
        assertEquals("crm.model.views.Account", account.get("viewDefFullName").asText());
        assertEquals("custom.model.entities.Account", account.get("entityDefFullName").asText());
    }

    @Test
    public void listsAndReadsTheScriptsOfABusinessObject() throws Exception {
        String expressions = "/rest/debugBusinessObject/Contact/child/expressions";
        // Contact starts with no scripts, so every item counted below comes from the definitions
        // added next.
        assertEquals(0, get(expressions).get("count").asInt());
        // Scripts are added straight to the first entity definition behind the Contact view, not
        // through REST.
        EntityDefImpl entityDef = ViewDefImpl.findDefObject("crm.model.views.Contact").getEntityDef(0);
        entityDef.addValidator(script("checkCredit", "return CreditLimit == null || CreditLimit >= 0"));
        entityDef.addTrigger(TriggerType.BeforeInsert, script("setRegion", "setAttribute('Region', 'WEST')"));
        // A trigger with no expression is left out of the list, as the two-item assertion shows.
        entityDef.addTrigger(TriggerType.BeforeInsert, script("noScript", null));

        JsonNode items = get(expressions).get("items");
        assertEquals(Arrays.asList("checkCredit", "setRegion"), texts(items, "label"));
        assertEquals(Arrays.asList("Contact", "Contact"), texts(items, "entityId"));
        // className joins the entity's full name, the kind (validator, or trigger with its type)
        // and the script name with dots.
        String triggerClass = entityDef.getFullName() + ".trigger.BeforeInsert.setRegion";
        assertEquals(Arrays.asList(entityDef.getFullName() + ".validator.checkCredit", triggerClass), texts(items, "className"));

        // The key is entityId and className joined by a comma, and the className goes through
        // URLEncoder before it is put in the path.
        JsonNode trigger = get(expressions + "/Contact," + URLEncoder.encode(triggerClass, StandardCharsets.UTF_8));
        assertEquals("setAttribute('Region', 'WEST')", trigger.get("expression").asText());
    }

    @Test
    public void listsATriggerMadeInTheSession() throws Exception {
        // A trigger created over REST in the same run must appear among Account's expressions,
        // under the class name asserted below.
        send(server, "POST", "/rest/businessObjects/Account/child/triggers",
             "{\"name\":\"StampAcct\",\"type\":\"BeforeUpdate\",\"definition\":\"println(RecordName)\"}", 201);
        JsonNode items = get("/rest/debugBusinessObject/Account/child/expressions").get("items");
        assertTrue(texts(items, "className").contains("crm.model.entities.Account.trigger.BeforeUpdate.StampAcct"));
    }

    @Test
    public void aBusinessObjectWithoutAFullNameIsLookedForAsACustomObject() throws Exception {
        HttpResponse<String> response = send(server, "GET", "/rest/debugBusinessObject/Unknown_c", null);
        assertEquals(400, response.statusCode());
        // An api name with no known definition is looked for as custom.model.views plus the name,
        // and the 400 reply names that view.
        assertTrue(response.body(), response.body().contains("custom.model.views.Unknown_c"));
    }
}
