package com.nokia.poc.pmf.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;

/**
 * This class is utility class to URL-encode given strings.
 * 
 */
public class URLEncoder 
{
	private static final char[] hex = "0123456789ABCDEF".toCharArray();
	private static final String UTF_8 = "UTF-8";
	private static boolean[] encodeUrlTable;

	/**
	 * Private constuctor
	 */
	private URLEncoder()
	{
	}

	/** boolean table to decide which characters are encoded or not */
	private static boolean[] encodeTable = new boolean[256];


	/**
	 * Class static initializer
	 */
	static 
	{

		// Everything starts out encoded, and only the ranges A-Z (65-90), a-z (97-122), 0-9
		// (48-57) and the characters listed below are left as they are.
		for (int i = 0; i <= 255; i ++)
		{
			encodeTable[i] = true; // Mark them non-allowed (=> they will be encoded)
		}
		// Loop over these allowed ranges.
		for (int i = 65; i <= 90; i ++)		encodeTable[i] = false;
		for (int i = 97; i <= 122; i ++)	encodeTable[i] = false;
		for (int i = 48; i <= 57; i ++)		encodeTable[i] = false;
		// These allowed characters.
		encodeTable['~'] = false;
		encodeTable['}'] = false;
		encodeTable['|'] = false;
		encodeTable['{'] = false;
		encodeTable['`'] = false;
		encodeTable['_'] = false;
		encodeTable['^'] = false;
		encodeTable['@'] = false;
		encodeTable['/'] = false;
		encodeTable['-'] = false;
		encodeTable['+'] = false;
		encodeTable['*'] = false;
		encodeTable['?'] = false;
		encodeTable['\''] = false;
		encodeTable['&'] = false;
		encodeTable['$'] = false;
		encodeTable['#'] = false;
		encodeTable['!'] = false;
		encodeTable['='] = false;
		
		
		
		
		// Unlike encodeTable, this table keeps . ; : , ( ) unencoded but encodes # { } | ^ `.
		encodeUrlTable = new boolean[256];
		
		
		for (int i = 0; i <= 255; i ++)
		{
			encodeUrlTable[i] = true; // Mark them non-allowed (=> they will be encoded)
		}
		// Loop over these allowed ranges.
		for (int i = 65; i <= 90; i ++)		encodeUrlTable[i] = false;
		for (int i = 97; i <= 122; i ++)	encodeUrlTable[i] = false;
		for (int i = 48; i <= 57; i ++)		encodeUrlTable[i] = false;
		// These allowed characters.
		encodeUrlTable['~'] = false;
		encodeUrlTable['_'] = false;
		encodeUrlTable['@'] = false;
		encodeUrlTable['?'] = false;
		encodeUrlTable['='] = false;
		encodeUrlTable[';'] = false;
		encodeUrlTable[':'] = false;
		encodeUrlTable['/'] = false;
		encodeUrlTable['.'] = false;
		encodeUrlTable['-'] = false;
		encodeUrlTable[','] = false;
		encodeUrlTable['+'] = false;
		encodeUrlTable['*'] = false;
		encodeUrlTable[')'] = false;
		encodeUrlTable['('] = false;
		encodeUrlTable['\''] = false;
		encodeUrlTable['&'] = false;
		encodeUrlTable['$'] = false;
		encodeUrlTable['!'] = false;
		
		
	}

	/**
	 * Encodes an unencoded SIP URL (Request-URI) string 
	 * according to RFC2396. Does not encode other reserved 
	 * characters from SIP.
	 * 
	 * @param s	SIP URL string  
	 * @return	encoded SIP URL string
	 */	
	public static String encodeUrl(
		String s
	) {
		
		// Null in gives null out, so getEncodedUrlLength(null) throws NullPointerException.
		if (s == null) {return null;}
		
		StringBuffer sb = new StringBuffer();
		try {
			ByteArrayOutputStream baos = new ByteArrayOutputStream(10); //Initial buffer size
			OutputStreamWriter osw = new OutputStreamWriter(baos, UTF_8);
			
			for (int i = 0, length = s.length(); i < length; i++) 
			{
				char ch = s.charAt(i);
		
				// Characters above 255 fall outside the table and are always percent-encoded.
				if (ch < encodeUrlTable.length && !encodeUrlTable[ch]) 
				{
					sb.append(ch);
				} 
				else 
				{
					// Flushing and then resetting leaves only this character's UTF-8 bytes in the
					// buffer, so no earlier bytes are written twice.
					osw.write(ch);
					osw.flush();
					byte[] ba = baos.toByteArray();
					baos.reset();
		
					//Add encoded bytes...
					for (int j=0; j<ba.length; j++) 
					{
						// Masking with 0x0F is needed because bytes are signed and the shift keeps
						// the sign; for example é becomes the UTF-8 bytes C3 A9 and is written as
						// "%C3%A9".
						sb.append ( "%" + hex[ (ba [j] >> 4) & 0x0F] + hex[ba[j] & 0x0F]);
					}
				}
			}
		} catch (IOException iofe) {
			// On failure the characters encoded so far are still returned.
			iofe.printStackTrace();
		}
		return sb.toString();
	}

	
	/**
	 * Encodes given string according to specified encode table
	 * 
	 * @param s    an unencoded Request-URI string 
	 * @return     encoded String
	 */
	public static String encode(
		String s
	) {

		if (s == null)
		{
			return null;
		}
		StringBuffer sb = new StringBuffer();
		try 
		{
			ByteArrayOutputStream baos = new ByteArrayOutputStream(10); //Initial buffer size
			OutputStreamWriter osw = new OutputStreamWriter(baos, UTF_8);
			for (int i = 0, length = s.length(); i < length; i++) {
				char ch = s.charAt(i);
				if (ch < encodeTable.length && !encodeTable[ch]) 
				{
					sb.append(ch);
				} 
				else 
				{
					osw.write(ch);
					osw.flush();
					byte[] ba = baos.toByteArray();
					baos.reset();

					//Add encoded bytes...
					for (int j=0; j<ba.length; j++) {
						sb.append ( "%" + hex[ (ba [j] >> 4) & 0x0F] + hex[ba[j] & 0x0F]);
					}
				}
			}
		} catch (IOException iofe) 
		{
			iofe.printStackTrace();
		}
		return sb.toString();
	}


	/**
	 * Returns the number of characters in given string after encoding them
	 * according to the specified encode table. 
	 * 
	 * @param s	String to be encoded
	 * @return	the number of characters in given string after encoding them
	 */
	public static int getEncodedLength(
		String s
	) {

		return encode(s).length();
	}
	
	/**
	 * Returns the number of characters in given string after encoding them
	 * according to the UrlEncode table. 
	 * 
	 * @param s	String to be encoded
	 * @return	the number of characters in given string after encoding them
	 */
	public static int getEncodedUrlLength(
		String s
	) {

		return encodeUrl(s).length();
	}

	/**
	 * Decodes the given string according to RFC2396. 
	 * 
	 * @param str	an encoded SIP URL string 
	 * @return		decoded SIP URL string
	 */
	public static String decode(
		String str
	) {
		if (str == null) return null;
	
		ByteArrayOutputStream baos = new ByteArrayOutputStream (str.length());
	
		String ret = null;
	
		for (int i=0,length=str.length(); i<length; i++) {
			char ch = str.charAt(i);
			if (ch != '%') {
	      			// Input is expected to be ASCII, since write keeps only the low eight bits of
	      			// each char.
	      			baos.write (ch);
			} else {
				// A '%' near the end throws StringIndexOutOfBoundsException, and non-hex digits
				// throw NumberFormatException; both reach the caller.
				String hexChar = str.substring (i+1, i+3);
				int b = Integer.parseInt (hexChar,16);
				baos.write (b);
				// This skips the two hex digits, and the loop's i++ passes the second one.
				i = i + 2;
			}
		}

		byte[] bytes = baos.toByteArray();
	
		try {
			// If decoding fails, null is returned.
			ret = new String (bytes, UTF_8);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}


	/**
	 * Decodes a Unicode string coded with UTF8 &#37;XX encoding.
	 * 
	 * @param	s	a Unicode string sequence to be decoded.  
	 * @return	the decoded <code>String</code>.
	 */
	public static String decodeUnicodeString(
		String s
	) {
		if (s == null) 
		{
			return null;
		}
		
		StringBuffer sb = new StringBuffer();

		for (int i = 0, length = s.length(); i < length; ) 
		{
			char ch = s.charAt(i);
			if (ch != '%')
			{
				sb.append(ch);
				i++;
			}
			else
			{
				// collect UTF-8 bytes.
				ByteArrayOutputStream baos = new ByteArrayOutputStream ();

				// Each pass consumes three characters (i++ below plus i += 2), so a run of escapes
				// such as "%C3%A9" is gathered and decoded together into é.
				for (; i<length && s.charAt(i)=='%'; i+=2) 
				{
					// A '%' with fewer than two characters after it, or with non-hex digits,
					// throws here.
					baos.write(Integer.parseInt(s.substring(i+1, i+3), 16));
					i++;	
				}
				byte[] bytes = baos.toByteArray();
				
				try 
				{
					sb.append(new String(bytes, UTF_8));
				} catch (UnsupportedEncodingException e)
				{
				}
			}
		}

		return sb.toString();
	}
}
