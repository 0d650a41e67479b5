package com.nokia.poc.pmf.element.folder;

import com.nokia.poc.pmf.util.PMFInterfaceClass;

import java.io.Serializable;
import java.util.ArrayList;

public class SourceUserList extends PMFInterfaceClass implements Serializable {
		
		private ArrayList sourceUserList = null;

		public SourceUserList() {
			sourceUserList = new ArrayList();
		}

		/**
		 * @return Returns the sourceUserList.
		 */
		public ArrayList getSourceUserList() {
			// Returns the live list rather than a copy, so callers can add to it directly.
			return sourceUserList;
		}
		/**
		 * @param sourceUserList The sourceUserList to set.
		 */
		public void setSourceUserList(ArrayList sourceUserList) {
			if(sourceUserList != null){
				this.sourceUserList = sourceUserList;
			} else {
				this.sourceUserList = new ArrayList();
			}
		}
}
