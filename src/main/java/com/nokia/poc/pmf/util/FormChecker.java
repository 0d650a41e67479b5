package com.nokia.poc.pmf.util;

import com.nokia.poc.pmf.util.exception.ValidityException;

/**
 * Static checks for values from the PROXY interface. Failures throw ValidityException carrying the
 * offending value and a numeric code. Every check here lets null through unchanged.
 */
public class FormChecker{

	private static final int USER_MNEMONIC = 0;
	private static final int MNEMONIC_OR_STRING = 1;

	/**
	* Checks a folder URL. If the URL is not in the correct form, a ValidityException
	* is thrown. It is used as a validity check for the data coming from the PROXY interface.
	* This method ommits the "sip%3A" prefix at the beginning of the folderURL if exists.
	* If the folderURL provided is null, or equalsIgnoreCase to "root", the same string is returned.
	* @param folderUrl A folder URL.
	* @return Returns the given folder URL without the "sip%3A" prefix.
	* @exception ValidityException Is thrown in case of incorrect form of the given URL.
	*/
	public static String checkFolderUrl(String folderUrl) throws ValidityException{
		String newUrl = null;

		newUrl = folderUrl;
		if(newUrl == null)
			return newUrl;
		// The prefix is stripped before the "root" test, so "sip%3Aroot" also returns "root" and
		// skips checkUrl.
		newUrl = removeSipUrlPrefix(newUrl);
		if(newUrl.equalsIgnoreCase(ValueLimits.ROOT_FOLDER_URL))
			return newUrl;
		newUrl = checkUrl(newUrl);
		return newUrl;
	}

	/**
	* Checks a folder name. If the name is not in the correct form, a ValidityException
	* is thrown. It is used as a validity check for the data coming from the PROXY interface.
	* No changes are exerted to the original name.
	* This method ommits the checks if the given name is null.
	* @param folderName A folder name.
	* @exception ValidityException Is thrown in case of incorrect form of the given name.
	*/
	public static void checkFolderName(String folderName) throws ValidityException{

		if(folderName == null)
			return;
		// Names over 30 characters fail with code 15000. An empty name passes, because
		// checkStringCharsMnemonic accepts "".
		if(folderName.length() > ValueLimits.SYSTEM_FOLDER_NAME_MAX_LENGTH)
			throw new ValidityException("NAME=" + folderName,15000);
		if(folderName.length() >= ValueLimits.SYSTEM_FOLDER_NAME_MIN_LENGTH && folderName.length() <= ValueLimits.SYSTEM_FOLDER_NAME_MAX_LENGTH){
			if (!checkStringCharsMnemonic(folderName,MNEMONIC_OR_STRING))
				throw new ValidityException("NAME=" + folderName,15000);
		}else
			throw new ValidityException("NAME=" + folderName,15000);
	}

	/**
	* Checks a group URL. If the URL is not in the correct form, a ValidityException
	* is thrown. It is used as a validity check for the data coming from the PROXY interface.
	* This method ommits the "sip%3A" prefix at the beginning of the groupURL if exists.
	* If the groupURL provided is null the same string is returned.
	* @param groupUrl A group URL.
	* @return Returns the given group URL without the "sip%3A" prefix.
	* @exception ValidityException Is thrown in case of incorrect form of the given URL.
	*/
	public static String checkGroupUrl(String groupUrl) throws ValidityException{
		String newUrl = null;

		newUrl = groupUrl;
		if(newUrl == null)
			return newUrl;
		newUrl = removeSipUrlPrefix(newUrl);
		newUrl = checkUrl(newUrl);
		return newUrl;
	}

	/**
	* Checks a group mnemonic. If the mnemonic is not in the correct form, a ValidityException
	* is thrown. It is used as a validity check for the data coming from the PROXY interface.
	* No changes are exerted to the original string.
	* This method ommits the checks if the given mnemonic is null.
	* @param mnemonic A group mnemonic.
	* @exception ValidityException Is thrown in case of incorrect form of the given mnemonic.
	*/
	public static void checkGroupMnemonic(String mnemonic) throws ValidityException{

		if(mnemonic == null)
			return;
		if(mnemonic.length() > ValueLimits.SYSTEM_GROUP_MNEMONIC_MAX_LENGTH)
			throw new ValidityException("MNEMONIC=" + mnemonic,15000);
		if(mnemonic.length() >= ValueLimits.SYSTEM_GROUP_MNEMONIC_MIN_LENGTH && mnemonic.length() <= ValueLimits.SYSTEM_GROUP_MNEMONIC_MAX_LENGTH){
			if (!checkStringCharsMnemonic(mnemonic,MNEMONIC_OR_STRING))
				throw new ValidityException("MNEMONIC=" + mnemonic,15000);
		}else
			throw new ValidityException("MNEMONIC=" + mnemonic,15000);
	}

	/**
	* Checks a user URL. If the URL is not in the correct form, a ValidityException
	* is thrown. It is used as a validity check for the data coming from the PROXY interface.
	* This method ommits the "sip%3A" prefix at the beginning of the userURL if exists.
	* If the userURL provided is null the same string is returned.
	* @param userUrl A user URL.
	* @return Returns the given user URL without the "sip%3A" prefix.
	* @exception ValidityException Is thrown in case of incorrect form of the given URL.
	*/
	public static String checkUserUrl(String userUrl) throws ValidityException{
		String newUrl = null;

		newUrl = userUrl;
		if(newUrl == null)
			return newUrl;
		newUrl = removeSipUrlPrefix(newUrl);
		newUrl = checkUrlPlusSign(newUrl);
		return newUrl;
	}

	/**
	* Checks a user mnemonic. If the mnemonic is not in the correct form, a ValidityException
	* is thrown. It is used as a validity check for the data coming from the PROXY interface.
	* No changes are exerted to the original string.
	* This method ommits the checks if the given mnemonic is null.
	* @param mnemonic A user mnemonic.
	* @exception ValidityException Is thrown in case of incorrect form of the given mnemonic.
	*/
	public static void checkUserMnemonic(String mnemonic) throws ValidityException{

		if(mnemonic == null)
			return;
		if(mnemonic.length() > ValueLimits.SYSTEM_POCUSER_MNEMONIC_MAX_LENGTH)
			throw new ValidityException("MNEMONIC=" + mnemonic,15000);
		if(mnemonic.length() >= ValueLimits.SYSTEM_POCUSER_MNEMONIC_MIN_LENGTH && mnemonic.length() <= ValueLimits.SYSTEM_POCUSER_MNEMONIC_MAX_LENGTH){
			// The result matches the group mnemonic check, because checkNonAllowedChars ignores
			// its type argument.
			if (!checkStringCharsMnemonic(mnemonic,USER_MNEMONIC))
				throw new ValidityException("MNEMONIC=" + mnemonic,15000);
		}else
			throw new ValidityException("MNEMONIC=" + mnemonic,15000);
	}

	/**
	* Checks a user password. If the pasword is not in the correct form, a ValidityException
	* is thrown. It is used as a validity check for the data coming from the PROXY interface.
	* No changes are exerted to the original string.
	* This method ommits the checks if the given password is null.
	* @param password A password.
	* @exception ValidityException Is thrown in case of incorrect form of the given password.
	*/
	public static void checkUserPassword(String password) throws ValidityException{

		if(password == null)
			return;
		// At most 120 characters, and failures use code 203. An empty password passes.
		if(password.length() > ValueLimits.SYSTEM_POCUSER_PASSWORD_MAX_LENGTH)
			throw new ValidityException("PASSWORD=" + password, 203);
		if(password.length() >= 0 && password.length() <= ValueLimits.SYSTEM_POCUSER_PASSWORD_MAX_LENGTH){
			// The space is in the non-allowed list, so a literal space anywhere fails. '%' escapes
			// are still accepted.
			if (!checkNonAllowedChars(password, ValueLimits.NAI_CHARS,MNEMONIC_OR_STRING))
				throw new ValidityException("PASSWORD=" + password, 203);
		}else
			throw new ValidityException("PASSWORD=" + password, 203);
	}

	/**
	* Checks a customer ID. If the ID is not in the correct form, a ValidityException
	* is thrown. It is used as a validity check for the data coming from the PROXY interface.
	* No changes are exerted to the original string.
	* This method ommits the checks if the given ID is null.
	* @param customerId A customer ID.
	* @exception ValidityException Is thrown in case of incorrect form of the given customer ID.
	*/
	public static void checkCustomerID(String customerId) throws ValidityException{

		if(customerId == null)
			return;
		if(customerId.length() > ValueLimits.SYSTEM_POCUSER_CUSTOMERID_MAX_LENGTH)
			throw new ValidityException("CUSTOMER ID=" + customerId, 203);
		if(customerId.length() >= 0 && customerId.length() <= ValueLimits.SYSTEM_POCUSER_CUSTOMERID_MAX_LENGTH){
			// A customer ID is limited to 20 characters and must not start or end with a space.
			if (!customerId.startsWith(" ") && !customerId.endsWith(" ")){
				if (!checkNonAllowedChars(customerId, ValueLimits.NAI_CHARS,MNEMONIC_OR_STRING))
					throw new ValidityException("CUSTOMER ID=" + customerId, 203);
			}else
				throw new ValidityException("CUSTOMER ID=" + customerId, 203);
		}else
			throw new ValidityException("CUSTOMER ID=" + customerId, 203);
	}

	/**
	* Checks a user name. If the name is not in the correct form, a ValidityException
	* is thrown. It is used as a validity check for the data coming from the PROXY interface.
	* No changes are exerted to the original string.
	* This method ommits the checks if the given name is null.
	* @param name A user name.
	* @exception ValidityException Is thrown in case of incorrect form of the given user name.
	*/
	public static void checkMUsername(String name) throws ValidityException{

		if(name == null)
			return;
		if(name.length() > ValueLimits.SYSTEM_MUSER_NAME_MAX_LENGTH)
			throw new ValidityException("USER NAME=" + name, 15000);

		if(name.length() >= 0 && name.length() <= ValueLimits.SYSTEM_MUSER_NAME_MAX_LENGTH){
			if (!checkNonAllowedChars(name, ValueLimits.NAI_CHARS, MNEMONIC_OR_STRING))
				throw new ValidityException("USER NAME=" + name, 15000);
		}else
			throw new ValidityException("USER NAME=" + name, 15000);
	}

	/**
	* Checks a user password. If the pasword is not in the correct form, a ValidityException
	* is thrown. It is used as a validity check for the data coming from the PROXY interface.
	* No changes are exerted to the original string.
	* This method ommits the checks if the given password is null.
	* @param password A password.
	* @exception ValidityException Is thrown in case of incorrect form of the given password.
	*/
	public static void checkMUserPassword(String password) throws ValidityException{

		if(password == null)
			return;
		if(password.length() > ValueLimits.SYSTEM_MUSER_PASSWORD_MAX_LENGTH)
			throw new ValidityException("PASSWORD=" + password, 203);
		if(password.length() >= 0 && password.length() <= ValueLimits.SYSTEM_MUSER_PASSWORD_MAX_LENGTH){
			if (!checkNonAllowedChars(password, ValueLimits.NAI_CHARS,MNEMONIC_OR_STRING))
				throw new ValidityException("PASSWORD=" + password, 203);
		}else
			throw new ValidityException("PASSWORD=" + password, 203);
	}

	/**
	* Checks the length of the passed uPF URL. If it is out of range, a ValidityException
	* is thrown. It is used as a validity check for the "uPF" parameter values coming
	* from the PROXY interface.
	* No changes are exerted to the original string.
	* This method ommits the checks if the given URL is null.
	* @param upf A uPF URL.
	* @exception ValidityException Is thrown in case of incorrect length of the given URL.
	*/
	public static void checkUpf(String upf) throws ValidityException{

		if(upf == null)
			return;
		// The length must be 1 to 250, so unlike names an empty string fails.
		if(upf.length() < ValueLimits.SYSTEM_UPF_NAME_MIN_LENGTH || upf.length() > ValueLimits.SYSTEM_UPF_NAME_MAX_LENGTH)
			throw new ValidityException("xTS=" + upf, 203);
	}

	/**
	* Checks the length of the passed cPF URL. If it is out of range, a ValidityException
	* is thrown. It is used as a validity check for the "cPF" parameter values coming
	* from the PROXY interface.
	* No changes are exerted to the original string.
	* This method ommits the checks if the given URL is null.
	* @param cpf A cPF URL.
	* @exception ValidityException Is thrown in case of incorrect length of the given URL.
	*/
	public static void checkCpf(String cpf) throws ValidityException{

		if(cpf == null)
			return;
		if(cpf.length() < ValueLimits.SYSTEM_CPF_NAME_MIN_LENGTH || cpf.length() > ValueLimits.SYSTEM_CPF_NAME_MAX_LENGTH)
			throw new ValidityException("xCS=" + cpf, 203);
	}

	/**
	* Checks the length of the passed sgmf URL. If it is out of range, a ValidityException
	* is thrown. It is used as a validity check for the "sgmf" parameter values coming
	* from the PROXY interface.
	* No changes are exerted to the original string.
	* This method ommits the checks if the given URL is null.
	* @param sgmf A sgmf URL.
	* @exception ValidityException Is thrown in case of incorrect length of the given URL.
	*/
	public static void checkSgmf(String sgmf) throws ValidityException{

		if(sgmf == null)
			return;
		if(sgmf.length() < ValueLimits.SYSTEM_SGMF_NAME_MIN_LENGTH || sgmf.length() > ValueLimits.SYSTEM_SGMF_NAME_MAX_LENGTH)
			throw new ValidityException("AuS=" + sgmf, 203);
	}

	/**
	* Checks that the operational right is one of the values 0 to 4.
	* This method ommits the check if the given value is null.
	* @param operationalRight An operational right.
	* @exception ValidityException Is thrown in case of an unknown operational right.
	*/
	public static void checkOperationalRight(Integer operationalRight) throws ValidityException{

		if(operationalRight == null)
			return;
		// Only 0 to 4 are accepted; any other value fails with code 200.
		if(	operationalRight.intValue() != 0 &&
			operationalRight.intValue() != 1 &&
			operationalRight.intValue() != 2 &&
			operationalRight.intValue() != 3 &&
			operationalRight.intValue() != 4)
			throw new ValidityException(operationalRight.toString(),200);
	}

	/**
	* Checks that the folder type is one of the values 0 to 2.
	* This method ommits the check if the given value is null.
	* @param folderType A folder type.
	* @exception ValidityException Is thrown in case of an unknown folder type.
	*/
	public static void checkFolderType(Integer folderType) throws ValidityException{

		if(folderType == null)
			return;
		// Only 0, 1 and 2 are accepted; any other value fails with code 200.
		if(folderType.intValue() != 2 &&
			folderType.intValue() != 1 &&
			folderType.intValue() != 0)
			throw new ValidityException(folderType.toString(),200);
	}

	/**
	* Ommits the "sip%3A" ASCII prefix at the beginning of the given SIP URL.
	* If the URL provided is null the same string is returned.
	* @param url The SIP URL.
	* @return Returns the given SIP URL without the "sip%3A" prefix.
	*/
	public static String removeSipUrlPrefix(String url){
		String urlWithOutPrefix = null;

		// ommit "sip%3A"
		if(url != null && url.length() >= ValueLimits.SIP_URL_PREFIX.length()){
			if(url.equalsIgnoreCase(ValueLimits.SIP_URL_PREFIX))
				urlWithOutPrefix = "";
			else if(url.substring(0, ValueLimits.SIP_URL_PREFIX.length()).equalsIgnoreCase(ValueLimits.SIP_URL_PREFIX))
				urlWithOutPrefix = url.substring(ValueLimits.SIP_URL_PREFIX.length());
			else
				urlWithOutPrefix = url;
		}else
			urlWithOutPrefix = url;
		return urlWithOutPrefix;
	}

	/**
	* Checks a domain name. If the domain name is not in the correct form, a ValidityException
	* is thrown. It is used as a validity check for the datacoming from the PROXY interface.
	* No changes are exerted to the original string.
	* This method ommits the checks if the given domain name is null.
	* @param domainName A domain name.
	* @exception ValidityException Is thrown in case of incorrect form of the given domain name.
	*/
	public static void checkDomainName(String domainName) throws ValidityException{

		if(domainName == null)
			return;
		// The length must be 1 to 248 before the hostname rules apply.
		if(domainName.length() >= ValueLimits.SYSTEM_HOSTNAME_MIN_LENGTH && domainName.length() <= ValueLimits.SYSTEM_HOSTNAME_MAX_LENGTH){
			if (!checkUrlHostname(domainName))
				throw new ValidityException("HOST NAME=" + domainName, 203);
		}else
			throw new ValidityException("HOST NAME=" + domainName, 203);
	}

	/**
	* Checks a url. If the url is not in the correct form, a ValidityException
	* is thrown. It is used as a validity check for the datacoming from the PROXY interface.
	* No changes are exerted to the original string.
	* @param url A url.
	* @exception ValidityException Is thrown in case of incorrect form of the given url.
	*/
	private static String checkUrl(String url) throws ValidityException{
		int index_userSeparator = -1, urlLength = 0;
		String newUrl = null;

		newUrl = url;
		urlLength = newUrl.length();
		// The length must be 3 to 250; "a@b" is the shortest form that can pass.
		if(urlLength < ValueLimits.SYSTEM_SIP_URL_MIN_LENGTH || urlLength > ValueLimits.SYSTEM_SIP_URL_MAX_LENGTH)
			throw new ValidityException("URL=" + newUrl, 1100);
		// The last '@' splits user from host. Any earlier '@' stays in the user part, where only
		// its "%40" escape passes the character check.
		index_userSeparator = url.lastIndexOf(ValueLimits.SIP_URL_USER_SEPARATOR);
		// The URL is rejected when '@' is missing, first or last, so both parts are non-empty.
		if(index_userSeparator == 0 || index_userSeparator < 0 || index_userSeparator == newUrl.length() - 1)
			throw new ValidityException("URL=" + url, 1100);
		if(!checkUrlUser(newUrl.substring(0, index_userSeparator)))
			throw new ValidityException("URL=" + newUrl, 1100);
		if(!checkUrlHostname(newUrl.substring(index_userSeparator + ValueLimits.SIP_URL_USER_SEPARATOR.length())))
			throw new ValidityException("URL=" + newUrl, 1100);
		return newUrl;
	}

	/**
	* Checks a url. If the url is not in the correct form, a ValidityException
	* is thrown. It is used as a validity check for the datacoming from the PROXY interface.
	* A '+' character is allowed only at the first position of the user part.
	* No changes are exerted to the original string.
	* @param url A url.
	* @exception ValidityException Is thrown in case of incorrect form of the given url.
	*/
	private static String checkUrlPlusSign(String url) throws ValidityException{
		int index_userSeparator = -1, urlLength = 0;
		String newUrl = null;

		newUrl = url;
		urlLength = newUrl.length();
		if(urlLength < ValueLimits.SYSTEM_SIP_URL_MIN_LENGTH || urlLength > ValueLimits.SYSTEM_SIP_URL_MAX_LENGTH)
			throw new ValidityException("URL=" + newUrl, 1100);
		index_userSeparator = url.lastIndexOf(ValueLimits.SIP_URL_USER_SEPARATOR);
		if(index_userSeparator == 0 || index_userSeparator < 0 || index_userSeparator == newUrl.length() - 1)
			throw new ValidityException("URL=" + url, 1100);
		if(!checkUrlUserPlusSign(newUrl.substring(0, index_userSeparator)))
			throw new ValidityException("URL=" + newUrl, 1100);
		if(!checkUrlHostname(newUrl.substring(index_userSeparator + ValueLimits.SIP_URL_USER_SEPARATOR.length())))
			throw new ValidityException("URL=" + newUrl, 1100);
		return newUrl;
	}

	/**
	* Checks the userURL of a users URL. If it is illegal in a specific URL,
	* returns false, otherwise true.
	* @param urlUser The user name of a URL.
	* @return Returns false it the user name is illegal in a URL,
	* otherwise returns true.
	*/
	private static boolean checkUrlUser(String urlUser){

		if(urlUser == null)
			return false;
		// Users in ValueLimits.RESERVED_URL_USERS are refused regardless of case.
		for(int j = 0; j < ValueLimits.RESERVED_URL_USERS.length; j++)
			if(urlUser.equalsIgnoreCase(ValueLimits.RESERVED_URL_USERS[j]))
				return false;
		return checkAllowedUrlChars(urlUser,ValueLimits.SIP_URL_USER);
	}

	/**
	* Used for checks of URLs. Checks if a user is oompliant with url format.
	* A '+' character is allowed only at the first position of the user name.
	* Returns true if compliant, otherwise returns false.
	* @param urlUser User name of a URL.
	* @return Returns true if compliant, otherwise returns false.
	*/
	private static boolean checkUrlUserPlusSign(String urlUser){

		if(urlUser == null)
			return false;
		for(int j = 0; j < ValueLimits.RESERVED_URL_USERS.length; j++)
			if(urlUser.equalsIgnoreCase(ValueLimits.RESERVED_URL_USERS[j]))
				return false;
		return checkAllowedUrlChars(urlUser,ValueLimits.SIP_URL_POC_USER);
	}

	/**
	* Checks a hostname name. If the hostname is not in the correct form, returns false
	* otherwise returns true.
	* No changes are exerted to the original string.
	* @param urlHostname A hostname.
	* @return Returns false if the given hostname is not in the correct form, otherwise returns true.
	*/
	public static boolean checkUrlHostname(String urlHostname){
		int index, index_domainSeparator, urlHostnameLength;

		if(urlHostname == null)
			return false;
		index = 0;
		urlHostnameLength = urlHostname.length();
		// Labels are split on '.'; every label but the last must be a domain label and the last
		// must be a top label. One trailing dot is tolerated ("a.com." checks "com"), but an empty
		// label fails ("a..com", ".com"). An empty string skips the loop and returns true, so
		// callers here reject an empty host first.
		while(index < urlHostnameLength){
			index_domainSeparator = urlHostname.indexOf(ValueLimits.SIP_URL_DOMAIN_SEPARATOR,index);
			if(index_domainSeparator == -1 || index_domainSeparator == urlHostnameLength - 1){
				if(index_domainSeparator == -1){
					if(!isUrlTopLabelCorrect(urlHostname.substring(index)))
						return false;
				}else{
					if(!isUrlTopLabelCorrect(urlHostname.substring(index,index_domainSeparator)))
						return false;
				}
				break;
			}else{
				if(!isUrlDomainLabelCorrect(urlHostname.substring(index,index_domainSeparator)))
					return false;
			}
			index = index_domainSeparator + ValueLimits.SIP_URL_DOMAIN_SEPARATOR.length();
		}
		return true;
	}

	/**
	* Checks a host's top label in a hostname name. If the top label of a host is not in
	* the correct form, returns false otherwise returns true.
	* No changes are exerted to the original string.
	* @param topLabel A top label of a host in a host name.
	* @return Returns false if the given top label is not in the correct form, otherwise returns true.
	*/
	private static boolean isUrlTopLabelCorrect(String topLabel){
		int index, index_search, topLabelLength;

		if(topLabel == null || topLabel.length() == 0)
			return false;
		index = 0;
		topLabelLength = topLabel.length();
		// A top label must start with a letter and end with a letter or digit, so "com" passes and
		// "9com" fails.
		index_search = ValueLimits.SIP_URL_HOSTNAME_TOPLABEL_BEGIN_CHARS.indexOf(String.valueOf(topLabel.charAt(index)));
		if(index_search < 0)
			return false;
		index = topLabelLength - 1;
		index_search = ValueLimits.SIP_URL_HOSTNAME_TOPLABEL_END_CHARS.indexOf(String.valueOf(topLabel.charAt(index)));
		if(index_search < 0)
			return false;
		// Labels of one or two characters are fully covered by the first and last character tests.
		if(topLabelLength == 1 || topLabelLength == 2)
			return true;
		for(index = 1; index < topLabelLength - 1; index++){
			index_search = ValueLimits.SIP_URL_HOSTNAME_TOPLABEL_MIDDLE_CHARS.indexOf(String.valueOf(topLabel.charAt(index)));
			if(index_search < 0)
				return false;
		}
		return true;
	}

	/**
	* Checks a domain label of a host name. If the domain label of a host name
	* is not in the correct form, returns false otherwise returns true.
	* No changes are exerted to the original string.
	* @param domainLabel A domain label of a host name.
	* @return Returns false if the given domain label is not in the correct form, otherwise returns true.
	*/
	private static boolean isUrlDomainLabelCorrect(String domainLabel){
		int index, index_search, domainLabelLength;

		if(domainLabel == null || domainLabel.length() == 0)
			return false;
		index = 0;
		domainLabelLength = domainLabel.length();
		// Unlike a top label, a domain label may start with a digit, e.g. "9host".
		index_search = ValueLimits.SIP_URL_HOSTNAME_DOMAINLABEL_BEGIN_CHARS.indexOf(String.valueOf(domainLabel.charAt(index)));
		if(index_search < 0)
			return false;
		index = domainLabelLength - 1;
		index_search = ValueLimits.SIP_URL_HOSTNAME_DOMAINLABEL_END_CHARS.indexOf(String.valueOf(domainLabel.charAt(index)));
		if(index_search < 0)
			return false;
		if(domainLabelLength == 1 || domainLabelLength == 2)
			return true;
		for(index = 1; index < domainLabelLength - 1; index++){
			index_search = ValueLimits.SIP_URL_HOSTNAME_DOMAINLABEL_MIDDLE_CHARS.indexOf(String.valueOf(domainLabel.charAt(index)));
			if(index_search < 0)
				return false;
		}
		return true;
	}

	/**
	* Checks a mnemonic or name. If it contains a '@', the part after the last '@' must be
	* a valid hostname. The user part is checked for non-allowed characters.
	* No changes are exerted to the original string.
	* @param checkStr A mnemonic or name.
	* @param type An integer value. If the value is equal to constant USER_MNEMONIC, stands for user
	* mnemonic. If the value is eqal to constant MNEMONIC_OR_STRING, stands for group mnemonic.
	* @return Returns false if the given string is not in the correct form, otherwise returns true.
	*/
	private static boolean checkStringCharsMnemonic(String checkStr, int type){
		int index_userSeparator = -1;
		String user = null;

		// An empty string passes, so empty names and mnemonics are accepted.
		if(checkStr == null || checkStr.length() == 0)
			return true;
		index_userSeparator = checkStr.lastIndexOf(ValueLimits.SIP_URL_USER_SEPARATOR);
		if(index_userSeparator == 0 || index_userSeparator == checkStr.length() - 1)
			return false;
		if(index_userSeparator > 0){
			if(!checkUrlHostname(checkStr.substring(index_userSeparator + ValueLimits.SIP_URL_USER_SEPARATOR.length())))
				return false;
			user = checkStr.substring(0,index_userSeparator);
		}else
			user = checkStr;
		// '@' is in the non-allowed list, so at most one literal '@' can appear in the whole
		// string.
		return checkNonAllowedChars(user,ValueLimits.NAI_CHARS,type);
	}

	/**
	* Checks a string against a set of allowed chars. If a non-allowed character is found
	* the string is considered illegal and the function returns false, otherwise returns true.
	* '+' character is considered non-allowed unless it is in the first place of the string.
	* Returns true if compliant, otherwise returns false. No changes are exerted to the original string.
	* @param checkStr A string.
	* @param allowedCharacters A string with all allowed characters.
	* @return Returns false to indicate that a non-allowed character has been found, otherwise returns true.
	*/
	public static boolean checkAllowedUrlChars(String checkStr, String allowedCharacters){
		int index_search = 0, i;
		char c;
		String decodedString = null;

		// An encoded plus at the start is rejected even when '+' is in the allowed set.
		if (checkStr.startsWith("%2B"))
			return false;
		for(i = 0; i < checkStr.length(); i++){
			c = checkStr.charAt(i);
			// A '%' must be followed by two uppercase hex digits and consumes them, so "%2b" and a
			// trailing "%4" are rejected.
			if(c == '%'){
				if(i + 2 >= checkStr.length())
					return false;
				String hex = "0123456789ABCDEF";
				int hi = hex.indexOf(checkStr.charAt(++i));
				int lo = hex.indexOf(checkStr.charAt(++i));
				if (lo < 0 || hi < 0)
					return false;
			}else{
					// A literal '+' passes only at index 0, and only when the allowed set contains
					// it.
					index_search = allowedCharacters.indexOf(c);
					if(index_search < 0)
						return false;
				else if(index_search >= 1){
					// '+' is only allowed at the first position
					if(c == '+' && i != 0)
						return false;
				}
			}
		}
		// Decode the user name to check if we have evilly encoded double chars
		decodedString = URLEncoder.decode(checkStr);
		for (i = 0; i < ValueLimits.SIP_URL_NON_ALLOWED_DOUBLE_CHARS.length; i++){
			index_search = decodedString.indexOf(ValueLimits.SIP_URL_NON_ALLOWED_DOUBLE_CHARS[i]);
			if(index_search >= 0)
				return false;
		}
		// Without '+' in the allowed set, any '+' after decoding rejects the string. With it, the
		// '+' may only be at index 0.
		if (	(allowedCharacters.indexOf("+") == -1 && decodedString.indexOf("+") >= 0) ||
			(allowedCharacters.indexOf("+") >= 0 && decodedString.lastIndexOf("+") > 0)) {
			return false;
		}
		// The decoded form must not start or end with a space, which also catches escaped spaces
		// at the edges.
		if (URLEncoder.decode(checkStr).startsWith(" ") || URLEncoder.decode(checkStr).endsWith(" "))
			return false;
		return true;
	}

	/**
	* Checks a string for printable ASCII characters, valid "%XX" escapes and the absence of
	* the given non-allowed characters. The decoded string must not start or end with a space.
	* @param checkStr A string.
	* @param nonAllowedCharacters A string with all non-allowed characters.
	* @param stringType The type of the checked string.
	* @return Returns false if the string is not compliant, otherwise returns true.
	*/
	public static boolean checkNonAllowedChars(String checkStr, String nonAllowedCharacters, int stringType){
		int i;
		char c = ' ';

		// checkStr must not be null; every caller here checks for null first.
		for(i = 0; i < checkStr.length(); i++){
			c = checkStr.charAt(i);
			// Only printable ASCII from ' ' to '~' passes, so any non-ASCII character is rejected.
			if (c < ' ' || c > '~')
				return false;
			if(c == '%'){
				if(i + 2 >= checkStr.length())
					return false;
				String hex = "0123456789ABCDEF";
				int hi = hex.indexOf(checkStr.charAt(++i));
				int lo = hex.indexOf(checkStr.charAt(++i));
				if (lo < 0 || hi < 0)
					return false;
			}else{
				if(nonAllowedCharacters.indexOf(c) >= 0)
					return false;
			}
		}
		// stringType is not read, so user and group mnemonics get the same character rules.
		if (URLEncoder.decode(checkStr).startsWith(" ") || URLEncoder.decode(checkStr).endsWith(" "))
			return false;
		return true;
	}

	/**
	* Checks a string for a number of non allowed chars.Returns false if the given string
	* is not in the correct form, otherwise returns true.No changes are exerted to the original string.
	* @param checkStr A string.
	* @return Returns false in case of incorrect form of the given string.
	*/
	public static boolean checkStringCharsSecurityRealm(String checkStr){
		int i, index_search;

		if(checkStr == null || checkStr.length() == 0)
			return true;
		for(i = 0; i < checkStr.length(); i++){
			// Only letters, digits, '-', '.' and space are accepted. Null and empty strings pass.
			index_search = ValueLimits.SECURITY_REALM_CHARS.indexOf(String.valueOf(checkStr.charAt(i)));
			if(index_search < 0)
				return false;
		}
		return true;
	}
}
