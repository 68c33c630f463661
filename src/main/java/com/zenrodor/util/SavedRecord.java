package com.zenrodor.util;

import java.io.Serializable;

/**
 * Serializable without a declared serialVersionUID, so any field change alters the computed UID.
 */
public class SavedRecord implements Serializable {
	public SavedRecord(String name, int count, boolean enabled) {
		this.name = name;
		this.enabled = enabled;
		this.count = count;
	}
	
	String name;
	boolean enabled;
	int count;
}
