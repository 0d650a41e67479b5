/*
 * Lists the groups a user is attached to. The user's URL is sent, and the reply's group_URL.0,
 * group_URL.1 and following values are collected until the first absent index. They are returned
 * in a UrlList together with the parsed interface version.
 */
package com.nokia.poc.pmf.api.jclient.handlers;

import com.nokia.poc.pmf.api.jclient.HttpClientUtils;
import com.nokia.poc.pmf.element.folder.UrlList;
import com.nokia.poc.pmf.element.pocuser.UserBasic;
import com.nokia.poc.pmf.util.ResultMap;
import com.nokia.poc.pmf.util.exception.PoCException;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;

public class QueryAttachedGroupsForUser {

	public static UrlList process(UserBasic basic, URL serverURL, String JSESSIONID) throws PoCException{
		HashMap<String, String> parameters = new HashMap<String, String>();
		parameters.put("action", "query_attached_groups_for_user");
		parameters.put("if_version", Integer.toString(basic.getVersion()));
		parameters.put("user_URL", basic.getUrl());
		ResultMap output = HttpClientUtils.doRequest(serverURL, parameters, JSESSIONID);
		
		String group_url = null;
		ArrayList<String> ul = new ArrayList<String>();
		// A gap in the numbering ends the loop, so a reply holding group_URL.0 and group_URL.2
		// returns only the first URL.
		for (int i = 0; (group_url = output.get("group_URL." + i)) != null; i++) {
			ul.add(group_url);
		}
		UrlList result = new UrlList();
		// parseInt throws NumberFormatException if the reply lacks if_version, even when no group
		// keys were present.
		result.setVersion(Integer.parseInt(output.get("if_version")));
		result.setUrlList(ul);
		return result;
	}

}
