/*
 * A one-method hook, called with no arguments, that signals a refresh.
 */
package com.zenrodor.util;

public interface Refreshable {
	void onRefresh();
}
