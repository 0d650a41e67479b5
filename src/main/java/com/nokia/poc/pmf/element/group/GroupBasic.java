package com.nokia.poc.pmf.element.group;

import com.nokia.poc.pmf.util.PMFInterfaceClass;

import java.io.Serializable;

/**
	This class specifies common group elements of Provisioning Management Facade interface.
*/

public class GroupBasic extends PMFInterfaceClass implements Serializable {

	/** The following attributes are the CsGroup read/write basic attributes. */
	private String url = null; //read-only
	/**
	 * Every field starts as null, and null means the attribute was not given. The Boolean and
	 * Integer wrappers keep that apart from false or 0.
	 */
	private String folderUrl = null; //read-only
	private String mnemonic = null ;
	private Boolean adminStateEnabled = null;
	private Integer operationalState = null; //read-only
	private Integer pendingState = null; //read-only
	private String pendingElement = null; //read-only

	/** The following string attributes defines the URL of this GROUP. The are automatically set and not
	    available for change or update.
	*/
	public String getUrl() {
		return this.url;
	}

	/**
	 * The fields marked read-only still have public setters that store any value, null included.
	 * Only subclasses such as GroupModify turn some of these setters into no-ops.
	 */
	public void setUrl(String newUrl) {
		this.url = newUrl;
	}

	/**
		The Url of parent folder of this Group.
		This is a non null valued key attribute.
	*/
	public String getFolderUrl() {
		return this.folderUrl;
	}

	public void setFolderUrl(String newFolderUrl) {
		this.folderUrl = newFolderUrl;
	}


	/**
		String defining mnemonic of this GROUP.
		This is a non null valued key attribute.
	*/

	public String getMnemonic() {
		return this.mnemonic;
	}

	public void setMnemonic(String newMnemonic) {
		this.mnemonic = newMnemonic;
	}

	/**
		This attribute is defining state of administration of this GROUP.
		*/
	public Boolean getAdminStateEnabled() {
		return this.adminStateEnabled;
	}

	public void setAdminStateEnabled(Boolean newAdminStateEnabled) {
		this.adminStateEnabled = newAdminStateEnabled;
	}

	/** These fields are read-only fields.
	*/

	public Integer getOperationalState() {
		return this.operationalState;
	}

	public void setOperationalState(Integer newOperationalState) {
		this.operationalState = newOperationalState;
	}

	public Integer getPendingState() {
		return this.pendingState;
	}

	public void setPendingState(Integer newPendingState) {
		this.pendingState = newPendingState;
	}

	public String getPendingElement() {
		return this.pendingElement;
	}

	public void setPendingElement(String newPendingElement) {
		this.pendingElement = newPendingElement;
	}

}
