/*
 * Exercises the Group facade alongside Folder and PocUser. Before each test, folders SALES and
 * SUPPORT are created, then users ALICE and BOB with SALES as primary folder, then groups RED
 * (enabled) and BLUE (disabled) in SALES. Tests check listing, modify, move, delete, attachment
 * and user-owned groups through reads. Users are attached to groups with a raw "terminal_attach"
 * request sent through the base class's send, not through a facade method.
 */
package com.nokia.poc.pmf.api;

import com.nokia.poc.pmf.element.folder.FolderBasic;
import com.nokia.poc.pmf.element.group.GroupBasic;
import com.nokia.poc.pmf.element.group.GroupModify;
import com.nokia.poc.pmf.element.group.UserEntry;
import com.nokia.poc.pmf.element.group.UserEntryList;
import com.nokia.poc.pmf.element.group.UserOwnedGroup;
import com.nokia.poc.pmf.element.group.UserOwnedGroupModify;
import com.nokia.poc.pmf.element.pocuser.AttachedUser;
import com.nokia.poc.pmf.element.pocuser.UserBasic;
import com.nokia.poc.pmf.util.exception.PoCException;
import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;

public class GroupTest extends PmfStubBase {

    private static final String SALES = "sales@example.com";
    private static final String SUPPORT = "support@example.com";
    private static final String RED = "red@example.com";
    private static final String BLUE = "blue@example.com";
    private static final String ALICE = "alice@example.com";
    private static final String BOB = "bob@example.com";

    /**
     * Each facade is built from its own configuration() call, and all three are used within one
     * test.
     */
    private Folder folders;
    private Group groups;
    private PocUser users;

    @Before
    public void createFoldersAndGroups() throws PoCException {
        folders = new Folder(configuration());
        groups = new Group(configuration());
        users = new PocUser(configuration());
        // Only the group creates assert code 0; the folder and user creates before them are
        // unchecked.
        for (String url : new String[] {SALES, SUPPORT}) {
            FolderBasic folder = new FolderBasic();
            folder.setUrl(url);
            folders.create(folder);
        }
        for (String url : new String[] {ALICE, BOB}) {
            UserBasic user = new UserBasic();
            user.setUrl(url);
            user.setPrimaryFolder(SALES);
            users.create(user);
        }
        // RED is created before BLUE, and that is the order listGroups(SALES) is expected to
        // return.
        assertEquals(0, groups.create(group(RED, "Red", true)).getCode());
        assertEquals(0, groups.create(group(BLUE, "Blue", false)).getCode());
    }

    private static GroupBasic group(String url, String mnemonic, boolean enabled) {
        GroupBasic group = new GroupBasic();
        group.setUrl(url);
        group.setFolderUrl(SALES);
        group.setMnemonic(mnemonic);
        group.setAdminStateEnabled(enabled);
        return group;
    }

    private static UserEntry entry(String url, String mnemonic) {
        UserEntry entry = new UserEntry();
        entry.setUrl(url);
        entry.setMnemonic(mnemonic);
        return entry;
    }

    private static UserEntryList entries(UserEntry... entries) {
        UserEntryList list = new UserEntryList();
        list.setEntryList(new ArrayList<>(Arrays.asList(entries)));
        return list;
    }

    private static void assertEntry(String url, String mnemonic, Object actual) {
        assertEquals(url, ((UserEntry) actual).getUrl());
        assertEquals(mnemonic, ((UserEntry) actual).getMnemonic());
    }

    /**
     * The mnemonic is "M-" plus the first three characters of the user URL, so ALICE gives
     * "M-ali". A user string shorter than three characters would throw. The scanning and URLVR
     * strings are sent as given; "yes" and "no" read back as Boolean true and false.
     */
    private void attach(String user, String group, String scanning, String urlvr) throws PoCException {
        send(null, "action", "terminal_attach", "user_URL", user, "group_URL", group,
                "mnemonic", "M-" + user.substring(0, 3), "scanning_setting", scanning, "URLVR", urlvr);
    }

    /**
     * Session type 1 and membership 2 are "chat" and "restricted" in ApiValueMapping. The group
     * URL is taken from the object createUserGroup returns, and each call yields a distinct URL,
     * as the second call in createAndGetUserOwnedGroup shows.
     */
    private String createAliceGroup() throws PoCException {
        UserOwnedGroup userGroup = new UserOwnedGroup();
        userGroup.setUserUrl(ALICE);
        userGroup.setMnemonic("Friends");
        userGroup.setSessionType(1);
        userGroup.setMemberShip(2);
        userGroup.setMaxParticipants(5);
        userGroup.setUserEntries(entries(entry(BOB, "Bob"), entry("carol@example.com", "Carol")));
        return groups.createUserGroup(userGroup).getUserOwnedGroupUrl();
    }

    @Test
    public void logoutEndsTheSession() throws PoCException {
        assertEquals(0, groups.logout().getCode());
        // After logout the facade's next request fails with 300.
        assertFails(300, () -> groups.get(RED));
    }

    @Test
    public void createListAndGet() throws PoCException {
        assertEquals(Arrays.asList(RED, BLUE), folders.listGroups(SALES).getUrlList());
        GroupBasic read = groups.get(BLUE);
        assertEquals(BLUE, read.getUrl());
        assertEquals(SALES, read.getFolderUrl());
        assertEquals("Blue", read.getMnemonic());
        assertEquals(Boolean.FALSE, read.getAdminStateEnabled());
        // BLUE was created disabled and reads back operational state 1 and pending state 0.
        assertEquals(Integer.valueOf(1), read.getOperationalState());
        assertEquals(Integer.valueOf(0), read.getPendingState());
        // Reusing an existing group URL fails with 1000, even with a different mnemonic.
        assertFails(1000, () -> groups.create(group(RED, "Again", true)));
    }

    @Test
    public void modifyThenGetShowsTheChange() throws PoCException {
        GroupModify change = new GroupModify();
        change.setUrl(RED);
        change.setNewUrl("crimson@example.com");
        change.setMnemonic("Crimson");
        change.setAdminStateEnabled(false);
        assertEquals(0, groups.modify(change).getCode());
        // The rename frees the old URL, which now gives 400. The folder is unchanged because the
        // change did not set one.
        assertFails(400, () -> groups.get(RED));
        GroupBasic read = groups.get("crimson@example.com");
        assertEquals("Crimson", read.getMnemonic());
        assertEquals(Boolean.FALSE, read.getAdminStateEnabled());
        assertEquals(SALES, read.getFolderUrl());
    }

    @Test
    public void moveSgmfAndDelete() throws PoCException {
        // Moving RED removes it from SALES's list and adds it to SUPPORT's list.
        assertEquals(0, groups.move(RED, SUPPORT).getCode());
        assertEquals(SUPPORT, groups.get(RED).getFolderUrl());
        assertEquals(Collections.singletonList(BLUE), folders.listGroups(SALES).getUrlList());
        assertEquals(Collections.singletonList(RED), folders.listGroups(SUPPORT).getUrlList());
        assertEquals(0, groups.updateToSGMF(RED).getCode());
        assertEquals(0, groups.delete(RED).getCode());
        assertFails(400, () -> groups.get(RED));
        // After delete, both get and updateToSGMF on RED fail with 400.
        assertFails(400, () -> groups.updateToSGMF(RED));
    }

    @Test
    public void attachedUsersAndDetaching() throws PoCException {
        // RED gets ALICE and BOB, and ALICE is also attached to BLUE, so both directions of the
        // listing can be checked.
        attach(ALICE, RED, "on", "yes");
        attach(BOB, RED, "off", "no");
        attach(ALICE, BLUE, "on", "no");
        // Attached users come back in attachment order, with the mnemonic, scanning and URLVR
        // values from the attach request.
        List<?> attached = groups.listAttachedUsers(RED).getAttachedUserList();
        assertEquals(2, attached.size());
        AttachedUser alice = (AttachedUser) attached.get(0);
        assertEquals(ALICE, alice.getUrl());
        assertEquals("M-ali", alice.getMnemonic());
        assertEquals("on", alice.getScanningSetting());
        assertEquals(Boolean.TRUE, alice.getURLVR());
        AttachedUser bob = (AttachedUser) attached.get(1);
        assertEquals(BOB, bob.getUrl());
        assertEquals("off", bob.getScanningSetting());
        assertEquals(Boolean.FALSE, bob.getURLVR());
        assertEquals(Arrays.asList(RED, BLUE), users.listAttachedGroups(ALICE).getUrlList());

        // Detaching ALICE from RED leaves only BLUE in her list. A second detach of the same pair
        // fails with 400.
        assertEquals(0, groups.detachUser(ALICE, RED).getCode());
        assertEquals(Collections.singletonList(BLUE), users.listAttachedGroups(ALICE).getUrlList());
        assertFails(400, () -> groups.detachUser(ALICE, RED));
        assertEquals(1, groups.listAttachedUsers(RED).getAttachedUserList().size());
        // detachAllUsers clears the remaining user, BOB, from RED.
        assertEquals(0, groups.detachAllUsers(RED).getCode());
        assertEquals(0, groups.listAttachedUsers(RED).getAttachedUserList().size());
    }

    @Test
    public void createAndGetUserOwnedGroup() throws PoCException {
        String url = createAliceGroup();
        UserOwnedGroup read = groups.getUserGroup(url);
        assertEquals(url, read.getUserOwnedGroupUrl());
        assertEquals("Friends", read.getMnemonic());
        assertEquals(Integer.valueOf(1), read.getSessionType());
        assertEquals(Integer.valueOf(2), read.getMemberShip());
        assertEquals(Integer.valueOf(5), read.getMaxParticipants());
        // Entries come back in the order they were given, each with its mnemonic.
        List<?> entries = read.getUserEntries().getEntryList();
        assertEquals(2, entries.size());
        assertEntry(BOB, "Bob", entries.get(0));
        assertEntry("carol@example.com", "Carol", entries.get(1));
        String second = createAliceGroup();
        assertEquals(Arrays.asList(url, second), users.listGroups(ALICE).getUrlList());
    }

    /**
     * The group starts with Bob and Carol. The change adds Dave, renames Carol's entry to
     * "Caroline" and removes Bob, leaving Carol then Dave. The group mnemonic is not set on the
     * change and stays "Friends".
     */
    @Test
    public void modifyUserOwnedGroup() throws PoCException {
        String url = createAliceGroup();
        UserOwnedGroupModify change = new UserOwnedGroupModify();
        change.setUserOwnedGroupUrl(url);
        change.setMaxParticipants(8);
        change.setAddEntryListUsers(entries(entry("dave@example.com", "Dave")));
        change.setEditEntryListUsers(entries(entry("carol@example.com", "Caroline")));
        // The removal entry carries only the URL, with a null mnemonic.
        change.setRemoveEntryListUsers(entries(entry(BOB, null)));
        assertEquals(0, groups.modifyUserGroup(change).getCode());
        UserOwnedGroup read = groups.getUserGroup(url);
        assertEquals(Integer.valueOf(8), read.getMaxParticipants());
        assertEquals("Friends", read.getMnemonic());
        List<?> entries = read.getUserEntries().getEntryList();
        assertEquals(2, entries.size());
        assertEntry("carol@example.com", "Caroline", entries.get(0));
        assertEntry("dave@example.com", "Dave", entries.get(1));
    }

    @Test
    public void adHocGroupProsAndDeletingAUserOwnedGroup() throws PoCException {
        String url = createAliceGroup();
        attach(ALICE, RED, "on", "yes");
        attach(BOB, RED, "on", "yes");
        // With ALICE and BOB attached to RED, ALICE's user-owned group appears for RED, while BLUE
        // lists none.
        assertEquals(Collections.singletonList(url), groups.listAdHocGroupPros(RED).getUrlList());
        assertEquals(0, groups.listAdHocGroupPros(BLUE).getUrlList().size());
        // Deleting the user-owned group makes it unreadable (400) and drops it from ALICE's list
        // of groups.
        assertEquals(0, groups.deleteUserGroup(url).getCode());
        assertFails(400, () -> groups.getUserGroup(url));
        assertEquals(0, users.listGroups(ALICE).getUrlList().size());
    }
}
