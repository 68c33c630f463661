/*
 * Serializable record of a name, a layout resource id and a wrapInPage flag, all set once by the
 * constructor.
 */
package com.zenrodor.util;

import java.io.Serializable;

public class SavedRecord implements Serializable {
	public SavedRecord(String name, int layoutId, boolean wrapInPage) {
		this.name = name;
		this.wrapInPage = wrapInPage;
		this.layoutId = layoutId;
	}
	
	String name;
	boolean wrapInPage;
	int layoutId;
}
