/*
 * Sends accept-list and reject-list changes for one user URL and returns the parsed success
 * result. Each of the four lists (accept add, accept remove, reject add, reject remove) is
 * optional. A null list is skipped and adds no keys. Otherwise its entries are sent as prefix.0,
 * prefix.1 and so on, in list order.
 */
package com.nokia.poc.pmf.api.jclient.handlers;

import com.nokia.poc.pmf.api.jclient.HttpClientUtils;
import com.nokia.poc.pmf.element.pocuser.ACLModify;
import com.nokia.poc.pmf.util.PMFReturn;
import com.nokia.poc.pmf.util.ResultMap;
import com.nokia.poc.pmf.util.exception.PoCException;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;

public class ModifyUserACL {

	public static PMFReturn process(ACLModify basic, URL serverURL, String JSESSIONID) throws PoCException{
		HashMap<String, String> parameters = new HashMap<String, String>();
		parameters.put("action", "modify_user_ACL");
		parameters.put("if_version", Integer.toString(basic.getVersion()));
		parameters.put("user_URL", basic.getUserUrl());
		ArrayList<String> aal = basic.getAddAcceptListUsers();
		// Null lists are tolerated here, unlike in MUModify, so when all four getters return null
		// the request carries only the action, if_version and user_URL.
		if (aal != null) {
			for (int i = 0; i < aal.size(); i++) {
				parameters.put("accept_list_user_add." + i, aal.get(i));
			}
		}			
		ArrayList<String> ral = basic.getRemoveAcceptListUsers();
		if (ral != null) {
			for (int i = 0; i < ral.size(); i++) {
				parameters.put("accept_list_user_remove." + i, ral.get(i));
			}		
		}
		ArrayList<String> arl = basic.getAddRejectListUsers();
		if (arl != null) {
			for (int i = 0; i < arl.size(); i++) {
				parameters.put("reject_list_user_add." + i, arl.get(i));
			}		
		}
		ArrayList<String> rrl = basic.getRemoveRejectListUsers();
		if (rrl != null) {
			for (int i = 0; i < rrl.size(); i++) {
				parameters.put("reject_list_user_remove." + i, rrl.get(i));
			}		
		}
		
		ResultMap output = HttpClientUtils.doRequest(serverURL, parameters, JSESSIONID);
		return HttpClientUtils.parseSuccess(output);
	}
}
