/*
 * check throws AssertionError on a false condition only while the static enableAssertions flag is
 * set; otherwise it just returns the condition.
 */
package com.evvenex.asnconnector.util;

public class UniversalAssert
{
	public static boolean enableAssertions;

	public static boolean check(boolean condition)
	{
		return check(condition, null);
	}

	public static boolean check(boolean condition, String errorMsg)
	{
		if(enableAssertions)
		{
			if (!condition)
			{
				if (errorMsg != null)
				{
					throw new AssertionError(errorMsg);
				}
				else
				{
					throw new AssertionError();
				}
			}
		}

		return condition;
	}
}
