/*
 * Sends an update_group_to_SGMF request naming one group by URL and interface version. It returns
 * the outcome that HttpClientUtils.parseSuccess reads from the reply; no other group field is
 * sent.
 */
package com.nokia.poc.pmf.api.jclient.handlers;

import com.nokia.poc.pmf.api.jclient.HttpClientUtils;
import com.nokia.poc.pmf.element.group.GroupBasic;
import com.nokia.poc.pmf.util.PMFReturn;
import com.nokia.poc.pmf.util.ResultMap;
import com.nokia.poc.pmf.util.exception.PoCException;

import java.net.URL;
import java.util.HashMap;

public class UpdateGroupToSGMF {

    public static PMFReturn process(GroupBasic group, URL url, String cookie)
        throws PoCException {

        HashMap parameters = new HashMap();

        parameters.put("action", "update_group_to_SGMF");
        parameters.put("if_version", 
        		Integer.toString(group.getVersion()));
        parameters.put("group_URL", group.getUrl());

        ResultMap map = HttpClientUtils.doRequest(url, parameters, cookie);

        // Nothing is caught here, so any PoCException from doRequest or parseSuccess reaches the
        // caller unchanged.
        return HttpClientUtils.parseSuccess(map);
    }
}
