/*
 * Checks FormChecker's validators with accepted and rejected samples. assertRejected compares the
 * reason code of the ValidityException thrown: 1100 for URLs, 15000 for mnemonics, and 203 for
 * passwords, customer IDs and domain names.
 */
package com.nokia.poc.pmf.util;

import com.nokia.poc.pmf.util.exception.ValidityException;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

public class FormCheckerTest {

    @Test
    public void folderUrl() throws ValidityException {
        assertEquals("folder1@example.com", FormChecker.checkFolderUrl("folder1@example.com"));
        // An encoded sip: prefix is expected to be stripped. A bare root in either case needs no
        // domain, while root with a domain is refused.
        assertEquals("folder1@example.com", FormChecker.checkFolderUrl("sip%3Afolder1@example.com"));
        assertEquals("ROOT", FormChecker.checkFolderUrl("ROOT"));
        assertEquals("root", FormChecker.checkFolderUrl("sip%3Aroot"));
        assertRejected(1100, () -> FormChecker.checkFolderUrl("folder1"));
        assertRejected(1100, () -> FormChecker.checkFolderUrl("@example.com"));
        assertRejected(1100, () -> FormChecker.checkFolderUrl("root@example.com"));
        assertRejected(1100, () -> FormChecker.checkFolderUrl("folder1@9com"));
        assertRejected(1100, () -> FormChecker.checkFolderUrl("folder1@a..com"));
        // An encoded at sign inside the user part is refused.
        assertRejected(1100, () -> FormChecker.checkFolderUrl("fold%40er@example.com"));
    }

    @Test
    public void userUrlAllowsPlusOnlyFirst() throws ValidityException {
        assertEquals("+358401@example.com", FormChecker.checkUserUrl("sip%3A+358401@example.com"));
        // A plus sign is allowed only as the first character of a user URL and only literally, not
        // as %2B; group URLs refuse it.
        assertRejected(1100, () -> FormChecker.checkUserUrl("358+401@example.com"));
        assertRejected(1100, () -> FormChecker.checkUserUrl("%2B358401@example.com"));
        assertRejected(1100, () -> FormChecker.checkUserUrl("anonymous@example.com"));
        assertRejected(1100, () -> FormChecker.checkGroupUrl("+358401@example.com"));
    }

    @Test
    public void mnemonic() throws ValidityException {
        FormChecker.checkUserMnemonic("Team_A");
        FormChecker.checkGroupMnemonic("");
        // Group mnemonics may be empty or contain %20 and an at sign, but a space, a dot or a
        // trailing at sign is refused; 51 characters is too long.
        FormChecker.checkGroupMnemonic("Team%20A@example.com");
        assertRejected(15000, () -> FormChecker.checkUserMnemonic("Team A"));
        assertRejected(15000, () -> FormChecker.checkGroupMnemonic("Team.A"));
        assertRejected(15000, () -> FormChecker.checkGroupMnemonic("Team@"));
        assertRejected(15000, () -> FormChecker.checkUserMnemonic("x".repeat(51)));
    }

    @Test
    public void password() throws ValidityException {
        FormChecker.checkUserPassword("s3cret%20x");
        // A percent escape must be complete, as bad%2 shows; 121 characters is over the limit.
        assertRejected(203, () -> FormChecker.checkUserPassword("with space"));
        assertRejected(203, () -> FormChecker.checkUserPassword("bad%2"));
        assertRejected(203, () -> FormChecker.checkUserPassword("p".repeat(121)));
    }

    @Test
    public void customerId() throws ValidityException {
        FormChecker.checkCustomerID("CUST-1");
        assertRejected(203, () -> FormChecker.checkCustomerID("CUST.1"));
        // Customer IDs refuse dots and percent escapes, and 21 characters is too long.
        assertRejected(203, () -> FormChecker.checkCustomerID("%20CUST"));
        assertRejected(203, () -> FormChecker.checkCustomerID("c".repeat(21)));
    }

    @Test
    public void domainName() throws ValidityException {
        FormChecker.checkDomainName("mail.example.com");
        // A leading hyphen, a hyphen ending the last label and an empty name are all refused.
        assertRejected(203, () -> FormChecker.checkDomainName("-mail.example.com"));
        assertRejected(203, () -> FormChecker.checkDomainName("mail.example.c-"));
        assertRejected(203, () -> FormChecker.checkDomainName(""));
    }

    private interface Check {
        void run() throws ValidityException;
    }

    private static void assertRejected(int reasonCode, Check check) {
        try {
            check.run();
            fail("ValidityException expected");
        } catch (ValidityException e) {
            assertEquals(reasonCode, e.getReasonCode());
        }
    }
}
