/*
 * Sends a group_modify request with the group's current and new URLs, mnemonic and administrative
 * state, and returns the result parsed by parseSuccess.
 */
package com.nokia.poc.pmf.api.jclient.handlers;

import com.nokia.poc.pmf.api.ApiValueMapping;
import com.nokia.poc.pmf.api.jclient.HttpClientUtils;
import com.nokia.poc.pmf.util.PMFReturn;
import com.nokia.poc.pmf.util.ResultMap;
import com.nokia.poc.pmf.util.exception.PoCException;

import java.net.URL;
import java.util.HashMap;

public class GroupModify {

    public static PMFReturn process(com.nokia.poc.pmf.element.group.GroupModify group, URL pmfURL, String cookie) throws PoCException {
	HashMap params = new HashMap();

	params.put("action", "group_modify");
	params.put("if_version", Integer.toString(group.getVersion()));
	params.put("group_URL", group.getUrl());
	// group_URL and group_new_URL are both taken from the same element, so the caller must set
	// both before calling.
	params.put("group_new_URL", group.getNewUrl());
	params.put("mnemonic", group.getMnemonic());
	params.put("adm_state", ApiValueMapping.enabledToString(group.getAdminStateEnabled()));

	ResultMap resultmap = HttpClientUtils.doRequest(pmfURL, params, cookie);

	return HttpClientUtils.parseSuccess(resultmap);
    }
}
