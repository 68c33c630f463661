package com.zenrodor.util;

/**
 * Only DIALOG_TIP and DIALOG_INPUT change the dialog layout; DIALOG_CHOOSE uses the default.
 */
public enum DialogType {
	DIALOG_TIP, DIALOG_INPUT, DIALOG_CHOOSE
}
