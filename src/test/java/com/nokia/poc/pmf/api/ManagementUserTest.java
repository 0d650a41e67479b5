/*
 * Exercises the ManagementUser facade. createOperator makes a management user "operator" with two
 * domains and two target folders, and the tests then read it back, modify it, delete it and list
 * it. listFolders is checked through a second facade logged on with the operator's own
 * credentials, which are set in createOperator. The final tests check that every facade
 * constructor works with the base configuration, and that a wrong password or an unknown user
 * fails the constructor itself with 1600.
 */
package com.nokia.poc.pmf.api;

import com.nokia.poc.pmf.element.folder.FolderBasic;
import com.nokia.poc.pmf.element.muser.MUBasic;
import com.nokia.poc.pmf.element.muser.MUModify;
import com.nokia.poc.pmf.element.muser.MUTargetFolder;
import com.nokia.poc.pmf.element.muser.TargetFolderList;
import com.nokia.poc.pmf.util.exception.PoCException;
import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

public class ManagementUserTest extends PmfStubBase {

    private ManagementUser managementUsers;

    @Before
    public void logOn() throws PoCException {
        managementUsers = new ManagementUser(configuration());
    }

    /**
     * One rights value fills all four allowed-operation fields, so a target is described by its
     * URL, one number and the recursion flag.
     */
    private static MUTargetFolder target(String url, int rights, boolean recursive) {
        MUTargetFolder target = new MUTargetFolder();
        target.setUrl(url);
        target.setSubFolderFlag(recursive);
        target.setAllowedUserOperation(rights);
        target.setAllowedGroupOperation(rights);
        target.setAllowedFolderOperation(rights);
        target.setAllowedSubFolderOperation(rights);
        return target;
    }

    private static TargetFolderList targets(MUTargetFolder... folders) {
        TargetFolderList list = new TargetFolderList();
        list.setTargetFolderList(new ArrayList<>(Arrays.asList(folders)));
        return list;
    }

    private void createOperator() throws PoCException {
        MUBasic mu = new MUBasic();
        mu.setUsername("operator");
        // The test that lists the operator's folders logs on with this password.
        mu.setPassword("op-pwd");
        mu.setStrongAuthentication(true);
        mu.setAdminStateEnabled(true);
        mu.setUnlimitedMuRight(false);
        mu.setAllowedMuOperation(2);
        mu.setRight2Move(true);
        mu.setDomainNames(new ArrayList<>(Arrays.asList("a.example.com", "b.example.com")));
        // f1 has rights 4 and is recursive; f2 has rights 1 and is not. These are the values the
        // reads compare against.
        mu.setTargetFolders(targets(target("f1@example.com", 4, true), target("f2@example.com", 1, false)));
        assertEquals(0, managementUsers.create(mu).getCode());
    }

    /**
     * The expected object is built with target(), so its four rights values are equal and are each
     * compared with the actual ones.
     */
    private static void assertTarget(MUTargetFolder expected, Object actual) {
        MUTargetFolder target = (MUTargetFolder) actual;
        assertEquals(expected.getUrl(), target.getUrl());
        assertEquals(expected.getSubFolderFlag(), target.getSubFolderFlag());
        assertEquals(expected.getAllowedUserOperation(), target.getAllowedUserOperation());
        assertEquals(expected.getAllowedGroupOperation(), target.getAllowedGroupOperation());
        assertEquals(expected.getAllowedFolderOperation(), target.getAllowedFolderOperation());
        assertEquals(expected.getAllowedSubFolderOperation(), target.getAllowedSubFolderOperation());
    }

    @Test
    public void createThenGetReturnsEveryField() throws PoCException {
        createOperator();
        MUBasic mu = managementUsers.get("operator");
        assertEquals("operator", mu.getUsername());
        assertEquals(Boolean.TRUE, mu.getStrongAuthentication());
        assertEquals(Boolean.TRUE, mu.getAdminStateEnabled());
        // An enabled management user reads back operational state 0; after it is disabled in the
        // modify test, the state is 1.
        assertEquals(Integer.valueOf(0), mu.getOperationalState());
        assertEquals(Boolean.FALSE, mu.getUnlimitedMuRight());
        assertEquals(Integer.valueOf(2), mu.getAllowedMuOperation());
        assertEquals(Boolean.TRUE, mu.getRight2Move());
        assertEquals(Arrays.asList("a.example.com", "b.example.com"), mu.getDomainNames());
        List<?> folders = mu.getTargetFolders().getTargetFolderList();
        assertEquals(2, folders.size());
        assertTarget(target("f1@example.com", 4, true), folders.get(0));
        assertTarget(target("f2@example.com", 1, false), folders.get(1));
    }

    /**
     * Domains start as a and b; removing a and adding c leaves b then c. Targets start as f1 and
     * f2; removing f1, editing f2 to rights 2 and recursive, and adding f3 leaves f2 then f3.
     */
    @Test
    public void modifyThenGetShowsEachChange() throws PoCException {
        createOperator();
        MUModify change = new MUModify();
        change.setUsername("operator");
        change.setNewUsername("operator2");
        change.setAdminStateEnabled(false);
        change.setAddDomains(new ArrayList<>(Arrays.asList("c.example.com")));
        change.setRemoveDomains(new ArrayList<>(Arrays.asList("a.example.com")));
        change.setAddTargetFolders(targets(target("f3@example.com", 3, false)));
        change.setEditTargetFolders(targets(target("f2@example.com", 2, true)));
        change.setRemoveTargetFolders(targets(target("f1@example.com", 0, false)));
        assertEquals(0, managementUsers.modify(change).getCode());

        MUBasic mu = managementUsers.get("operator2");
        assertEquals("operator2", mu.getUsername());
        assertEquals(Boolean.FALSE, mu.getAdminStateEnabled());
        assertEquals(Integer.valueOf(1), mu.getOperationalState());
        assertEquals(Arrays.asList("b.example.com", "c.example.com"), mu.getDomainNames());
        List<?> folders = mu.getTargetFolders().getTargetFolderList();
        assertEquals(2, folders.size());
        assertTarget(target("f2@example.com", 2, true), folders.get(0));
        assertTarget(target("f3@example.com", 3, false), folders.get(1));
        // Renaming frees the old username, so get on it fails with 400.
        assertFails(400, () -> managementUsers.get("operator"));
    }

    @Test
    public void deleteThenGetGives400() throws PoCException {
        createOperator();
        assertEquals(0, managementUsers.delete("operator").getCode());
        assertFails(400, () -> managementUsers.get("operator"));
        // A second delete of the same user also fails with 400.
        assertFails(400, () -> managementUsers.delete("operator"));
    }

    @Test
    public void listMUsListsEveryManagementUser() throws PoCException {
        createOperator();
        // The list holds the logged-on user UID first, then the operator created here.
        assertEquals(Arrays.asList(UID, "operator"), managementUsers.listMUs().getUrlList());
    }

    @Test
    public void listFoldersGivesTheLoggedOnUsersTargetFolders() throws PoCException {
        createOperator();
        Folder folders = new Folder(configuration());
        FolderBasic folder = new FolderBasic();
        folder.setUrl("f1@example.com");
        folder.setName("First");
        folder.setFolderType(0);
        // The same FolderBasic is reused: the second create is called only after it has been
        // changed to f2's values.
        folders.create(folder);
        folder.setUrl("f2@example.com");
        folder.setName("Second");
        folder.setFolderType(1);
        folders.create(folder);

        // Logs on as the operator, so the listing is its own target folders. Name and type come
        // from the folder records, and rights and recursion come from the target entries.
        List<?> listed = new ManagementUser(configuration("operator", "op-pwd")).listFolders().getTargetFolderList();
        assertEquals(2, listed.size());
        MUTargetFolder first = (MUTargetFolder) listed.get(0);
        assertEquals("f1@example.com", first.getUrl());
        assertEquals("First", first.getName());
        assertEquals(Integer.valueOf(0), first.getFolderType());
        assertEquals(Integer.valueOf(4), first.getAllowedUserOperation());
        MUTargetFolder second = (MUTargetFolder) listed.get(1);
        assertEquals("Second", second.getName());
        assertEquals(Integer.valueOf(1), second.getFolderType());
        assertEquals(Boolean.FALSE, second.getSubFolderFlag());
        // The user behind the base configuration has no target folders of its own, so its listing
        // is empty.
        assertEquals(0, managementUsers.listFolders().getTargetFolderList().size());
    }

    @Test
    public void logoutEndsTheSession() throws PoCException {
        assertEquals(0, managementUsers.logout().getCode());
        // After logout the next request on that facade fails with 300.
        assertFails(300, () -> managementUsers.listMUs());
    }

    @Test
    public void everyFacadeLogsOnAndAWrongPasswordGives1600() throws PoCException {
        assertNotNull(new Folder(configuration()).listSubFolders("root"));
        assertNotNull(new Group(configuration()));
        assertNotNull(new PocUser(configuration()));
        // A wrong password for UID and an unknown username with the right password both fail with
        // 1600, and the failure happens during construction.
        assertFails(1600, () -> new Folder(configuration(UID, "wrong")));
        assertFails(1600, () -> new ManagementUser(configuration("nobody", PWD)));
    }
}
