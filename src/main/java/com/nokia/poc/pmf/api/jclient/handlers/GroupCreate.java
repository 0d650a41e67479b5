/*
 * Sends a group_create request built from a GroupBasic's version, URL, primary folder URL,
 * mnemonic and administrative state, and returns the reply as parsed by parseSuccess.
 */
package com.nokia.poc.pmf.api.jclient.handlers;

import com.nokia.poc.pmf.api.ApiValueMapping;
import com.nokia.poc.pmf.api.jclient.HttpClientUtils;
import com.nokia.poc.pmf.element.group.GroupBasic;
import com.nokia.poc.pmf.util.PMFReturn;
import com.nokia.poc.pmf.util.ResultMap;
import com.nokia.poc.pmf.util.exception.PoCException;

import java.net.URL;
import java.util.HashMap;

public class GroupCreate {

    public static PMFReturn process(GroupBasic group, URL pmfURL, String cookie) throws PoCException {
	HashMap params = new HashMap();

	params.put("action", "group_create");
	params.put("if_version", Integer.toString(group.getVersion()));
	params.put("group_URL", group.getUrl());
	// The folder URL goes out as primary_folder_URL and the admin flag as adm_state, the same keys
	// GroupAttributeQuery reads back.
	params.put("primary_folder_URL", group.getFolderUrl());
	params.put("mnemonic", group.getMnemonic());
	params.put("adm_state", ApiValueMapping.enabledToString(group.getAdminStateEnabled()));

	ResultMap resultmap = HttpClientUtils.doRequest(pmfURL, params, cookie);
	return HttpClientUtils.parseSuccess(resultmap);
    }
}
