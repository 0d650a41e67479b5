/*
 * Asks the server for group URLs belonging to one ad hoc group URL and returns them in a UrlList,
 * along with the interface version the server reports. The reply's group_URL.i keys are read
 * upward from 0 until one is missing.
 */
package com.nokia.poc.pmf.api.jclient.handlers;

import com.nokia.poc.pmf.api.jclient.HttpClientUtils;
import com.nokia.poc.pmf.element.folder.UrlList;
import com.nokia.poc.pmf.element.group.GroupBasic;
import com.nokia.poc.pmf.util.ResultMap;
import com.nokia.poc.pmf.util.exception.PoCException;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;

public class QueryAdHocGroupPros {

	public static UrlList process(GroupBasic basic, URL serverURL, String JSESSIONID) throws PoCException{
		HashMap<String, String> parameters = new HashMap<String, String>();
		parameters.put("action", "query_ad_hoc_group_pros");
		parameters.put("if_version", Integer.toString(basic.getVersion()));
		parameters.put("group_URL", basic.getUrl());
		
		ResultMap output = HttpClientUtils.doRequest(serverURL, parameters, JSESSIONID);
		
		ArrayList<String> urls = new ArrayList<String>();
		String group_url = null;
		// An empty reply yields an empty list, but if_version must still be present, or parseInt
		// below throws NumberFormatException.
		for (int i = 0; (group_url = output.get("group_URL." + i)) != null; i++) {
			urls.add(group_url);
		}
		UrlList ul = new UrlList();
		ul.setVersion(Integer.parseInt(output.get("if_version")));
		ul.setUrlList(urls);
		return ul;
	}
}
