/*
 * Asks the server to detach every user from one group. The request carries the action, the
 * GroupData's if_version and its attached-users URL as group_URL. The reply's success value
 * becomes a PMFReturn of 0 for complete or 1 for partial.
 */
package com.nokia.poc.pmf.api.jclient.handlers;

import com.nokia.poc.pmf.api.jclient.HttpClientUtils;
import com.nokia.poc.pmf.element.group.GroupData;
import com.nokia.poc.pmf.util.PMFReturn;
import com.nokia.poc.pmf.util.ResultMap;
import com.nokia.poc.pmf.util.exception.PoCException;

import java.net.URL;
import java.util.HashMap;

public class DetachAllUsersFromGroup {

    public static PMFReturn process(GroupData groupOwn, URL serverURL, String cookie) throws PoCException {
        HashMap parameters = new HashMap();
        parameters.put("action", "detach_all_users_from_group");
        parameters.put("if_version", Integer.toString(groupOwn.getVersion()));
        parameters.put("group_URL", groupOwn.getUrlForGetAttachedUsers());
        ResultMap result = HttpClientUtils.doRequest(serverURL, parameters, cookie);
        return HttpClientUtils.parseSuccess(result);
    }
}
