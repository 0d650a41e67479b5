/*
 * Sends a mu_logoff action carrying the interface version from the given MUBasic together with
 * JSESSIONID, and returns the success result parsed from the reply. No user name or other field is
 * sent.
 */
package com.nokia.poc.pmf.api.jclient.handlers;

import com.nokia.poc.pmf.api.jclient.HttpClientUtils;
import com.nokia.poc.pmf.element.muser.MUBasic;
import com.nokia.poc.pmf.util.PMFReturn;
import com.nokia.poc.pmf.util.ResultMap;
import com.nokia.poc.pmf.util.exception.PoCException;

import java.net.URL;
import java.util.HashMap;

public class MULogoff {

	public static PMFReturn process(MUBasic basic, URL serverURL, String JSESSIONID) throws PoCException {
		HashMap<String, String> parameters = new HashMap<String, String>();
		parameters.put("action", "mu_logoff");
		parameters.put("if_version", Integer.toString(basic.getVersion()));
		
		ResultMap output = HttpClientUtils.doRequest(serverURL, parameters, JSESSIONID);
		return HttpClientUtils.parseSuccess(output);
	}
}
