package com.nokia.poc.pmf.element.group;

import java.io.Serializable;

/**
	This class specifies the read/write elements of a Group.
*/


public class GroupData extends GroupBasic implements Serializable {

	/**
	 * These fields exist only in GroupData. They start null in both constructors, and the copy
	 * constructor leaves them null, so callers must set them afterwards.
	 */
	private Long oid;				// Oid of group - used internally by dlpm.
	private Long primaryFolderId;	// Oid of primary folder.- used internally by dlpm.
	private String urlForGetAttachedUsers;  // URL of select CPF, in case of TA query, it will be the URL of GROUP.

	/** The following attributes are the CsGroup attributes returned by the DLPM. (read only).
	*/
	private String userUrl;			// User URL for Non DeleteByRefs.
	private String g_cpf;			// CPF list of this group
	private String sgmf;			// The ACL of this group (internal system group menbership function)
	private String sourceSgmf;		// Source ACL of this group
	/**
	 * groupType and aclType are stored as raw Integers with no range check, so any value,
	 * including null, is accepted.
	 */
	private Integer groupType;		// Group type
	private Integer aclType;		// Group ACL type.
	private String createdBy;	// UID of user who created the group
	private String changedBy;	// UID of user who modified the group
	private Integer sourceSgmfVersion;
	private Integer sgmfVersion;


	/**
	 * These explicit nulls match the defaults Java gives the fields anyway. userUrl is included
	 * here but left to its default in the copy constructor.
	 */
	public GroupData () {
		this.oid = null;
		this.primaryFolderId = null;
		this.urlForGetAttachedUsers = null;
		this.userUrl = null;
		this.g_cpf = null;
		this.sgmf = null;
		this.sourceSgmf = null;
		this.sourceSgmfVersion = null;
		this.sgmfVersion = null;
		this.groupType = null;
		this.aclType = null;
		this.createdBy = null;
		this.changedBy = null;
	}

	/**
	 * groupBasic must not be null, or the first getter call throws a NullPointerException. Only
	 * the GroupBasic attributes and the version kept by PMFInterfaceClass are copied. String and
	 * wrapper values are shared with the source, not duplicated.
	 */
	public GroupData (GroupBasic groupBasic) {
		this.primaryFolderId = null;
		this.oid = null;
		this.urlForGetAttachedUsers = null;
		this.groupType = null;
		this.aclType = null;
		this.g_cpf = null;
		this.sgmf = null;
		this.sourceSgmf = null;
		this.sourceSgmfVersion = null;
		this.sgmfVersion = null;
		this.createdBy = null;
		this.changedBy = null;

		// The GroupBasic fields are private, so the copy has to go through the public setters.
		this.setAdminStateEnabled( groupBasic.getAdminStateEnabled() );
		this.setFolderUrl( groupBasic.getFolderUrl() );
		this.setMnemonic( groupBasic.getMnemonic() );
		this.setOperationalState( groupBasic.getOperationalState() );
		this.setPendingElement( groupBasic.getPendingElement() );
		this.setPendingState( groupBasic.getPendingState() );
		this.setUrl( groupBasic.getUrl() );
		this.setVersion( groupBasic.getVersion() );
	}



	public Long getOid() {
		return this.oid;
	}

	public void setOid(Long newOid) {
		this.oid = newOid;
	}

	/** Oid of the primary folder of this group. */
	public void setPrimaryFolderId (Long newPrimaryFolderId) {
		this.primaryFolderId = newPrimaryFolderId;
	}

	public Long getPrimaryFolderId () {
		return this.primaryFolderId;
	}


	/** This following string attributes defines the URL for getAttachedUsers. This attribute
		is needed for physical and logical relationship between GROUPs and USERs.
		When CsUser get is requested with non-EMS attachedUser at the same time, the DLPM
		will catch and store this attribute to it; other wise store the corresponding user URL in the CsGroup.
	*/
	public String getUrlForGetAttachedUsers() {
		return urlForGetAttachedUsers;
	}

	public void setUrlForGetAttachedUsers(String newUrlForAttachedUsers) {
		this.urlForGetAttachedUsers = newUrlForAttachedUsers;
	}

	/**
		This attribute is defining a reference to Calling party Call filter (CPF).
	*/
	public String getG_cpf() {
		return this.g_cpf;
	}

	public void setG_cpf(String newG_cpf) {
		this.g_cpf = newG_cpf;
	}

	/** This attribute is defining group ACL.
	*/
	public String getSgmf() {
		return this.sgmf;
	}

	public void setSgmf(String newSgmf) {
		this.sgmf = newSgmf;
	}

	public String getSourceSgmf() {
		return this.sourceSgmf;
	}

	public void setSourceSgmf(String newSourceSgmf) {
		this.sourceSgmf = newSourceSgmf;
	}

	/**	This following string attributes defines the URL of the user. This attribute
		is needed for Non DeleteByRefs request for authentication and authorization reasons */
	public void setUserUrl(String newUserUrl) {
		this.userUrl = newUserUrl;
	}

	public String getUserUrl () {
		return this.userUrl;
	}


	/**
		Group type information. Type can be LINE equivalent to line or GROUP
		equivalent to GROUP (user) in the LineUrl attribute.
	*/

	public Integer getGroupType() {
		return this.groupType;
	}

	public void setGroupType(Integer newGroupType) {
		this.groupType = newGroupType;
	}

	/**
		Group ACL Type, describing visibility of this group.
	*/
	public Integer getAclType() {
		return this.aclType;
	}

	public void setAclType(Integer newAclType) {
		this.aclType = newAclType;
	}

	/** This attribute is defining user who created a group.*/

	public String getGroupCreatedBy() {
		return this.createdBy;
	}

	/**
	 * The accessors carry a Group prefix although the field is createdBy. Bean-style tools
	 * therefore see the properties groupCreatedBy and groupChangedBy.
	 */
	public void setGroupCreatedBy(String createdByUid) {
		this.createdBy = createdByUid;
	}

	/** This attribute is defining user who modified the group. The value could be empty.*/
	public String getGroupChangedBy() {
		return this.changedBy;
	}

	public void setGroupChangedBy(String changedByUid) {
		this.changedBy = changedByUid;
	}

	/** Group ACL version.*/
	public Integer getSgmfVersion() {
		return this.sgmfVersion;
	}

	/**
	 * Each ACL string and its version are set separately. No check keeps sgmf and sgmfVersion, or
	 * sourceSgmf and sourceSgmfVersion, in step.
	 */
	public void setSgmfVersion(Integer newSgmfVersion) {
		this.sgmfVersion = newSgmfVersion;
	}

	/** Source ACL version.*/
	public Integer getSourceSgmfVersion() {
		return this.sourceSgmfVersion;
	}

	public void setSourceSgmfVersion(Integer newSourceSgmfVersion) {
		this.sourceSgmfVersion = newSourceSgmfVersion;
	}

}
