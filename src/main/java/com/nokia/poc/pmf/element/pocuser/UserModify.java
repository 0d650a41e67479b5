/*
 * Adds a newUrl field to the user bean and makes the setters for operational state, pending state
 * and pending element do nothing, so those stay null; setU_cpf also discards its argument.
 */
package com.nokia.poc.pmf.element.pocuser;

import java.io.Serializable;

public class UserModify extends UserBasic implements Serializable {
    
	private String newUrl;

	public UserModify(){
		super();
		newUrl   = null;
	}
		
	public String getNewUrl() {
		return newUrl;
	}

	public void setNewUrl(String url) {
		if (url != null) {
			this.newUrl = url;
		}else {
			this.newUrl = null;
		}
	}
    
	public void setU_cpf(String u_cpf) {
	}

	public void setOperationalState(Integer operationalState) {
	}

	public void setPendingState(Integer pendingState) {
	}
	
	public void setPendingElement(String pendingElement) {
	}
}
