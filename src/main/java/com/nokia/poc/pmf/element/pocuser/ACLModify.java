/*
 * Carries a change request for a user's access lists. On top of the inherited user URL and full
 * accept and reject lists, it holds four more lists: entries to add to and remove from each of
 * those two lists. None of the four getters ever returns null, because each list starts empty and
 * each setter swaps null for a fresh empty list. Setters keep the caller's list object itself
 * rather than a copy, and the lists are raw, so element types are not checked here.
 */
package com.nokia.poc.pmf.element.pocuser;

import java.io.Serializable;
import java.util.ArrayList;

/**     The main class for user access control list modification.


*/

public class ACLModify extends ACL implements Serializable {

//=======================================================================
//  Member Variables
//=======================================================================
    private ArrayList addAcceptListUsers;
    private ArrayList removeAcceptListUsers;
    private ArrayList addRejectListUsers;
    private ArrayList removeRejectListUsers;
    
//=======================================================================
//  Constructor
//=======================================================================
    public ACLModify(){
        // The ACL constructor runs first and already creates the inherited lists empty; these four
        // start empty the same way, so a request with nothing to change gives four empty lists.
        addAcceptListUsers          = new ArrayList();
        removeAcceptListUsers       = new ArrayList();
        addRejectListUsers          = new ArrayList();
        removeRejectListUsers       = new ArrayList();
    }

//=======================================================================
//  Methods
//=======================================================================

    public ArrayList getAddAcceptListUsers() {
        return addAcceptListUsers;
    }

    public void setAddAcceptListUsers(ArrayList newAddAcceptListUsers) {
        // A null argument clears the pending additions rather than storing null, so callers can
        // loop over the getter's result without a null check; the three setters below work the
        // same way.
        if (null != newAddAcceptListUsers){
            addAcceptListUsers = newAddAcceptListUsers;
        }
        else {
            addAcceptListUsers = new ArrayList();
        }
    }

    public ArrayList getRemoveAcceptListUsers() {
        return removeAcceptListUsers;
    }

    public void setRemoveAcceptListUsers(ArrayList newRemoveAcceptListUsers) {
        if (null != newRemoveAcceptListUsers){
            removeAcceptListUsers = newRemoveAcceptListUsers;
        }
        else {
            removeAcceptListUsers = new ArrayList();
        }
    }

    public ArrayList getAddRejectListUsers() {
        return addRejectListUsers;
    }

    public void setAddRejectListUsers(ArrayList newAddRejectListUsers) {
        if (null != newAddRejectListUsers){
            addRejectListUsers = newAddRejectListUsers;
        }
        else {
            addRejectListUsers = new ArrayList();
        }
    }

    public ArrayList getRemoveRejectListUsers() {
        return removeRejectListUsers;
    }

    public void setRemoveRejectListUsers(ArrayList newRemoveRejectListUsers) {
        if (null != newRemoveRejectListUsers){
            removeRejectListUsers = newRemoveRejectListUsers;
        }
        else {
            removeRejectListUsers = new ArrayList();
        }
    }


}  // end of ACLModify class
