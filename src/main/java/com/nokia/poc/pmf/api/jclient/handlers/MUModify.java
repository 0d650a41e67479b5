/*
 * Builds one mu_modify request from an MUModify element and returns parseSuccess of the reply. The
 * parameter type is fully qualified because the element class has the same simple name as this
 * handler. Besides uid, new_uid and the same scalar fields MUCreate sends, changes are sent as
 * deltas: domain names to add or remove, and target folders to add, remove or edit. Each delta is
 * flattened under its own indexed key prefix. Each getter for these lists must return a non-null
 * list, because size() is called on every one.
 */
package com.nokia.poc.pmf.api.jclient.handlers;

import com.nokia.poc.pmf.api.ApiValueMapping;
import com.nokia.poc.pmf.api.jclient.HttpClientUtils;
import com.nokia.poc.pmf.element.muser.MUTargetFolder;
import com.nokia.poc.pmf.util.PMFReturn;
import com.nokia.poc.pmf.util.ResultMap;
import com.nokia.poc.pmf.util.exception.PoCException;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;

public class MUModify {
	public static PMFReturn process(com.nokia.poc.pmf.element.muser.MUModify basic, URL serverURL, String JSESSIONID) throws PoCException {
		HashMap<String, String> parameters = new HashMap<String, String>();
		parameters.put("action", "mu_modify");
		parameters.put("if_version", Integer.toString(basic.getVersion()));
		parameters.put("uid", basic.getUsername());
		parameters.put("new_uid", basic.getNewUsername());
		parameters.put("pwd", basic.getPassword());
		parameters.put("auth_type", ApiValueMapping.authTypeToString(basic.getStrongAuthentication()));
		parameters.put("adm_state", ApiValueMapping.enabledToString(basic.getAdminStateEnabled()));
		parameters.put("MU_rights_unlimited", ApiValueMapping.booleanToString(basic.getUnlimitedMuRight()));
		parameters.put("MU_rights", ApiValueMapping.operationRightToString(basic.getAllowedMuOperation()));
		parameters.put("move_rights", ApiValueMapping.booleanToString(basic.getRight2Move()));
		
		ArrayList<String> domainList;
		// The domainList variable is reused for the remove list below. Both indexes restart at 0
		// because they use different prefixes, so domain_name_add.0 and domain_name_remove.0 can
		// both be present.
		domainList = basic.getAddDomains();
		for (int i = 0; i < domainList.size(); ++i) {
			parameters.put("domain_name_add." + i, domainList.get(i));
		}
		domainList = basic.getRemoveDomains();
		for (int i = 0; i < domainList.size(); ++i) {
			parameters.put("domain_name_remove." + i, domainList.get(i));
		}
		
		ArrayList<MUTargetFolder> folderList;
		folderList = basic.getAddTargetFolders().getTargetFolderList();
		// Added folders carry all six attributes under allowed_target_folder_add.i, in the same
		// layout MUCreate uses.
		for (int i = 0; i < folderList.size(); ++i) {
			MUTargetFolder target = folderList.get(i);
			parameters.put("allowed_target_folder_add." + i + "." + "URL", target.getUrl());
			parameters.put("allowed_target_folder_add." + i + "." + "apply_recursive", ApiValueMapping.booleanToString(target.getSubFolderFlag()));
			parameters.put("allowed_target_folder_add." + i + "." + "user_rights", ApiValueMapping.operationRightToString(target.getAllowedUserOperation()));
			parameters.put("allowed_target_folder_add." + i + "." + "group_rights", ApiValueMapping.operationRightToString(target.getAllowedGroupOperation()));
			parameters.put("allowed_target_folder_add." + i + "." + "folder_rights", ApiValueMapping.operationRightToString(target.getAllowedFolderOperation()));
			parameters.put("allowed_target_folder_add." + i + "." + "subfolder_rights", ApiValueMapping.operationRightToString(target.getAllowedSubFolderOperation()));
		}
		folderList = basic.getRemoveTargetFolders().getTargetFolderList();
		// Removed folders send only their URL; any rights or recursion flags set on these entries
		// are not sent.
		for (int i = 0; i < folderList.size(); ++i) {
			MUTargetFolder target = folderList.get(i);
			parameters.put("allowed_target_folder_remove." + i + "." + "URL", target.getUrl());
		}
		folderList = basic.getEditTargetFolders().getTargetFolderList();
		// Edited folders send the full attribute set again under allowed_target_folder_edit.i, so
		// every field is mapped and sent whether or not it changed.
		for (int i = 0; i < folderList.size(); ++i) {
			MUTargetFolder target = folderList.get(i);
			parameters.put("allowed_target_folder_edit." + i + "." + "URL", target.getUrl());
			parameters.put("allowed_target_folder_edit." + i + "." + "apply_recursive", ApiValueMapping.booleanToString(target.getSubFolderFlag()));
			parameters.put("allowed_target_folder_edit." + i + "." + "user_rights", ApiValueMapping.operationRightToString(target.getAllowedUserOperation()));
			parameters.put("allowed_target_folder_edit." + i + "." + "group_rights", ApiValueMapping.operationRightToString(target.getAllowedGroupOperation()));
			parameters.put("allowed_target_folder_edit." + i + "." + "folder_rights", ApiValueMapping.operationRightToString(target.getAllowedFolderOperation()));
			parameters.put("allowed_target_folder_edit." + i + "." + "subfolder_rights", ApiValueMapping.operationRightToString(target.getAllowedSubFolderOperation()));
		}

		ResultMap output = HttpClientUtils.doRequest(serverURL, parameters, JSESSIONID);
		return HttpClientUtils.parseSuccess(output);
	}	

}
