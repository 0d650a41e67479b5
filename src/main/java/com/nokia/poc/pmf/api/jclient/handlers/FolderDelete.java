/*
 * Deletes the folder named by the FolderBasic's URL, sending only the action, if_version and
 * folder_URL. It returns parseSuccess's PMFReturn: 0 when the server reports complete, 1 when
 * partial, and a PoCException otherwise.
 */
package com.nokia.poc.pmf.api.jclient.handlers;

import com.nokia.poc.pmf.api.jclient.HttpClientUtils;
import com.nokia.poc.pmf.element.folder.FolderBasic;
import com.nokia.poc.pmf.util.PMFReturn;
import com.nokia.poc.pmf.util.ResultMap;
import com.nokia.poc.pmf.util.exception.PoCException;

import java.net.URL;
import java.util.HashMap;

public class FolderDelete {

    public static PMFReturn process(FolderBasic folderBasicOwn, URL serverURL, String cookie) throws PoCException {
        HashMap parameters = new HashMap();
        parameters.put("action", "folder_delete");
        parameters.put("if_version", Integer.toString(folderBasicOwn.getVersion()));
        parameters.put("folder_URL", folderBasicOwn.getUrl());
        ResultMap result = HttpClientUtils.doRequest(serverURL, parameters, cookie);
        return HttpClientUtils.parseSuccess(result);
    }
}
