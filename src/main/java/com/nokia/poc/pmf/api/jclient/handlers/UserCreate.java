/*
 * Creates a user on the server from a UserBasic and returns what the server reports about the new
 * account. process turns each permission flag into its wire string through ApiValueMapping and
 * adds the version 2 keys when the input says version 2. It sends the parameters through
 * HttpClientUtils.doRequest and builds a UserCreateReturn from the success field, the returned
 * folder and the server addresses. The input's version both selects the keys sent and is sent as
 * if_version.
 */
package com.nokia.poc.pmf.api.jclient.handlers;

import com.nokia.poc.pmf.api.ApiValueMapping;
import com.nokia.poc.pmf.api.jclient.HttpClientUtils;
import com.nokia.poc.pmf.element.pocuser.UserBasic;
import com.nokia.poc.pmf.element.pocuser.UserCreateReturn;
import com.nokia.poc.pmf.util.ResultMap;
import com.nokia.poc.pmf.util.exception.PoCException;

import java.net.URL;
import java.util.HashMap;

public class UserCreate {

    public static UserCreateReturn process(UserBasic user, URL url,
      String cookie) throws PoCException {

        HashMap parameters = new HashMap();
        parameters.put("action", "user_create");
        parameters.put("if_version", 
        		Integer.toString(user.getVersion()));
        parameters.put("user_URL", user.getUrl());
        parameters
          .put("primary_folder_URL", user.getPrimaryFolder());
        parameters.put("mnemonic", user.getMnemonic());
        parameters.put("customer_ID", user.getCustomerID());
        parameters.put("pwd", user.getPassword());
        parameters.put("adm_state", ApiValueMapping
          .enabledToString(user.getAdminStateEnabled()));
        parameters.put("o2o_speech", ApiValueMapping
          .enabledToString(user.getOne2oneSpeech()));
        parameters.put("o2o_fast_message", ApiValueMapping
          .enabledToString(user.getOne2oneFastMessage()));
        parameters.put("o2g_speech", ApiValueMapping
          .enabledToString(user.getOne2GroupSpeech()));
        parameters.put("o2g_fast_message", ApiValueMapping
          .enabledToString(user.getOne2GroupFastMessage()));
        parameters.put("ad_hoc_group", ApiValueMapping
          .enabledToString(user.getAdHocEnabled()));
        parameters.put("ad_hoc_group_pro", ApiValueMapping
          .enabledToString(user.getAdHocProEnabled()));
        parameters
          .put("ACL_allowed", ApiValueMapping
            .enabledToString(user.getAclRight()));
        parameters.put("URLVR_o2o_speech",
          ApiValueMapping.enabledToString(user.getOne2oneSpeechURLVR()));
        parameters
          .put("URLVR_o2o_fast_message", ApiValueMapping
            .enabledToString(user.getOne2oneFastMessageURLVR()));
        parameters.put("URLVR_o2g_speech", ApiValueMapping
          .enabledToString(user.getOne2GroupSpeechURLVR()));
        parameters.put("URLVR_o2g_fast_message", ApiValueMapping
          .enabledToString(user.getOne2GroupMessageURLVR()));
        parameters.put("define_o2o_mnemonic", ApiValueMapping
          .enabledToString(user.getOne2oneMnemonic()));
        parameters.put("define_o2g_mnemonic", ApiValueMapping
          .enabledToString(user.getOne2GroupMnemonic()));
        // Only version 2 requests carry NNI, list manipulation, presence, DnD and answer mode; for
        // other versions these user fields are not sent at all.
        if (user.getVersion() == 2) {
        	parameters.put("NNI_allowed", ApiValueMapping
            .enabledToString(user.getNniRight()));
        	parameters.put("list_manipulation", ApiValueMapping
            .enabledToString(user.getListManipulationRight()));
        	parameters.put("presence", ApiValueMapping
            .enabledToString(user.getPresenceRight()));
        	parameters.put("DnD", ApiValueMapping
            .dndToString(user.getDnd()));
        	parameters.put("answer_mode", ApiValueMapping
            .answerModeToString(user.getAnswerMode()));
        }

        ResultMap map = HttpClientUtils.doRequest(url, parameters, cookie);
        // The reply is expected to contain success, because its value is dereferenced straight
        // away below.
        String complete = map.get("success");
        UserCreateReturn ucr = 
        	null;
        // The comparison ignores case, so "COMPLETE" or "Complete" gives status 0 and any other
        // text gives 1.
        if (complete.equalsIgnoreCase("complete")) {
            ucr = new UserCreateReturn(0);
        } else {
            ucr = new UserCreateReturn(1);
        }

        // The version is parsed from the reply; a missing or non-numeric if_version throws
        // NumberFormatException, which is not caught here.
        ucr.setVersion(Integer.parseInt(map.get("if_version")));
        String primaryFolder = 
        	map.get("primary_folder_URL");
        // The folder URL is set only when the reply returns one, so an absent key leaves the
        // UserCreateReturn's own value in place.
        if (null != primaryFolder) {
            ucr.setFolderUrl(primaryFolder);
        }
        // The remaining server addresses are copied exactly as returned, and are null wherever the
        // reply omits the key.
        ucr.setSgmf(map.get("SGMF"));
        ucr.setU_cpf(map.get("U-CPF"));
        ucr.setG_cpf(map.get("G-CPF"));
        ucr.setU_upf(map.get("U-UPF"));
        ucr.setG_upf(map.get("G-UPF"));
        ucr.setGa_upf(map.get("GA-UPF"));

        return ucr;
    }
}
