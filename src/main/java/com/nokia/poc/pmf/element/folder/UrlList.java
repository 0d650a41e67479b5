/*
 * Holds an untyped ArrayList of URLs. It starts empty and the setter swaps null for an empty list,
 * so it is never null.
 */
package com.nokia.poc.pmf.element.folder;

import com.nokia.poc.pmf.util.PMFInterfaceClass;

import java.io.Serializable;
import java.util.ArrayList;

public class UrlList extends PMFInterfaceClass implements Serializable {
		
		private ArrayList urlList = null;

		public UrlList() {
			urlList = new ArrayList();
		}

		/**
		 * @return Returns the urlList.
		 */
		public ArrayList getUrlList() {
			// Returns the stored list itself, not a copy.
			return urlList;
		}
		/**
		 * @param urlList The urlList to set.
		 */
		public void setUrlList(ArrayList urlList) {
			if(urlList != null){
				this.urlList = urlList;
			} else {
				this.urlList = new ArrayList();
			}
		}		
}
