/*
 * Lists a folder's group URLs via list_groups and collects them, with the reply's if_version, into
 * a UrlList.
 */
package com.nokia.poc.pmf.api.jclient.handlers;

import com.nokia.poc.pmf.api.jclient.HttpClientUtils;
import com.nokia.poc.pmf.element.folder.FolderBasic;
import com.nokia.poc.pmf.element.folder.UrlList;
import com.nokia.poc.pmf.util.ResultMap;
import com.nokia.poc.pmf.util.exception.PoCException;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;

public class GroupList {

    public static UrlList process(FolderBasic folder, URL pmfURL, String cookie) throws PoCException {
	HashMap params = new HashMap();

	params.put("action", "list_groups");
	params.put("if_version", Integer.toString(folder.getVersion()));
	params.put("folder_URL", folder.getUrl());

	ResultMap resultmap = HttpClientUtils.doRequest(pmfURL, params, cookie);

	//handle results
	ArrayList urls = new ArrayList();
	// Reads group_URL.0, group_URL.1 and so on until the first missing index, so keys .0, .1 and
	// .3 yield two URLs. A reply with none gives an empty list.
	for (int i = 0; true; i++) {
	    String url = resultmap.get("group_URL." + i);
	    if (url == null) {
		break;
	    }
	    urls.add(url);
	}
	UrlList ul = new UrlList();
	ul.setUrlList(urls);
	// A missing if_version makes parseInt throw an unchecked NumberFormatException, which is not
	// caught here.
	ul.setVersion(Integer.parseInt(resultmap.get("if_version")));

	return ul;
    }
}
