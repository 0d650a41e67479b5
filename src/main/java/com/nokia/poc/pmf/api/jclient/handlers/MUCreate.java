/*
 * Sends a create request for a managed user built from every field of the given MUBasic and
 * returns the server's success verdict. Scalar fields are turned into wire strings through
 * ApiValueMapping. The domain list and the target-folder list are then flattened into indexed
 * keys, using the same layout that MUAttributeQuery reads back. A single doRequest call sends
 * everything, and parseSuccess interprets the reply.
 */
package com.nokia.poc.pmf.api.jclient.handlers;

import com.nokia.poc.pmf.api.ApiValueMapping;
import com.nokia.poc.pmf.api.jclient.HttpClientUtils;
import com.nokia.poc.pmf.element.muser.MUBasic;
import com.nokia.poc.pmf.element.muser.MUTargetFolder;
import com.nokia.poc.pmf.util.PMFReturn;
import com.nokia.poc.pmf.util.ResultMap;
import com.nokia.poc.pmf.util.exception.PoCException;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;

public class MUCreate {
	public static PMFReturn process(MUBasic basic, URL serverURL, String JSESSIONID) throws PoCException {
		HashMap<String, String> parameters = new HashMap<String, String>();
		parameters.put("action", "mu_create");
		parameters.put("if_version", Integer.toString(basic.getVersion()));
		parameters.put("uid", basic.getUsername());
		parameters.put("pwd", basic.getPassword());
		parameters.put("auth_type", ApiValueMapping.authTypeToString(basic.getStrongAuthentication()));
		parameters.put("adm_state", ApiValueMapping.enabledToString(basic.getAdminStateEnabled()));
		parameters.put("MU_rights_unlimited", ApiValueMapping.booleanToString(basic.getUnlimitedMuRight()));
		parameters.put("MU_rights", ApiValueMapping.operationRightToString(basic.getAllowedMuOperation()));
		parameters.put("move_rights", ApiValueMapping.booleanToString(basic.getRight2Move()));
		
		ArrayList<String> domainList;
		domainList = basic.getDomainNames();
		// Domains go out as domain_name.0, domain_name.1 and so on, in list order; an empty list
		// adds no keys, while a null list fails here because size() is called on it.
		for (int i = 0; i < domainList.size(); ++i) {
			parameters.put("domain_name." + i, domainList.get(i));
		}
		
		ArrayList<MUTargetFolder> folderList;
		folderList = basic.getTargetFolders().getTargetFolderList();
		// Each folder index i gets six keys that share the prefix allowed_target_folder.i., so the
		// second folder's URL is sent as allowed_target_folder.1.URL. getTargetFolders() and the
		// list it holds must both be non-null.
		for (int i = 0; i < folderList.size(); ++i) {
			MUTargetFolder target = folderList.get(i);
			parameters.put("allowed_target_folder." + i + "." + "URL", target.getUrl());
			parameters.put("allowed_target_folder." + i + "." + "apply_recursive", ApiValueMapping.booleanToString(target.getSubFolderFlag()));
			parameters.put("allowed_target_folder." + i + "." + "user_rights", ApiValueMapping.operationRightToString(target.getAllowedUserOperation()));
			parameters.put("allowed_target_folder." + i + "." + "group_rights", ApiValueMapping.operationRightToString(target.getAllowedGroupOperation()));
			parameters.put("allowed_target_folder." + i + "." + "folder_rights", ApiValueMapping.operationRightToString(target.getAllowedFolderOperation()));
			parameters.put("allowed_target_folder." + i + "." + "subfolder_rights", ApiValueMapping.operationRightToString(target.getAllowedSubFolderOperation()));
		}

		// A HashMap keeps no insertion order, so doRequest receives the parameters in no fixed
		// sequence.
		ResultMap output = HttpClientUtils.doRequest(serverURL, parameters, JSESSIONID);
		return HttpClientUtils.parseSuccess(output);
	}	
}
