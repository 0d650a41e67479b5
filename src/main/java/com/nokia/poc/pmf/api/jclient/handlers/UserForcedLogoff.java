/*
 * Forces one user off the server by sending user_forced_logoff with the user's URL and interface
 * version. It returns the outcome that HttpClientUtils.parseSuccess reads from the reply.
 */
package com.nokia.poc.pmf.api.jclient.handlers;

import com.nokia.poc.pmf.api.jclient.HttpClientUtils;
import com.nokia.poc.pmf.element.pocuser.UserBasic;
import com.nokia.poc.pmf.util.PMFReturn;
import com.nokia.poc.pmf.util.ResultMap;
import com.nokia.poc.pmf.util.exception.PoCException;

import java.net.URL;
import java.util.HashMap;

public class UserForcedLogoff {
    
    public static PMFReturn process(UserBasic user, URL url, String cookie)
        throws PoCException {

        HashMap parameters = new HashMap();
        parameters.put("action", "user_forced_logoff");
        parameters.put("if_version", 
        		Integer.toString(user.getVersion()));
        parameters.put("user_URL", user.getUrl());

        ResultMap map = HttpClientUtils.doRequest(url, parameters, cookie);
        
        // Nothing is caught here, so any PoCException from doRequest or parseSuccess reaches the
        // caller unchanged.
        return HttpClientUtils.parseSuccess(map);
    }
}
