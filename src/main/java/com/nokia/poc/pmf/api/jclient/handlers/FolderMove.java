/*
 * Sends a folder_move request carrying the folder's version, URL and three UPF values, and returns
 * the outcome parsed by parseSuccess.
 */
package com.nokia.poc.pmf.api.jclient.handlers;

import com.nokia.poc.pmf.api.jclient.HttpClientUtils;
import com.nokia.poc.pmf.element.folder.FolderBasic;
import com.nokia.poc.pmf.util.PMFReturn;
import com.nokia.poc.pmf.util.ResultMap;
import com.nokia.poc.pmf.util.exception.PoCException;

import java.net.URL;
import java.util.HashMap;

public class FolderMove {

    public static PMFReturn process(FolderBasic folder, URL pmfURL, String cookie) throws PoCException {
	HashMap params = new HashMap();

	params.put("action", "folder_move");
	params.put("if_version", Integer.toString(folder.getVersion()));
	params.put("folder_URL", folder.getUrl());
	// The three UPF values are copied unconverted from FolderBasic under hyphenated key names,
	// unlike the underscore names used elsewhere.
	params.put("U-UPF", folder.getU_upf());
	params.put("G-UPF", folder.getG_upf());
	params.put("GA-UPF", folder.getGa_upf());

	ResultMap resultmap = HttpClientUtils.doRequest(pmfURL, params, cookie);
	return HttpClientUtils.parseSuccess(resultmap);
    }
}
