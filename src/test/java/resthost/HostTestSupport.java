package resthost;

import com.sun.net.httpserver.HttpServer;

import oracle.adfinternal.businesseditor.restapi.model.mds.MetadataRepository;

import org.junit.AfterClass;
import org.junit.BeforeClass;

/**
 * For tests that call one REST host over HTTP for all their tests: the host on a free local port
 * (server) over the metadata repository seeded from MetadataSeed.json, stopped after the last test.
 */
public abstract class HostTestSupport {
    protected static HttpServer server;

    @BeforeClass
    public static void startHost() {
        // Reset before starting and again after stopping, so each test class starts from the
        // seeded repository and leaves none of its changes behind.
        MetadataRepository.reset();
        // Port 0 lets the system pick a free port, so test runs cannot clash over a fixed one.
        server = RESTHost.start(0);
    }

    @AfterClass
    public static void stopHost() {
        server.stop(0);
        MetadataRepository.reset();
    }
}
