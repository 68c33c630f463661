package com.zenrodor.util;

import android.view.View;

/**
 * Passes the typed text, or "" when there is no input box, then always dismisses.
 */
class OkClickListener implements View.OnClickListener {
	final MessageDialog dialog;
	OkClickListener(MessageDialog dialog) {
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(View v) {
		if(dialog.listener != null)
			dialog.listener.onConfirm(dialog.inputView == null ? "" : dialog.inputView.getText().toString());
		dialog.dismiss();
	}
}
