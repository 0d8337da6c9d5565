package resthost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import com.sun.net.httpserver.HttpServer;

import oracle.adfinternal.businesseditor.restapi.model.mds.MetadataRepository;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Calls the REST host over HTTP on a free local port: lookup types and their lookups.
 */
public class RESTHostTest {
    private static final String LOOKUPS = "/rest/lookupTypes/PRIORITY/child/lookups";
    private static final HttpClient CLIENT = HttpClient.newHttpClient();
    private static HttpServer server;

    @BeforeClass
    public static void startHost() {
        MetadataRepository.reset();
        server = RESTHost.start(0);
    }

    @AfterClass
    public static void stopHost() {
        server.stop(0);
        MetadataRepository.reset();
    }

    private static HttpResponse<String> send(String method, String path, String json) throws Exception {
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create("http://127.0.0.1:" + server.getAddress().getPort() + path));
        request.header("Content-Type", "application/json")
            .method(method, json == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(json));
        return CLIENT.send(request.build(), HttpResponse.BodyHandlers.ofString());
    }

    @Test
    public void listsLookupTypes() throws Exception {
        HttpResponse<String> response = send("GET", "/rest/lookupTypes?limit=2", null);
        assertEquals(200, response.statusCode());
        assertTrue(response.body(), response.body().contains("\"LOOKUPTYPE\":\"YES_NO\""));
        assertTrue(response.body(), response.body().contains("\"count\":2,\"hasMore\":true"));
    }

    @Test
    public void readsLookupTypeByKey() throws Exception {
        HttpResponse<String> response = send("GET", "/rest/lookupTypes/PRIORITY", null);
        assertEquals(200, response.statusCode());
        assertTrue(response.body(), response.body().contains("\"MEANING\":\"Priority\""));
    }

    @Test
    public void listsLookupsOfLookupType() throws Exception {
        HttpResponse<String> response = send("GET", LOOKUPS, null);
        assertEquals(200, response.statusCode());
        assertTrue(response.body(), response.body().contains("\"lookupCode\":\"HIGH\""));
        assertTrue(response.body(), response.body().contains("\"endDateActive\":\"2010-12-31\""));
    }

    @Test
    public void createsLookup() throws Exception {
        HttpResponse<String> response = send("POST", LOOKUPS, "{\"lookupCode\":\"NEW1\",\"meaning\":\"New one\"}");
        assertEquals(response.body(), 201, response.statusCode());
        assertTrue(response.body(), send("GET", LOOKUPS + "/PRIORITY,NEW1", null).body().contains("\"meaning\":\"New one\""));
    }

    @Test
    public void updatesLookup() throws Exception {
        send("POST", LOOKUPS, "{\"lookupCode\":\"NEW2\",\"meaning\":\"New two\"}");
        HttpResponse<String> response = send("PATCH", LOOKUPS + "/PRIORITY,NEW2", "{\"meaning\":\"Changed\"}");
        assertEquals(response.body(), 200, response.statusCode());
        assertTrue(response.body(), send("GET", LOOKUPS + "/PRIORITY,NEW2", null).body().contains("\"meaning\":\"Changed\""));
    }

    @Test
    public void deletesLookup() throws Exception {
        send("POST", LOOKUPS, "{\"lookupCode\":\"NEW3\",\"meaning\":\"New three\"}");
        assertEquals(204, send("DELETE", LOOKUPS + "/PRIORITY,NEW3", null).statusCode());
        assertEquals(404, send("GET", LOOKUPS + "/PRIORITY,NEW3", null).statusCode());
    }

    @Test
    public void rejectsLookupWithoutCode() throws Exception {
        HttpResponse<String> response = send("POST", LOOKUPS, "{\"meaning\":\"No code\"}");
        assertEquals(400, response.statusCode());
        assertTrue(response.body(), response.body().contains("lookup code"));
    }

    @Test
    public void unknownInstanceIsNotFound() throws Exception {
        assertEquals(404, send("GET", "/rest/noSuchInstance", null).statusCode());
    }
}
