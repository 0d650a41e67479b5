/*
 * Serializable base that carries an integer version, which starts at 2 and can be replaced through
 * its setter.
 */
package com.nokia.poc.pmf.util;

import java.io.Serializable;

public class PMFInterfaceClass
	implements Serializable
{
	private int version;
	public PMFInterfaceClass()
	{
		// PMFReturn constructors also implicitly run this, so they start at version 2.
		version = 2;
	}

	public void setVersion(int newVersion)
	{
		version = newVersion;
	}

	public int getVersion()
	{
		return version;
	}
}
