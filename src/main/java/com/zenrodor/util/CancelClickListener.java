package com.zenrodor.util;

import android.view.View;

/**
 * Calls onCancel if a listener is set, then always dismisses.
 */
class CancelClickListener implements View.OnClickListener {
	final MessageDialog dialog;
	
	CancelClickListener(MessageDialog dialog) {
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(View v) {
		if(dialog.listener != null)
			dialog.listener.onCancel();
		dialog.dismiss();
	}
}
