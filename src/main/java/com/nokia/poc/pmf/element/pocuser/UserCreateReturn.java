/*
 * Extends the base return object with seven strings filled in after a user is created: a folder
 * URL and six further values. Each setter validates its value with a FormChecker method. Both
 * constructors pass through to the parent, with or without a return code, and leave all seven
 * fields null. The assignment comes after the check, so a setter whose check throws
 * ValidityException leaves the field at its old value.
 */
package com.nokia.poc.pmf.element.pocuser;

import com.nokia.poc.pmf.util.FormChecker;
import com.nokia.poc.pmf.util.PMFReturn;
import com.nokia.poc.pmf.util.exception.ValidityException;

import java.io.Serializable;

public class UserCreateReturn extends PMFReturn implements Serializable {
	
	private String folderUrl;
	private String sgmf;
	private String u_cpf;
	private String g_cpf;
	private String u_upf;
	private String g_upf;
	private String ga_upf;

	
    /**
     * Creates a new instance of UserCreateReturn
     */
    public UserCreateReturn()
    {
        super();
		folderUrl   = null;
		sgmf	    = null;
		u_cpf	    = null;
		g_cpf	    = null;
		u_upf	    = null;
		g_upf	    = null;
		ga_upf	    = null;
        
	}
    
    public UserCreateReturn(int newReturnCode){
        super(newReturnCode);
		folderUrl   = null;
		sgmf	    = null;
		u_cpf	    = null;
		g_cpf	    = null;
		u_upf	    = null;
		g_upf	    = null;
		ga_upf	    = null;
        
    }
    
	public String getFolderUrl() {
		return folderUrl;
	}

	public void setFolderUrl(String newFolderUrl) throws ValidityException {
        // Unlike the other setters, this one stores the value returned by checkFolderUrl rather
        // than the argument, so whatever that method returns is what getFolderUrl later gives
        // back.
        folderUrl = FormChecker.checkFolderUrl(newFolderUrl);
	}	

	public String getSgmf() {
		return sgmf;
	}

	public void setSgmf(String newSgmf) throws ValidityException {
        FormChecker.checkSgmf(newSgmf);
		sgmf = newSgmf;
	}	

	public String getU_cpf() {
		return u_cpf;
	}

	public void setU_cpf(String newU_cpf) throws ValidityException {
        FormChecker.checkCpf(newU_cpf);
		u_cpf = newU_cpf;
	}	

	public String getG_cpf() {
		return g_cpf;
	}

	public void setG_cpf(String newG_cpf) throws ValidityException {
        FormChecker.checkCpf(newG_cpf);
		g_cpf = newG_cpf;
	}	

	public String getU_upf() {
		return u_upf;
	}

	public void setU_upf(String newU_upf) throws ValidityException {
        FormChecker.checkUpf(newU_upf);
		u_upf = newU_upf;
	}	

	public String getG_upf() {
		return g_upf;
	}

	public void setG_upf(String newG_upf) throws ValidityException {
        FormChecker.checkUpf(newG_upf);
		g_upf = newG_upf;
	}	
	
	public String getGa_upf() {
		return ga_upf;
	}

	public void setGa_upf(String newGa_upf) throws ValidityException {
        FormChecker.checkUpf(newGa_upf);
		ga_upf = newGa_upf;
	}	
	
} // end class UserCreateReturn
