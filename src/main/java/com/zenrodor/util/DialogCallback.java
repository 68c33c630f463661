package com.zenrodor.util;

/**
 * onConfirm receives the input text, or "" for dialogs without input.
 */
public interface DialogCallback {
	void onConfirm(String data);
	void onCancel();
}
