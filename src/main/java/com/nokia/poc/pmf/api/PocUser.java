package com.nokia.poc.pmf.api;

import com.nokia.poc.pmf.api.jclient.HttpClientUtils;
import com.nokia.poc.pmf.api.jclient.handlers.ListUserOwnedGroups;
import com.nokia.poc.pmf.api.jclient.handlers.Logon;
import com.nokia.poc.pmf.api.jclient.handlers.MULogoff;
import com.nokia.poc.pmf.api.jclient.handlers.ModifyUserACL;
import com.nokia.poc.pmf.api.jclient.handlers.QueryAttachedGroupsForUser;
import com.nokia.poc.pmf.api.jclient.handlers.QueryUserACL;
import com.nokia.poc.pmf.api.jclient.handlers.UpdateUserToSGMF;
import com.nokia.poc.pmf.api.jclient.handlers.UserAttributeQuery;
import com.nokia.poc.pmf.api.jclient.handlers.UserCreate;
import com.nokia.poc.pmf.api.jclient.handlers.UserDelete;
import com.nokia.poc.pmf.api.jclient.handlers.UserForcedLogoff;
import com.nokia.poc.pmf.api.jclient.handlers.UserMove;
import com.nokia.poc.pmf.api.jclient.handlers.UserPasswordQuery;
import com.nokia.poc.pmf.element.folder.UrlList;
import com.nokia.poc.pmf.element.muser.MUBasic;
import com.nokia.poc.pmf.element.pocuser.ACL;
import com.nokia.poc.pmf.element.pocuser.ACLModify;
import com.nokia.poc.pmf.element.pocuser.UserBasic;
import com.nokia.poc.pmf.element.pocuser.UserCreateReturn;
import com.nokia.poc.pmf.element.pocuser.UserModify;
import com.nokia.poc.pmf.util.PMFInterfaceClass;
import com.nokia.poc.pmf.util.PMFReturn;
import com.nokia.poc.pmf.util.exception.PoCException;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Properties;

/**
 * PocUser to do basic operation on user behalf.
 */
public class PocUser extends PMFInterfaceClass
{
	/**
	 * Credentials are used only for the logon in the constructor. The cookie it returns is sent
	 * with every request.
	 */
	private String uid = null; //PMF user id
	private String pwd = null; //PMF password
	private URL loginURL = null; //PMF login URL
	private URL serveURL = null; //PMF http proxy
	private String cookie = null;

	/**
	 * The constructor will initialize a PocUser object and logon to the server by using the configurational parameters. 
	 * @param configuration
	 * @throws PoCException
	 */
	public PocUser(final Properties configuration) throws PoCException
	{
		HttpClientUtils.validateConfiguration(configuration);
		this.uid = (String)configuration.get("poc.uid");
		this.pwd = (String)configuration.get("poc.pwd");
		try
		{
			this.loginURL = new URL((String)configuration.get("poc.url.login"));
		}
		catch (final MalformedURLException ex)
		{
			final String exceptionText = "Malformed parameter(s)"
					.concat(" ")
					.concat("poc.url.login");
			throw new PoCException(exceptionText, 201);
		}
		try
		{
			this.serveURL = new URL((String)configuration.get("poc.url.serve"));
		}
		catch (final MalformedURLException ex)
		{
			final String exceptionText = "Malformed parameter(s)"
					.concat(" ")
					.concat("poc.url.serve");
			throw new PoCException(exceptionText, 201);
		}
		final MUBasic muBasic = new MUBasic();
		muBasic.setVersion(this.getVersion());
		// Runs only after both URLs have parsed. If it fails, the constructor fails, but finalize
		// may still run later with a null cookie.
		this.cookie = Logon.process(muBasic, this.uid, this.pwd, this.loginURL);
	}

	//private constructor to disable default initialization
	private PocUser()
	{
	}

	/**
	 * Create a User in the server
	 * @param user 
	 * @return
	 * @throws PoCException
	 */
	public UserCreateReturn create(final UserBasic user) throws PoCException
	{
		// user is sent as given, so its version comes from the caller and not from this object.
		return UserCreate.process(user, this.serveURL, this.cookie);
	}

	/**
	 * Modify Contact (contact user list) in the server
	 * @param user
	 * @return
	 * @throws PoCException
	 */
	public PMFReturn modify(final UserModify user) throws PoCException
	{
		// Fully qualified because the imported element class UserModify has the same simple name
		// as this handler.
		return com.nokia.poc.pmf.api.jclient.handlers.UserModify.process(user, this.serveURL, this.cookie);
	}

	/**
	 * Delete Contact from a server
	 * @param userurl should be the URI of user for which Delete object needs to be set.
	 * @return
	 * @throws PoCException
	 */
	public PMFReturn delete(final String userurl) throws PoCException
	{
		final UserBasic userBasic = new UserBasic();
		userBasic.setUrl(userurl);
		userBasic.setVersion(this.getVersion());
		return UserDelete.process(userBasic, this.serveURL, this.cookie);
	}

	/**
	 * Move Contact to a new folder in the server
	 * @param userurl should be the URI of user to be moved.
	 * @param newfolderurl is URI of new folder to which user to be moved
	 * @return
	 * @throws PoCException
	 */
	public UserCreateReturn move(final String userurl, final String newfolderurl) throws PoCException
	{
		final UserBasic userBasic = new UserBasic();
		userBasic.setUrl(userurl);
		// The new folder goes in the primary-folder field. The old folder is not sent.
		userBasic.setPrimaryFolder(newfolderurl);
		userBasic.setVersion(this.getVersion());
		return UserMove.process(userBasic, this.serveURL, this.cookie);
	}

	/**
	 * Retrieve information about a contact in the server
	 * @param userurl
	 * @return
	 * @throws PoCException
	 */
	public UserBasic get(final String userurl) throws PoCException
	{
		final UserBasic userBasic = new UserBasic();
		userBasic.setUrl(userurl);
		userBasic.setVersion(this.getVersion());
		return UserAttributeQuery.process(userBasic, this.serveURL, this.cookie);
	}

	/**
	 * Retrieve all the contact lists that include this contact in the server
	 * @param userurl 
	 * @return
	 * @throws PoCException
	 */
	public UrlList listAttachedGroups(final String userurl) throws PoCException
	{
		final UserBasic userBasic = new UserBasic();
		userBasic.setUrl(userurl);
		userBasic.setVersion(this.getVersion());
		return QueryAttachedGroupsForUser.process(userBasic, this.serveURL, this.cookie);
	}

	/**
	 * Retrieve password of a user from the server
	 * @param userurl
	 * @return
	 * @throws PoCException
	 */
	public String getPassword(final String userurl) throws PoCException
	{
		final UserBasic userBasic = new UserBasic();
		userBasic.setUrl(userurl);
		userBasic.setVersion(this.getVersion());
		final UserBasic user = UserPasswordQuery.process(userBasic, this.serveURL, this.cookie);
		// Adopts the version returned in the reply, so every later request built by this object
		// sends it. Among these methods only getPassword changes the version.
		setVersion(user.getVersion());
		return user.getPassword();
	}

	/**
	 * Create User in SGMF 
	 * @param userurl 
	 * @return
	 * @throws PoCException
	 */
	public PMFReturn updateToSGMF(final String userurl) throws PoCException
	{
		final UserBasic userBasic = new UserBasic();
		userBasic.setUrl(userurl);
		userBasic.setVersion(this.getVersion());
		return UpdateUserToSGMF.process(userBasic, this.serveURL, this.cookie);
	}

	/**
	 * force the user to do logoff to the server
	 * @param userurl
	 * @return
	 * @throws PoCException
	 */
	public PMFReturn forceLogoff(final String userurl) throws PoCException
	{
		final UserBasic userBasic = new UserBasic();
		userBasic.setUrl(userurl);
		userBasic.setVersion(this.getVersion());
		return UserForcedLogoff.process(userBasic, this.serveURL, this.cookie);
	}

	/**
	 * Modify ACL settings for a specific user
	 * @param acl 
	 * @return
	 * @throws PoCException
	 */
	public PMFReturn modifyAcl(final ACLModify acl) throws PoCException
	{
		// acl and its version are sent exactly as the caller built them.
		return ModifyUserACL.process(acl, this.serveURL, this.cookie);
	}

	/**
	 * Retrieve ACL settings for a specific user
	 * @param acl 
	 * @return
	 * @throws PoCException
	 */
	public ACL getACL(final ACL acl) throws PoCException
	{
		// The caller's ACL object is both the request and the template, and its version is not set
		// here.
		return QueryUserACL.process(acl, this.serveURL, this.cookie);
	}

	/**
	 * Retrieve all the contact lists that create by this contact in the server
	 * @param userurl 
	 * @return
	 * @throws PoCException
	 */
	public UrlList listGroups(final String userurl) throws PoCException
	{
		final UserBasic userBasic = new UserBasic();
		userBasic.setUrl(userurl);
		userBasic.setVersion(this.getVersion());
		// Same request shape as listAttachedGroups, but a different handler that lists the groups
		// this user created.
		return ListUserOwnedGroups.process(userBasic, this.serveURL, this.cookie);
	}

	/**
	 * This command releases the session.
	 * @return
	 * @throws PoCException
	 */
	public PMFReturn logout() throws PoCException
	{
		final MUBasic muBasic = new MUBasic();
		muBasic.setVersion(this.getVersion());
		return MULogoff.process(muBasic, this.serveURL, this.cookie);
	}

	/**
	 * Logoff the session automatically when the Object is going for Garbage collection.
	 */
	@Override
	protected void finalize() throws Throwable
	{
        // Unless logout was called, the session ends only if this finalizer runs, which the
        // JVM never guarantees. Failures are swallowed and the superclass finalizer still runs in
        // finally.
        try
        {
    		final MUBasic muBasic = new MUBasic();
    		muBasic.setVersion(this.getVersion());
    		MULogoff.process(muBasic, this.serveURL, this.cookie);
		}
		catch (final Exception ex)
		{
			// logoff failures are ignored during garbage collection
		}
		finally
		{
			super.finalize();
		}
	}
}
