/*
 * Queries one managed user's attributes by uid and rebuilds an MUBasic from the reply. The request
 * carries only the action, the interface version and the uid taken from the given MUBasic. The
 * response map is then read field by field, and its string values are converted through
 * ApiValueMapping. Indexed keys are walked from 0 to gather the domain names and target folders.
 * Any ValidityException raised while mapping becomes a PoCException with code 100.
 */
package com.nokia.poc.pmf.api.jclient.handlers;

import com.nokia.poc.pmf.api.ApiValueMapping;
import com.nokia.poc.pmf.api.jclient.HttpClientUtils;
import com.nokia.poc.pmf.element.muser.MUBasic;
import com.nokia.poc.pmf.element.muser.MUTargetFolder;
import com.nokia.poc.pmf.element.muser.TargetFolderList;
import com.nokia.poc.pmf.util.ResultMap;
import com.nokia.poc.pmf.util.exception.PoCException;
import com.nokia.poc.pmf.util.exception.ValidityException;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;

public class MUAttributeQuery {
	public static MUBasic process(MUBasic basic, URL serverURL, String JSESSIONID) throws PoCException {
		HashMap<String, String> parameters = new HashMap<String, String>();
		parameters.put("action", "mu_attribute_query");
		parameters.put("if_version", Integer.toString(basic.getVersion()));
		parameters.put("uid", basic.getUsername());
			
		ResultMap output = HttpClientUtils.doRequest(serverURL, parameters, JSESSIONID);
		MUBasic result = new MUBasic();
		
		try {
			// required fields
			result.setVersion(Integer.parseInt(output.get("if_version")));
			result.setUsername(output.get("uid"));
			result.setStrongAuthentication(ApiValueMapping.authTypeToBoolean(output.get("auth_type")));
			result.setAdminStateEnabled(ApiValueMapping.enabledToBoolean(output.get("adm_state")));
			result.setOperationalState(ApiValueMapping.operationalStateToInteger(output.get("operational_state")));
			result.setUnlimitedMuRight(ApiValueMapping.stringToBoolean(output.get("MU_rights_unlimited")));
			result.setAllowedMuOperation(ApiValueMapping.operationRightToInteger(output.get("MU_rights")));
			result.setRight2Move(ApiValueMapping.stringToBoolean(output.get("move_rights")));
			
			// allowed domains
			String domain_name;
			ArrayList<String> domainList = new ArrayList<String>();
			// Domains come as numbered keys with no count field, and the loop stops at the first
			// missing index; a reply with domain_name.0 and domain_name.2 but no domain_name.1
			// yields only the first domain.
			for (int i = 0; ( null != (domain_name = output.get("domain_name." + i)) ); ++i) {				
				domainList.add(domain_name);
			}
			result.setDomainNames(domainList);
			
			// allowed target folders		
			String target_url;
			ArrayList<MUTargetFolder> targetFolders = new ArrayList<MUTargetFolder>();
			// A folder index is read only if its URL key exists; the five other sub-keys of that
			// index go to the mappers as returned, even when absent.
			for (int i = 0; (target_url = output.get("allowed_target_folder." + i + ".URL")) != null; i++) {
				MUTargetFolder targetFolder = new MUTargetFolder();
				targetFolder.setUrl(target_url);
				targetFolder.setSubFolderFlag(ApiValueMapping.stringToBoolean(output.get("allowed_target_folder." + i + "." + "apply_recursive")));
				targetFolder.setAllowedUserOperation(ApiValueMapping.operationRightToInteger(output.get("allowed_target_folder." + i + "." + "user_rights")));
				targetFolder.setAllowedGroupOperation(ApiValueMapping.operationRightToInteger(output.get("allowed_target_folder." + i + "." + "group_rights")));
				targetFolder.setAllowedFolderOperation(ApiValueMapping.operationRightToInteger(output.get("allowed_target_folder." + i + "." + "folder_rights")));
				targetFolder.setAllowedSubFolderOperation(ApiValueMapping.operationRightToInteger(output.get("allowed_target_folder." + i + "." + "subfolder_rights")));
				targetFolders.add(targetFolder);
			}
			TargetFolderList targetFolderList = new TargetFolderList();
			targetFolderList.setTargetFolderList(targetFolders);
			result.setTargetFolders(targetFolderList);
			
		} catch (ValidityException ve) {
			throw new PoCException(100);
		}

		return result;
	}	
}
