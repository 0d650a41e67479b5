/*
 * Tests HttpClientUtils against canned replies and configurations. serve starts a JDK HttpServer
 * that answers every path with one fixed status and body. request sends a folder_delete form to
 * it, and the assertions check which reason code and message each reply turns into. The
 * configuration tests call validateConfiguration without starting any server, so the port 1 URLs
 * are never contacted here.
 */
package com.nokia.poc.pmf.api.jclient;

import com.nokia.poc.pmf.util.PMFReturn;
import com.nokia.poc.pmf.util.ResultMap;
import com.nokia.poc.pmf.util.exception.PoCException;
import com.sun.net.httpserver.HttpServer;
import org.junit.After;
import org.junit.Test;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Properties;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

public class HttpClientUtilsTest {

    private HttpServer server;

    /** Serves one fixed reply on a free loopback port and returns its URL. */
    private URL serve(int status, String body) throws IOException {
        // Stops the server from any earlier call in the same test, because several tests call
        // serve more than once.
        stopServer();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            // HttpExchange treats a length of 0 as a chunked body of unknown length and -1 as no
            // body, so an empty reply passes -1.
            exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        return new URL("http://127.0.0.1:" + server.getAddress().getPort() + "/pmf");
    }

    @After
    public void stopServer() {
        if (server != null) {
            server.stop(0);
        }
    }

    private ResultMap request(int status, String body) throws IOException, PoCException {
        HashMap parameters = new HashMap();
        parameters.put("action", "folder_delete");
        return HttpClientUtils.doRequest(serve(status, body), parameters, null);
    }

    private void assertRequestFails(int status, String body, int reasonCode, String message) throws IOException {
        try {
            request(status, body);
            fail("PoCException expected");
        } catch (PoCException e) {
            assertEquals(reasonCode, e.getReasonCode());
            // A null message skips the message check, for cases where only the code is fixed.
            if (message != null) {
                assertEquals(message, e.getMessage());
            }
        }
    }

    @Test
    public void badRequestGivesTheRepliedCodeAndMessage() throws IOException {
        // A 400 with Code and Message lines is expected to give both; an empty 400 body falls back
        // to code 100.
        assertRequestFails(400, "Code=1000\nMessage=Duplicate url=x\n", 1000, "Duplicate url=x");
        assertRequestFails(400, "", 100, null);
    }

    @Test
    public void faultcodeInASuccessfulReplyGivesItsCode() throws IOException {
        // Even under status 200, a faultcode line is expected to fail with the Code it carries; a
        // Code that is not a number falls back to 100.
        assertRequestFails(200, "faultcode=Client\nCode=300\nMessage=MU session invalid\n", 300, "MU session invalid");
        assertRequestFails(200, "faultcode=Client\nCode=x\n", 100, null);
    }

    @Test
    public void otherFailureStatusGives100() throws IOException {
        // A 500 is expected to give 100 even though its body carries a Code line.
        assertRequestFails(500, "Code=1000\n", 100, null);
    }

    @Test
    public void parseSuccessMapsCompleteAndPartial() throws IOException, PoCException {
        // partial is expected to map to code 1 and keep the replied if_version; upper-case
        // COMPLETE maps to 0, and failed gives 100.
        PMFReturn partial = HttpClientUtils.parseSuccess(request(200, "success=partial\nif_version=1\n"));
        assertEquals(1, partial.getCode());
        assertEquals(1, partial.getVersion());
        assertEquals(0, HttpClientUtils.parseSuccess(request(200, "success=COMPLETE\n")).getCode());
        try {
            HttpClientUtils.parseSuccess(request(200, "success=failed\n"));
            fail("PoCException expected");
        } catch (PoCException e) {
            assertEquals(100, e.getReasonCode());
        }
    }

    private static Properties configuration() {
        Properties configuration = new Properties();
        configuration.put("poc.uid", "admin");
        configuration.put("poc.pwd", "secret");
        configuration.put("poc.url.login", "http://127.0.0.1:1/pmf/login");
        configuration.put("poc.url.serve", "http://127.0.0.1:1/pmf/serve");
        return configuration;
    }

    @Test
    public void validConfigurationPasses() throws PoCException {
        HttpClientUtils.validateConfiguration(configuration());
    }

    @Test
    public void missingKeyGives202WithTheKey() {
        for (String key : new String[] {"poc.uid", "poc.pwd", "poc.url.login", "poc.url.serve"}) {
            Properties configuration = configuration();
            configuration.remove(key);
            // Each pass removes one required key from an otherwise valid set, and the message is
            // expected to name that key.
            assertInvalid(configuration, 202, key);
        }
    }

    @Test
    public void malformedUrlGives201() {
        for (String key : new String[] {"poc.url.login", "poc.url.serve"}) {
            Properties configuration = configuration();
            // A value without a scheme is expected to be rejected as malformed.
            configuration.put(key, "127.0.0.1/pmf");
            assertInvalid(configuration, 201, key);
        }
    }

    private static void assertInvalid(Properties configuration, int reasonCode, String message) {
        try {
            HttpClientUtils.validateConfiguration(configuration);
            fail("PoCException expected");
        } catch (PoCException e) {
            assertEquals(reasonCode, e.getReasonCode());
            assertEquals(message, e.getMessage());
        }
    }
}
