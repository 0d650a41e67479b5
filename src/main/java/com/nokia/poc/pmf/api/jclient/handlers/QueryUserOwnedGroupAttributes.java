/*
 * Fetches the attributes of a user-owned group and maps the reply onto a new UserOwnedGroup. Only
 * the input's version and group URL are sent; everything in the result comes from the reply.
 * Indexed member entries become UserEntry objects wrapped in a UserEntryList, and text codes such
 * as session type and membership are converted through ApiValueMapping.
 */
package com.nokia.poc.pmf.api.jclient.handlers;

import com.nokia.poc.pmf.api.ApiValueMapping;
import com.nokia.poc.pmf.api.jclient.HttpClientUtils;
import com.nokia.poc.pmf.element.group.UserEntry;
import com.nokia.poc.pmf.element.group.UserEntryList;
import com.nokia.poc.pmf.element.group.UserOwnedGroup;
import com.nokia.poc.pmf.util.ResultMap;
import com.nokia.poc.pmf.util.exception.PoCException;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;

public class QueryUserOwnedGroupAttributes {

    public static UserOwnedGroup process(UserOwnedGroup inUOGI, URL url,
      String cookie) throws PoCException {

        HashMap parameters = new HashMap();
        parameters.put("action", "user_owned_group_attribute_query");
        parameters.put("if_version", 
        		Integer.toString(inUOGI.getVersion()));
        parameters.put("group_URL", inUOGI.getUserOwnedGroupUrl());

        ResultMap map = HttpClientUtils.doRequest(url, parameters, cookie);

        int i;
        String eplist_url;
        ArrayList entry_list = new ArrayList();
        i = 0;
        // The URL key alone decides whether entry i exists, and the loop ends at the first index
        // without one, so a gap stops the scan. The mnemonic for the same index is read without a
        // check and may be null.
        while ((eplist_url = map.get("entry_list_user" + 
        		"." + i + "." + "URL")) 
        		!= null) {
            UserEntry userentry = new UserEntry();
            userentry.setUrl(eplist_url);

            userentry.setMnemonic(map.get("entry_list_user" + 
            		"." + i + "." + "mnemonic"));
            entry_list.add(userentry);
            i++;
        }

        UserEntryList userentrylist = new UserEntryList();
        userentrylist.setEntryList(entry_list);

        UserOwnedGroup outUOGI = new UserOwnedGroup();
        outUOGI.setUserEntries(userentrylist);
        outUOGI.setVersion(Integer.parseInt(map.get("if_version")));

        // The group URL is taken from the reply rather than copied from inUOGI.
        outUOGI.setUserOwnedGroupUrl(map.get("group_URL"));
        outUOGI.setMnemonic(map.get("group_mnemonic"));
        outUOGI.setSessionType(ApiValueMapping.sessionTypeToInteger(map
          .get("session_type")));
        outUOGI.setMemberShip(ApiValueMapping.membershipToInteger(map
          .get("membership")));
        // max_participants is optional: when absent the setter is skipped, and when present but
        // not numeric, new Integer throws NumberFormatException.
        String maxparticipants = map.get("max_participants");
        if (maxparticipants != null) {
            outUOGI.setMaxParticipants(new Integer(maxparticipants));
        }

        return outUOGI;
    }
}
