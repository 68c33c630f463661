package com.zenrodor.video;

import com.zenrodor.util.DialogCallback;

class ClearConfirmListener implements DialogCallback {
	ClearConfirmListener(ClearHistoryClickListener listener) {
		this.outer = listener;
	}

	final ClearHistoryClickListener outer;

	@Override
	public void onConfirm(String v) {
		// The dialog text is ignored. Confirming clears the saved keys and reloads the table.
		outer.activity.searchTable.clearHistory();
	}

	@Override
	public void onCancel() {
	}
}
