package com.nokia.poc.pmf.element.folder;

import com.nokia.poc.pmf.util.PMFInterfaceClass;

import java.io.Serializable;

/**
 * Folder data holder. The scalar fields use boxed or reference types so that null means "not set",
 * which is different from false or 0. The two source lists are never null: the constructor creates
 * empty ones and their setters replace null with an empty list.
 */
public class FolderBasic extends PMFInterfaceClass implements Serializable {
		
		private String url = null;
		private String parentFolderUrl = null;
		private String name = null;
		private String u_upf = null;
		private String u_cpf = null;
		private String g_upf = null;
		private String g_cpf = null;
		private String ga_upf = null;
		private String sgmf = null;
		private Boolean adminStateEnabled = null;
		private Integer groupMaxUsers = null;
		private Integer userMaxGroups = null;
		private Integer maxUsers = null;
		private Integer maxGroups = null;
		private Integer operationalState = null;
		private Integer folderType = null;
		private Integer pendingState = null;
		private String pendingElement = null;
		private SourceFolderList sourceFolders = null;
		private SourceUserList sourceUsers = null;
		
		/**
		 * These assignments repeat the field initializers. url, parentFolderUrl, name and u_upf
		 * rely on the initializers alone. Subclass constructors run after this one, so the lists
		 * exist before any subclass code runs.
		 */
		public FolderBasic() {
			u_cpf = null;
			g_upf = null;
			g_cpf = null;
			ga_upf = null;
			sgmf = null;
			adminStateEnabled = null;
			groupMaxUsers = null; //Group Max users (total admitted by group for this conference).
			userMaxGroups = null; //User Max Groups (maximum number of groups per user).
			maxUsers = null; //Max. Users (total users registered in the system).
			maxGroups = null; //Max. Groups (total groups registered in the system).
			operationalState = null;
			folderType = null;
			pendingState = null;
			pendingElement = null;
			
			// The fields are assigned directly rather than through the setters. Subclasses that
			// override the setters therefore still get non-null lists.
			sourceFolders = new SourceFolderList();
			sourceUsers = new SourceUserList();
		}

		/**
		 * @return Returns the url.
		 */
		public String getUrl() {
			return url;
		}
		/**
		 * @param url The url to set.
		 */
		public void setUrl(String url) {
			this.url = url;
		}
		/**
		 * @return Returns the parentFolderUrl.
		 */
		public String getParentFolderUrl() {
			return parentFolderUrl;
		}
		/**
		 * @param parentFolderUrl The parentFolderUrl to set.
		 */
		public void setParentFolderUrl(String parentFolderUrl) {
			this.parentFolderUrl = parentFolderUrl;
		}
		/**
		 * @return Returns the name.
		 */
		public String getName() {
			return name;
		}
		/**
		 * @param name The name to set.
		 */
		public void setName(String name) {
			this.name = name;
		}
		/**
		 * @return Returns the u_upf.
		 */
		public String getU_upf() {
			return u_upf;
		}
		/**
		 * @param u_upf The u_upf to set.
		 */
		public void setU_upf(String u_upf) {
			this.u_upf = u_upf;
		}
		/**
		 * @return Returns the u_cpf.
		 */
		public String getU_cpf() {
			return u_cpf;
		}
		/**
		 * @param u_cpf The u_cpf to set.
		 */
		public void setU_cpf(String u_cpf) {
			this.u_cpf = u_cpf;
		}
		/**
		 * @return Returns the g_upf.
		 */
		public String getG_upf() {
			return g_upf;
		}
		/**
		 * @param g_upf The g_upf to set.
		 */
		public void setG_upf(String g_upf) {
			this.g_upf = g_upf;
		}
		/**
		 * @return Returns the g_cpf.
		 */
		public String getG_cpf() {
			return g_cpf;
		}
		/**
		 * @param g_cpf The g_cpf to set.
		 */
		public void setG_cpf(String g_cpf) {
			this.g_cpf = g_cpf;
		}
		/**
		 * @return Returns the ga_upf.
		 */
		public String getGa_upf() {
			return ga_upf;
		}
		/**
		 * @param ga_upf The ga_upf to set.
		 */
		public void setGa_upf(String ga_upf) {
			this.ga_upf = ga_upf;
		}
		/**
		 * @return Returns the sgmf.
		 */
		public String getSgmf() {
			return sgmf;
		}
		/**
		 * @param sgmf The sgmf to set.
		 */
		public void setSgmf(String sgmf) {
			this.sgmf = sgmf;
		}
		/**
		 * @return Returns the adminStateEnabled.
		 */
		public Boolean getAdminStateEnabled() {
			return adminStateEnabled;
		}
		/**
		 * @param adminStateEnabled The adminStateEnabled to set.
		 */
		public void setAdminStateEnabled(Boolean adminStateEnabled) {
			this.adminStateEnabled = adminStateEnabled;
		}
		/**
		 * @return Returns the folderType.
		 */
		public Integer getFolderType() {
			return folderType;
		}
		/**
		 * @param folderType The folderType to set.
		 */
		public void setFolderType(Integer folderType) {
			this.folderType = folderType;
		}
		/**
		 * @return Returns the groupMaxUsers.
		 */
		public Integer getGroupMaxUsers() {
			return groupMaxUsers;
		}
		/**
		 * @param groupMaxUsers The groupMaxUsers to set.
		 */
		public void setGroupMaxUsers(Integer groupMaxUsers) {
			this.groupMaxUsers = groupMaxUsers;
		}
		/**
		 * @return Returns the userMaxGroups.
		 */
		public Integer getUserMaxGroups() {
			return userMaxGroups;
		}
		/**
		 * @param userMaxGroups The userMaxGroups to set.
		 */
		public void setUserMaxGroups(Integer userMaxGroups) {
			this.userMaxGroups = userMaxGroups;
		}
		/**
		 * @return Returns the maxUsers.
		 */
		public Integer getMaxUsers() {
			return maxUsers;
		}
		/**
		 * @param maxUsers The maxUsers to set.
		 */
		public void setMaxUsers(Integer maxUsers) {
			this.maxUsers = maxUsers;
		}
		/**
		 * @return Returns the maxGroups.
		 */
		public Integer getMaxGroups() {
			return maxGroups;
		}
		/**
		 * @param maxGroups The maxGroups to set.
		 */
		public void setMaxGroups(Integer maxGroups) {
			this.maxGroups = maxGroups;
		}
		/**
		 * @return Returns the sourceFolders.
		 */
		public SourceFolderList getSourceFolders() {
			return sourceFolders;
		}
		/**
		 * @param sourceFolders The sourceFolders to set.
		 */
		public void setSourceFolders(SourceFolderList sourceFolders) {
			if(sourceFolders != null){
				this.sourceFolders = sourceFolders;
			} else {
				this.sourceFolders = new SourceFolderList();
			}
		}
		/**
		 * @return Returns the sourceUsers.
		 */
		public SourceUserList getSourceUsers() {
			return sourceUsers;
		}
		/**
		 * @param sourceUsers The sourceUsers to set.
		 */
		public void setSourceUsers(SourceUserList sourceUsers) {
			if(sourceUsers != null){
				this.sourceUsers = sourceUsers;
			} else {
				this.sourceUsers = new SourceUserList();
			}
		}
		/**
		 * @return Returns the operationalState.
		 */
		public Integer getOperationalState() {
			return operationalState;
		}
		/**
		 * @param operationalState The operationalState to set.
		 */
		public void setOperationalState(Integer operationalState) {
			this.operationalState = operationalState;
		}
		/**
		 * @return Returns the pendingState.
		 */
		public Integer getPendingState() {
			return pendingState;
		}
		/**
		 * @param pendingState The pendingState to set.
		 */
		public void setPendingState(Integer pendingState) {
			this.pendingState = pendingState;
		}
		/**
		 * @return Returns the pendingElement.
		 */
		public String getPendingElement() {
			return pendingElement;
		}
		/**
		 * @param pendingElement The pendingElement to set.
		 */
		public void setPendingElement(String pendingElement) {
			this.pendingElement = pendingElement;
		}
	}
