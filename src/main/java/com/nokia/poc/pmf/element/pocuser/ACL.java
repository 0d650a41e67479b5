package com.nokia.poc.pmf.element.pocuser;

import com.nokia.poc.pmf.util.PMFInterfaceClass;

import java.io.Serializable;
import java.util.ArrayList;

/**     The main class for user access control list mamagement.

        It contains the following:   
 
    PARAMETER           TYPE                   Mandatory         Description
 
 *  userUrl             String                 YES               The user ID. It has two formats:
 *                                                                  1. The directed User URL has the form "sip:user_url@domain"
 *                                                                     Ex: sip:user@poc.example
 *                                                                  2. The ENUM user URL has the form "tel:+departure number"
 *                                                                     Ex : tel:+0000000000
 *  acceptList          ArrayList of AttachedUser   NO               The user URL list of the user this user accept
 *                                                                  to be on his/her group/talkgroup
 *  rejectList          ArrayList of AttachedUser   NO              The user URL list of the user this user reject
 *                                                                  to be on his/her group/talkgroup
 *
*/

public class ACL extends PMFInterfaceClass implements Serializable {

//=======================================================================
//  Member Variables
//=======================================================================
    private String userUrl;
    /**
     * Both lists are raw, and nothing here checks that their elements are AttachedUser objects.
     * Serialising an ACL also serialises whatever the lists hold.
     */
    private ArrayList acceptList;
    private ArrayList rejectList;
    
//=======================================================================
//  Constructor
//=======================================================================
    public ACL(){
        userUrl         = null;
        // The lists start empty rather than null, and the setters keep it that way, so callers can
        // iterate without a null check.
        acceptList      = new ArrayList();
        rejectList      = new ArrayList();
    }

//=======================================================================
//  Methods
//=======================================================================

public String getUserUrl() {
    return userUrl;
}

public void setUserUrl(String newUserUrl) {
    userUrl = newUserUrl;
}

/**
 * Returns the stored list itself, so changes made through it change this ACL.
 */
public ArrayList getAcceptList() {
    return acceptList;
}

/**
 * Keeps the caller's list by reference, not a copy. Passing null installs a new empty list
 * instead.
 */
public void setAcceptList(ArrayList newAcceptList) {
    if (null != newAcceptList){
        acceptList = newAcceptList;
    }
    else {
        acceptList = new ArrayList();
    }
}

public ArrayList getRejectList() {
    return rejectList;
}

public void setRejectList(ArrayList newRejectList) {
    if (null != newRejectList){
        rejectList = newRejectList;
    }
    else {
        rejectList = new ArrayList();
    }
}

}  // end of ACL class
