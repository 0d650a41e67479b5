package com.nokia.poc.pmf.util;

import java.util.HashMap;

/**
 * The parsed reply of a request: one entry per key=value line of the response body.
 */
public class ResultMap
	extends HashMap<String, String>
{
}
