/*
 * Queries one user's access control list and rebuilds it from the server's flat key/value reply.
 * The request carries the action, the caller's interface version and the user URL, sent through
 * HttpClientUtils.doRequest. The indexed accept and reject entries are then gathered into two
 * lists on a new ACL, together with the version the reply reports.
 */
package com.nokia.poc.pmf.api.jclient.handlers;

import com.nokia.poc.pmf.api.jclient.HttpClientUtils;
import com.nokia.poc.pmf.element.pocuser.ACL;
import com.nokia.poc.pmf.util.ResultMap;
import com.nokia.poc.pmf.util.exception.PoCException;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;

public class QueryUserACL {

    public static ACL process(ACL inACL, URL url, String cookie)
        throws PoCException {

        HashMap parameters = new HashMap();
        parameters.put("action", "query_user_ACL");
        parameters.put("if_version", 
        		Integer.toString(inACL.getVersion()));
        parameters.put("user_URL", inACL.getUserUrl());

        ResultMap map = HttpClientUtils.doRequest(url, parameters, cookie);

        int i;
        String accept;
        ArrayList aclist = new ArrayList();
        // Indices are read from 0 upward and the scan stops at the first missing key, so a reply
        // holding accept_list_user.0, .1 and .3 yields two entries and .3 is never read.
        i = 0;
        while ((accept = map.get("accept_list_user" +
        		"." + i)) != null) {
            aclist.add(accept);
            i++;
        }

        ACL accl = new ACL();
        accl.setAcceptList(aclist);

        String reject;
        ArrayList rejlist = new ArrayList();
        i = 0;
        while ((reject = map.get("reject_list_user" +
        		"." + i)) != null) {
            rejlist.add(reject);
            i++;
        }
        accl.setRejectList(rejlist);

        // A missing or non-numeric if_version makes Integer.parseInt throw NumberFormatException,
        // which this method does not catch.
        accl.setVersion(Integer.parseInt(map.get("if_version")));

        return accl;
    }
}
