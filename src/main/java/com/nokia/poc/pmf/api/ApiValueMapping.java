/*
 * Converts between the numeric or Boolean codes used for session, membership, do-not-disturb,
 * answer mode, pending state, folder, rights, state and flag values and their API string
 * spellings, and maps reason codes to ErrorMessage objects. Each pair of methods is symmetric: the
 * to-string side returns null for a null or unrecognized code, while the parse side returns null
 * for null and throws ValidityException with reason code 200 for an unknown word. stringToInteger
 * is the exception and returns null instead of throwing. getErrorMessage turns such reason codes,
 * including 200, into a text and a Server or Client category.
 */
package com.nokia.poc.pmf.api;

import com.nokia.poc.pmf.util.exception.ValidityException;

/**
 * The class has no fields and a private constructor, so every method depends only on its arguments
 * and the methods can be called in any order.
 */
public final class ApiValueMapping
{
    /**
     * Private constructor to prevent instantiating this class.
     */
    private ApiValueMapping()
    {
	// Nothing to do here.
    }

    /**
     * @param sessionType
     *            Session type as an Integer
     * 
     * @return Session type as an String
     */
    public static String sessionTypeToString(Integer sessionType)
    {
	// A null input is passed through as null, so an absent optional field stays absent instead of
	// failing.
	if (sessionType == null)
	    return null;

	// Only 1 and 2 are known here. Any other code, such as 0 or 3, falls to the final branch and
	// returns null rather than raising an error.
	if (sessionType.intValue() == 1)
	    return new String("chat");
	else if (sessionType.intValue() == 2)
	    return new String("instant");
	else
	    // Shouldn't come here.
	    return null;
    }

    /**
     * @param sessionType
     *            Session type as a String
     * 
     * @return Session type as an Integer
     * 
     * @throws ValidityException
     */
    public static Integer sessionTypeToInteger(String sessionType)
            throws ValidityException
    {
	// A null input returns null. Only a present but unknown word reaches the exception below.
	if (sessionType == null)
	    return null;

	// Matching ignores case, so "CHAT" or "Chat" both give 1. Converting that back with
	// sessionTypeToString yields the canonical lower-case "chat".
	if (sessionType.equalsIgnoreCase("chat"))
	    return new Integer(1);
	else if (sessionType.equalsIgnoreCase("instant"))
	    return new Integer(2);
	else
	    throw new ValidityException("session_type", 200);
    }

    /**
     * @param membership
     *            Membership rights as an Integer
     * 
     * @return Membership rights as a String
     */
    public static String membershipToString(Integer membership)
    {
    	// A null membership passes through as null, matching the other converters.
    	if (membership == null)
    		return null;
    	
        // 1 gives "open" and 2 gives "restricted". Other codes give null.
        if (membership.intValue() == 1)
            return new String("open");
        else if (membership.intValue() == 2)
   	        return new String("restricted");
        else
    	    // Shouldn't come here.
    	    return null;
    }

    /**
     * @param membership
     *            Membership rights as a String
     * 
     * @return Membership rights as an Integer
     * 
     * @throws ValidityException
     */
    public static Integer membershipToInteger(String membership)
    	throws ValidityException
    {
    	// A null input returns null without validation.
    	if (membership == null)
    		return null;
    	
        // The comparison is case-insensitive, so "RESTRICTED" gives 2. Any other word throws
        // ValidityException naming the field "membership" with code 200.
        if (membership.equalsIgnoreCase("open"))
            return new Integer(1);
        else if (membership.equalsIgnoreCase("restricted"))
            return new Integer(2);
        else
            throw new ValidityException("membership", 200);
    }

    /**
     * @param dnd
     *            Do not disturb value as an Integer
     * 
     * @return Do not disturb value as an String
     */
    public static String dndToString(Integer dnd)
    {
    	// A null do-not-disturb value passes through as null.
    	if (dnd == null)
    		return null;
    	
        // Codes 0 and 1 map to "off" and "on". Because both branches return, execution reaches the
        // following test only for other codes.
        if (dnd.intValue() == 0)
            return new String("off");
        else if (dnd.intValue() == 1)
            return new String("on");
        // Code 2 gives the marker string "DATA_UNAVAILABLE". Any other value, such as 3 or -1,
        // returns null.
        if (dnd.intValue() == 2)
            return new String("DATA_UNAVAILABLE");
        else
        	return null;
    }

    /**
     * @param dnd
     *            Do not disturb value as a String
     * 
     * @return Do not disturb value as an Integer
     * 
     * @throws ValidityException
     */
    public static Integer dndToInteger(String dnd) throws ValidityException
    {
    	// A null input returns null. Only non-null words are checked.
    	if (dnd == null)
    		return null;
    	
        // Matching ignores case, including the "DATA_UNAVAILABLE" marker, so "data_unavailable"
        // gives 2. An unknown word throws with the field name "DnD".
        if (dnd.equalsIgnoreCase("off"))
            return new Integer(0);
        else if (dnd.equalsIgnoreCase("on"))
            return new Integer(1);
        else if (dnd.equalsIgnoreCase("DATA_UNAVAILABLE"))
            return new Integer(2);
        else
            throw new ValidityException("DnD", 200);
    }

    /**
     * @param answerMode
     *            Answer mode as an Integer
     * 
     * @return Answer mode as an String
     */
    public static String answerModeToString(Integer answerMode)
    {
    	// A null answer mode passes through as null.
    	if (answerMode == null)
    		return null;
    	
        // 0 maps to "automatic" and 1 to "manual". Both return, so only other codes reach the
        // check for 2 below.
        if (answerMode.intValue() == 0)
            return new String("automatic");
        else if (answerMode.intValue() == 1)
            return new String("manual");
        // Code 2 gives "DATA_UNAVAILABLE", as in the do-not-disturb mapping. Any other code
        // returns null.
        if (answerMode.intValue() == 2)
            return new String("DATA_UNAVAILABLE");
        else
            return null;
    }

    /**
     * @param answerMode
     *            Answer mode as a String
     * 
     * @return Answer mode as an Integer
     * 
     * @throws ValidityException
     */
    public static Integer answerModeToInteger(String answerMode)
    	throws ValidityException
    {
    	// A null input returns null before any matching.
    	if (answerMode == null)
    		return null;
    	
        // Matching is case-insensitive: "MANUAL" gives 1. An unknown word throws ValidityException
        // naming "answer_mode" with code 200.
        if (answerMode.equalsIgnoreCase("automatic"))
            return new Integer(0);
        else if (answerMode.equalsIgnoreCase("manual"))
            return new Integer(1);
    	else if (answerMode.equalsIgnoreCase("DATA_UNAVAILABLE"))
    		return new Integer(2);
        else
    	    throw new ValidityException("answer_mode", 200);
    }

    /**
     * @param pendingState
     *            Pending state as an Integer
     * 
     * @return Pending state as an String
     */
    public static String pendingStateToString(Integer pendingState)
    {
    	// A null pending state passes through as null.
    	if (pendingState == null)
    		return null;
    	
        // The codes run from 0 ("none") to 15 in groups of three per operation (create, update,
        // delete, switchover, modify). For example, 7 gives "delete_AuS". A code above 15 or below
        // 0 returns null. The spellings keep their mixed case, so round trips must preserve them
        // exactly.
        if (pendingState.intValue() == 0)
            return new String("none");
        else if (pendingState.intValue() == 1)
       	    return new String("create_AuS");
        else if (pendingState.intValue() == 2)
    	    return new String("create_UMA");
        else if (pendingState.intValue() == 3)
    	    return new String("create_GLS");
        else if (pendingState.intValue() == 4)
    	    return new String("update_AuS");
        else if (pendingState.intValue() == 5)
    	    return new String("update_ADS");
        else if (pendingState.intValue() == 6)
    	    return new String("update_GLS");
        else if (pendingState.intValue() == 7)
    	    return new String("delete_AuS");
        else if (pendingState.intValue() == 8)
    	    return new String("delete_ADS");
        else if (pendingState.intValue() == 9)
    	    return new String("delete_GLS");
        else if (pendingState.intValue() == 10)
    	    return new String("switchover_AuS");
        else if (pendingState.intValue() == 11)
    	    return new String("switchover_ADS");
        else if (pendingState.intValue() == 12)
    	    return new String("switchover_GLS");
        else if (pendingState.intValue() == 13)
    	    return new String("modify_AuS");
        else if (pendingState.intValue() == 14)
    	    return new String("modify_ADS");
        else if (pendingState.intValue() == 15)
    	    return new String("modify_GLS");
        else
    	    return null;
    }

    /**
     * @param pendingState
     *            Pending state as a String
     * 
     * @return Pending state as an Integer
     * 
     * @throws ValidityException
     */
    public static Integer pendingStateToInteger(String pendingState)
    	throws ValidityException
    {
    	// A null input returns null.
    	if (pendingState == null)
    		return null;
    	
        // This is the inverse of pendingStateToString, but matching ignores case. For example,
        // "DELETE_AUS" gives 7, and converting back yields "delete_AuS". Adding a state means
        // extending both chains with the same number and spelling. An unmatched word throws with
        // the field name "pending".
        if (pendingState.equalsIgnoreCase("none"))
            return new Integer(0);
        else if (pendingState.equalsIgnoreCase("create_AuS"))
    	    return new Integer(1);
        else if (pendingState.equalsIgnoreCase("create_UMA"))
    	    return new Integer(2);
        else if (pendingState.equalsIgnoreCase("create_GLS"))
    	    return new Integer(3);
        else if (pendingState.equalsIgnoreCase("update_AuS"))
    	    return new Integer(4);
        else if (pendingState.equalsIgnoreCase("update_ADS"))
    	    return new Integer(5);
        else if (pendingState.equalsIgnoreCase("update_GLS"))
    	    return new Integer(6);
        else if (pendingState.equalsIgnoreCase("delete_AuS"))
    	    return new Integer(7);
        else if (pendingState.equalsIgnoreCase("delete_ADS"))
    	    return new Integer(8);
        else if (pendingState.equalsIgnoreCase("delete_GLS"))
    	    return new Integer(9);
        else if (pendingState.equalsIgnoreCase("switchover_AuS"))
    	    return new Integer(10);
        else if (pendingState.equalsIgnoreCase("switchover_ADS"))
    	    return new Integer(11);
        else if (pendingState.equalsIgnoreCase("switchover_GLS"))
    	    return new Integer(12);
        else if (pendingState.equalsIgnoreCase("modify_AuS"))
    	    return new Integer(13);
        else if (pendingState.equalsIgnoreCase("modify_ADS"))
    	    return new Integer(14);
        else if (pendingState.equalsIgnoreCase("modify_GLS"))
    	    return new Integer(15);
        else
    	    throw new ValidityException("pending", 200);
    }

    /**
     * @param folderType
     *            Folder type as an Integer
     * 
     * @return Folder type as an String
     */
    public static String folderTypeToString(Integer folderType)
    {
    	// A null folder type passes through as null.
    	if (folderType == null)
    		return null;
    	
        // 0 maps to "normal", 1 to "logical" and 2 to "root". Other codes return null.
        if (folderType.intValue() == 0)
            return new String("normal");
        else if (folderType.intValue() == 1)
   	        return new String("logical");
        else if (folderType.intValue() == 2)
    	    return new String("root");
        else
    	    return null;
    }

    /**
     * @param folderType
     *            Folder type as a String
     * 
     * @return Folder type as an Integer
     * 
     * @throws ValidityException
     */
    public static Integer folderTypeToInteger(String folderType)
    	throws ValidityException
    {
    	// A null input returns null.
    	if (folderType == null)
    		return null;
    	
        // Matching ignores case, so "Root" gives 2. Any other word throws ValidityException naming
        // "folder_type" with code 200.
        if (folderType.equalsIgnoreCase("normal"))
            return new Integer(0);
        else if (folderType.equalsIgnoreCase("logical"))
    	    return new Integer(1);
        else if (folderType.equalsIgnoreCase("root"))
    	    return new Integer(2);
        else
    	    throw new ValidityException("folder_type", 200);
    }

    /**
     * @param operationRight
     *            Operation right as an Integer
     * 
     * @return Operation right as an String
     */
    public static String operationRightToString(Integer operationRight)
    {
    	// A null operation right passes through as null.
    	if (operationRight == null)
    		return null;
    	
        // Codes 0 to 4 map to "none", "L", "V", "M" and "CD". Any other code returns null.
        if (operationRight.intValue() == 0)
            return new String("none");
        else if (operationRight.intValue() == 1)
   	        return new String("L");
        else if (operationRight.intValue() == 2)
    	    return new String("V");
        else if (operationRight.intValue() == 3)
    	    return new String("M");
        else if (operationRight.intValue() == 4)
    	    return new String("CD");
        else
    	    return null;
    }

    /**
     * @param operationRight
     *            Operation right as a String
     * 
     * @return Operation right as an Integer
     * 
     * @throws ValidityException
     */
    public static Integer operationRightToInteger(String operationRight)
    	throws ValidityException
    {
    	// A null input returns null.
    	if (operationRight == null)
    		return null;
    	
        // Unlike the converters above, matching here is case-sensitive: "cd" does not match "CD"
        // and throws ValidityException naming "user_rights" with code 200.
        if (operationRight.equals("none"))
            return new Integer(0);
        else if (operationRight.equals("L"))
    	    return new Integer(1);
        else if (operationRight.equals("V"))
    	    return new Integer(2);
        else if (operationRight.equals("M"))
    	    return new Integer(3);
        else if (operationRight.equals("CD"))
    	    return new Integer(4);
        else
    	    throw new ValidityException("user_rights", 200);
    }

    /**
     * @param operationalState
     *            Operational state right as an Integer
     * 
     * @return Operational state right as an String
     */
    public static String operationalStateToString(Integer operationalState)
    {
    	// A null operational state passes through as null.
    	if (operationalState == null)
    		return null;
    	
        // Here 0 means "enabled" and 1 "disabled", with 2 "deleted". The order of the tests does
        // not affect the result, since each compares one exact value.
        if (operationalState.intValue() == 1)
            return new String("disabled");
        else if (operationalState.intValue() == 0)
   	        return new String("enabled");
        else if (operationalState.intValue() == 2)
    	    return new String("deleted");
        else
    	    return null;
    }

    /**
     * @param operationalState
     *            Operational state right as a String
     * 
     * @return Operational state right as an Integer
     * 
     * @throws ValidityException
     */
    public static Integer operationalStateToInteger(String operationalState)
    	throws ValidityException
    {
    	// A null input returns null.
    	if (operationalState == null)
    		return null;
    	
        // Matching is case-sensitive, so "Enabled" throws ValidityException naming
        // "operational_state". "enabled" gives 0, the opposite numeric sense from a naive
        // true-equals-1 reading.
        if (operationalState.equals("disabled"))
            return new Integer(1);
        else if (operationalState.equals("enabled"))
    	    return new Integer(0);
        else if (operationalState.equals("deleted"))
    	    return new Integer(2);
        else
    	    throw new ValidityException("operational_state", 200);
    }

    /**
     * @param enabled
     *            Enabled value as Boolean
     * 
     * @return Enabled value as an String
     */
    public static String enabledToString(Boolean enabled)
    {
    	// A null flag passes through as null, so only TRUE and FALSE reach the test below.
    	if (enabled == null)
    		return null;
    	
        // TRUE gives "enabled". Because null has already returned, the else branch handles exactly
        // FALSE.
        if (enabled.equals(Boolean.TRUE))
            return new String("enabled");
        else
    	    return new String("disabled");
    }

    /**
     * @param enabled
     *            Enabled value as a String
     * 
     * @return Enabled value as an Boolean
     * 
     * @throws ValidityException
     */
    public static Boolean enabledToBoolean(String enabled)
    	throws ValidityException
    {
    	// A null input returns null.
    	if (enabled == null)
    		return null;
    	
        // Only the exact lower-case words "enabled" and "disabled" are accepted. Anything else,
        // including "Enabled", throws with the message text instead of a field name and code 200.
        if (enabled.equals("enabled"))
            return Boolean.TRUE;
        else if (enabled.equals("disabled"))
    	    return Boolean.FALSE;
        else
    	    throw new ValidityException("Incorrect boolean value.", 200);
    }

    /**
     * @param authType
     *            Authentication type as Boolean
     * 
     * @return Authentication type as an String
     */
    public static String authTypeToString(Boolean authType)
    {
    	// A null authentication type passes through as null.
    	if (authType == null)
    		return null;
    	
        // FALSE means "normal" and TRUE means "strong". Null has already been handled, so the else
        // branch covers exactly TRUE.
        if (authType.equals(Boolean.FALSE))
            return new String("normal");
        else
    	    return new String("strong");
    }

    /**
     * @param authType
     *            Authentication type as a String
     * 
     * @return Authentication type as an Boolean
     * 
     * @throws ValidityException
     */
    public static Boolean authTypeToBoolean(String authType)
    	throws ValidityException
    {
    	// A null input returns null.
    	if (authType == null)
    		return null;
    	
        // This match is case-sensitive. "normal" gives FALSE, "strong" gives TRUE, and anything
        // else throws naming "auth_type" with code 200.
        if (authType.equals("normal"))
            return Boolean.FALSE;
        else if (authType.equals("strong"))
    	    return Boolean.TRUE;
        else
    	    throw new ValidityException("auth_type", 200);
    }
    
    /**
     * @param booleanValue
     *            Boolean value as Boolean
     * 
     * @return Boolean value as an String
     */
    public static String booleanToString(Boolean booleanValue)
    {
    	// The null check must come first, because the following test unboxes the Boolean and would
    	// throw a NullPointerException on null.
    	if (booleanValue == null)
    		return null;
    	
    	// Returns the lower-case literals "true" and "false", which are exactly the words
    	// stringToBoolean accepts.
    	if (booleanValue)
    		return "true";
    	else
    		return "false";
    }

    /**
     * @param booleanValue
     *            Boolean value as a String
     * 
     * @return Boolean value as an Boolean
     * 
     * @throws ValidityException
     */
    public static Boolean stringToBoolean(String booleanValue)
    	throws ValidityException
    {
    	// A null input returns null.
    	if (booleanValue == null)
    		return null;
    	
    	// Only the exact lower-case words match. "True" or "1" throws ValidityException with code
    	// 200 rather than being read as false.
    	if (booleanValue.equals("false"))
    		return Boolean.FALSE;
    	else if (booleanValue.equals("true"))
    		return Boolean.TRUE;
    	else
    	    throw new ValidityException("Incorrect boolean value.", 200);
    }
    
    /**
     * @param booleanValue
     *            Boolean value as Boolean
     * 
     * @return Boolean value as an String
     */
    public static String booleanToYesNo(Boolean booleanValue)
    {
    	// The null check precedes the unboxing test below, which would otherwise throw on null.
    	if (booleanValue == null)
    		return null;
    	
    	// TRUE gives "yes" and FALSE gives "no", the pair yesNoToBoolean reverses.
    	if (booleanValue)
    		return "yes";
    	else
    		return "no";
    }

    /**
     * @param booleanValue
     *            Boolean value as a String
     * 
     * @return Boolean value as an Boolean
     * 
     * @throws ValidityException
     */
    public static Boolean yesNoToBoolean(String booleanValue)
    	throws ValidityException
    {
    	// A null input returns null.
    	if (booleanValue == null)
    		return null;
    	
    	// "no" returns here, so the following test only sees other words.
    	if (booleanValue.equals("no"))
    		return Boolean.FALSE;
    	// This match is case-sensitive. "yes" gives TRUE, and anything else, such as "YES" or an
    	// empty string, throws ValidityException with code 200.
    	if (booleanValue.equals("yes"))
    		return Boolean.TRUE;
    	else
    	    throw new ValidityException("Incorrect boolean value.", 200);
    }

    /**
     * @param integerValue
     *            Integer value as Integer
     * 
     * @return Integer value as an String
     */
    public static String integerToString(Integer integerValue)
    {
    	// A null value passes through as null instead of becoming the text "null".
    	if (integerValue == null)
    		return null;
    	
    	// The result is the plain decimal form, for example 42 gives "42" and -7 gives "-7".
    	return integerValue.toString();
	}

    /**
     * @param integerValue
     *            Integer value as a String
     * 
     * @return Integer value as an Integer, or null if it is not a number
     */
    public static Integer stringToInteger(String integerValue)
    {
    	// A null input returns null before parsing, so null and non-numeric text end with the same
    	// result.
    	if (integerValue == null)
    		return null;
    	
    	// The Integer constructor parses a signed decimal. "42" gives 42 and "-7" gives -7, while
    	// " 42", "4.2", "" or "2147483648", which is beyond the int range, all fail to parse.
    	try
    	{
    		return new Integer(integerValue);
    	}
    	catch(NumberFormatException exception)
    	{
    	    // A parse failure is turned into null rather than a ValidityException. Callers must
    	    // therefore treat null as either missing or invalid.
    	    return null;
    	}
    }

    /**
     * Looks up the fixed text and category for a reason code, for example the code 200 carried by
     * the ValidityException thrown in the parse methods above. The tests are exact equalities, so
     * their order does not matter. Any code not listed, such as 104 or 1400, returns null, and
     * callers must handle that.
     */
    public static ErrorMessage getErrorMessage(int reasonCode)
    {
        // Each branch passes a text, the category "Server" or "Client", and the unchanged reason
        // code to ErrorMessage. The 1xx codes are all Server-side failures.
        if (reasonCode == 100)
    	{
            return new ErrorMessage("Internal failure", "Server", reasonCode);
    	}
    	else if (reasonCode == 101)
    	{
            return new ErrorMessage("Internal failure in POC Network", "Server",
                    reasonCode);
    	}
    	else if (reasonCode == 102)
    	{
            return new ErrorMessage("Internal failure in database", "Server",
                    reasonCode);
    	}
    	else if (reasonCode == 103)
    	{
            // Codes 101 and 103 carry the same text, so only the numeric code tells them apart.
            return new ErrorMessage("Internal failure in POC Network", "Server",
                    reasonCode);
    	}
    	else if (reasonCode == 200)
    	{
            // Code 200 is the value passed by every ValidityException in this class. It reports
            // "Incorrect parameter(s)" in the Client category.
            return new ErrorMessage("Incorrect parameter(s)", "Client",
                    reasonCode);
    	}
    	else if (reasonCode == 201)
    	{
            return new ErrorMessage("Malformed parameter(s)", "Client",
                    reasonCode);
    	}
    	else if (reasonCode == 202)
    	{
            return new ErrorMessage("Parameter is missing", "Client",
                    reasonCode);
    	}
    	else if (reasonCode == 203)
    	{
            return new ErrorMessage("Parameter failure", "Client", reasonCode);
    	}
    	else if (reasonCode == 300)
    	{
            return new ErrorMessage("MU session invalid", "Client", reasonCode);
    	}
    	else if (reasonCode == 400)
    	{
            return new ErrorMessage("Defined user or target url not found",
                    "Client", reasonCode);
    	}
    	else if (reasonCode == 600)
    	{
            return new ErrorMessage(
                    "Not enough user rights for the selected operation",
                    "Client", reasonCode);
    	}
    	else if (reasonCode == 700)
    	{
            return new ErrorMessage("Folder state is disabled", "Client",
                    reasonCode);
    	}
    	else if (reasonCode == 800)
    	{
            return new ErrorMessage("Group state is disabled", "Client",
                    reasonCode);
    	}
    	else if (reasonCode == 900)
    	{
            return new ErrorMessage("User state is disabled", "Client",
                    reasonCode);
    	}
    	else if (reasonCode == 1000)
    	{
            return new ErrorMessage("Duplicate url defined", "Client",
                    reasonCode);
    	}
    	else if (reasonCode == 1100)
    	{
            return new ErrorMessage("Url not allowed", "Client", reasonCode);
    	}
    	else if (reasonCode == 1200)
    	{
            return new ErrorMessage("Host names not allowed", "Client",
                    reasonCode);
    	}
    	else if (reasonCode == 1300)
    	{
            return new ErrorMessage("Max number of groups exceeded", "Client",
                    reasonCode);
    	}
    	else if (reasonCode == 1500)
    	{
            return new ErrorMessage(
                    "Duplicate management user already defined", "Client",
                    reasonCode);
    	}
    	else if (reasonCode == 1600)
    	{
            return new ErrorMessage("Authentication failure", "Client",
                    reasonCode);
    	}
    	else if (reasonCode == 1700)
    	{
            return new ErrorMessage("Licencing exception", "Server", reasonCode);
    	}
    	else if (reasonCode == 1800)
    	{
            return new ErrorMessage("Passcode requested", "Client", reasonCode);
    	}
    	else if (reasonCode == 1900)
    	{
            return new ErrorMessage("Invalid version number", "Client",
                    reasonCode);
    	}
    	else if (reasonCode == 2100)
    	{
            return new ErrorMessage("Maximum number of subfolders exceeded",
                    "Client", reasonCode);
    	}
    	else if (reasonCode == 2200)
    	{
            return new ErrorMessage(
                    "Maximum number of source folders exceeded", "Client",
                    reasonCode);
    	}
    	else if (reasonCode == 2201)
    	{
            return new ErrorMessage("Maximum number of source users exceeded",
                    "Client", reasonCode);
    	}
    	else if (reasonCode == 2500)
    	{
            return new ErrorMessage("Folder already deleted", "Server",
                    reasonCode);
    	}
    	else if (reasonCode == 2501)
    	{
            return new ErrorMessage("User already deleted", "Server",
                    reasonCode);
    	}
    	else if (reasonCode == 2502)
    	{
            return new ErrorMessage("Group already deleted", "Server",
                    reasonCode);
    	}
    	else if (reasonCode == 10000)
    	{
            return new ErrorMessage("Too many users in folder", "Client",
                    reasonCode);
    	}
    	else if (reasonCode == 11000)
    	{
            return new ErrorMessage("Folder is not empty", "Client", reasonCode);
    	}
    	else if (reasonCode == 13000)
    	{
            return new ErrorMessage("Too many groups in folder", "Client",
                    reasonCode);
    	}
    	else if (reasonCode == 14000)
    	{
            return new ErrorMessage("X-UPF not allowed", "Server", reasonCode);
    	}
    	else if (reasonCode == 15000)
    	{
            return new ErrorMessage("Name or mnemonic not valid", "Client",
                    reasonCode);
    	}
    	else if (reasonCode == 16000)
    	{
            return new ErrorMessage("Normal folder not found", "Client",
                    reasonCode);
    	}
    	else if (reasonCode == 17000)
    	{
            return new ErrorMessage("Logical folder not allowed", "Client",
                    reasonCode);
    	}
    	else if (reasonCode == 2600)
    	{
            return new ErrorMessage("Alarm internal error", "Server",
                    reasonCode);
    	}
    	else if (reasonCode == 2601)
    	{
            return new ErrorMessage("Alarm connection down", "Server",
                    reasonCode);
    	}
    	else if (reasonCode == 2602)
    	{
            return new ErrorMessage("Alarm no reply received", "Server",
                    reasonCode);
    	}
    	else if (reasonCode == 3000)
    	{
            return new ErrorMessage("Illegal parameters in POC Network",
                    "Server", reasonCode);
    	}
    	else if (reasonCode == 3100)
    	{
            return new ErrorMessage("POC Network limit exceeded", "Server",
                    reasonCode);
    	}
    	else if (reasonCode == 3200)
    	{
            return new ErrorMessage("POC Network not found", "Server",
                    reasonCode);
    	}
    	else if (reasonCode == 3300)
    	{
            return new ErrorMessage("Service not supported in POC Network",
                    "Server", reasonCode);
    	}
    	else if (reasonCode == 18000)
    	{
            // The long text is built from two literals joined with +, forming one sentence for
            // code 18000.
            return new ErrorMessage("The selected operation is not supported " +
            		"by the target network element", "Server", reasonCode);
    	}
    	else
    	{
    		// A code with no matching branch yields null rather than a generic message.
    		return null;
        }
    }
}
