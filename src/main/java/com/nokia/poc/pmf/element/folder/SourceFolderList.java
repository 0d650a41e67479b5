/*
 * Holds source-folder entries in an untyped ArrayList that is never null. The constructor starts
 * it empty, and the setter replaces a null argument with a new empty list, so callers can iterate
 * without a null check.
 */
package com.nokia.poc.pmf.element.folder;

import com.nokia.poc.pmf.util.PMFInterfaceClass;

import java.io.Serializable;
import java.util.ArrayList;

public class SourceFolderList extends PMFInterfaceClass implements Serializable {
		
		private ArrayList sourceFolderList = null;

		public SourceFolderList() {
			sourceFolderList = new ArrayList();
		}

		/**
		 * @return Returns the sourceFolderList.
		 */
		public ArrayList getSourceFolderList() {
			// Returns the stored list itself, so changes the caller makes to it change this
			// object.
			return sourceFolderList;
		}
		/**
		 * @param sourceFolderList The sourceFolderList to set.
		 */
		public void setSourceFolderList(ArrayList sourceFolderList) {
			if(sourceFolderList != null){
				this.sourceFolderList = sourceFolderList;
			} else {
				this.sourceFolderList = new ArrayList();
			}
		}
}
