/*
 * Sends a user_owned_group_create request for a group owned by one user. The owner URL, mnemonic
 * and interface version go in unchanged. Session type, membership and max participants are turned
 * into strings by ApiValueMapping. The group's user entries are flattened into indexed keys, and
 * HttpClientUtils.doRequest posts the map.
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

public class UserOwnedGroupCreate {
    public static UserOwnedGroup process(UserOwnedGroup userOwnedGroup, URL url, String httpSession)
      throws PoCException {
      HashMap requestMap = new HashMap();
      requestMap.put("action", "user_owned_group_create");
      requestMap.put("if_version", Integer.toString(userOwnedGroup.getVersion()));
      requestMap.put("user_URL", userOwnedGroup.getUserUrl());
      requestMap.put("group_mnemonic", userOwnedGroup.getMnemonic());
      requestMap.put("session_type", ApiValueMapping.sessionTypeToString(userOwnedGroup.getSessionType()));
      requestMap.put("membership", ApiValueMapping.membershipToString(userOwnedGroup.getMemberShip()));
      requestMap.put("max_participants", ApiValueMapping.integerToString(userOwnedGroup.getMaxParticipants()));
      int i = 0;
  // A null entry list makes the NullPointerException end this block, and the request goes out with
  // no entry keys. If an exception happens part way through, the entries already put stay in the
  // map.
  try {
          UserEntryList entryListUsers = userOwnedGroup.getUserEntries();
          ArrayList entryList = entryListUsers.getEntryList();
          for (i = 0; i < entryList.size(); i++) {
              UserEntry userEntry = (UserEntry)entryList.get(i);
              // Each entry gets a URL key, and a mnemonic key only when its mnemonic is set. For
              // example, two entries where the second has no mnemonic give entry_list_user.0.URL,
              // entry_list_user.0.mnemonic and entry_list_user.1.URL.
              requestMap.put("entry_list_user." + i + "." + "URL", userEntry.getUrl());
              if (userEntry.getMnemonic() == null)
                  continue;
              
              requestMap.put("entry_list_user." + i + "." + "mnemonic", userEntry.getMnemonic());
          }
      }
      catch (NullPointerException e) {
          //catch NPE - thrown if list is not set
      }
      ResultMap resMap = HttpClientUtils.doRequest(url, requestMap, httpSession);
      // A new object is returned rather than the input. It holds only the version and the group
      // URL the server assigned.
      UserOwnedGroup userOwnedGroupOut = new UserOwnedGroup();
      userOwnedGroupOut.setVersion(Integer.parseInt(resMap.get("if_version")));
      userOwnedGroupOut.setUserOwnedGroupUrl(resMap.get("group_URL"));
     
      return userOwnedGroupOut;
    }
}
