/*
 * Asks for confirmation before clearing the search history. ClearConfirmListener handles the
 * answer and clears the activity's searchTable, which HistoryActivity sets in onCreate.
 */
package com.zenrodor.video;

import android.view.View;

import com.zenrodor.util.DialogType;
import com.zenrodor.util.MessageDialog;

class ClearHistoryClickListener implements View.OnClickListener {
	ClearHistoryClickListener(HistoryActivity historyActivity) {
		activity = historyActivity;
	}

	final HistoryActivity activity;

	@Override
	public void onClick(View v) {
		MessageDialog dialog = new MessageDialog("是否清空历史记录？",
				DialogType.DIALOG_CHOOSE, new ClearConfirmListener(this));
		dialog.show();

	}
}
