/*
 * Receives whether posting a comment succeeded.
 */
package com.zenrodor.util;

public interface PostCallback
{
	void onResult(boolean ok);
}
