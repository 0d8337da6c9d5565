/*
 * Exercises the web service connection view objects end to end: each test reads, changes or
 * removes rows through the module `am` or the REST host, commits, and then checks the result
 * either through another module instance (`inNewModule`) or directly in the metadata repository
 * records. `child` reaches child rows through accessor attributes, and `insert` creates them. The
 * results are compared with the lists built by `rows`, `values` and `recordValues`. Each test
 * expects the seeded state: two REST connections (CurrencyRates, ShipmentTracking) and two SOAP
 * connections, with one policy on ShipmentTracking and one, carrying two properties, on
 * CreditCheckService. `snapshot` captures all five metadata lists, so a failed commit can be shown
 * to leave the repository exactly as it was.
 */
package oracle.adfinternal.businesseditor.restapi.model.webservices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.net.http.HttpResponse;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import oracle.adfinternal.businesseditor.restapi.model.ResourceTestSupport;
import oracle.adfinternal.businesseditor.restapi.model.mds.MetadataRepository;
import oracle.adfinternal.businesseditor.restapi.model.mds.webservices.WebServiceMetadata;
import oracle.jbo.Key;
import oracle.jbo.Row;
import oracle.jbo.RowSet;
import oracle.jbo.ViewObject;

import org.junit.Test;

/**
 * REST and SOAP web service connections, the methods of a REST connection, and the policies of a
 * connection with their properties, through the RESTServiceManager module (its webServices,
 * restmethods and soapWebServices instances and the Methods, Policies and Properties accessors) and
 * through the REST host, over the metadata repository seeded from MetadataSeed.json.
 */
public class WebServicesResourceTest extends ResourceTestSupport {
    /**
     * Policy names from the seed: BASIC_AUTH is ShipmentTracking's policy and USERNAME_TOKEN is
     * CreditCheckService's. Each is also the first key part of its policy row and of that policy's
     * property rows.
     */
    private static final String BASIC_AUTH = "http_basic_auth_over_ssl_client_policy";
    private static final String USERNAME_TOKEN = "wss_username_token_over_ssl_client_policy";

    @Test
    public void listsRESTConnectionsWithTheirMethodsPoliciesAndProperties() {
        // Rows come back in a fixed order, so the assertions compare lists position by position,
        // not as sets.
        List<Row> connections = rows(am.getwebServices());
        assertEquals(Arrays.asList("CurrencyRates", "ShipmentTracking"), values(connections, "id"));
        // The row takes its id from the connection name.
        assertEquals(values(connections, "id"), values(connections, "connectionName"));
        assertEquals("https://rates.example.com/api/v1", connections.get(0).getAttribute("url"));

        // The Methods accessor of CurrencyRates gives its two seeded methods, both using the HTTP
        // verb GET.
        List<Row> methods = rows(child(connections.get(0), "Methods"));
        assertEquals(Arrays.asList("getLatestRates", "getHistoricalRates"), values(methods, "displayName"));
        assertEquals(Arrays.asList("GET", "GET"), values(methods, "methodName"));
        // `methodIncluded` is a Boolean attribute: the first method is included and the second is
        // not.
        assertEquals(Arrays.asList(true, false), values(methods, "methodIncluded"));

        List<Row> policies = rows(child(connections.get(1), "Policies"));
        assertEquals(Arrays.asList(BASIC_AUTH), values(policies, "name"));
        List<Row> properties = rows(child(policies.get(0), "Properties"));
        assertEquals(Arrays.asList("credential-key"), values(properties, "name"));
        assertEquals("tracking_api", properties.get(0).getAttribute("userName"));
        // CurrencyRates has no policies, so its accessor row set yields an empty list.
        assertEquals(Collections.emptyList(), rows(child(connections.get(0), "Policies")));
    }

    @Test
    public void listsSOAPConnectionsWithTheirPolicies() {
        List<Row> connections = rows(am.getsoapWebServices());
        // SOAP connections are listed by `connectionName`, with a port and a WSDL identity flag
        // for each.
        assertEquals(Arrays.asList("CreditCheckService", "AddressValidation"), values(connections, "connectionName"));
        assertEquals(Arrays.asList("CreditCheckServicePort", "AddressValidationPort"), values(connections, "port"));
        assertEquals(Arrays.asList(true, false), values(connections, "useWSDLIdentity"));

        List<Row> policies = rows(child(connections.get(0), "Policies"));
        assertEquals(Arrays.asList(USERNAME_TOKEN), values(policies, "name"));
        // The first property is credential-key, with value credit.check.key. The second is
        // keystore.recipient.alias, with value creditcheck, which the by-key test reads again.
        assertEquals(Arrays.asList("credit.check.key", "creditcheck"), values(rows(child(policies.get(0), "Properties")), "value"));
    }

    @Test
    public void readsConnectionsMethodsAndPropertiesByKey() {
        // REST and SOAP connections each have a one-part key, their id.
        Row rest = findByKey(am.getwebServiceConnection(), "ShipmentTracking");
        assertEquals("https://tracking.example.com/api", rest.getAttribute("url"));
        Row soap = findByKey(am.getsoapWebServiceConnection(), "AddressValidation");
        assertEquals("{http://example.com/address}AddressValidationService", soap.getAttribute("serviceName"));

        // A method's key is the connection id followed by the display name.
        Row method = findByKey(child(rest, "Methods"), "ShipmentTracking", "createTrackingRequest");
        assertEquals("POST", method.getAttribute("methodName"));
        assertEquals("{\"status\":\"IN_TRANSIT\"}", method.getAttribute("responseCodeSample"));
        // A policy's key puts the policy name before the connection id, so here it is
        // (USERNAME_TOKEN, CreditCheckService).
        Row policy = findByKey(child(findByKey(am.getsoapWebServices(), "CreditCheckService"), "Policies"),
                               USERNAME_TOKEN, "CreditCheckService");
        // A property's key has three parts: policy name, property name, then connection id.
        Row property = findByKey(child(policy, "Properties"), USERNAME_TOKEN, "keystore.recipient.alias", "CreditCheckService");
        assertEquals("creditcheck", property.getAttribute("value"));
        // `findByKey` with a limit of one returns an empty array for an unknown key.
        assertEquals(0, am.getwebServices().findByKey(new Key(new Object[] { "NoSuchConnection" }), 1).length);
    }

    @Test
    public void createsConnectionsWithAMethodAPolicyAndAProperty() {
        ViewObject restConnections = am.getwebServices();
        Row weather = restConnections.createRow();
        // Only `id` is set; after the round trip `connectionName` is expected to equal it.
        weather.setAttribute("id", "WeatherForecast");
        weather.setAttribute("url", "https://weather.example.com/v2");
        restConnections.insertRow(weather);
        // The method's `resourceId` is left unset; the new module later reads it as
        // WeatherForecast, taken from the parent connection.
        insert(child(weather, "Methods"), "displayName", "getForecast", "methodName", "GET", "formatType", "JSON",
               "methodIncluded", true);
        // A SOAP connection and a policy with a property, in the same transaction.
        ViewObject soapConnections = am.getsoapWebServices();
        Row tax = soapConnections.createRow();
        tax.setAttribute("id", "TaxService");
        tax.setAttribute("wsdlUrl", "https://services.example.com/tax?wsdl");
        tax.setAttribute("useWSDLIdentity", false);
        soapConnections.insertRow(tax);
        // The policy's `connectionId` is likewise left unset and is expected to come from
        // TaxService, its parent.
        Row policy = insert(child(tax, "Policies"), "name", "wss_username_token_client_policy");
        insert(child(policy, "Properties"), "name", "credential-key", "value", "tax.key", "userName", "tax_svc",
               "password", "t4x-pass");
        // A single commit stores both connections together with their method, policy and property.
        am.getDBTransaction().commit();

        // The checks run against another module after the commit, so they see what was stored
        // rather than this module's pending rows.
        inNewModule(other -> {
            Row readWeather = findByKey(other.getwebServices(), "WeatherForecast");
            assertEquals("WeatherForecast", readWeather.getAttribute("connectionName"));
            assertEquals("https://weather.example.com/v2", readWeather.getAttribute("url"));
            List<Row> methods = rows(child(readWeather, "Methods"));
            // `resourceId` carries the parent key WeatherForecast, although the test never set it.
            assertEquals(Arrays.asList("WeatherForecast"), values(methods, "resourceId"));
            assertEquals(Arrays.asList("JSON"), values(methods, "formatType"));

            Row readTax = findByKey(other.getsoapWebServices(), "TaxService");
            assertEquals(Boolean.FALSE, readTax.getAttribute("useWSDLIdentity"));
            List<Row> policies = rows(child(readTax, "Policies"));
            assertEquals(Arrays.asList("TaxService"), values(policies, "connectionId"));
            List<Row> properties = rows(child(policies.get(0), "Properties"));
            // The property's `policyName` comes from its parent policy's name.
            assertEquals(Arrays.asList("wss_username_token_client_policy"), values(properties, "policyName"));
            // The password attribute can be read through the view object, whereas the REST payload
            // hides it.
            assertEquals("t4x-pass", properties.get(0).getAttribute("password"));
        });
    }

    @Test
    public void updatesAConnectionAMethodAndAProperty() {
        // Only the url changes; the connection's key CurrencyRates stays the same.
        findByKey(am.getwebServices(), "CurrencyRates").setAttribute("url", "https://rates.example.com/api/v2");
        // The connection is looked up again here, and the Methods accessor is reached from that
        // row.
        Row method = findByKey(child(findByKey(am.getwebServices(), "CurrencyRates"), "Methods"), "CurrencyRates",
                               "getHistoricalRates");
        method.setAttribute("methodIncluded", true);
        method.setAttribute("formatType", "XML");
        Row soap = findByKey(am.getsoapWebServices(), "CreditCheckService");
        soap.setAttribute("port", "CreditCheckServicePort12");
        // CreditCheckService has one policy, and the first of its two properties in order is
        // credential-key.
        Row property = rows(child(rows(child(soap, "Policies")).get(0), "Properties")).get(0);
        property.setAttribute("password", "n3w-secret");
        // All three changes are committed together and then read back elsewhere.
        am.getDBTransaction().commit();

        inNewModule(other -> {
            Row rates = findByKey(other.getwebServices(), "CurrencyRates");
            assertEquals("https://rates.example.com/api/v2", rates.getAttribute("url"));
            Row read = findByKey(child(rates, "Methods"), "CurrencyRates", "getHistoricalRates");
            assertEquals(Boolean.TRUE, read.getAttribute("methodIncluded"));
            assertEquals("XML", read.getAttribute("formatType"));
            // Attributes that were not set keep their stored values, so `methodName` is still GET.
            assertEquals("GET", read.getAttribute("methodName"));
            Row readSoap = findByKey(other.getsoapWebServices(), "CreditCheckService");
            assertEquals("CreditCheckServicePort12", readSoap.getAttribute("port"));
            Row readProperty = rows(child(rows(child(readSoap, "Policies")).get(0), "Properties")).get(0);
            assertEquals("n3w-secret", readProperty.getAttribute("password"));
            // `userName` was untouched, so it keeps its seeded value credit_svc.
            assertEquals("credit_svc", readProperty.getAttribute("userName"));
        });
    }

    @Test
    public void deletesAMethodAPropertyAndAPolicy() {
        Row rates = findByKey(am.getwebServices(), "CurrencyRates");
        findByKey(child(rates, "Methods"), "CurrencyRates", "getLatestRates").remove();
        Row credit = findByKey(am.getsoapWebServices(), "CreditCheckService");
        // Removes credential-key from CreditCheckService's policy, leaving
        // keystore.recipient.alias as its only property.
        findByKey(child(rows(child(credit, "Policies")).get(0), "Properties"), USERNAME_TOKEN, "credential-key",
                  "CreditCheckService").remove();
        // Removes ShipmentTracking's only policy, BASIC_AUTH, whose single property is removed
        // along with it.
        rows(child(findByKey(am.getwebServices(), "ShipmentTracking"), "Policies")).get(0).remove();
        am.getDBTransaction().commit();

        MetadataRepository repository = MetadataRepository.getInstance();
        // Three methods were seeded: two under CurrencyRates and createTrackingRequest under
        // ShipmentTracking. With getLatestRates removed, two remain.
        assertEquals(Arrays.asList("getHistoricalRates", "createTrackingRequest"),
                     recordValues(repository.list(WebServiceMetadata.REST_WEB_SERVICE_METHOD), "displayName"));
        // Only CreditCheckService's policy is left in the repository.
        assertEquals(Arrays.asList(USERNAME_TOKEN), recordValues(repository.list(WebServiceMetadata.POLICY), "name"));
        // The removed policy's property went with it; of the other policy, only the one removed.
        assertEquals(Arrays.asList("keystore.recipient.alias"), recordValues(repository.list(WebServiceMetadata.POLICY_PROPERTY), "name"));
    }

    @Test
    public void servesConnectionsAndTheirChildrenOverHttp() throws Exception {
        startHost();
        String base = "/rest";
        // In a path, the parts of a composite key are joined with a comma: the policy name, then
        // the connection id.
        String properties = base + "/soapWebServiceConnections/CreditCheckService/child/Policies/" + USERNAME_TOKEN +
            ",CreditCheckService/child/Properties";
        HttpResponse<String> listed = send("GET", properties, null);
        assertEquals(200, listed.statusCode());
        // The body is passed as the assertion message, so a failure shows the whole payload.
        assertTrue(listed.body(), listed.body().contains("\"userName\":\"credit_svc\""));
        // The password is hidden from payloads.
        assertFalse(listed.body(), listed.body().contains("password"));

        String methods = base + "/webServiceConnections/ShipmentTracking/child/Methods";
        HttpResponse<String> created =
            send("POST", methods, "{\"methodName\":\"GET\",\"displayName\":\"getStatus\",\"methodIncluded\":true}");
        assertEquals(created.body(), 201, created.statusCode());
        assertTrue(created.body(), created.body().contains("\"resourceId\":\"ShipmentTracking\""));
        // The new method is addressed by its composite key, ShipmentTracking followed by
        // getStatus.
        HttpResponse<String> patched = send("PATCH", methods + "/ShipmentTracking,getStatus", "{\"formatType\":\"XML\"}");
        assertEquals(patched.body(), 200, patched.statusCode());
        assertTrue(send("GET", methods + "/ShipmentTracking,getStatus", null).body().contains("\"formatType\":\"XML\""));

        // REST connections are also reachable as webServices. DELETE answers 204, and a later GET
        // of the same path answers 404.
        assertEquals(204, send("DELETE", base + "/webServices/ShipmentTracking", null).statusCode());
        assertEquals(404, send("GET", base + "/webServices/ShipmentTracking", null).statusCode());
        // Both the seeded createTrackingRequest and the posted getStatus went away with their
        // connection.
        assertTrue(MetadataRepository.getInstance().listChildren(WebServiceMetadata.REST_WEB_SERVICE_METHOD,
                                                                 new Object[] { "ShipmentTracking" }).isEmpty());
    }

    @Test
    public void removingAConnectionRemovesItsMethodsPoliciesAndProperties() {
        // Only the two connections are removed; their children are not touched directly.
        findByKey(am.getwebServices(), "ShipmentTracking").remove();
        findByKey(am.getsoapWebServices(), "CreditCheckService").remove();
        am.getDBTransaction().commit();

        MetadataRepository repository = MetadataRepository.getInstance();
        // Only the two CurrencyRates methods remain, each with CurrencyRates as its `resourceId`.
        assertEquals(Arrays.asList("CurrencyRates", "CurrencyRates"),
                     recordValues(repository.list(WebServiceMetadata.REST_WEB_SERVICE_METHOD), "resourceId"));
        // Both seeded policies belonged to the removed connections, so no policies and no
        // properties are left.
        assertEquals(Collections.emptyList(), repository.list(WebServiceMetadata.POLICY));
        assertEquals(Collections.emptyList(), repository.list(WebServiceMetadata.POLICY_PROPERTY));
        // Of the two seeded SOAP connections, only AddressValidation remains.
        assertEquals(Arrays.asList("AddressValidation"), recordValues(repository.list(WebServiceMetadata.SOAP_WEB_SERVICE), "id"));
    }

    @Test
    public void renamingAConnectionTakesItsMethodsPoliciesAndPropertiesAlong() {
        // A REST connection is renamed through `connectionName` and a SOAP connection through
        // `id`. Either change alters the key that children refer to.
        findByKey(am.getwebServices(), "ShipmentTracking").setAttribute("connectionName", "Shipments");
        findByKey(am.getsoapWebServices(), "CreditCheckService").setAttribute("id", "CreditCheck");
        am.getDBTransaction().commit();

        inNewModule(other -> {
            Row shipments = findByKey(other.getwebServices(), "Shipments");
            assertEquals(Arrays.asList("createTrackingRequest"), values(rows(child(shipments, "Methods")), "displayName"));
            Row policy = rows(child(shipments, "Policies")).get(0);
            // The policy keeps its name, while its `connectionId` follows the rename to Shipments.
            assertEquals(Arrays.asList(BASIC_AUTH, "Shipments"), Arrays.asList(policy.getAttribute("name"),
                                                                              policy.getAttribute("connectionId")));
            assertEquals(Arrays.asList("Shipments"), values(rows(child(policy, "Properties")), "connectionId"));
            Row credit = findByKey(other.getsoapWebServices(), "CreditCheck");
            Row soapPolicy = rows(child(credit, "Policies")).get(0);
            // Both properties of the SOAP policy now point to CreditCheck.
            assertEquals(Arrays.asList("CreditCheck", "CreditCheck"), values(rows(child(soapPolicy, "Properties")), "connectionId"));
            // The old key ShipmentTracking no longer finds a row.
            assertEquals(0, other.getwebServices().findByKey(new Key(new Object[] { "ShipmentTracking" }), 1).length);
        });
    }

    @Test
    public void aPolicyNeedsAnExistingConnection() {
        // Snapshot of every metadata list, taken before any change is attempted.
        List<List<Map<String, Object>>> before = snapshot();
        Row credit = findByKey(am.getsoapWebServices(), "CreditCheckService");
        // The `connectionId` set explicitly is the one the commit checks, as the error message
        // naming NoSuchConnection shows.
        insert(child(credit, "Policies"), "name", "wss_saml_token_client_policy", "connectionId", "NoSuchConnection");
        // The failed commit must leave the repository as it was. The rollback then drops the
        // pending row before the next case.
        assertCommitFails("The web service connection NoSuchConnection does not exist.");
        assertEquals(before, snapshot());
        am.getDBTransaction().rollback();

        // Moving a policy to a connection that is missing fails as well.
        Row policy = rows(child(findByKey(am.getsoapWebServices(), "CreditCheckService"), "Policies")).get(0);
        // The change of `connectionId` on an existing policy is checked as well.
        policy.setAttribute("connectionId", "Gone");
        assertCommitFails("The web service connection Gone does not exist.");
        assertEquals(before, snapshot());
        // Rolling back discards the change, so the policy is looked up again in the next step.
        am.getDBTransaction().rollback();

        // A connection of the other kind counts.
        policy = rows(child(findByKey(am.getsoapWebServices(), "CreditCheckService"), "Policies")).get(0);
        // CurrencyRates is a REST connection, while the policy sits under a SOAP connection.
        policy.setAttribute("connectionId", "CurrencyRates");
        // The commit succeeds, moving the policy's key to (USERNAME_TOKEN, CurrencyRates).
        am.getDBTransaction().commit();
        assertEquals(Arrays.asList(USERNAME_TOKEN),
                     values(rows(child(findByKey(am.getwebServices(), "CurrencyRates"), "Policies")), "name"));
        // Its properties went along.
        assertEquals(Arrays.asList("credential-key", "keystore.recipient.alias"),
                     recordValues(MetadataRepository.getInstance().listChildren(WebServiceMetadata.POLICY_PROPERTY,
                                                                         new Object[] { USERNAME_TOKEN, "CurrencyRates" }), "name"));
    }

    @Test
    public void aFailedCommitTakesBackTheConnectionAndWhatFollowedIt() {
        List<List<Map<String, Object>>> before = snapshot();
        // The removal of a connection applies (with its policies) before the duplicate method fails.
        findByKey(am.getsoapWebServices(), "CreditCheckService").remove();
        Row rates = findByKey(am.getwebServices(), "CurrencyRates");
        // Renaming getHistoricalRates to getLatestRates gives it the key (CurrencyRates,
        // getLatestRates), which already exists.
        findByKey(child(rates, "Methods"), "CurrencyRates", "getHistoricalRates").setAttribute("displayName", "getLatestRates");
        // The error names the view object and the duplicate key in brackets.
        assertCommitFails("RESTWebServiceMethods [CurrencyRates, getLatestRates] already exists.");
        // The connection removal, already applied before the failure, is undone in the repository
        // as well.
        assertEquals(before, snapshot());

        // The rollback also resets the module's rows, so the reads below see the stored values.
        am.getDBTransaction().rollback();
        // Read again, the rows are as stored.
        List<Row> methods = rows(child(findByKey(am.getwebServices(), "CurrencyRates"), "Methods"));
        assertEquals(Arrays.asList("getLatestRates", "getHistoricalRates"), values(methods, "displayName"));
        assertEquals(Arrays.asList(USERNAME_TOKEN),
                     values(rows(child(findByKey(am.getsoapWebServices(), "CreditCheckService"), "Policies")), "name"));
    }

    @Test
    public void bindVariablesNarrowMethodsPoliciesAndProperties() {
        RowSet methods = child(findByKey(am.getwebServices(), "CurrencyRates"), "Methods");
        ((RESTWebServiceMethodsVOImpl)methods.getViewObject()).setdisplayNameParam("getHistoricalRates");
        // Setting the bind variable on the view object behind the accessor row set narrows that
        // row set to the matching method.
        assertEquals(Arrays.asList("getHistoricalRates"), values(rows(methods), "displayName"));

        Row credit = findByKey(am.getsoapWebServices(), "CreditCheckService");
        RowSet policies = child(credit, "Policies");
        ((PolicyVOImpl)policies.getViewObject()).setBind_policyName(BASIC_AUTH);
        // BASIC_AUTH belongs to ShipmentTracking, so under CreditCheckService the filter matches
        // no policy.
        assertEquals(Collections.emptyList(), rows(policies));
        ((PolicyVOImpl)policies.getViewObject()).setBind_policyName(USERNAME_TOKEN);
        // After the switch to USERNAME_TOKEN, the one policy of CreditCheckService is back.
        RowSet properties = child(rows(policies).get(0), "Properties");
        ((PolicyPropertyVOImpl)properties.getViewObject()).setBind_policyPropertyName("keystore.recipient.alias");
        // Of the policy's two properties, only keystore.recipient.alias passes the filter, with
        // value creditcheck.
        assertEquals(Arrays.asList("creditcheck"), values(rows(properties), "value"));
    }

    @Test
    public void restmethodsFollowsTheCurrentConnectionOfWebServices() {
        ViewObject connections = am.getwebServices();
        connections.executeQuery();
        // `restmethods` is the detail side of a view link, so it lists the methods of whichever
        // connection is current.
        connections.setCurrentRow(findByKey(connections, "ShipmentTracking"));
        assertEquals(Arrays.asList("createTrackingRequest"), values(rows(am.getrestmethods()), "displayName"));
        connections.setCurrentRow(findByKey(connections, "CurrencyRates"));
        // Making CurrencyRates current switches the detail rows to its two methods.
        assertEquals(Arrays.asList("getLatestRates", "getHistoricalRates"), values(rows(am.getrestmethods()), "displayName"));
        // The view link's source is the same webServices instance that the test moves through.
        assertEquals(am.getwebServices(), am.getRESTWebServiceToMethodsVL().getSource());
    }

    private static RowSet child(Row row, String accessor) {
        // The value of an accessor attribute is the row set of the row's children, hence the cast.
        return (RowSet)row.getAttribute(accessor);
    }

    /** A new row of the row set with the given name/value pairs, inserted. */
    private static Row insert(RowSet rowSet, Object... namesAndValues) {
        Row row = rowSet.createRow();
        // The arguments alternate name and value, so ("name", "x") sets a single attribute. An odd
        // count makes `namesAndValues[i + 1]` throw `ArrayIndexOutOfBoundsException`.
        for (int i = 0; i < namesAndValues.length; i += 2) {
            row.setAttribute((String)namesAndValues[i], namesAndValues[i + 1]);
        }
        rowSet.insertRow(row);
        // The row is returned so that callers can reach its own accessors, such as a new policy's
        // Properties.
        return row;
    }

    /**
     * The lists come in a fixed order, so two snapshots are equal only when every kind holds the
     * same records in the same order.
     */
    private static List<List<Map<String, Object>>> snapshot() {
        MetadataRepository repository = MetadataRepository.getInstance();
        return Arrays.asList(repository.list(WebServiceMetadata.REST_WEB_SERVICE),
                             repository.list(WebServiceMetadata.REST_WEB_SERVICE_METHOD),
                             repository.list(WebServiceMetadata.SOAP_WEB_SERVICE),
                             repository.list(WebServiceMetadata.POLICY),
                             repository.list(WebServiceMetadata.POLICY_PROPERTY));
    }
}
