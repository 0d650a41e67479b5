package com.nokia.poc.pmf.element.group;

import java.io.Serializable;

/**
	This class specifies the attributes of a User Owned Group (UOG).
*/
public class UserOwnedGroup extends GroupBasic implements Serializable {


	private String userUrl = null;
   	/**
   	 * userOwnedGroupUrl is separate from the url inherited from GroupBasic. Both are settable, and
   	 * neither is derived from the other.
   	 */
   	private String userOwnedGroupUrl;
   	private Integer maxParticipants = null ;
    /**
     * sessionType and memberShip are raw Integers. The values listed in the comments are not
     * checked, so any number or null is stored.
     */
    private Integer sessionType = null; // VCCS(0)/VCPC(1) or other
    private Integer memberShip = null;
    private UserEntryList userEntries ;

	/**
	 * The user list starts empty, and setUserEntries swaps null for a new empty list.
	 * getUserEntries therefore never returns null.
	 */
	public UserOwnedGroup () {
		this.userOwnedGroupUrl = null;
		this.userEntries = new UserEntryList () ;

	}

    /**
	  * This following string attributes defines the URL of the user. This attribute
	   is needed for Non DeleteByRefs request for authentication and authorization reasons.
	*/

	public String getUserUrl() {
		return this.userUrl;
	}

	public void setUserUrl(String newUserUrl) {
		this.userUrl = newUserUrl;
	}

	/**
	  * This following string attributes defines the URL of this UserOwnedGroup. It is read only attribute
	  *and cannot be modified or updated. Value is automatically set and not available for change or update.
	  *This is a unique non null valued key attribute.
	*/

	public String getUserOwnedGroupUrl() {
		return this.userOwnedGroupUrl;
	}

	public void setUserOwnedGroupUrl(String newUserOwnedGroupUrl) {
		this.userOwnedGroupUrl = newUserOwnedGroupUrl;
	}

	/** This attribute is defining maximum participants in(?) a UOG. */
	public Integer getMaxParticipants() {
		return this.maxParticipants;
	}

	public void setMaxParticipants(Integer newMaxParticipants) {
		this.maxParticipants = newMaxParticipants;
	}

   /**
   	 * This attribute is defining UOG session type. Can be conferencing
   	 * (VCCS or VCPC) or other.
   */

	public Integer getSessionType() {
		return this.sessionType;
	}

	public void setSessionType(Integer newSessionType) {
		this.sessionType = newSessionType;
	}

	/**
		This attribute defines UOG membership. Is it dynamic or not.
		DYNAMIC  0 and DEFINED  1.
	*/

	public Integer getMemberShip() {
		return this.memberShip;
	}

	public void setMemberShip(Integer newMemberShip) {
		this.memberShip = newMemberShip;
	}

	/**
		This attribute returns list of UOG users.
	*/

	public UserEntryList getUserEntries() {
		return this.userEntries;
	}

	/**
	 * A non-null list is stored by reference, not copied. Changes the caller makes to it
	 * afterwards are seen through this object.
	 */
	public void setUserEntries(UserEntryList newUserEntries) {
		if (newUserEntries != null)
			this.userEntries = newUserEntries;
		else
			this.userEntries= new UserEntryList () ;
	}


}
