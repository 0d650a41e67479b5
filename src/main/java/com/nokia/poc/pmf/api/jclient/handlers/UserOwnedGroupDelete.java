/*
 * Sends a user_owned_group_delete request with the interface version and the group URL.
 * HttpClientUtils.parseSuccess then turns the reply into a PMFReturn.
 */
package com.nokia.poc.pmf.api.jclient.handlers;

import com.nokia.poc.pmf.api.jclient.HttpClientUtils;
import com.nokia.poc.pmf.element.group.UserOwnedGroup;
import com.nokia.poc.pmf.util.PMFReturn;
import com.nokia.poc.pmf.util.ResultMap;
import com.nokia.poc.pmf.util.exception.PoCException;

import java.net.URL;
import java.util.HashMap;

public class UserOwnedGroupDelete {

    public static PMFReturn process(UserOwnedGroup userOwnedGroupIn, URL url, String sessionID) throws PoCException {
    	
		HashMap requestMap = new HashMap();
		requestMap.put("action", "user_owned_group_delete");
		requestMap.put("if_version", Integer.toString(userOwnedGroupIn.getVersion()));
		requestMap.put("group_URL", userOwnedGroupIn.getUserOwnedGroupUrl());
		
		ResultMap resMap = HttpClientUtils.doRequest(url, requestMap, sessionID);
		return HttpClientUtils.parseSuccess(resMap);
	}
}
