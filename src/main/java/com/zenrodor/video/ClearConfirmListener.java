package com.zenrodor.video;

import com.zenrodor.util.DialogCallback;

class ClearConfirmListener implements DialogCallback {
	ClearConfirmListener(ClearHistoryClickListener listener) {
		this.outer = listener;
	}

	final ClearHistoryClickListener outer;

	@Override
	public void onConfirm(String v) {
		// The dialog text is ignored. Confirming reloads the table with its keys cleared.
		outer.activity.searchTable.reload();
	}

	@Override
	public void onCancel() {
	}
}
