/*
 * Runnable posted by CardAudioOptionClickListener that dismisses the sound options popup when it
 * runs.
 */
package com.zenrodor.cards;

import android.widget.PopupWindow;

class PopupDismissTask implements Runnable {
	final CardAudioOptionClickListener parent;
	private final PopupWindow popup;

	PopupDismissTask(CardAudioOptionClickListener parent, PopupWindow popup) {
		this.parent = parent;
		this.popup = popup;
	}

	@Override
	public void run() {
		this.popup.dismiss();
	}
}
