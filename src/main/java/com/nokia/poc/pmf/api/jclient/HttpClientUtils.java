/*
 * Carries the shared HTTP exchange behind the handler classes. doRequest sends a map of string
 * parameters as a form-encoded body, with an optional cookie, and turns the response's key=value
 * lines into a ResultMap. It raises PoCException for HTTP 400 error bodies, for other I/O failures
 * and for bodies that carry a faultcode. Handlers pass that map to parseSuccess, which reduces its
 * success value to a PMFReturn status of 0 or 1 and records the if_version. validateConfiguration
 * stands apart and checks that the credentials and two server URLs are present and well formed.
 */
package com.nokia.poc.pmf.api.jclient;

import com.nokia.poc.pmf.util.PMFReturn;
import com.nokia.poc.pmf.util.ResultMap;
import com.nokia.poc.pmf.util.exception.PoCException;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Properties;

public class HttpClientUtils {

    /**
     * Posts the parameters to the given URL and parses the key=value lines of the response
     *
     * @param url        the server URL
     * @param parameters the request parameters
     * @param cookie     the session cookie to send, or null
     */
    public static ResultMap doRequest(URL url, HashMap parameters, String cookie) throws PoCException {
        HttpURLConnection conn = null;
        ResultMap result = new ResultMap();
        try {
            // Create the connection
            conn = (HttpURLConnection) url.openConnection();
            // The connection follows redirects itself, so the body and cookies parsed below come
            // from the last response.
            conn.setInstanceFollowRedirects(true);

            if (cookie != null) {
                conn.setRequestProperty("Cookie", cookie);
            }

            // Create the parameter string
            StringBuffer sb = new StringBuffer();
            // Builds key=value pairs joined by '&' in the map's iteration order. Entries with a
            // null value are skipped, and keys are written as given. Only values are URL-encoded
            // as UTF-8, so {action=folder_delete, folder_URL=a b} gives
            // action=folder_delete&folder_URL=a+b.
            Iterator iter = parameters.keySet().iterator();
            boolean isFirst = true;
            while (iter.hasNext()) {
                String key = (String) iter.next();
                String value = (String) parameters.get(key);
                if (value != null) {
                    // isFirst stays true until a pair is actually written, so skipped null entries
                    // never leave a leading '&'.
                    if (isFirst == false) {
                        sb.append("&");
                    }
                    sb.append(key);
                    sb.append("=");
                    sb.append(URLEncoder.encode(value, "UTF-8"));
                    isFirst = false;
                }
            }

            // write the parameters
            if (sb.length() > 0) {
                conn.setDoOutput(true);
                PrintWriter out = new PrintWriter(conn.getOutputStream());
                out.print(sb.toString());
                out.close();
            }

            // getInputStream sends the request and throws IOException for an error status such as
            // 400; the catch block below turns that into a PoCException.
            BufferedReader in = new BufferedReader(new InputStreamReader(conn.getInputStream()));

            // Get the header based cookie, and store it if it exists
            StringBuffer cookieBuf = new StringBuffer();
            // Index 0 holds the status line, whose key is null, and the loop ends at the first
            // index with no field. Every Set-Cookie value, matched case-insensitively, is joined
            // with "; ", so a=1 and b=2 give "a=1; b=2".
            for (int i = 0; conn.getHeaderField(i) != null; i++) {
                if ("set-cookie".equalsIgnoreCase(conn.getHeaderFieldKey(i))) {
                    if (cookieBuf.length() > 0) {
                        cookieBuf.append("; ");
                    }
                    cookieBuf.append(conn.getHeaderField(i));
                }
            }
            // toString never returns null, so the result always gets a "cookie" entry, which is
            // empty when no Set-Cookie header came back.
            cookie = cookieBuf.toString();
            if (cookie != null) {
                result.put("cookie", cookie);
            }

            // Get the body which contains the key=value pairs we need
            String line = null;
            // Each line is split at its first '=', so values may themselves contain '=':
            // Message=x=y gives key Message and value x=y. Lines without '=' are ignored.
            while ((line = in.readLine()) != null) {
                if (line.indexOf("=") != -1) {
                    String key = line.substring(0, line.indexOf("="));
                    String value = line.substring(line.indexOf("=") + 1);

                    result.put(key, value);
                }
            }
            in.close();
        } catch (IOException ioException) {
            try {
                // Only a 400 response has its error body examined. Any other status, or a 400 with
                // no error stream, becomes code 100 with the I/O exception's message.
                if (conn.getResponseCode() == HttpURLConnection.HTTP_BAD_REQUEST) {
                    if (conn.getErrorStream() != null) {
                        BufferedReader in = new BufferedReader(new InputStreamReader(conn.getErrorStream()));

                        // The error body carries the Code and Message of the failure
                        String line = null;
                        String message = null;
                        int code = 0;
                        // Code and Message are matched case-insensitively. A Code of 0, or no Code
                        // line at all, falls back to the generic code 100.
                        while ((line = in.readLine()) != null) {
                            if (line.indexOf("=") != -1) {
                                String key = line.substring(0, line.indexOf("="));
                                String value = line.substring(line.indexOf("=") + 1);
                                if (key.equalsIgnoreCase("Code")) {
                                    code = Integer.parseInt(value);
                                } else if (key.equalsIgnoreCase("Message")) {
                                    message = value;
                                }
                            }
                        }
                        in.close();
                        if (code != 0) {
                            throw new PoCException(message, code);
                        } else {
                            throw new PoCException(ioException.getMessage(), 100);
                        }
                    }
                    // A 400 with no error body is a failure too.
                    throw new PoCException(ioException.getMessage(), 100);
                } else {
                    throw new PoCException(ioException.getMessage(), 100);
                }
            } catch (IOException errorStreamException) {
                throw new PoCException(errorStreamException.getMessage(), 100);
            } catch (NumberFormatException numberFormatException) {
                throw new PoCException(100);
            }
        }

        // A response read without an I/O error still fails when it has a faultcode key. Its
        // Message becomes the text and its Code the error code, falling back to 100 when Code is
        // missing or not an integer.
        if (result.containsKey("faultcode")) {
            int errorCode = 100;
            try {
                errorCode = Integer.parseInt(result.get("Code"));
            } catch (NumberFormatException e) {
            }
            throw new PoCException(result.get("Message"), errorCode);
        }

        return result;
    }

    /**
     * Maps the "success" value of a response to a PMFReturn
     *
     * @param resultmap the parsed response
     */
    public static PMFReturn parseSuccess(ResultMap resultmap) throws PoCException {
        PMFReturn pmfreturn = null;
        String success = resultmap.get("success");
        // if_version defaults to 2 when the key is missing or does not parse, because every
        // exception from the parse is swallowed.
        int clientVersion = 2;
        try {
            clientVersion = Integer.parseInt(resultmap.get("if_version"));
        } catch (Exception ex) {
        }
        // Only complete (status 0) and partial (status 1) count as success, compared
        // case-insensitively. A missing or any other success value raises PoCException 100.
        if (success == null) {
            throw new PoCException(100);
        } else if (success.equalsIgnoreCase("complete")) {
            pmfreturn = new PMFReturn(0);
            pmfreturn.setVersion(clientVersion);
        } else if (success.equalsIgnoreCase("partial")) {
            pmfreturn = new PMFReturn(1);
            pmfreturn.setVersion(clientVersion);
        } else {
            throw new PoCException(100);
        }
        return pmfreturn;
    }

    /**
     * Validate the configuration parameters
     *
     * @param configuration the configuration to check
     */
    public static void validateConfiguration(Properties configuration) throws PoCException {
        String value = null;

        // Checks run in a fixed order and stop at the first problem. A missing key raises 202 with
        // the key name as the message, and a login or serve URL that java.net.URL rejects raises
        // 201. Properties.get ignores default properties, so a key present only in the defaults
        // counts as missing.
        value = (String) configuration.get("poc.uid");
        if (value == null) {
            throw new PoCException("poc.uid", 202);
        }
        value = (String) configuration.get("poc.pwd");
        if (value == null) {
            throw new PoCException("poc.pwd", 202);
        }
        value = (String) configuration.get("poc.url.login");
        if (value == null) {
            throw new PoCException("poc.url.login", 202);
        }
        try {
            new URL(value);
        } catch (MalformedURLException e) {
            throw new PoCException("poc.url.login", 201);
        }
        value = (String) configuration.get("poc.url.serve");
        if (value == null) {
            throw new PoCException("poc.url.serve", 202);
        }
        try {
            new URL(value);
        } catch (MalformedURLException e) {
            throw new PoCException("poc.url.serve", 201);
        }
    }
}
