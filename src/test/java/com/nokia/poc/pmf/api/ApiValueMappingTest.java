/*
 * Checks the static conversions in ApiValueMapping between integer or boolean codes and the
 * strings the API uses. Each table is tested in both directions, along with null pass-through,
 * per-mapping case rules, reason code 200 for unrecognised text, and error-message lookup by
 * reason code. Mappings that must throw are passed as lambdas to assertUnknown, which needs its
 * own functional interface because ValidityException is checked.
 */
package com.nokia.poc.pmf.api;

import com.nokia.poc.pmf.util.exception.ValidityException;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

public class ApiValueMappingTest {

    /**
     * The array index is the integer code, so the 16 entries cover codes 0 to 15. For example,
     * code 3 pairs with "create_GLS", and 16 falls outside the table.
     */
    private static final String[] PENDING = {"none", "create_AuS", "create_UMA", "create_GLS",
            "update_AuS", "update_ADS", "update_GLS", "delete_AuS", "delete_ADS", "delete_GLS",
            "switchover_AuS", "switchover_ADS", "switchover_GLS", "modify_AuS", "modify_ADS", "modify_GLS"};

    @Test
    public void integerCodesConvertBothWays() throws ValidityException {
        // Each pass checks both directions for one index, e.g. 1 gives "create_AuS" and
        // "create_AuS" gives 1.
        for (int i = 0; i < PENDING.length; i++) {
            assertEquals(PENDING[i], ApiValueMapping.pendingStateToString(i));
            assertEquals(Integer.valueOf(i), ApiValueMapping.pendingStateToInteger(PENDING[i]));
        }
        String[] folderTypes = {"normal", "logical", "root"};
        String[] operationalStates = {"enabled", "disabled", "deleted"};
        String[] dnd = {"off", "on", "DATA_UNAVAILABLE"};
        String[] answerModes = {"automatic", "manual", "DATA_UNAVAILABLE"};
        // These four tables all use codes 0 to 2. For dnd and answer mode, code 2 is
        // "DATA_UNAVAILABLE" rather than a third real setting.
        for (int i = 0; i < 3; i++) {
            assertEquals(folderTypes[i], ApiValueMapping.folderTypeToString(i));
            assertEquals(Integer.valueOf(i), ApiValueMapping.folderTypeToInteger(folderTypes[i]));
            assertEquals(operationalStates[i], ApiValueMapping.operationalStateToString(i));
            assertEquals(Integer.valueOf(i), ApiValueMapping.operationalStateToInteger(operationalStates[i]));
            assertEquals(dnd[i], ApiValueMapping.dndToString(i));
            assertEquals(Integer.valueOf(i), ApiValueMapping.dndToInteger(dnd[i]));
            assertEquals(answerModes[i], ApiValueMapping.answerModeToString(i));
            assertEquals(Integer.valueOf(i), ApiValueMapping.answerModeToInteger(answerModes[i]));
        }
        // Operation rights run from 0 ("none") to 4 ("CD").
        String[] rights = {"none", "L", "V", "M", "CD"};
        for (int i = 0; i < rights.length; i++) {
            assertEquals(rights[i], ApiValueMapping.operationRightToString(i));
            assertEquals(Integer.valueOf(i), ApiValueMapping.operationRightToInteger(rights[i]));
        }
        String[] sessionTypes = {"chat", "instant"};
        String[] memberships = {"open", "restricted"};
        // Session type and membership start at 1, not 0. Index i - 1 into the arrays pairs code 1
        // with "chat" and "open"; code 0 is left unlisted, which the null test relies on.
        for (int i = 1; i <= 2; i++) {
            assertEquals(sessionTypes[i - 1], ApiValueMapping.sessionTypeToString(i));
            assertEquals(Integer.valueOf(i), ApiValueMapping.sessionTypeToInteger(sessionTypes[i - 1]));
            assertEquals(memberships[i - 1], ApiValueMapping.membershipToString(i));
            assertEquals(Integer.valueOf(i), ApiValueMapping.membershipToInteger(memberships[i - 1]));
        }
        // The plain integer conversions keep the sign. Text that is not a number, such as "12a",
        // gives null here instead of throwing like the named mappings do.
        assertEquals("-5", ApiValueMapping.integerToString(-5));
        assertEquals(Integer.valueOf(-5), ApiValueMapping.stringToInteger("-5"));
        assertNull(ApiValueMapping.stringToInteger("12a"));
    }

    @Test
    public void booleansConvertBothWays() throws ValidityException {
        // Each boolean mapping has its own pair of words, and true always maps to the first of the
        // pair.
        assertEquals("enabled", ApiValueMapping.enabledToString(true));
        assertEquals("disabled", ApiValueMapping.enabledToString(false));
        assertEquals(Boolean.TRUE, ApiValueMapping.enabledToBoolean("enabled"));
        assertEquals(Boolean.FALSE, ApiValueMapping.enabledToBoolean("disabled"));
        assertEquals("strong", ApiValueMapping.authTypeToString(true));
        assertEquals("normal", ApiValueMapping.authTypeToString(false));
        assertEquals(Boolean.TRUE, ApiValueMapping.authTypeToBoolean("strong"));
        assertEquals(Boolean.FALSE, ApiValueMapping.authTypeToBoolean("normal"));
        assertEquals("true", ApiValueMapping.booleanToString(true));
        assertEquals("false", ApiValueMapping.booleanToString(false));
        assertEquals(Boolean.TRUE, ApiValueMapping.stringToBoolean("true"));
        assertEquals(Boolean.FALSE, ApiValueMapping.stringToBoolean("false"));
        assertEquals("yes", ApiValueMapping.booleanToYesNo(true));
        assertEquals("no", ApiValueMapping.booleanToYesNo(false));
        assertEquals(Boolean.TRUE, ApiValueMapping.yesNoToBoolean("yes"));
        assertEquals(Boolean.FALSE, ApiValueMapping.yesNoToBoolean("no"));
    }

    @Test
    public void nullPassesAndUnlistedCodeGivesNull() throws ValidityException {
        // Null input gives null in either direction without throwing. An integer outside a table,
        // such as 16 for pending state or 0 for session type, also gives null rather than an
        // exception.
        assertNull(ApiValueMapping.sessionTypeToString(null));
        assertNull(ApiValueMapping.pendingStateToInteger(null));
        assertNull(ApiValueMapping.enabledToBoolean(null));
        assertNull(ApiValueMapping.booleanToYesNo(null));
        assertNull(ApiValueMapping.stringToInteger(null));
        assertNull(ApiValueMapping.pendingStateToString(16));
        assertNull(ApiValueMapping.sessionTypeToString(0));
    }

    @Test
    public void caseRulesDifferPerMapping() throws ValidityException {
        // Session type and pending state match text regardless of case, so "CHAT" and "CREATE_AUS"
        // are accepted. Operation right, operational state and stringToBoolean need the exact
        // spelling, so "cd", "Enabled" and "True" are rejected.
        assertEquals(Integer.valueOf(1), ApiValueMapping.sessionTypeToInteger("CHAT"));
        assertEquals(Integer.valueOf(1), ApiValueMapping.pendingStateToInteger("CREATE_AUS"));
        assertUnknown(() -> ApiValueMapping.operationRightToInteger("cd"));
        assertUnknown(() -> ApiValueMapping.operationalStateToInteger("Enabled"));
        assertUnknown(() -> ApiValueMapping.stringToBoolean("True"));
    }

    @Test
    public void unknownStringGivesReason200() {
        assertUnknown(() -> ApiValueMapping.sessionTypeToInteger("bogus"));
        assertUnknown(() -> ApiValueMapping.membershipToInteger("bogus"));
        assertUnknown(() -> ApiValueMapping.dndToInteger("bogus"));
        assertUnknown(() -> ApiValueMapping.answerModeToInteger("bogus"));
        assertUnknown(() -> ApiValueMapping.pendingStateToInteger("bogus"));
        assertUnknown(() -> ApiValueMapping.folderTypeToInteger("bogus"));
        assertUnknown(() -> ApiValueMapping.operationRightToInteger("bogus"));
        assertUnknown(() -> ApiValueMapping.operationalStateToInteger("bogus"));
        assertUnknown(() -> ApiValueMapping.enabledToBoolean("bogus"));
        assertUnknown(() -> ApiValueMapping.authTypeToBoolean("bogus"));
        assertUnknown(() -> ApiValueMapping.stringToBoolean("bogus"));
        assertUnknown(() -> ApiValueMapping.yesNoToBoolean("bogus"));
    }

    @Test
    public void errorMessageGivesTextCategoryAndCode() {
        // The category follows the code in these cases: 1600 gives "Client" and 102 gives
        // "Server". Code 104 has no entry, so the result is null.
        ErrorMessage client = ApiValueMapping.getErrorMessage(1600);
        assertEquals("Authentication failure", client.getMessage());
        assertEquals("Client", client.getCategory());
        assertEquals(1600, client.getReasonCode());
        ErrorMessage server = ApiValueMapping.getErrorMessage(102);
        assertEquals("Internal failure in database", server.getMessage());
        assertEquals("Server", server.getCategory());
        assertEquals(102, server.getReasonCode());
        assertNull(ApiValueMapping.getErrorMessage(104));
    }

    /**
     * Supplier cannot declare the checked ValidityException, so the lambdas need this interface.
     */
    private interface Mapping {
        Object run() throws ValidityException;
    }

    /**
     * fail runs only when the mapping returns normally. The AssertionError it throws is not a
     * ValidityException, so it passes through the catch and fails the test.
     */
    private static void assertUnknown(Mapping mapping) {
        try {
            mapping.run();
            fail("ValidityException expected");
        } catch (ValidityException e) {
            assertEquals(200, e.getReasonCode());
        }
    }
}
