/*
 * Sends a query_user_password request for one user URL and interface version. It returns a new
 * UserBasic that holds only the password and version from the reply.
 */
package com.nokia.poc.pmf.api.jclient.handlers;

import com.nokia.poc.pmf.api.jclient.HttpClientUtils;
import com.nokia.poc.pmf.element.pocuser.UserBasic;
import com.nokia.poc.pmf.util.ResultMap;
import com.nokia.poc.pmf.util.exception.PoCException;

import java.net.URL;
import java.util.HashMap;

public class UserPasswordQuery {
    public static UserBasic process(UserBasic userIn, URL url, String httpSession)
      throws PoCException {
      HashMap requestMap = new HashMap();
      requestMap.put("action", "query_user_password");
      requestMap.put("if_version", Integer.toString(userIn.getVersion()));
      requestMap.put("user_URL", userIn.getUrl());
      ResultMap resMap = HttpClientUtils.doRequest(url, requestMap, httpSession);
      UserBasic userOut = new UserBasic();
      // The password is taken from the reply's pwd field. The new object carries no URL or other
      // user data.
      userOut.setPassword(resMap.get("pwd"));
      userOut.setVersion(Integer.parseInt(resMap.get("if_version")));
      return  userOut;
    }
}
