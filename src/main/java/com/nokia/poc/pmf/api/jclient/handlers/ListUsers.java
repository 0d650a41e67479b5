/*
 * Fetches user URLs of a folder for a caller-chosen action and returns them, with the reply's
 * if_version, in a UrlList.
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

/*
This operation returns a list of user URL's in this folder accordingly to the specified operation type.
 */
public class ListUsers {

    public static UrlList process(String action, FolderBasic folder, URL pmfURL, String cookie) throws PoCException {
	HashMap params = new HashMap();

	// The action name is passed through unchecked, so one method serves any list operation whose
	// reply uses user_URL.N keys.
	params.put("action", action);
	params.put("if_version", Integer.toString(folder.getVersion()));
	params.put("folder_URL", folder.getUrl());

	ResultMap resultmap = HttpClientUtils.doRequest(pmfURL, params, cookie);

	//handle results
	ArrayList urls = new ArrayList();
	// Collection stops at the first absent index. A reply with user_URL.0 and user_URL.1 gives a
	// two-element list, and one with no such keys gives an empty list.
	for (int i = 0; true; i++) {
	    String url = resultmap.get("user_URL." + i);
	    if (url == null) {
		break;
	    }
	    urls.add(url);
	}
	UrlList ul = new UrlList();
	ul.setUrlList(urls);
	// A missing or non-numeric if_version throws NumberFormatException out of this method
	// uncaught.
	ul.setVersion(Integer.parseInt(resultmap.get("if_version")));

	return ul;
    }
}
