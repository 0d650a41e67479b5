/*
 * Lists the users attached to a group, with details for each user. The group is named by
 * getUrlForGetAttachedUsers rather than by a plain URL getter. The reply is walked through its
 * user.i.URL keys. For each index present, the mnemonic, the scanning setting and the URLVR flag
 * are read from matching keys, and URLVR is converted through yesNoToBoolean.
 */
package com.nokia.poc.pmf.api.jclient.handlers;

import com.nokia.poc.pmf.api.ApiValueMapping;
import com.nokia.poc.pmf.api.jclient.HttpClientUtils;
import com.nokia.poc.pmf.element.group.GroupData;
import com.nokia.poc.pmf.element.pocuser.AttachedUser;
import com.nokia.poc.pmf.element.pocuser.AttachedUserList;
import com.nokia.poc.pmf.util.ResultMap;
import com.nokia.poc.pmf.util.exception.PoCException;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;

public class QueryAttachedUsersInGroup {

	public static AttachedUserList process(GroupData basic, URL serverURL, String JSESSIONID) throws PoCException{
		HashMap<String, String> parameters = new HashMap<String, String>();
		parameters.put("action", "query_attached_users_in_group");
		parameters.put("if_version", Integer.toString(basic.getVersion()));
		parameters.put("group_URL", basic.getUrlForGetAttachedUsers());
		ResultMap output = HttpClientUtils.doRequest(serverURL, parameters, JSESSIONID);
		
		String userUrl = null;
		ArrayList<AttachedUser> users = new ArrayList<AttachedUser>();
		// The loop ends at the first index that has no URL key, and only the URL key decides
		// whether a user is included.
		for (int i = 0; (userUrl = output.get("user." + i + "." + "URL")) != null; i++) {
			AttachedUser user = new AttachedUser();
			user.setUrl(userUrl);
			// Mnemonic and scanning_setting are stored as raw strings, so they stay null when
			// their keys are missing for an index that does have a URL.
			user.setMnemonic(output.get("user." + i + "." + "mnemonic"));
			user.setScanningSetting(output.get("user." + i + "." + "scanning_setting"));
			user.setURLVR(ApiValueMapping.yesNoToBoolean(output.get("user." + i + "." + "URLVR")));
			users.add(user);
		}
		AttachedUserList result = new AttachedUserList();
		// parseInt throws NumberFormatException when if_version is missing, in which case the
		// users collected above are discarded.
		result.setVersion(Integer.parseInt(output.get("if_version")));
		result.setAttachedUserList(users);
		return result;
	}
}
