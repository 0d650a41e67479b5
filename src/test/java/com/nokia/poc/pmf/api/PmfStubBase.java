/*
 * Sets up tests that drive the library over HTTP against a fresh PmfServer. startServer runs
 * before each test and builds the login and serve URLs from the port the server got. stopServer
 * shuts the server down after each test, so no state carries over from one test to the next.
 * Subclasses build clients from configuration(), send raw form requests with send, and check
 * failure codes with assertFails.
 */
package com.nokia.poc.pmf.api;

import com.nokia.poc.pmf.api.jclient.HttpClientUtils;
import com.nokia.poc.pmf.util.ResultMap;
import com.nokia.poc.pmf.util.exception.PoCException;
import org.junit.After;
import org.junit.Before;
import pmfstub.PmfServer;

import java.net.URL;
import java.util.HashMap;
import java.util.Properties;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

/**
 * Starts the server stand-in on a free loopback port before each test and stops it after.
 */
public abstract class PmfStubBase {

    protected static final String UID = "admin";
    protected static final String PWD = "secret";

    protected PmfServer server;
    protected URL loginURL;
    protected URL serveURL;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system choose a free port, and getPort reports the one bound, so the
        // URLs can only be built after construction.
        server = new PmfServer(0, UID, PWD);
        loginURL = new URL("http://127.0.0.1:" + server.getPort() + "/pmf/login");
        serveURL = new URL("http://127.0.0.1:" + server.getPort() + "/pmf/serve");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    protected Properties configuration(String uid, String pwd) {
        Properties configuration = new Properties();
        configuration.put("poc.uid", uid);
        configuration.put("poc.pwd", pwd);
        configuration.put("poc.url.login", loginURL.toString());
        configuration.put("poc.url.serve", serveURL.toString());
        return configuration;
    }

    protected Properties configuration() {
        return configuration(UID, PWD);
    }

    /**
     * Sends one request at version 2 as a terminal or another client would, with the given
     * session cookie or none.
     */
    protected ResultMap send(String cookie, String... keysAndValues) throws PoCException {
        HashMap<String, String> parameters = new HashMap<>();
        parameters.put("if_version", "2");
        // Expects an even count of arguments, read as key then value. A pair may override
        // if_version, because it is put after the default.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            parameters.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return HttpClientUtils.doRequest(serveURL, parameters, cookie);
    }

    protected interface Call {
        void run() throws PoCException;
    }

    protected static void assertFails(int reasonCode, Call call) {
        try {
            call.run();
            fail("PoCException " + reasonCode + " expected");
        } catch (PoCException e) {
            assertEquals(reasonCode, e.getReasonCode());
        }
    }
}
