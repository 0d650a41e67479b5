/*
 * Queries one group's attributes with group_attribute_query and rebuilds them into a fresh
 * GroupBasic taken from the reply. The argument only supplies the version and URL that address the
 * request. Conversion errors while reading the reply become PoCException(100).
 */
package com.nokia.poc.pmf.api.jclient.handlers;

import com.nokia.poc.pmf.api.ApiValueMapping;
import com.nokia.poc.pmf.api.jclient.HttpClientUtils;
import com.nokia.poc.pmf.element.group.GroupBasic;
import com.nokia.poc.pmf.util.ResultMap;
import com.nokia.poc.pmf.util.exception.PoCException;
import com.nokia.poc.pmf.util.exception.ValidityException;

import java.net.URL;
import java.util.HashMap;

public class GroupAttributeQuery {

    public static GroupBasic process(GroupBasic group, URL pmfURL, String cookie) throws PoCException {
	HashMap params = new HashMap();

	params.put("action", "group_attribute_query");
	params.put("if_version", Integer.toString(group.getVersion()));
	params.put("group_URL", group.getUrl());

	ResultMap resultmap = HttpClientUtils.doRequest(pmfURL, params, cookie);

	// A new object is filled, so the caller's group is left unchanged by the query.
	GroupBasic newGroup = new GroupBasic();
	try {
	    // Integer.parseInt throws NumberFormatException on a missing or non-numeric if_version.
	    // The second catch turns that into the same PoCException(100) as a ValidityException
	    // raised anywhere in this block.
	    newGroup.setVersion(Integer.parseInt(resultmap.get("if_version")));
	    newGroup.setUrl(resultmap.get("group_URL"));
	    newGroup.setFolderUrl(resultmap.get("primary_folder_URL"));
	    newGroup.setMnemonic(resultmap.get("mnemonic"));
	    newGroup.setAdminStateEnabled(ApiValueMapping.enabledToBoolean(resultmap.get("adm_state")));
	    newGroup.setOperationalState(ApiValueMapping.operationalStateToInteger(resultmap.get("operational_state")));
	    newGroup.setPendingState(ApiValueMapping.pendingStateToInteger(resultmap.get("pending")));
	    newGroup.setPendingElement(resultmap.get("pending_element"));
	} catch (ValidityException ve) {
	    throw new PoCException(100);
	} catch (NumberFormatException nsf) {
	    throw new PoCException(100);
	}
	return newGroup;
    }
}
