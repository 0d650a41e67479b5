package com.nokia.poc.pmf.element.folder;

import com.nokia.poc.pmf.util.PMFInterfaceClass;

import java.io.Serializable;

/**
 * One source user entry. It has the same four speech and fast message flags as SourceFolder but no
 * rights inheritance flag. A null flag means "not given", which is different from false.
 */
public class SourceUser extends PMFInterfaceClass implements Serializable {
		
		private String url = null;
		private Boolean one2oneSpeech = null;
		private Boolean one2oneFastMessage = null;
		private Boolean one2GroupSpeech = null;
		private Boolean one2GroupFastMessage = null;
		
		/**
		 * These assignments repeat the field initializers and have no further effect.
		 */
		public SourceUser() {
			url = null;
			one2oneSpeech = null;
			one2oneFastMessage = null;
			one2GroupSpeech = null;
			one2GroupFastMessage = null;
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
		 * @return Returns the one2oneSpeech.
		 */
		public Boolean getOne2oneSpeech() {
			return one2oneSpeech;
		}
		/**
		 * @param one2oneSpeech The one2oneSpeech to set.
		 */
		public void setOne2oneSpeech(Boolean one2oneSpeech) {
			this.one2oneSpeech = one2oneSpeech;
		}
		/**
		 * @return Returns the one2oneFastMessage.
		 */
		public Boolean getOne2oneFastMessage() {
			return one2oneFastMessage;
		}
		/**
		 * @param one2oneFastMessage The one2oneFastMessage to set.
		 */
		public void setOne2oneFastMessage(Boolean one2oneFastMessage) {
			this.one2oneFastMessage = one2oneFastMessage;
		}
		/**
		 * @return Returns the one2GroupSpeech.
		 */
		public Boolean getOne2GroupSpeech() {
			return one2GroupSpeech;
		}
		/**
		 * @param one2GroupSpeech The one2GroupSpeech to set.
		 */
		public void setOne2GroupSpeech(Boolean one2GroupSpeech) {
			this.one2GroupSpeech = one2GroupSpeech;
		}
		/**
		 * @return Returns the one2GroupFastMessage.
		 */
		public Boolean getOne2GroupFastMessage() {
			return one2GroupFastMessage;
		}
		/**
		 * @param one2GroupFastMessage The one2GroupFastMessage to set.
		 */
		public void setOne2GroupFastMessage(Boolean one2GroupFastMessage) {
			this.one2GroupFastMessage = one2GroupFastMessage;
		}
}
