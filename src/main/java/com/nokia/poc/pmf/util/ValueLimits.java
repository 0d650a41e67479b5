package com.nokia.poc.pmf.util;

/**
 * Class which contains the PoC defined value limits and valid values of variables.
 * 
 */
public class ValueLimits
{
//	PoC minimum and maximum value lengths for different types of variables
//	***********************************************************************
	/**
	 * URL of root folder
	 */
	public static final String ROOT_FOLDER_URL = "root";

	
	/**
	 * Minimum length of a SIP URL
	 */
	public static final int SYSTEM_SIP_URL_MIN_LENGTH = 3;
	
	/** Maximum length of a SIP URL
	 */
	public static final int SYSTEM_SIP_URL_MAX_LENGTH = 250;
	
	/**
	 * Minimum length of a host name
	 */
	public static final int SYSTEM_HOSTNAME_MIN_LENGTH = 1;
	
	/** Maximum length of a host name.
	 */
	public static final int SYSTEM_HOSTNAME_MAX_LENGTH = 248;

	/**
	 * Maximum length of folder name
	 */
	public static final int SYSTEM_FOLDER_NAME_MAX_LENGTH = 30;
	
	/**
	 * Minimum length of folder name
	 */
	public static final int SYSTEM_FOLDER_NAME_MIN_LENGTH = 0;
	
	/**
	 * Maximum length of group mnemonic
	 */
	public static final int SYSTEM_GROUP_MNEMONIC_MAX_LENGTH = 50;

	/**
	 * Minimum length of group mnemonic
	 */
	public static final int SYSTEM_GROUP_MNEMONIC_MIN_LENGTH = 0;

	/**
	 * Maximum length of user owned group mnemonic
	 */
	public static final int SYSTEM_USEROWNEDGROUP_MNEMONIC_MAX_LENGTH = 50;

	/**
	 * Minimum length of user owned group mnemonic
	 */
	public static final int SYSTEM_USEROWNEDGROUP_MNEMONIC_MIN_LENGTH = 1;

	/**
	 * Maximum length of PoC user mnemonic
	 */
	public static final int SYSTEM_POCUSER_MNEMONIC_MAX_LENGTH = 50;

	/**
	 * Minimum length of PoC user mnemonic
	 */
	public static final int SYSTEM_POCUSER_MNEMONIC_MIN_LENGTH = 0;

	/**
	 * Maximum length of PoC user's customer id
	 */
	public static final int SYSTEM_POCUSER_CUSTOMERID_MAX_LENGTH = 20;

	/**
	 * Minimum length of PoC user's customer id
	 */
	public static final int SYSTEM_POCUSER_CUSTOMERID_MIN_LENGTH = 1;

	/**
	 * Maximum length of PoC user's password
	 */
	public static final int SYSTEM_POCUSER_PASSWORD_MAX_LENGTH = 120;

	/**
	 * Minimum length of PoC user's password
	 */
	public static final int SYSTEM_POCUSER_PASSWORD_MIN_LENGTH = 1;

	/**
	 * Maximum length of management user name
	 */
	public static final int SYSTEM_MUSER_NAME_MAX_LENGTH = 30;

	/**
	 * Minimum length of management user name
	 */
	public static final int SYSTEM_MUSER_NAME_MIN_LENGTH = 1;

	/**
	 * Maximum length of management user's password
	 */
	public static final int SYSTEM_MUSER_PASSWORD_MAX_LENGTH = 120;

	/**
	 * Minimum length of management user's password
	 */
	public static final int SYSTEM_MUSER_PASSWORD_MIN_LENGTH = 1;

	/**
	 * Minimum length of UPF name
	 */
	public static final int SYSTEM_UPF_NAME_MIN_LENGTH = 1;

	/**
	 *  Maximum length of UPF name.
	 */
	public static final int SYSTEM_UPF_NAME_MAX_LENGTH = 250;

	/**
	 * Minimum length of CPF name
	 */
	public static final int SYSTEM_CPF_NAME_MIN_LENGTH = 1;

	/** Maximum length of CPF name
	 */
	public static final int SYSTEM_CPF_NAME_MAX_LENGTH = 250;

	/**
	 *  Minimum length of SGMF name
	 */
	public static final int SYSTEM_SGMF_NAME_MIN_LENGTH = 1;

	/**
	 * Maximum length of SGMF name
	 */
	public static final int SYSTEM_SGMF_NAME_MAX_LENGTH = 250;

	/**
	 *  Minimum number of PoC users
	 */
	public static final int SYSTEM_MIN_USERS = 0;

	/**
	 *  Maximum number of PoC users
	 */
	public static final int SYSTEM_MAX_USERS = 65000;

	/**
	 * Maximum number of groups
	 */
	public static final int SYSTEM_MAX_GROUPS = 30000;

	/**
	 *  Minimum number of groups
	 */
	public static final int SYSTEM_MIN_GROUPS = 0;

	/**
	 * Minimum length of GLMF name
	 */
	public static final int SYSTEM_GLMF_NAME_MIN_LENGTH = 1;

	/**
	 * Maximum length of GLMF name
	 */
	public static final int SYSTEM_GLMF_NAME_MAX_LENGTH = 250;

	/**
	 * Maximum number of members in user owned group
	 */
	public static final int SYSTEM_USEROWNEDGROUP_MAX_MEMBERS = 100;
	
	/**
	 * Maximum number of users in group or user accept list
	 */
	public static final int SYSTEM_ACL_ACCEPTLIST_MAX_USERS = 200;

	/**
	 * Maximum number of users in group or user reject list
	 */
	public static final int SYSTEM_ACL_REJECTLIST_MAX_USERS = 20;
	
	/**
	 * Minimum length of group or user accept/reject list URL
	 */
	public static final int SYSTEM_ACL_LIST_URL_MIN_LENGTH = 1;
	
	/**
	 * Maximum URL length of group or user accept/reject list
	 */
	public static final int SYSTEM_ACL_LIST_URL_MAX_LENGTH = 250;
	
	/**
	 * Minimum sumber of groups which are allowed for single user
	 */
	public static final int SYSTEM_USER_MIN_GROUPS = 0;

	/**
	 * Maximum sumber of groups which are allowed for single user
	 */
	public static final int SYSTEM_USER_MAX_GROUPS = 20;
	
	/**
	 * Minimum sumber of users which are allowed for single group
	 */
	public static final int SYSTEM_GROUP_MIN_USERS = 0;
	
	/**
	 * Maximum sumber of users which are allowed for single group
	 */
	public static final int SYSTEM_GROUP_MAX_USERS = 100;

	/**
	 * Minimum time out of management plane timer (seconds)
	 */
	public static final int SYSTEM_MANAGEMENT_PLANE_TIMEOUT_MIN = 1;

	/**
	 * Maximum time out of management plane timer (seconds)
	 */
	public static final int SYSTEM_MANAGEMENT_PLANE_TIMEOUT_MAX = 255;

	/**
	 * Minimum time out of folder deletion timer (hours)
	 */
	public static final int SYSTEM_FOLDER_DELETION_TIMEOUT_MIN = 1;

	/**
	 * Max time out of folder deletion timer (hours)
	 */
	public static final int SYSTEM_FOLDER_DELETION_TIMEOUT_MAX = 65535;
	
	/**
	 * Minimum value of PMF parameters refresh period (minutes)
	 */
	public static final int SYSTEM_PMF_PARAMETERS_REFRESH_PERIOD_MIN = 1;

	/**
	 * Max value of PMF parameters refresh period (minutes)
	 */
	public static final int SYSTEM_PMF_PARAMETERS_REFRESH_PERIOD_MAX = 65535;
	
	
	/**
	 * Minimum PMF XCAP search max list size (max number of Xml elements to include in a participant list body)
	 */
	public static final int SYSTEM_PMF_SEARCH_LIST_SIZE_MIN = 0;

	/**
	 * Maximum PMF XCAP search max list size (max number of Xml elements to include in a participant list body)
	 */
	public static final int SYSTEM_PMF_SEARCH_LIST_SIZE_MAX = 10000;
	
	/**
	 * Minimum PMF XCAP transaction timer expire time (seconds)
	 */
	public static final int SYSTEM_PMF_TRANSACTION_TIMEOUT_MIN = 0;

	/**
	 * Maximum PMF XCAP transaction timer expire time (seconds)
	 */
	public static final int SYSTEM_PMF_TRANSACTION_TIMEOUT_MAX = 300;
	
	/**
	 * Minimum value of network configuration refresh period (minutes)
	 */
	public static final int SYSTEM_NETWORK_CONFIGURATION_REFRESH_PERIOD_MIN = 1;

	/**
	 * Max value of network configuration refresh period (minutes)
	 */
	public static final int SYSTEM_NETWORK_CONFIGURATION_REFRESH_PERIOD_MAX = 65535;
	
	/**
	 * Minimum value of management aware function alarm threshold (%)
	 */
	public static final int SYSTEM_ALARM_TRESH_MIN = 1;

	/**
	 * Maximum value of management aware function alarm threshold (%)
	 */
	public static final int SYSTEM_ALARM_TRESH_MAX = 255;
	
	/**
	 * Minimum length of UMA
	 */
	public static final int SYSTEM_UMA_MIN_LENGTH = 1;

	/**
	 * Maximum length of UMA.
	 */
	public static final int SYSTEM_UMA_MAX_LENGTH = 250;
	
	/** Minimum length of UMA start point.
	 */
	public static final int SYSTEM_UMA_STARTPOINT_MIN_LENGTH = 1;

	/** Maximum length of UMA start point.
	 */
	public static final int SYSTEM_UMA_STARTPOINT_MAX_LENGTH = 250;

	/** Minimum length of UMA end point.
	 */
	public static final int SYSTEM_UMA_ENDPOINT_MIN_LENGTH = 1;

	/** Maximum length of UMA end point.
	 */
	public static final int SYSTEM_UMA_ENDPOINT_MAX_LENGTH = 250;

	/** Minimum length of UMA domain part.
	 */
	public static final int SYSTEM_UMA_DOMAINPART_MIN_LENGTH = 1;

	/** Maximum length of UMA domian part.
	 */
	public static final int SYSTEM_UMA_DOMAINPART_MAX_LENGTH = 248;
	
	/** Minimum length of authentication server's default security realm.
	 */
	public static final int SYSTEM_SECURITY_REALM_MIN_LENGTH = 0;
	
	
	/** Maximum length of authentication server's default security realm.
	 */
	public static final int SYSTEM_SECURITY_REALM_MAX_LENGTH = 30;

	/**
	 * Minimum value of DNS cache cleaning period
	 */
	public static final int SYSTEM_DNS_CACHE_CLEANING_PERIOD_MIN = 1;

	/**
	 * Maximum value of DNS cache cleaning period
	 */
	public static final int SYSTEM_DNS_CACHE_CLEANING_PERIOD_MAX = 65535;
	
	/**
	 * Minimum length of default allowed hostname.
	 */
	public static final int SYSTEM_DEFAULT_ALLOWED_HOSTNAME_MIN_LENGTH = 1;

	/**
	 * Maximum length of default allowed hostname.
	 */
	public static final int SYSTEM_DEFAULT_ALLOWED_HOSTNAME_MAX_LENGTH = 248;

	

	
// Other common variables
// **********************	


	/**
	 * SIP URL sub component prefix
	 */
	public static final String SIP_URL_PREFIX = "sip%3A";
	
	/**
	 * Reserved user names
	 */
	public static final String[] RESERVED_URL_USERS = {"root", "anonymous"};

	/** Separator character between user and domain parts in URLs  */
	public static final String SIP_URL_USER_SEPARATOR = "@";
	
	/**
	 * Separator character between parts in hostname 
	 */
	public static final String SIP_URL_DOMAIN_SEPARATOR = ".";
	
	/**
	 * Separator between user parts in ad-hoc URI 
	 */
	public static final String SIP_URL_ADHOC_SEPARATOR = "&";
	
	/**
	 * Separator sign between user names in ad-hoc URI
	 */
	public static final String SIP_URL_ADHOCPRO_SEPARATOR = "+";

	/**
	 * Separator between user owned group mnemonic and user name in URI
	 */
	public static final String SIP_URL_USEROWNEDGROUP_SEPARATOR = "&";
	
	/**
	 * Hash separator
	 */
	public static final String SIP_URL_HASH_SEPARATOR = ":";

    /**
    * Valid characters in SIP URL
    */
	public static final String SIP_URL_USER = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789-_.!~*'()=$,;?/";

    /**
	 * Valid characters in SIP URL
	 */
	public static final String SIP_URL_POC_USER = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789-_.!~*'()=$,;?/+";

	/**
	 * Valid characters in SIP URL
	 */
	public static final String SIP_URL_UNRESERVED = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789-_.!~*'()";	

	/**
	 * Valid characters in SIP URL
	 */
	public static final String SIP_URL_USER_UNRESERVED = "=$,;?/";

	/**
	 * Valid characters in SIP URL
	 */
	public static final String SIP_URL_USER_MARK = "-_.!~*'()";

	/**
	 * Additional valid characters in hostname labels  
	 */
	public static final String SIP_URL_HOSTNAME_EXTRA_CHARS = "-";	

	/**
	 * Valid characters for the beginning of a hostname label  
	 */
	public static final String SIP_URL_HOSTNAME_DOMAINLABEL_BEGIN_CHARS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";

	/**
	 * Valid characters for the middle of a hostname label  
	 */
	public static final String SIP_URL_HOSTNAME_DOMAINLABEL_MIDDLE_CHARS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789-";

	/**
	 * Valid characters for the end of a hostname label  
	 */
	public static final String SIP_URL_HOSTNAME_DOMAINLABEL_END_CHARS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";

	/**
	 * Valid characters for top label beginning.  
	 */
	public static final String SIP_URL_HOSTNAME_TOPLABEL_BEGIN_CHARS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";

	/**
	 * Valid characters for top label middle.  
	 */
	public static final String SIP_URL_HOSTNAME_TOPLABEL_MIDDLE_CHARS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789-";

	/**
	 * Valid characters for top label end.  
	 */
	public static final String SIP_URL_HOSTNAME_TOPLABEL_END_CHARS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";

	/**
	 * Alphanumeric characters.
	 */
	public static final String ALPHANUM = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
	
	/**
	 * Alphabet characters.
	 */
	public static final String ALPHA = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
	
	/**
	 * Digits.
	 */
	public static final String DIGIT = "0123456789";
	
	/**
	 * Space characters.
	 */
	public static final String SPACE = " ";

	/**
	 * Characters which can be used in realm.
	 */
	public static final String REALM_SPECIAL = "<>()[]\\.,;:@\"";
	
	/**
	 * Characters which are not allowed in username part of NAI
	 */
	public static final String NAI_CHARS = REALM_SPECIAL + SPACE;

	/**
	 * Array for finding occurrences of reserved double characters.
	 */
	public static final String [] SIP_URL_NON_ALLOWED_DOUBLE_CHARS = {"@", "&", ":"};
	
	/**
	 * Valid characters in security realm for PaC login.
	 */
	public static final String SECURITY_REALM_CHARS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789-" + ". "; 

}
