/*
 * Sends a user_owned_group_modify request for an existing group. The group URL, version and max
 * participants go in first. Then three optional lists of user entries (add, edit, remove) are each
 * flattened into their own indexed key family. HttpClientUtils.doRequest posts the map, and
 * parseSuccess turns the reply into a PMFReturn.
 */
package com.nokia.poc.pmf.api.jclient.handlers;

import com.nokia.poc.pmf.api.ApiValueMapping;
import com.nokia.poc.pmf.api.jclient.HttpClientUtils;
import com.nokia.poc.pmf.element.group.UserEntry;
import com.nokia.poc.pmf.element.group.UserEntryList;
import com.nokia.poc.pmf.util.PMFReturn;
import com.nokia.poc.pmf.util.ResultMap;
import com.nokia.poc.pmf.util.exception.PoCException;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;

public class UserOwnedGroupModify {
	public static PMFReturn process(com.nokia.poc.pmf.element.group.UserOwnedGroupModify userGroup, URL url, String httpSession)
	throws PoCException {
    HashMap requestMap = new HashMap();
    requestMap.put("action", "user_owned_group_modify");
    requestMap.put("if_version", Integer.toString(userGroup.getVersion()));
    requestMap.put("group_URL", userGroup.getUserOwnedGroupUrl());
    requestMap.put("max_participants", ApiValueMapping.integerToString(userGroup.getMaxParticipants()));
    // The counter is shared by all three loops, but each loop resets it to 0. Every key family
    // therefore starts at index 0, so the add list and the edit list can both hold a ".0." key.
    int i = 0;
    // Each list sits in its own try block. A null add list skips only the add keys, and the edit
    // and remove lists are still processed.
    try {
            UserEntryList entryListUsers = userGroup.getAddEntryListUsers();
            ArrayList entryList = entryListUsers.getEntryList();

            for (i = 0; i < entryList.size(); ++i) {
                    UserEntry userEntry = (UserEntry) entryList.get(i);
                    // For example, one added entry with mnemonic "m" gives
                    // entry_list_user_add.0.URL and entry_list_user_add.0.mnemonic. A mnemonic key
                    // is written only when the mnemonic is non-null.
                    requestMap.put("entry_list_user_add." + i + "." + "URL", userEntry.getUrl());
                    if (userEntry.getMnemonic()==null) {
                            continue;
                    }
                    requestMap.put("entry_list_user_add." + i + "." + "mnemonic", userEntry.getMnemonic());
            }
    } catch (NullPointerException e) {
            //catch NPE - thrown if list is not set
    }
    
    try {
            UserEntryList entryListUsers = userGroup.getEditEntryListUsers();
            ArrayList entryList = entryListUsers.getEntryList();

            for (i = 0; i < entryList.size(); i++) {
                    UserEntry userEntry = (UserEntry)entryList.get(i);
                    requestMap.put("entry_list_user_edit." + i + "." + "URL", userEntry.getUrl());
                    if (userEntry.getMnemonic()==null) {
                            continue;
                    }
                    requestMap.put("entry_list_user_edit." + i + "." + "mnemonic", userEntry.getMnemonic());
            }
    } catch (NullPointerException e) {
            //catch NPE - thrown if list is not set
    }

    try {
            UserEntryList entryListUsers = userGroup.getRemoveEntryListUsers();
            ArrayList entryList = entryListUsers.getEntryList();

            for (i = 0; i < entryList.size(); i++) {
                    UserEntry userEntry = (UserEntry)entryList.get(i);
                    // Removed entries send only their URL. Any mnemonic on them is not sent.
                    requestMap.put("entry_list_user_remove." + i + "." + "URL", userEntry.getUrl());
            }
    } catch (NullPointerException e) {
            //catch NPE - thrown if list is not set
    }
    
    ResultMap resMap = HttpClientUtils.doRequest(url, requestMap, httpSession);
    
    return HttpClientUtils.parseSuccess(resMap);
}
}
