/*
 * Modifies an existing user by sending its whole attribute set to the server, keyed by the user's
 * current URL. It returns the outcome parsed by HttpClientUtils.parseSuccess. The keys are the
 * same as for user creation, with user_new_URL added and the same block of version 2 keys. Each
 * call puts every attribute into the request, not just changed ones, so the caller must fill in
 * the whole UserModify.
 */
package com.nokia.poc.pmf.api.jclient.handlers;

import com.nokia.poc.pmf.api.ApiValueMapping;
import com.nokia.poc.pmf.api.jclient.HttpClientUtils;
import com.nokia.poc.pmf.util.PMFReturn;
import com.nokia.poc.pmf.util.ResultMap;
import com.nokia.poc.pmf.util.exception.PoCException;

import java.net.URL;
import java.util.HashMap;

public class UserModify {

    /**
     * The parameter type is written fully qualified because this handler class is also named
     * UserModify and would otherwise shadow it.
     */
    public static PMFReturn process(
      com.nokia.poc.pmf.element.pocuser.UserModify user, URL url,
      String cookie) throws PoCException {

        HashMap parameters = new HashMap();

        parameters.put("action", "user_modify");
        parameters.put("if_version", 
        		Integer.toString(user.getVersion()));
        // user_URL selects the user to change, while user_new_URL carries whatever getNewUrl
        // returns and is put into the map on every call.
        parameters.put("user_URL", user.getUrl());
        parameters.put("user_new_URL", user.getNewUrl());
        parameters
          .put("primary_folder_URL", user.getPrimaryFolder());
        parameters.put("mnemonic", user.getMnemonic());
        parameters.put("customer_ID", user.getCustomerID());
        parameters.put("pwd", user.getPassword());
        parameters.put("adm_state",
          ApiValueMapping.enabledToString(user.getAdminStateEnabled()));
        parameters.put("o2o_speech", ApiValueMapping
          .enabledToString(user.getOne2oneSpeech()));
        parameters.put("o2o_fast_message", ApiValueMapping
          .enabledToString(user.getOne2oneFastMessage()));
        parameters.put("o2g_speech", ApiValueMapping
          .enabledToString(user.getOne2GroupSpeech()));
        parameters.put("o2g_fast_message", ApiValueMapping
          .enabledToString(user.getOne2GroupFastMessage()));
        parameters.put("ad_hoc_group",
          ApiValueMapping.enabledToString(user.getAdHocEnabled()));
        parameters.put("ad_hoc_group_pro", ApiValueMapping
          .enabledToString(user.getAdHocProEnabled()));
        parameters.put("ACL_allowed", ApiValueMapping
          .enabledToString(user.getAclRight()));
        parameters.put("URLVR_o2o_speech", ApiValueMapping
          .enabledToString(user.getOne2oneSpeechURLVR()));
        parameters.put("URLVR_o2o_fast_message", ApiValueMapping
          .enabledToString(user.getOne2oneFastMessageURLVR()));
        parameters.put("URLVR_o2g_speech", ApiValueMapping
          .enabledToString(user.getOne2GroupSpeechURLVR()));
        parameters.put("URLVR_o2g_fast_message", ApiValueMapping
          .enabledToString(user.getOne2GroupMessageURLVR()));
        parameters
          .put("define_o2o_mnemonic", ApiValueMapping
            .enabledToString(user.getOne2oneMnemonic()));
        parameters
          .put("define_o2g_mnemonic", ApiValueMapping
            .enabledToString(user.getOne2GroupMnemonic()));
        // NNI, list manipulation, presence, DnD and answer mode are sent only for version 2; for
        // other versions the server receives none of them.
        if (user.getVersion() == 2) {
            parameters.put("NNI_allowed", ApiValueMapping
              .enabledToString(user.getNniRight()));
            parameters.put("list_manipulation", ApiValueMapping
              .enabledToString(user.getListManipulationRight()));
            parameters.put("presence", ApiValueMapping
              .enabledToString(user.getPresenceRight()));
            parameters.put("DnD",
              ApiValueMapping.dndToString(user.getDnd()));
            parameters.put("answer_mode", ApiValueMapping
              .answerModeToString(user.getAnswerMode()));
        }

        ResultMap map = HttpClientUtils.doRequest(url, parameters, cookie);

        // The reply is reduced to a PMFReturn by parseSuccess; no attribute values from the reply
        // are read back.
        return HttpClientUtils.parseSuccess(map);
    }
}
