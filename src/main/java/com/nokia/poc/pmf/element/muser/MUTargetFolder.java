package com.nokia.poc.pmf.element.muser;

import com.nokia.poc.pmf.util.PMFInterfaceClass;

import java.io.Serializable;

/** This class specifies a target folder attributes of Provisioning Management Facade interface.
	Target folder is the place where voice messages received for the MU are stored. There can be
	one or more target folders for a MU. The target folders are for files received in the TUI. They could be
	either locally or remotely auto-created.
*/

public class MUTargetFolder extends PMFInterfaceClass implements Serializable {

	/** The following string attributes define the URL of target folder attribute. It is automatically set
	and not available for change or update.  The URL defines specific target folder attribute uniquely.
	Each target folder consists of target folder attribute URL and its name. This is a non null valued key
	attribute
	*/
	private String url = null;
	private String name ;
	private String parentFolderUrl = null;
	private Boolean subFolderFlag ;
	private Integer allowedFolderOperation;
	private Integer allowedUserOperation;
	private Integer allowedGroupOperation ;
	private Integer allowedSubFolderOperation ;
	private Integer folderType ;
	private Boolean adminStateEnabled;
	private Integer operationalState;
	private Integer pendingState;


	/**
	 * With the two initialized fields, every attribute starts null. The Boolean and Integer
	 * wrappers let null mean "not set" rather than false or 0.
	 */
	public MUTargetFolder () {
		name = null ;
		subFolderFlag = null;
		allowedFolderOperation = null ;
		allowedUserOperation = null;
		allowedGroupOperation = null ;
		allowedSubFolderOperation = null ;
		folderType = null ;
		adminStateEnabled = null;
		operationalState = null;
		pendingState = null;
	}


	public String getUrl() {
		return this.url;
	}

	/**
	 * The url is stored as given, null included, although it is documented as a non-null key.
	 */
	public void setUrl( String newUrl ) {
		this.url = newUrl;
	}

	/**
		The Url of parent folder of target folder attribute.
		This is a non null valued key attribute.
	*/
	public String getParentFolderUrl() {
		return this.parentFolderUrl;
	}

	public void setParentFolderUrl(String newParentFolderUrl) {
		this.parentFolderUrl = newParentFolderUrl;
	}

	/**
		String representing name of the target folder attribute. The name of the target folder can be local or
		remote-autocreated. Remote auto-created folder should use URI like entries like /scan/target/. and the
		local one is a non-URI like entry, which serves as a local folder name.
		The name is mandatory. The same name cannot be shared by multiple target folders for a MU.
		This is a non null valued key attribute.
	*/
	public String getName() {
		return this.name;
	}

	/**
	 * The name is not checked here for null or for uniqueness among an MU's folders. Callers must
	 * uphold the mandatory and unique rule stated above.
	 */
	public void setName(String newName) {
		this.name = newName;
	}

	/**
		This attribute defines the possibility to scan for FW'ed
		messages into the sub-folders of that target folder.
	*/
	public Boolean getSubFolderFlag() {
		return this.subFolderFlag;
	}

	/**
	 * null is a third state, neither true nor false. The default operations described below depend
	 * on this flag, but this class never applies them. The operation fields stay null until a
	 * caller sets them.
	 */
	public void setSubFolderFlag(Boolean newSubFolderFlag) {
		this.subFolderFlag = newSubFolderFlag;
	}

	/**
		This attribute is defining default allowed folder operation state of a target folder attribute.
		The possible enumerated values are READ_ONLY  
		(READ_ONLY operation for this target folder attribute are not allowed, Hence stored messages from FW of this
		message file are immediately stored in the target folder)
		READ_WRITE (CREATE, READ, WRITE, DELETE operations for this target folder
		are allowed)
		READ_WRITE_UPDATE (READ_WRITE and the target folder attribute
		accepts traffic for mail boxes and mediabox update for this target folder
		are allowed) The default value is READ_ONLY when SubfolderFlag is TRUE.  (Target folder attribute is treated as sub
		folder) and default value is READ_WRITE_UPDATE when subFolderFlag is FALSE (target folder
		attribute is not treated as sub folder
	*/

	public Integer getAllowedFolderOperation() {
		return this.allowedFolderOperation;
	}

	/**
	 * The enumerated values are held as raw Integers. This class does not define which number
	 * stands for which name and accepts any value or null.
	 */
	public void setAllowedFolderOperation(Integer newAllowedFolderOperation) {
		this.allowedFolderOperation = newAllowedFolderOperation;
	}

	/**
		This attribute is defining default allowed user operation state of target folder attribute.
		The possible enumerated values are DELETE (DELETE operations for this user are
		allowed), READ_ONLY (READ_ONLY for this user are allowed) and READ_DELETE
		(CREATE, READ, WRITE, MARK_READ, DELETE operations for this user are allowed). The
		default value is READ_DELETE when subFolderFlag is FALSE and READ_ONLY for
		subfolder.
	*/

	public Integer getAllowedUserOperation() {
		return this.allowedUserOperation;
	}

	public void setAllowedUserOperation(Integer newAllowedUserOperation) {
		this.allowedUserOperation = newAllowedUserOperation;
	}

	/**
		This attribute is defining default allowed user group operation state of target folder attribute.
		Possible enumerated values are DELETE (DELETE operations for this group membership
		are allowed) READ_ONLY (READ_ONLY operations for this group membership are allowed)
		and READ_WRITE (CREATE and MARK_READ operations for this group membership are
		allowed). The default is READ_WRITE when subFolderFlag is FALSE.
	*/

	public Integer getAllowedGroupOperation() {
		return this.allowedGroupOperation;
	}

	public void setAllowedGroupOperation(Integer newAllowedGroupOperation) {
		this.allowedGroupOperation = newAllowedGroupOperation;
	}

	/**
		This attribute is defining allowed operations for sub
		folder of this target folder. The possible enumerated
		values are DENY (No operations are allowed), READ_ONLY
		(READ_ONLY operations are allowed) and READ_WRITE
		(CREATE, READ, WRITE, DELETE operations are allowed).  The default is
		DENY.
	*/

	public Integer getAllowedSubFolderOperation() {
		return this.allowedSubFolderOperation;
	}

	public void setAllowedSubFolderOperation(Integer newAllowedSubFolderOperation) {
		this.allowedSubFolderOperation = newAllowedSubFolderOperation;
	}

	/**
		This attribute is defining the type of the target folder. The
		possible enumerated values are MAIL_BOX (For WORM
		messaging user) MEDIA_BOX (ex. for mediabox). One of this value or a
		null value must be set when creating an target folder using the PMF. If
		it is MAIL_BOX, automatically the allowedFolderOperation is set to
		READ_ONLY and allowedUserOperation is set to READ_ONLY
		REMOTE_MAIL_BOX (ex. Usage For WORM messaging user) REMOTE_MEDIA_BOX (ex. mediabox) 

	*/

	public Integer getFolderType() {
		return this.folderType;
	}

	/**
	 * This setter only stores the type. It does not change allowedFolderOperation or
	 * allowedUserOperation, whatever value is passed.
	 */
	public void setFolderType(Integer newFolderType) {
		this.folderType = newFolderType;
	}

	/**
		This attribute is defining the state of administration of the target folder attribute.
	*/
	public Boolean getAdminStateEnabled() {
		return this.adminStateEnabled;
	}

	public void setAdminStateEnabled(Boolean newAdminStateEnabled) {
		this.adminStateEnabled = newAdminStateEnabled;
	}

	/** This field are read-only fields. It defines default operational state of target folder attribute.
		The possible enumerated values are ENABLED, DISABLED, FAILED
	*/
	public Integer getOperationalState() {
		return this.operationalState;
	}

	/**
	 * The setter is public although the field is documented read-only, so any caller can overwrite
	 * the value.
	 */
	public void setOperationalState(Integer newOperationalState) {
		this.operationalState = newOperationalState;
	}

   /**This attribute defines final pending state of the CsMUTargetFolder. Possible enumerated 
	values are ADDED_IN_PROGRESS, MODIFY_IN_PROGRESS, and DELETED_IN_PROGRESS.   
	*/
	public Integer getPendingState() {
		return this.pendingState;
	}

	public void setPendingState(Integer newPendingState) {
		this.pendingState = newPendingState;
	}

}
