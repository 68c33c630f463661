/*
 * Receives whether a login attempt succeeded.
 */
package com.zenrodor.util;

public interface LoginCallback
{
	void onResult(boolean ok);
}
