/*
 * Carries a User Owned Group's attributes together with three separate user lists for a modify
 * request: entries to add, to edit and to remove. Each list starts empty, and each setter turns
 * null into a new empty list, so none of the three getters returns null.
 */
package com.nokia.poc.pmf.element.group;

import java.io.Serializable;

/**
	This class fills the PMF interface when modifying a User Owned Group.
*/

public class UserOwnedGroupModify extends UserOwnedGroup implements Serializable {

   	private UserEntryList addEntryListUsers = new UserEntryList() ;
   	private UserEntryList editEntryListUsers = new UserEntryList() ;
   	private UserEntryList removeEntryListUsers = new UserEntryList() ;

	/**
	 * The inherited constructor still runs first, so userEntries also starts as an empty list.
	 */
	public UserOwnedGroupModify () {
	}


  /**
	* Lists of UOG users to be added, edited and removed.
	*/

	public UserEntryList getAddEntryListUsers() {
		return this.addEntryListUsers;
	}

	/**
	 * A non-null argument is stored as is, so later changes to the caller's list show through this
	 * object.
	 */
	public void setAddEntryListUsers(UserEntryList newAddEntryListUsers) {
		if (newAddEntryListUsers != null)
			this.addEntryListUsers= newAddEntryListUsers;
		else
			this.addEntryListUsers = new UserEntryList() ;
	}

	public UserEntryList getEditEntryListUsers() {
		return this.editEntryListUsers;
	}

	public void setEditEntryListUsers(UserEntryList newEditEntryListUsers) {
		if (newEditEntryListUsers != null)
			this.editEntryListUsers= newEditEntryListUsers;
		else
			this.editEntryListUsers = new UserEntryList() ;
	}

	public UserEntryList getRemoveEntryListUsers() {
		return this.removeEntryListUsers;
	}

	public void setRemoveEntryListUsers(UserEntryList newRemoveEntryListUsers) {
		if (newRemoveEntryListUsers != null)
			this.removeEntryListUsers= newRemoveEntryListUsers;
		else
			this.removeEntryListUsers = new UserEntryList() ;
	}

}
