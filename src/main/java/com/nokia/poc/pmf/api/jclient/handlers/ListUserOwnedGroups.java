package com.nokia.poc.pmf.api.jclient.handlers;

import com.nokia.poc.pmf.api.jclient.HttpClientUtils;
import com.nokia.poc.pmf.element.folder.UrlList;
import com.nokia.poc.pmf.element.pocuser.UserBasic;
import com.nokia.poc.pmf.util.ResultMap;
import com.nokia.poc.pmf.util.exception.PoCException;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;

/*
This operation returns a list of group URL's of groups to which the user belongs and for which the user is the owner.
 */
public class ListUserOwnedGroups {

    /**
     * Asks for the groups owned by the user at user_URL and returns them with the response's
     * if_version.
     */
    public static UrlList process(UserBasic user, URL pmfURL, String cookie) throws PoCException {

	HashMap params = new HashMap();

	params.put("action", "list_user_owned_groups");
	params.put("if_version", Integer.toString(user.getVersion()));
	params.put("user_URL", user.getUrl());

	ResultMap resultmap = HttpClientUtils.doRequest(pmfURL, params, cookie);

	//handle results
	ArrayList urls = new ArrayList();

	// Collects group_URL.N entries from index 0 up to the first missing index, so a gap truncates
	// the list.
	for (int i = 0; true; i++) {
	    String url = resultmap.get("group_URL." + i);
	    if (url == null) {
		break;
	    }
	    urls.add(url);
	}
	UrlList ul = new UrlList();
	ul.setUrlList(urls);
	// parseInt throws NumberFormatException if if_version is absent or not a number.
	ul.setVersion(Integer.parseInt(resultmap.get("if_version")));
	return ul;
    }
}
