package com.nokia.poc.pmf.api;

import com.nokia.poc.pmf.api.jclient.HttpClientUtils;
import com.nokia.poc.pmf.api.jclient.handlers.FolderAttributeQuery;
import com.nokia.poc.pmf.api.jclient.handlers.FolderCreate;
import com.nokia.poc.pmf.api.jclient.handlers.FolderDelete;
import com.nokia.poc.pmf.api.jclient.handlers.FolderMove;
import com.nokia.poc.pmf.api.jclient.handlers.GroupList;
import com.nokia.poc.pmf.api.jclient.handlers.ListUsers;
import com.nokia.poc.pmf.api.jclient.handlers.Logon;
import com.nokia.poc.pmf.api.jclient.handlers.MULogoff;
import com.nokia.poc.pmf.api.jclient.handlers.SubFolderList;
import com.nokia.poc.pmf.api.jclient.handlers.UpdateFolderToSGMF;
import com.nokia.poc.pmf.element.folder.FolderBasic;
import com.nokia.poc.pmf.element.folder.FolderModify;
import com.nokia.poc.pmf.element.folder.UrlList;
import com.nokia.poc.pmf.element.muser.MUBasic;
import com.nokia.poc.pmf.element.muser.TargetFolderList;
import com.nokia.poc.pmf.util.PMFInterfaceClass;
import com.nokia.poc.pmf.util.PMFReturn;
import com.nokia.poc.pmf.util.exception.PoCException;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Properties;

/**
 * Folder provides methods to create, modify, delete and query folders and
 * lists users and groups.
 * <p>
 * The use of this class is shown in the following example.
 * <p>
 * <blockquote><pre>
 * public final class crtFolder &#123;
 * 
 * 	public static void main(String[] args) &#123;
 * 
 * 	    Folder folderObj = null;
 * 
 * 	    try &#123;
 * 	        Properties connections = new Properties();
 * 	        connections.put("poc.uid", "&uid&");
 * 	        connections.put("poc.pwd", "&pwd&");
 * 	        connections.put("poc.url.login", "&login-url&");
 * 	        connections.put("poc.url.serve", "&serve-url&");
 *
 * 	        folderObj = new Folder(connections);
 *
 * 	        FolderBasic folder = new FolderBasic();
 * 	        folder.setUrl("sips:target.folder@domain.example");
 * 	        folder.setDescription("Description text");
 * 	        folder.setDisplayName("Test Folder");
 * 	        folder.setMnemonic("Mnemo");
 *
 * 	        PMFReturn result = folderObj.create(folder);
 * 
 * 	    &#125; catch (PoCException exception) &#123;
 * 			// Just print the exception
 *        	System.out.println("Exception: " + exception.getMessage());
 *		&#125;
 * 	&#125;
 * &#125;
 * </pre></blockquote></p>
 * 
 * @see com.nokia.poc.pmf.element.folder.FolderBasic
 * @see com.nokia.poc.pmf.element.folder.FolderModify
 * @see com.nokia.poc.pmf.element.muser.MUBasic
 * 
 */
public final class Folder extends PMFInterfaceClass
{
    /**
     * POC user id
     */
    private String uid = null;

    /**
     * POC user password
     */
    private String pwd = null;

    /**
     * login url used when logging in to POC
     */
    private URL loginURL = null;

    /**
     * service url used for other requests than logging in
     */
    private URL serveURL = null;

    /**
     * POC session id gotten during logon. This is later used on other sessions
     */
    private String cookie = null;

    /**
     * Creates a folder object. The input parameters are given in a properties
     * object. Logging in to POC is done when this object is created. The cookie
     * gotten during logon is then stored for later use.
     * 
     * <ul>
     * Following parameters are needed:
     * <li>"poc.uid" POC IUT specific user id
     * <li>"poc.pwd" POC IUT specific user password
     * <li>"poc.url.login" POC IUT specific login URL, full path needed
     * <li>"poc.url.serve" POC IUT specific service URL, full path needed
     * </ul>
     * 
     * @param configuration
     *            The necessary connection parameters referenced above.
     * 
     * @throws PoCException
     *             on any error condition
     */
    public Folder(Properties configuration) throws PoCException
    {
        // Validate whether the input parameters are ok or not.
        HttpClientUtils.validateConfiguration(configuration);

        // Pick up connection parameters.
        uid = (String) configuration.get("poc.uid");
        // The casts assume both properties hold String values. Properties accepts any Object
        // through put, and a non-String value would throw ClassCastException here.
        pwd = (String) configuration.get("poc.pwd");

        try
        {
            // Each URL is parsed in its own try block, so the error text names the exact property
            // that failed.
            loginURL = new URL((String) configuration.get("poc.url.login"));
        }
        catch (MalformedURLException exception)
        {
            // For example, the text becomes "Malformed parameter(s) poc.url.login". Reason 201
            // matches the "Malformed parameter(s)" entry in ApiValueMapping.getErrorMessage.
            String exceptionText = "Malformed parameter(s)"
                    .concat(" ").concat("poc.url.login");

            throw new PoCException(exceptionText, 201);
        }

        try
        {
            serveURL = new URL((String) configuration.get("poc.url.serve"));
        }
        catch (MalformedURLException exception)
        {
            String exceptionText = "Malformed parameter(s)"
                    .concat(" ").concat("poc.url.serve");

            throw new PoCException(exceptionText, 201);
        }

        // Initialize MUBasic.
        MUBasic muBasic = new MUBasic();
        // The version must be set before Logon so that the login request carries it. If Logon
        // throws, construction fails, so no instance exists without a completed logon attempt. The
        // returned cookie is reused by every later request and by the logoff in finalize.
        muBasic.setVersion(this.getVersion());

        // Login to POC Server.
        cookie = Logon.process(muBasic, uid, pwd, loginURL);
    }

    /**
     * Dummy constructor for preventing calls to the basic constructor (with no
     * parameters).
     */
    private Folder()
    {
        // Do nothing
    }

    /**
     * Creates a new folder based on Folder Basic element.
     * 
     * @param folder
     *            The folder to be created. Folder is given with a correct folder
     *            element.
     * 
     * @return PMFReturn.
     * 
     * @throws PoCException
     *             on any error condition
     */
    public PMFReturn create(FolderBasic folder) throws PoCException
    {
        // The caller's element is sent as given. Unlike the URL-based methods below, no version is
        // set on it here.
        return FolderCreate.process(folder, serveURL, cookie);
    }

    /**
     * Modifies folder based on FolderModify element.
     * 
     * @param folder
     *            The folder to be modified. Folder is given with a correct
     *            FolderModify element.
     * 
     * @return PMFReturn.
     * 
     * @throws PoCException
     *             on any error condition
     */
    public PMFReturn modify(FolderModify folder) throws PoCException
    {
        // This is the fully qualified handler class. The simple name would resolve to the element
        // type FolderModify that is imported above.
        return com.nokia.poc.pmf.api.jclient.handlers.FolderModify.process(
                folder, serveURL, cookie);
    }

    /**
     * Deletes folder defined in url.
     * 
     * @param folderurl
     *            The folder to be deleted. Folder is given with a correct URL.
     * 
     * @return PMFReturn.
     * 
     * @throws PoCException
     *             on any error condition
     */
    public PMFReturn delete(String folderurl) throws PoCException
    {
        // Initialize FolderBasic.
        FolderBasic folderBasic = new FolderBasic();
        folderBasic.setUrl(folderurl);
        // The URL-based methods build a fresh FolderBasic, so they must copy the version from this
        // interface class themselves.
        folderBasic.setVersion(this.getVersion());

        return FolderDelete.process(folderBasic, serveURL, cookie);
    }

    /**
     * Moves folder to new location.
     * 
     * @param folder
     *            The folder to be moved.
     * 
     * @return PMFReturn.
     * 
     * @throws PoCException
     *             on any error condition
     */
    public PMFReturn move(FolderBasic folder) throws PoCException
    {
        // The element is passed through unchanged, as in create, so any version it needs must
        // already be set by the caller.
        return FolderMove.process(folder, serveURL, cookie);
    }

    /**
     * Updates folder to SGMF.
     * 
     * @param folderurl
     *            The destination folder. Folder is given with a correct URL.
     * 
     * @return PMFReturn.
     * 
     * @throws PoCException
     *             on any error condition
     */
    public PMFReturn updateToSGMF(String folderurl) throws PoCException
    {
        // Initialize FolderBasic.
        FolderBasic folderBasic = new FolderBasic();
        folderBasic.setUrl(folderurl);
        folderBasic.setVersion(this.getVersion());

        return UpdateFolderToSGMF.process(folderBasic, serveURL, cookie);
    }

    /**
     * Queries the attributes of the given folder.
     * 
     * @param folderurl
     *            The destination folder. Folder is given with a correct URL.
     * 
     * @return FolderBasic.
     * 
     * @throws PoCException
     *             on any error condition
     */
    public FolderBasic get(String folderurl) throws PoCException
    {
        // Initialize FolderBasic.
        FolderBasic folderBasic = new FolderBasic();
        folderBasic.setUrl(folderurl);
        folderBasic.setVersion(this.getVersion());

        return FolderAttributeQuery.process(folderBasic, serveURL, cookie);
    }

    /**
     * List all groups from given folder.
     * 
     * @param folderurl
     *            The destination folder. Folder is given with a correct URL.
     * 
     * @return UrlList.
     * 
     * @throws PoCException
     *             on any error condition
     */
    public UrlList listGroups(String folderurl) throws PoCException
    {
        // Initialize FolderBasic.
        FolderBasic folderBasic = new FolderBasic();
        folderBasic.setUrl(folderurl);
        folderBasic.setVersion(this.getVersion());

        return GroupList.process(folderBasic, serveURL, cookie);
    }

    /**
     * List all user from given folder.
     * 
     * @param folderurl
     *            The destination folder. Folder is given with a correct URL.
     * 
     * @return UrlList.
     * 
     * @throws PoCException
     *             on any error condition
     */
    public UrlList listUsers(String folderurl) throws PoCException
    {
        // Initialize FolderBasic.
        FolderBasic folderBasic = new FolderBasic();
        folderBasic.setUrl(folderurl);
        folderBasic.setVersion(this.getVersion());

        // The first argument selects the request. listUsers and listLoggedUsers differ only in
        // this string.
        return ListUsers.process("list_users", folderBasic, serveURL, cookie);
    }

    /**
     * List all logged users from given folder.
     * 
     * @param folderurl
     *            The destination folder. Folder is given with a correct URL.
     * 
     * @return UrlList.
     * 
     * @throws PoCException
     *             on any error condition
     */
    public UrlList listLoggedUsers(String folderurl) throws PoCException
    {
        // Initialize FolderBasic.
        FolderBasic folderBasic = new FolderBasic();
        folderBasic.setUrl(folderurl);
        folderBasic.setVersion(this.getVersion());

        // Same handler as listUsers, but with the "query_logged_on_users" request.
        return ListUsers.process("query_logged_on_users", folderBasic,
                serveURL, cookie);
    }

    /**
     * List all sub folders from given folder.
     * 
     * @param folderurl
     *            The destination folder. Folder is given with a correct URL.
     * 
     * @return TargetFolderList.
     * 
     * @throws PoCException
     *             on any error condition
     */
    public TargetFolderList listSubFolders(String folderurl) throws PoCException
    {
        // Initialize FolderBasic.
        FolderBasic folderBasic = new FolderBasic();
        folderBasic.setUrl(folderurl);
        folderBasic.setVersion(this.getVersion());

        return SubFolderList.process(folderBasic, serveURL, cookie);
    }

    /**
     * Releases the session.
     * 
     * @return PMFReturn.
     * 
     * @throws PoCException
     *             on any error condition
     */
    public PMFReturn logout() throws PoCException
    {
        MUBasic muBasic = new MUBasic();
        muBasic.setVersion(this.getVersion());
        return MULogoff.process(muBasic, serveURL, cookie);
    }

    /**
     * Logs off from POC when the object is garbage collected.
     */
    protected void finalize() throws Throwable
    {
        // Logoff runs only if and when the JVM finalizes this object, which may be late or never.
        // Callers that need the session closed at a given time call logout.
        try
        {
            // Initialize MUBasic.
            MUBasic muBasic = new MUBasic();
            muBasic.setVersion(this.getVersion());

            // Uses the serve URL and the cookie from logon, not the login URL.
            MULogoff.process(muBasic, serveURL, cookie);
        }
        catch (Exception exception)
        {
            // Do nothing.
        }
        finally
        {
            // Any logoff failure is swallowed above, so the superclass finalizer always runs.
            super.finalize();
        }
    }
}
