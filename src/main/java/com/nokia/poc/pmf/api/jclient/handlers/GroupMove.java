/*
 * Sends a group_move request carrying the group URL and its target primary folder URL, and returns
 * parseSuccess's result.
 */
package com.nokia.poc.pmf.api.jclient.handlers;

import com.nokia.poc.pmf.api.jclient.HttpClientUtils;
import com.nokia.poc.pmf.element.group.GroupBasic;
import com.nokia.poc.pmf.util.PMFReturn;
import com.nokia.poc.pmf.util.ResultMap;
import com.nokia.poc.pmf.util.exception.PoCException;

import java.net.URL;
import java.util.HashMap;

public class GroupMove {

    public static PMFReturn process(GroupBasic group, URL pmfURL, String cookie) throws PoCException {
	HashMap params = new HashMap();

	params.put("action", "group_move");
	params.put("if_version", Integer.toString(group.getVersion()));
	params.put("group_URL", group.getUrl());
	// The folder comes from getFolderUrl under the same primary_folder_URL key used by group
	// creation.
	params.put("primary_folder_URL", group.getFolderUrl());

	ResultMap resultmap = HttpClientUtils.doRequest(pmfURL, params, cookie);
	return	HttpClientUtils.parseSuccess(resultmap);
    }
}
