/*
 * Lists the allowed target folders. It sends folder_list with only the MUBasic's if_version. Each
 * indexed allowed_target_folder.<i>.* group in the reply becomes an MUTargetFolder with its URL,
 * name, type, recursion flag and user, group and subfolder rights. These are returned in a
 * TargetFolderList stamped with the reply's if_version.
 */
package com.nokia.poc.pmf.api.jclient.handlers;

import com.nokia.poc.pmf.api.ApiValueMapping;
import com.nokia.poc.pmf.api.jclient.HttpClientUtils;
import com.nokia.poc.pmf.element.muser.MUBasic;
import com.nokia.poc.pmf.element.muser.MUTargetFolder;
import com.nokia.poc.pmf.element.muser.TargetFolderList;
import com.nokia.poc.pmf.util.ResultMap;
import com.nokia.poc.pmf.util.exception.PoCException;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;

public class FolderList {

    public static TargetFolderList process(MUBasic muBasicOwn, URL serverURL, String cookie) throws PoCException {
        HashMap parameters = new HashMap();
        parameters.put("action", "folder_list");
        // No folder or user URL is sent, so the result depends only on the server and the session
        // cookie.
        parameters.put("if_version", Integer.toString(muBasicOwn.getVersion()));
        ResultMap result = HttpClientUtils.doRequest(serverURL, parameters, cookie);
        ArrayList list = new ArrayList();
        // Reading stops at the first index with no URL key, so entries after a gap in the
        // numbering are ignored.
        for (int i = 0; (result.get("allowed_target_folder." + i + "." + "URL")) != null; i++) {
            MUTargetFolder targetFolder = new MUTargetFolder();
            targetFolder.setUrl(result.get("allowed_target_folder." + i + "." + "URL"));
            targetFolder.setName(result.get("allowed_target_folder." + i + "." + "name"));
            targetFolder.setFolderType(ApiValueMapping.folderTypeToInteger(result.get("allowed_target_folder." + i + "." + "type")));
            targetFolder.setSubFolderFlag(ApiValueMapping.stringToBoolean(result.get("allowed_target_folder." + i + "." + "apply_recursive")));
            targetFolder.setAllowedUserOperation(ApiValueMapping.operationRightToInteger(result.get("allowed_target_folder." + i + "." + "user_rights")));
            targetFolder.setAllowedGroupOperation(ApiValueMapping.operationRightToInteger(result.get("allowed_target_folder." + i + "." + "group_rights")));
            targetFolder.setAllowedSubFolderOperation(ApiValueMapping.operationRightToInteger(result.get("allowed_target_folder." + i + "." + "subfolder_rights")));
            list.add(targetFolder);
        }
        TargetFolderList tfl = new TargetFolderList();
        tfl.setTargetFolderList(list);
        // Nothing catches this parse, so a missing or non-numeric if_version reaches the caller as
        // an unchecked NumberFormatException, not a PoCException.
        tfl.setVersion(Integer.parseInt(result.get("if_version")));
        return tfl;
    }
}
