package com.nokia.poc.pmf.api.jclient.handlers;

import com.nokia.poc.pmf.api.jclient.HttpClientUtils;
import com.nokia.poc.pmf.element.muser.MUBasic;
import com.nokia.poc.pmf.util.ResultMap;
import com.nokia.poc.pmf.util.exception.PoCException;

import java.net.URL;
import java.util.HashMap;

/*
Performs the logon process for the specified user. This operation returns a
cookie, which is required by several other operations.
 */
public class Logon {

    public static String process(MUBasic user, String uid, String pwd, URL pmfURL) throws PoCException {
	// No session exists yet, so the logon request is sent without a cookie.
	String cookie = null;
	HashMap params = new HashMap();

	params.put("action", "logon");
	params.put("if_version", Integer.toString(user.getVersion()));
	params.put("uid", uid);
	params.put("pwd", pwd);

	ResultMap resultmap = HttpClientUtils.doRequest(pmfURL, params, cookie);

	// A response without a cookie is treated as a failed logon, raised as PoCException(1600).
	if (resultmap.get("cookie") != null) {
	    cookie = resultmap.get("cookie");
	} else {
	    throw new PoCException(1600);
	}
	return cookie;
    }
}
