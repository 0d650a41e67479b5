package com.nokia.poc.pmf.element.group;

import com.nokia.poc.pmf.util.PMFInterfaceClass;

import java.io.Serializable;
import java.util.ArrayList;

/**
	This class makes work easier with the UserEntry elements, by putting it in an array
	form, so it can be a single attribute of the UserOwnedGroup. The class contains a
	single attribute, a UserEntry ArrayList.
*/

public class UserEntryList extends PMFInterfaceClass implements Serializable {

	private ArrayList entryList = new ArrayList() ;

	public ArrayList getEntryList () {
		return entryList ;
	}

	/**
	 * A null argument becomes an empty list, so getEntryList never returns null. A non-null list
	 * is kept by reference, and its elements are not type-checked.
	 */
	public void setEntryList (ArrayList newEntryList) {
		if (newEntryList != null)
			entryList = newEntryList;
		else
			entryList = new ArrayList() ;
	}
}
