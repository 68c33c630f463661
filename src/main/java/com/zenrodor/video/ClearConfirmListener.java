package com.zenrodor.video;

import com.zenrodor.util.DialogCallback;

class ClearConfirmListener implements DialogCallback {
	ClearConfirmListener(ClearHistoryClickListener listener) {
		this.clickListener = listener;
	}

	final ClearHistoryClickListener clickListener;

	@Override
	public void onConfirm(String v) {
		// The dialog text is ignored. Confirming clears the saved keys and reloads the table.
		clickListener.activity.searchTable.clearHistory();
	}

	@Override
	public void onCancel() {
	}
}
