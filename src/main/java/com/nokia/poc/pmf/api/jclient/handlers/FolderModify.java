/*
 * Builds a folder_modify request from a FolderModify element and returns the parsed outcome.
 * Scalar folder settings go in as flat keys. Six lists (added, edited and removed source folders
 * and source users) are then flattened into keys of the form prefix.index.field. The whole map and
 * the session cookie are passed to HttpClientUtils.doRequest, and parseSuccess turns its ResultMap
 * into a PMFReturn. Nothing is kept between calls, since every call builds its own map.
 */
package com.nokia.poc.pmf.api.jclient.handlers;

import com.nokia.poc.pmf.api.ApiValueMapping;
import com.nokia.poc.pmf.api.jclient.HttpClientUtils;
import com.nokia.poc.pmf.element.folder.SourceFolder;
import com.nokia.poc.pmf.element.folder.SourceUser;
import com.nokia.poc.pmf.util.PMFReturn;
import com.nokia.poc.pmf.util.ResultMap;
import com.nokia.poc.pmf.util.exception.PoCException;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;

public class FolderModify {

    public static PMFReturn process(com.nokia.poc.pmf.element.folder.FolderModify folder, URL pmfURL, String cookie) throws PoCException {
	// Values are whatever the getters and ApiValueMapping return, and HashMap accepts null values,
	// so an unset field is put in as null rather than left out.
	HashMap params = new HashMap();

	params.put("action", "folder_modify");
	params.put("if_version", Integer.toString(folder.getVersion()));
	params.put("folder_URL", folder.getUrl());
	params.put("folder_new_URL", folder.getNewUrl());
	params.put("name", folder.getName());
	params.put("SGMF", folder.getSgmf());
	params.put("adm_state", ApiValueMapping.enabledToString(folder.getAdminStateEnabled()));
	// The limit keys do not follow the getter names: max_att_users_per_group takes
	// getGroupMaxUsers and max_att_per_user takes getUserMaxGroups.
	params.put("max_att_users_per_group", ApiValueMapping.integerToString(folder.getGroupMaxUsers()));
	params.put("max_att_per_user", ApiValueMapping.integerToString(folder.getUserMaxGroups()));
	params.put("max_groups", ApiValueMapping.integerToString(folder.getMaxGroups()));
	params.put("max_users", ApiValueMapping.integerToString(folder.getMaxUsers()));

	//source folders

	ArrayList<SourceFolder> als;

	//added source folders
	als = folder.getAddSourceFolders().getSourceFolderList();
	// Index i starts at 0 for each list, so two added folders give six keys each,
	// source_folder_add.0.URL through source_folder_add.1.o2g_fast_message, twelve in all. An
	// empty list adds nothing. The rights-inheritance flag is sent as apply_recursive beside the
	// four speech and fast-message flags.
	for (int i = 0; i < als.size(); i++) {
	    SourceFolder sf = als.get(i);
	    params.put("source_folder_add." + i + "." + "URL", sf.getUrl());
	    params.put("source_folder_add." + i + "." + "apply_recursive", ApiValueMapping.booleanToString(sf.getRightsInheritance()));
	    params.put("source_folder_add." + i + "." + "o2o_speech", ApiValueMapping.booleanToString(sf.getOne2oneSpeech()));
	    params.put("source_folder_add." + i + "." + "o2o_fast_message", ApiValueMapping.booleanToString(sf.getOne2oneFastMessage()));
	    params.put("source_folder_add." + i + "." + "o2g_speech", ApiValueMapping.booleanToString(sf.getOne2GroupSpeech()));
	    params.put("source_folder_add." + i + "." + "o2g_fast_message", ApiValueMapping.booleanToString(sf.getOne2GroupFastMessage()));
	}

	//edited source folders
	als = folder.getEditSourceFolders().getSourceFolderList();
	// Edited folders carry the same six fields under the source_folder_edit prefix, and their
	// indexes restart at 0, so source_folder_add.0 and source_folder_edit.0 can both exist without
	// clashing.
	for (int i = 0; i < als.size(); i++) {
	    SourceFolder sf = als.get(i);
	    params.put("source_folder_edit." + i + "." + "URL", sf.getUrl());
	    params.put("source_folder_edit." + i + "." + "apply_recursive", ApiValueMapping.booleanToString(sf.getRightsInheritance()));
	    params.put("source_folder_edit." + i + "." + "o2o_speech", ApiValueMapping.booleanToString(sf.getOne2oneSpeech()));
	    params.put("source_folder_edit." + i + "." + "o2o_fast_message", ApiValueMapping.booleanToString(sf.getOne2oneFastMessage()));
	    params.put("source_folder_edit." + i + "." + "o2g_speech", ApiValueMapping.booleanToString(sf.getOne2GroupSpeech()));
	    params.put("source_folder_edit." + i + "." + "o2g_fast_message", ApiValueMapping.booleanToString(sf.getOne2GroupFastMessage()));
	}

	//removed source folders
	als = folder.getRemoveSourceFolders().getSourceFolderList();
	// A removed folder is identified by its URL alone, so each entry writes one key.
	for (int i = 0; i < als.size(); i++) {
	    SourceFolder sf = als.get(i);
	    params.put("source_folder_remove." + i + "." + "URL", sf.getUrl());
	}

	//source users

	ArrayList<SourceUser> alu;

	//added source users
	alu = folder.getAddSourceUsers().getSourceUserList();
	// Source users have no apply_recursive field, so each added user gives five keys; one user
	// yields source_user_add.0.URL plus four flag keys.
	for (int i = 0; i < alu.size(); i++) {
	    SourceUser su = alu.get(i);
	    params.put("source_user_add." + i + "." + "URL", su.getUrl());
	    params.put("source_user_add." + i + "." + "o2o_speech", ApiValueMapping.booleanToString(su.getOne2oneSpeech()));
	    params.put("source_user_add." + i + "." + "o2o_fast_message", ApiValueMapping.booleanToString(su.getOne2oneFastMessage()));
	    params.put("source_user_add." + i + "." + "o2g_speech", ApiValueMapping.booleanToString(su.getOne2GroupSpeech()));
	    params.put("source_user_add." + i + "." + "o2g_fast_message", ApiValueMapping.booleanToString(su.getOne2GroupFastMessage()));
	}

	//edited source users
	alu = folder.getEditSourceUsers().getSourceUserList();
	// Edited users use the same five fields as added users under their own prefix, again indexed
	// from 0.
	for (int i = 0; i < alu.size(); i++) {
	    SourceUser su = alu.get(i);
	    params.put("source_user_edit." + i + "." + "URL", su.getUrl());
	    params.put("source_user_edit." + i + "." + "o2o_speech", ApiValueMapping.booleanToString(su.getOne2oneSpeech()));
	    params.put("source_user_edit." + i + "." + "o2o_fast_message", ApiValueMapping.booleanToString(su.getOne2oneFastMessage()));
	    params.put("source_user_edit." + i + "." + "o2g_speech", ApiValueMapping.booleanToString(su.getOne2GroupSpeech()));
	    params.put("source_user_edit." + i + "." + "o2g_fast_message", ApiValueMapping.booleanToString(su.getOne2GroupFastMessage()));
	}

	//removed source users
	alu = folder.getRemoveSourceUsers().getSourceUserList();
	// As with folders, a removed user is sent by URL only.
	for (int i = 0; i < alu.size(); i++) {
	    SourceUser su = alu.get(i);
	    params.put("source_user_remove." + i + "." + "URL", su.getUrl());
	}

	// The request is issued only after every key is built, so a null list holder from any of the
	// six getters fails before anything is sent.
	ResultMap resultmap = HttpClientUtils.doRequest(pmfURL, params, cookie);
	return HttpClientUtils.parseSuccess(resultmap);
    }
}
