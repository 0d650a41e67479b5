package com.nokia.poc.pmf.element.muser;

import java.io.Serializable;
import java.util.ArrayList;

/**
	This class specifies the elements used for modification of a Messaging User (MU).
*/

public class MUModify extends MUBasic implements Serializable {

	/** The following string attributes defines the new username of the MU.
	When set, it specifies the new username for the MU. This attribute should be set
	when MU modification requires changing the username.
	*/
	private String newUsername = null;
	/**
	 * Each add, remove and edit container starts empty, and its setter swaps null for a new empty
	 * one. Getters never return null, and null has the same effect as an empty list.
	 */
	private ArrayList addDomains = new ArrayList() ;     // a list of String
	private ArrayList removeDomains = new ArrayList() ;  // a list of String
	private TargetFolderList addTargetFolders = new TargetFolderList () ;  //a list of MUTargetFolder
	private TargetFolderList removeTargetFolders = new TargetFolderList () ; //a list of MUTargetFolder
	private TargetFolderList editTargetFolders = new TargetFolderList () ; //a list of MUTargetFolder


	public String getNewUsername() {
		return this.newUsername;
	}


	/**
	 * Any value is stored, null included. A null newUsername is the same state as a new object.
	 */
	public void setNewUsername(String username) {
		this.newUsername = username;
	}

	/**  
		This attribute is returning a list of domain names (String) that
		are to be added to this MU.
	*/
	public ArrayList getAddDomains() {
		return this.addDomains;
	}


	public void setAddDomains(ArrayList newAddDomains) {
		if (newAddDomains != null)
			this.addDomains= newAddDomains;
		else
			this.addDomains = new ArrayList() ;
	}

	/**
		This attribute is a list of domain names (String) that are to be 
		removed from this MU.

	*/
	public ArrayList getRemoveDomains() {
		return this.removeDomains;
	}


	public void setRemoveDomains(ArrayList newRemoveDomains) {
		if (newRemoveDomains != null)
			this.removeDomains= newRemoveDomains;
		else
			this.removeDomains = new ArrayList() ;
	}

     
	/**
		A list of targetfolders that is to be added to this MU.
		The format for the CsMUTargetFolder is the same as that of GetAll. The username could be
		empty (null).
	*/
	public TargetFolderList getAddTargetFolders() {
		return this.addTargetFolders;
	}


	/**
	 * The given list is stored by reference, not copied, so later changes by the caller show
	 * through.
	 */
	public void setAddTargetFolders(TargetFolderList newAddTargetFolders) {
		if (newAddTargetFolders != null)
			this.addTargetFolders= newAddTargetFolders ;
		else
			this.addTargetFolders = new TargetFolderList () ;
	}

	 
	/**
		A list of targetfolders that is to be removed from this MU.
		The format for the CsMUTargetFolder need is the same as that of GetAll. The username is empty.
	*/
	public TargetFolderList getRemoveTargetFolders() {
		return this.removeTargetFolders;
	}


	public void setRemoveTargetFolders(TargetFolderList newRemoveTargetFolders) {
		if (newRemoveTargetFolders != null)
			this.removeTargetFolders= newRemoveTargetFolders ;
		else
			this.removeTargetFolders = new TargetFolderList () ;
	}

	/**
		A list of targetfolders that is to be edited for this MU.
		The format for the CsMUTargetFolder need is the same as that of GetAll. The username is empty.
	*/
	public TargetFolderList getEditTargetFolders() {
		return this.editTargetFolders;
	}


	public void setEditTargetFolders(TargetFolderList newEditTargetFolders) {
		if (newEditTargetFolders != null)
			this.editTargetFolders= newEditTargetFolders ;
		else
			this.editTargetFolders = new TargetFolderList () ;
	}



	/** The following element fields can't be modified. When queried, it should give current values.
	*/
	public void setOperationalState(Integer newOperationalState) {
	}

	/**
	 * Like setOperationalState above, these take a value and drop it.
	 */
	public void setPendingState(Integer newPendingState) {
	}

	public void setPendingElement(String newPendingElement) {
	}

	/**
	 * These overrides drop their input. On an MUModify, domainNames and targetFolders keep their
	 * initial empty containers and operationalState stays null. Only the add, remove and edit
	 * lists carry values set here.
	 */
	public void setDomainNames(ArrayList newDomainNames) {
	}

	public void setTargetFolders(TargetFolderList newTargetFolders) {
	}


}
