/*
 * Receives item strings one at a time, as parseListItems passes them in order of appearance.
 */
package com.zenrodor.util;

public interface ListItemCallback {
	void onItem(String item);
}
