package com.nokia.poc.pmf.api;

import com.nokia.poc.pmf.api.jclient.HttpClientUtils;
import com.nokia.poc.pmf.api.jclient.handlers.FolderList;
import com.nokia.poc.pmf.api.jclient.handlers.Logon;
import com.nokia.poc.pmf.api.jclient.handlers.MUAttributeQuery;
import com.nokia.poc.pmf.api.jclient.handlers.MUCreate;
import com.nokia.poc.pmf.api.jclient.handlers.MUDelete;
import com.nokia.poc.pmf.api.jclient.handlers.MUList;
import com.nokia.poc.pmf.api.jclient.handlers.MULogoff;
import com.nokia.poc.pmf.element.folder.UrlList;
import com.nokia.poc.pmf.element.muser.MUBasic;
import com.nokia.poc.pmf.element.muser.MUModify;
import com.nokia.poc.pmf.element.muser.TargetFolderList;
import com.nokia.poc.pmf.util.PMFInterfaceClass;
import com.nokia.poc.pmf.util.PMFReturn;
import com.nokia.poc.pmf.util.exception.PoCException;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Properties;

/**
 * ManagementUser object
 */
public class ManagementUser extends PMFInterfaceClass
{
	/**
	 * Credentials and URLs come from the configuration. The cookie from Logon is sent with every
	 * request this object makes.
	 */
	private String uid = null; //PMF user id
	private String pwd = null; //PMF password
	private URL loginURL = null; //PMF login URL
	private URL serveURL = null; //PMF http proxy
	private String cookie = null;

	/**
	 * The constructor will initialize a ManagementUser object and logon to the server by using the configurational parameters
	 * @param configuration
	 * @throws PoCException
	 */
	public ManagementUser(final Properties configuration) throws PoCException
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
	private ManagementUser()
	{
	}

	/**
	 * Create a ManagementUser object.
	 * @param muser 
	 * @return
	 * @throws PoCException
	 */
	public PMFReturn create(final MUBasic muser) throws PoCException
	{
		return MUCreate.process(muser, this.serveURL, this.cookie);
	}

	/**
	 * Modify an ManagementUser object.
	 * @param muser
	 * @return
	 * @throws PoCException
	 */
	public PMFReturn modify(final MUModify muser) throws PoCException
	{
		// Fully qualified because the imported element class MUModify has the same simple name as
		// this handler.
		return com.nokia.poc.pmf.api.jclient.handlers.MUModify.process(muser, this.serveURL, this.cookie);
	}

	/**
	 * Delete management user from server.
	 * @param userurl 
	 * @return
	 * @throws PoCException
	 */
	public PMFReturn delete(final String userurl) throws PoCException
	{
		final MUBasic muBasic = new MUBasic();
		// The management user's URL is carried in the username field.
		muBasic.setUsername(userurl);
		muBasic.setVersion(this.getVersion());
		return MUDelete.process(muBasic, this.serveURL, this.cookie);
	}

	/**
	 * Retrieve information about the management user.
	 * @param userurl 
	 * @return
	 * @throws PoCException
	 */
	public MUBasic get(final String userurl) throws PoCException
	{
		final MUBasic muBasic = new MUBasic();
		muBasic.setUsername(userurl);
		muBasic.setVersion(this.getVersion());
		return MUAttributeQuery.process(muBasic, this.serveURL, this.cookie);
	}

	/**
	 * This command returns a list of all configured management users.
	 * @return
	 * @throws PoCException
	 */
	public UrlList listMUs() throws PoCException
	{
		// Only the version is sent, so no argument narrows the list.
		final MUBasic muBasic = new MUBasic();
		muBasic.setVersion(this.getVersion());
		return MUList.process(muBasic, this.serveURL, this.cookie);
	}

	/**
	 * This command returns a list of all folders that the management user is allowed to manage.
	 * @return
	 * @throws PoCException
	 */
	public TargetFolderList listFolders() throws PoCException
	{
		// The request carries only the version and names no user or folder.
		final MUBasic muBasic = new MUBasic();
		muBasic.setVersion(this.getVersion());
		return FolderList.process(muBasic, this.serveURL, this.cookie);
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
		// The cookie is kept after this call, so finalize later sends a second logoff with the
		// same cookie. Any failure there is swallowed.
		return MULogoff.process(muBasic, this.serveURL, this.cookie);
	}
	/**
	 * Logoff the session automatically when the Object is going for Garbage collection.
	 */
	@Override
	protected void finalize() throws Throwable
	{
		// A failed logoff is swallowed here, and the superclass finalizer still runs in finally.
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
