/*
 * Fetches one folder's attributes by sending folder_attribute_query with the folder's URL and
 * if_version. It builds a new FolderBasic from the reply map and leaves the one passed in
 * unchanged. Scalar fields are copied or converted through ApiValueMapping. The indexed
 * source_folder.<i>.* and source_user.<i>.* entries are collected into a SourceFolderList and a
 * SourceUserList. Any ValidityException or NumberFormatException during conversion becomes
 * PoCException 100.
 */
package com.nokia.poc.pmf.api.jclient.handlers;

import com.nokia.poc.pmf.api.ApiValueMapping;
import com.nokia.poc.pmf.api.jclient.HttpClientUtils;
import com.nokia.poc.pmf.element.folder.FolderBasic;
import com.nokia.poc.pmf.element.folder.SourceFolder;
import com.nokia.poc.pmf.element.folder.SourceFolderList;
import com.nokia.poc.pmf.element.folder.SourceUser;
import com.nokia.poc.pmf.element.folder.SourceUserList;
import com.nokia.poc.pmf.util.ResultMap;
import com.nokia.poc.pmf.util.exception.PoCException;
import com.nokia.poc.pmf.util.exception.ValidityException;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;

public class FolderAttributeQuery {

    public static FolderBasic process(FolderBasic folderBasicOwn, URL serverURL, String cookie) throws PoCException {
        HashMap parameters = new HashMap();
        parameters.put("action", "folder_attribute_query");
        parameters.put("if_version", Integer.toString(folderBasicOwn.getVersion()));
        parameters.put("folder_URL", folderBasicOwn.getUrl());
        ResultMap result = HttpClientUtils.doRequest(serverURL, parameters, cookie);
        FolderBasic folderBasicResp = new FolderBasic();
        try {
            // if_version and the four limits below are required. Integer.parseInt and new Integer
            // throw NumberFormatException on a missing or non-numeric value, which the catch turns
            // into code 100.
            folderBasicResp.setVersion(Integer.parseInt(result.get("if_version")));
            folderBasicResp.setUrl(result.get("folder_URL"));
            folderBasicResp.setName(result.get("name"));
            folderBasicResp.setFolderType(ApiValueMapping.folderTypeToInteger(result.get("folder_type")));
            folderBasicResp.setParentFolderUrl(result.get("parent_folder_URL"));
            folderBasicResp.setSgmf(result.get("SGMF"));
            // U-CPF and G-CPF are read here, though FolderCreate sends neither.
            folderBasicResp.setU_upf(result.get("U-UPF"));
            folderBasicResp.setU_cpf(result.get("U-CPF"));
            folderBasicResp.setG_upf(result.get("G-UPF"));
            folderBasicResp.setG_cpf(result.get("G-CPF"));
            folderBasicResp.setGa_upf(result.get("GA-UPF"));
            folderBasicResp.setAdminStateEnabled(ApiValueMapping.enabledToBoolean(result.get("adm_state")));
            folderBasicResp.setOperationalState(ApiValueMapping.operationalStateToInteger(result.get("operational_state")));
            folderBasicResp.setGroupMaxUsers(new Integer(result.get("max_att_users_per_group")));
            folderBasicResp.setUserMaxGroups(new Integer(result.get("max_att_per_user")));
            folderBasicResp.setMaxUsers(new Integer(result.get("max_users")));
            folderBasicResp.setMaxGroups(new Integer(result.get("max_groups")));
            ArrayList list = new ArrayList();
            // Entries are read from index 0 upward, and reading stops at the first index with no
            // URL key, so indices must be contiguous. With source_folder.0.URL and
            // source_folder.2.URL present, only entry 0 is read.
            for (int i = 0; (result.get("source_folder." + i + "." + "URL")) != null; i++) {
                SourceFolder sourceFolder = new SourceFolder();
                sourceFolder.setUrl(result.get("source_folder." + i + "." + "URL"));
                sourceFolder.setRightsInheritance(ApiValueMapping.stringToBoolean(result.get("source_folder." + i + "." + "apply_recursive")));
                sourceFolder.setOne2oneSpeech(ApiValueMapping.stringToBoolean(result.get("source_folder." + i + "." + "o2o_speech")));
                sourceFolder.setOne2oneFastMessage(ApiValueMapping.stringToBoolean(result.get("source_folder." + i + "." + "o2o_fast_message")));
                sourceFolder.setOne2GroupSpeech(ApiValueMapping.stringToBoolean(result.get("source_folder." + i + "." + "o2g_speech")));
                sourceFolder.setOne2GroupFastMessage(ApiValueMapping.stringToBoolean(result.get("source_folder." + i + "." + "o2g_fast_message")));
                list.add(sourceFolder);
            }
            SourceFolderList sfl = new SourceFolderList();
            sfl.setSourceFolderList(list);
            folderBasicResp.setSourceFolders(sfl);
            // A fresh list keeps the source users out of the list already handed to the
            // SourceFolderList.
            list = new ArrayList();
            for (int i = 0; (result.get("source_user." + i + "." + "URL")) != null; i++) {
                SourceUser sourceUser = new SourceUser();
                sourceUser.setUrl(result.get("source_user." + i + "." + "URL"));
                sourceUser.setOne2oneSpeech(ApiValueMapping.stringToBoolean(result.get("source_user." + i + "." + "o2o_speech")));
                sourceUser.setOne2oneFastMessage(ApiValueMapping.stringToBoolean(result.get("source_user." + i + "." + "o2o_fast_message")));
                sourceUser.setOne2GroupSpeech(ApiValueMapping.stringToBoolean(result.get("source_user." + i + "." + "o2g_speech")));
                sourceUser.setOne2GroupFastMessage(ApiValueMapping.stringToBoolean(result.get("source_user." + i + "." + "o2g_fast_message")));
                list.add(sourceUser);
            }
            SourceUserList sul = new SourceUserList();
            sul.setSourceUserList(list);
            folderBasicResp.setSourceUsers(sul);
            folderBasicResp.setPendingState(ApiValueMapping.pendingStateToInteger(result.get("pending")));
            folderBasicResp.setPendingElement(result.get("pending_element"));
        } catch (ValidityException ve) {
            throw new PoCException(100);
        } catch (NumberFormatException nfe) {
            throw new PoCException(100);
        }
        return folderBasicResp;
    }
}
