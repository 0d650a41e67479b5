/*
 * Holds one attached user entry: its URL plus an optional mnemonic, scanning setting and URLVR
 * flag. All four fields start null and each setter stores whatever it is given with no checks, so
 * any getter may return null.
 */
package com.nokia.poc.pmf.element.pocuser;

import com.nokia.poc.pmf.util.PMFInterfaceClass;

import java.io.Serializable;

/**     A user attached to a beneficiary.

        It contains the following:   
 
    PARAMETER           TYPE                   Mandatory         Description
 
 *  url                 String                 YES               The user attached to the beneficiary

*/

public class AttachedUser extends PMFInterfaceClass implements Serializable {

//=======================================================================
//  Member Variables
//=======================================================================
    private String url;
    private String mnemonic;
    private String scanningSetting;
    /**
     * Kept as a Boolean object, so it has three states: true, false, or null when never set;
     * unboxing it into a boolean while it is null throws NullPointerException.
     */
    private Boolean URLVR;
    
//=======================================================================
//  Constructor
//=======================================================================
    public AttachedUser(){
        // Each field stays null until its setter runs, including url, which the class comment
        // lists as mandatory.
        url = null;
        mnemonic = null;
        scanningSetting = null;
        URLVR = null;
    }

//=======================================================================
//  Methods
//=======================================================================

    public String getUrl() {
        return url;
    }

    public void setUrl(String newUrl) {
        url = newUrl;
    }

    public String getMnemonic() {
        return mnemonic;
    }

    public void setMnemonic(String newMnemonic) {
        mnemonic = newMnemonic;
    }

    public String getScanningSetting() {
        return scanningSetting;
    }

    public void setScanningSetting(String newScanningSetting) {
        scanningSetting = newScanningSetting;
    }

    public Boolean getURLVR() {
        return URLVR;
    }

    public void setURLVR(Boolean newURLVR) {
        URLVR = newURLVR;
    }

}  // end of AttachedUser class
