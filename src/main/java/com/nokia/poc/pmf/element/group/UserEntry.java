package com.nokia.poc.pmf.element.group;

import com.nokia.poc.pmf.util.PMFInterfaceClass;

import java.io.Serializable;

/**
	This class specifies an entry of the user list.
*/

public class UserEntry extends PMFInterfaceClass implements Serializable {
	private String url = null; // User URL
	private String mnemonic = null; // User mnemonic

	/**
	 * Both fields start null. The setters store any value, with no check that url or mnemonic is
	 * present.
	 */
	public UserEntry () {
	}

	/**
	  * This attribute defines the Url of user who is member of a UOG.
	*/

	public String getUrl() {
		return this.url;
	}

	public void setUrl(String newUrl) {
		this.url = newUrl;
	}

	public String getMnemonic() {
		return this.mnemonic;
	}

	public void setMnemonic(String newMnemonic) {
		this.mnemonic = newMnemonic;
	}
}
