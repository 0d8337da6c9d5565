/*
 * Tests global functions and their parameters through the globalFunctions instance and each
 * function's parameterList accessor. Changes are committed and then read back through a second
 * module or directly from the metadata repository. Other tests cover how new ids are given,
 * validating functions over HTTP or by calling the row method directly, and the RowFinderId bind
 * variables. parametersOf scans the functions for a given id. parameter builds the name-and-type
 * maps that validation takes as its parameter list.
 */
package oracle.adfinternal.businesseditor.restapi.model.function;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.fasterxml.jackson.databind.JsonNode;

import oracle.adfinternal.businesseditor.restapi.model.RESTServiceManagerImpl;
import oracle.adfinternal.businesseditor.restapi.model.ResourceTestSupport;
import oracle.adfinternal.businesseditor.restapi.model.mds.MetadataRepository;
import oracle.adfinternal.businesseditor.restapi.model.mds.function.FunctionMetadata;
import oracle.jbo.Key;
import oracle.jbo.Row;
import oracle.jbo.RowSet;

import org.junit.Test;

/**
 * Global functions and their parameters through the RESTServiceManager module (its globalFunctions
 * instance and the parameterList accessor of a function row) over the metadata repository seeded
 * from MetadataSeed.json; the custom methods of FunctionsVO and FunctionsVORow through the REST
 * host over HTTP.
 */
public class GlobalFunctionsResourceTest extends ResourceTestSupport {
    @Test
    public void listsTheSeededGlobalFunctionsWithTheirParameters() {
        List<Row> functions = rows(am.getglobalFunctions());
        // The seeded ids are global, global1 and global2; the id tests below count on them.
        assertEquals(Arrays.asList("global", "global1", "global2"), values(functions, "id"));
        assertEquals(Arrays.asList("formatAmount", "daysBetween", "isBlank"), values(functions, "name"));
        assertEquals(Arrays.asList(Boolean.TRUE, Boolean.FALSE, Boolean.TRUE), values(functions, "allowAllUsersToRunFlag"));

        List<Row> parameters = rows(parametersOf(am, "global"));
        assertEquals(Arrays.asList("amount", "currencyCode"), values(parameters, "name"));
        assertEquals(Arrays.asList("java.math.BigDecimal", "String"), values(parameters, "type"));
        // Each parameter row carries the id of the function it belongs to.
        assertEquals(Arrays.asList("global", "global"), values(parameters, "functionId"));
    }

    @Test
    public void readsAFunctionAndOneOfItsParametersByKey() {
        // A function's key is its id alone.
        Row[] found = am.getglobalFunctions().findByKey(new Key(new Object[] { "global1" }), 1);
        assertEquals(1, found.length);
        assertEquals("daysBetween", found[0].getAttribute("name"));
        assertEquals("Long", found[0].getAttribute("returnType"));

        // Within one function's parameterList, a parameter's key is its name alone.
        Row[] parameter = ((RowSet)found[0].getAttribute("parameterList")).findByKey(new Key(new Object[] { "endDate" }), 1);
        assertEquals(1, parameter.length);
        assertEquals("java.util.Date", parameter[0].getAttribute("type"));
    }

    @Test
    public void createsAFunctionWithParametersAndReadsThemBack() {
        FunctionsVOImpl functions = am.getglobalFunctions();
        Row function = functions.createRow();
        function.setAttribute("name", "addTax");
        function.setAttribute("returnType", "java.math.BigDecimal");
        function.setAttribute("body", "return amount * (1 + rate / 100)");
        functions.insertRow(function);
        // The new function row is not yet committed, but its parameterList already takes child
        // rows.
        RowSet parameters = (RowSet)function.getAttribute("parameterList");
        for (String name : new String[] { "amount", "rate" }) {
            Row parameter = parameters.createRow();
            parameter.setAttribute("name", name);
            parameter.setAttribute("type", "java.math.BigDecimal");
            parameters.insertRow(parameter);
        }
        // One commit stores the function and both parameters.
        am.getDBTransaction().commit();

        // The id comes after the largest number among the global function ids.
        assertEquals("global3", function.getAttribute("id"));
        inNewModule(other -> {
            Row read = find(rows(other.getglobalFunctions()), "id", "global3");
            assertEquals("addTax", read.getAttribute("name"));
            assertEquals("return amount * (1 + rate / 100)", read.getAttribute("body"));
            // allowAllUsersToRunFlag was never set, and it reads back as FALSE.
            assertEquals(Boolean.FALSE, read.getAttribute("allowAllUsersToRunFlag"));
            List<Row> readParameters = rows(parametersOf(other, "global3"));
            assertEquals(Arrays.asList("amount", "rate"), values(readParameters, "name"));
            // The parameters take their function's id.
            assertEquals(Arrays.asList("global3", "global3"), values(readParameters, "functionId"));
        });
    }

    @Test
    public void updatesAFunctionAndAParameterAndReadsThemBack() {
        Row function = find(rows(am.getglobalFunctions()), "id", "global2");
        function.setAttribute("description", "True for null, empty or blank text.");
        // The function's change and the parameter's change sit in one transaction, so the single
        // commit below writes both.
        find(rows(parametersOf(am, "global2")), "name", "text").setAttribute("type", "CharSequence");
        am.getDBTransaction().commit();

        inNewModule(other -> {
            assertEquals("True for null, empty or blank text.",
                         find(rows(other.getglobalFunctions()), "id", "global2").getAttribute("description"));
            assertEquals("CharSequence", find(rows(parametersOf(other, "global2")), "name", "text").getAttribute("type"));
        });
    }

    @Test
    public void deletesAFunctionWithItsParameters() {
        find(rows(am.getglobalFunctions()), "id", "global").remove();
        am.getDBTransaction().commit();

        // global is gone, and global1 and global2 keep their order.
        assertEquals(Arrays.asList("global1", "global2"), values(rows(am.getglobalFunctions()), "id"));
        List<Object> functionsOfParameters =
            recordValues(MetadataRepository.getInstance().list(FunctionMetadata.FUNCTION_PARAMETER), "functionId");
        // global's two parameters (amount, currencyCode) are gone; what is left is global1's
        // startDate and endDate and global2's text.
        assertEquals(Arrays.asList("global1", "global1", "global2"), functionsOfParameters);
    }

    @Test
    public void validateNewChecksAFunctionThatIsNotYetARowOverHttp() throws Exception {
        startHost();
        // validateNew is given a name, return type, body and parameter list for a function that
        // has no row.
        JsonNode valid = action("/rest/globalFunctions", "validateNew", "half", "Number", "return x / 2",
                                Collections.singletonList(parameter("x", "Number")));
        // An empty result array means no problems were found.
        assertEquals("[]", valid.get("result").toString());

        // The body stops after the operator, so the parser reports the error at the start of the
        // next line.
        JsonNode invalid = action("/rest/globalFunctions", "validateNew", "half", "Number", "return x /",
                                  Collections.singletonList(parameter("x", "Number")));
        assertEquals(1, invalid.get("result").size());
        // Each result entry maps a severity to a message; only the position prefix is checked, and
        // the whole response serves as the failure message.
        assertTrue(invalid.toString(), invalid.get("result").get(0).get("ERROR").asText().startsWith("line 2, column 1: "));
    }

    @Test
    public void validateChecksAFunctionRowOverHttp() throws Exception {
        startHost();
        // With no arguments the row's own name, return type, body and parameters are checked.
        assertEquals("[]", action("/rest/globalFunctions/global", "validate", null, null, null, null).get("result").toString());

        // A given name replaces the row's name while the null arguments keep the row's values, so
        // the name is the only error reported.
        JsonNode invalid = action("/rest/globalFunctions/global", "validate", "2format", null, null, null);
        assertEquals("[{\"ERROR\":\"The function name 2format is not a valid identifier.\"}]", invalid.get("result").toString());
    }

    @Test
    public void rowValidationUsesTheStoredParametersUnlessOthersAreGiven() {
        // The stored parameter type is broken and committed, so validation can find it in the
        // repository.
        find(rows(parametersOf(am, "global1")), "name", "endDate").setAttribute("type", "NoSuchDate");
        am.getDBTransaction().commit();
        FunctionsVORowImpl function = (FunctionsVORowImpl)find(rows(am.getglobalFunctions()), "id", "global1");

        // With null parameters the stored ones are used, and the bad type NoSuchDate is reported.
        List<Map<String, String>> stored = function.validate(null, null, null, null);
        assertEquals(1, stored.size());
        assertTrue(stored.toString(), stored.get(0).get("ERROR").contains("NoSuchDate"));

        // A given parameter list replaces the stored one, so the bad stored type no longer counts
        // and nothing is reported.
        List<Map<String, String>> given =
            Arrays.asList(parameter("startDate", "java.util.Date"), parameter("endDate", "java.util.Date"));
        assertEquals(Collections.emptyList(), function.validate(null, null, null, given));
    }

    @Test
    public void newFunctionsInOneTransactionGetDistinctIdsAfterTheLargestNumber() {
        // A gap in the numbers: the next id follows the largest, not the gap.
        find(rows(am.getglobalFunctions()), "id", "global1").remove();
        am.getDBTransaction().commit();

        FunctionsVOImpl functions = am.getglobalFunctions();
        List<Object> ids = new ArrayList<Object>();
        for (String name : new String[] { "first", "second" }) {
            Row function = functions.createRow();
            function.setAttribute("name", name);
            functions.insertRow(function);
            // The id can be read right after insertRow, before the commit.
            ids.add(function.getAttribute("id"));
        }
        am.getDBTransaction().commit();
        // After removing global1 the largest number is still 2, so the first new row gets global3;
        // the second, pending in the same transaction, gets global4 rather than a second global3.
        assertEquals(Arrays.asList("global3", "global4"), ids);
        assertEquals(Arrays.asList("global", "global2", "global3", "global4"), values(rows(am.getglobalFunctions()), "id"));
    }

    @Test
    public void theRowFinderIdSelectsOneFunctionAndOneParameter() {
        FunctionsVOImpl functions = am.getglobalFunctions();
        // The bind variable limits the query to the function with that id.
        functions.setBind_RowFinderId("global1");
        assertEquals(Arrays.asList("daysBetween"), values(rows(functions), "name"));

        // The parameters' view object is reached through the row set, since the bind setter is on
        // ParametersVOImpl.
        ParametersVOImpl parameters = (ParametersVOImpl)parametersOf(am, "global1").getViewObject();
        // The parameter finder bind takes a parameter name and narrows global1's parameters to
        // that one row.
        parameters.setBind_RowFinderId("startDate");
        assertEquals(Arrays.asList("startDate"), values(rows(parameters), "name"));
    }

    /** The parameterList accessor of the global function row with that id. */
    private static RowSet parametersOf(RESTServiceManagerImpl module, String functionId) {
        return (RowSet)find(rows(module.getglobalFunctions()), "id", functionId).getAttribute("parameterList");
    }

    private static Map<String, String> parameter(String name, String type) {
        // A LinkedHashMap keeps name before type, in the order the entries are put.
        Map<String, String> parameter = new LinkedHashMap<String, String>();
        parameter.put("name", name);
        parameter.put("type", type);
        return parameter;
    }
}
