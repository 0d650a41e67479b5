package com.nokia.poc.pmf.element.muser;

import com.nokia.poc.pmf.util.PMFInterfaceClass;

import java.io.Serializable;
import java.util.ArrayList;

/**
	This class is used in the PMF interface when manipulating MU.
	To make the processing of getting all targetfolders of the MU easier,
	arrayList of CsMUTargetFolder class is a easier form for holding the list.
*/

public class TargetFolderList extends PMFInterfaceClass implements Serializable {

	private ArrayList targetFolderList = new ArrayList() ;

	public ArrayList getTargetFolderList() {
		return targetFolderList ;
	}

	/**
	 * Null becomes an empty list, so getTargetFolderList never returns null. A non-null list is
	 * kept by reference, and its elements are not type-checked.
	 */
	public void setTargetFolderList (ArrayList newTargetFolderList) {
		if (newTargetFolderList != null)
			targetFolderList = newTargetFolderList;
		else
			targetFolderList = new ArrayList () ;
	}
}
