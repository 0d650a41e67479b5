/*
 * Exercises the Folder facade end to end. A fresh Folder is built from the base configuration
 * before each test, folders are created through the create helper, and results are read back
 * through get and listSubFolders. The tests check stored attributes, parent links, renames and the
 * reason codes of failing calls. The source-folder and source-user builders derive every flag from
 * one boolean, and the matching assertions check the same pattern, so two entries with opposite
 * flags stay distinguishable after a round trip.
 */
package com.nokia.poc.pmf.api;

import com.nokia.poc.pmf.element.folder.FolderBasic;
import com.nokia.poc.pmf.element.folder.FolderModify;
import com.nokia.poc.pmf.element.folder.SourceFolder;
import com.nokia.poc.pmf.element.folder.SourceFolderList;
import com.nokia.poc.pmf.element.folder.SourceUser;
import com.nokia.poc.pmf.element.folder.SourceUserList;
import com.nokia.poc.pmf.element.muser.MUTargetFolder;
import com.nokia.poc.pmf.util.exception.PoCException;
import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

public class FolderTest extends PmfStubBase {

    private Folder folders;

    /**
     * Runs before each test, so no test reuses another's Folder instance.
     */
    @Before
    public void logOn() throws PoCException {
        folders = new Folder(configuration());
    }

    /**
     * Speech flags take flag and fast-message flags take its negation. With flag true,
     * rightsInheritance, one2oneSpeech and one2GroupSpeech are true, while both fast-message flags
     * are false.
     */
    private static SourceFolder sourceFolder(String url, boolean flag) {
        SourceFolder source = new SourceFolder();
        source.setUrl(url);
        source.setRightsInheritance(flag);
        source.setOne2oneSpeech(flag);
        source.setOne2oneFastMessage(!flag);
        source.setOne2GroupSpeech(flag);
        source.setOne2GroupFastMessage(!flag);
        return source;
    }

    private static SourceUser sourceUser(String url, boolean flag) {
        SourceUser source = new SourceUser();
        source.setUrl(url);
        source.setOne2oneSpeech(flag);
        source.setOne2oneFastMessage(!flag);
        source.setOne2GroupSpeech(flag);
        source.setOne2GroupFastMessage(!flag);
        return source;
    }

    private static SourceFolderList sourceFolders(SourceFolder... sources) {
        SourceFolderList list = new SourceFolderList();
        // Arrays.asList gives a fixed-size view, so it is copied into a resizable ArrayList before
        // being stored.
        list.setSourceFolderList(new ArrayList<>(Arrays.asList(sources)));
        return list;
    }

    private static SourceUserList sourceUsers(SourceUser... sources) {
        SourceUserList list = new SourceUserList();
        list.setSourceUserList(new ArrayList<>(Arrays.asList(sources)));
        return list;
    }

    /**
     * The list read back is List<?>, hence the Object parameter. The cast throws
     * ClassCastException if an entry has another type.
     */
    private static void assertSourceFolder(String url, boolean flag, Object actual) {
        SourceFolder source = (SourceFolder) actual;
        assertEquals(url, source.getUrl());
        assertEquals(flag, source.getRightsInheritance());
        assertEquals(flag, source.getOne2oneSpeech());
        assertEquals(!flag, source.getOne2oneFastMessage());
        assertEquals(flag, source.getOne2GroupSpeech());
        assertEquals(!flag, source.getOne2GroupFastMessage());
    }

    private static void assertSourceUser(String url, boolean flag, Object actual) {
        SourceUser source = (SourceUser) actual;
        assertEquals(url, source.getUrl());
        assertEquals(flag, source.getOne2oneSpeech());
        assertEquals(!flag, source.getOne2oneFastMessage());
        assertEquals(flag, source.getOne2GroupSpeech());
        assertEquals(!flag, source.getOne2GroupFastMessage());
    }

    private void create(String url, String parent) throws PoCException {
        FolderBasic folder = new FolderBasic();
        folder.setUrl(url);
        folder.setParentFolderUrl(parent);
        folder.setName("Folder " + url.substring(0, url.indexOf('@')));
        folder.setFolderType(0);
        assertEquals(0, folders.create(folder).getCode());
    }

    @Test
    public void logoutEndsTheSession() throws PoCException {
        // After logout succeeds, the same facade's next request fails with reason code 300.
        assertEquals(0, folders.logout().getCode());
        assertFails(300, () -> folders.listSubFolders("root"));
    }

    /**
     * Sets every writable attribute so the read-back below can confirm each one survives the round
     * trip.
     */
    @Test
    public void createThenGetReturnsEveryAttribute() throws PoCException {
        FolderBasic folder = new FolderBasic();
        folder.setUrl("sales@example.com");
        folder.setName("Sales");
        folder.setFolderType(1);
        folder.setU_upf("u-upf@example.com");
        folder.setG_upf("g-upf@example.com");
        folder.setGa_upf("ga-upf@example.com");
        folder.setSgmf("sgmf@example.com");
        folder.setAdminStateEnabled(false);
        folder.setGroupMaxUsers(50);
        folder.setUserMaxGroups(10);
        folder.setMaxGroups(200);
        folder.setMaxUsers(300);
        folder.setSourceFolders(sourceFolders(sourceFolder("s1@example.com", true), sourceFolder("s2@example.com", false)));
        folder.setSourceUsers(sourceUsers(sourceUser("u1@example.com", false), sourceUser("u2@example.com", true)));
        assertEquals(0, folders.create(folder).getCode());

        FolderBasic read = folders.get("sales@example.com");
        assertEquals("sales@example.com", read.getUrl());
        // No parent was set, and the folder is read back under "root".
        assertEquals("root", read.getParentFolderUrl());
        assertEquals("Sales", read.getName());
        assertEquals(Integer.valueOf(1), read.getFolderType());
        assertEquals("u-upf@example.com", read.getU_upf());
        assertEquals("g-upf@example.com", read.getG_upf());
        assertEquals("ga-upf@example.com", read.getGa_upf());
        assertEquals("sgmf@example.com", read.getSgmf());
        assertEquals(Boolean.FALSE, read.getAdminStateEnabled());
        // Operational state 1 ("disabled" in ApiValueMapping) follows the disabled admin state set
        // above. Pending state 0 is "none".
        assertEquals(Integer.valueOf(1), read.getOperationalState());
        assertEquals(Integer.valueOf(0), read.getPendingState());
        assertEquals(Integer.valueOf(50), read.getGroupMaxUsers());
        assertEquals(Integer.valueOf(10), read.getUserMaxGroups());
        assertEquals(Integer.valueOf(200), read.getMaxGroups());
        assertEquals(Integer.valueOf(300), read.getMaxUsers());
        // Source entries come back in the order they were given.
        List<?> sourceFolders = read.getSourceFolders().getSourceFolderList();
        assertEquals(2, sourceFolders.size());
        assertSourceFolder("s1@example.com", true, sourceFolders.get(0));
        assertSourceFolder("s2@example.com", false, sourceFolders.get(1));
        List<?> sourceUsers = read.getSourceUsers().getSourceUserList();
        assertEquals(2, sourceUsers.size());
        assertSourceUser("u1@example.com", false, sourceUsers.get(0));
        assertSourceUser("u2@example.com", true, sourceUsers.get(1));
    }

    /**
     * The starting sources are s1 and s2, and u1 and u2, all with flag true. The change adds s3,
     * edits s2 to false and removes s1, so the result is s2 (false) then s3 (true). Users work the
     * same way and end as u1 (false) then u3 (true).
     */
    @Test
    public void modifyChangesUrlNameLimitsAndSources() throws PoCException {
        FolderBasic folder = new FolderBasic();
        folder.setUrl("sales@example.com");
        folder.setSourceFolders(sourceFolders(sourceFolder("s1@example.com", true), sourceFolder("s2@example.com", true)));
        folder.setSourceUsers(sourceUsers(sourceUser("u1@example.com", true), sourceUser("u2@example.com", true)));
        // The return code is not checked here; only the later reads confirm the folder exists.
        folders.create(folder);
        // team is a child of sales, so the rename can be seen to carry over to the child's parent
        // link.
        create("team@example.com", "sales@example.com");

        FolderModify change = new FolderModify();
        change.setUrl("sales@example.com");
        change.setNewUrl("marketing@example.com");
        change.setName("Marketing");
        change.setMaxUsers(12);
        change.setAddSourceFolders(sourceFolders(sourceFolder("s3@example.com", true)));
        change.setEditSourceFolders(sourceFolders(sourceFolder("s2@example.com", false)));
        change.setRemoveSourceFolders(sourceFolders(sourceFolder("s1@example.com", true)));
        change.setAddSourceUsers(sourceUsers(sourceUser("u3@example.com", true)));
        change.setEditSourceUsers(sourceUsers(sourceUser("u1@example.com", false)));
        change.setRemoveSourceUsers(sourceUsers(sourceUser("u2@example.com", true)));
        assertEquals(0, folders.modify(change).getCode());

        // After the rename the old URL is unknown, and get fails with 400.
        assertFails(400, () -> folders.get("sales@example.com"));
        FolderBasic read = folders.get("marketing@example.com");
        assertEquals("Marketing", read.getName());
        assertEquals(Integer.valueOf(12), read.getMaxUsers());
        List<?> sourceFolders = read.getSourceFolders().getSourceFolderList();
        assertEquals(2, sourceFolders.size());
        assertSourceFolder("s2@example.com", false, sourceFolders.get(0));
        assertSourceFolder("s3@example.com", true, sourceFolders.get(1));
        List<?> sourceUsers = read.getSourceUsers().getSourceUserList();
        assertEquals(2, sourceUsers.size());
        assertSourceUser("u1@example.com", false, sourceUsers.get(0));
        assertSourceUser("u3@example.com", true, sourceUsers.get(1));
        // The child now points at the new URL, so renaming also updates children's parent
        // references.
        assertEquals("marketing@example.com", folders.get("team@example.com").getParentFolderUrl());
    }

    @Test
    public void moveSetsTheUpfValues() throws PoCException {
        // A null parent places the folder under root, as the listing test shows.
        create("sales@example.com", null);
        FolderBasic move = new FolderBasic();
        move.setUrl("sales@example.com");
        move.setU_upf("u-upf@example.com");
        move.setG_upf("g-upf@example.com");
        move.setGa_upf("ga-upf@example.com");
        // Only the three upf values are set on the object passed to move, and all three are read
        // back.
        assertEquals(0, folders.move(move).getCode());
        FolderBasic read = folders.get("sales@example.com");
        assertEquals("u-upf@example.com", read.getU_upf());
        assertEquals("g-upf@example.com", read.getG_upf());
        assertEquals("ga-upf@example.com", read.getGa_upf());
    }

    @Test
    public void updateToSgmf() throws PoCException {
        create("sales@example.com", null);
        assertEquals(0, folders.updateToSGMF("sales@example.com").getCode());
        // An unknown folder URL fails with 400.
        assertFails(400, () -> folders.updateToSGMF("unknown@example.com"));
    }

    @Test
    public void listSubFoldersUnderRootAndUnderAFolder() throws PoCException {
        // sales (null parent) and support (explicit "root") both end up directly under root, and
        // they are listed in creation order.
        create("sales@example.com", null);
        create("support@example.com", "root");
        create("team@example.com", "sales@example.com");
        List<?> underRoot = folders.listSubFolders("root").getTargetFolderList();
        assertEquals(2, underRoot.size());
        MUTargetFolder first = (MUTargetFolder) underRoot.get(0);
        assertEquals("sales@example.com", first.getUrl());
        // "Folder sales" is the name the create helper built from the URL.
        assertEquals("Folder sales", first.getName());
        assertEquals(Integer.valueOf(0), first.getFolderType());
        assertEquals("support@example.com", ((MUTargetFolder) underRoot.get(1)).getUrl());
        // Only direct children are listed: team appears under sales and not under root.
        List<?> underSales = folders.listSubFolders("sales@example.com").getTargetFolderList();
        assertEquals(1, underSales.size());
        assertEquals("team@example.com", ((MUTargetFolder) underSales.get(0)).getUrl());
    }

    @Test
    public void deleteGives11000UntilTheSubfolderIsGone() throws PoCException {
        create("sales@example.com", null);
        create("team@example.com", "sales@example.com");
        // A folder that still has a subfolder cannot be deleted and fails with 11000. Deleting the
        // child first lets the parent go.
        assertFails(11000, () -> folders.delete("sales@example.com"));
        assertEquals(0, folders.delete("team@example.com").getCode());
        assertEquals(0, folders.delete("sales@example.com").getCode());
        assertFails(400, () -> folders.get("sales@example.com"));
    }

    @Test
    public void duplicateUrlGives1000AndUnknownGives400() throws PoCException {
        create("sales@example.com", null);
        // A second create with the same URL fails with 1000.
        assertFails(1000, () -> create("sales@example.com", null));
        // An unknown parent URL fails with 400, as does deleting an unknown folder.
        assertFails(400, () -> create("team@example.com", "unknown@example.com"));
        assertFails(400, () -> folders.delete("unknown@example.com"));
    }
}
