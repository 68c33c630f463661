/*
 * Pairs a text label with a checked flag. create builds both in one call, and the setters change
 * either part later.
 */
package com.zenrodor.util;

public class CheckableItem {
	private boolean checked;
	private String text;
		
	public String getText() {
		return text;
	}
	
	public void setText(String text) {
		this.text = text;
	}
	
	public boolean isChecked() {
		return checked;
	}
	
	public void setChecked(boolean checked) {
		this.checked = checked;
	}
	
	public static CheckableItem create(String text, boolean checked) {
		CheckableItem item = new CheckableItem();
		item.checked = checked;
		item.text = text;
		return item;
	}
}
