package com.nokia.poc.pmf.element.group;

import java.io.Serializable;

/**
	This class specifies the elements used for modification of a Group.
*/

public class GroupModify extends GroupBasic implements Serializable {

	/** The following string attributes defines the URL of this GROUP. When set, it
	specifies the new URL for this GROUP. This attribute should be set when group
	modification requires changing the URL.
	*/
	private String newUrl = null;


	public GroupModify () {
	}


  	public String getNewUrl() {
		return this.newUrl;
	}


	/**
	 * A null argument leaves newUrl null, which is the same state as a new object. Either way, no
	 * new URL is carried.
	 */
	public void setNewUrl(String url) {
		if (url != null)  {
			this.newUrl= url;
		}
		else
			this.newUrl = null;
	}

	/** The following elements were dummied out, so they can not be changed,
	they are only to be queried for.
	*/
	public void setOperationalState(Integer newOperationalState) {
	}

	/**
	 * These overrides discard their argument. The inherited state fields therefore stay null on a
	 * GroupModify, and their getters return null.
	 */
	public void setPendingState(Integer newPendingState) {
	}

	public void setPendingElement(String newPendingElement) {
	}


}
