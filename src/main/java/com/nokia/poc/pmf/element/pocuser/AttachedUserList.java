package com.nokia.poc.pmf.element.pocuser;

import com.nokia.poc.pmf.util.PMFInterfaceClass;

import java.io.Serializable;
import java.util.ArrayList;

/**     The main class for a list of attached User
	
	It contains the following: 

    PARAMETER           TYPE                   	 Mandatory        Description

 *  attachedUserList     ArrayList of AttachedUser   YES            The set of AttachedUser containing the user url and its mnemonic

*/

public class AttachedUserList extends PMFInterfaceClass implements Serializable {

//=======================================================================
//  Member Variables
//=======================================================================
    private ArrayList	attachedUserList;
    

//=======================================================================
//  Constructor
//=======================================================================
  public AttachedUserList(){
	// Starts empty, never null; the setter keeps that rule.
	attachedUserList = new ArrayList();
  }
  
//=======================================================================
//  Methods
//=======================================================================

  public ArrayList getAttachedUserList(){
    // Returns the live list, so adding to it changes this object.
    return attachedUserList;
  }

  public void setAttachedUserList(ArrayList newAttachedUserList){
    // Null becomes a new empty list. A non-null list is stored by reference, not copied.
    if (null != newAttachedUserList){
        attachedUserList = newAttachedUserList;
    }
   else {
       	attachedUserList = new ArrayList();
   }
  }
  
}  //  end of AttachedUserList Class
