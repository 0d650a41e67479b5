/*
 * Deletes the managed user named by the uid in the given MUBasic and returns what parseSuccess
 * makes of the server's reply. The request carries only the action, the interface version and the
 * uid; all other fields of the MUBasic are ignored.
 */
package com.nokia.poc.pmf.api.jclient.handlers;

import com.nokia.poc.pmf.api.jclient.HttpClientUtils;
import com.nokia.poc.pmf.element.muser.MUBasic;
import com.nokia.poc.pmf.util.PMFReturn;
import com.nokia.poc.pmf.util.ResultMap;
import com.nokia.poc.pmf.util.exception.PoCException;

import java.net.URL;
import java.util.HashMap;

public class MUDelete {
	public static PMFReturn process(MUBasic basic, URL serverURL, String JSESSIONID) throws PoCException {
		HashMap<String, String> parameters = new HashMap<String, String>();
		parameters.put("action", "mu_delete");
		parameters.put("if_version", Integer.toString(basic.getVersion()));
		parameters.put("uid", basic.getUsername());
		
		ResultMap output = HttpClientUtils.doRequest(serverURL, parameters, JSESSIONID);
		return HttpClientUtils.parseSuccess(output);
	}
}
