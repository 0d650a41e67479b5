/*
 * Creates a folder on the server from a FolderBasic. Scalar fields are turned into strings through
 * ApiValueMapping, and each source folder and source user is flattened into indexed keys. The
 * reply is reduced by parseSuccess to a PMFReturn of 0 or 1. The indexed key scheme is the same
 * one FolderAttributeQuery reads back.
 */
package com.nokia.poc.pmf.api.jclient.handlers;

import com.nokia.poc.pmf.api.ApiValueMapping;
import com.nokia.poc.pmf.api.jclient.HttpClientUtils;
import com.nokia.poc.pmf.element.folder.FolderBasic;
import com.nokia.poc.pmf.element.folder.SourceFolder;
import com.nokia.poc.pmf.element.folder.SourceUser;
import com.nokia.poc.pmf.util.PMFReturn;
import com.nokia.poc.pmf.util.ResultMap;
import com.nokia.poc.pmf.util.exception.PoCException;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;

public class FolderCreate {

    public static PMFReturn process(FolderBasic folderBasicOwn, URL serverURL, String cookie) throws PoCException {
        HashMap parameters = new HashMap();
        parameters.put("action", "folder_create");
        parameters.put("if_version", Integer.toString(folderBasicOwn.getVersion()));
        parameters.put("folder_URL", folderBasicOwn.getUrl());
        // Any parameter whose value ends up null is dropped from the body by doRequest, not sent
        // empty.
        parameters.put("name", folderBasicOwn.getName());
        parameters.put("folder_type", ApiValueMapping.folderTypeToString(folderBasicOwn.getFolderType()));
        parameters.put("parent_folder_URL", folderBasicOwn.getParentFolderUrl());
        parameters.put("U-UPF", folderBasicOwn.getU_upf());
        parameters.put("G-UPF", folderBasicOwn.getG_upf());
        parameters.put("GA-UPF", folderBasicOwn.getGa_upf());
        parameters.put("SGMF", folderBasicOwn.getSgmf());
        parameters.put("adm_state", ApiValueMapping.enabledToString(folderBasicOwn.getAdminStateEnabled()));
        parameters.put("max_att_users_per_group", ApiValueMapping.integerToString(folderBasicOwn.getGroupMaxUsers()));
        parameters.put("max_att_per_user", ApiValueMapping.integerToString(folderBasicOwn.getUserMaxGroups()));
        parameters.put("max_groups", ApiValueMapping.integerToString(folderBasicOwn.getMaxGroups()));
        parameters.put("max_users", ApiValueMapping.integerToString(folderBasicOwn.getMaxUsers()));
        // getSourceFolders and getSourceUsers are called on directly, so both must be non-null
        // even when their lists are empty. List entry i becomes source_folder.i.URL,
        // source_folder.i.apply_recursive and so on, so two folders give indices 0 and 1.
        ArrayList list = folderBasicOwn.getSourceFolders().getSourceFolderList();
        for (int i = 0; i < list.size(); i++) {
            SourceFolder sourceFolder = (SourceFolder) list.get(i);
            parameters.put("source_folder." + i + "." + "URL", sourceFolder.getUrl());
            parameters.put("source_folder." + i + "." + "apply_recursive", ApiValueMapping.booleanToString(sourceFolder.getRightsInheritance()));
            parameters.put("source_folder." + i + "." + "o2o_speech", ApiValueMapping.booleanToString(sourceFolder.getOne2oneSpeech()));
            parameters.put("source_folder." + i + "." + "o2o_fast_message", ApiValueMapping.booleanToString(sourceFolder.getOne2oneFastMessage()));
            parameters.put("source_folder." + i + "." + "o2g_speech", ApiValueMapping.booleanToString(sourceFolder.getOne2GroupSpeech()));
            parameters.put("source_folder." + i + "." + "o2g_fast_message", ApiValueMapping.booleanToString(sourceFolder.getOne2GroupFastMessage()));
        }
        list = folderBasicOwn.getSourceUsers().getSourceUserList();
        for (int i = 0; i < list.size(); i++) {
            SourceUser sourceUser = (SourceUser) list.get(i);
            parameters.put("source_user." + i + "." + "URL", sourceUser.getUrl());
            parameters.put("source_user." + i + "." + "o2o_speech", ApiValueMapping.booleanToString(sourceUser.getOne2oneSpeech()));
            parameters.put("source_user." + i + "." + "o2o_fast_message", ApiValueMapping.booleanToString(sourceUser.getOne2oneFastMessage()));
            parameters.put("source_user." + i + "." + "o2g_speech", ApiValueMapping.booleanToString(sourceUser.getOne2GroupSpeech()));
            parameters.put("source_user." + i + "." + "o2g_fast_message", ApiValueMapping.booleanToString(sourceUser.getOne2GroupFastMessage()));
        }
        // Only the success status is taken from the reply; no folder fields are read back.
        ResultMap result = HttpClientUtils.doRequest(serverURL, parameters, cookie);
        return HttpClientUtils.parseSuccess(result);
    }
}
