/*
 * Exercises the fields of business objects from two sides. One side is the module's view objects,
 * reached through `am` from the support class. The other is the REST host, started with
 * `startHost` and driven with `send` and `action`. After each change the tests check the shared
 * `MetadataRepository` singleton and the runtime view and entity definitions. Changes reach the
 * repository only on commit of `am`'s transaction, and rejected or failed commits are rolled back
 * before the next step. Rows are built from name/value pairs with `create`. Fields are addressed
 * by a three-part key: field API name, object API name and object full name, comma-separated in
 * URLs.
 */
package oracle.adf.businesseditor.restapi.model.field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.net.http.HttpResponse;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import com.fasterxml.jackson.databind.JsonNode;

import oracle.adfinternal.businesseditor.restapi.model.ResourceTestSupport;
import oracle.adfinternal.businesseditor.restapi.model.mds.MetadataRepository;
import oracle.adfinternal.businesseditor.restapi.model.mds.field.FieldMetadata;
import oracle.adfinternal.businesseditor.restapi.model.mds.trigger.TriggerMetadata;
import oracle.jbo.JboException;
import oracle.jbo.Key;
import oracle.jbo.Row;
import oracle.jbo.RowSet;
import oracle.jbo.server.PDefEntityObject;
import oracle.jbo.server.PDefViewObject;
import oracle.jbo.server.TriggerType;
import oracle.jbo.server.ViewDefImpl;
import oracle.jbo.server.ViewRowImpl;

import org.junit.Test;

/**
 * Fields of business objects and the parts of a field, through the RESTServiceManager module (the
 * fields accessor of a business object row, its FieldsVO1 instance) and through the REST host over
 * HTTP, over the metadata repository seeded from MetadataSeed.json.
 */
public class FieldsResourceTest extends ResourceTestSupport {
    /**
     * Full name of the Account object; it is the third part of every Account field key, both in
     * `Key` objects and in REST paths.
     */
    private static final String ACCOUNT = "crm.model.views.Account";
    private static final String FIELDS = "/rest/businessObjects/Account/child/fields";
    /**
     * Path prefix for the child collections of the PrimaryContact_c lookup field; it ends in
     * "/child/" so each test appends only the collection name.
     */
    private static final String CONTACT_LIST = FIELDS + "/PrimaryContact_c,Account," + ACCOUNT + "/child/";
    /**
     * ValueMap child collection of the FollowUpMethod_c choice list, whose entries map a parent
     * lookup code to codes of this list.
     */
    private static final String FOLLOW_UP_VALUE_MAP = FIELDS + "/FollowUpMethod_c,Account," + ACCOUNT + "/child/ValueMap";

    /**
     * The expected order is the order of the fields in the seed, and the view definition of each
     * row depends on the field's data type.
     */
    @Test
    public void listsFieldsOfBusinessObject() {
        List<Row> fields = rows(accountFields());
        assertEquals(Arrays.asList("AnnualRevenue", "RevenueInMillions", "Region_c", "Priority_c", "FollowUpMethod_c",
                                   "PrimaryContact_c"), values(fields, "apiName"));
        // Each row is of the view definition its data type picks, standard or custom.
        assertEquals(Arrays.asList("FieldsVO", "StandardNumberFormulaFieldsVO", "FieldsVO", "PicklistFieldsVO",
                                   "PicklistFieldsVO", "LookupFieldsVO"), defNames(fields));
        // The sixth row, PrimaryContact_c, is built by the lookup row class, not only tagged with
        // the lookup view definition.
        assertTrue(fields.get(5) instanceof LookupFieldsVORowImpl);
        // Properties a field leaves unset show its data type's defaults.
        assertEquals(Boolean.TRUE, fields.get(2).getAttribute("updateableFlag"));
        assertEquals(Integer.valueOf(40), fields.get(2).getAttribute("maxLength"));
        assertEquals(Integer.valueOf(30), fields.get(2).getAttribute("displayWidth"));
    }

    /**
     * Looks a field up by its full three-part key, asking for at most one row.
     */
    @Test
    public void readsFieldByKey() {
        Row[] found = am.getFieldsVO1().findByKey(new Key(new Object[] { "Priority_c", "Account", ACCOUNT }), 1);
        assertEquals(1, found.length);
        assertEquals("PRIORITY", found[0].getAttribute("lookupType"));
        // The key FieldEOImpl.createPrimaryKey makes from the API names and full name alone finds it too.
        Row[] byFullName = am.getFieldsVO1().findByKey(FieldEOImpl.createPrimaryKey("Email", "crm.model.views.Contact"), 1);
        assertEquals("E-Mail", byFullName[0].getAttribute("displayLabel"));
    }

    @Test
    public void createsField() {
        // The display name "Segment" becomes the API name "Segment_c", and the repository record
        // is keyed by that API name and the object's full name.
        Row segment = create(accountFields(), "name", "Segment", "type", "Text", "maxLength", 50);
        am.getTransaction().commit();
        Map<String, Object> record = MetadataRepository.getInstance().find(FieldMetadata.FIELD, new Object[] { "Segment_c", ACCOUNT });
        assertEquals("Segment", record.get("displayLabel"));
        assertEquals(Boolean.TRUE, record.get("customFlag"));
        assertEquals("Segment_c", segment.getAttribute("apiName"));
        // The field is an attribute of its object's definitions, which its expressions can use.
        assertEquals(String.class, ViewDefImpl.findDefObject(ACCOUNT).findAttributeDef("Segment_c").getJavaType());
        assertEquals("Segment", PDefViewObject.lookupDefObject(ACCOUNT).lookupAttributeDef("Segment_c").getProperty("LABEL"));
    }

    @Test
    public void numberFieldTakesItsDefaultRangeFromItsLengthAndDecimalPlaces() {
        // With five digits of which one is a decimal place, the test expects a range of -9999 to
        // 9999 once the row is committed.
        Row qty = create(accountFields(), "name", "Qty", "type", "Number", "maxLength", 5, "decimalPlaces", 1);
        am.getTransaction().commit();
        assertEquals(num("9999"), qty.getAttribute("maxValue"));
        assertEquals(num("-9999"), qty.getAttribute("minValue"));
    }

    @Test
    public void createsFieldThroughFieldsInstanceForNamedObject() {
        // Created straight in FieldsVO1 rather than through an object's fields accessor, so
        // `businessObjectApiName` is what ties the field to Contact.
        create(am.getFieldsVO1(), "name", "Nickname", "type", "Text", "businessObjectApiName", "Contact");
        am.getTransaction().commit();
        // The object's full name, which keys the field, comes from the object named.
        assertNotNull(MetadataRepository.getInstance().find(FieldMetadata.FIELD, new Object[] { "Nickname_c", "crm.model.views.Contact" }));
    }

    @Test
    public void updatesFieldWhoseUnsetPropertiesTakeTheirDefaults() {
        // The rules of a number formula read its range and precision, which it leaves to its data type.
        Row formula = find(rows(accountFields()), "apiName", "RevenueInMillions");
        // Only the help text changes, yet the commit must pass the rules that read the unset range
        // and precision.
        formula.setAttribute("helpText", "Annual revenue in millions.");
        am.getTransaction().commit();
        // 18 is the maxLength the formula takes from its data type, since it sets none itself.
        assertEquals(Integer.valueOf(18), formula.getAttribute("maxLength"));
        assertEquals("Annual revenue in millions.",
                     MetadataRepository.getInstance().find(FieldMetadata.FIELD, new Object[] { "RevenueInMillions", ACCOUNT }).get("helpText"));
    }

    @Test
    public void createsFieldsOfEachChoiceListAndFormulaType() {
        RowSet fields = accountFields();
        // One field of each kind: a picklist dependent on Priority_c, a dynamic choice list over
        // Contact, and a formula of number type.
        Row tier = create(fields, "name", "Tier", "type", "Picklist", "lookupType", "PRIORITY", "parentChoiceList", "Priority_c");
        Row owner = create(fields, "name", "Owner", "type", "Lookup", "dynamicChoiceListRelatedObject", "Contact",
                           "dynamicChoiceListDisplayField", "LastName");
        Row score = create(fields, "name", "Score", "type", "Formula", "formulaType", "Number", "defaultValueExpression", "1 + 2");
        am.getTransaction().commit();
        assertTrue(tier instanceof PicklistFieldsVORowImpl);
        assertTrue(((PicklistFieldsVORowImpl)tier).getPicklistFieldEO() instanceof PicklistFieldEOImpl);
        // The related object is given by API name and its full name is derived from it.
        assertEquals("crm.model.views.Contact", owner.getAttribute("dynamicChoiceListRelatedObjectFullName"));
        assertEquals("Number Formula", score.getAttribute("extendedDataType"));
        // A new custom number formula uses NumberFormulaFieldsVO, unlike the seeded standard one,
        // whose rows use StandardNumberFormulaFieldsVO.
        assertEquals("NumberFormulaFieldsVO", ((ViewRowImpl)score).getViewDef().getName());
        // A number formula adds a BigDecimal attribute to the Account definition.
        assertEquals(java.math.BigDecimal.class, ViewDefImpl.findDefObject(ACCOUNT).findAttributeDef("Score_c").getJavaType());
        // The parent choice list of the new dependent list refreshes the page when it changes.
        assertEquals("true", PDefViewObject.lookupDefObject(ACCOUNT).lookupAttributeDef("Priority_c").getProperty("AUTOSUBMIT"));
    }

    @Test
    public void standardLookupFieldKeepsItsChoiceList() {
        // `customFlag` false makes this a standard lookup, although its API name still gets the
        // "_c" suffix, as the lookup below shows.
        create(accountFields(), "name", "Company", "type", "Lookup", "customFlag", false,
               "dynamicChoiceListRelatedObject", "Contact", "dynamicChoiceListDisplayField", "LastName");
        am.getTransaction().commit();
        Row company = find(rows(accountFields()), "apiName", "Company_c");
        // Changing the display field of a standard lookup after commit throws, the message names
        // the attribute, and the old value stays on the row.
        try {
            company.setAttribute("dynamicChoiceListDisplayField", "Email");
            fail();
        } catch (JboException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("dynamicChoiceListDisplayField"));
        }
        assertEquals("LastName", company.getAttribute("dynamicChoiceListDisplayField"));
    }

    @Test
    public void updatesFieldOverHttp() throws Exception {
        startHost();
        // The PATCH path ends in the field's three-part key; the status is checked with the body
        // as message so a failure shows the server's reason.
        HttpResponse<String> response = send("PATCH", FIELDS + "/Region_c,Account," + ACCOUNT, "{\"displayLabel\":\"Territory\"}");
        assertEquals(response.body(), 200, response.statusCode());
        assertEquals("Territory", json(send("GET", FIELDS + "/Region_c,Account," + ACCOUNT, null)).get("displayLabel").asText());
        // The new label reaches the runtime definition, not only the repository and the REST view.
        assertEquals("Territory", PDefViewObject.lookupDefObject(ACCOUNT).lookupAttributeDef("Region_c").getProperty("LABEL"));
    }

    @Test
    public void deletingFieldRemovesItsParts() throws Exception {
        startHost();
        // After deleting PrimaryContact_c, the repository lists of simple filters, field lists,
        // reference fields and bind variables are all empty, so every such seeded part belonged to
        // this field.
        assertEquals(204, send("DELETE", FIELDS + "/PrimaryContact_c,Account," + ACCOUNT, null).statusCode());
        assertTrue(MetadataRepository.getInstance().list(FieldMetadata.SIMPLE_FILTER).isEmpty());
        assertTrue(MetadataRepository.getInstance().list(FieldMetadata.FIELD_LIST).isEmpty());
        assertTrue(MetadataRepository.getInstance().list(FieldMetadata.REFERENCE_FIELD).isEmpty());
        assertTrue(MetadataRepository.getInstance().list(FieldMetadata.BIND_VARIABLE).isEmpty());
    }

    @Test
    public void deletingFieldRemovesItsRulesUnlessRolledBack() {
        // Gives Region_c one trigger and one validator, commits them, then snapshots both
        // repository lists for comparison.
        Row region = find(rows(accountFields()), "apiName", "Region_c");
        create((RowSet)region.getAttribute("triggers"), "name", "UpperCaseRegion", "definition", "newValue?.toUpperCase()");
        create((RowSet)region.getAttribute("validators"), "name", "KnownRegion", "definition", "newValue != 'X'");
        am.getTransaction().commit();
        List<Map<String, Object>> triggers = MetadataRepository.getInstance().list(TriggerMetadata.TRIGGER);
        List<Map<String, Object>> validators = MetadataRepository.getInstance().list(TriggerMetadata.VALIDATOR);
        // Taken back with the removal when a later change fails the commit: two new objects of one name.
        find(rows(accountFields()), "apiName", "Region_c").remove();
        create(am.getbusinessObjects(), "name", "Report");
        create(am.getbusinessObjects(), "name", "Report");
        assertCommitFails("BusinessObject [Report_c] already exists.");
        am.getTransaction().rollback();
        // After rollback the lists equal the snapshots and the runtime Modify trigger is still
        // registered, so the removal of the field's rules was undone.
        assertEquals(triggers, MetadataRepository.getInstance().list(TriggerMetadata.TRIGGER));
        assertEquals(validators, MetadataRepository.getInstance().list(TriggerMetadata.VALIDATOR));
        assertTrue(hasModifyTrigger("UpperCaseRegion"));

        // This time the removal commits, and each list shrinks by exactly one: the trigger and
        // validator added above.
        find(rows(accountFields()), "apiName", "Region_c").remove();
        am.getTransaction().commit();
        assertEquals(triggers.size() - 1, MetadataRepository.getInstance().list(TriggerMetadata.TRIGGER).size());
        assertEquals(validators.size() - 1, MetadataRepository.getInstance().list(TriggerMetadata.VALIDATOR).size());
        assertFalse(hasModifyTrigger("UpperCaseRegion"));
    }

    /**
     * Searches the Modify triggers of the Account entity definition, whose full name differs from
     * the view's, for a rule of the given name.
     */
    private static boolean hasModifyTrigger(String name) {
        return PDefEntityObject.lookupDefObject("crm.model.entities.Account").getTriggers(TriggerType.Modify).stream()
                               .anyMatch(rule -> name.equals(rule.getName()));
    }

    @Test
    public void validatesNewFieldExpressions() throws Exception {
        startHost();
        // The result maps expression attributes to their problems: the default value expression
        // has none, and the updateable expression reports the unknown Nope_c.
        JsonNode result = action(FIELDS, "validateNew", "Discount", "Region_c.size()", null, "Nope_c > 1").get("result");
        assertEquals(0, result.get("defaultValueExpression").size());
        assertTrue(result.has("updateableExpression"));
        assertTrue(result.get("updateableExpression").toString(), result.get("updateableExpression").toString().contains("Nope_c"));
    }

    @Test
    public void validatesFieldExpressions() throws Exception {
        startHost();
        JsonNode result = action(FIELDS + "/Region_c,Account," + ACCOUNT, "validate", "RecordName + 'x'", null, "foo(").get("result");
        // For an existing field only the attribute with a problem, the unfinished "foo("
        // expression, appears as a key of the result.
        assertEquals("[\"updateableExpression\"]", JSON.writeValueAsString(JSON.convertValue(result, Map.class).keySet()));
    }

    @Test
    public void createsSimpleFiltersWithNextFreeId() throws Exception {
        startHost();
        String filter = "{\"searchFieldApiName\":\"PreferredMethod_c\",\"operatorValue\":\"=\",\"value1\":\"PHONE\"}";
        // An id is the search field's API name plus the next free number: the first POST gets 1
        // and the second gets 2.
        assertEquals("PreferredMethod_c1", json(send("POST", CONTACT_LIST + "dynamicChoiceListSimpleFilters", filter)).get("id").asText());
        assertEquals("PreferredMethod_c2", json(send("POST", CONTACT_LIST + "dynamicChoiceListSimpleFilters", filter)).get("id").asText());
        // Three filters after two POSTs: one from the seed plus the two created here.
        assertEquals(3, json(send("GET", CONTACT_LIST + "dynamicChoiceListSimpleFilters", null)).get("count").asInt());
    }

    @Test
    public void theNextSimpleFilterIdOfAStoredLookupFieldLeavesNoViewObjectInTheModule() {
        // The fields row's first entity is the lookup field entity, which computes filter ids
        // itself.
        Row contactList = findByKey(am.getFieldsVO1(), "PrimaryContact_c", "Account", ACCOUNT);
        List<String> before = Arrays.asList(am.getViewObjectNames());
        LookupFieldEOImpl field = (LookupFieldEOImpl)((ViewRowImpl)contactList).getEntity(0);
        assertEquals("PreferredMethod_c1", field.getNextSimpleFilterIdFor("PreferredMethod_c"));
        // Comparing the module's view object names before and after shows that computing the id
        // created no view object instance.
        assertEquals(before, Arrays.asList(am.getViewObjectNames()));
    }

    @Test
    public void keepsDisplayAndSearchFieldsApart() throws Exception {
        startHost();
        // Adding LastName to the search fields tags it with that list type and leaves the display
        // fields at their seeded count of one.
        HttpResponse<String> created = send("POST", CONTACT_LIST + "dynamicChoiceListAddlSearchFields", "{\"apiName\":\"LastName\"}");
        assertEquals("dynamicChoiceListAddlSearchFields", json(created).get("listType").asText());
        assertEquals(2, json(send("GET", CONTACT_LIST + "dynamicChoiceListAddlSearchFields", null)).get("count").asInt());
        assertEquals(1, json(send("GET", CONTACT_LIST + "dynamicChoiceListAddlDisplayFields", null)).get("count").asInt());
    }

    @Test
    public void createsReferenceAndDependencyFieldsAndBindVariables() throws Exception {
        startHost();
        HttpResponse<String> reference =
            send("POST", CONTACT_LIST + "dynamicChoiceListAddlReferenceFields", "{\"targetFieldApiName\":\"LastName\",\"label\":\"Last\"}");
        // The reference field's API name joins the lookup's name without its suffix, the target
        // field and the suffix: "PrimaryContact" + "_" + "LastName" + "_c".
        assertEquals("PrimaryContact_LastName_c", json(reference).get("apiName").asText());
        HttpResponse<String> dependency = send("POST", CONTACT_LIST + "dependencyFields", "{\"apiName\":\"Region_c\"}");
        // A dependency field reports the object that owns it, Account.
        assertEquals(dependency.body(), "Account", json(dependency).get("businessObjectApiName").asText());
        send("POST", CONTACT_LIST + "dynamicChoiceListDataFilterBindVariables", "{\"variableName\":\"vSegment\",\"expression\":\"Region_c\"}");
        JsonNode variables = json(send("GET", CONTACT_LIST + "dynamicChoiceListDataFilterBindVariables", null)).get("items");
        // Two variables: the seeded one plus vSegment.
        assertEquals(2, variables.size());
        // A bind variable shows the field whose list it filters.
        assertEquals("Lookup", variables.get(1).get("type").asText());
    }

    @Test
    public void mapsParentLookupCodesToChildLookupCodes() throws Exception {
        startHost();
        // A ValueMap entry is keyed by its parent code; the child path below puts MEDIUM first in
        // that entry's key, followed by the rest of its parts.
        assertEquals(201, send("POST", FOLLOW_UP_VALUE_MAP, "{\"parentLookupCode\":\"MEDIUM\"}").statusCode());
        String codes = FOLLOW_UP_VALUE_MAP + "/MEDIUM,-1,FollowUpMethod_c," + ACCOUNT + "/child/lookupCodes";
        assertEquals(201, send("POST", codes, "{\"name\":\"EMAIL\"}").statusCode());
        JsonNode code = json(send("GET", codes, null)).get("items").get(0);
        assertEquals("EMAIL", code.get("name").asText());
        // Set ids are left out while standard choice lists may not use set id lookup types.
        assertNull(code.get("setId"));
        assertNull(json(send("GET", FOLLOW_UP_VALUE_MAP, null)).get("items").get(0).get("parentLookupSetId"));
    }

    @Test
    public void rejectsMissingOrUnknownType() throws Exception {
        startHost();
        // A missing type is rejected with status 400 and the message as the plain body.
        HttpResponse<String> missing = send("POST", FIELDS, "{\"name\":\"Segment\"}");
        assertEquals(400, missing.statusCode());
        assertEquals("The field type is required.", missing.body());
        HttpResponse<String> unknown = send("POST", FIELDS, "{\"name\":\"Segment\",\"type\":\"Colour\"}");
        assertEquals("The field type Colour is not a valid type.", unknown.body());
    }

    @Test
    public void validatesFieldRules() {
        // Each case creates one row and expects the exact message at commit; the helper rolls back
        // so the next case starts from the seed.
        assertRejected("The field name must not end with the custom field suffix.", "name", "Segment_c", "type", "Text");
        // A 36-character name is rejected.
        assertRejected("The field name is longer than the maximum length allowed for field names.", "name",
                       "ThisNameIsLongerThanThirtyCharacters", "type", "Text");
        assertRejected("The maximum length must be greater than zero and must not exceed the length allowed for the field type.",
                       "name", "Notes", "type", "Text", "maxLength", 5000);
        // The default 1.234 has three decimal places against the field's two.
        assertRejected("The default value has more decimal places than the field allows.", "name", "Amount", "type", "Number",
                       "maxLength", 10, "decimalPlaces", 2, "minValue", num("0"), "maxValue", num("999"), "defaultValue", "1.234");
        // The default 1000 is above the maximum value of 999.
        assertRejected("The default value must be a number no greater than the maximum value.", "name", "Amount", "type",
                       "Number", "maxLength", 10, "minValue", num("0"), "maxValue", num("999"), "defaultValue", "1000");
        // A dynamic choice list's display field must be a field of its related object.
        assertRejected("The display field of the choice list was not found in its related object.", "name", "Owner", "type",
                       "Lookup", "dynamicChoiceListRelatedObject", "Contact", "dynamicChoiceListDisplayField", "Region_c");
        // Here the related object itself, Nobody, is unknown, which yields a different message
        // from the one above.
        assertRejected("The display field of the choice list is not a field of its related object.", "name", "Owner", "type",
                       "Lookup", "dynamicChoiceListRelatedObject", "Nobody", "dynamicChoiceListDisplayField", "LastName");
    }

    @Test
    public void rejectsDuplicateField() {
        // "Region" becomes Region_c, which the seed already holds; the duplicate is caught at
        // commit, not at create.
        create(accountFields(), "name", "Region", "type", "Text");
        try {
            am.getTransaction().commit();
            fail("A second Region_c was created");
        } catch (JboException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("already exists"));
        }
    }

    @Test
    public void standardFieldDefinitionsShowOnlyEditableProperties() {
        // Compares the PAYLOADHINT property of one attribute on the standard row's view definition
        // with the same attribute on the custom formula definition.
        Row standard = find(rows(accountFields()), "apiName", "RevenueInMillions");
        ViewDefImpl custom = ViewDefImpl.findDefObject("oracle.adf.businesseditor.restapi.model.field.NumberFormulaFieldsVO");
        // A standard formula hides its expression and description, while the custom definition
        // shows the expression.
        assertEquals("Hide", ((ViewRowImpl)standard).getViewDef().findAttributeDef("defaultValueExpression").getProperty("PAYLOADHINT"));
        assertEquals("Show", custom.findAttributeDef("defaultValueExpression").getProperty("PAYLOADHINT"));
        assertEquals("Hide", ((ViewRowImpl)standard).getViewDef().findAttributeDef("description").getProperty("PAYLOADHINT"));
    }

    /**
     * The rollback in finally runs even when the commit succeeds and `fail` throws, so a wrongly
     * accepted row is never left pending.
     */
    private void assertRejected(String message, Object... nameValues) {
        create(accountFields(), nameValues);
        try {
            am.getTransaction().commit();
            fail("Accepted " + Arrays.asList(nameValues));
        } catch (JboException e) {
            // The whole message is compared, not just a part of it.
            assertEquals(message, e.getMessage());
        } finally {
            am.getTransaction().rollback();
        }
    }

    /**
     * Looks up Account by its one-part key on each call and returns its fields accessor; the `[0]`
     * throws if Account is missing.
     */
    private RowSet accountFields() {
        return (RowSet)am.getbusinessObjects().findByKey(new Key(new Object[] { "Account" }), 1)[0].getAttribute("fields");
    }

    /**
     * The `oracle.jbo.domain.Number` constructor declares SQLException, so it is rethrown
     * unchecked with the input as the message.
     */
    private static oracle.jbo.domain.Number num(String value) {
        try {
            return new oracle.jbo.domain.Number(value);
        } catch (java.sql.SQLException e) {
            throw new IllegalArgumentException(value, e);
        }
    }

    /**
     * Collects view definition names in row order; each row must be a ViewRowImpl or the cast
     * throws.
     */
    private static List<String> defNames(List<Row> rows) {
        List<String> names = new ArrayList<String>();
        for (Row row : rows) {
            names.add(((ViewRowImpl)row).getViewDef().getName());
        }
        return names;
    }
}
