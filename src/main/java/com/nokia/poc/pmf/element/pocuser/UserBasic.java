/*
 * Holds the basic settings of one user as a flat bean: identity strings (URL, folder, mnemonic,
 * password, customer ID), a set of Boolean service and right flags, and Integer state and mode
 * codes. Every field is an object wrapper that the constructor sets to null, and each setter
 * stores its argument as given with no checks, so any getter may return null until its field is
 * set. UserModify extends this class and turns the setters for operational state, pending state
 * and pending element into no-ops, so on a UserModify those values stay null.
 */
package com.nokia.poc.pmf.element.pocuser;

import com.nokia.poc.pmf.util.PMFInterfaceClass;

import java.io.Serializable;

public class UserBasic extends PMFInterfaceClass implements Serializable {
	
	private String url;
	private String primaryFolder;
	private String mnemonic;
	/**
	 * Stored and returned as the plain String passed to the setter; nothing here transforms it.
	 */
	private String password;

	/**
	 * This Boolean wrapper and those below hold true, false or null; null is a third state, and
	 * auto-unboxing a null one, for example in an if condition, throws NullPointerException.
	 */
	private Boolean adminStateEnabled;

	/**
	 * These twelve flags are independent of one another: no code here ties a URLVR or mnemonic
	 * flag to its matching service flag, so setting one2oneSpeech to false leaves
	 * one2oneSpeechURLVR as it was.
	 */
	private Boolean one2oneSpeech;
	private Boolean one2oneFastMessage;
	private Boolean one2GroupSpeech;
	private Boolean one2GroupFastMessage;
	private Boolean adHocEnabled;
	private Boolean adHocProEnabled;
	private Boolean one2oneSpeechURLVR;
	private Boolean one2oneFastMessageURLVR;
	private Boolean one2GroupSpeechURLVR;
	private Boolean one2GroupMessageURLVR;
	private Boolean one2oneMnemonic;
	private Boolean one2GroupMnemonic;

	private Boolean presenceRight;
	
	/**
	 * Integer codes whose allowed values are not checked anywhere in this class; the setters
	 * accept any int, or null.
	 */
	private Integer operationalState;
	private Integer pendingState;
	private String pendingElement;
	private String customerID;
	
	private Boolean aclRight;
	private Boolean nniRight;

	private Boolean listManipulationRight;
	
	private Integer answerMode;
	private Integer dnd;

	
    /**
     * Creates a new instance of UserBasic
     */
    public UserBasic()
    {
		// Every field, the Boolean flags included, starts null rather than false or 0, so a fresh
		// instance reports no setting at all for each of them.
		url   = null;
		primaryFolder  = null;
		mnemonic  = null;
		password  = null;
		adminStateEnabled  = null;
        one2oneSpeech      = null;
        one2oneFastMessage = null;
        one2GroupSpeech    = null;
        one2GroupFastMessage = null;
        adHocEnabled = null;
        adHocProEnabled = null;
        one2oneSpeechURLVR      = null;
        one2oneFastMessageURLVR = null;
        one2GroupSpeechURLVR    = null;
        one2GroupMessageURLVR = null;
        
         one2oneMnemonic = null;
         one2GroupMnemonic = null;

		presenceRight = null;
		
		operationalState = null;
		pendingState = null;
		pendingElement = null;
		customerID = null;
		
		aclRight = null;
		nniRight = null;
		listManipulationRight = null;	
		
		answerMode = null;
		dnd = null;
		 	
    }

	public String getUrl() {
		return this.url;
	}

	/**
	 * Sets the current URL only; UserModify keeps a separate newUrl, and changing one leaves the
	 * other untouched.
	 */
	public void setUrl(String url) {
		this.url = url;
	}

	public String getPrimaryFolder() {
		return this.primaryFolder;
	}

	public void setPrimaryFolder(String primaryFolder) {
		this.primaryFolder = primaryFolder;
	}

	public String getMnemonic() {
		return this.mnemonic;
	}

	public void setMnemonic(String mnemonic) {
		this.mnemonic = mnemonic;
	}

	public String getPassword() {
		return this.password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	/**
	 * Returns the stored wrapper itself; callers that test it as a boolean must check for null
	 * first.
	 */
	public Boolean getAdminStateEnabled() {
		return this.adminStateEnabled;
	}

	public void setAdminStateEnabled(Boolean adminStateEnabled) {
		this.adminStateEnabled = adminStateEnabled;
	}

	public Boolean getOne2oneSpeech() {
		return this.one2oneSpeech;
	}

	public void setOne2oneSpeech(Boolean one2oneSpeech) {
		this.one2oneSpeech = one2oneSpeech;
	}

	public Boolean getOne2oneFastMessage() {
		return this.one2oneFastMessage;
	}

	public void setOne2oneFastMessage(Boolean one2oneFastMessage) {
		this.one2oneFastMessage = one2oneFastMessage;
	}

	public Boolean getOne2GroupSpeech() {
		return this.one2GroupSpeech;
	}

	public void setOne2GroupSpeech(Boolean one2GroupSpeech) {
		this.one2GroupSpeech = one2GroupSpeech;
	}

	public Boolean getOne2GroupFastMessage() {
		return this.one2GroupFastMessage;
	}

	public void setOne2GroupFastMessage(Boolean one2GroupFastMessage) {
		this.one2GroupFastMessage = one2GroupFastMessage;
	}
	
	public Boolean getAdHocEnabled() {
		return this.adHocEnabled;
	}

	public void setAdHocEnabled(Boolean adHocEnabled) {
		this.adHocEnabled = adHocEnabled;
	}

	public Boolean getAdHocProEnabled() {
		return this.adHocProEnabled;
	}

	public void setAdHocProEnabled(Boolean adHocProEnabled) {
		this.adHocProEnabled = adHocProEnabled;
	}

	public Boolean getOne2oneSpeechURLVR() {
		return this.one2oneSpeechURLVR;
	}

	public void setOne2oneSpeechURLVR(Boolean one2oneSpeechURLVR) {
		this.one2oneSpeechURLVR = one2oneSpeechURLVR;
	}

	public Boolean getOne2oneFastMessageURLVR() {
		return this.one2oneFastMessageURLVR;
	}

	public void setOne2oneFastMessageURLVR(Boolean one2oneFastMessageURLVR) {
		this.one2oneFastMessageURLVR = one2oneFastMessageURLVR;
	}

	public Boolean getOne2GroupSpeechURLVR() {
		return this.one2GroupSpeechURLVR;
	}

	public void setOne2GroupSpeechURLVR(Boolean one2GroupSpeechURLVR) {
		this.one2GroupSpeechURLVR = one2GroupSpeechURLVR;
	}

	public Boolean getOne2GroupMessageURLVR() {
		return this.one2GroupMessageURLVR;
	}

	public void setOne2GroupMessageURLVR(Boolean one2GroupMessageURLVR) {
		this.one2GroupMessageURLVR = one2GroupMessageURLVR;
	}
			
	public Boolean getOne2oneMnemonic() {
		return this.one2oneMnemonic;
	}

	public void setOne2oneMnemonic(Boolean one2oneMnemonic) {
		this.one2oneMnemonic = one2oneMnemonic;
	}

	public Boolean getOne2GroupMnemonic() {
		return this.one2GroupMnemonic;
	}

	public void setOne2GroupMnemonic(Boolean one2GroupMnemonic) {
		this.one2GroupMnemonic = one2GroupMnemonic;
	}

	public Boolean getPresenceRight() {
		return this.presenceRight;
	}

	public void setPresenceRight(Boolean presenceRight) {
		this.presenceRight = presenceRight;
	}

    /** 
     * @return Integer: operationalState 
     **/
    public Integer getOperationalState()
    {
        return this.operationalState;
    }

    /** 
     * @param newOperationalState Integer
     */
    public void setOperationalState(Integer newOperationalState)
    {
        // UserModify overrides this setter with an empty body, so calling it on a UserModify
        // leaves operationalState null; on a plain UserBasic the value is stored unchanged.
        this.operationalState = newOperationalState;
    }

    /** 
     * @return Integer: pendingState 
     **/
    public Integer getPendingState()
    {
        return this.pendingState;
    }

    /** 
     * @param newPendingState Integer
     */
    public void setPendingState(Integer newPendingState)
    {
        // UserModify also overrides this setter as a no-op, so this assignment takes effect only
        // on instances whose class does not override it.
        this.pendingState = newPendingState;
    }

    /** 
     * @return String: pendingElement 
     **/
    public String getPendingElement()
    {
        return this.pendingElement;
    }

    /** 
     * @param newPendingElement String
     */
    public void setPendingElement(String newPendingElement)
    {
        // As with pendingState, UserModify skips this assignment entirely.
        this.pendingElement = newPendingElement;
    }

    /** 
     * @return String: customerID 
     **/
    public String getCustomerID()
    {
        return this.customerID;
    }

    /** 
     * @param newCustomerID String
     */
    public void setCustomerID(String newCustomerID)
    {
        // Any string, null or empty included, is stored; no format is checked.
        this.customerID = newCustomerID;
    }

    /** 
     * @return Boolean: aclRight 
     **/
    public Boolean getAclRight()
    {
        return this.aclRight;
    }

    /** 
     * @param newAclRight Boolean
     */
    public void setAclRight(Boolean newAclRight)
    {
        this.aclRight = newAclRight;
    }
    
    /** 
     * @return Boolean: nniRight 
     **/
    public Boolean getNniRight()
    {
        return this.nniRight;
    }

    /** 
     * @param newNniRight Boolean 
     */
    public void setNniRight(Boolean newNniRight)
    {
        this.nniRight = newNniRight;
    }
 
    
    /** 
     * @return Boolean: listManipulationRight 
     **/
    public Boolean getListManipulationRight()
    {
        return this.listManipulationRight;
    }

    /** 
     * @param newListManipulationRight Boolean 
     */
    public void setListManipulationRight(Boolean newListManipulationRight)
    {
        this.listManipulationRight = newListManipulationRight;
    }
    
    /**
     * @return Integer
     */
    public Integer getAnswerMode()
    {
        // Returns null until setAnswerMode is called, so unboxing the result straight into an int
        // can throw NullPointerException.
        return this.answerMode;
    }
    
    /**
     * @param newAnswerMode Integer
     */
    public void setAnswerMode(Integer newAnswerMode)
    {
        this.answerMode = newAnswerMode;
    }
    
    /**
     * @return Integer
     */
    public Integer getDnd()
    {
        return this.dnd;
    }
    
    /**
     * @param newDnd Integer
     */
    public void setDnd(Integer newDnd)
    {
        // Stored as given; no range is enforced, so negative values and null pass through.
        this.dnd = newDnd;
    }
}
