/*
 * Fetches the list of managed user ids and returns them in a UrlList, together with the interface
 * version the server reports. Only the action and the version are sent; nothing else is taken from
 * the MUBasic.
 */
package com.nokia.poc.pmf.api.jclient.handlers;

import com.nokia.poc.pmf.api.jclient.HttpClientUtils;
import com.nokia.poc.pmf.element.folder.UrlList;
import com.nokia.poc.pmf.element.muser.MUBasic;
import com.nokia.poc.pmf.util.ResultMap;
import com.nokia.poc.pmf.util.exception.PoCException;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;

public class MUList {
	public static UrlList process(MUBasic basic, URL serverURL, String JSESSIONID) throws PoCException {
		HashMap<String, String> parameters = new HashMap<String, String>();
		parameters.put("action", "list_mu");
		parameters.put("if_version", Integer.toString(basic.getVersion()));
		
		ResultMap output = HttpClientUtils.doRequest(serverURL, parameters, JSESSIONID);
		
		ArrayList<String> strList = new ArrayList<String>();
		String user_url = null;
		// Entries uid.0, uid.1 and so on are collected in order until the first missing index, so
		// a reply with no such keys gives an empty list.
		for (int i = 0; (user_url = output.get("uid." + i)) != null; i++) {
			strList.add(user_url);
		}
		UrlList result = new UrlList();
		result.setUrlList(strList);
		// If if_version is absent from the reply, parseInt throws NumberFormatException, even when
		// the list itself was read without trouble.
		result.setVersion(Integer.parseInt(output.get("if_version")));
		return result;
	}

}
