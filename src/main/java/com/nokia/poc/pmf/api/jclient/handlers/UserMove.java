/*
 * Sends a user_move request that places a user under a new primary folder, then turns the reply
 * into a UserCreateReturn. The request carries the interface version, the user URL and the target
 * folder URL, and HttpClientUtils.doRequest posts it with the given session.
 */
package com.nokia.poc.pmf.api.jclient.handlers;

import com.nokia.poc.pmf.api.jclient.HttpClientUtils;
import com.nokia.poc.pmf.element.pocuser.UserBasic;
import com.nokia.poc.pmf.element.pocuser.UserCreateReturn;
import com.nokia.poc.pmf.util.ResultMap;
import com.nokia.poc.pmf.util.exception.PoCException;

import java.net.URL;
import java.util.HashMap;

public class UserMove {
	public static UserCreateReturn process(UserBasic userIn, URL url, String httpSession)	throws PoCException {
		HashMap requestMap = new HashMap();
		requestMap.put("action", "user_move");
		requestMap.put("if_version", Integer.toString(userIn.getVersion()));
		requestMap.put("user_URL", userIn.getUrl());
		requestMap.put("primary_folder_URL", userIn.getPrimaryFolder());
		ResultMap resMap = HttpClientUtils.doRequest(url, requestMap, httpSession);
		UserCreateReturn userRes = null;
		String success = resMap.get("success");
		// The success field is compared without regard to case: "complete" gives result code 0 and
		// "Partial" gives 1. Any other value, or none at all, throws PoCException(100) before the
		// reply's version is read.
		if (success != null && success.equalsIgnoreCase("complete")) {
			userRes = new UserCreateReturn(0);
		} else if (success != null && success.equalsIgnoreCase("partial")) {
			userRes = new UserCreateReturn(1);
		} else {
			throw new PoCException(100);
		}
		// The version comes from the reply, not from the input user. A non-numeric value makes
		// Integer.parseInt throw NumberFormatException.
		userRes.setVersion(Integer.parseInt(resMap.get("if_version")));
		userRes.setU_cpf(resMap.get("U-CPF"));
		return userRes;
	}
}
