/*
 * Runs one create-then-read round trip against the folder API. The four command-line arguments
 * become connection properties, and a Folder is built from them. A FolderBasic is filled in and
 * passed to create, and the same URL is then passed to get so the stored attributes can be
 * printed. Only PoCException is caught, so fewer than four arguments end the program with an
 * uncaught ArrayIndexOutOfBoundsException.
 */
import com.nokia.poc.pmf.api.Folder;
import com.nokia.poc.pmf.element.folder.FolderBasic;
import com.nokia.poc.pmf.util.PMFReturn;
import com.nokia.poc.pmf.util.exception.PoCException;

import java.util.Properties;

/**
 * Logs on, creates a folder, reads it back and prints its attributes.
 *
 * Run: java -cp target/classes examples/FolderExample.java LOGIN_URL SERVE_URL UID PWD
 */
public final class FolderExample {

    public static void main(String[] args) {
        try {
            Properties connections = new Properties();
            connections.put("poc.url.login", args[0]);
            connections.put("poc.url.serve", args[1]);
            connections.put("poc.uid", args[2]);
            connections.put("poc.pwd", args[3]);

            // Every later call goes through this one Folder instance built from the four
            // properties.
            Folder folderObj = new Folder(connections);

            FolderBasic folder = new FolderBasic();
            folder.setUrl("target.folder@domain.example");
            folder.setName("Test Folder");
            // Type 0 is the code that ApiValueMapping.folderTypeToString turns into "normal".
            folder.setFolderType(0);
            folder.setAdminStateEnabled(true);

            PMFReturn result = folderObj.create(folder);
            // Code 0 is what the tests treat as success.
            System.out.println("create returned " + result.getCode());

            // The URL set above is the key for the read, so get returns the folder just created.
            FolderBasic read = folderObj.get(folder.getUrl());
            System.out.println("URL:               " + read.getUrl());
            System.out.println("name:              " + read.getName());
            // No parent was set, so this prints whatever the server assigned; the folder tests
            // read back "root" in that case.
            System.out.println("parent folder:     " + read.getParentFolderUrl());
            System.out.println("folder type:       " + read.getFolderType());
            System.out.println("admin enabled:     " + read.getAdminStateEnabled());
            System.out.println("operational state: " + read.getOperationalState());
            System.out.println("max users:         " + read.getMaxUsers());
            System.out.println("max groups:        " + read.getMaxGroups());
        } catch (PoCException exception) {
            System.out.println("Exception " + exception.getReasonCode() + ": " + exception.getMessage());
        }
    }
}
