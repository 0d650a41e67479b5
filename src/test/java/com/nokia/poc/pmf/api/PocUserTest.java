/*
 * Exercises the PocUser client end to end against the PmfServer started by the base class. Each
 * test starts from the two folders made in createFolders, adds users with alice() or createBob(),
 * and reads state back through PocUser and Folder. Some tests bypass the client with raw send
 * calls to set up state the client offers no call for. Expected failures are checked by reason
 * code: 300 for a dead session, 400 for an unknown URL, 1000 for a duplicate URL and 1600 for bad
 * credentials.
 */
package com.nokia.poc.pmf.api;

import com.nokia.poc.pmf.api.jclient.handlers.Logon;
import com.nokia.poc.pmf.element.folder.FolderBasic;
import com.nokia.poc.pmf.element.muser.MUBasic;
import com.nokia.poc.pmf.element.pocuser.ACL;
import com.nokia.poc.pmf.element.pocuser.ACLModify;
import com.nokia.poc.pmf.element.pocuser.UserBasic;
import com.nokia.poc.pmf.element.pocuser.UserCreateReturn;
import com.nokia.poc.pmf.element.pocuser.UserModify;
import com.nokia.poc.pmf.util.exception.PoCException;
import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class PocUserTest extends PmfStubBase {

    private static final String SALES = "sales@example.com";
    private static final String SUPPORT = "support@example.com";
    private static final String ALICE = "+358401@example.com";
    private static final String BOB = "bob@example.com";

    private Folder folders;
    private PocUser users;

    @Before
    public void createFolders() throws PoCException {
        folders = new Folder(configuration());
        users = new PocUser(configuration());
        // Only SALES carries the SGMF and UPF addresses, which the create test expects echoed back
        // for a user in SALES; SUPPORT is created with its URL alone.
        FolderBasic folder = new FolderBasic();
        folder.setUrl(SALES);
        folder.setSgmf("sgmf@example.com");
        folder.setU_upf("u-upf@example.com");
        folder.setG_upf("g-upf@example.com");
        folder.setGa_upf("ga-upf@example.com");
        folders.create(folder);
        folder = new FolderBasic();
        folder.setUrl(SUPPORT);
        folders.create(folder);
    }

    /**
     * Sets every user attribute, mixing true and false and using Dnd 1, so the round trip can tell
     * the fields apart. Each call returns a new object, so a test may change its copy.
     */
    private static UserBasic alice() {
        UserBasic user = new UserBasic();
        user.setUrl(ALICE);
        user.setPrimaryFolder(SALES);
        user.setMnemonic("Alice");
        user.setCustomerID("CUST-1");
        user.setPassword("alice-pwd");
        user.setAdminStateEnabled(true);
        user.setOne2oneSpeech(true);
        user.setOne2oneFastMessage(false);
        user.setOne2GroupSpeech(true);
        user.setOne2GroupFastMessage(false);
        user.setAdHocEnabled(true);
        user.setAdHocProEnabled(false);
        user.setAclRight(true);
        user.setOne2oneSpeechURLVR(false);
        user.setOne2oneFastMessageURLVR(true);
        user.setOne2GroupSpeechURLVR(false);
        user.setOne2GroupMessageURLVR(true);
        user.setOne2oneMnemonic(true);
        user.setOne2GroupMnemonic(false);
        user.setNniRight(true);
        user.setListManipulationRight(false);
        user.setPresenceRight(true);
        user.setDnd(1);
        user.setAnswerMode(0);
        return user;
    }

    /**
     * Asserts code 0 here, so a failed create shows at this point rather than in a later list
     * assertion.
     */
    private void createBob() throws PoCException {
        UserBasic bob = new UserBasic();
        bob.setUrl(BOB);
        bob.setPrimaryFolder(SALES);
        bob.setPassword("bob-pwd");
        assertEquals(0, users.create(bob).getCode());
    }

    @Test
    public void logoutEndsTheSession() throws PoCException {
        users.create(alice());
        assertEquals(0, users.logout().getCode());
        // Logout ends the management session, so the next call through the same client is expected
        // to fail with 300.
        assertFails(300, () -> users.get(ALICE));
    }

    @Test
    public void createReturnsTheFolderAndGetReturnsEveryAttribute() throws PoCException {
        UserCreateReturn created = users.create(alice());
        assertEquals(0, created.getCode());
        assertEquals(SALES, created.getFolderUrl());
        assertEquals("sgmf@example.com", created.getSgmf());
        assertEquals("u-upf@example.com", created.getU_upf());
        assertEquals("g-upf@example.com", created.getG_upf());
        assertEquals("ga-upf@example.com", created.getGa_upf());
        createBob();

        UserBasic expected = alice();
        UserBasic read = users.get(ALICE);
        assertEquals(ALICE, read.getUrl());
        assertEquals(SALES, read.getPrimaryFolder());
        assertEquals(expected.getMnemonic(), read.getMnemonic());
        assertEquals(expected.getCustomerID(), read.getCustomerID());
        // Get is expected to leave the password null, while getPassword returns it.
        assertNull(read.getPassword());
        assertEquals(expected.getAdminStateEnabled(), read.getAdminStateEnabled());
        // alice() sets neither state; the test expects 0 for both, while the modify test expects 1
        // once the admin state is disabled.
        assertEquals(Integer.valueOf(0), read.getOperationalState());
        assertEquals(Integer.valueOf(0), read.getPendingState());
        assertEquals(expected.getOne2oneSpeech(), read.getOne2oneSpeech());
        assertEquals(expected.getOne2oneFastMessage(), read.getOne2oneFastMessage());
        assertEquals(expected.getOne2GroupSpeech(), read.getOne2GroupSpeech());
        assertEquals(expected.getOne2GroupFastMessage(), read.getOne2GroupFastMessage());
        assertEquals(expected.getAdHocEnabled(), read.getAdHocEnabled());
        assertEquals(expected.getAdHocProEnabled(), read.getAdHocProEnabled());
        assertEquals(expected.getAclRight(), read.getAclRight());
        assertEquals(expected.getOne2oneSpeechURLVR(), read.getOne2oneSpeechURLVR());
        assertEquals(expected.getOne2oneFastMessageURLVR(), read.getOne2oneFastMessageURLVR());
        assertEquals(expected.getOne2GroupSpeechURLVR(), read.getOne2GroupSpeechURLVR());
        assertEquals(expected.getOne2GroupMessageURLVR(), read.getOne2GroupMessageURLVR());
        assertEquals(expected.getOne2oneMnemonic(), read.getOne2oneMnemonic());
        assertEquals(expected.getOne2GroupMnemonic(), read.getOne2GroupMnemonic());
        assertEquals(expected.getNniRight(), read.getNniRight());
        assertEquals(expected.getListManipulationRight(), read.getListManipulationRight());
        assertEquals(expected.getPresenceRight(), read.getPresenceRight());
        assertEquals(expected.getDnd(), read.getDnd());
        assertEquals(expected.getAnswerMode(), read.getAnswerMode());
        // The list is expected in creation order, ALICE before BOB.
        assertEquals(Arrays.asList(ALICE, BOB), folders.listUsers(SALES).getUrlList());
    }

    @Test
    public void versionOneReadsPresenceAsO2oAlert() throws PoCException {
        users.create(alice());
        // At version 1, PmfServer returns presence under o2o_alert, and the test expects NNI right
        // and DND to read as null.
        users.setVersion(1);
        UserBasic read = users.get(ALICE);
        assertEquals(1, read.getVersion());
        assertEquals(Boolean.TRUE, read.getPresenceRight());
        assertNull(read.getNniRight());
        assertNull(read.getDnd());
    }

    @Test
    public void modifyThenGetShowsTheChange() throws PoCException {
        users.create(alice());
        UserModify change = new UserModify();
        change.setUrl(ALICE);
        // Renaming through setNewUrl moves the user to a new key, so the old URL is expected to
        // give 400 afterwards.
        change.setNewUrl("alice@example.com");
        change.setMnemonic("Alice B");
        change.setAdminStateEnabled(false);
        change.setOne2oneSpeech(false);
        change.setDnd(2);
        assertEquals(0, users.modify(change).getCode());
        assertFails(400, () -> users.get(ALICE));
        UserBasic read = users.get("alice@example.com");
        assertEquals("Alice B", read.getMnemonic());
        // A disabled admin state is expected to read back as operational state 1.
        assertEquals(Integer.valueOf(1), read.getOperationalState());
        assertEquals(Boolean.FALSE, read.getOne2oneSpeech());
        // One2oneFastMessage was false in alice() and is not in the change, so it is expected
        // unchanged; the password is kept as well.
        assertEquals(Boolean.FALSE, read.getOne2oneFastMessage());
        assertEquals(Integer.valueOf(2), read.getDnd());
        assertEquals("alice-pwd", users.getPassword("alice@example.com"));
    }

    @Test
    public void moveChangesTheFolderAndReturnsItsUcpf() throws PoCException {
        users.create(alice());
        createBob();
        // The library never sends a folder's U-CPF, so the test sets it on the stand-in directly.
        String cookie = Logon.process(new MUBasic(), UID, PWD, loginURL);
        send(cookie, "action", "folder_modify", "folder_URL", SUPPORT, "U-CPF", "u-cpf@example.com");
        UserCreateReturn moved = users.move(ALICE, SUPPORT);
        assertEquals(0, moved.getCode());
        assertEquals("u-cpf@example.com", moved.getU_cpf());
        assertEquals(SUPPORT, users.get(ALICE).getPrimaryFolder());
        // After the move BOB stays in SALES and ALICE is the only user in SUPPORT.
        assertEquals(Collections.singletonList(BOB), folders.listUsers(SALES).getUrlList());
        assertEquals(Collections.singletonList(ALICE), folders.listUsers(SUPPORT).getUrlList());
        assertFails(400, () -> users.move(ALICE, "unknown@example.com"));
    }

    @Test
    public void deleteThenGetGives400() throws PoCException {
        users.create(alice());
        assertEquals(0, users.delete(ALICE).getCode());
        assertFails(400, () -> users.get(ALICE));
        // Deletion also drops the user from its folder's list, leaving SALES empty because only
        // ALICE was created.
        assertEquals(0, folders.listUsers(SALES).getUrlList().size());
    }

    @Test
    public void duplicateUrlGives1000AndMissingFolderGives400() throws PoCException {
        users.create(alice());
        assertFails(1000, () -> users.create(alice()));
        // The copy takes BOB's URL to get past the duplicate check, so only the unknown primary
        // folder can cause the 400.
        UserBasic homeless = alice();
        homeless.setUrl(BOB);
        homeless.setPrimaryFolder("unknown@example.com");
        assertFails(400, () -> users.create(homeless));
    }

    @Test
    public void passwordAndSgmf() throws PoCException {
        users.create(alice());
        // The password query and the SGMF update run at version 1; BOB was never created here, so
        // updating him gives 400.
        users.setVersion(1);
        assertEquals("alice-pwd", users.getPassword(ALICE));
        assertEquals(1, users.getVersion());
        assertEquals(0, users.updateToSGMF(ALICE).getCode());
        assertFails(400, () -> users.updateToSGMF(BOB));
    }

    @Test
    public void modifyAclThenGetAclReturnsWhatRemains() throws PoCException {
        users.create(alice());
        ACLModify change = new ACLModify();
        change.setUserUrl(ALICE);
        change.setAddAcceptListUsers(new ArrayList<>(Arrays.asList("a1@example.com", "a2@example.com")));
        change.setAddRejectListUsers(new ArrayList<>(Arrays.asList("r1@example.com", "r2@example.com")));
        assertEquals(0, users.modifyAcl(change).getCode());
        // The second change removes one entry from each list, leaving a2 on the accept list and r1
        // on the reject list.
        change = new ACLModify();
        change.setUserUrl(ALICE);
        change.setRemoveAcceptListUsers(new ArrayList<>(Arrays.asList("a1@example.com")));
        change.setRemoveRejectListUsers(new ArrayList<>(Arrays.asList("r2@example.com")));
        assertEquals(0, users.modifyAcl(change).getCode());

        ACL query = new ACL();
        query.setUserUrl(ALICE);
        ACL acl = users.getACL(query);
        assertEquals(Collections.singletonList("a2@example.com"), acl.getAcceptList());
        assertEquals(Collections.singletonList("r1@example.com"), acl.getRejectList());
    }

    @Test
    public void loggedOnUsersAndForcedLogoff() throws PoCException {
        users.create(alice());
        createBob();
        // Terminal logon is sent without a cookie; PmfServer accepts terminal_ actions without a
        // session and marks the user logged on when the password matches.
        send(null, "action", "terminal_logon", "user_URL", ALICE, "pwd", "alice-pwd");
        send(null, "action", "terminal_logon", "user_URL", BOB, "pwd", "bob-pwd");
        // A wrong password gives 1600, and BOB stays logged on from the line above.
        assertFails(1600, () -> send(null, "action", "terminal_logon", "user_URL", BOB, "pwd", "wrong"));
        assertEquals(Arrays.asList(ALICE, BOB), folders.listLoggedUsers(SALES).getUrlList());
        // The forced logoff removes only ALICE, so SALES then lists BOB alone.
        assertEquals(0, users.forceLogoff(ALICE).getCode());
        assertEquals(Collections.singletonList(BOB), folders.listLoggedUsers(SALES).getUrlList());
    }
}
