/*
 * Asks the server to detach one user from one group. It sends the GroupData's if_version, its user
 * URL as user_URL and its attached-users URL as group_URL, and a null URL is left out of the body.
 * The reply's success value becomes a PMFReturn of 0 (complete) or 1 (partial).
 */
package com.nokia.poc.pmf.api.jclient.handlers;

import com.nokia.poc.pmf.api.jclient.HttpClientUtils;
import com.nokia.poc.pmf.element.group.GroupData;
import com.nokia.poc.pmf.util.PMFReturn;
import com.nokia.poc.pmf.util.ResultMap;
import com.nokia.poc.pmf.util.exception.PoCException;

import java.net.URL;
import java.util.HashMap;

public class DetachUserFromGroup {

    public static PMFReturn process(GroupData groupOwn, URL serverURL, String cookie) throws PoCException {
        HashMap parameters = new HashMap();
        parameters.put("action", "detach_user_from_group");
        parameters.put("if_version", Integer.toString(groupOwn.getVersion()));
        parameters.put("user_URL", groupOwn.getUserUrl());
        parameters.put("group_URL", groupOwn.getUrlForGetAttachedUsers());
        ResultMap result = HttpClientUtils.doRequest(serverURL, parameters, cookie);
        return HttpClientUtils.parseSuccess(result);
    }
}
