/*
 * Lists the subfolders of a folder by sending subfolder_list with the parent folder's URL and
 * version. Each indexed allowed_target_folder entry in the reply becomes an MUTargetFolder holding
 * its URL, its name and a type code converted by ApiValueMapping. The folders are returned inside
 * a TargetFolderList stamped with the reply's version.
 */
package com.nokia.poc.pmf.api.jclient.handlers;

import com.nokia.poc.pmf.api.ApiValueMapping;
import com.nokia.poc.pmf.api.jclient.HttpClientUtils;
import com.nokia.poc.pmf.element.folder.FolderBasic;
import com.nokia.poc.pmf.element.muser.MUTargetFolder;
import com.nokia.poc.pmf.element.muser.TargetFolderList;
import com.nokia.poc.pmf.util.ResultMap;
import com.nokia.poc.pmf.util.exception.PoCException;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;

public class SubFolderList {
    public static TargetFolderList process(FolderBasic folder, URL url,
      String cookie) throws PoCException {

        HashMap parameters = new HashMap();

        parameters.put("action", "subfolder_list");
        parameters.put("if_version", 
        		Integer.toString(folder.getVersion()));
        parameters.put("parent_folder_URL", folder.getUrl());

        ResultMap map = HttpClientUtils.doRequest(url, parameters, cookie);

        int i;
        String folder_url;
        ArrayList target_folder_list = new ArrayList();
        // The scan starts at index 0 and the first index with no allowed_target_folder.i.URL ends
        // it, even if later indices exist. A reply with no entries gives an empty list rather than
        // null.
        i = 0;
        while ((folder_url = map.get("allowed_target_folder" + 
        		"." + i + "." + "URL")) != 
        			null) {
            MUTargetFolder targetfolder = new MUTargetFolder();
            targetfolder.setUrl(folder_url);
            targetfolder
              .setName(map.get("allowed_target_folder" + 
            		  "." + i + "." + "name"));
            targetfolder
              .setFolderType(ApiValueMapping.folderTypeToInteger(map
                .get("allowed_target_folder" + 
                		"." + i + "." + "type")));
            target_folder_list.add(targetfolder);

            i++;
        }

        TargetFolderList subFolders = new TargetFolderList();
        subFolders.setTargetFolderList(target_folder_list);

        // The version comes from the reply, not from the folder passed in.
        subFolders.setVersion(Integer.parseInt(map.get("if_version")));

        return subFolders;
    }
}
