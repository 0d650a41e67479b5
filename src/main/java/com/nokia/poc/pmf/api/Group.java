package com.nokia.poc.pmf.api;

import com.nokia.poc.pmf.api.jclient.HttpClientUtils;
import com.nokia.poc.pmf.api.jclient.handlers.DetachAllUsersFromGroup;
import com.nokia.poc.pmf.api.jclient.handlers.DetachUserFromGroup;
import com.nokia.poc.pmf.api.jclient.handlers.GroupAttributeQuery;
import com.nokia.poc.pmf.api.jclient.handlers.GroupCreate;
import com.nokia.poc.pmf.api.jclient.handlers.GroupDelete;
import com.nokia.poc.pmf.api.jclient.handlers.GroupMove;
import com.nokia.poc.pmf.api.jclient.handlers.Logon;
import com.nokia.poc.pmf.api.jclient.handlers.MULogoff;
import com.nokia.poc.pmf.api.jclient.handlers.QueryAdHocGroupPros;
import com.nokia.poc.pmf.api.jclient.handlers.QueryAttachedUsersInGroup;
import com.nokia.poc.pmf.api.jclient.handlers.QueryUserOwnedGroupAttributes;
import com.nokia.poc.pmf.api.jclient.handlers.UpdateGroupToSGMF;
import com.nokia.poc.pmf.api.jclient.handlers.UserOwnedGroupCreate;
import com.nokia.poc.pmf.api.jclient.handlers.UserOwnedGroupDelete;
import com.nokia.poc.pmf.element.folder.UrlList;
import com.nokia.poc.pmf.element.group.GroupBasic;
import com.nokia.poc.pmf.element.group.GroupData;
import com.nokia.poc.pmf.element.group.GroupModify;
import com.nokia.poc.pmf.element.group.UserOwnedGroup;
import com.nokia.poc.pmf.element.group.UserOwnedGroupModify;
import com.nokia.poc.pmf.element.muser.MUBasic;
import com.nokia.poc.pmf.element.pocuser.AttachedUserList;
import com.nokia.poc.pmf.util.PMFInterfaceClass;
import com.nokia.poc.pmf.util.PMFReturn;
import com.nokia.poc.pmf.util.exception.PoCException;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Properties;

/**
 * Group object represents a contact list or contact user list in the PoC server.
 */
public final class Group extends PMFInterfaceClass {
	/**
	 * Credentials are read once from the configuration and used only for the logon in the
	 * constructor. They stay in memory for the object's lifetime.
	 */
	private String uid = null; //PMF user id
	private String pwd = null; //PMF password
	private URL loginURL = null; //PMF login URL
	/**
	 * Logon goes to loginURL. Every later request, including the logoff in finalize, goes to this
	 * URL.
	 */
	private URL serveURL = null; //PMF http proxy
	/**
	 * Session cookie returned by Logon. Every handler call passes it, so all requests from this
	 * object share the one session opened in the constructor.
	 */
	private String cookie = null;

	/**
	 * The constructor includes initializing a Group object and logon to the server by using the configuration paramaters. 
	 * @param configuration
	 * @throws PoCException
	 */
	public Group(final Properties configuration) throws PoCException {
		// Validation runs before any value is read, so the casts and URL parsing below only see a
		// configuration that passed those checks.
		HttpClientUtils.validateConfiguration(configuration);
		// Properties.get reads only the table itself and ignores any defaults list. The cast
		// throws ClassCastException if a non-String value was stored under the key.
		this.uid = (String)configuration.get("poc.uid");
		this.pwd = (String)configuration.get("poc.pwd");
		try {
			this.loginURL = new URL((String)configuration.get("poc.url.login"));
		} catch (MalformedURLException ex){
			String exceptionText = "Malformed parameter(s)"
										.concat(" ")
										.concat("poc.url.login");
			// Both URL keys share code 201, so only the message text tells which key was
			// malformed.
			throw new PoCException(exceptionText, 201);
		}
		try {
			this.serveURL = new URL((String)configuration.get("poc.url.serve"));
		} catch (MalformedURLException ex){
			String exceptionText = "Malformed parameter(s)"
										.concat(" ")
										.concat("poc.url.serve");
			throw new PoCException(exceptionText, 201);
		}
		// Logon is the last step, so it only happens after both URLs have parsed. If it throws,
		// the constructor fails, but finalize may still run on this object later with a null
		// cookie.
		final MUBasic muBasic = new MUBasic();
		muBasic.setVersion(this.getVersion());
		this.cookie = Logon.process(muBasic, this.uid, this.pwd, this.loginURL);
	}
	
	//disable default constructor
	private Group() {}

	/**
	 * Create a new group object (contact list) in the server 
	 * @param group
	 * @return
	 * @throws PoCException
	 */
	public PMFReturn create(final GroupBasic group) throws PoCException {
		// The version is not set here, so whatever the caller put in group is sent as given.
		return GroupCreate.process(group, this.serveURL, this.cookie);
	}

	/**
	 * Modify an existing group (contact list) in the server
	 * @param group
	 * @return
	 * @throws PoCException
	 */
	public PMFReturn modify(final GroupModify group) throws PoCException{
		// Fully qualified because the imported element class GroupModify has the same simple name
		// as this handler.
		return com.nokia.poc.pmf.api.jclient.handlers.GroupModify.process(group, this.serveURL, this.cookie);
	}

	/**
	 * Delete a group (contact list) from the server
	 * @param groupurl the group name should the URI format and it is URI of group.
	 * @return
	 * @throws PoCException
	 */
	public PMFReturn delete(final String groupurl) throws PoCException{
		// Builds the request from the URL plus this object's version, like the other URL-based
		// calls.
		final GroupBasic groupBasic = new GroupBasic();
	    groupBasic.setUrl(groupurl);
	    groupBasic.setVersion(this.getVersion());
		return GroupDelete.process(groupBasic, this.serveURL, this.cookie);
	}

	/**
	 * Move a group (contact list) from the older folder to a new folder in the server
	 * @param groupurl the group name should the URI format and it is URI of group.
	 * @param newfolderurl
	 * @return
	 * @throws PoCException
	 */
	public PMFReturn move(final String groupurl, final String newfolderurl) throws PoCException{
		final GroupBasic groupBasic = new GroupBasic();
		groupBasic.setUrl(groupurl);
		// Only the target folder is sent. The current folder is not part of the request.
		groupBasic.setFolderUrl(newfolderurl);
		groupBasic.setVersion(this.getVersion());
		return GroupMove.process(groupBasic, this.serveURL, this.cookie);
	}

	/**
	 * Retrieve information about a group (contact list) in the server
	 * @param groupurl the group name should the URI format and it is URI of group.
	 * @return
	 * @throws PoCException
	 */
	public GroupBasic get(final String groupurl) throws PoCException {
		final GroupBasic groupBasic = new GroupBasic();
		groupBasic.setUrl(groupurl);
		groupBasic.setVersion(this.getVersion());
		return GroupAttributeQuery.process(groupBasic, this.serveURL, this.cookie);
	}

	/**
	 * Retrieve information about what Contacts (contact user list) are attached to a group (contact list) in the server
	 * @param groupurl the group name should the URI format and it is URI of group.
	 * @return
	 * @throws PoCException
	 */
	public AttachedUserList listAttachedUsers(final String groupurl) throws PoCException{
		final GroupData groupData = new GroupData();
		// The group URL goes in the attached-users field. detachAllUsers and detachUser fill the
		// same field.
		groupData.setUrlForGetAttachedUsers(groupurl);
		groupData.setVersion(this.getVersion());
		return QueryAttachedUsersInGroup.process(groupData, this.serveURL, this.cookie);
	}

	/**
	 * Adds the group specified by the group URL to the SGMF resource list.
	 * @param groupurl the group name should the URI format and it is URI of group.
	 * @return
	 * @throws PoCException
	 */
	public PMFReturn updateToSGMF(final String groupurl) throws PoCException{
		final GroupBasic groupBasic = new GroupBasic();
		groupBasic.setUrl(groupurl);
		groupBasic.setVersion(this.getVersion());
		return UpdateGroupToSGMF.process(groupBasic, this.serveURL, this.cookie);
	}

	/**
	 * Retrieve information of all users who have lists in a group (contact list) to the server
	 * @param groupurl the group name should the URI format and it is URI of group.
	 * @return
	 * @throws PoCException
	 */
	public UrlList listAdHocGroupPros(final String groupurl) throws PoCException{
		final GroupBasic groupBasic = new GroupBasic();
		groupBasic.setUrl(groupurl);
		groupBasic.setVersion(this.getVersion());
		return QueryAdHocGroupPros.process(groupBasic, this.serveURL, this.cookie);
	}

	/**
	 * Detach all Contacts (contact user list) from a group (contact list) in the server
	 * @param groupurl the group name should the URI format and it is URI of group.
	 * @return
	 * @throws PoCException
	 */
	public PMFReturn detachAllUsers(final String groupurl) throws PoCException{
		final GroupData groupData = new GroupData();
		groupData.setUrlForGetAttachedUsers(groupurl);
		groupData.setVersion(this.getVersion());
		return DetachAllUsersFromGroup.process(groupData, this.serveURL, this.cookie);
	}

	/**
	 * Detach a single Contact (contact user list) from a group (contact list) in the server
	 * @param userurl the user name should be the URI of user who is assigned the group
	 * @param groupurl the group name should the URI format and it is URI of group.
	 * @return
	 * @throws PoCException
	 */
	public PMFReturn detachUser(final String userurl, final String groupurl) throws PoCException{
		final GroupData groupData = new GroupData();
		groupData.setUrlForGetAttachedUsers(groupurl);
		// userurl comes first in the signature but the group URL is set first. Passing the two
		// strings in the wrong order is not caught here.
		groupData.setUserUrl(userurl);
		groupData.setVersion(this.getVersion());
		return DetachUserFromGroup.process(groupData, this.serveURL, this.cookie);
	}

	/**
	 * Create new user group in the server
	 * @param userGroup
	 * @return
	 * @throws PoCException
	 */
	public UserOwnedGroup createUserGroup(final UserOwnedGroup userGroup) throws PoCException{
		return UserOwnedGroupCreate.process(userGroup, this.serveURL, this.cookie);
	}

	/**
	 * Store/modify new user group in the server
	 * @param userGroup
	 * @return
	 * @throws PoCException
	 */
	public PMFReturn modifyUserGroup(final UserOwnedGroupModify userGroup) throws PoCException{
		// Fully qualified because the imported element class UserOwnedGroupModify has the same
		// simple name as this handler.
		return com.nokia.poc.pmf.api.jclient.handlers.UserOwnedGroupModify.process(userGroup, this.serveURL, this.cookie);
	}

	/**
	 * Retrieve information about a user group in the server
	 * @param groupurl
	 * @return
	 * @throws PoCException
	 */
	public UserOwnedGroup getUserGroup(final String groupurl) throws PoCException{
		final UserOwnedGroup userGroup = new UserOwnedGroup();
		// User-owned groups carry their URL in their own field, not in GroupBasic.setUrl.
		userGroup.setUserOwnedGroupUrl(groupurl);
		userGroup.setVersion(this.getVersion());
		return QueryUserOwnedGroupAttributes.process(userGroup, this.serveURL, this.cookie);
	}

	/**
	 * Delete a user group from the server
	 * @param groupurl
	 * @return
	 * @throws PoCException
	 */
	public PMFReturn deleteUserGroup(final String groupurl) throws PoCException{
		final UserOwnedGroup userGroup = new UserOwnedGroup();
		userGroup.setUserOwnedGroupUrl(groupurl);
		userGroup.setVersion(this.getVersion());
		return UserOwnedGroupDelete.process(userGroup, this.serveURL, this.cookie);
	}

	/**
	 * This command releases the session.
	 * @return
	 * @throws PoCException
	 */
	public PMFReturn logout() throws PoCException {
		final MUBasic muBasic = new MUBasic();
		muBasic.setVersion(this.getVersion());
		return MULogoff.process(muBasic, this.serveURL, this.cookie);
	}

	/**
	 * Logoff the session automatically when the Object is going for Garbage collection.
	 */
	@Override
	protected void finalize() throws Throwable {
        // Unless logout was called, the session is released only if the garbage collector
        // finalizes this object, which the JVM never guarantees. The logoff goes to serveURL with
        // the stored cookie.
        try {
    		final MUBasic muBasic = new MUBasic();
    		muBasic.setVersion(this.getVersion());
    		MULogoff.process(muBasic, this.serveURL, this.cookie);
		} catch (Exception ex) {
			// logoff failures are ignored during garbage collection
		} finally {
			// Placed in finally so the superclass finalizer runs whether or not the logoff fails.
			super.finalize();
		}
	}
}
