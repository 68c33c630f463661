/*
 * Closes the given popup window when run; PopupCheckedListener posts it after a selection.
 */
package com.zenrodor.util;

import android.widget.PopupWindow;

class PopupDismissTask implements Runnable {
	private final PopupWindow window;
	final PopupCheckedListener listener;

	PopupDismissTask(PopupCheckedListener listener, PopupWindow window) {
		this.listener = listener;
		this.window = window;
	}

	@Override
	public void run() {
		window.dismiss();
	}
}
