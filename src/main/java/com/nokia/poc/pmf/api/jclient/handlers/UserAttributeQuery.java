/*
 * Reads a user's full attribute set from the server and returns it as a new UserBasic. The request
 * names the user by URL and interface version. The reply's text values are turned into booleans
 * and integer codes through ApiValueMapping, and the version reported in the reply decides which
 * extra keys are read. A ValidityException and a NumberFormatException raised while converting are
 * both rethrown as the same PoCException, so a malformed reply reaches callers as a single error
 * type.
 */
package com.nokia.poc.pmf.api.jclient.handlers;

import com.nokia.poc.pmf.api.ApiValueMapping;
import com.nokia.poc.pmf.api.jclient.HttpClientUtils;
import com.nokia.poc.pmf.element.pocuser.UserBasic;
import com.nokia.poc.pmf.util.ResultMap;
import com.nokia.poc.pmf.util.exception.PoCException;
import com.nokia.poc.pmf.util.exception.ValidityException;

import java.net.URL;
import java.util.HashMap;

public class UserAttributeQuery {

    public static UserBasic process(UserBasic inUA, URL url, String cookie)
        throws PoCException {

        HashMap parameters = new HashMap();

        parameters.put("action", "query_user_attributes");
        parameters.put("if_version", 
        		Integer.toString(inUA.getVersion()));
        parameters.put("user_URL", inUA.getUrl());

        ResultMap map = HttpClientUtils.doRequest(url, parameters, cookie);

        UserBasic outUA = new UserBasic();
        // The version is set first because the branches below read it back through getVersion to
        // choose which keys to parse.
        try {
        	outUA.setVersion(Integer.parseInt(map
              .get("if_version")));
        	outUA.setUrl(map.get("user_URL"));
        	outUA.setPrimaryFolder(map
              .get("primary_folder_URL"));
        	outUA.setMnemonic(map.get("mnemonic"));
        	outUA.setCustomerID(map.get("customer_ID"));
        	outUA.setAdminStateEnabled(ApiValueMapping.enabledToBoolean(
              map.get("adm_state")));
      
        	outUA.setOperationalState(ApiValueMapping
              .operationalStateToInteger(map.get("operational_state")));
        	outUA.setOne2oneSpeech(ApiValueMapping
              .enabledToBoolean(map.get("o2o_speech")));
        	outUA.setOne2oneFastMessage(ApiValueMapping
              .enabledToBoolean(map.get("o2o_fast_message")));
        	outUA.setOne2GroupSpeech(ApiValueMapping
              .enabledToBoolean(map.get("o2g_speech")));
        	outUA.setOne2GroupFastMessage(ApiValueMapping
              .enabledToBoolean(map.get("o2g_fast_message")));
        	outUA.setAdHocEnabled(ApiValueMapping
              .enabledToBoolean(map.get("ad_hoc_group")));
        	outUA.setAdHocProEnabled(ApiValueMapping
              .enabledToBoolean(map.get("ad_hoc_group_pro")));
        	outUA.setAclRight(ApiValueMapping
              .enabledToBoolean(map.get("ACL_allowed")));
        	outUA.setOne2oneSpeechURLVR(ApiValueMapping
              .enabledToBoolean(map.get("URLVR_o2o_speech")));
        	outUA.setOne2oneFastMessageURLVR(ApiValueMapping
              .enabledToBoolean(map.get("URLVR_o2o_fast_message")));
        	outUA.setOne2GroupSpeechURLVR(ApiValueMapping
              .enabledToBoolean(map.get("URLVR_o2g_speech")));
        	outUA.setOne2GroupMessageURLVR(ApiValueMapping
              .enabledToBoolean(map.get("URLVR_o2g_fast_message")));
        	outUA.setOne2oneMnemonic(ApiValueMapping.enabledToBoolean(
              map.get("define_o2o_mnemonic")));
        	outUA.setOne2GroupMnemonic(ApiValueMapping.enabledToBoolean(
              map.get("define_o2g_mnemonic")));
        	// A version 1 reply carries the presence right under o2o_alert. A version 2 reply
        	// carries it under presence, together with NNI, list manipulation, DnD and answer
        	// mode. For any other version this method sets none of these fields.
        	if (outUA.getVersion() == 1) {
        		outUA.setPresenceRight(ApiValueMapping.enabledToBoolean(
                map.get("o2o_alert")));
        	}
        	if (outUA.getVersion() == 2) {
        		outUA.setPresenceRight(ApiValueMapping.enabledToBoolean(
                map.get("presence")));
        		outUA.setNniRight(ApiValueMapping.enabledToBoolean(
                map.get("NNI_allowed")));
        		outUA.setListManipulationRight(ApiValueMapping
                .enabledToBoolean(map.get("list_manipulation")));
        		outUA.setPresenceRight(ApiValueMapping
                .enabledToBoolean(map.get("presence")));
        		outUA.setDnd(ApiValueMapping.dndToInteger(map
                .get("DnD")));
        		outUA.setAnswerMode(ApiValueMapping
                .answerModeToInteger(map.get("answer_mode")));
        	}
        	// The pending state and pending element are read whatever the version.
        	outUA.setPendingState(ApiValueMapping.pendingStateToInteger(
              map.get("pending")));
        	outUA.setPendingElement(map.get("pending_element"));
        } catch (ValidityException ve) {
            throw new PoCException(100);
        } catch (NumberFormatException nfe) {
            throw new PoCException(100);
        }

        return outUA;
    }
}
