/*
 * Sends a group_delete request that names the group by URL and interface version only, and returns
 * the PMFReturn that parseSuccess derives from the reply.
 */
package com.nokia.poc.pmf.api.jclient.handlers;

import com.nokia.poc.pmf.api.jclient.HttpClientUtils;
import com.nokia.poc.pmf.element.group.GroupBasic;
import com.nokia.poc.pmf.util.PMFReturn;
import com.nokia.poc.pmf.util.ResultMap;
import com.nokia.poc.pmf.util.exception.PoCException;

import java.net.URL;
import java.util.HashMap;

public class GroupDelete {

    public static PMFReturn process(GroupBasic group, URL pmfURL, String cookie) throws PoCException {
	HashMap params = new HashMap();

	params.put("action", "group_delete");
	params.put("if_version", Integer.toString(group.getVersion()));
	params.put("group_URL", group.getUrl());

	ResultMap resultmap = HttpClientUtils.doRequest(pmfURL, params, cookie);
	return HttpClientUtils.parseSuccess(resultmap);
    }
}
