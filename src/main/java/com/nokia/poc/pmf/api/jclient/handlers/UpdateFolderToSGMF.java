/*
 * Sends an update_folder_to_SGMF request naming one folder by URL and interface version. It
 * returns the outcome that HttpClientUtils.parseSuccess reads from the reply; no other folder
 * field is sent.
 */
package com.nokia.poc.pmf.api.jclient.handlers;

import com.nokia.poc.pmf.api.jclient.HttpClientUtils;
import com.nokia.poc.pmf.element.folder.FolderBasic;
import com.nokia.poc.pmf.util.PMFReturn;
import com.nokia.poc.pmf.util.ResultMap;
import com.nokia.poc.pmf.util.exception.PoCException;

import java.net.URL;
import java.util.HashMap;

public class UpdateFolderToSGMF {

    public static PMFReturn process(FolderBasic folder, URL url,
      String cookie) throws PoCException {

        HashMap parameters = new HashMap();

        parameters.put("action", "update_folder_to_SGMF");
        parameters.put("if_version", Integer
          .toString(folder.getVersion()));
        parameters.put("folder_URL", folder.getUrl());

        ResultMap map = HttpClientUtils.doRequest(url, parameters, cookie);

        // Nothing is caught here, so any PoCException from doRequest or parseSuccess reaches the
        // caller unchanged.
        return HttpClientUtils.parseSuccess(map);
    }
}
