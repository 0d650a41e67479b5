package com.nokia.poc.pmf.element.folder;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Modify request for a folder. newUrl may be null, and the six add, remove and edit lists are
 * never null, because the constructor creates them and their setters replace null with an empty
 * list.
 */
public class FolderModify extends FolderBasic implements Serializable {
		
		private String newUrl = null;
		private SourceFolderList addSourceFolders = null;
		private SourceFolderList removeSourceFolders = null;
		private SourceFolderList editSourceFolders = null;
		private SourceUserList addSourceUsers = null;
		private SourceUserList removeSourceUsers = null;
		private SourceUserList editSourceUsers = null;
		
		/**
		 * The FolderBasic constructor runs first, so the inherited sourceFolders and sourceUsers
		 * are also empty lists, not null.
		 */
		public FolderModify() {
			newUrl = null;
			addSourceFolders = new SourceFolderList();
			removeSourceFolders = new SourceFolderList();
			editSourceFolders = new SourceFolderList();
			addSourceUsers = new SourceUserList();
			removeSourceUsers = new SourceUserList();
			editSourceUsers = new SourceUserList();
		}

		/**
		 * @return Returns the newUrl.
		 */
		public String getNewUrl() {
			return newUrl;
		}
		/**
		 * @param newUrl The newUrl to set.
		 */
		public void setNewUrl(String newUrl) {
			// Both branches store the given value, so passing null clears newUrl.
			if(newUrl != null){
				this.newUrl = newUrl;
			} else {
				this.newUrl = null;
			}
		}
		/**
		 * @return Returns the addSourceFolders.
		 */
		public SourceFolderList getAddSourceFolders() {
			return addSourceFolders;
		}
		/**
		 * @param addSourceFolders The addSourceFolders to set.
		 */
		public void setAddSourceFolders(SourceFolderList addSourceFolders) {
			if(addSourceFolders != null){
				this.addSourceFolders = addSourceFolders;
			} else {
				this.addSourceFolders = new SourceFolderList();
			}
		}
		/**
		 * @return Returns the removeSourceFolders.
		 */
		public SourceFolderList getRemoveSourceFolders() {
			return removeSourceFolders;
		}
		/**
		 * @param removeSourceFolders The removeSourceFolders to set.
		 */
		public void setRemoveSourceFolders(SourceFolderList removeSourceFolders) {
			if(removeSourceFolders != null){
				this.removeSourceFolders = removeSourceFolders;
			} else {
				this.removeSourceFolders = new SourceFolderList();
			}		
		}
		/**
		 * @return Returns the editSourceFolders.
		 */
		public SourceFolderList getEditSourceFolders() {
			return editSourceFolders;
		}
		/**
		 * @param editSourceFolders The editSourceFolders to set.
		 */
		public void setEditSourceFolders(SourceFolderList editSourceFolders) {
			if(editSourceFolders != null){
				this.editSourceFolders = editSourceFolders;
			} else {
				this.editSourceFolders = new SourceFolderList();
			}		
		}
		/**
		 * @return Returns the addSourceUsers.
		 */
		public SourceUserList getAddSourceUsers() {
			return addSourceUsers;
		}
		/**
		 * @param addSourceUsers The addSourceUsers to set.
		 */
		public void setAddSourceUsers(SourceUserList addSourceUsers) {
			if(addSourceUsers != null){
				this.addSourceUsers = addSourceUsers;
			} else {
				this.addSourceUsers = new SourceUserList();
			}		
		}
		/**
		 * @return Returns the removeSourceUsers.
		 */
		public SourceUserList getRemoveSourceUsers() {
			return removeSourceUsers;
		}
		/**
		 * @param removeSourceUsers The removeSourceUsers to set.
		 */
		public void setRemoveSourceUsers(SourceUserList removeSourceUsers) {
			if(removeSourceUsers != null){
				this.removeSourceUsers = removeSourceUsers;
			} else {
				this.removeSourceUsers = new SourceUserList();
			}		
		}
		/**
		 * @return Returns the editSourceUsers.
		 */
		public SourceUserList getEditSourceUsers() {
			return editSourceUsers;
		}
		/**
		 * @param editSourceUsers The editSourceUsers to set.
		 */
		public void setEditSourceUsers(SourceUserList editSourceUsers) {
			if(editSourceUsers != null){
				this.editSourceUsers = editSourceUsers;
			} else {
				this.editSourceUsers = new SourceUserList();
			}		
		}
		//These properties are not set on a modify request; the given values are ignored.
		public void setParentFolderUrl(String parentFolderUrl) {}
		/**
		 * Only u_cpf and g_cpf are ignored. url, name, u_upf, g_upf, ga_upf, sgmf and the limits
		 * can still be set through the inherited setters.
		 */
		public void setU_cpf(String u_cpf) {}
		public void setG_cpf(String g_cpf) {}
		public void setHierarchy(ArrayList hierarchy) {}
		public void setOperationalState(Integer operationalState) {}
		public void setPendingState(Integer pendingState){}
		public void setPendingElement(String pendingElement) {}
		/**
		 * Because these setters are no-ops, getSourceFolders and getSourceUsers always return the
		 * empty lists made by the FolderBasic constructor. Use the add, remove and edit lists
		 * instead.
		 */
		public void setSourceFolders(SourceFolderList sourceFolders) {}
		public void setSourceUsers(SourceUserList sourceUsers){}
	}
