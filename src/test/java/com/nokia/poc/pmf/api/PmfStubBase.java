package com.nokia.poc.pmf.api;

import com.nokia.poc.pmf.util.exception.PoCException;
import org.junit.After;
import org.junit.Before;
import pmfstub.PmfServer;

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

    @Before
    public void startServer() throws Exception {
        server = new PmfServer(0, UID, PWD);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    protected Properties configuration(String uid, String pwd) {
        Properties configuration = new Properties();
        configuration.put("poc.uid", uid);
        configuration.put("poc.pwd", pwd);
        configuration.put("poc.url.login", "http://127.0.0.1:" + server.getPort() + "/pmf/login");
        configuration.put("poc.url.serve", "http://127.0.0.1:" + server.getPort() + "/pmf/serve");
        return configuration;
    }

    protected Properties configuration() {
        return configuration(UID, PWD);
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
