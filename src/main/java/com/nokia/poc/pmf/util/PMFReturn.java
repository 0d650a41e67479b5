package com.nokia.poc.pmf.util;

import java.io.Serializable;

public class PMFReturn
	extends PMFInterfaceClass
	implements Serializable
{
	/**
	 * Set only by a constructor; there is no setter.
	 */
	private int returnCode;  //!< current return code

	/**
	* Constructor
	*/
	public PMFReturn()
	{
		// A return code of 0 is set when no code is given.
		returnCode = 0;
	}

	/**
	* Constructor
	* @param newReturnCode	New return code to be set.
	*/
	public PMFReturn(int newReturnCode)
	{
		returnCode = newReturnCode;
	}

	/**
	* To retrieve the return code of a PMF interface call
	* @return Return code
	*/
	public int getCode(
	)
	{
		return returnCode;
	}
}
