package com.nokia.poc.pmf.api.jclient;

import com.nokia.poc.pmf.util.exception.PoCException;
import org.junit.Test;

import java.util.Properties;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

public class HttpClientUtilsTest {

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
            assertInvalid(configuration, 202, key);
        }
    }

    @Test
    public void malformedUrlGives201() {
        for (String key : new String[] {"poc.url.login", "poc.url.serve"}) {
            Properties configuration = configuration();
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
