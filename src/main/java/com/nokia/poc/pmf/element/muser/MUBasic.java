package com.nokia.poc.pmf.element.muser;

import com.nokia.poc.pmf.util.PMFInterfaceClass;

import java.io.Serializable;
import java.util.ArrayList;

/**
	This class specifies the common Messaging User (MU) elements of Provisioning Management Facade interface.
*/

public class MUBasic extends PMFInterfaceClass implements Serializable {

	/** The following string attributes defines the username of the MU. It is a key attribute and cannot be
	    modified or updated (i..e.it is a non null valued key attribute). All CS messaging user names are unique within the domain.
	*/

	private String username = null ;
	private String password = null ;
	private Boolean strongAuthentication = null ;
	private Boolean adminStateEnabled = null ;
	private Boolean unlimitedMuRight = null ;
	private Boolean right2Move = null ;
	/**
	 * The bitmask is stored as given. This class does not read or check its bits.
	 */
	private Integer allowedMuOperation = null ;
	/**
	 * operationalState has no initializer, unlike its neighbours, but Java still starts it as
	 * null.
	 */
	private Integer operationalState ;
	/**
	 * domainNames and targetFolders start as empty containers, and their setters replace null with
	 * a new empty one. Their getters therefore never return null, including on MUModify, whose
	 * overrides ignore input.
	 */
	private ArrayList domainNames = new ArrayList() ; // ArrayList of String
	private TargetFolderList targetFolders = new TargetFolderList() ;


	public String getUsername() {
		return this.username;
	}

	public void setUsername(String newUsername) {
		this.username = newUsername;
	}

	/** The following string attribute defines the password of the MU.
	*/

	public String getPassword() {
		return this.password;
	}

	public void setPassword (String newPassword) {
		this.password = newPassword;
	}

	/**
		The following attribute defines string attribute of the MU and is equivalent to
		a boolean value. This attribute defines whether strong authentication is used for
		this MU or not. Strong authentication is only possible if user is using a phone
		compatible with CS. Default for this attribute is NULL.
	*/
	public Boolean getStrongAuthentication() {
		return this.strongAuthentication;
	}

	public void setStrongAuthentication(Boolean newStrongAuthentication) {
		this.strongAuthentication = newStrongAuthentication;
	}
	/**
		This attribute is defining state of administration of the MU.
	*/
	public Boolean getAdminStateEnabled() {
		return this.adminStateEnabled;
	}

	public void setAdminStateEnabled(Boolean newAdminStateEnabled) {
		this.adminStateEnabled = newAdminStateEnabled;
	}

	/** This attribute defines if MU is allowed unlimited MU rights.
	*/
	public Boolean getUnlimitedMuRight() {
		return this.unlimitedMuRight;
	}

	public void setUnlimitedMuRight(Boolean newUnlimitedMuRight) {
		this.unlimitedMuRight = newUnlimitedMuRight;
	}

	/** This attribute defines whether MU has "right to move"
	    (of new/read messages) or not.
	*/
	public Boolean getRight2Move() {
		return this.right2Move;
	}

	public void setRight2Move(Boolean newRight2Move) {
		this.right2Move = newRight2Move;
	}

	/** This attribute is defining allowed MU operation bitmask.
	*/
	public Integer getAllowedMuOperation() {
		return this.allowedMuOperation;
	}

	public void setAllowedMuOperation(Integer newAllowedMuOperation) {
		this.allowedMuOperation = newAllowedMuOperation;
	}


	/** This field is a read-only field.
		An operational state enumerated value. It can be  Enabled(1),
		Disabled(2), or	Failed(3).
	*/
	public Integer getOperationalState() {
		return this.operationalState;
	}

	public void setOperationalState(Integer newOperationalState) {
		this.operationalState = newOperationalState;
	}

	/** This attribute is defining a list of domain names pointing to the MU.*/

	public ArrayList getDomainNames() {
		return this.domainNames;
	}

	/**
	 * A non-null list is kept by reference. Its elements are not type-checked, so a String element
	 * is a convention only.
	 */
	public void setDomainNames(ArrayList newDomainNames) {
		if (newDomainNames != null)
			this.domainNames = newDomainNames;
		else
			this.domainNames = new ArrayList() ;
	}

	/** This attribute is returning a list of target folders of the MU.*/
	public TargetFolderList getTargetFolders() {
		return this.targetFolders ;
	}

	/**
	 * The cast does not copy anything. The caller's TargetFolderList object becomes the one this
	 * MU holds.
	 */
	public void setTargetFolders(TargetFolderList newTargetFolders) {
		if (newTargetFolders != null)
			this.targetFolders = newTargetFolders ;
		else
			this.targetFolders = new TargetFolderList() ;
	}

}
